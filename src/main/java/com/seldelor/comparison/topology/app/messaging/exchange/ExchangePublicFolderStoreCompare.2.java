package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for public folder stores in Exchange.
 */
public class ExchangePublicFolderStoreCompare extends ICompare
{
	private static Logger logger = LogFactory
			.getLogger(ExchangePublicFolderStoreCompare.class);

	/*
	 *	Compare function for attribute folderTrees.
	 */
	void compareAttribute_folderTrees(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The elapsed time for the whole folderTrees comparison, matching included, is logged at
		// debug level on exit.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();	
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			// The has-checks guard the getters. An array left null here, or an exception while
			// reading it, is treated the same as an empty array below.
			if (((ExchangePublicFolderStore)getOriginalObject()).hasFolderTrees())
				leftArray = ((ExchangePublicFolderStore)getOriginalObject()).getFolderTrees();
			if (((ExchangePublicFolderStore)obj.getOriginalObject()).hasFolderTrees())
				rightArray = ((ExchangePublicFolderStore)obj.getOriginalObject()).getFolderTrees();
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// An exception part way through is logged and swallowed. Results added to arrayCmp before
		// the failure are still reported.
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// The four branches cover every combination of a null-or-empty left and right array,
			// so exactly one of them runs.
			if ( ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) ) {
				// nothing to compare
			}
			else if ( ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) )
			{
				// Right side has no folder trees, so each left tree is reported as missing on the
				// right without any matching.
				for (int li=0; li<leftArray.length; li++)
				{
					compareLeft = new ExchangeFolderTreeCompare((ExchangeFolderTree)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = folderTrees, right missing");
					arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) );
				}
			}
			else if ( ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) ) )
			{
				// Left side has no folder trees, so each right tree is reported as missing on the
				// left.
				for (int ri=0; ri<rightArray.length; ri++)
				{
					compareRight = new ExchangeFolderTreeCompare((ExchangeFolderTree)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = folderTrees, left missing");
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) );
				}
			}
			else if ( ( (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) ) )
			{
				logger.debug("folderTrees(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)leftArray lengh=" + leftArray.length +
						"; rightArray length=" + rightArray.length);
				// The arrays are turned into lists because matching removes elements as pairs are
				// found.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				Iterator iter = null;
				// First, match left & right if they are same object.
				for (int li=leftList.size()-1; li>=0; li--)
				{
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					boolean bFoundDiff = true;
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
						// Identity match comes before any attribute comparison. A pair judged to
						// be the same object is dropped from both lists without adding a result,
						// so identical folder trees produce no diff entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// Removal is by value, not by index. That is why both loops run from
							// the end of the list: removing an element already visited keeps the
							// indexes still to be visited valid.
							leftList.remove(left);
							rightList.remove(right);
							bFoundDiff = false;
							break;
						}
						else
						{
							logger.trace("(folderTrees" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);							
							// The returned map is read for its first key only. That key is the
							// compare case for this pair of interfaces, and its value is the name
							// of the compare class used for both objects.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree");
							Set keys = compareClassInfo.keySet();
							iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// A fresh compare instance is built by reflection for each pair that
							// is not the same object. The class named by getCompareClassInfo must
							// have a public no-argument constructor, or the exception aborts the
							// whole folderTrees comparison.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);							
							logger.debug("(folderTrees" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Pairs that are not similar are skipped here. The inner loop goes on
							// to the next right candidate and both lists are left unchanged.
							if (!compareLeft.similarObject(compareRight))
								continue;

							logger.debug("****** calling compareObject for attribute folderTrees");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result means the two trees are similar but differ in at
							// least one attribute. An empty result goes on to the class-type check
							// below, because the objects may still have different model
							// interfaces.
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								boolean noDiff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Case 1 needs no further work: same type and no attribute diff
								// means the pair simply matches. Cases 2 to 4 record an "Object
								// Class Type" entry only when the subclass side has non-null
								// attributes of its own.
								switch(compareCase)
								{
								case 5:
									//it should never come to here
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									// If the right object, seen through its own subclass comparer,
									// has non-null attributes, the pair is reported with its
									// differing class types.
									noDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (noDiff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										int i = 0;
										for (i=0; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											// The supers loop walks one interface level at a time:
											// sClass is reassigned to each interface it visits, so
											// the next pass of the while loop reads the interfaces
											// of the last one visited, moving up from the right
											// object's interface toward the left's.
											if (supers[i].getName().equals("rootClass.getName()"))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}

											sClass = supers[i];
											// Only an interface that is the root type or one of
											// its subtypes gets its own compare class built and
											// checked for non-null attributes; other interfaces
											// are skipped.
											if (rootCls.isAssignableFrom(sClass))
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												noDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else {
												// The loop stops only after the last interface at
												// this level has been tried and none was assignable
												// to the root type.
												if (i == (supers.length - 1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											// noDiff keeps its value from earlier passes, so once
											// any level reports true, the class-type entry is
											// recorded and both loops end.
											if (noDiff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									// Case 3 mirrors case 2 with left and right swapped: the left
									// object is the subclass whose extra attributes decide whether
									// a class-type entry is recorded.
									noDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (noDiff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										int i = 0;
										for (i=0; i < supers.length; i++)
										{
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals("rootClass.getName()"))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}

											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass))
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												noDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else {
												if (i == (supers.length - 1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											if (noDiff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 4:
									// For sibling types each side is checked in turn, left first.
									// The first side found with non-null attributes records the
									// class-type entry; the right side is checked only if the left
									// has none.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									noDiff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (noDiff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									noDiff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (noDiff)
									{
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}
							
							// Every similar pair is removed from both lists, whether or not a diff
							// was recorded. Each left item is matched to at most one right item,
							// and that right item cannot match a later left item.
							logger.debug("(folderTrees" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							bFoundDiff = false;
							break;
						}
					}
					// No right item was the same object as, or similar to, this left item, so it
					// is reported as present only on the left.
					if (bFoundDiff)
					{
						compareLeft = new ExchangeFolderTreeCompare((ExchangeFolderTree)left);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = folderTrees, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null) );
					}
				}
				
				logger.debug("(folderTrees" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Second, since rightList now only contains objects for which no equivalent objects
				// exist in left side, mark them to have diff.
				for (int ri=rightList.size()-1; ri>=0; ri--)
				{
					compareRight = new ExchangeFolderTreeCompare((ExchangeFolderTree)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = folderTrees, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()) );
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// The folderTrees entry is added only when at least one left-only, right-only or matched
		// difference was collected.
		if (!arrayCmp.isEmpty())	
			results.addNestedResults("folderTrees", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for folderTrees(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare) exec time: " + (endtime - starttime));
	}

	/*
	 *	Compare function for attribute issueWarningQuota.
	 */
	void compareAttribute_issueWarningQuota(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Presence is compared before value. A value set on one side only is a diff, reported
			// with null for the side that has none. Values are compared only when both sides are
			// set.
			boolean hasLeftValue = ((ExchangePublicFolderStore)getOriginalObject()).hasIssueWarningQuota();
			boolean hasRightValue = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasIssueWarningQuota();
			if ( hasLeftValue || hasRightValue ) {
				if ( !hasLeftValue && hasRightValue  ) {
					results.addNestedResults("issueWarningQuota", new PrimitiveCompareResults(null, (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getIssueWarningQuota()))) );
				}
				else if ( hasLeftValue && !hasRightValue ) {
					results.addNestedResults("issueWarningQuota", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getIssueWarningQuota())), null) );
				}
				else if (((ExchangePublicFolderStore)getOriginalObject()).getIssueWarningQuota() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getIssueWarningQuota()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = issueWarningQuota");
					results.addNestedResults("issueWarningQuota", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getIssueWarningQuota())), (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getIssueWarningQuota()))) );
				}				
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/*
	 *	Compare function for attribute itemRetentionPeriod.
	 */
	void compareAttribute_itemRetentionPeriod(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same presence-then-value rule as issueWarningQuota. The values are boxed with
			// Long.valueOf only to store them in the result.
			boolean hasLeftValue = ((ExchangePublicFolderStore)getOriginalObject()).hasItemRetentionPeriod();
			boolean hasRightValue = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasItemRetentionPeriod();
			if ( hasLeftValue || hasRightValue ) {
				if ( !hasLeftValue && hasRightValue  ) {
					results.addNestedResults("itemRetentionPeriod", new PrimitiveCompareResults(null, (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getItemRetentionPeriod()))) );
				}
				else if ( hasLeftValue && !hasRightValue ) {
					results.addNestedResults("itemRetentionPeriod", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getItemRetentionPeriod())), null) );
				}
				else if (((ExchangePublicFolderStore)getOriginalObject()).getItemRetentionPeriod() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getItemRetentionPeriod()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = itemRetentionPeriod");
					results.addNestedResults("itemRetentionPeriod", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getItemRetentionPeriod())), (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getItemRetentionPeriod()))) );
				}				
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/*
	 *	Compare function for attribute lastFullBackup.
	 */
	void compareAttribute_lastFullBackup(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same presence-then-value rule. The backup values are compared exactly, as raw long
			// values, with no tolerance.
			boolean hasLeftValue = ((ExchangePublicFolderStore)getOriginalObject()).hasLastFullBackup();
			boolean hasRightValue = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasLastFullBackup();
			if ( hasLeftValue || hasRightValue ) {
				if ( !hasLeftValue && hasRightValue  ) {
					results.addNestedResults("lastFullBackup", new PrimitiveCompareResults(null, (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getLastFullBackup()))) );
				}
				else if ( hasLeftValue && !hasRightValue ) {
					results.addNestedResults("lastFullBackup", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getLastFullBackup())), null) );
				}
				else if (((ExchangePublicFolderStore)getOriginalObject()).getLastFullBackup() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getLastFullBackup()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = lastFullBackup");
					results.addNestedResults("lastFullBackup", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getLastFullBackup())), (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getLastFullBackup()))) );
				}				
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/*
	 *	Compare function for attribute lastIncrementalBackup.
	 */
	void compareAttribute_lastIncrementalBackup(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same presence-then-value rule as lastFullBackup. An unset value on both sides adds
			// nothing to the results.
			boolean hasLeftValue = ((ExchangePublicFolderStore)getOriginalObject()).hasLastIncrementalBackup();
			boolean hasRightValue = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasLastIncrementalBackup();
			if ( hasLeftValue || hasRightValue ) {
				if ( !hasLeftValue && hasRightValue  ) {
					results.addNestedResults("lastIncrementalBackup", new PrimitiveCompareResults(null, (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getLastIncrementalBackup()))) );
				}
				else if ( hasLeftValue && !hasRightValue ) {
					results.addNestedResults("lastIncrementalBackup", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getLastIncrementalBackup())), null) );
				}
				else if (((ExchangePublicFolderStore)getOriginalObject()).getLastIncrementalBackup() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getLastIncrementalBackup()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare - Diff = lastIncrementalBackup");
					results.addNestedResults("lastIncrementalBackup", new PrimitiveCompareResults((Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getLastIncrementalBackup())), (Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getLastIncrementalBackup()))) );
				}				
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

}
