/*
 * Compares two HiRDBSyncPointDumpFile model objects attribute by attribute and gathers the
 * differences into a tree of ObjectCompareResults keyed by attribute name. compareObject is the
 * entry point. It records the pair in a reference map, then calls one compareAttribute_ method per
 * attribute in a fixed order. Each of those methods reads the value from both wrapped originals
 * and adds a nested result only where the sides differ. Object-valued attributes and the
 * serviceInstances array are handled by building further ICompare instances by reflection and
 * recursing with the same map. similarObject and hasNotNullAttr support that recursion by pairing
 * array elements and detecting values hidden behind a supertype.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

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
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Each instance wraps one HiRDBSyncPointDumpFile as the left side of a comparison. The ICompare
 * passed to its methods supplies the right side. Every method reads the original through
 * getOriginalObject and casts it on each access, so the wrapped value must be a
 * HiRDBSyncPointDumpFile for any comparison to produce results.
 */
public class HiRDBSyncPointDumpFileCompare extends ICompare {




/**
 * One logger is shared by all instances. Nearly every step logs at debug or trace level. Every
 * caught exception is logged at error level and then swallowed instead of being rethrown, so
 * callers see only missing or partial results, never a failure.
 */
private static Logger logger = LogFactory.getLogger(HiRDBSyncPointDumpFileCompare.class);


/**
 * This is the left-hand object for every comparison made through this instance. It stays null
 * until the constructor or setOriginalObject sets it. While it is null, each attribute method
 * throws inside its own try block and only logs, so no result is recorded for that attribute.
 */
private HiRDBSyncPointDumpFile originalObject = null;



/**
 * Wraps the given object directly. The typed parameter means no cast can fail here, unlike
 * setOriginalObject.
 */
public HiRDBSyncPointDumpFileCompare (HiRDBSyncPointDumpFile originalObject) {
	this.originalObject = originalObject;
}

/**
 * Class.forName(...).newInstance(), as used by the attribute methods for nested comparers, needs a
 * no-argument constructor like this one. A comparer built this way gets its object afterwards
 * through setOriginalObject.
 */
public HiRDBSyncPointDumpFileCompare () {
}


/**
 * Reflectively created comparers receive their object here. Passing a ModelObject that is not a
 * HiRDBSyncPointDumpFile throws ClassCastException at this cast. Because the cast happens in this
 * setter, a wrong type fails at once and not at the first comparison.
 */
public void setOriginalObject(ModelObject mo) {
	originalObject = (HiRDBSyncPointDumpFile)mo;
}


/**
 * Exposed as the general ModelObject type, so every attribute method below casts it back to
 * HiRDBSyncPointDumpFile before calling typed accessors.
 */
public ModelObject getOriginalObject() {
	return originalObject;
}


/**
 * Two comparers are equal when their wrapped originals carry equal guids. The comparer classes do
 * not have to match. Any failure returns false, for example when o is not an ICompare, either
 * original is null, or this side's guid is null. A right-side guid of null simply makes equals
 * return false without throwing.
 */
public boolean equals (Object o) {

		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Example: two comparers wrapping different copies of an object with the same guid are
			// equal here, even though their attribute values may differ.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	
	
}



/**
 * Consistent with equals: the hash comes from the original's guid, so comparers of equal guids
 * share a bucket. With no original or no guid, the call throws internally and falls back to the
 * default identity hash.
 */
public int hashCode() {

		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	
	
}


/**
 * Used in debug output such as the leftGuid/rightGuid lines. It falls back to the default Object
 * form when no original or guid is available.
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
 * Decides whether two dump files stand for the same item, which is used when pairing elements
 * inside arrays. Two rules are tried in turn. Rule one needs an equal groupName and similar
 * fileSystemArea values. Rule two needs an equal managedSystemName. The method returns true if
 * either rule holds.
 */
public boolean similarObject(ICompare obj) {

	// A null argument can never be similar. This check must come first because every later step
	// reads obj.getOriginalObject().
	if (obj==null) {
		return false;
	}

	// This block only logs. A null original on either side makes the log line throw, and the
	// exception is caught here so the checks below still run; they then catch their own failures
	// and treat them as a mismatch.
	try {
		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

	// Once set, later checks in the same rule are skipped. An exception inside a check sets the
	// flag, so a failing lookup counts as a mismatch.
	boolean notSimilar = false;

	// Rule one, first check. groupName values are compared with equals.
	String name="groupName";
	logger.debug("attribute name: " + name);
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			// Each side's value is read only when its has-flag is set, so an unset attribute stays
			// null and is treated as absent.
			if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasGroupName()) {
				left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getGroupName();
				logger.debug("left=" + left);
			}
			if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasGroupName()) {
				right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getGroupName();
				logger.debug("right=" + right);
			}
			// Both sides must have the value. A value missing on either side, or on both, fails
			// the check. Example: left "G1", right "G1" keeps notSimilar false; left "G1", right
			// absent sets it to true.
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		
	}
	// Rule one, second check. It is skipped when the groupName check has already failed.
	name="fileSystemArea";
	logger.debug("attribute name: " + name);
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasFileSystemArea()) {
				left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getFileSystemArea();
				logger.debug("left=" + left);
			}
			if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasFileSystemArea()) {
				right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getFileSystemArea();
				logger.debug("right=" + right);
			}
			// Both areas are present, so their similarity is decided by
			// HiRDBFileSystemAreaCompare.similarObject and not by equals. The outcome therefore
			// depends on that class's own rules.
			if (left != null && right != null) {
				HiRDBFileSystemAreaCompare compareLeft = null;
				HiRDBFileSystemAreaCompare compareRight = null;
				// The accessors are read again instead of reusing left and right, because the
				// HiRDBFileSystemAreaCompare constructor needs the typed values.
				compareLeft = new HiRDBFileSystemAreaCompare(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getFileSystemArea());
				compareRight = new HiRDBFileSystemAreaCompare(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getFileSystemArea());
				if (!compareLeft.similarObject(compareRight)) {
				   notSimilar = true;
				}

			}
			else {
				notSimilar = true;
			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		
	}
	// Rule one passed, so the pair is similar and rule two is never evaluated.
	if (!notSimilar) {
		return true;
	}
	// Rule one failed. The flag is cleared so rule two starts fresh, otherwise the !notSimilar
	// guard below would skip it.
	notSimilar = false;

	// Rule two on its own: equal managedSystemName values on both sides. Example: groupName
	// differs but both sides have managedSystemName "hostA", so the method returns true.
	name="managedSystemName";
	logger.debug("attribute name: " + name);
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasManagedSystemName()) {
				left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}
			if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasManagedSystemName()) {
				right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
			}
			if (left != null && right != null) {
				if (!left.equals(right)) {
					notSimilar = true;
				}
			}
			else {
				// As in rule one, an absent value on either side counts as a mismatch, so two
				// files with no managedSystemName are not similar by this rule.
				notSimilar = true;
			}

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar=" + notSimilar);
		
	}
	if (!notSimilar) {
		return true;
	}
	// Both rules failed, or threw, so the pair is not similar.
	return false;
}



