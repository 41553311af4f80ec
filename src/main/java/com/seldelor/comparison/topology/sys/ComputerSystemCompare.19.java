package com.seldelor.comparison.topology.sys;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Adds hand-written comparisons for the siteInfo and snmpSystemGroup attributes of ComputerSystem
 * on top of the generated comparisons in SComputerSystemCompare.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {
	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

	/**
	 * Compares the siteInfo of this object with that of obj and records any difference under the
	 * "siteInfo" key of result. When both sides are absent, nothing is recorded. Any exception is
	 * logged and swallowed, so result keeps whatever entries were already added before the
	 * failure.
	 */
	void compareAttribute_siteInfo(ComputerSystemCompare obj, ObjectCompareResults result, boolean compareDynamicFlag,
			boolean includeDeep, TwoDimensionalMap visitedElements) {
		try {
			Object left = null;
			Object right = null;
			
			// The value is read only when hasSiteInfo() reports it as set. An unset attribute
			// therefore stays null and is handled by the one-sided branches below.
			if (((ComputerSystem) this.getOriginalObject()).hasSiteInfo()) {
				left = ((ComputerSystem) this.getOriginalObject()).getSiteInfo();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasSiteInfo()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getSiteInfo();
				logger.debug("right=" + right);
			}
			
			//compare siteInfo values
			if ((left == null) && (right != null)) {
				//only right value not null
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = siteInfo");
				// When only one side has a value, the whole value is recorded as the difference,
				// with null on the missing side, and no deep comparison is made.
				result.addNestedResults("siteInfo", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				//only left value not null
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = siteInfo");
				result.addNestedResults("siteInfo", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// This point is reached only when both values are non-null, because the branches
				// above already handle the cases where exactly one side is null. Identical objects
				// record nothing.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					//get the model interfaces of both values as compare base
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
					
					String modelClass = "com.seldelor.platform.model.topology.admin.SiteInfo";
					// The comparison base is chosen from the model interfaces of both values,
					// relative to the SiteInfo model class. The returned map pairs a relation case
					// code with the name of the compare class to instantiate.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, modelClass);
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the map is used, so the map is expected to hold a
					// single entry. If the map is empty, next() throws NoSuchElementException,
					// which the catch below logs, and no siteInfo entry is recorded.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Two separate instances of the same compare class are created, one wrapping
					// each side. compareObject then compares like with like at the common base
					// type.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					//call compare method of type returned by compareClassName
					
					logger.debug("****** calling compareObject for attribute siteInfo");
					// visitedElements is passed down so that nested comparisons share the same
					// record of already-visited pairs.
					ObjectCompareResults attrResults = compareLeft.compareObject(compareRight, compareDynamicFlag, includeDeep, visitedElements);
					// An empty result only means that no difference was found at the base type.
					// When the two sides have different model interfaces, the subclass probing
					// below can still report a difference.
					if (!attrResults.isEmpty()) {
						//add these results to overall compare results
						result.addNestedResults("siteInfo", attrResults);
					} else {
						//determine if subclass info provide extra info
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case codes match the log text in each branch: 1 for the same type, 2
						// when left is the supertype, 3 when right is the supertype, 4 for sibling
						// types, 5 for the null case, and 6 for an unsupported relation.
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//probe subclass of right obj for actual extra info
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try right instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right value is re-wrapped with the compare class for its
								// own, more specific interface. hasNotNullAttr can then see
								// attributes that the base-type compare class ignores.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									// The class type entry is added to attrResults before it is
									// nested. The report then shows both interface names, even
									// though the attribute values matched at the base type.
									result.addNestedResults("siteInfo", attrResults);
									break;
								}
								//walk up right obj subclass to intf to find magic rootClass match
								

								{
									// Walks upward through the interfaces of right's model
									// interface, looking for one that sits within left's
									// hierarchy. sClass is reassigned to each interface in turn,
									// so the next pass of the while loop reads the interfaces of
									// the last one visited.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// rootCls is left's model interface, resolved again by name.
									// An interface that rootCls is assignable from lies at or
									// below left's type.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean keepLooking = true;
									while (keepLooking) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												keepLooking = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												// The search stops only when the last interface at
												// the current level is not within left's hierarchy.
												// Earlier misses continue with the next sibling
												// interface.
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													keepLooking = false;
												}
											} else {
												//have a super class assignable from root recorded
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
											}
											// diff may still be true from an earlier probe at this
											// level. In that case the class type difference is
											// recorded and the walk ends.
											if (diff) {
												//yes there are differences
												attrResults.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												result.addNestedResults("siteInfo", attrResults);
												keepLooking = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								//probe subclass of left obj for actual extra info
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try left instance
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// This mirrors case 2 with the roles swapped: the left value holds
								// the more specific type, so it is probed instead.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("siteInfo", attrResults);
									break;
								}
								//walk up left obj subclass to intf to find magic rootClass match
								

								{
									// This is the same upward interface walk as in case 2,
									// starting from left's interface and checking against right's
									// interface.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean keepLooking = true;
									while (keepLooking) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												keepLooking = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													keepLooking = false;
												}
											} else {
												//have a super class assignable from root recorded
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
											}
											if (diff) {
												//yes there are differences
												attrResults.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												result.addNestedResults("siteInfo", attrResults);
												keepLooking = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								//probe both subclasses for actual extra info
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//try left instance
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// With sibling types, neither side is a supertype of the other.
								// Each side is probed with its own compare class, left first, and
								// the first one that shows extra non-null attributes records the
								// difference.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("siteInfo", attrResults);
									break;
								}
								//try right instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("siteInfo", attrResults);
									break;
								}
								//no differences in subclass info, which is not as expected
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								// Neither sibling showed extra attributes. Only a warning is
								// logged, and no siteInfo entry is added even though the types
								// differ.
								break;
							case 5:
								// Both values are non-null here, so the null relation case is not
								// expected at this point. It is only logged.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Reflection failures (class not found, instantiation or access errors) and cast
			// failures all end here. They do not propagate to the caller, so the attribute simply
			// goes unreported.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares snmpSystemGroup in the same way as siteInfo, using the SnmpSystemGroup model class
	 * as the base and "snmpSystemGroup" as the result key. Exceptions are likewise logged and
	 * swallowed.
	 */
	void compareAttribute_snmpSystemGroup(ComputerSystemCompare obj, ObjectCompareResults result, boolean compareDynamicFlag,
			boolean includeDeep, TwoDimensionalMap visitedElements) {
		try {
			Object left = null;
			Object right = null;
			
			// The value is read only when it is set. An unset value stays null and falls into the
			// one-sided branches.
			if (((ComputerSystem) this.getOriginalObject()).hasSnmpSystemGroup()) {
				left = ((ComputerSystem) this.getOriginalObject()).getSnmpSystemGroup();
				logger.debug("left=" + left);
			}
			if (((ComputerSystem) obj.getOriginalObject()).hasSnmpSystemGroup()) {
				right = ((ComputerSystem) obj.getOriginalObject()).getSnmpSystemGroup();
				logger.debug("right=" + right);
			}
			
			//compare snmpSystemGroup values
			if ((left == null) && (right != null)) {
				//only right value not null
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = snmpSystemGroup");
				result.addNestedResults("snmpSystemGroup", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				//only left value not null
				logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = snmpSystemGroup");
				result.addNestedResults("snmpSystemGroup", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// Both values are non-null here. Values that CompareUtil treats as the same object
				// record nothing.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					//get the model interfaces of both values as compare base
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((Object) left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((Object) right);
					
					String modelClass = "com.seldelor.platform.model.topology.sys.SnmpSystemGroup";
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, modelClass);
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first map entry decides the case. An empty map throws, the
					// exception is caught below, and nothing is recorded.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					//call compare method of type returned by compareClassName
					
					logger.debug("****** calling compareObject for attribute snmpSystemGroup");
					ObjectCompareResults attrResults = compareLeft.compareObject(compareRight, compareDynamicFlag, includeDeep, visitedElements);
					// An empty result at the base type leads into subclass probing, which can
					// still report a type difference.
					if (!attrResults.isEmpty()) {
						//add these results to overall compare results
						result.addNestedResults("snmpSystemGroup", attrResults);
					} else {
						//determine if subclass info provide extra info
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								//probe subclass of right obj for actual extra info
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try right instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right value is probed with the compare class of its own
								// interface to find attributes beyond the base type.
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("snmpSystemGroup", attrResults);
									break;
								}
								//walk up right obj subclass to intf to find magic rootClass match
								

								{
									// Walks up right's interfaces toward left's type. sClass ends
									// each pass on the last interface visited, and the next pass
									// starts from it.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean keepLooking = true;
									while (keepLooking) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												keepLooking = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													keepLooking = false;
												}
											} else {
												//have a super class assignable from root recorded
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
											}
											if (diff) {
												//yes there are differences
												attrResults.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												result.addNestedResults("snmpSystemGroup", attrResults);
												keepLooking = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								//probe subclass of left obj for actual extra info
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//try left instance
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("snmpSystemGroup", attrResults);
									break;
								}
								//walk up left obj subclass to intf to find magic rootClass match
								

								{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// Here the check is against right's interface, since in case 3
									// right is the supertype.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean keepLooking = true;
									while (keepLooking) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												keepLooking = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													keepLooking = false;
												}
											} else {
												//have a super class assignable from root recorded
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
											}
											if (diff) {
												//yes there are differences
												attrResults.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												result.addNestedResults("snmpSystemGroup", attrResults);
												keepLooking = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								//probe both subclasses for actual extra info
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//try left instance
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Sibling types: left is probed first, then right. The first side
								// with extra attributes records the class type difference.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("snmpSystemGroup", attrResults);
									break;
								}
								//try right instance
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(compareDynamicFlag, includeDeep);
								if (diff) {
									//yes there are differences
									attrResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									result.addNestedResults("snmpSystemGroup", attrResults);
									break;
								}
								//no differences in subclass info, which is not as expected
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								// No extra attributes on either sibling, so only a warning is
								// logged and no entry is added.
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
		} catch (Exception e) {
			// All failures, including reflection errors, are logged here. The caller's result is
			// left as it was at the point of failure.
			logger.error(e.toString(), e);
		}
	}
}
