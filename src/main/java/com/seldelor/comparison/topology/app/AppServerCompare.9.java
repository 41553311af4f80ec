package com.seldelor.comparison.topology.app;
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
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparator for AppServer that adds the msCluster and msClusterResource attributes on top of the
 * SSoftwareServerCompare checks. Each attribute method puts its differences into the caller's
 * results under the attribute name.
 */
public class AppServerCompare extends SSoftwareServerCompare
{
	private static Logger logger = LogFactory.getLogger(AppServerCompare.class);
	
	
	/**
	 * Compares msCluster between this comparator's object and obj's, adding a nested entry under
	 * "msCluster" only when a difference is found. Any exception is logged and swallowed, so
	 * results may already hold a partial entry when one is thrown.
	 */
	void compareAttribute_msCluster(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		
		try {			
			Object left = null;
			Object right = null;
			// The has-check comes before the getter so an unset attribute stays null here. That
			// lets the null branches below report it as added or removed.
			if (((AppServer)this.getOriginalObject()).hasMsCluster())
			{
				left = ((AppServer)this.getOriginalObject()).getMsCluster();
				logger.debug("left="+left);
			}
			if (((AppServer)obj.getOriginalObject()).hasMsCluster())
			{
				right = ((AppServer)obj.getOriginalObject()).getMsCluster();
				logger.debug("right="+right);
				
			}
			
			// Only one side being set is a difference in itself, recorded with the missing side as
			// null. When both sides are null, no branch matches and nothing is recorded.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = msCluster");
				results.addNestedResults("msCluster", new ObjectCompareResults(null, right));	
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = msCluster");
				results.addNestedResults("msCluster", new ObjectCompareResults(left, null));	
			}
			else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
			{
				// Convert iObject interface to actual class name
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				
				// determine which CompareClassName to use by comparing left class and right class
				// call compareClassInfo
				// interfaceName for the right and left compare class
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// An empty map would make next() throw. The catch below would then log it, and no
				// entry would be added for this attribute.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				
				// Both sides get a comparator of the same class, so compareObject sees only the
				// attributes of the shared type.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
								
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
			
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute msCluster");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			
				// A non-empty result means the shared attributes differ, and that result is
				// reported as is. An empty result can still hide a type mismatch, which the switch
				// below looks for.
				if (!r.isEmpty())
				{    				
					results.addNestedResults("msCluster", r);
				}
				else
				{
					// The compareRecord is empty but the class type does not match
	             	// Add compare record to track expected class type as well as actual class type
					boolean diff= false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Each case builds a comparator for the more specific type. Its hasNotNullAttr
					// reports whether that type carries values beyond the shared ones. If it does,
					// the differing class names are added to r under "Object Class Type", and r is
					// filed under the attribute.
					switch(compareCase)
					{
						
						case 1:
							// compareObject ensured same object type therefore these 2 objects compared are identical
							// Nothing to do here
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							// compareClassName is for superclass. Left is superclass. e.g. left is persistentCache, right is ontapPCache.  compareClassName is for persistentCache compareClass. Need to check all right subclass compareelasses to ensure that they are false/null
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The right side is the subclass, so its own comparator checks whether
							// it sets attributes that the left's super type lacks.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msCluster", r);
							}
							else 
							{
								// check not only the right object which is subclass but the whole right superclass tree to the top
								// to rule out the case where right is e.g. M class which extend I interface and the left is e.g. J class where J class is in a different "subclass tree" at the I interface.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+ sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers= sClass.getInterfaces();
									for (int i=0; i< supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+  supers[i].getName());
										if ((supers[i].getName()).equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
										else
										{
											sClass = supers[i];
											// An interface outside the left type's hierarchy has
											// no bearing on the shared attributes, so it is
											// skipped.
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("msCluster", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 3: 
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// This mirrors case 2 with the roles swapped: the left side is the
							// subclass, checked with its own comparator.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msCluster", r);
							}
							else 
							{
								// check not only the left object which is subclass but the whole left superclass tree to the top
								// to rule out the case where left is e.g. M class which extend I interface and the right is e.g. J class where J class is in a different "subclass tree" at the I interface.
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+ sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers= sClass.getInterfaces();
									for (int i=0; i< supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+  supers[i].getName());
										if ((supers[i].getName()).equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
										else
										{
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("msCluster", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 4:
							// compareClassName is for superclass. left and right are subclass. e.g. left is bcv, right is bcrv. compareClassName is for bc compareClass. Need to check all left and right subclass compare classes to ensure that they are false/null
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// For siblings, each side is checked against its own comparator. The
							// left is checked first, and the right only if the left sets nothing
							// extra.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							//get an instance of the compareClass
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msCluster", r);
							}
							else 
							{
								// left compare class has all null/false. Now compare the right object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("msCluster", r);
								}
								else
								{
									// Shouldn't happen. Handle the case just in case.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
								}
							}
							break;
						case 5:
							// Shouldn't happen since the case where one side is null and the other is M object is handled above
							// handle it with a warning just in case.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							// An unsupported type relation is only logged, so no entry is recorded
							// even though the classes differ.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
							break;
						default:
							break;
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares msClusterResource in the same way as msCluster, filing entries under
	 * "msClusterResource".
	 */
	void compareAttribute_msClusterResource(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		
		try {			
			Object left = null;
			Object right = null;
			// The has-check comes before the getter so an unset attribute stays null for the null
			// branches below.
			if (((AppServer)this.getOriginalObject()).hasMsClusterResource())
			{
				left = ((AppServer)this.getOriginalObject()).getMsClusterResource();
				logger.debug("left="+left);
			}
			if (((AppServer)obj.getOriginalObject()).hasMsClusterResource())
			{
				right = ((AppServer)obj.getOriginalObject()).getMsClusterResource();
				logger.debug("right="+right);
				
			}
			
			// When exactly one side is set, the difference is recorded with the missing side as
			// null. When both sides are null, nothing is recorded.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = msClusterResource");
				results.addNestedResults("msClusterResource", new ObjectCompareResults(null, right));	
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = msClusterResource");
				results.addNestedResults("msClusterResource", new ObjectCompareResults(left, null));	
			}
			else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
			{
				// Convert iObject interface to actual class name
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				
				// determine which CompareClassName to use by comparing left class and right class
				// call compareClassInfo
				// interfaceName for the right and left compare class
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
								
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
			
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute msClusterResource");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			
				// An empty result can still hide differing concrete types, which the switch below
				// looks for.
				if (!r.isEmpty())
				{    				
					results.addNestedResults("msClusterResource", r);
				}
				else
				{
					// The compareRecord is empty but the class type does not match
	             	// Add compare record to track expected class type as well as actual class type
					boolean diff= false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase)
					{
						
						case 1:
							// compareObject ensured same object type therefore these 2 objects compared are identical
							// Nothing to do here
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							// compareClassName is for superclass. Left is superclass. e.g. left is persistentCache, right is ontapPCache.  compareClassName is for persistentCache compareClass. Need to check all right subclass compareelasses to ensure that they are false/null
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The right side is the subclass, so its own comparator checks for
							// attributes beyond the left's super type.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msClusterResource", r);
							}
							else 
							{
								// check not only the right object which is subclass but the whole right superclass tree to the top
								// to rule out the case where right is e.g. M class which extend I interface and the left is e.g. J class where J class is in a different "subclass tree" at the I interface.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+ sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers= sClass.getInterfaces();
									for (int i=0; i< supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+  supers[i].getName());
										if ((supers[i].getName()).equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
										else
										{
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("msClusterResource", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 3: 
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// This mirrors case 2 with the left side as the subclass.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msClusterResource", r);
							}
							else 
							{
								// check not only the left object which is subclass but the whole left superclass tree to the top
								// to rule out the case where left is e.g. M class which extend I interface and the right is e.g. J class where J class is in a different "subclass tree" at the I interface.
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+ sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers= sClass.getInterfaces();
									for (int i=0; i< supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+  supers[i].getName());
										if ((supers[i].getName()).equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
										else
										{
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("msClusterResource", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 4:
							// compareClassName is for superclass. left and right are subclass. e.g. left is bcv, right is bcrv. compareClassName is for bc compareClass. Need to check all left and right subclass compare classes to ensure that they are false/null
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// For siblings, the left is checked first. The right is checked only
							// if the left sets nothing extra.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							//get an instance of the compareClass
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msClusterResource", r);
							}
							else 
							{
								// left compare class has all null/false. Now compare the right object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("msClusterResource", r);
								}
								else
								{
									// Shouldn't happen. Handle the case just in case.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
								}
							}
							break;
						case 5:
							// Shouldn't happen since the case where one side is null and the other is M object is handled above
							// handle it with a warning just in case.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
							break;
						default:
							break;
					}
				}
			}
		}
		catch(Exception e)
		{
			// The error is logged and not rethrown, so the comparison of the remaining attributes
			// goes on.
			logger.error(e.toString(), e);
		}
	}
	
}
