/*
 * Compares two HiRDBSystemLogFile model objects attribute by attribute and reports each difference
 * as a nested result keyed by the attribute name. compareObject is the entry point. It records the
 * pair in a shared TwoDimensionalMap before descending, then runs the compareAttribute_ methods in
 * a fixed order, and each adds an entry only when one side is missing or the two values differ.
 * The fileSystemArea and orgEntity references and the serviceInstances array are compared by
 * reflectively created compare objects that recurse with the same map. When those find no value
 * difference, a class-type check built on hasNotNullAttr can still record one. similarObject gives
 * a looser match than compareObject, and equals, hashCode and toString all key on the wrapped
 * object's GUID.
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
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one HiRDBSystemLogFile as the left side of a comparison. The right side arrives as another
 * ICompare whose wrapped object is read through the same has/get accessors, so both sides must
 * wrap HiRDBSystemLogFile objects or the casts below throw.
 */
public class HiRDBSystemLogFileCompare extends ICompare
{
	/**
	 * One logger is shared by all instances. The strings passed to its debug and trace calls are
	 * concatenated before the call, so they are built even when those levels are not printed.
	 */
	private static Logger logger=LogFactory.getLogger(HiRDBSystemLogFileCompare.class);
	/**
	 * This is the wrapped model object. It stays null until a constructor or setOriginalObject
	 * supplies it, and almost every method below casts it back to HiRDBSystemLogFile before
	 * reading it.
	 */
	private HiRDBSystemLogFile originalObject=null;

