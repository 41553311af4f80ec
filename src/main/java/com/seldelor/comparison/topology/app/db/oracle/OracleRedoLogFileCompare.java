/*
 * Compares two OracleRedoLogFile model objects attribute by attribute and builds a tree of
 * differences under one ObjectCompareResults. compareObject is the entry point: it registers the
 * pair in the refMap, then runs one compareAttribute_ method per attribute, and each method adds a
 * nested entry named after its attribute only when the two sides differ. Plain attributes become
 * PrimitiveCompareResults. The orgEntity reference and the serviceInstances array are handed to
 * other compare classes, which are chosen by CompareUtil and created by reflection, and the same
 * refMap is passed down so pairs already visited are not compared again. similarObject decides
 * whether two redo log files should be paired for comparison. hasNotNullAttr tells whether any
 * attribute is set, which the type-difference checks use on subtype compare objects.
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
import com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OracleRedoLogFileCompare extends ICompare {

	/**
	 * One logger shared by every instance; all diagnostics, including swallowed exceptions, go
	 * through it at debug, trace, warning or error level.
	 */
	private static Logger logger = LogFactory.getLogger( OracleRedoLogFileCompare.class );

	/**
	 * The wrapped model object that every method reads through getOriginalObject and casts to
	 * OracleRedoLogFile; it stays null until a constructor argument or setOriginalObject supplies
	 * it.
	 */
	private OracleRedoLogFile originalObject = null;

	/**
	 * Wraps the given redo log file directly, so the instance can compare right away.
	 */
	public OracleRedoLogFileCompare(OracleRedoLogFile originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the original object null; setOriginalObject must be called before comparing, or every
	 * method that reads the object fails and falls into its catch block.
	 */
	public OracleRedoLogFileCompare() {

	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any ModelObject that is not an OracleRedoLogFile,
		// and the field then keeps its old value.
		originalObject = (OracleRedoLogFile)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	@Override
	public boolean equals(Object o) {
		try {
			// Equality is by the GUID of the wrapped objects, not by compare class, so any
			// ICompare wrapping an object with the same GUID is equal; a non-ICompare argument, a
			// null argument, a missing object or a null GUID on this side throws inside the try
			// and yields false.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		try {
			// Hashes the same GUID that equals compares, so equal compare objects get equal
			// hashes; without an object or GUID it falls back to the identity hash from Object.
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}

	@Override
	public String toString()
	{
		try {
			// Used in the debug logs of this and nested comparisons; prints the class name and
			// GUID, or the default Object text when the GUID cannot be read.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}

	@Override
	public boolean similarObject(ICompare obj) {
		// Two redo log files count as similar when both have the same name or, failing that, the
		// same managedSystemName; for example names "a" and "b" with managedSystemName "m" on both
		// sides give true through the second test.
		boolean notSimilar = false;

		// A null candidate is never similar, and returning here avoids a NullPointerException in
		// the log call below.
		if (obj == null) {
			return false;
		}

		try {
			// Reading either GUID can fail when an original object is missing; that failure is
			// only logged, and the tests below then handle the missing object through their own
			// catch blocks.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		//similarity criteria definition:
		//same name, or else same managedSystemName

		//same name
		notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// The getter is read only when the has-flag reports the attribute as present; an
				// absent name leaves the side as null.
				if (((OracleRedoLogFile)getOriginalObject()).hasName()) {
					left = ((OracleRedoLogFile)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((OracleRedoLogFile)obj.getOriginalObject()).hasName()) {
					right = ((OracleRedoLogFile)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// Both sides must be present and equal, so a name missing on either side counts as
				// a mismatch rather than a match.
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		// A match on name is enough, so managedSystemName is only consulted when the names differ
		// or are missing.
		if (!notSimilar) {
			return true;
		}

		//same managedSystemName
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((OracleRedoLogFile)getOriginalObject()).hasManagedSystemName()) {
					left = ((OracleRedoLogFile)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((OracleRedoLogFile)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((OracleRedoLogFile)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				// Same rule as for name: both sides must be present and equal; a missing value or
				// an exception gives false.
				if (left != null && right != null) {
					if (!left.equals(right)) {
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

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Reads name only where the has-flag is set, so an absent side is null; one side null records
	 * (null, right) or (left, null), two unequal values record (left, right), and equal or
	 * both-absent values add nothing, e.g. "redo01" against an absent name gives ("redo01", null).
	 */
	void compareAttribute_name(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasName()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasName()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}

			// Checking for nulls before calling equals keeps a one-sided value from throwing, and
			// leaves both-absent as no difference.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * size is compared through its has-flags first, because a primitive getter cannot show absence
	 * by null; set on only one side records the value against null, set on both sides compares
	 * with !=, and set on neither adds nothing.
	 */
	void compareAttribute_size(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleRedoLogFile)getOriginalObject()).hasSize();
			boolean right = ((OracleRedoLogFile)obj.getOriginalObject()).hasSize();
			
			// For example, left size set to 100 and right unset gives (100, null); both set to 100
			// gives no entry.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("size", new PrimitiveCompareResults(null, ((OracleRedoLogFile)obj.getOriginalObject()).getSize()));
				} else if (left && !right) {
					results.addNestedResults("size", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getSize(), null));
				} else if (((OracleRedoLogFile)getOriginalObject()).getSize() != ((OracleRedoLogFile)obj.getOriginalObject()).getSize()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = size");
					results.addNestedResults("size", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getSize(), ((OracleRedoLogFile)obj.getOriginalObject()).getSize()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * orgEntity is a reference attribute, so a one-sided value is recorded as an
	 * ObjectCompareResults with a null side, and two present values are handed to a compare class
	 * for their model type instead of being compared with equals.
	 */
	void compareAttribute_orgEntity(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasOrgEntity()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if (!(left == null && right == null)) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The map ties a case number to the name of a compare class for the two
					// interfaces, relative to the OrganizationalEntity root; only the first key
					// from the key iterator is read, and the switch below handles cases 1 to 6.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides are wrapped in the same compare class, so compareObject looks
					// only at the attributes that class knows; the shared refMap stops a pair
					// already being compared from being compared again.
					ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Any difference found by the nested comparison is attached under orgEntity as
					// a subtree.
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity",r);
					} else { // results is empty
						// An empty nested result can hide a type difference, because a compare
						// class chosen for a shared type never looks at subtype-only attributes;
						// the cases below check those attributes and add an "Object Class Type"
						// entry if one is set.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// if same class type, then we can break. Otherwise
						// check non-null attrs of the subclass.
						switch (compareCase) {
							// Same type and no attribute difference means the two references are
							// treated as equal, so nothing is added.
							case 1://same class type
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2://left is superclass
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the subtype: a compare class for right's own interface
								// checks whether right sets any attribute, and if so the type
								// difference is recorded with the interface names of both sides.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);
								} else {
									// Otherwise the walk climbs right's interface hierarchy,
									// checking each ancestor still assignable to left's interface
									// with its own compare class. sClass moves to the interface
									// just visited, so the next pass of the while loop reads that
									// interface's parents.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(leftActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());											
											// Reaching left's interface without finding a set
											// attribute means equal values under different types;
											// that case is only logged, and no entry is added.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
	
											sClass = supers[i];
											// An interface outside left's type tree is skipped;
											// when it is the last one in the list, the walk stops
											// with a warning.
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == supers.length - 1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// The first ancestor whose compare class finds a set
											// attribute records the type difference under
											// orgEntity and ends both loops.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity",r);
												ctd = false;
												break;
											}
										}
	
									}
								}
								break;
							case 3://right is superclass
							{
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the supertype: the same checks as case 2 with the roles
								// swapped, testing left's own interface first and then walking up
								// left's hierarchy toward right's interface.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(rightActualClass.getName());

									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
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
												compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity",r);
												ctd = false;
												break;
											}
										}
	
									}
								}
								}
								break;
							case 4://sibling class type
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Sibling types: left's own compare class is asked first and
								// right's second, and the first one that finds a set attribute
								// records the type difference; if neither does, only a warning is
								// logged.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity",r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity",r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}
								break;
							// Cases 5 and 6 and unknown case numbers only log or do nothing,
							// leaving the results unchanged.
							case 5://either left or right is null.  should not reach here since null is handled antecedently.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6://invalid class type relationship
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default:
								break;
						}
					}
				}
				
			}
		} catch (Exception e) {
			// Failures anywhere above, including ClassNotFoundException or a failed newInstance on
			// a compare class name, are logged; entries already added under orgEntity stay in the
			// results.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value rule as size: set on one side records the value against null, set
	 * on both sides is compared with !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleRedoLogFile)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((OracleRedoLogFile)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((OracleRedoLogFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if (((OracleRedoLogFile)getOriginalObject()).getOslcChangeRegistrationTime() != ((OracleRedoLogFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getOslcChangeRegistrationTime(), ((OracleRedoLogFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value rule as size, applied to oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleRedoLogFile)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((OracleRedoLogFile)obj.getOriginalObject()).hasOslcRegistrationTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((OracleRedoLogFile)obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getOslcRegistrationTime(), null));
				} else if (((OracleRedoLogFile)getOriginalObject()).getOslcRegistrationTime() != ((OracleRedoLogFile)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getOslcRegistrationTime(), ((OracleRedoLogFile)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares the two serviceInstances arrays as unordered collections and builds an
	 * ArrayCompareResults with three groups: left-only elements, right-only elements, and paired
	 * elements whose comparison found differences. It is attached to the results only when it is
	 * not empty, and the time taken is logged at the end.
	 */
	void compareAttribute_serviceInstances(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// If reading an array fails, that side stays null and is then treated as empty by the
		// branches below.
		try {
			if (((OracleRedoLogFile)getOriginalObject()).hasServiceInstances()) {
				leftArray = ((OracleRedoLogFile)getOriginalObject()).getServiceInstances();
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((OracleRedoLogFile)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// A null array and an empty array are treated alike: both empty adds nothing, one side
			// empty reports every element of the other side as missing on the empty side.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// both empty: nothing to report
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for (int ri = 0; ri < rightArray.length; ri++) {
					// Each element is wrapped only so its original object can be passed to the
					// result that is missing its left side.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				for (int li = 0; li < leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else { // both arrays are non-empty
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// Lists are used so that paired elements can be removed; whatever is left in
				// rightList after the outer loop is reported as right-only, and this relies on
				// array2List returning lists that support remove.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Left elements are visited from the end, so removing the current one does not
				// shift the indices that the loop has yet to visit.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// For each left element, the remaining right elements are scanned from the
					// end, and the first one that is the same object or similar consumes the pair.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						Object right = rightList.get(ri);
						// Pairs judged the same object are dropped from both lists without any
						// report.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { 
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// For elements that are not the same object, the compare class is
							// chosen from their interfaces relative to the ServiceInstance root;
							// as with orgEntity, only the first map entry is read.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// Similarity is decided by the chosen compare class's own
							// similarObject, not by the rule in this class; a dissimilar right
							// element is skipped, and the search goes on.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							} else {
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// A similar pair is compared in full, sharing the refMap, and a
								// non-empty result goes into the matched group.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else { // results is empty
									// As with orgEntity, an empty result for differing types is
									// checked for subtype-only attributes, and a type difference
									// is added to the matched group instead of under an attribute
									// name.
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;

									// if same class type, then we can break. Otherwise
									// check non-null attrs of the subclass.
									switch (compareCase) {
										case 1://same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2://left is superclass
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
	
												Class rootCls = Class.forName(leftActualClass.getName());
	
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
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
													}
												}
											}
											break;
										case 3://right is superclass
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
	
												Class rootCls = Class.forName(rightActualClass.getName());
	
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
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
											break;
										case 4://sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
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
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case 5://either left or right is null.  should not reach here since null is handled antecedently.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6://invalid class type relationship
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;
										default:
											break;
									}
								}

								// A similar pair is removed from both lists even when no
								// difference was found, so neither element is later reported as
								// missing.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);

								matchFound = true;
								break;
							}

						}
					}

					// A left element with no same or similar partner is reported as right-missing.
					// For example, left [a, b] and right [b2, c], where only b and b2 are similar,
					// gives a and c as one-sided entries and the b/b2 differences in the matched
					// group.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right elements that no left element consumed are reported as left-missing.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}

		} catch (Exception e) {
			// An exception partway through is logged; the entries collected in arrayCmp up to that
			// point are still attached below.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));

	}
	
	/**
	 * XA is compared through its has-flags; when both sides have it, the values are compared as
	 * String.valueOf text, so two null values ("null" and "null") or two values with the same text
	 * give no entry.
	 */
	void compareAttribute_XA(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleRedoLogFile)getOriginalObject()).hasXA();
			boolean right = ((OracleRedoLogFile)obj.getOriginalObject()).hasXA();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((OracleRedoLogFile)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((OracleRedoLogFile)getOriginalObject()).getXA()).equals(String.valueOf(((OracleRedoLogFile)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getXA(), ((OracleRedoLogFile)obj.getOriginalObject()).getXA()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as XA: presence first, then equality of the String.valueOf text of both values.
	 */
	void compareAttribute_XD(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleRedoLogFile)getOriginalObject()).hasXD();
			boolean right = ((OracleRedoLogFile)obj.getOriginalObject()).hasXD();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((OracleRedoLogFile)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((OracleRedoLogFile)getOriginalObject()).getXD()).equals(String.valueOf(((OracleRedoLogFile)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getXD(), ((OracleRedoLogFile)obj.getOriginalObject()).getXD()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as name: read when flagged present, nulls recorded against the other side, and two
	 * present values compared with equals.
	 */
	void compareAttribute_addressScope(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasAddressScope()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasAddressScope()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value rule as size, with != on both present values.
	 */
	void compareAttribute_adminState(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleRedoLogFile)getOriginalObject()).hasAdminState();
			boolean right = ((OracleRedoLogFile)obj.getOriginalObject()).hasAdminState();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((OracleRedoLogFile)obj.getOriginalObject()).getAdminState()));
				} else if (left && !right) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getAdminState(), null));
				} else if (((OracleRedoLogFile)getOriginalObject()).getAdminState() != ((OracleRedoLogFile)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getAdminState(), ((OracleRedoLogFile)obj.getOriginalObject()).getAdminState()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same presence-then-value rule as size, applied to bidiFlag.
	 */
	void compareAttribute_bidiFlag(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleRedoLogFile)getOriginalObject()).hasBidiFlag();
			boolean right = ((OracleRedoLogFile)obj.getOriginalObject()).hasBidiFlag();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((OracleRedoLogFile)obj.getOriginalObject()).getBidiFlag()));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getBidiFlag(), null));
				} else if (((OracleRedoLogFile)getOriginalObject()).getBidiFlag() != ((OracleRedoLogFile)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getBidiFlag(), ((OracleRedoLogFile)obj.getOriginalObject()).getBidiFlag()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as name, applied to bidiFormat.
	 */
	void compareAttribute_bidiFormat(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasBidiFormat()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as name, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasCmdbSource()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * createdBy has no has-flag check, so the getter is always read and a null value counts as
	 * absent.
	 */
	void compareAttribute_createdBy(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((OracleRedoLogFile)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((OracleRedoLogFile)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as name, applied to description.
	 */
	void compareAttribute_description(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasDescription()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasDescription()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as name, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasHierarchyDomain()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as name, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasHierarchyType()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as name, applied to label.
	 */
	void compareAttribute_label(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasLabel()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasLabel()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag check, so a null value counts as
	 * absent.
	 */
	void compareAttribute_lastModifiedBy(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((OracleRedoLogFile)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((OracleRedoLogFile)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * The body is empty, so compareObject never reports a difference in lastModifiedTime.
	 */
	void compareAttribute_lastModifiedTime(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is intentionally not compared
	}
	
	/**
	 * Same presence-then-value rule as size, applied to lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((OracleRedoLogFile)getOriginalObject()).hasLastStoredTime();
			boolean right = ((OracleRedoLogFile)obj.getOriginalObject()).hasLastStoredTime();
			
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((OracleRedoLogFile)obj.getOriginalObject()).getLastStoredTime()));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getLastStoredTime(), null));
				} else if (((OracleRedoLogFile)getOriginalObject()).getLastStoredTime() != ((OracleRedoLogFile)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((OracleRedoLogFile)getOriginalObject()).getLastStoredTime(), ((OracleRedoLogFile)obj.getOriginalObject()).getLastStoredTime()));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as name, applied to locationTag.
	 */
	void compareAttribute_locationTag(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasLocationTag()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasLocationTag()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rule as name, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(OracleRedoLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic,	boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((OracleRedoLogFile)getOriginalObject()).hasSourceToken()) {
				left = ((OracleRedoLogFile)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((OracleRedoLogFile)obj.getOriginalObject()).hasSourceToken()) {
				right = ((OracleRedoLogFile)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleRedoLogFileCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	
	/**
	 * A top-level call starts with an empty refMap, so no pair is treated as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug line below; they are read outside the
		// try, so a failure here leaves compareObject.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in the refMap gets a new, empty result back, which ends cycles where
		// nested references lead to the same pair again; callers that test isEmpty then see no
		// difference for it.
		if (refMap.get(this, o) != null) {
			//skip this comparison since we already compared this and o object.
			//no need to worry about infinite loop since we compared this and o previously.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		OracleRedoLogFileCompare obj = null;
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// Every nested entry added by the attribute methods below goes into this one result
		// object, which is also the value stored in the refMap.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair again stops at the check above instead of recursing.
		refMap.put(this, o, results);
		try {
			// If o is not an OracleRedoLogFileCompare, the cast fails and the still-empty results
			// are returned; the pair stays registered in the refMap.
			obj = (OracleRedoLogFileCompare)o;
		} catch (Exception ex) {
			return results;
		}

		// Each attribute method catches its own exceptions, so a failure in one attribute does not
		// stop the ones after it.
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
	 * Returns true as soon as any attribute counts as set: primitive attributes count when their
	 * has-flag is set, object attributes must also be non-null, and serviceInstances must be
	 * non-empty. The type-difference checks in the orgEntity and serviceInstances comparisons call
	 * this on subtype compare objects.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (OracleRedoLogFile)getOriginalObject());
		try {
			if (((OracleRedoLogFile)getOriginalObject()).hasName()) {
				logger.trace("name=" + ((OracleRedoLogFile)getOriginalObject()).getName());
				if (((OracleRedoLogFile)getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}
			// size is primitive, so its has-flag alone decides; there is no null value to test.
			if (((OracleRedoLogFile)getOriginalObject()).hasSize()) {
				logger.trace("size=" + ((OracleRedoLogFile)getOriginalObject()).getSize());
				foundNotNullAttr = true;
				logger.trace("size is not null");
				return foundNotNullAttr;
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((OracleRedoLogFile)getOriginalObject()).getOrgEntity());
				if (((OracleRedoLogFile)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((OracleRedoLogFile)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((OracleRedoLogFile)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// A present but empty serviceInstances array does not count as set, which matches
			// compareAttribute_serviceInstances treating empty as absent.
			if (((OracleRedoLogFile)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((OracleRedoLogFile)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((OracleRedoLogFile)getOriginalObject()).getServiceInstances() == null ? null : ((OracleRedoLogFile)getOriginalObject()).getServiceInstances().length));
				if (((OracleRedoLogFile)getOriginalObject()).getServiceInstances() != null && ((OracleRedoLogFile)getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((OracleRedoLogFile)getOriginalObject()).getXA());
				if (((OracleRedoLogFile)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((OracleRedoLogFile)getOriginalObject()).getXD());
				if (((OracleRedoLogFile)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((OracleRedoLogFile)getOriginalObject()).getAddressScope());
				if (((OracleRedoLogFile)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((OracleRedoLogFile)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((OracleRedoLogFile)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((OracleRedoLogFile)getOriginalObject()).getBidiFormat());
				if (((OracleRedoLogFile)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((OracleRedoLogFile)getOriginalObject()).getCmdbSource());
				if (((OracleRedoLogFile)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check here either, so only a non-null value counts.
			logger.trace("createdBy=" + ((OracleRedoLogFile)getOriginalObject()).getCreatedBy());
			if (((OracleRedoLogFile)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((OracleRedoLogFile)getOriginalObject()).getDescription());
				if (((OracleRedoLogFile)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((OracleRedoLogFile)getOriginalObject()).getHierarchyDomain());
				if (((OracleRedoLogFile)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((OracleRedoLogFile)getOriginalObject()).getHierarchyType());
				if (((OracleRedoLogFile)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((OracleRedoLogFile)getOriginalObject()).getLabel());
				if (((OracleRedoLogFile)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is checked by null alone, as in its compare method.
			logger.trace("lastModifiedBy=" + ((OracleRedoLogFile)getOriginalObject()).getLastModifiedBy());
			if (((OracleRedoLogFile)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((OracleRedoLogFile)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((OracleRedoLogFile)getOriginalObject()).getLocationTag());
				if (((OracleRedoLogFile)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((OracleRedoLogFile)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((OracleRedoLogFile)getOriginalObject()).getSourceToken());
				if (((OracleRedoLogFile)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}

}