/**
 * Compares the fileSystemArea object attribute. When only one side has a value, the whole object
 * is recorded against null. When both have values with different identities, a comparer for their
 * type is built and recursed into. When that finds nothing, the subtype cases below check for
 * values that exist only beyond the shared type. When both sides are absent, nothing is recorded.
 */
void compareAttribute_fileSystemArea(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasFileSystemArea()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getFileSystemArea();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasFileSystemArea()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getFileSystemArea();
			logger.debug("right=" + right);
		}


		// The area exists only on the right, so the right object is recorded with a null left
		// under the key "fileSystemArea".
		if (left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = fileSystemArea");
			results.addNestedResults("fileSystemArea", new ObjectCompareResults(null, right));
		}
		else if (left != null && right == null) {
			logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = fileSystemArea");
			results.addNestedResults("fileSystemArea", new ObjectCompareResults(left, null));
		}
		else if (left != null || right != null) {

			// check if just the guid values are the same
			// hence not needing to do an objectCompare
			if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

				// The model interfaces of the two values decide which comparer class is used and
				// which subtype case applies.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The map is keyed by a case number and holds the comparer class name. The last
				// argument names the type to fall back on. Only the first key from its iterator is
				// read, so the map is expected to hold a single entry.
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBFileSystemArea");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both comparers are created from the same class, so compareObject below compares
				// the two values as that common type.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				// if there are no differences at the current level,
				// see if the sent object can be traversed deeper
				// for comparison purposes
				// (i.e. that object has null attributes at the current level
				// but has attributes at a deeper level; hence
				// we should compare based on the deeper level)

				logger.debug("****** calling compareObject for attribute " + "fileSystemArea");
				// The same refMap is passed down, so a pair already visited higher in the tree
				// returns early instead of recursing again. A non-empty result is nested under
				// "fileSystemArea".
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("fileSystemArea", r);
				}
				else {
					// no difference at the attr level,
					// see if deeper level difference exists
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					// Case numbers follow the log labels: 1 is the same type, 2 means left is the
					// supertype, 3 means right is the supertype, 4 is sibling types, 5 is null,
					// and 6 is an unsupported relation. Only cases 2 to 4 can add a result.
					switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left's type is a supertype of right's. Comparing them as the left type
						// found nothing, so a comparer for right's actual type is built. If right
						// has any set attribute, the type difference is recorded.
						case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						// Example: the common comparer reports no difference, but right's subtype
						// comparer finds a set attribute. That adds an "Object Class Type" entry
						// naming both classes, then nests r under the attribute.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("fileSystemArea", r);
						}
						else {
							// check if right actual class has anything deeper that can be compared
							// right class should be a level below left supertype
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							while (ctd) {
								// Each while pass reads the interfaces of sClass. sClass is
								// reassigned inside the for loop, so the next pass continues from
								// the last interface visited.
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {

									logger.trace("supers[" + i + "] name: " + supers[i].getName());

									// Reaching the left type itself means no intermediate level
									// found anything. This is logged as an unexpected case and the
									// walk ends.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										ctd = false;
										break;
									}

									sClass = supers[i];
									// An interface that is not a subtype of the root is passed
									// over. It ends the walk only when it is the last one in the
									// list.
									if (!rootCls.isAssignableFrom(sClass)) {
										if (i==supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									}
									else {


										// The interface sits between right's type and the root, so
										// a comparer for that level checks whether right has set
										// attributes at that level.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)supers[i].getName());
										compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);


										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} // if rootCls.isAssignableFrom(sClass)
									// diff keeps the value from the last check made, so a hit
									// records the type difference once and ends both loops.
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("fileSystemArea", r);
										ctd = false;
										break;
									}

								}  // for

							} // while ctd
						} // else
						break;
						// Mirror of case 2 with the sides swapped. Right's type is the supertype,
						// so the checks and the interface walk run on the left value.
						case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("fileSystemArea", r);
						}
						else {
							// check if left actual class has anything deeper that can be compared
							// left class should be a level below right supertype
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
										if (i==supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									}
									else {


										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)supers[i].getName());
										compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);


										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} // if rootCls.isAssignableFrom(sClass)
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("fileSystemArea", r);
										ctd = false;
										break;
									}

								}  // for

							} // while ctd
						} // else
						break;
						// Sibling types share only a common type. Left's own comparer is tried
						// first; only if it finds nothing is right's comparer tried. Two empty
						// sides are just logged.
						case 4:
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("fileSystemArea", r);
						}
						else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);


							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("fileSystemArea", r);
							}
							else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
						}
						break;
						// Cases 5 and 6 only log a warning and add nothing to results.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					}




				}

			} // if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

		}   //  else if (left != null || right != null) {
		}
		catch (Exception e) {
			// Any failure, including a reflection error for a missing comparer class, is logged
			// and leaves results without a fileSystemArea entry or with whatever was nested before
			// the failure.
			logger.error(e.toString(), e);
		}

}