	/**
	 * Binds the wrapper to the given object at construction, which is how similarObject builds
	 * HiRDBFileSystemAreaCompare wrappers and how the array code builds ServiceInstanceCompare
	 * wrappers.
	 */
	public HiRDBSystemLogFileCompare(HiRDBSystemLogFile originalObject) {
		this.originalObject=originalObject;
	}
	/**
	 * Class.newInstance needs a no-argument constructor. This is what lets reflective creation
	 * through Class.forName(name).newInstance(), as used in this file for other compare classes,
	 * build an empty wrapper that setOriginalObject then fills.
	 */
	public HiRDBSystemLogFileCompare() {
	}
	/**
	 * The cast makes this accept only HiRDBSystemLogFile instances. Any other ModelObject raises
	 * ClassCastException here rather than later, so reflective callers must pass an object of the
	 * type this compare class was chosen for.
	 */
	public void setOriginalObject(ModelObject mo)  {
		this.originalObject=(HiRDBSystemLogFile)mo;
	}
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	/**
	 * Two wrappers are equal when their wrapped objects share a GUID, whatever concrete compare
	 * class the other side is. Any failure returns false, whether o is not an ICompare, o is null,
	 * a wrapped object is unset or a GUID is null. That makes equals usable as a key test in
	 * collections without throwing.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj=(ICompare)o;
			ModelObject thisOrig=this.getOriginalObject();
			ModelObject thatOrig=thatObj.getOriginalObject();
			return ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
		}
		catch (Exception e) {
			return false;
		}
	}
	/**
	 * This matches equals by hashing the GUID, so two wrappers of objects with the same GUID land
	 * in the same bucket. If the object or its GUID is missing, it falls back to the identity hash
	 * from Object.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig=this.getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}
	/**
	 * Prints the compare class name with the GUID, for example "...HiRDBSystemLogFileCompare of
	 * guid:123". This is the text the debug lines show as leftGuid and rightGuid. It falls back to
	 * Object.toString when the GUID cannot be read.
	 */
	public String toString() {
		try {
			return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Decides whether two log files are the same entity without a full comparison. The first test
	 * needs a matching groupName and a similar fileSystemArea. If that fails, the flag is reset
	 * and a matching managedSystemName alone is enough. For example, groupName "G1" on both sides
	 * with similar areas gives true, and groupName "G1" against "G2" with managedSystemName "sysA"
	 * on both sides also gives true. A null argument gives false at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) 
			return false;
		else {
			try {
				// The GUIDs are only logged. A failure here, such as an unset wrapped object, is
				// logged and the comparison goes on to the attribute checks.
				logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		// notSimilar is the running state of the current group of tests. Each block runs only
		// while it is false, so the first mismatch in a group skips the remaining checks of that
		// group.
		boolean notSimilar = false;
		
		logger.debug("attribute name: " + "groupName");
		if (notSimilar == false) {
			try {
				Object left = null, right=null;
				// A value is read only when its has-flag is set. An unset attribute therefore
				// stays null even if the getter would return something.
				if ((((HiRDBSystemLogFile) getOriginalObject()).hasGroupName() )) {
					left = ((HiRDBSystemLogFile) getOriginalObject()).getGroupName();
					logger.debug("left=" + left);
				}
				if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasGroupName() )) {
					right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getGroupName();
					logger.debug("right=" + right);
				}
				// A value missing on either side counts as a mismatch. Two objects that both lack
				// groupName are therefore not similar on this test, which differs from
				// compareAttribute_groupName, where two missing values produce no difference.
				if ((left == null) ||  (right == null)) {
					notSimilar = true;
				} 
				else {
					if (!(left.equals(right) ))  {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
				// An exception here is logged and sets the flag. A failure while
				// reading therefore counts as a mismatch for this attribute.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// This is skipped when groupName already failed, so fileSystemArea is only examined for
		// objects whose group names agree.
		logger.debug("attribute name: " + "fileSystemArea");
		if (notSimilar == false) {
			try {
				Object left = null, right=null;
				if ((((HiRDBSystemLogFile) getOriginalObject()).hasFileSystemArea() )) {
					left = ((HiRDBSystemLogFile) getOriginalObject()).getFileSystemArea();
					logger.debug("left=" + left);
				}
				if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasFileSystemArea() )) {
					right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getFileSystemArea();
					logger.debug("right=" + right);
				}
				if ((left == null) ||  (right == null)) {
					notSimilar = true;
				} 
				else {
					// Both areas are compared through HiRDBFileSystemAreaCompare.similarObject
					// rather than equals. The areas are re-read from the objects and wrapped in
					// fresh compare instances, so what counts as similar is whatever that class
					// defines.
					if (!( (new HiRDBFileSystemAreaCompare( ((HiRDBSystemLogFile) getOriginalObject()).getFileSystemArea())).similarObject( (new HiRDBFileSystemAreaCompare(((HiRDBSystemLogFile) obj.getOriginalObject()).getFileSystemArea())) ) ) )  {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Both first tests passed, which proves similarity. Otherwise the flag is reset so the
		// fallback group below starts clean instead of being skipped by the leftover mismatch.
		if (notSimilar == false) 
			{ return true; }
		else notSimilar = false;
		// managedSystemName appears only in this similarity test. compareObject has no attribute
		// method for it, so a difference here never shows up in the comparison results.
		logger.debug("attribute name: " + "managedSystemName");
		if (notSimilar == false) {
			try {
				Object left = null, right=null;
				if ((((HiRDBSystemLogFile) getOriginalObject()).hasManagedSystemName() )) {
					left = ((HiRDBSystemLogFile) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasManagedSystemName() )) {
					right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				// As above, the name must be present on both sides and equal by equals. One
				// missing side makes the fallback fail too.
				if ((left == null) ||  (right == null)) {
					notSimilar = true;
				} 
				else {
					if (!(left.equals(right) ))  {
						notSimilar = true;
					}
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (notSimilar == false) 
			{ return true; }
		else notSimilar = false;
		
		// This is reached only when both groups failed, for example with different group names and
		// one side lacking managedSystemName.
		return false;

	}

	/**
	 * Compares the fileSystemArea reference. A one-sided value records an ObjectCompareResults
	 * with null on the missing side. Two distinct areas are compared deeply by a reflectively
	 * chosen compare class. When that finds no value difference, a class-type check can still
	 * record one. Nothing is recorded when both areas are absent or CompareUtil reports them as
	 * the same object.
	 */
	void compareAttribute_fileSystemArea(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasFileSystemArea() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getFileSystemArea();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasFileSystemArea() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getFileSystemArea();
				logger.debug("right=" + right);
			}
			// In these one-sided cases the other area is stored whole, not its fields. A report
			// shows the entire missing or added object under the key "fileSystemArea".
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + "fileSystemArea");
				
				results.addNestedResults("fileSystemArea", new ObjectCompareResults(null,right));
			} 
			else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + "fileSystemArea");
				results.addNestedResults("fileSystemArea", new ObjectCompareResults(left,null));
			}
			else if ( (left != null) || (right != null) ) {

				// At this point both areas are non-null, since the one-sided cases are handled
				// above and the both-null case matches none of the branches. If they are the same
				// object, the deep comparison is skipped and nothing is added.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false) {
					// check for class type configuration: equal, super class type config, sibliing class type config
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The model interfaces of both sides, not their implementation classes, are
					// what CompareUtil uses to find the compare class and the relationship case.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					// The third argument names the declared attribute type. CompareUtil returns a
					// map from a case number to the compare class to use for both sides, and the
					// switch below reads that case number to decide how to treat a match.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBFileSystemArea");			
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();	// should be only one mapping
					// Only the first key is used. If CompareUtil returned an empty map, next()
					// would throw NoSuchElementException, which the outer catch logs, leaving no
					// entry for this attribute.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get the same compare class, so the deep comparison sees only the
					// attributes that class knows about. When the two areas have different types,
					// the attributes beyond that class are what the switch below examines.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute " + "fileSystemArea");
					// The deep comparison passes on refMap, so pairs already being compared higher
					// in the recursion return early instead of looping through cyclic references.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);				
					// Any difference inside the area becomes one nested block under
					// "fileSystemArea", and the class-type check is not done.
					if (r.isEmpty() == false) {
						results.addNestedResults("fileSystemArea", r);
					} else {
						// no diff on attribute.  Check class type.
						boolean diff=false;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						// This runs only when the chosen compare class found no difference. The
						// case number then decides whether the two areas' differing types matter.
						// Each case that detects extra set attributes adds an "Object Class Type"
						// entry holding both interface names to r and attaches r.
						switch (compareCase) {
						// Case 1 is logged as the same class type. Equal values of equal types
						// mean no difference at all.
						case 1: 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Case 2 is logged as the left side being the super type. The right object
						// is re-wrapped in the compare class for its own interface, and if that
						// reports any set attribute, the extra subtype data counts as a difference
						// of class type.
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("fileSystemArea", r);	
							}
							else {
								// If the right object's own compare class finds nothing set, the
								// walk climbs the right interface's parents, one interface array
								// per round. At each parent that is still a subtype of the left
								// type, it retries hasNotNullAttr with that parent's compare
								// class.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// ctd stays true until the walk reaches the left type itself, runs
								// out of assignable parents or finds a set attribute.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i< supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface means every subtype level
										// above it reported nothing set. The objects agree in
										// value but differ in type, which is only logged as a
										// warning and not recorded.
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// sClass moves to this parent, so the next round of
											// the while loop reads this parent's own interfaces.
											sClass = supers[i];
											// Only parents that are still subtypes of the left
											// type are checked. A parent outside that line is
											// passed over, and if it is the last one in the array,
											// the walk stops with a warning.
											if (rootCls.isAssignableFrom(sClass)) { // rootClass is ancester
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else if (i==(supers.length-1) ){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd =false;
											}
										}
										// The first set attribute found at any level ends both
										// loops and records the class-type difference once.
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("fileSystemArea", r);	
											ctd = false;
											break;
										}
									}
								}
								
							}
							break;
						// Case 3 is logged as the right side being the super type. It mirrors case
						// 2 with the sides swapped: the left object's own compare class and then
						// its ancestors are checked until the right type is reached.
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("fileSystemArea", r);	
							}
							else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i< supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) { // rootClass is ancester
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else if (i==(supers.length-1) ){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd =false;
											}
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("fileSystemArea", r);	
											ctd = false;
											break;
										}
									}
								}
								
							}
							break;
						// Case 4 is logged as sibling types. The left object is tested with its
						// own compare class, and then the right one. The first side with any set
						// attribute records the class-type difference.
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)  {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("fileSystemArea", r);	
								// This break leaves the switch, so the right side is not checked
								// once the left already showed a difference.
								break;
							}
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("fileSystemArea", r);	
							} else {
								// Neither sibling had a set attribute under its own compare class.
								// The type mismatch is only logged.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
							break;
						// Cases 5 and 6, and any unknown case number, record nothing. The first
						// two only log a warning, because one-sided values are already handled
						// above.
						case 5: 		// assume one of the objects is NULL
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							
						}
					} 
				
				}
			}
			
		}
		catch (Exception e) {
			// Any exception from reflection, casts or the nested comparison is logged and ends
			// this attribute only. Entries already added stay, and compareObject goes on with the
			// next attribute.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares a plain valued attribute. Both values are read through the has-flags, and with
	 * equals a difference is stored as a PrimitiveCompareResults. For example, "G1" against "G2"
	 * gives an entry (G1, G2) under "groupName", and an unset left against "G2" gives (null, G2).
	 * The same pattern repeats for the other string-like attributes below.
	 */
	void compareAttribute_groupName(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // groupName
			attrName = "groupName";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasGroupName() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getGroupName();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasGroupName() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getGroupName();
				logger.debug("right=" + right);
			}
			
			// When neither side has the attribute, nothing is recorded. An attribute absent on
			// both sides is not a difference.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * This follows the groupName pattern for the primary physical file name. Only presence and
	 * equals matter, so file names that differ only in case count as different.
	 */
	void compareAttribute_primaryPhysicalFileName(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // primaryPhysicalFileName
			attrName = "primaryPhysicalFileName";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasPrimaryPhysicalFileName() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getPrimaryPhysicalFileName();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasPrimaryPhysicalFileName() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getPrimaryPhysicalFileName();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Here presence comes only from the has-flags and the getters are read after them. Left unset
	 * and right set to 8192 records (null, 8192). Both set to 4096 and 8192 records (4096, 8192).
	 * Both unset records nothing. The values are compared with != on the getter results.
	 */
	void compareAttribute_recordSize(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try {
			attrName = "recordSize";
			boolean left = ((HiRDBSystemLogFile)getOriginalObject()).hasRecordSize();
			boolean right = ((HiRDBSystemLogFile)obj.getOriginalObject()).hasRecordSize();
			if ( (left == true) || (right == true) ){
				if    ( (left == false) && (right == true) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((HiRDBSystemLogFile) obj.getOriginalObject()).getRecordSize()));
				}
				else if ( (left == true) && (right == false) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults( ((HiRDBSystemLogFile) getOriginalObject()).getRecordSize(),null));
				}
				else if (((HiRDBSystemLogFile) getOriginalObject()).getRecordSize() != ((HiRDBSystemLogFile) obj.getOriginalObject()).getRecordSize()) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(((HiRDBSystemLogFile) getOriginalObject()).getRecordSize(),((HiRDBSystemLogFile) obj.getOriginalObject()).getRecordSize()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This follows the groupName pattern for the secondary physical file name, independent of the
	 * primary one. Swapping the two names between objects gives two entries.
	 */
	void compareAttribute_secondaryPhysicalFileName(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // secondaryPhysicalFileName
			attrName = "secondaryPhysicalFileName";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasSecondaryPhysicalFileName() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getSecondaryPhysicalFileName();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasSecondaryPhysicalFileName() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getSecondaryPhysicalFileName();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Compares the orgEntity reference the same way as fileSystemArea: one-sided values are stored
	 * whole, and distinct objects are compared deeply and then checked for class type. The base
	 * type passed to CompareUtil is OrganizationalEntity, so the compare class and case come from
	 * that hierarchy.
	 */
	void compareAttribute_orgEntity(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try {
			attrName = "orgEntity";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasOrgEntity() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasOrgEntity() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
				
				results.addNestedResults(attrName, new ObjectCompareResults(null,right));
			} 
			else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
				results.addNestedResults(attrName, new ObjectCompareResults(left,null));
			}
			else if ( (left != null) || (right != null) ) {

				// When CompareUtil reports both sides as the same object, no deep comparison runs
				// and nothing is recorded for orgEntity.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false) {
					// check for class type configuration: equal, super class type config, sibliing class type config
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");			
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();	// should be only one mapping
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute " + "orgEntity");
					// The recursive comparison shares refMap with the caller, so an organizational
					// entity reachable along several paths is compared in full only once per
					// top-level call.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);				
					if (r.isEmpty() == false) {
						results.addNestedResults("orgEntity", r);
					} else {
						// no diff on attribute.  Check class type.
						boolean diff=false;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						// The case meanings are the same as for fileSystemArea, and any resulting
						// class-type entry is filed under "orgEntity".
						switch (compareCase) {
						case 1: 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: 
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);	
							}
							else {
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i< supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) { // rootClass is ancester
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											} else if (i==(supers.length-1) ){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd =false;
											}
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
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);	
							}
							else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i< supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass)) { // rootClass is ancester
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											} else if (i==(supers.length-1) ){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd =false;
											}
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
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)  {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);	
								break;
							}
	
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);	
							} else {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							}
							break;
						case 5: 		// assume one of the objects is NULL
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							
						}
					} 
				
				}
			}
			
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This uses only the has-flags for presence and != for a change, as recordSize does. A
	 * timestamp set on one side alone is reported with null for the other side.
	 */
	void compareAttribute_oslcChangeRegistrationTime(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try {
			attrName = "oslcChangeRegistrationTime";
			boolean left = ((HiRDBSystemLogFile)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((HiRDBSystemLogFile)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if ( (left == true) || (right == true) ){
				if    ( (left == false) && (right == true) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((HiRDBSystemLogFile) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if ( (left == true) && (right == false) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults( ((HiRDBSystemLogFile) getOriginalObject()).getOslcChangeRegistrationTime(),null));
				}
				else if (((HiRDBSystemLogFile) getOriginalObject()).getOslcChangeRegistrationTime() != ((HiRDBSystemLogFile) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(((HiRDBSystemLogFile) getOriginalObject()).getOslcChangeRegistrationTime(),((HiRDBSystemLogFile) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This is the same presence-then-!= check for the registration time, kept apart from the
	 * change registration time above.
	 */
	void compareAttribute_oslcRegistrationTime(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try {
			attrName = "oslcRegistrationTime";
			boolean left = ((HiRDBSystemLogFile)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((HiRDBSystemLogFile)obj.getOriginalObject()).hasOslcRegistrationTime();
			if ( (left == true) || (right == true) ){
				if    ( (left == false) && (right == true) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((HiRDBSystemLogFile) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if ( (left == true) && (right == false) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults( ((HiRDBSystemLogFile) getOriginalObject()).getOslcRegistrationTime(),null));
				}
				else if (((HiRDBSystemLogFile) getOriginalObject()).getOslcRegistrationTime() != ((HiRDBSystemLogFile) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(((HiRDBSystemLogFile) getOriginalObject()).getOslcRegistrationTime(),((HiRDBSystemLogFile) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the serviceInstances arrays as unordered collections. Elements present only on the
	 * left or only on the right become left-only or right-only entries, and paired elements with
	 * value differences become match entries. All of these go into one ArrayCompareResults stored
	 * under "serviceInstances" only when it is not empty.
	 */
	void compareAttribute_serviceInstances(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		String attrName = "serviceInstances";
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// This first try block only reads the arrays. If it fails, the arrays stay null and the
		// code below treats both sides as empty, so a read error never reports elements as added
		// or removed.
		try {
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasServiceInstances() )) {
				leftArray = ((HiRDBSystemLogFile)this.getOriginalObject()).getServiceInstances();
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasServiceInstances() )) {
				rightArray = ((HiRDBSystemLogFile)obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike. Two objects that both have no service
			// instances add nothing.
			if ((leftArray == null || leftArray.length == 0 ) && (rightArray == null || rightArray.length == 0)) {
				// skip it cuz no array elements
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// With no right elements, every left element is reported as missing on the right
				// without any pairing work.
				for (int li=0; li< leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				for (int ri=0; ri< rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else {
				// From here on, both arrays have at least one element.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length); 
				// The arrays are copied into lists so that matched elements can be removed.
				// Whatever is left in the lists at the end is reported as unmatched.
				List leftList = CompareUtil.array2List(leftArray); 
				List rightList = CompareUtil.array2List(rightArray);
				

				// Iterating from the end means that removing the current element does not shift
				// the indices still to be visited. The inner loop likewise runs over the right
				// list from its end.
				for (int li=leftList.size()-1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int ri=rightList.size()-1; ri>=0; ri--){
						Object right = rightList.get(ri);
						// An identical object on both sides is a match with nothing to report.
						// Both are removed and the search for this left element ends.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else  {
							logger.trace("(" + attrName +  "same object NOT found." );
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// check if both objects have same class type, superclass, sibling class type......
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");			
							// The relationship between the two elements' types picks the compare
							// class for both of them, with ServiceInstance as the base type, just
							// as for the single references above.
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();	// should be only one mapping
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(" + attrName + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// Only elements that the chosen compare class deems similar are
							// paired. A dissimilar right element is left in place and the inner
							// loop tries the next one, so a left element can pass over several
							// candidates before pairing.
							if (compareLeft.similarObject(compareRight) == true) {
								logger.debug("****** calling compareObject for attribute " + attrName);
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
								// Differences found inside a paired element go in as one match
								// entry. If none are found, the class-type switch below can still
								// add one.
								if (r.isEmpty() == false) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									// no diff on attribute.  Check class type.
									boolean diff=false;
									String leftCompareClassName=null;
									String rightCompareClassName=null;
									// The cases work as for fileSystemArea, except that any
									// class-type difference is added to arrayCmp as a match entry
									// instead of being filed under an attribute key.
									switch (compareCase) {
									case 1: 
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: 
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);	
										}
										else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i< supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) { // rootClass is ancester
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else if (i==(supers.length-1) ){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd =false;
														}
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
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);								}
										else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i< supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) { // rootClass is ancester
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else if (i==(supers.length-1) ){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd =false;
														}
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
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)  {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);								
											break;
										}
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);								
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
										break;
									case 5: 		// assume one of the objects is NULL
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										
									}
								}
								
								// A similar pair is consumed even when it showed no difference at
								// all, so each right element pairs with at most one left element.
								logger.debug("(" + attrName + "similar object found.  shrinking list.");
								// shrink list.
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								
								matchFound = true;
								break;
							}
						}
					}
					// A left element that found neither an identical nor a similar right element
					// is reported as missing on the right. Example: left [A, B] and right [B, C],
					// with A and C not similar, gives one match for B, A as left-only and C as
					// right-only.
					if (matchFound == false) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(" + attrName + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size()); 

			
				// Right elements still in the list paired with no left element, so each is
				// reported as missing on the left.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A failure in the pairing loop still keeps whatever entries were added before it, because
		// the results are attached after the catch.
		if (!(arrayCmp.isEmpty()) )
			results.addNestedResults(attrName, arrayCmp);
		// The elapsed milliseconds of the whole array comparison, including the nested
		// compareObject calls, are only logged.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
  	}
 	/**
 	 * Presence comes from the has-flags as for the numeric attributes. When both are set, the
 	 * string forms are compared, so values with the same text are equal even when they are
 	 * different instances.
 	 */
 	void compareAttribute_XA(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try {
			attrName = "XA";
			boolean left = ((HiRDBSystemLogFile)getOriginalObject()).hasXA();
			boolean right = ((HiRDBSystemLogFile)obj.getOriginalObject()).hasXA();
			if ( (left == true) || (right == true) ){
				if    ( (left == false) && (right == true) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((HiRDBSystemLogFile) obj.getOriginalObject()).getXA()));
				}
				else if ( (left == true) && (right == false) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults( ((HiRDBSystemLogFile) getOriginalObject()).getXA(),null));
				}
				else if (!String.valueOf(((HiRDBSystemLogFile) getOriginalObject()).getXA()).equals(String.valueOf(((HiRDBSystemLogFile) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(((HiRDBSystemLogFile) getOriginalObject()).getXA(),((HiRDBSystemLogFile) obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This is the same text-based check as for XA. The raw getter values, not their strings, are
	 * stored in the result.
	 */
	void compareAttribute_XD(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try {
			attrName = "XD";
			boolean left = ((HiRDBSystemLogFile)getOriginalObject()).hasXD();
			boolean right = ((HiRDBSystemLogFile)obj.getOriginalObject()).hasXD();
			if ( (left == true) || (right == true) ){
				if    ( (left == false) && (right == true) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((HiRDBSystemLogFile) obj.getOriginalObject()).getXD()));
				}
				else if ( (left == true) && (right == false) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults( ((HiRDBSystemLogFile) getOriginalObject()).getXD(),null));
				}
				else if (!String.valueOf(((HiRDBSystemLogFile) getOriginalObject()).getXD()).equals(String.valueOf(((HiRDBSystemLogFile) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(((HiRDBSystemLogFile) getOriginalObject()).getXD(),((HiRDBSystemLogFile) obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This follows the groupName pattern. The address scope is compared with equals only, with no
	 * case folding or trimming.
	 */
	void compareAttribute_addressScope(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // addressScope
			attrName = "addressScope";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasAddressScope() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasAddressScope() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Like recordSize, this is compared with != after the has-flag checks. An admin state set on
	 * one side only is reported against null.
	 */
	void compareAttribute_adminState(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try {
			attrName = "adminState";
			boolean left = ((HiRDBSystemLogFile)getOriginalObject()).hasAdminState();
			boolean right = ((HiRDBSystemLogFile)obj.getOriginalObject()).hasAdminState();
			if ( (left == true) || (right == true) ){
				if    ( (left == false) && (right == true) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((HiRDBSystemLogFile) obj.getOriginalObject()).getAdminState()));
				}
				else if ( (left == true) && (right == false) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults( ((HiRDBSystemLogFile) getOriginalObject()).getAdminState(),null));
				}
				else if (((HiRDBSystemLogFile) getOriginalObject()).getAdminState() != ((HiRDBSystemLogFile) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(((HiRDBSystemLogFile) getOriginalObject()).getAdminState(),((HiRDBSystemLogFile) obj.getOriginalObject()).getAdminState()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The same presence-then-!= check as adminState. A flag present on both sides with equal
	 * values records nothing.
	 */
	void compareAttribute_bidiFlag(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try {
			attrName = "bidiFlag";
			boolean left = ((HiRDBSystemLogFile)getOriginalObject()).hasBidiFlag();
			boolean right = ((HiRDBSystemLogFile)obj.getOriginalObject()).hasBidiFlag();
			if ( (left == true) || (right == true) ){
				if    ( (left == false) && (right == true) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((HiRDBSystemLogFile) obj.getOriginalObject()).getBidiFlag()));
				}
				else if ( (left == true) && (right == false) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults( ((HiRDBSystemLogFile) getOriginalObject()).getBidiFlag(),null));
				}
				else if (((HiRDBSystemLogFile) getOriginalObject()).getBidiFlag() != ((HiRDBSystemLogFile) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(((HiRDBSystemLogFile) getOriginalObject()).getBidiFlag(),((HiRDBSystemLogFile) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This follows the groupName pattern for the bidi format string, independent of bidiFlag
	 * above.
	 */
	void compareAttribute_bidiFormat(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // bidiFormat
			attrName = "bidiFormat";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasBidiFormat() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasBidiFormat() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * This follows the groupName pattern. A source set on only one object is reported with null
	 * for the other.
	 */
	void compareAttribute_cmdbSource(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // cmdbSource
			attrName = "cmdbSource";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasCmdbSource() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasCmdbSource() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * There is no has-flag here, so the getter is read directly on both sides and a null return is
	 * what counts as absent.
	 */
	void compareAttribute_createdBy(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // createdBy
			attrName = "createdBy";
			Object left = null, right=null;
			left = ((HiRDBSystemLogFile) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * This follows the groupName pattern. Descriptions are compared whole with equals, so any
	 * whitespace change counts as a difference.
	 */
	void compareAttribute_description(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // description
			attrName = "description";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasDescription() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasDescription() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * This follows the groupName pattern for hierarchyDomain, and hierarchyType is checked
	 * separately below.
	 */
	void compareAttribute_hierarchyDomain(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // hierarchyDomain
			attrName = "hierarchyDomain";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasHierarchyDomain() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasHierarchyDomain() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * This follows the groupName pattern for the hierarchy type.
	 */
	void compareAttribute_hierarchyType(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // hierarchyType
			attrName = "hierarchyType";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasHierarchyType() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasHierarchyType() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * This follows the groupName pattern for the label.
	 */
	void compareAttribute_label(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // label
			attrName = "label";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasLabel() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasLabel() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * Like createdBy, this reads the getter without a has-flag, and null means absent.
	 */
	void compareAttribute_lastModifiedBy(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // lastModifiedBy
			attrName = "lastModifiedBy";
			Object left = null, right=null;
			left = ((HiRDBSystemLogFile) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	void compareAttribute_lastModifiedTime(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * This uses the has-flags and then != as for the registration times. A stored time present on
	 * only one side is reported against null.
	 */
	void compareAttribute_lastStoredTime(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try {
			attrName = "lastStoredTime";
			boolean left = ((HiRDBSystemLogFile)getOriginalObject()).hasLastStoredTime();
			boolean right = ((HiRDBSystemLogFile)obj.getOriginalObject()).hasLastStoredTime();
			if ( (left == true) || (right == true) ){
				if    ( (left == false) && (right == true) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((HiRDBSystemLogFile) obj.getOriginalObject()).getLastStoredTime()));
				}
				else if ( (left == true) && (right == false) ) {
					results.addNestedResults(attrName, new PrimitiveCompareResults( ((HiRDBSystemLogFile) getOriginalObject()).getLastStoredTime(),null));
				}
				else if (((HiRDBSystemLogFile) getOriginalObject()).getLastStoredTime() != ((HiRDBSystemLogFile) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(((HiRDBSystemLogFile) getOriginalObject()).getLastStoredTime(),((HiRDBSystemLogFile) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * This follows the groupName pattern for the location tag.
	 */
	void compareAttribute_locationTag(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // locationTag
			attrName = "locationTag";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasLocationTag() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasLocationTag() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}

	/**
	 * This follows the groupName pattern for the source token.
	 */
	void compareAttribute_sourceToken(HiRDBSystemLogFileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		String attrName = null;
		try { // sourceToken
			attrName = "sourceToken";
			Object left = null, right=null;
			if ((((HiRDBSystemLogFile) getOriginalObject()).hasSourceToken() )) {
				left = ((HiRDBSystemLogFile) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if ((((HiRDBSystemLogFile) obj.getOriginalObject()).hasSourceToken() )) {
				right = ((HiRDBSystemLogFile) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null,right));
				} 
				else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,null));
					
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare" + " - Diff = " + attrName);
					results.addNestedResults(attrName, new PrimitiveCompareResults(left,right));
				} 
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}


	/**
	 * Each top-level call starts with an empty map, so cycle detection covers only the recursion
	 * below this call.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the result tree for this pair. The entry is placed in refMap before any attribute is
	 * compared, so a nested comparison that returns to this same pair stops at the check below.
	 * Each attribute method adds its own entries to results.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject=this.getOriginalObject();
		ModelObject thatOriginalObject=o.getOriginalObject();
		
		// These names are only used in the log line below. They are computed before the try, so a
		// failure here is not caught by it.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} 
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair seen before gets a fresh result with no nested entries rather than the stored
		// one. The pair is then reported as equal at this point, and the recursion does not repeat
		// work or loop on cycles.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o "+ o +  " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// These are called on both objects before any attribute is read. Their return values are
		// not used here.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// An empty result is created and registered first. It fills as the attribute methods run,
		// and callers test isEmpty on it to decide whether there was any difference.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);
		
		HiRDBSystemLogFileCompare obj = null;
		
		// A right side wrapped by another compare class cannot be read through these methods, so
		// an empty result is returned. It stays registered in refMap.
		try {
			obj=(HiRDBSystemLogFileCompare) o;
		} 
		catch (Exception ex) {
			return results;
		}
		// The call order fixes the order in which nested results are added. Each method catches
		// and logs its own failures, so a problem with one attribute does not stop the others.
		compareAttribute_fileSystemArea(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_groupName(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_primaryPhysicalFileName(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_recordSize(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_secondaryPhysicalFileName(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastModifiedTime(obj,results, includeDynamic, includeDeep,refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,refMap);
		
		
		return results;
	}
	
	/**
	 * Reports whether the wrapped object has any attribute set, checking them in the same order as
	 * compareObject and stopping at the first hit. The class-type checks call this on compare
	 * objects to see whether a subtype carries data that the shared compare class could not see.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HiRDBSystemLogFile) getOriginalObject());
		try {
			
			// For reference and string attributes, a set flag is not enough on its own: the value
			// must also be non-null.
			if (((HiRDBSystemLogFile)getOriginalObject()).hasFileSystemArea()){
				logger.trace("fileSystemArea=" + ((HiRDBSystemLogFile)getOriginalObject()).getFileSystemArea());
				if (((HiRDBSystemLogFile)getOriginalObject()).getFileSystemArea() != null) {
					foundNotNullAttr = true;
					logger.trace("fileSystemArea is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasGroupName()){
				logger.trace("groupName=" + ((HiRDBSystemLogFile)getOriginalObject()).getGroupName());
				if (((HiRDBSystemLogFile)getOriginalObject()).getGroupName() != null) {
					foundNotNullAttr = true;
					logger.trace("groupName is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasPrimaryPhysicalFileName()){
				logger.trace("primaryPhysicalFileName=" + ((HiRDBSystemLogFile)getOriginalObject()).getPrimaryPhysicalFileName());
				if (((HiRDBSystemLogFile)getOriginalObject()).getPrimaryPhysicalFileName() != null) {
					foundNotNullAttr = true;
					logger.trace("primaryPhysicalFileName is not null");
					return foundNotNullAttr;
				}
			}
			// Attributes of this kind count as present from the has-flag alone, with no null test
			// on the value.
			if (((HiRDBSystemLogFile)getOriginalObject()).hasRecordSize()) {
				logger.trace("recordSize=" + ((HiRDBSystemLogFile)getOriginalObject()).getRecordSize());
				foundNotNullAttr = true;
				logger.trace("recordSize is not null");
				return foundNotNullAttr;
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasSecondaryPhysicalFileName()){
				logger.trace("secondaryPhysicalFileName=" + ((HiRDBSystemLogFile)getOriginalObject()).getSecondaryPhysicalFileName());
				if (((HiRDBSystemLogFile)getOriginalObject()).getSecondaryPhysicalFileName() != null) {
					foundNotNullAttr = true;
					logger.trace("secondaryPhysicalFileName is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasOrgEntity()){
				logger.trace("orgEntity=" + ((HiRDBSystemLogFile)getOriginalObject()).getOrgEntity());
				if (((HiRDBSystemLogFile)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((HiRDBSystemLogFile)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((HiRDBSystemLogFile)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// The service instances count only when the array is non-null and has at least one
			// element, so a set flag with an empty array is treated as nothing set.
			if (((HiRDBSystemLogFile)getOriginalObject()).hasServiceInstances()){
				logger.trace("serviceInstances=" + ((HiRDBSystemLogFile)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((HiRDBSystemLogFile)getOriginalObject()).getServiceInstances() == null ? null : ((HiRDBSystemLogFile)getOriginalObject()).getServiceInstances().length));
				if ((((HiRDBSystemLogFile)getOriginalObject()).getServiceInstances() != null) && (((HiRDBSystemLogFile)getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((HiRDBSystemLogFile)getOriginalObject()).getXA());
				if (((HiRDBSystemLogFile)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((HiRDBSystemLogFile)getOriginalObject()).getXD());
				if (((HiRDBSystemLogFile)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasAddressScope()){
				logger.trace("addressScope=" + ((HiRDBSystemLogFile)getOriginalObject()).getAddressScope());
				if (((HiRDBSystemLogFile)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((HiRDBSystemLogFile)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((HiRDBSystemLogFile)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasBidiFormat()){
				logger.trace("bidiFormat=" + ((HiRDBSystemLogFile)getOriginalObject()).getBidiFormat());
				if (((HiRDBSystemLogFile)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasCmdbSource()){
				logger.trace("cmdbSource=" + ((HiRDBSystemLogFile)getOriginalObject()).getCmdbSource());
				if (((HiRDBSystemLogFile)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// createdBy has no has-flag check, so a non-null getter result alone counts.
			logger.trace("createdBy=" + ((HiRDBSystemLogFile)getOriginalObject()).getCreatedBy());
			if (((HiRDBSystemLogFile)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasDescription()){
				logger.trace("description=" + ((HiRDBSystemLogFile)getOriginalObject()).getDescription());
				if (((HiRDBSystemLogFile)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasHierarchyDomain()){
				logger.trace("hierarchyDomain=" + ((HiRDBSystemLogFile)getOriginalObject()).getHierarchyDomain());
				if (((HiRDBSystemLogFile)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasHierarchyType()){
				logger.trace("hierarchyType=" + ((HiRDBSystemLogFile)getOriginalObject()).getHierarchyType());
				if (((HiRDBSystemLogFile)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasLabel()){
				logger.trace("label=" + ((HiRDBSystemLogFile)getOriginalObject()).getLabel());
				if (((HiRDBSystemLogFile)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy is read the same unguarded way as createdBy.
			logger.trace("lastModifiedBy=" + ((HiRDBSystemLogFile)getOriginalObject()).getLastModifiedBy());
			if (((HiRDBSystemLogFile)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// As for the other time attributes, the has-flag alone counts.
			if (((HiRDBSystemLogFile)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((HiRDBSystemLogFile)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasLocationTag()){
				logger.trace("locationTag=" + ((HiRDBSystemLogFile)getOriginalObject()).getLocationTag());
				if (((HiRDBSystemLogFile)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((HiRDBSystemLogFile)getOriginalObject()).hasSourceToken()){
				logger.trace("sourceToken=" + ((HiRDBSystemLogFile)getOriginalObject()).getSourceToken());
				if (((HiRDBSystemLogFile)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			
		} 
		catch (Exception e) {
			// Every true result returns at once, so an exception can only happen while the flag is
			// still false. A failure therefore reads as nothing set.
			logger.error(e.toString(), e);
		}
		// This is reached with false when no attribute passed its check, or after a logged
		// exception.
		return foundNotNullAttr;
	}

}
