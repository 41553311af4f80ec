/*
 * Computes an attribute-by-attribute difference between two ProcessFileSystemMapping model objects
 * and nests each difference under its attribute name in an ObjectCompareResults. compareObject is
 * the entry point: it records the pair in a shared TwoDimensionalMap before descending, then calls
 * each compareAttribute_ method in a fixed sequence with the same results object, refMap and
 * flags. Scalar attributes are compared directly. The fileSystem and orgEntity references, and
 * each element of the serviceInstances array, are handed to compare classes that CompareUtil names
 * and that are created by reflection. similarObject and hasNotNullAttr answer the two questions
 * other compare classes put to this one: whether two mappings should be paired as the same item,
 * and whether any attribute is set at all.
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
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ProcessFileSystemMapping as the left-hand side of a comparison; the right-hand side is
 * always another ICompare passed into the methods, whose wrapped object is cast to
 * ProcessFileSystemMapping before its attributes are read.
 */
public class ProcessFileSystemMappingCompare extends ICompare {
	/**
	 * One logger shared by every instance; nearly every step writes debug or trace output to it,
	 * and every caught exception is reported through it rather than rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(ProcessFileSystemMappingCompare.class);
	/**
	 * The mapping this wrapper compares from; it stays null after the no-argument constructor
	 * until setOriginalObject is called, and the methods that dereference it then fail inside
	 * their own try blocks.
	 */
	private ProcessFileSystemMapping originalObject = null;