/**
 * groupName is compared as a plain value using equals. Example: left "G1", right "G2" records a
 * PrimitiveCompareResults("G1", "G2"). Left absent, right "G2" records (null, "G2"). Both absent
 * records nothing. Equal values also record nothing.
 */
void compareAttribute_groupName(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasGroupName()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getGroupName();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasGroupName()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getGroupName();
			logger.debug("right=" + right);
		}


		// An unset has-flag and a null getter result both appear here as null, so the two are not
		// told apart.
		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("groupName", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("groupName", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = groupName");
				 results.addNestedResults("groupName", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * primaryPhysicalFileName follows the same value rules as groupName: a one-sided value is recorded
 * against null, and two values are compared with equals.
 */
void compareAttribute_primaryPhysicalFileName(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasPrimaryPhysicalFileName()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getPrimaryPhysicalFileName();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasPrimaryPhysicalFileName()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getPrimaryPhysicalFileName();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("primaryPhysicalFileName", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("primaryPhysicalFileName", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = primaryPhysicalFileName");
				 results.addNestedResults("primaryPhysicalFileName", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * recordSize is a primitive, so presence comes from the has-flags alone and never from a null
 * check. Values are boxed to Integer for the result. Example: left has 512, right unset records
 * (512, null).
 */
void compareAttribute_recordSize(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		boolean left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasRecordSize();
		boolean right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasRecordSize();
		if ( left || right) {
			if (!left && right) {
				results.addNestedResults("recordSize", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getRecordSize())));
			}
			else if (left && !right) {
				results.addNestedResults("recordSize", new PrimitiveCompareResults(Integer.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getRecordSize()), null));
			}
			else {
				// Both sides are set, so the primitives are compared with != and a difference
				// records both boxed values.
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getRecordSize() != ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getRecordSize()) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = recordSize");
				 results.addNestedResults("recordSize", new PrimitiveCompareResults(Integer.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getRecordSize()), Integer.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getRecordSize())));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * secondaryPhysicalFileName uses the same value rules as the other string-like attributes.
 */
void compareAttribute_secondaryPhysicalFileName(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasSecondaryPhysicalFileName()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getSecondaryPhysicalFileName();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasSecondaryPhysicalFileName()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getSecondaryPhysicalFileName();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("secondaryPhysicalFileName", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("secondaryPhysicalFileName", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = secondaryPhysicalFileName");
				 results.addNestedResults("secondaryPhysicalFileName", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * orgEntity is an object attribute handled like fileSystemArea. It falls back to the
 * OrganizationalEntity type, recurses with the shared refMap, and runs the same subtype cases when
 * the recursive comparison is empty.
 */
void compareAttribute_orgEntity(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasOrgEntity()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOrgEntity();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasOrgEntity()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getOrgEntity();
			logger.debug("right=" + right);
		}


		// One-sided presence records the whole entity against null under "orgEntity" without any
		// recursion.
		if (left == null && right != null) {
			logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
		}
		else if (left != null && right == null) {
			logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = orgEntity");
			results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
		}
		else if (left != null || right != null) {

			// check if just the guid values are the same
			// hence not needing to do an objectCompare
			if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				// if there are no differences at the current level,
				// see if the sent object can be traversed deeper
				// for comparison purposes
				// (i.e. that object has null attributes at the current level
				// but has attributes at a deeper level; hence
				// we should compare based on the deeper level)

				logger.debug("****** calling compareObject for attribute " + "orgEntity");
				// An empty result moves on to the subtype cases below. A non-empty one is nested
				// under "orgEntity".
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("orgEntity", r);
				}
				else {
					// no difference at the attr level,
					// see if deeper level difference exists
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					// Same case numbering as in the fileSystemArea comparison. Only cases 2 to 4
					// can add an "Object Class Type" entry.
					switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						else {
							// check if right actual class has anything deeper that can be compared
							// right class should be a level below left supertype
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
										if (i==supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									}
									else {


										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)supers[i].getName());
										compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);


										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									} // if rootCls.isAssignableFrom(sClass)
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}

								}  // for

							} // while ctd
						} // else
						break;
						case 3:
						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						else {
							// check if left actual class has anything deeper that can be compared
							// left class should be a level below right supertype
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
										if (i==supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
									}
									else {


										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)supers[i].getName());
										compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);


										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} // if rootCls.isAssignableFrom(sClass)
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
										ctd = false;
										break;
									}

								}  // for

							} // while ctd
						} // else
						break;
						case 4:
						// Tries left's own comparer first and right's only if left shows no set
						// attribute.
						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							results.addNestedResults("orgEntity", r);
						}
						else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);


							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
						}
						break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
					}




				}

			} // if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

		}   //  else if (left != null || right != null) {
		}
		catch (Exception e) {
			// A failure anywhere in this method drops only the orgEntity entry. The other
			// attribute methods still run.
			logger.error(e.toString(), e);
		}

}


