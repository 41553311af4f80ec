package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppServerCompare extends SSoftwareServerCompare
{
    /** logger */
    private static Logger logger = LogFactory.getLogger (AppServerCompare.class);


    /**
     * Compares the resources arrays of this app server and obj, pairing elements first by identity
     * and then by similarity, and adds one "resources" entry to results only when some difference
     * was found. Any exception stops the pairing and keeps only the differences gathered so far.
     */
    void compareAttribute_resources(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	// Resources are nested model objects, so they are compared only on a deep comparison.
	if(! includeDeep) return;

        long starttime=System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
	// A failure reading either array is logged and the comparison continues with that side treated
	// as absent, which reports the other side's elements as missing.
	try
	{
		if(((AppServer)getOriginalObject()).hasResources())
		{
			leftArray = ((AppServer)getOriginalObject()).getResources();
		}
		if(((AppServer)obj.getOriginalObject()).hasResources())
		{
			rightArray = ((AppServer)obj.getOriginalObject()).getResources();
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
            try
            {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// An absent and an empty resource array are treated alike, so the two one-sided branches
		// below report every element of the non-empty side as missing on the other.
		if((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0))
		{
			// nothing to compare
		}
		else if((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0))
		{
			for(int rightCount=0; rightCount < rightArray.length; rightCount++)
			{
				compareRight = new SoftwareResourceCompare ((SoftwareResource) rightArray[rightCount]);

				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = resources, left missing");

				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
		else if((rightArray==null || rightArray.length==0) && (leftArray!=null && leftArray.length!=0))
		{
			for(int leftCount=0; leftCount < leftArray.length; leftCount++)
			{
				compareLeft = new SoftwareResourceCompare ((SoftwareResource) leftArray[leftCount]);

				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = resources, right missing");

				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}
		else
		{
			logger.debug("resources(com.seldelor.comparison.topology.app.AppServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);

			// Both loops walk backwards so that removing the current element by value does not
			// shift the indices still to be visited; switching to a forward loop would skip
			// elements after each removal.
			for(int leftCount=leftList.size()-1; leftCount >=0; leftCount--)
			{
				boolean matchFound = false;
				Object left = leftList.get(leftCount);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for(int rightCount=rightList.size()-1; rightCount >=0; rightCount--)
				{
					Object right = rightList.get(rightCount);
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
					{
						// A match by identity drops both elements from their working lists, so a
						// matched right element is never paired again and never reported as
						// left-missing in the final sweep.
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					else
					{

						logger.trace("(resourcessame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The compare class and case are taken from the first key of the returned
						// map, so the map is expected to hold exactly one entry; an empty map
						// throws here and the catch below ends the whole resources comparison.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.SoftwareResource");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject ((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject ((ModelObject)right);
						logger.debug("(resources leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						// Similar but not identical elements are still consumed as a pair below,
						// even when the deep compare finds no differences, so each left element
						// pairs with at most one right element.
						if (compareLeft.similarObject(compareRight)) //similar object
						{
							if(includeDeep)
							{
							    logger.debug("****** calling compareObject for attribute resources");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty result does not yet mean equal: when the two elements
								// have different model interfaces, the branches below check
								// whether the more specific side carries attributes the shared
								// compare class ignored.
								if (!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch(compareCase.intValue())
									{
										case 1: //same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: //left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//compare subclass attribute
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											// Any non-null attribute on the subclass side is
											// treated as a difference, and it is recorded as an
											// "Object Class Type" entry naming both interfaces.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//go up the parental classes
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// Walks up the right side's interface hierarchy one
											// level per pass until it reaches the left interface,
											// finds an assignable interface with non-null
											// attributes, or runs out of assignable interfaces;
											// sClass is reassigned inside the for loop, so the
											// next pass starts from the last interface visited.
											while(ctd)
											{
												Class[] supers = sClass.getInterfaces();
												configPortLoop: for(int s=0; s<supers.length; s++)
												{
													logger.trace("supers["+s+"] name: "+supers[s].getName());
													// Reaching the left interface itself means no
													// intermediate interface held extra attributes, so
													// identical values with different types are only
													// logged.
													if(supers[s].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different"+
																" object class type (left: "+leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[s];
													if(!rootCls.isAssignableFrom(sClass))
													{
														// Only the last interface of the current level stops
														// the walk; earlier non-assignable ones are skipped
														// so a later sibling can still lead toward the root.
														if(s == supers.length-1)
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue configPortLoop;
													}
													else
													{
														//compare subclass attribute
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if(diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break configPortLoop;
														}
													}
												}
											}
											break;
										case 3: //right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//compare subclass attribute
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//go up the parental classes
											sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while(ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for(int s=0; s<supers.length; s++)
												{
													logger.trace("supers["+s+"] name: "+supers[s].getName());
													if(supers[s].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different"+
																" object class type (left: "+leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[s];
													if(!rootCls.isAssignableFrom(sClass))
													{
														if(s == supers.length-1)
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													else
													{
														//compare subclass attribute
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														if(diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 4: //sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											//compare subclass attribute
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										// Case 5 means a null element reached this point, which
										// the empty-array branches above are meant to prevent; it
										// is only logged.
										case 5: //null or null
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: //unsupported class type relation
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}
								}
							}


							logger.debug("(resourcessimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
				}

				//no matching right element
				if(!matchFound)
				{
					compareLeft = new SoftwareResourceCompare ((SoftwareResource) left);
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = resources, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(resources) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			// Whatever remains in rightList matched no left element and is reported with a null
			// left side.
			for(int rightCount=rightList.size()-1; rightCount >=0; rightCount--)
			{
				compareRight = new SoftwareResourceCompare ((SoftwareResource) rightList.get(rightCount));
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = resources, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }

            // An empty array result is left out so equal resources add nothing to results.
            if(! arrayCmp.isEmpty())
            {
            	results.addNestedResults("resources", arrayCmp);
            }
            long endtime=System.currentTimeMillis();
            logger.debug("array comparison for resources(com.seldelor.comparison.topology.app.SoftwareResourceCompare) exec time: "+(endtime-starttime));
    }

    /**
     * Compares status only where at least one side has it set; a value present on one side only is
     * recorded against null. Errors are logged and leave results unchanged for this attribute.
     */
    void compareAttribute_status(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		boolean left=((AppServer)getOriginalObject()).hasStatus();
		boolean right=((AppServer)obj.getOriginalObject()).hasStatus();
		// Unset on both sides counts as equal, even though getStatus could still return a default
		// value.
		if(!left && !right) return;
		if(!left && right)
		{
			results.addNestedResults("status", new PrimitiveCompareResults(null, Integer.valueOf(((AppServer)obj.getOriginalObject()).getStatus())));
		}
		else if(left && !right)
		{
			results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getStatus()), null));
		}
		else
		{
			// Status is compared as a primitive int, so it is boxed only when a difference is
			// recorded.
			if(((AppServer)getOriginalObject()).getStatus()!=((AppServer)obj.getOriginalObject()).getStatus())
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = status");

				results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getStatus()), Integer.valueOf(((AppServer)obj.getOriginalObject()).getStatus())));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }

    /**
     * Compares vendorName with equals, so the value types must implement equals for a real match;
     * a value set on one side only is recorded against null.
     */
    void compareAttribute_vendorName(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		Object left=null;
		Object right=null;
		if(((AppServer)getOriginalObject()).hasVendorName())
		{
			left = ((AppServer)getOriginalObject()).getVendorName();
			logger.debug("left="+left);
		}
		if(((AppServer)obj.getOriginalObject()).hasVendorName())
		{
			right = ((AppServer)obj.getOriginalObject()).getVendorName();
			logger.debug("right="+right);
		}
		// A set attribute whose getter returns null is handled the same as an unset one.
		if(left==null && right==null) return;
		if(left==null)
		{
			results.addNestedResults("vendorName", new PrimitiveCompareResults(null, right));
		}
		else if(right==null)
		{
			results.addNestedResults("vendorName", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = vendorName");
				results.addNestedResults("vendorName", new PrimitiveCompareResults(left, right));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }

    /**
     * Same rules as vendorName, applied to buildLevel.
     */
    void compareAttribute_buildLevel(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		Object left = null;
		Object right = null;
		if(((AppServer)getOriginalObject()).hasBuildLevel())
		{
			left = ((AppServer)getOriginalObject()).getBuildLevel();
			logger.debug("left="+left);
		}
		if(((AppServer)obj.getOriginalObject()).hasBuildLevel())
		{
			right = ((AppServer)obj.getOriginalObject()).getBuildLevel();
			logger.debug("right="+right);
		}
		if(left==null && right==null) return;
		if(left==null)
		{
			results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
		}
		else if(right==null)
		{
			results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));
		}
		else
		{
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = buildLevel");

				results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }

    /**
     * Same rules as status, applied to the int level attribute.
     */
    void compareAttribute_level(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		boolean left=((AppServer)getOriginalObject()).hasLevel();
		boolean right=((AppServer)obj.getOriginalObject()).hasLevel();
		if(!left && !right) return;
		if(!left && right)
		{
			results.addNestedResults("level", new PrimitiveCompareResults(null, Integer.valueOf(((AppServer)obj.getOriginalObject()).getLevel())));
		}
		else if(left && !right)
		{
			results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getLevel()), null));
		}
		else
		{
			if(((AppServer)getOriginalObject()).getLevel()!=((AppServer)obj.getOriginalObject()).getLevel())
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = level");
				results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getLevel()), Integer.valueOf(((AppServer)obj.getOriginalObject()).getLevel())));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }

    /**
     * Same rules as status, applied to the int majorVersion attribute.
     */
    void compareAttribute_majorVersion(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		boolean left=((AppServer)getOriginalObject()).hasMajorVersion();
		boolean right=((AppServer)obj.getOriginalObject()).hasMajorVersion();
		if(!left && !right) return;
		if(!left && right)
		{
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, Integer.valueOf(((AppServer)obj.getOriginalObject()).getMajorVersion())));
		}
		else if(left && !right)
		{
			results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getMajorVersion()), null));
		}
		else
		{
			if(((AppServer)getOriginalObject()).getMajorVersion()!=((AppServer)obj.getOriginalObject()).getMajorVersion())
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = majorVersion");
			results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getMajorVersion()), Integer.valueOf(((AppServer)obj.getOriginalObject()).getMajorVersion())));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }
}
