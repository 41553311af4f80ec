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
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppServerCompare extends SSoftwareServerCompare
{

	private static Logger logger=LogFactory.getLogger(AppServerCompare.class);

	/**
	 * Compares the appDescriptors arrays of this server and obj, but only when includeDeep is
	 * true. Differences are collected in one ArrayCompareResults, which is added to results under
	 * "appDescriptors" only if it is non-empty.
	 */
	void compareAttribute_appDescriptors(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		if(includeDeep==true)
		{
			// Used only for the exec-time debug line at the end.
			long starttime = System.currentTimeMillis(); 
	
			ArrayCompareResults arrayCmp=new ArrayCompareResults();
			Object leftArray[]=null;
			Object rightArray[]=null;
			// If reading either side's descriptors throws, the error is only logged. That side
			// stays null and is treated as having no descriptors.
			try
			{
				if(((AppServer)getOriginalObject()).hasAppDescriptors())
				{
					leftArray=((AppServer)getOriginalObject()).getAppDescriptors();
				}
				if(((AppServer)obj.getOriginalObject()).hasAppDescriptors())
				{
					rightArray=((AppServer)obj.getOriginalObject()).getAppDescriptors();
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}
			try
			{
				ICompare compareLeft=null;
				ICompare compareRight=null;
	
				// When both sides are null or empty, nothing is recorded.
				if( !((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) )
				{
					if( (leftArray==null || leftArray.length==0) && (rightArray!=null || rightArray.length>0) )
					{
						for(int i=0;i<rightArray.length;i++)
						{
							// Every right descriptor is reported as left-missing, one nested
							// result per element.
							compareRight=new AppDescriptorCompare((AppDescriptor)rightArray[i]);
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = appDescriptors, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else if ( (leftArray!=null || leftArray.length>0) && (rightArray==null || rightArray.length==0) )
					{
						for(int i=0;i<leftArray.length;i++)
						{
							// Every left descriptor is reported as right-missing.
							compareLeft=new AppDescriptorCompare((AppDescriptor)leftArray[i]);
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = appDescriptors, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					else
					{
						logger.debug("appDescriptors(com.seldelor.comparison.topology.app.AppServerCompare)"+
							"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
						// The arrays are copied into lists because matched elements are removed as
						// pairing proceeds. Each element can then pair at most once.
						List leftList=CompareUtil.array2List(leftArray);
						List rightList=CompareUtil.array2List(rightArray);
	
						boolean found=false;
	
						// Walks from the end so that removing the current left element cannot
						// shift an index still to be visited. The inner loop stops right after any
						// removal, so its index never goes stale.
						for(int i=(leftList.size()-1);i>=0;i--)
						{
							found=false;
							Object left=(Object)leftList.get(i);
							Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
	
							for(int j=(rightList.size()-1);j>=0;j--)
							{
								Object right=(Object)rightList.get(j);
								// An identical pair is consumed silently. It adds no nested result
								// and never reaches the similarity check.
								if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)==true)
								{
									leftList.remove(left);
									rightList.remove(right);
									found=true;
									break;
								}
								logger.trace("(appDescriptors"+
									"same object NOT found.");
	
								Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
								// The returned map is read as holding one entry: the key is the
								// compare case and the value is the compare class name. Only the
								// first key from the iterator is used.
								Map compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.AppDescriptor");
						
								Set keys=compareClassInfo.keySet();
								Iterator iter=keys.iterator();
								Integer compareCase=(Integer)iter.next();
								String compareClassName=(String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// A fresh comparator of the chosen class is built by reflection
								// for each side. That class must have a public no-argument
								// constructor.
								compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight=(ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
							
								logger.debug("(appDescriptors"+
									" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Only the first similar right element is paired with this left
								// element. Any later similar ones stay in rightList and end up
								// reported as left-missing.
								if(compareLeft.similarObject(compareRight)==true)
								{
									// similar object found 
									if(includeDeep==true)
									{
										logger.debug("****** calling compareObject for attribute "+"appDescriptors");
										// A non-empty result is recorded as a match with
										// differences. An empty result still goes through the
										// class-relation check below, because the two objects may
										// be different model types.
										ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	
										if(r.isEmpty()==false)
											arrayCmp.addNestedResultsMatch(r);
										else
										{					
											boolean diff=false;
											String leftCompareClassName=null, rightCompareClassName=null;
											
											// For cases 2 to 4, an "Object Class Type" difference
											// is added only when the more specific side has some
											// non-null attribute. Otherwise the pair counts as
											// equal.
											switch(compareCase.intValue())
											{
												case 1: 
													// same class type, but null value / empty string => similar object
													// do nothing
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												case 2: 
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													// left is super class type, right is sub class type
													rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff==true)
													{
														r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														// still need to check whether super class attr has NOT NULL values.
														Class sClass=rightActualClass;
														logger.trace("sClass name: "+sClass.getName());
														Class[] supers=null;
														boolean ctd=true;
														Class rootCls=Class.forName(leftActualClass.getName());
														// Walks up the right type's interface chain toward
														// the left type. At each assignable level it checks
														// for non-null attributes. The loop ends only when
														// ctd is set false: either a difference is found or
														// no interface at that level is assignable.
														while(ctd)
														{ 
															supers = sClass.getInterfaces();
															for(int ii = 0;ii < supers.length;ii++)
															{
																logger.trace("supers[" + ii + "] name: "+supers[ii].getName());
																String superFound = "rootClass.getName()";
																if (supers[ii].getName().equals(superFound))
																{
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																	ctd = false;
																	break;
																}
																else
																{
																	// sClass advances to the interface just inspected,
																	// so the next pass of the while loop looks at that
																	// interface's own interfaces.
																	sClass = supers[ii];
																	if(rootCls.isAssignableFrom(sClass))
																	{
																		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[ii].getName());
																		compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
																		compareRight.setOriginalObject((ModelObject)right);
																		diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																	}
																	else
																	{
																		if(ii==(supers.length -1) )
																		{
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																			ctd = false;
																		}
																	}
																}
																// Stops at the first level with a non-null
																// attribute, so each pair records at most one
																// class-type difference.
																if(diff==true)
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
													// left is sub class type, right is super class type
													leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff==true)
													{
														r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														// still need to check whether super class attr has NOT NULL values.
														Class sClass=leftActualClass;
														logger.trace("sClass name: "+sClass.getName());
														Class[] supers=null;
														boolean ctd=true;
														// Mirror of case 2 with the sides swapped: the walk
														// starts from the left type and climbs toward the
														// right type.
														Class rootCls=Class.forName(rightActualClass.getName());
														while(ctd)
														{ 
															supers = sClass.getInterfaces();
															for(int ii = 0;ii < supers.length;ii++)
															{
																logger.trace("supers[" + ii + "] name: "+supers[ii].getName());
																String superFound = "rootClass.getName()";
																if (supers[ii].getName().equals(superFound))
																{
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																	ctd = false;
																	break;
																}
																else
																{
																	sClass = supers[ii];
																	if(rootCls.isAssignableFrom(sClass))
																	{
																		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[ii].getName());
																		compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
																		compareLeft.setOriginalObject((ModelObject)left);
																		diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																	}
																	else
																	{
																		if(ii==(supers.length -1) )
																		{
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																			ctd = false;
																		}
																	}
																}
																if(diff==true)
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
													// left and right are sibling class types
													leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff==true)
													{
														r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
														compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if(diff==true)
														{
															r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
														}
														else
															logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
													break;
												case 5: 
													// This case is only logged; it adds no result.
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
													break;
												case 6: 
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													break;
												default:
													break;
											}
										}									
									}
									logger.debug("(appDescriptors"+
										"similar object found.  shrinking list.");		
									logger.debug("removing left: "+left);
									// Removing both elements here means later left elements cannot
									// pair with this right element.
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									found=true;
									break;
								}
							}
							// A left element with neither an identical nor a similar partner is
							// reported as right-missing.
							if(found==false)
							{
								compareLeft=new AppDescriptorCompare((AppDescriptor)left);
								logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = appDescriptors, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}
	
						logger.debug("(appDescriptors"+
							") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	
						// whatever is left in the right list has no match on the left
						for(int j=(rightList.size()-1);j>=0;j--)
						{
							compareRight=new AppDescriptorCompare((AppDescriptor)rightList.get(j));
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = appDescriptors, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
				}			
			}
			catch(Exception e)
			{
				// Any reflection or comparison failure is logged. Results gathered up to that
				// point are still added below.
				logger.error(e.toString(), e);
			}
			// An empty comparison leaves results untouched, so equal arrays produce no
			// "appDescriptors" entry.
			if(arrayCmp.isEmpty()==false)
				results.addNestedResults("appDescriptors", arrayCmp);

			long endtime = System.currentTimeMillis(); 

			logger.debug("array comparison for appDescriptors(com.seldelor.comparison.topology.app.AppDescriptorCompare) exec time: "+(endtime - starttime));
		}
	}

}