/**
 * oslcChangeRegistrationTime is a long primitive checked through its has-flags and boxed to Long
 * for the result. Example: 100 on the left and 200 on the right records (100, 200).
 */
void compareAttribute_oslcChangeRegistrationTime(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		boolean left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasOslcChangeRegistrationTime();
		boolean right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		if ( left || right) {
			if (!left && right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
			}
			else if (left && !right) {
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
			}
			else {
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = oslcChangeRegistrationTime");
				 results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * oslcRegistrationTime uses the same primitive rules as oslcChangeRegistrationTime.
 */
void compareAttribute_oslcRegistrationTime(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		boolean left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasOslcRegistrationTime();
		boolean right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasOslcRegistrationTime();
		if ( left || right) {
			if (!left && right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getOslcRegistrationTime())));
			}
			else if (left && !right) {
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOslcRegistrationTime()), null));
			}
			else {
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOslcRegistrationTime() != ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getOslcRegistrationTime()) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = oslcRegistrationTime");
				 results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * Pairs the serviceInstances arrays element by element and collects left-only, right-only and
 * matched-with-differences entries into one ArrayCompareResults. It then nests that under
 * "serviceInstances" only if it holds anything. Elements are paired first by identity, through
 * isSameObject, and otherwise by similarObject on a comparer for their type.
 */
