package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two MQQueueManager model objects attribute by attribute and adds queue-manager-specific
 * attributes to the AppServerCompare base.
 */
public class MQQueueManagerCompare 
extends AppServerCompare
{
	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

	/**
	 * This compares the storage classes of this queue manager with those of obj. Each entry is
	 * paired by identity first and then by similarity, and whatever is left unpaired is reported
	 * as left-only or right-only under "storageClass".
	 */
	void compareAttribute_storageClass (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis() ;
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults() ;
		
		Object[] leftArray = null ;
		Object[] rightArray = null ;
		
		// A failure while reading the arrays is logged and the side is treated as having no
		// storage classes.
		try
		{
			if (((MQQueueManager) getOriginalObject()).hasStorageClass())
				leftArray = ((MQQueueManager) getOriginalObject()).getStorageClass() ;
			
			if (((MQQueueManager) obj.getOriginalObject()).hasStorageClass())
				rightArray = ((MQQueueManager) obj.getOriginalObject()).getStorageClass() ;
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
		
		// Any failure during matching is logged, and whatever results were gathered up to that
		// point are still attached below.
		try
		{
			ICompare compareLeft = null ;
			ICompare compareRight = null ;
			
			// Nothing is recorded when both arrays are null or empty. A null and an empty array
			// count the same.
			if ((leftArray!=null && leftArray.length!=0) || 
					(rightArray != null && rightArray.length!=0))
			{
				// Only the right side has entries, so every right entry is reported as missing on
				// the left.
				if ((leftArray==null || leftArray.length==0) && (rightArray != null && rightArray.length!=0))
				{
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = new MQStorageClassCompare ((MQStorageClass) rightArray[ri]) ;
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = storageClass, left missing") ;
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())) ;
					}
				}
				else if ((leftArray!=null && leftArray.length!=0) && (rightArray==null || rightArray.length==0))
				{
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new MQStorageClassCompare ((MQStorageClass) leftArray[li]) ;
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = storageClass, right missing") ;
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)) ;
					}
				}
				else if ((leftArray!=null && leftArray.length!=0) && (rightArray!=null && rightArray.length!=0))
				{
					logger.debug("storageClass(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)"+
							"leftArray lengh="+leftArray.length+
							"; rightArray length="+rightArray.length) ;
					
					// The comparison works on list copies so that matched entries can be removed.
					// What is left over afterwards is the unmatched entries.
					List leftList = CompareUtil.array2List(leftArray) ;
					List rightList = CompareUtil.array2List(rightArray) ;
					
					boolean compareMatch = true ;
					String leftCompareClassName = null ;
					String rightCompareClassName = null ;
					
					// Both lists are walked from the end because matched entries are removed while
					// looping. Removing at or after the current index never shifts an element that
					// has not been visited yet.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false ;
						Object left = leftList.get(li) ;
						
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left) ;
						
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri) ;
							
							// The first check is identity through CompareUtil.isSameObject. A hit
							// removes both entries and records nothing, because the same object
							// counts as no difference.
							compareMatch = CompareUtil.isSameObject ((ModelObject) left, (ModelObject) right) ;
							
							if (compareMatch)
							{
								leftList.remove(left) ;
								rightList.remove(right) ;
								matchFound = true ;
								break ;
							}
							
							logger.trace("(storageClasssame object NOT found.") ;
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right) ;
							// The returned map is expected to hold one entry, whose key is the
							// class-relation case and whose value is the compare class that fits
							// both sides. Only the first key is read.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass"
									) ;
							
							Set keys = compareClassInfo.keySet() ;
							Iterator iter = keys.iterator() ;
							
							Integer compareCase = (Integer) iter.next() ;
							
							String compareClassName = (String) compareClassInfo.get(compareCase) ;
							logger.debug("compareClassName="+compareClassName+
									"; case="+compareCase) ;
							
							// Both sides use the same compare class so that compareObject sees the
							// shared attribute set. Each side gets its own instance because it
							// keeps its own original object.
							compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance() ;
							compareLeft.setOriginalObject((ModelObject) left) ;
							
							compareRight = (ICompare)(Class.forName(compareClassName)).newInstance() ;
							compareRight.setOriginalObject((ModelObject) right) ;
							
							logger.debug("(storageClass"+
									" leftGuid="+compareLeft.toString()+
									"; rightGuid="+compareRight.toString()
									) ;
							
							// Pairs that are not similar are skipped so the right list can be
							// searched further. Only a similar pair is compared attribute by
							// attribute and then dropped from both lists.
							if (!compareLeft.similarObject(compareRight))
								continue ;
							else
							{
								logger.debug("****** calling compareObject for attribute storageClass") ;
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap) ;
								
								// A non-empty result is recorded at once. An empty one may still
								// hide a difference in attributes that only a subclass carries,
								// and the switch below checks for that.
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r) ;
								else
								{
									boolean diff = false ;
									// The case numbers follow the debug text: 1 same type, 2 left
									// is a supertype of right, 3 right is a supertype of left, 4
									// siblings, 5 a null side, 6 an unsupported relation. Any
									// other value records nothing.
									switch (compareCase.intValue())
			                		{
			                		case 1:
			                			logger.debug("COMPARE_SAME_CLASS_TYPE. break.") ;
			                			// already done up above
			                			break ;
			                		case 2:
			                		{
			                			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.") ;
			                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()) ;
			                			compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance() ;
			                			compareRight.setOriginalObject((ModelObject) right) ;
			                			// Right is the more specific type, so any non-null
			                			// attribute in its own compare class means the objects
			                			// differ beyond what the shared class compared. The type
			                			// difference is then recorded on the result.
			                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;
			                			if (diff)
			                			{
			                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                				arrayCmp.addNestedResultsMatch(r) ;
			                				break ;
			                			}
			                			// walk up the right type's interfaces towards the left type
			                			Class sClass = rightActualClass ;
			                			logger.trace("sClass name: "+sClass.getName()) ;
			                			Class rootCls = Class.forName(leftActualClass.getName()) ;
			                			boolean ctd = true ;
			                			while (ctd)
			                			{
			                				Class[] supers = sClass.getInterfaces() ;
			                				for (int i=0; i<supers.length; i++)
			                				{
			                					logger.trace("supers["+i+"] name: "+supers[i].getName()) ;
			                					if (supers[i].getName().equals("rootClass.getName()"))
			                					{
			                						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
			                								leftActualClass.getName()+"; right:"+
			                								rightActualClass.getName()+")") ;
			                						ctd = false ;
			                						break ;
			                					}
			                					// sClass moves to each interface that is checked.
			                					// The next pass of the while loop therefore starts
			                					// from the last interface seen at this level.
			                					sClass = supers[i] ;
			                					if (!rootCls.isAssignableFrom(sClass))
			                					{
			                						if (i == supers.length-1)
			                						{
			                							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()) ;
			                							ctd = false ;
			                						}
			                					}
			                					else
			                					{
			                						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;
			                						compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance() ;
			                						compareRight.setOriginalObject((ModelObject) right) ;
			                						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;
			                					}
			                					if (diff)
			                					{
			                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                						arrayCmp.addNestedResultsMatch(r) ;
			                						ctd = false ;
			                						break ;
			                					}
			                				}
			                			}
			                			break ;
			                		}
			                		case 3:
			                		{
			                			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.") ;
			                			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
			                			compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance() ;
			                			compareLeft.setOriginalObject((ModelObject) left) ;
			                			// This mirrors case 2 with the sides swapped, because here
			                			// left is the more specific type.
			                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;
			                			if (diff)
			                			{
			                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                				arrayCmp.addNestedResultsMatch(r) ;
			                				break ;
			                			}
			                			// walk up the left type's interfaces towards the right type
			                			Class sClass = leftActualClass ;
			                			logger.trace("sClass name: "+sClass.getName()) ;
			                			Class rootCls = Class.forName(rightActualClass.getName()) ;
			                			boolean ctd = true ;
			                			while (ctd)
			                			{
			                				Class[] supers = sClass.getInterfaces() ;
			                				for (int i=0; i<supers.length; i++)
			                				{
			                					logger.trace("supers["+i+"] name: "+supers[i].getName()) ;
			                					if (supers[i].getName().equals("rootClass.getName()"))
			                					{
			                						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+
			                								leftActualClass.getName()+"; right:"+
			                								rightActualClass.getName()+")") ;
			                						ctd = false ;
			                						break ;
			                					}
			                					sClass = supers[i] ;
			                					if (!rootCls.isAssignableFrom(sClass))
			                					{
			                						if (i == supers.length-1)
			                						{
			                							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()) ;
			                							ctd = false ;
			                						}
			                					}
			                					else
			                					{
			                						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()) ;
			                						compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance() ;
			                						compareLeft.setOriginalObject((ModelObject) left) ;
			                						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;
			                					}
			                					if (diff)
			                					{
			                						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                						arrayCmp.addNestedResultsMatch(r) ;
			                						ctd = false ;
			                						break ;
			                					}
			                				}
			                			}
			                			break ;
			                		}
			                		case 4:
			                			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.") ;
			                			// Siblings share neither type, so each side is checked on
			                			// its own. The first side with a non-null attribute of its
			                			// own records the type difference.
			                			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()) ;
			                			compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance() ;
			                			compareLeft.setOriginalObject((ModelObject) left) ;
			                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep) ;
			                			if (diff)
			                			{
			                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                				arrayCmp.addNestedResultsMatch(r) ;
			                				break ;
			                			}
			                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()) ;
			                			compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance() ;
			                			compareRight.setOriginalObject((ModelObject) right) ;
			                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep) ;
			                			if (diff)
			                			{
			                				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())) ;
			                				arrayCmp.addNestedResultsMatch(r) ;
			                				break ;
			                			}
			                			// This is reached only when neither sibling has any
			                			// attribute of its own, so the type difference is logged
			                			// but not recorded.
			                			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+
			                					leftActualClass.getName()+"; right:"+
			                					rightActualClass.getName()+")") ;
			                			break ;
			                		case 5:
			                			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.") ;
			                			break ;
			                		case 6:
			                			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+
			                					leftActualClass.getName()+"; right:"+
			                					rightActualClass.getName()+")") ;
			                			break ;
			                		default:
			                			break ;
			                	} 
								}
							}
							
							// A similar pair is consumed whether or not any difference was found,
							// so neither entry is later reported as missing.
							logger.debug("(storageClasssimilar object found.  shrinking list.") ;
							logger.debug("removing left: "+left) ;
							leftList.remove(left) ;
							logger.debug("removing right: "+right) ;
							rightList.remove(right) ;
							matchFound = true ;
							break ;
						}
						
						// If no right entry is similar to this left one, it is reported as present
						// only on the left.
						if (!matchFound)
						{
							// not found in right list
							compareLeft = new MQStorageClassCompare ((MQStorageClass) left) ;
							
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = storageClass, right missing") ; 
							
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)) ;
						}
					}
					
					logger.debug("(storageClass)"+
							" leftList lengh="+leftList.size()+
							"; rightList length="+rightList.size()) ;
					
					// Whatever is left in the right list matched no left entry, so each one is
					// reported as present only on the right.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						// not found in left list
						compareRight = new MQStorageClassCompare ((MQStorageClass) rightList.get(ri)) ;
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = storageClass, left missing") ; 
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())) ;						
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
		// The storageClass entry is added only when at least one difference was found, which keeps
		// equal objects free of empty nodes.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("storageClass", arrayCmp) ;
		
		long endtime = System.currentTimeMillis() ;
		logger.debug("array comparison for storageClass("+
				"com.seldelor.comparison.topology.app.messaging.mq.MQStorageClassCompare"+
				") exec time: "+(endtime-starttime)) ;
	}
	

	/**
	 * A value present on only one side is reported with null for the other side. When both sides
	 * have it, it is reported only if the two long values differ.
	 */
	void compareAttribute_triggerInterval (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = false ;
			boolean right = false ;
			
			left = ((MQQueueManager) getOriginalObject()).hasTriggerInterval() ;
			right = ((MQQueueManager) obj.getOriginalObject()).hasTriggerInterval() ;

			// The attribute is skipped entirely when neither side has it set.
			if (left || right)
			{
				if (!left && right)
					results.addNestedResults("triggerInterval",new PrimitiveCompareResults(null, Long.valueOf (((MQQueueManager) obj.getOriginalObject()).getTriggerInterval()))) ;
				else if (left && !right)
					results.addNestedResults("triggerInterval",new PrimitiveCompareResults(Long.valueOf (((MQQueueManager) getOriginalObject()).getTriggerInterval()), null)) ;
				else if (((MQQueueManager) getOriginalObject()).getTriggerInterval() != ((MQQueueManager) obj.getOriginalObject()).getTriggerInterval())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = triggerInterval") ; 
					results.addNestedResults("triggerInterval",new PrimitiveCompareResults(Long.valueOf (((MQQueueManager) getOriginalObject()).getTriggerInterval()), Long.valueOf (((MQQueueManager) obj.getOriginalObject()).getTriggerInterval()))) ;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
	}

	/**
	 * This follows the same presence rules as triggerInterval, applied to the boolean default
	 * flag.
	 */
	void compareAttribute_default (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = false ;
			boolean right = false ;
			
			left = ((MQQueueManager) getOriginalObject()).hasDefault() ;
			right = ((MQQueueManager) obj.getOriginalObject()).hasDefault() ;

			if (left || right)
			{
				if (!left && right)
					results.addNestedResults("default",new PrimitiveCompareResults(null, Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getDefault()))) ;
				else if (left && !right)
					results.addNestedResults("default",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getDefault()), null)) ;
				else if (((MQQueueManager) getOriginalObject()).getDefault() != ((MQQueueManager) obj.getOriginalObject()).getDefault())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = default") ; 
					results.addNestedResults("default",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getDefault()), Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getDefault()))) ;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
	}

	/**
	 * This follows the same presence rules as triggerInterval, applied to the boolean isValid
	 * flag.
	 */
	void compareAttribute_isValid (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = false ;
			boolean right = false ;
			
			left = ((MQQueueManager) getOriginalObject()).hasIsValid() ;
			right = ((MQQueueManager) obj.getOriginalObject()).hasIsValid() ;

			if (left || right)
			{
				if (!left && right)
					results.addNestedResults("isValid",new PrimitiveCompareResults(null, Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getIsValid()))) ;
				else if (left && !right)
					results.addNestedResults("isValid",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getIsValid()), null)) ;
				else if (((MQQueueManager) getOriginalObject()).getIsValid() != ((MQQueueManager) obj.getOriginalObject()).getIsValid())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = isValid") ; 
					results.addNestedResults("isValid",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getIsValid()), Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getIsValid()))) ;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
	}

	/**
	 * This follows the same presence rules as triggerInterval, applied to the boolean system flag.
	 */
	void compareAttribute_system (MQQueueManagerCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = false ;
			boolean right = false ;
			
			left = ((MQQueueManager) getOriginalObject()).hasSystem() ;
			right = ((MQQueueManager) obj.getOriginalObject()).hasSystem() ;

			if (left || right)
			{
				if (!left && right)
					results.addNestedResults("system",new PrimitiveCompareResults(null, Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getSystem()))) ;
				else if (left && !right)
					results.addNestedResults("system",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getSystem()), null)) ;
				else if (((MQQueueManager) getOriginalObject()).getSystem() != ((MQQueueManager) obj.getOriginalObject()).getSystem())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = system") ; 
					results.addNestedResults("system",new PrimitiveCompareResults(Boolean.valueOf (((MQQueueManager) getOriginalObject()).getSystem()), Boolean.valueOf (((MQQueueManager) obj.getOriginalObject()).getSystem()))) ;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e) ;
		}
	}

	/**
	 * Each call gets a fresh TwoDimensionalMap, so reference tracking does not carry over between
	 * separate top-level comparisons.
	 */
	@Override
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()) ;
	}
	
}
