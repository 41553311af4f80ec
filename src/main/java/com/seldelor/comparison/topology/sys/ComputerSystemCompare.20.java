package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageExtentCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison helper for ComputerSystem model objects. It adds comparison of the storageExtent
 * array and the swapMemSize value to what SComputerSystemCompare provides. Each method reads both
 * sides through getOriginalObject(), so both originals must be ComputerSystem instances or the
 * cast fails.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {

	private static Logger logger = LogFactory
			.getLogger(ComputerSystemCompare.class);


	/**
	 * Compares the storageExtent arrays of this and obj and stores one ArrayCompareResults under
	 * "storageExtent". Entries found only on one side become left-only or right-only results.
	 * Entries paired by object id are dropped with no result. Similar pairs are compared field by
	 * field. Both flags and refMap are passed on unchanged to the nested compareObject call.
	 */
	void compareAttribute_storageExtent(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Storage Extents are compared by recursively calling the compareObject
		// method on the StorageExtent object
		long starttime = System.currentTimeMillis();			
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
	
		Object[]leftArray=null,rightArray=null;
		// If a getter throws, the error is only logged. The array stays null and that side is
		// handled as empty.
		try {
			if(((ComputerSystem)this.getOriginalObject()).hasStorageExtent())
				leftArray = ((ComputerSystem)this.getOriginalObject()).getStorageExtent();
			if(((ComputerSystem)obj.getOriginalObject()).hasStorageExtent())
				rightArray = ((ComputerSystem)obj.getOriginalObject()).getStorageExtent();
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		try{
			ICompare compareLeft = null ;
			ICompare compareRight = null ;
			// A null array and a zero-length array are treated the same. When both sides are
			// empty, no "storageExtent" entry is added.
			if((leftArray==null || leftArray.length==0) &&
					(rightArray==null || rightArray.length==0))
			{
				//No differences do not add anything to the arrayCmp
			}
			else if((leftArray==null || leftArray.length==0) &&
					(rightArray!=null && rightArray.length!=0))
			{
				//Traverse the entire right list and add to the nested right
				for(int i =0;i<rightArray.length;i++)
				{
					compareRight = new StorageExtentCompare((StorageExtent)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = storageExtent, left missing");
					// The left is null, so this entry is reported as present only on the right.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
			else if((leftArray!=null && leftArray.length!=0) &&
					(rightArray==null || rightArray.length==0))
			{
				//Traverse the entire left list and add to the nested left
				for(int i =0;i<leftArray.length;i++)
				{
					compareLeft = new StorageExtentCompare((StorageExtent)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = storageExtent, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			}
			else
			{
				logger.debug("storageExtent(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
						"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				
				// Working lists are made from the arrays so that paired entries can be removed as
				// matching goes on.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				
				//traverse left array (and do this in reverse due to shrinking list
				for(int i = leftList.size()-1; i>=0; i--)
				{
					boolean matchFound=false;
					Object left = leftList.get(i);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					//find the same object in the right list using same objid                   
					for(int j = rightList.size()-1;j>=0;j--)
					{
						Object right = rightList.get(j);
						
						//compare objids
						if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
							
							//left and right are the same object
							leftList.remove(left);
							// The break pairs each left entry with at most one right entry.
							rightList.remove(right);
							matchFound=true;
							break;
						}
						
						logger.trace("(storageExtentsame object NOT found.");
						
						//same object not found.  determine how the class types of both objects relate
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// Only the first key of the returned map is used, so getCompareClassInfo
						// is expected to return a single case with the comparator class name for
						// that case.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageExtent");
						//Only one key value expected
						
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						
						String compareClassName = (String)compareClassInfo.get(compareCase);
						
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						// The comparator is created by reflection, so the named class needs a
						// public no-argument constructor. Any failure goes to the outer catch and
						// ends matching for all remaining entries.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(storageExtent leftGuid="+ compareLeft.toString() + "; rightGuid="+compareRight.toString());
						
						//skip right objects that are not similar to the left one
						if(!compareLeft.similarObject(compareRight))
							continue;
						
						logger.debug("****** calling compareObject for attribute storageExtent");
						ObjectCompareResults itemResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if(!itemResults.isEmpty())
						{
							// Differing values are recorded as a match with nested differences.
							// The class relationship is only checked when the values are equal.
							arrayCmp.addNestedResultsMatch(itemResults);
						}
						else
						{
							//values are equal, check whether the class types make a difference
							switch(compareCase){
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								// The left type is a supertype of the right. The right entry is
								// re-read through the comparator for its own class. If it has
								// non-null attributes beyond those compared, a class-type
								// difference is added to the match.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//check right attributes and values in addtion to class type
								boolean moreRightAttr = false;

								//Right side traversal to find whether any subclass attr, if find,
								//	Add 'diff' type
								//If no subclass attr found, continue to compare the corresponding super class typed object
								String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								moreRightAttr = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(moreRightAttr) {
									itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(itemResults);
									break;
								}
								//Try super class in order to check super class attribute
								Class<?>sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								//Compare the Interfaces implemented by rightActualClass

								Class<?>rootCls = Class.forName(leftActualClass.getName()); //Find an assignable interface, do not want interfaces above root objectintrospector interface
								boolean keepSearching=true;
								// Walks up the interfaces of the right type. Each step moves
								// sClass to the interface just visited. Only interfaces assignable
								// to the left type are checked for non-null attributes.
								while(keepSearching)
								{
									Class<?>[] supers = sClass.getInterfaces();
									for(int m=0;m<supers.length;m++)
									{
										logger.trace("supers["+m+"] name: "+supers[m].getName());
										if(supers[m].getName().equals("rootClass.getName()"))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
											keepSearching=false;
											break;
										}	

										sClass = supers[m];

										if(!rootCls.isAssignableFrom(sClass))
										{
											if(m==supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepSearching=false;
											}
											continue;
										}

										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[m].getName());
										
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										moreRightAttr = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										if(moreRightAttr)
										{
											itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(itemResults);
											keepSearching=false;
											break;
										}
									}	//end for(int m)
								}	//end while(keepSearching)

								//END -- Right side traversal
								break;
							case 3:
								// This mirrors case 2 with the roles swapped: the left entry is
								// checked against the interfaces of the left type.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//check left attributes and values in addition to class type
								
								//Left side traversal to find whether any subclass attr, if find,
								//	Add 'diff' type
								//If no subclass attr found, continue to compare the corresponding super class typed object
								String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								moreRightAttr = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(moreRightAttr) {
									itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(itemResults);
									break;
								}
								//Try super class in order to check super class attribute
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());

								//Compare the Interfaces implemented by leftActualClass

								rootCls = Class.forName(rightActualClass.getName()); //Find an assignable interface, do not want interfaces above root objectintrospector interface
								keepSearching=true;
								while(keepSearching)
								{
									Class<?>[] supers = sClass.getInterfaces();
									for(int m=0;m<supers.length;m++)
									{
										logger.trace("supers["+m+"] name: "+supers[m].getName());
										if(supers[m].getName().equals("rootClass.getName()"))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");	
											keepSearching=false;
											break;
										}	

										sClass = supers[m];

										if(!rootCls.isAssignableFrom(sClass))
										{
											if(m==supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												keepSearching=false;
											}
											continue;
										}
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[m].getName());
										
										
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
									
										moreRightAttr = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

										if(moreRightAttr)
										{
											itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(itemResults);
											keepSearching=false;
											break;
										}
									}	//end for(int m)
								}	//end while(keepSearching)

								//END -- Left side traversal
								break;
							case 4:
								// Sibling types: either side having non-null attributes of its own
								// class records a class-type difference. The left side is checked
								// first.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//check each attributes and values in addition to class type
								//Find whether left or right has any subclass attr, if find,
								//	Add 'diff' type

								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								boolean moreLeftAttr = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									
								if(moreLeftAttr) {
									itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(itemResults);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								moreRightAttr = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if(moreRightAttr) {
									itemResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));	
									arrayCmp.addNestedResultsMatch(itemResults);
									break;
								}
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							
								break;
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;								
							default:
								break;
							}
						}
						// Every similar pair ends here, whatever the compare case. Both entries
						// are removed, so neither is reported again as missing.
						logger.debug("(storageExtentsimilar object found.  shrinking list.");	
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound=true;
						break;
					}
					
					//If same objects and similar objects not found in the rightList and matchFound is false, then 
					if(!matchFound)
					{
						// No right entry shared the id or was similar, so this left entry is
						// reported as present only on the left.
						compareLeft = new StorageExtentCompare((StorageExtent)left);
						logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = storageExtent, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));

					}//Left list, right list and array compare results shrinked
				}
				logger.debug("(storageExtent) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				//the remaining right objects have no counterpart on the left
				for(int i = rightList.size()-1; i>=0; i--)
				{
					compareRight = new StorageExtentCompare((StorageExtent)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = storageExtent, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
				
			}
	
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		// Results are added even after a caught exception, so a partial array result may be
		// stored.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("storageExtent", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for storageExtent(com.seldelor.comparison.topology.dev.StorageExtentCompare) exec time: " + (endtime - starttime));
	}

	
	
	/**
	 * Compares swapMemSize using the has-flags, not the raw values. The value is added only when
	 * exactly one side has it, or when both have it and the values differ. For example, left unset
	 * and right 2048 gives (null, 2048).
	 */
	void compareAttribute_swapMemSize(ComputerSystemCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{			
		try{
			boolean left=((ComputerSystem)this.getOriginalObject()).hasSwapMemSize(),
					right=((ComputerSystem)obj.getOriginalObject()).hasSwapMemSize();
			if(left || right){
				if(!left && right){
					results.addNestedResults("swapMemSize", new PrimitiveCompareResults(null,new Long(((ComputerSystem)obj.getOriginalObject()).getSwapMemSize())));
				}else if(left && !right)
					results.addNestedResults("swapMemSize", new PrimitiveCompareResults(new Long(((ComputerSystem)this.getOriginalObject()).getSwapMemSize()),null));
				else if(((ComputerSystem)this.getOriginalObject()).getSwapMemSize()!=((ComputerSystem)obj.getOriginalObject()).getSwapMemSize()){
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = swapMemSize");
					results.addNestedResults("swapMemSize", new PrimitiveCompareResults(new Long(((ComputerSystem)this.getOriginalObject()).getSwapMemSize()),
							new Long(((ComputerSystem)obj.getOriginalObject()).getSwapMemSize())));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}



}