void compareAttribute_serviceInstances(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	// The start time is used only for the elapsed time logged at the end.
	long starttime = System.currentTimeMillis();
	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
	Object[] rightArray = null;

	// A failure while reading either array leaves it null, so that side is treated below as empty.
	try {
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasServiceInstances()) {
			leftArray = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getServiceInstances();
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getServiceInstances();
		}
	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}


	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// A null array and a zero-length array count as the same thing. When both sides are empty,
		// nothing is recorded.
		if (  (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)    ) {
			// Only the right has elements, so each one is recorded as missing on the left.
			if (  (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)    ) {
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if  ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)    ){
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				

				// Lists allow matched elements to be removed as they are paired, so each element
				// is used in at most one pair.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Both loops run from the end, so removing the current left element does not shift
				// the indices still to be visited.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// Two elements that are the same object are paired and removed, and no
						// result is recorded for them.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break; // exits the for ri loop
						}
						else {
							logger.trace("(serviceInstancessame object NOT found.");
						}

						// Not the same object, so a comparer for the pair's types checks whether
						// they are similar enough to pair and compare.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = (String)compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Similar elements are compared fully. Differences, or a type difference
						// found by the subtype cases, go into the matched part of the array
						// result.
						if (compareLeft.similarObject(compareRight)) {

							// if there are no differences at the current level,
							// see if the sent object can be traversed deeper
							// for comparison purposes
							// (i.e. that object has null attributes at the current level
							// but has attributes at a deeper level; hence
							// we should compare based on the deeper level)

							logger.debug("****** calling compareObject for attribute " + "serviceInstances");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// no difference at the attr level,
								// see if deeper level difference exists
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// Same case numbering as in the single-object comparisons, but
								// each hit is added as a matched entry and not under an attribute
								// key.
								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// check if right actual class has anything deeper that can be compared
										// right class should be a level below left supertype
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
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
												else {


													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)supers[i].getName());
													compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);


													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} // if rootCls.isAssignableFrom(sClass)
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}

											}  // for

										} // while ctd
									} // else
									break;
									case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// check if left actual class has anything deeper that can be compared
										// left class should be a level below right supertype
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
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
												else {


													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass((String)supers[i].getName());
													compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);


													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} // if rootCls.isAssignableFrom(sClass)
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}

											}  // for

										} // while ctd
									} // else
									break;
									case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft= (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight= (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);


										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
								} // switch




							} // if (!r.isEmpty())

							// Removal happens whether or not differences were found. Once paired,
							// an element is never reported as missing.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");

							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;

						} //if (compareLeft.similarObject(compareRight))
				}  // for ri

					// no same object found on the right
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					} // if (!matchFound) {

				} // for li

				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// any items left in the rightList to add
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}  // for ri

			} // else

		} // if (  (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)    )
	}
	catch (Exception e) {
		// A failure part way through keeps the entries collected so far. Those entries are still
		// nested below if non-empty.
		logger.error(e.toString(), e);
	}

	// An array result with no entries is not attached, so identical arrays leave no trace in
	// results.
	if (!arrayCmp.isEmpty()) {
		results.addNestedResults("serviceInstances", arrayCmp);
	}

	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));

}