	public ProcessFileSystemMappingCompare(ProcessFileSystemMapping originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * A no-argument constructor is what Class.forName(name).newInstance() needs, which is how
	 * compare objects are built in this file; an instance made this way must receive its object
	 * through setOriginalObject before any compare method is used.
	 */
	public ProcessFileSystemMappingCompare() {
	}

	/**
	 * The cast happens here, so passing a ModelObject that is not a ProcessFileSystemMapping
	 * throws ClassCastException at set time rather than later inside a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (ProcessFileSystemMapping) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their wrapped objects have equal guids, whatever the
	 * concrete ICompare class of the other wrapper. Every failure counts as not equal: a
	 * non-ICompare argument, a null argument (the cast passes but getOriginalObject then throws),
	 * a null wrapped object or a null guid all return false through the catch.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Kept consistent with equals by hashing the same guid; when the wrapped object or its guid is
	 * missing it falls back to the identity hash from Object, which only matters for wrappers that
	 * equals would also reject.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Prints the class name and guid for log lines such as the leftGuid/rightGuid messages; falls
	 * back to Object.toString when the wrapped object or its guid cannot be read.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}
	
	/**
	 * Decides whether two mappings count as the same item when pairing array elements, and it
	 * looks only at fileSystem: both sides must have one and FileSystemCompare.similarObject must
	 * accept the pair. For example, left with fileSystem F1 and right with F2 that
	 * FileSystemCompare calls similar gives true; right without a fileSystem gives false, as do a
	 * null argument and any exception.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// Only logging is guarded here; a null wrapped object or guid is reported at error level
		// but does not stop the similarity check itself.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}
		// Starts as similar and flips to not similar on the first failed test; the final answer is
		// its negation. The if(!notSimilar) guard is the slot where further attribute tests would
		// chain.
		boolean notSimilar = false;

		String attrName = "fileSystem";
		logger.debug("attribute name: " + attrName);

		if(!notSimilar){
			try {
				Object left = null;
				Object right = null;

				if (((ProcessFileSystemMapping) getOriginalObject()).hasFileSystem()) {
					left = ((ProcessFileSystemMapping) getOriginalObject()).getFileSystem();
					logger.debug("left=" + left);
				}

				if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasFileSystem()) {
					right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getFileSystem();
					logger.debug("right=" + right);
				}
			
				// Both sides are required: a mapping with no fileSystem is never similar to
				// anything, even to another mapping that also lacks one.
				if ((left!=null)&&(right!=null)){
					// Fresh FileSystemCompare wrappers are built from the getters again, so the
					// decision rests entirely on FileSystemCompare.similarObject and not on the
					// left and right values logged above.
					if(!new FileSystemCompare(((ProcessFileSystemMapping) getOriginalObject()).getFileSystem()).similarObject(new FileSystemCompare(((ProcessFileSystemMapping) obj.getOriginalObject()).getFileSystem()))){
						notSimilar = true;
					}
				}else{
					notSimilar = true;
				}
			} catch (Exception e) {
				// A failure while reading or comparing is treated as not similar, so a broken pair
				// is never matched.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar="+notSimilar);
		}

		if(!notSimilar){
			return true;
		}	
		return false;
	}
	
	/**
	 * Records a fileSystem difference in three ways: a one-sided ObjectCompareResults when only
	 * one side has a value, the nested result of a type-specific compare when both do, or a
	 * class-type entry when the nested compare finds nothing but the two values have different
	 * model interfaces. Neither side set adds nothing.
	 */
	void compareAttribute_fileSystem(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "fileSystem";
			Object left = null;
			Object right = null;
			// The has-check comes before the getter, so an attribute whose has-check is false
			// counts as absent even if the getter would return something.
			if (((ProcessFileSystemMapping) getOriginalObject()).hasFileSystem()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getFileSystem();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasFileSystem()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getFileSystem();
				logger.debug("right=" + right);
			}
			// The one-sided branches store the whole referenced object on the present side and
			// null on the other, with no further descent.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = fileSystem");
				results.addNestedResults(attrName, new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = fileSystem");
				results.addNestedResults(attrName, new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// Pairs that CompareUtil.isSameObject reports as the same are not descended into,
				// so no result is recorded for them.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// The model interfaces, not the implementation classes, drive the choice of
					// compare class and the hierarchy walk below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// CompareUtil returns a map whose key is the compare case and whose value is
					// the compare class name, given both interfaces and the declared attribute
					// type as a fallback.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.FileSystem");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read. An empty map makes iter.next() throw
					// NoSuchElementException, which the outer catch logs, and the attribute then
					// contributes no result.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get the same compare class, so compareObject looks only at the
					// attributes that class knows; attributes that exist only on a subtype are
					// checked afterwards in the switch.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute fileSystem");
					// The shared refMap travels into the nested compare so that a pair already
					// under comparison higher up the call chain is not entered again.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// A nested result is attached only when it holds differences; an empty one
					// leads to the class-type checks below.
					if (!r.isEmpty()) {
						results.addNestedResults(attrName, r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// With no common-attribute difference, the only remaining difference can
						// be the type itself. Each case decides whether that type difference is
						// worth reporting by asking whether the more specific side has any
						// attribute set.
						switch (compareCase.intValue()) {
							// Both sides share one interface and the nested compare already
							// covered everything, so nothing is added.
							case 1 :
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left is the supertype. If the right value's own compare class finds
							// any attribute set, the class-type difference is recorded as a
							// primitive pair of the two interface names, added to r, and r is
							// nested under the attribute.
							case 2 :
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());			
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);			
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(attrName, r);
								} else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// Each pass takes the interfaces of sClass. Meeting the left
									// type ends the walk; any other interface becomes the new
									// sClass and, if it is a subtype of the left type, its compare
									// class is tried. For a chain R extends M extends L: the first
									// pass visits M and tests M's compare class; if that finds
									// nothing, the next pass reaches L and logs the warning.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
											// Reaching the left type with nothing found means the
											// values agree but the interfaces differ; this is
											// logged as a warning and recorded nowhere.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												// Only interfaces that are still subtypes of the
												// left type are tested, because the attributes to
												// look for lie between the two types.
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());			
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);			
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													// The walk is abandoned only when the last interface
													// on the current level is not a subtype of the left
													// type; a non-matching interface earlier in the
													// array just passes control to the next one.
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											}
									
											// The first intermediate type that shows a set
											// attribute adds the class-type entry once, and both
											// loops end.
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults(attrName, r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Mirror of the left-is-supertype case with the roles swapped: the
							// left value is the more specific one, so its compare classes are the
							// ones asked, and the walk climbs from the left interface toward the
							// right one.
							case 3 :
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());			
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);			
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(attrName, r);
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
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());			
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);			
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											}
									
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults(attrName, r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Neither type extends the other, so each side is asked in turn
							// through its own compare class. Left with any attribute set records
							// the type difference; otherwise right is asked; if neither has
							// anything set, only a warning is logged.
							case 4 :
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());			
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);			
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(attrName, r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());			
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);			
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults(attrName, r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
									}
								}
								break;
							// The null combinations were already handled by the one-sided branches
							// above, so this case only logs.
							case 5 :
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Type relationships CompareUtil does not support are only logged; the
							// attribute then adds no result.
							case 6 :
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same algorithm as the fileSystem attribute, applied to orgEntity, with OrganizationalEntity
	 * passed to CompareUtil as the declared type: one-sided values are stored whole, two present
	 * values that differ are compared through a reflected compare class, and an empty nested
	 * result falls back to the class-type checks.
	 */
	void compareAttribute_orgEntity(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "orgEntity";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasOrgEntity()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = orgEntity");
				results.addNestedResults(attrName, new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = orgEntity");
				results.addNestedResults(attrName, new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// Reports differences only for pairs that CompareUtil.isSameObject does not
				// consider the same; an identical pair leaves no entry.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first entry of the returned map is used; a missing entry ends this
					// attribute through the catch below.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The nested compare shares refMap, so a cycle through orgEntity back to an
					// object already being compared returns early instead of recursing.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					if (!r.isEmpty()) {
						results.addNestedResults(attrName, r);
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// As with fileSystem, the case number from CompareUtil picks which side's
						// more specific compare class is asked about set attributes before the
						// type difference is recorded.
						switch (compareCase.intValue()) {
							case 1 :
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2 :
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());			
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);			
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(attrName, r);
								} else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// The climb follows the interfaces of sClass, reassigned as it
									// goes, and ends at the left type, at a set attribute, or when
									// the last interface on a level is not a subtype of the root.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());			
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);			
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											}
									
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults(attrName, r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3 :
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());			
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);			
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(attrName, r);
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									// The climb starts at the left interface and ends at the right
									// type; the rules match the earlier walk with the sides
									// swapped.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());			
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);			
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												} else {
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											}
									
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults(attrName, r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Sibling types are judged independently: left is checked first, and
							// right is consulted only when left has nothing set.
							case 4 :
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());			
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);			
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults(attrName, r);
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());			
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);			
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults(attrName, r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
									}
								}
								break;
							case 5 :
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6 :
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * A long attribute guarded by its has-check. Only one side set gives a pair with null on the
	 * other side; both set gives a pair only when the values differ. For example, left 100 and
	 * right absent gives (100, null), 100 and 100 gives nothing, 100 and 200 gives (100, 200).
	 * Neither side set adds nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "oslcChangeRegistrationTime";
			boolean left = ((ProcessFileSystemMapping) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((ProcessFileSystemMapping) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				if (!left && right) {
					// Long.valueOf boxes the primitive so it can sit in PrimitiveCompareResults
					// beside the null that stands for the absent side.
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, Long.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(Long.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getOslcChangeRegistrationTime()), null));
				} else if (((ProcessFileSystemMapping) getOriginalObject()).getOslcChangeRegistrationTime() != ((ProcessFileSystemMapping) obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults(attrName, new PrimitiveCompareResults(Long.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-check and long comparison as oslcChangeRegistrationTime, for oslcRegistrationTime.
	 */
	void compareAttribute_oslcRegistrationTime(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "oslcRegistrationTime";
			boolean left = ((ProcessFileSystemMapping) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((ProcessFileSystemMapping) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, Long.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getOslcRegistrationTime())));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(Long.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getOslcRegistrationTime()), null));
				} else if (((ProcessFileSystemMapping) getOriginalObject()).getOslcRegistrationTime() != ((ProcessFileSystemMapping) obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = oslcRegistrationTime");
					results.addNestedResults(attrName, new PrimitiveCompareResults(Long.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getOslcRegistrationTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs the two serviceInstances arrays element by element and collects left-only, right-only
	 * and matched-with-differences entries in one ArrayCompareResults, which is nested under the
	 * attribute only when it is not empty. The elapsed milliseconds are logged at the end.
	 */
	void compareAttribute_serviceInstances(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		String attrName = "serviceInstances";
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// The arrays are read in their own try, so a failure while reading leaves them null, and
		// the comparison below treats null as empty.
		try {
			if (((ProcessFileSystemMapping) getOriginalObject()).hasServiceInstances()) {
				leftArray = ((ProcessFileSystemMapping) getOriginalObject()).getServiceInstances();
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((ProcessFileSystemMapping) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null or zero-length array counts as empty; when both are empty, nothing is
			// compared or recorded.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0))) {
				// The left side is empty, so every right element is reported as present only on
				// the right.
				if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0))) {
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				} else if (((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length != 0))) {
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else {
					// From here both arrays hold at least one element.
					logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					// Matching works on lists so that paired elements can be taken out with
					// remove; after the scan the lists hold only the unpaired elements.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// Both loops run from the end so that removing the current left element never
					// shifts the indices of left elements still to be visited, and the inner loop
					// breaks right after any removal from the right list.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// A right element that CompareUtil.isSameObject reports as the same as
							// the left one consumes it without adding any result.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(serviceInstancessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// ServiceInstance is the declared element type; the compare class for
							// each candidate pair is resolved from their two interfaces, as for
							// single references.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, ServiceInstance.class.getName());

							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

							// Pairing depends on the similarObject of the resolved compare class;
							// a right element it rejects is skipped, and the scan moves on to the
							// next one.
							if (!compareLeft.similarObject(compareRight)) {
								continue;
							}
							
							logger.debug("****** calling compareObject for attribute serviceInstances");
							// A similar pair is compared in full, and any differences go into the
							// match section of the array result.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							} else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Same type-difference fallback as for single references, but
								// findings go to addNestedResultsMatch instead of being nested
								// under an attribute name.
								switch (compareCase.intValue()) {
									case 1 :
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2 :
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Climbs from the right element's interface toward the
											// left one and stops at the root type, at the first
											// intermediate type showing a set attribute, or when
											// the last interface on a level is not a subtype of
											// the root.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());			
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);			
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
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
									case 3 :
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											// Mirror of the walk above, climbing from the left
											// element's interface toward the right element's type.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());			
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);			
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else {
															if (i == (supers.length - 1)) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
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
									case 4 :
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5 :
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6 :
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
								}
							}
							// Once a similar partner has been found, both elements are removed and
							// the search for this left element ends, whether or not a difference
							// was recorded; each left element pairs with at most one right
							// element, the first similar one met scanning from the end.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						// A left element with no same or similar partner is reported as present
						// only on the left.
						if (!matchFound) {
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
							logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever is left in the right list had no partner. For example, left [A, B]
					// and right [B2, C], where B and B2 are the same object and A is not similar
					// to C: B and B2 are removed silently, A is reported left-only, and C is
					// reported here as right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults(attrName, arrayCmp);
		}
		// Timing covers the reads, the matching and the nesting of the result.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Guarded by its has-check like the other scalar attributes, but two present values are
	 * compared through their String.valueOf forms instead of with equals or a numeric test.
	 */
	void compareAttribute_XA(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "XA";
			boolean left = ((ProcessFileSystemMapping) getOriginalObject()).hasXA();
			boolean right = ((ProcessFileSystemMapping) obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((ProcessFileSystemMapping) obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(((ProcessFileSystemMapping) getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getXA()).equals(String.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = XA");
					results.addNestedResults(attrName, new PrimitiveCompareResults(((ProcessFileSystemMapping) getOriginalObject()).getXA(), ((ProcessFileSystemMapping) obj.getOriginalObject()).getXA()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-check and string-form comparison as XA, applied to XD.
	 */
	void compareAttribute_XD(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "XD";
			boolean left = ((ProcessFileSystemMapping) getOriginalObject()).hasXD();
			boolean right = ((ProcessFileSystemMapping) obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, ((ProcessFileSystemMapping) obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(((ProcessFileSystemMapping) getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getXD()).equals(String.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = XD");
					results.addNestedResults(attrName, new PrimitiveCompareResults(((ProcessFileSystemMapping) getOriginalObject()).getXD(), ((ProcessFileSystemMapping) obj.getOriginalObject()).getXD()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An object-valued attribute guarded by its has-check and compared with equals. Left null
	 * records (null, right), right null records (left, null), both present and unequal records
	 * (left, right), both absent adds nothing.
	 */
	void compareAttribute_addressScope(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "addressScope";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasAddressScope()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasAddressScope()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = addressScope");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An int attribute: the has-checks decide presence, and values are compared with != only when
	 * both are set; Integer.valueOf boxes them for the result.
	 */
	void compareAttribute_adminState(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "adminState";
			boolean left = ((ProcessFileSystemMapping) getOriginalObject()).hasAdminState();
			boolean right = ((ProcessFileSystemMapping) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, Integer.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(Integer.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getAdminState()), null));
				} else if (((ProcessFileSystemMapping) getOriginalObject()).getAdminState() != ((ProcessFileSystemMapping) obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = adminState");
					results.addNestedResults(attrName, new PrimitiveCompareResults(Integer.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getAdminState()), Integer.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getAdminState())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same has-check and int comparison as adminState, for bidiFlag.
	 */
	void compareAttribute_bidiFlag(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "bidiFlag";
			boolean left = ((ProcessFileSystemMapping) getOriginalObject()).hasBidiFlag();
			boolean right = ((ProcessFileSystemMapping) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, Integer.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(Integer.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getBidiFlag()), null));
				} else if (((ProcessFileSystemMapping) getOriginalObject()).getBidiFlag() != ((ProcessFileSystemMapping) obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = bidiFlag");
					results.addNestedResults(attrName, new PrimitiveCompareResults(Integer.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getBidiFlag()), Integer.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware equals comparison as addressScope, for bidiFormat.
	 */
	void compareAttribute_bidiFormat(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "bidiFormat";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasBidiFormat()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = bidiFormat");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware equals comparison as addressScope, for cmdbSource.
	 */
	void compareAttribute_cmdbSource(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "cmdbSource";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasCmdbSource()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = cmdbSource");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * No has-check guards this attribute: the getters are read directly, and a null return is what
	 * counts as absent.
	 */
	void compareAttribute_createdBy(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "createdBy";
			Object left = null;
			Object right = null;

			left = ((ProcessFileSystemMapping) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);

			right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = createdBy");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware equals comparison as addressScope, for description.
	 */
	void compareAttribute_description(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "description";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasDescription()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasDescription()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = description");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware equals comparison, for hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "hierarchyDomain";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasHierarchyDomain()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = hierarchyDomain");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware equals comparison, for hierarchyType.
	 */
	void compareAttribute_hierarchyType(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "hierarchyType";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasHierarchyType()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = hierarchyType");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware equals comparison, for label.
	 */
	void compareAttribute_label(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "label";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasLabel()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasLabel()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = label");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, read without a has-check, with null standing for absent.
	 */
	void compareAttribute_lastModifiedBy(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "lastModifiedBy";
			Object left = null;
			Object right = null;

			left = ((ProcessFileSystemMapping) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);

			right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = lastModifiedBy");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The body is empty, so lastModifiedTime never adds an entry, whatever the two values are.
	 */
	void compareAttribute_lastModifiedTime(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	}

	/**
	 * Same has-check and long comparison as the registration times, for lastStoredTime.
	 */
	void compareAttribute_lastStoredTime(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "lastStoredTime";
			boolean left = ((ProcessFileSystemMapping) getOriginalObject()).hasLastStoredTime();
			boolean right = ((ProcessFileSystemMapping) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, Long.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(Long.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getLastStoredTime()), null));
				} else if (((ProcessFileSystemMapping) getOriginalObject()).getLastStoredTime() != ((ProcessFileSystemMapping) obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = lastStoredTime");
					results.addNestedResults(attrName, new PrimitiveCompareResults(Long.valueOf(((ProcessFileSystemMapping) getOriginalObject()).getLastStoredTime()), Long.valueOf(((ProcessFileSystemMapping) obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware equals comparison, for locationTag.
	 */
	void compareAttribute_locationTag(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "locationTag";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasLocationTag()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasLocationTag()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = locationTag");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware equals comparison, for sourceToken.
	 */
	void compareAttribute_sourceToken(ProcessFileSystemMappingCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			String attrName = "sourceToken";
			Object left = null;
			Object right = null;
			if (((ProcessFileSystemMapping) getOriginalObject()).hasSourceToken()) {
				left = ((ProcessFileSystemMapping) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((ProcessFileSystemMapping) obj.getOriginalObject()).hasSourceToken()) {
				right = ((ProcessFileSystemMapping) obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.ProcessFileSystemMappingCompare - Diff = sourceToken");
					results.addNestedResults(attrName, new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * A top-level call gets a fresh refMap, so memory of already-compared pairs lasts only for one
	 * comparison tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns an ObjectCompareResults for this pair holding one nested entry per differing
	 * attribute; an empty result means no difference was found.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the log line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}

		// A pair already in refMap returns a new, empty ObjectCompareResults instead of comparing
		// again. Because the pair is stored before any attribute is visited, a reference cycle
		// that leads back to this pair ends here instead of recursing without end.
		if (refMap.get((ICompare) this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		// The entry must go in before the compareAttribute_ calls, since those calls can recurse
		// back to this same pair through refMap.
		refMap.put((ICompare) this, o, results);
		ProcessFileSystemMappingCompare obj;
		// An argument whose class is not this one yields the results object with no attribute
		// entries instead of an exception.
		try {
			obj = (ProcessFileSystemMappingCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each attribute method writes into the shared results and catches its own read failures,
		// so one failing attribute does not stop those after it.
		compareAttribute_fileSystem(obj, results, includeDynamic, includeDeep, refMap);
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
	 * Returns true at the first attribute found set, and false when none is set or when reading
	 * fails partway through. Primitive attributes count as set by their has-check alone; object
	 * attributes also need a non-null value; serviceInstances needs a non-empty array; createdBy
	 * and lastModifiedBy are tested by null alone; lastModifiedTime is never looked at. The
	 * class-type fallback in this file asks compare classes this question.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (ProcessFileSystemMapping) getOriginalObject());
		try {
			if (((ProcessFileSystemMapping) getOriginalObject()).hasFileSystem()) {
				logger.trace("fileSystem=" + ((ProcessFileSystemMapping) getOriginalObject()).getFileSystem());
				if (((ProcessFileSystemMapping) getOriginalObject()).getFileSystem() != null) {
					foundNotNullAttr = true;
					logger.trace("fileSystem is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((ProcessFileSystemMapping) getOriginalObject()).getOrgEntity());
				if (((ProcessFileSystemMapping) getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			// For primitive attributes the has-check is the whole test, because the getter cannot
			// return null; a value of 0 still counts as set.
			if (((ProcessFileSystemMapping) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((ProcessFileSystemMapping) getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((ProcessFileSystemMapping) getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			// A present but empty array does not count, matching how the array comparison treats
			// empty as absent.
			if (((ProcessFileSystemMapping) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((ProcessFileSystemMapping) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((ProcessFileSystemMapping) getOriginalObject()).getServiceInstances() == null ? null : ((ProcessFileSystemMapping) getOriginalObject()).getServiceInstances().length));
				if ((((ProcessFileSystemMapping) getOriginalObject()).getServiceInstances() != null) && (((ProcessFileSystemMapping) getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((ProcessFileSystemMapping) getOriginalObject()).getXA());
				if (((ProcessFileSystemMapping) getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((ProcessFileSystemMapping) getOriginalObject()).getXD());
				if (((ProcessFileSystemMapping) getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((ProcessFileSystemMapping) getOriginalObject()).getAddressScope());
				if (((ProcessFileSystemMapping) getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((ProcessFileSystemMapping) getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((ProcessFileSystemMapping) getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((ProcessFileSystemMapping) getOriginalObject()).getBidiFormat());
				if (((ProcessFileSystemMapping) getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((ProcessFileSystemMapping) getOriginalObject()).getCmdbSource());
				if (((ProcessFileSystemMapping) getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// No has-check exists here, so the getter's null is the only signal, as in
			// compareAttribute_createdBy.
			logger.trace("createdBy=" + ((ProcessFileSystemMapping) getOriginalObject()).getCreatedBy());
			if (((ProcessFileSystemMapping) getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((ProcessFileSystemMapping) getOriginalObject()).getDescription());
				if (((ProcessFileSystemMapping) getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((ProcessFileSystemMapping) getOriginalObject()).getHierarchyDomain());
				if (((ProcessFileSystemMapping) getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((ProcessFileSystemMapping) getOriginalObject()).getHierarchyType());
				if (((ProcessFileSystemMapping) getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((ProcessFileSystemMapping) getOriginalObject()).getLabel());
				if (((ProcessFileSystemMapping) getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			logger.trace("lastModifiedBy=" + ((ProcessFileSystemMapping) getOriginalObject()).getLastModifiedBy());
			if (((ProcessFileSystemMapping) getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((ProcessFileSystemMapping) getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((ProcessFileSystemMapping) getOriginalObject()).getLocationTag());
				if (((ProcessFileSystemMapping) getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((ProcessFileSystemMapping) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((ProcessFileSystemMapping) getOriginalObject()).getSourceToken());
				if (((ProcessFileSystemMapping) getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
