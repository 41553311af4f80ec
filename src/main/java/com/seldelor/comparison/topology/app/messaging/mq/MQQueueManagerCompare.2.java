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
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Compares two MQ queue managers. compareAttribute_authInfo compares their authInfo arrays,
// pairing matching entries and reporting the rest as left-only or right-only differences.
public class MQQueueManagerCompare extends AppServerCompare {
	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

	void compareAttribute_authInfo(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, 
	boolean includeDeep, TwoDimensionalMap refMap)	{
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

	    Object[] leftArray = null;
	    Object[] rightArray = null;
	    try
	    {
			// A failure while reading either side is logged and leaves that array null. The
			// comparison then treats that side as empty.
			if (((MQQueueManager)getOriginalObject()).hasAuthInfo())
				leftArray = ((MQQueueManager)getOriginalObject()).getAuthInfo();
			if (((MQQueueManager)obj.getOriginalObject()).hasAuthInfo())
				rightArray = ((MQQueueManager)obj.getOriginalObject()).getAuthInfo();
	    } catch (Exception e) {logger.error(e.toString(), e);}

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
	
			// When both sides are null or empty, nothing is compared and no authInfo entry is
			// added to results.
			if ((leftArray != null && leftArray.length != 0) ||
			     (rightArray != null && rightArray.length != 0))
			{
				// Only the right side has entries, so every right entry is reported as missing on
				// the left without any pairing.
				if ((leftArray == null || leftArray.length == 0) &&
				     (rightArray != null && rightArray.length != 0))
				{
					for (int i=0; i<rightArray.length; i++)
					{
						compareRight = new MQAuthInfoCompare((MQAuthInfo)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = authInfo, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null || rightArray.length == 0) &&
                     (leftArray != null && leftArray.length != 0))
				{
					for (int i=0; i<leftArray.length; i++)
					{
						compareLeft = new MQAuthInfoCompare((MQAuthInfo)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = authInfo, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}				
				else
				{
					// Both arrays are non-null and non-empty here, so reading their lengths is
					// safe.
					logger.debug("authInfo(com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare)leftArray lengh="+leftArray.length+
					"; rightArray length="+rightArray.length);
					
					// The arrays are copied into lists so that matched entries can be removed
					// while searching.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Walks both lists from the end, so removing the current entry never shifts an
					// index that is still to be visited. Each left entry consumes at most one
					// right entry.
					for (int li=leftList.size()-1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);

							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// Identical objects are dropped from both lists with no nested
								// result, so an exact pair never shows up as a difference.
								// remove(Object) relies on equals and removes the first equal
								// element.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(authInfosame object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
							"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key of the map is used. If getCompareClassInfo
							// returns an empty map, next() throws, the outer catch ends the whole
							// comparison, and the results gathered so far are still added below.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							// The compare class is chosen by name at runtime from the two model
							// interfaces. Both sides use the same class so that similarObject and
							// compareObject compare like with like.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(authInfo leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// If the pair is not similar, the next right entry is tried. If no
							// right entry is similar, the left entry falls through to the
							// left-only report below.
							if (!compareLeft.similarObject(compareRight))
								continue; //Next right

							logger.debug("****** calling compareObject for attribute authInfo");							
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// Attribute differences count as a matched pair with differences. An
							// empty result still goes through the class-type checks, because equal
							// shared attributes can hide a subtype that carries extra data.
							if (!r.isEmpty())
								arrayCmp.addNestedResultsMatch(r);
							else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								// These numbers are the compare cases from getCompareClassInfo, as
								// named in the debug text: 1 same type, 2 left is the supertype, 3
								// right is the supertype, 4 siblings, 5 null, 6 unsupported.
								switch (compareCase.intValue())
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										// In case 2 the right object is the subtype. If any of its
										// own attributes are set, the class-type difference is
										// recorded next to the empty attribute result.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else
										{
											// Walks up the right object's interfaces toward the
											// left type. At each level it tests a compare class
											// for an intermediate interface that the left type is
											// assignable from.
											Class sClass = rightActualClass;
											
											logger.trace("sClass name: "+sClass.getName());
											
											Class rootCls = Class.forName(leftActualClass.getName());
											
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												
												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													
													if (supers[i].getName().equals("rootClass.getName()"))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different "+
														"object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													
													// sClass moves to each interface in turn, so the
													// next while pass starts from the last interface
													// examined at this level.
													sClass = supers[i];
													
													if (!rootCls.isAssignableFrom(sClass))
													{
														// Only after the last interface at this level fails
														// the assignability test is the walk stopped with a
														// warning.
														if (i == (supers.length-1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
															rootCls.getName());
															ctd = false;
														}
														else
															continue;
													}		
													else
													{
														rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}																							
														
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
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
										
										// In case 3 the roles are mirrored: the left object is the
										// subtype and is checked for attributes set beyond the
										// right type.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft= (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else
										{
											Class sClass = leftActualClass;
											
											logger.trace("sClass name: "+sClass.getName());
											
											Class rootCls = Class.forName(rightActualClass.getName());
											
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces();
												
												for (int i=0; i<supers.length; i++)
												{
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													
													if (supers[i].getName().equals("rootClass.getName()"))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different "+
														"object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													
													sClass = supers[i];
													
													if (!rootCls.isAssignableFrom(sClass))
													{
														if (i == (supers.length-1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
															rootCls.getName());
															ctd = false;
														}
														else
															continue;
													}		
													else
													{
														rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}																							
														
													if (diff)
													{
														r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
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
										
										// Sibling types are checked from both sides. A class-type
										// difference is reported as soon as either object has
										// non-null attributes under its own compare class.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft= (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight= (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										else
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling "+
											"object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");									
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to "+
										"check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+
										"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}
							}
							// Once a similar pair is found, both entries leave the lists whatever
							// the outcome of the class checks, so neither is later reported as
							// one-sided.
							logger.debug( "(authInfosimilar object found.  shrinking list.");
							logger.debug( "removing left: "+left);
							leftList.remove(left);
							logger.debug( "removing right: "+right);
							rightList.remove(right);
							
							matchFound = true;
							break;
						}
						// A left entry with no identical or similar right entry is reported as
						// present only on the left.
						if (!matchFound)
						{
							compareLeft = new MQAuthInfoCompare((MQAuthInfo)left);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = authInfo, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug( "(authInfo) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Whatever remains in rightList had no partner on the left and is reported as
					// right-only.
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						compareRight = new MQAuthInfoCompare((MQAuthInfo)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = authInfo, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}	
		catch (Exception e) {logger.error(e.toString(), e);}
		
		// An empty result adds no authInfo key, so a caller sees the key only when at least one
		// difference was found.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("authInfo", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for authInfo(com.seldelor.comparison.topology.app.messaging.mq.MQAuthInfoCompare) exec time: "+(endtime-starttime));
	}

}