/**
 * XA is compared through String.valueOf on both sides, so two values match when their text forms
 * are equal. Presence comes from the has-flags, and a one-sided value is recorded against null.
 */
void compareAttribute_XA(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		boolean left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasXA();
		boolean right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasXA();
		if ( left || right) {
			if (!left && right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getXA()));
			}
			else if (left && !right) {
				results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXA(), null));
			}
			else {
				if (!String.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXA()).equals(String.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getXA()))) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = XA");
				 results.addNestedResults("XA", new PrimitiveCompareResults(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXA(), ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getXA()));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * XD follows the same text-form comparison as XA.
 */
void compareAttribute_XD(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		boolean left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasXD();
		boolean right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasXD();
		if ( left || right) {
			if (!left && right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getXD()));
			}
			else if (left && !right) {
				results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXD(), null));
			}
			else {
				if (!String.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXD()).equals(String.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getXD()))) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = XD");
				 results.addNestedResults("XD", new PrimitiveCompareResults(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXD(), ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getXD()));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * addressScope is compared as a plain value with equals. Absent and null are treated alike.
 */
void compareAttribute_addressScope(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasAddressScope()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getAddressScope();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasAddressScope()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getAddressScope();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = addressScope");
				 results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * adminState is an int primitive checked through its has-flags and boxed to Integer for the
 * result.
 */
void compareAttribute_adminState(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		boolean left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasAdminState();
		boolean right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasAdminState();
		if ( left || right) {
			if (!left && right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getAdminState())));
			}
			else if (left && !right) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getAdminState()), null));
			}
			else {
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getAdminState() != ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getAdminState()) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = adminState");
				 results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getAdminState()), Integer.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getAdminState())));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * bidiFlag uses the same int primitive rules as adminState.
 */
void compareAttribute_bidiFlag(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		boolean left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasBidiFlag();
		boolean right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasBidiFlag();
		if ( left || right) {
			if (!left && right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getBidiFlag())));
			}
			else if (left && !right) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getBidiFlag()), null));
			}
			else {
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getBidiFlag() != ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getBidiFlag()) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = bidiFlag");
				 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * bidiFormat is compared as a plain value with equals.
 */
