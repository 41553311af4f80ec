package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-attribute comparison of two CitrixFarm objects. Each method compares this object (left) with
 * obj (right) and adds differences to results under the attribute name.
 */
public class CitrixFarmCompare extends AppServerClusterCompare {
	
	private static Logger logger = LogFactory.getLogger(CitrixFarmCompare.class);

	// compares the serverFolders attribute of the CitrixFarm class.

	void compareAttribute_serverFolders(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution time logged at the end of this method.
		long starttime=System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// An absent attribute leaves the array null. Null and zero-length arrays are treated
			// the same below.
			if (!((CitrixFarm)getOriginalObject()).hasServerFolders())
				;
			else {
				leftArray = ((CitrixFarm)getOriginalObject()).getServerFolders();
				;
			}
			if (!((CitrixFarm)obj.getOriginalObject()).hasServerFolders())
				;
			else {
				rightArray = ((CitrixFarm)obj.getOriginalObject()).getServerFolders();
				;
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ObjectCompareResults r = null;
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides empty produces no result, so nothing is added for serverFolders.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) 
				;
			else if ((leftArray == null || leftArray.length == 0) && !(rightArray == null || rightArray.length == 0)) {
				for (int ri=0; ri < rightArray.length; ri++) {
					compareRight = new CitrixServerFolderCompare((CitrixServerFolder)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = serverFolders, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if (!(leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				for (int li=0; li < leftArray.length; li++) {
					compareLeft = new CitrixServerFolderCompare((CitrixServerFolder)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = serverFolders, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				logger.debug("serverFolders(com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// find the left guids in the right guid array list.
				Object left, right;
				Class leftActualClass, rightActualClass;
				String compareClassName;
				// Walks the left list from the end because matched entries are removed from both
				// lists as it goes. Removing the current entry then leaves the indices still to be
				// visited unchanged. Each left entry is paired with at most one right entry.
				for (int li= (leftList.size() -1); li >= 0; li--) {
					boolean matchFound = false;
					left = leftList.get(li);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=(rightList.size() -1); ri >= 0; ri--) {
						right = rightList.get(ri);
						// Identical objects on both sides are dropped from both lists and produce
						// no result at all. Only similar but not identical pairs are compared
						// attribute by attribute.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serverFolders" + "same object NOT found.");
						// pick the compare class from the relation of the two model interfaces
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The map is expected to hold one entry, keyed by the compare case (1 to
						// 6) with the compare class name as its value. Only the first key is used.
						// An empty map makes iter.next() throw, which the outer catch logs. That
						// ends matching for the remaining left entries and skips the left-missing
						// pass for the right list.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						// Fresh compare instances are built by reflection for every left/right
						// pair tried. This loop therefore costs one or more class lookups per
						// pair, roughly left size times right size in the worst case.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						String leftGuid = compareLeft.toString();
						String rightGuid = compareRight.toString();
						logger.debug("(serverFolders " + "leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);
						// Pairs that are not similar fall through to the next right entry. A left
						// entry that finds no similar right entry is reported as right missing
						// after this loop.
						if (!compareLeft.similarObject(compareRight)) 
							continue;
						else {
							logger.debug("****** calling compareObject for attribute serverFolders");
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result means the attribute values differ, and it is
							// recorded as a match with differences. An empty result means the
							// values are equal as far as the chosen compare class sees. In that
							// case the switch checks whether the subclass side carries extra
							// attributes, which would make the class types differ.
							if (!r.isEmpty())
								arrayCmp.addNestedResultsMatch(r);
							else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch (((Integer)compareCase).intValue()) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									// check right's sub-class attributes
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// The right side is checked with its own most specific compare
									// class. Any non-null attribute it has beyond the left's type
									// is reported as an "Object Class Type" difference on the
									// empty result.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									boolean ctd = true;
									Class[] supers;
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									// Climbs the right interface hierarchy one level per pass,
									// checking each interface still assignable to the left type
									// for non-null attributes. The loop ends on a reported
									// difference or when no interface at a level is assignable.
									while (ctd) {
										supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												// The warning and stop apply only after the last
												// interface at this level has failed the
												// assignability test. Earlier misses just move on to
												// the next interface.
												if (i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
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
									break;
								case 3:
									// check left's sub-class attributes
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Mirror of case 2, with the left side as the subclass and the
									// right type as the root.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd) {
										supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()")) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length-1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else {
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
									break;
								case 4:
									// check left's sub-class attributes then right's subclass attributes
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// For sibling types, the left subclass attributes are checked
									// first and the right ones only if the left has none. If
									// neither has extra attributes, the pair is still consumed as
									// a match, with only a warning logged.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5:
									// ignore
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " + "need to check the null handling code.");
									break;
								case 6:
									// cannot compare
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " + "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
								}	
							}
							logger.debug("(serverFolders" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Whatever the switch decided, a similar pair is always consumed here.
							// The break stops this left entry from being matched again.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No similar right entry was found, so the left entry is reported on its own.
					if (!matchFound) {
						compareLeft = new CitrixServerFolderCompare((CitrixServerFolder)left);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = serverFolders, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serverFolders) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Entries still in the right list were never matched by any left entry, so each is
				// reported as missing on the left.
				for (int ri=(rightList.size() -1); ri >= 0; ri--) {
					compareRight = new CitrixServerFolderCompare((CitrixServerFolder)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = serverFolders, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// Results gathered before an exception stay in arrayCmp and are still attached below.
			logger.error(e.toString(), e);
		}
		// The attribute appears in the results only when at least one difference was recorded.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("serverFolders", arrayCmp);
		long endtime=System.currentTimeMillis();
        logger.debug("array comparison for serverFolders("+CitrixServerFolderCompare.class.getName()+") exec time: "+(endtime-starttime));
	}

	// compares the useClientLocalTime attribute of the CitrixFarm class.

	void compareAttribute_useClientLocalTime(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The has flags decide presence, so a value set on only one side is reported with null
			// for the other side, whatever that value is.
			boolean left = ((CitrixFarm)getOriginalObject()).hasUseClientLocalTime();
			boolean right = ((CitrixFarm)obj.getOriginalObject()).hasUseClientLocalTime();
			if (!(left || right))
				;
			else if (!left && right)
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(null , ((CitrixFarm)obj.getOriginalObject()).getUseClientLocalTime()));
			else if (left && !right)
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getUseClientLocalTime() , null));
			else if (((CitrixFarm)getOriginalObject()).getUseClientLocalTime() != ((CitrixFarm)obj.getOriginalObject()).getUseClientLocalTime()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = useClientLocalTime");
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getUseClientLocalTime() , ((CitrixFarm)obj.getOriginalObject()).getUseClientLocalTime()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// compares the videoBufferSizeICA attribute of the CitrixFarm class.

	void compareAttribute_videoBufferSizeICA(CitrixFarmCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// Same presence rules as useClientLocalTime. Absent on both sides produces no entry.
			boolean left = ((CitrixFarm)getOriginalObject()).hasVideoBufferSizeICA();
			boolean right = ((CitrixFarm)obj.getOriginalObject()).hasVideoBufferSizeICA();
			if (!(left || right))
				;
			else if (!left && right)
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(null , ((CitrixFarm)obj.getOriginalObject()).getVideoBufferSizeICA()));
			else if (left && !right)
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getVideoBufferSizeICA() , null));
			else if (((CitrixFarm)getOriginalObject()).getVideoBufferSizeICA() != ((CitrixFarm)obj.getOriginalObject()).getVideoBufferSizeICA()) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixFarmCompare - Diff = videoBufferSizeICA");
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(((CitrixFarm)getOriginalObject()).getVideoBufferSizeICA() , ((CitrixFarm)obj.getOriginalObject()).getVideoBufferSizeICA()));
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
}