void compareAttribute_bidiFormat(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasBidiFormat()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getBidiFormat();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasBidiFormat()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = bidiFormat");
				 results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * cmdbSource is compared as a plain value with equals.
 */
void compareAttribute_cmdbSource(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasCmdbSource()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getCmdbSource();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasCmdbSource()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getCmdbSource();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = cmdbSource");
				 results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * createdBy has no has-flag, so the getters are read directly and a null return is the only sign
 * of absence.
 */
void compareAttribute_createdBy(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = createdBy");
				 results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * description is compared as a plain value with equals.
 */
void compareAttribute_description(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasDescription()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getDescription();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasDescription()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getDescription();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = description");
				 results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * hierarchyDomain is compared as a plain value with equals.
 */
void compareAttribute_hierarchyDomain(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasHierarchyDomain()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getHierarchyDomain();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasHierarchyDomain()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = hierarchyDomain");
				 results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * hierarchyType is compared as a plain value with equals.
 */
void compareAttribute_hierarchyType(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasHierarchyType()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getHierarchyType();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasHierarchyType()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getHierarchyType();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = hierarchyType");
				 results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * label is compared as a plain value with equals. Example: "a" and "b" record ("a", "b").
 */
void compareAttribute_label(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasLabel()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLabel();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasLabel()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getLabel();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = label");
				 results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * lastModifiedBy, like createdBy, is read without a has-flag, so only a null getter result counts
 * as absent.
 */
void compareAttribute_lastModifiedBy(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = lastModifiedBy");
				 results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


void compareAttribute_lastModifiedTime(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
}


/**
 * lastStoredTime is a long primitive checked through its has-flags and boxed to Long for the
 * result.
 */
void compareAttribute_lastStoredTime(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		boolean left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasLastStoredTime();
		boolean right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasLastStoredTime();
		if ( left || right) {
			if (!left && right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getLastStoredTime())));
			}
			else if (left && !right) {
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLastStoredTime()), null));
			}
			else {
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLastStoredTime() != ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getLastStoredTime()) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = lastStoredTime");
				 results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * locationTag is compared as a plain value with equals.
 */
void compareAttribute_locationTag(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasLocationTag()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLocationTag();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasLocationTag()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getLocationTag();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = locationTag");
				 results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}


/**
 * sourceToken is compared as a plain value with equals.
 */
void compareAttribute_sourceToken(HiRDBSyncPointDumpFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	try {
		Object left = null;
		Object right = null;
		if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasSourceToken()) {
			left = ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getSourceToken();
			logger.debug("left=" + left);
		}
		if (((HiRDBSyncPointDumpFile)obj.getOriginalObject()).hasSourceToken()) {
			right = ((HiRDBSyncPointDumpFile)obj.getOriginalObject()).getSourceToken();
			logger.debug("right=" + right);
		}


		if ( left != null || right != null) {
			if (left == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
			}
			else {
				if (!left.equals(right)) {
				 logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare - Diff = sourceToken");
				 results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}

	}
	catch (Exception e) {
		logger.error(e.toString(), e);
	}

}



	/**
  * Compares this object to the sent object and returns the result of comparison.
  *
  * @param  o ICompare type. Comparison to this object.
  * @return ObjectCompareResults The result of the comparison
  */

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh reference map makes this call the root of a new comparison tree. Nested
		// comparisons share that one map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Builds the result for this pair and fills it through each attribute method in turn. Each
	 * attribute method catches its own failures, so one failing attribute does not stop the rest.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These lookups run outside any try block, so an exception from them propagates to the
		// caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());

		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Pair already visited in this tree. Returning a new, empty result instead of recursing
		// stops endless loops between objects that refer to each other. Example: A refers to B and
		// B back to A; the inner A-versus-A' comparison returns here.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so recursion that comes back to
		// this pair during the calls below hits the guard above.
		refMap.put(this, o, results);

		HiRDBSyncPointDumpFileCompare obj;
		try {
			// A right side that is another comparer type cannot be read with the accessors of this
			// class. The result is returned with no nested entries, and the pair stays in refMap.
			obj=(HiRDBSyncPointDumpFileCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		// The order of these calls sets the order in which nested results are added. Each call
		// reads only the two originals and adds to results, so none depends on another's outcome.
		compareAttribute_fileSystemArea(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_groupName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryPhysicalFileName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_recordSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_secondaryPhysicalFileName(obj, results, includeDynamic, includeDeep, refMap);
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
  * Checks if this object has at least one non-null attribute.
  *
  * @param boolean includeDynamic. True for including dynamic attributes in the check. False otherwise
  * @param boolean includeDeep. True for traversing deeper in the check. False otherwise
  * @return boolean True, if has at least one non-null attribute. False otherwise.
  */

	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Returns true at the first attribute found set and otherwise checks every attribute in
		// turn. String and object values must be set and non-null. Primitives count as soon as
		// their has-flag is set, whatever their value, for example a recordSize of 0.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HiRDBSyncPointDumpFile)this.getOriginalObject());

		try {
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasFileSystemArea()) {
					logger.trace("fileSystemArea=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getFileSystemArea());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getFileSystemArea() != null) {
						foundNotNullAttr = true;
            logger.trace("fileSystemArea is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasGroupName()) {
					logger.trace("groupName=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getGroupName());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getGroupName() != null) {
						foundNotNullAttr = true;
            logger.trace("groupName is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasPrimaryPhysicalFileName()) {
					logger.trace("primaryPhysicalFileName=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getPrimaryPhysicalFileName());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getPrimaryPhysicalFileName() != null) {
						foundNotNullAttr = true;
            logger.trace("primaryPhysicalFileName is not null");
						return foundNotNullAttr;
					}
				}

				// A primitive cannot be null, so the has-flag alone decides.
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasRecordSize()) {
					logger.trace("recordSize=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getRecordSize());
					foundNotNullAttr = true;
          logger.trace("recordSize is not null");
					return foundNotNullAttr;
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasSecondaryPhysicalFileName()) {
					logger.trace("secondaryPhysicalFileName=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getSecondaryPhysicalFileName());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getSecondaryPhysicalFileName() != null) {
						foundNotNullAttr = true;
            logger.trace("secondaryPhysicalFileName is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasOrgEntity()) {
					logger.trace("orgEntity=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOrgEntity());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOrgEntity() != null) {
						foundNotNullAttr = true;
            logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
					logger.trace("oslcChangeRegistrationTime=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOslcChangeRegistrationTime());
					foundNotNullAttr = true;
          logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasOslcRegistrationTime()) {
					logger.trace("oslcRegistrationTime=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getOslcRegistrationTime());
					foundNotNullAttr = true;
          logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				}

				// An array counts only when it holds at least one element. A set but empty array
				// does not make this method return true.
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasServiceInstances()) {
					logger.trace("serviceInstances=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length=" + (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getServiceInstances() == null ? null : ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getServiceInstances().length));
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getServiceInstances() != null && ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getServiceInstances().length != 0) {
						foundNotNullAttr = true;
            logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasXA()) {
					logger.trace("XA=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXA());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXA() != null) {
						foundNotNullAttr = true;
            logger.trace("XA is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasXD()) {
					logger.trace("XD=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXD());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getXD() != null) {
						foundNotNullAttr = true;
            logger.trace("XD is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasAddressScope()) {
					logger.trace("addressScope=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getAddressScope());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getAddressScope() != null) {
						foundNotNullAttr = true;
            logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasAdminState()) {
					logger.trace("adminState=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getAdminState());
					foundNotNullAttr = true;
          logger.trace("adminState is not null");
					return foundNotNullAttr;
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasBidiFlag()) {
					logger.trace("bidiFlag=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getBidiFlag());
					foundNotNullAttr = true;
          logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasBidiFormat()) {
					logger.trace("bidiFormat=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getBidiFormat());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getBidiFormat() != null) {
						foundNotNullAttr = true;
            logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasCmdbSource()) {
					logger.trace("cmdbSource=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getCmdbSource());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getCmdbSource() != null) {
						foundNotNullAttr = true;
            logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
				}

				// doesn't have conditional setter, hence no hasCreatedBy() method
				logger.trace("createdBy=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getCreatedBy());
				// Without a has-flag, only the getter's null check decides whether createdBy
				// counts.
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getCreatedBy() != null) {
					foundNotNullAttr = true;
          logger.trace("createdBy is not null");
					return foundNotNullAttr;
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasDescription()) {
					logger.trace("description=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getDescription());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getDescription() != null) {
						foundNotNullAttr = true;
            logger.trace("description is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasHierarchyDomain()) {
					logger.trace("hierarchyDomain=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getHierarchyDomain());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getHierarchyDomain() != null) {
						foundNotNullAttr = true;
            logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasHierarchyType()) {
					logger.trace("hierarchyType=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getHierarchyType());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getHierarchyType() != null) {
						foundNotNullAttr = true;
            logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasLabel()) {
					logger.trace("label=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLabel());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLabel() != null) {
						foundNotNullAttr = true;
            logger.trace("label is not null");
						return foundNotNullAttr;
					}
				}

				// doesn't have conditional setter, hence no hasLastModifiedBy() method
				logger.trace("lastModifiedBy=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLastModifiedBy());
				// Only the getter's null check decides whether lastModifiedBy counts.
				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLastModifiedBy() != null) {
					foundNotNullAttr = true;
          logger.trace("lastModifiedBy is not null");
					return foundNotNullAttr;
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasLastStoredTime()) {
					logger.trace("lastStoredTime=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLastStoredTime());
					foundNotNullAttr = true;
          logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasLocationTag()) {
					logger.trace("locationTag=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLocationTag());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getLocationTag() != null) {
						foundNotNullAttr = true;
            logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
				}

				if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).hasSourceToken()) {
					logger.trace("sourceToken=" + ((HiRDBSyncPointDumpFile)this.getOriginalObject()).getSourceToken());
					if (((HiRDBSyncPointDumpFile)this.getOriginalObject()).getSourceToken() != null) {
						foundNotNullAttr = true;
            logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
				}


		} catch (Exception e) {
			// Every true result returns at once, so after an exception foundNotNullAttr is still
			// false and the method reports no set attribute.
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute was found set or a check threw. Either way the value is
		// false.
		return foundNotNullAttr;
	}


}
