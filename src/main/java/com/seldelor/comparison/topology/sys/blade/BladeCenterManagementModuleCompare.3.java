package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.LDAPServiceCompare;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Compares two blade center management modules attribute by attribute and records the differences.
public class BladeCenterManagementModuleCompare extends ManagementCompare
{
	private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);
	
	
	/**
	 * compare property LDAPServers
	 */
    void compareAttribute_LDAPServers(BladeCenterManagementModuleCompare obj,  
    		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		long starttime = System.currentTimeMillis();
		
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	Object[] leftArray = null;
		Object[] rightArray = null;
		
		// An exception while reading either side is logged and leaves that side null, so the
		// comparison goes on as if that side had no servers.
		try	{
			if (((BladeCenterManagementModule)(this.getOriginalObject())).hasLDAPServers())
			{
				leftArray = 
				((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServers();
			}
				
			if (((BladeCenterManagementModule)(obj.getOriginalObject())).hasLDAPServers())
			{
				rightArray = 
				((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServers();
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Nothing is recorded when both sides are null or empty; a null array and an empty
			// array are treated alike.
			if ((leftArray != null && leftArray.length !=0) ||
				(rightArray != null && rightArray.length !=0)  )
			{

				// When one side has no entries, every element on the other side is reported as
				// missing from it without any matching.
				if ((leftArray == null || leftArray.length ==0) && 
					(rightArray != null && rightArray.length !=0)  )
				{
					for (int ri = 0; ri < rightArray.length; ri++)
					{
						compareRight = new LDAPServiceCompare(
							(LDAPService)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
				}
				else if ((leftArray != null && leftArray.length !=0) && 
					(rightArray == null || rightArray.length ==0)  )
				{
					for (int li = 0; li < leftArray.length; li++)
					{
						compareLeft = new LDAPServiceCompare(
							(LDAPService)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(),null));
					}
				}
				else
				{
					// At this point both arrays are non-null and non-empty, so reading both
					// lengths is safe.
					logger.debug("LDAPServers(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Both lists are walked from the end, so removing the current element does not
					// shift the indices still to be visited in the same loop.
					for (int li = leftList.size()-1; li >= 0 ; li--)
					{
						// find matching object in rightList of same object type
						boolean matchFound = false;
						Class rightActualClass = null;
						
						Object left = leftList.get(li);
						// get the actual class type of the left object
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						// set match found based on right list, remove match from left list and right list
						for (int ri = rightList.size()-1; ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// Exact matches are dropped from both lists, so each right element
								// pairs with at most one left element and what remains at the end
								// is reported as unmatched.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								// check class types of left and right to 
								// see if similarObject method to be called:
								// from the class type compare rules table.
							
								logger.trace("(LDAPServerssame object NOT found.");
								
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								Map<Integer,String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(
									leftActualClass, rightActualClass,
									"com.seldelor.platform.model.topology.sys.LDAPService");
								// key should be a value between 1 and 6
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = 
									(String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+ compareCase);
								// The comparator class comes from the compare rules table for the
								// two model interfaces, so a left and right object of related but
								// different types are compared through the same comparator class.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(LDAPServers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								if (compareLeft.similarObject(compareRight))
								{
									logger.debug("****** calling compareObject for attribute LDAPServers");
									ObjectCompareResults r = 
									compareLeft.compareObject(compareRight,
										includeDynamic, includeDeep, refMap);
									// A non-empty result is enough to record the pair; the
									// class-type checks below run only when the common attributes
									// are equal, to tell whether the subtype still carries extra
									// data.
									if (!r.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(r);		
									}
									else
									{
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// need to compare subclass if reqd
										boolean diff = false;
										// The case numbers come from
										// CompareUtil.getCompareClassInfo; the log text gives 1 as
										// same type, 2 as left is the supertype, 3 as right is the
										// supertype, 4 as sibling types, 5 as a null case and 6 as
										// an unsupported relation.
										switch(compareCase.intValue()){
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										    break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									        
											// check for non-null attr in the right subclass
											// based on the compare class name.  
											rightCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											// has not null attr in subclass
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				        					if (diff)
				        					{
				        						// diff based on non-null attr in subclass
				        						r.addNestedResults("Object Class Type", 
		        							              new PrimitiveCompareResults(
		        							            		  leftActualClass.getName(), rightActualClass.getName()));
				        						arrayCmp.addNestedResultsMatch(r);
				        					}
				        					else
				        					{
				        						// walk up the super interfaces of rightActualClass; getInterfaces()
				        						// only returns the immediate superinterfaces, so traverse upward
				        						Class sClass = rightActualClass;
				        						logger.trace("sClass name: " + sClass.getName());
				        						Class rootCls = Class.forName(leftActualClass.getName());
				        						boolean ctd = true;
				        						
				        						// Each pass replaces sClass with an immediate
				        						// superinterface, so the walk climbs one interface
				        						// level at a time until a non-null attribute is
				        						// found or no superinterface at the current level is
				        						// assignable to the left type.
				        						while (ctd)
				        						{
				        							Class[] supers = sClass.getInterfaces();
				        							for (int i = 0; i<supers.length; i++)
				        							{
				        								logger.trace("supers["+i+"] name: " + supers[i].getName());
				        								// stop when get to root
				        								if (supers[i].getName().equals("rootClass.getName()"))
														{
				        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        									ctd = false;
				        									break;
														}
				        								else
														{
				        									sClass = supers[i];
				        									
				        									// Superinterfaces that are not subtypes of the left
				        									// type are skipped; if the last one at this level is
				        									// skipped too, the walk stops with a warning.
				        									if (!rootCls.isAssignableFrom(sClass))
				        									{
				        										// Without this stop, an interface with no assignable
				        										// superinterface would keep sClass where it is and
				        										// spin the while loop forever.
				        										if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																	// end of supers
																	ctd = false;
																	break;
																}
				        										continue;
				        									}
				        									
				        									rightCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															// has not null attr in subclass
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				        								}
				        								
				        								if (diff)
														{
				        									// diff based on non-null attr in subclass
				 		        							r.addNestedResults("Object Class Type", 
			        							              new PrimitiveCompareResults(
			        							            		  leftActualClass.getName(), rightActualClass.getName()));
			 		        							arrayCmp.addNestedResultsMatch(r);
			 		        								// jump out of supers for loop.
			 		        							ctd = false;
			 		        							break;
														}
				        							}
				        								
				        						}
				        						
				        					}
											
											break;
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									        
											// check for non-null attr in the left subclass
											// based on the compare class name.  
											leftCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											// has not null attr in subclass
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        					if (diff)
				        					{
				        						// diff based on non-null attr in subclass
				        						r.addNestedResults("Object Class Type", 
		        							              new PrimitiveCompareResults(
		        							            		  leftActualClass.getName(), rightActualClass.getName()));
				        						arrayCmp.addNestedResultsMatch(r);
				        					}
				        					else
				        					{
				        						// walk up the super interfaces of leftActualClass; getInterfaces()
				        						// only returns the immediate superinterfaces, so traverse upward
				        						Class sClass = leftActualClass;
				        						logger.trace("sClass name: " + sClass.getName());
				        						Class rootCls = Class.forName(rightActualClass.getName());
				        						boolean ctd = true;
				        						
				        						while (ctd)
				        						{
				        							Class[] supers = sClass.getInterfaces();
				        							for (int i = 0; i<supers.length; i++)
				        							{
				        								logger.trace("supers["+i+"] name: " + supers[i].getName());
				        								// stop when get to root
				        								if (supers[i].getName().equals("rootClass.getName()"))
														{
				        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        									ctd = false;
				        									break;
														}
				        								else
														{
				        									sClass = supers[i];
				        									
				        									if (!rootCls.isAssignableFrom(sClass))
				        									{
				        										if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																	// end of supers
																	ctd = false;
																	break;
																}
				        										continue;
				        									}
				        									
				        									rightCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															// The reflected right comparator is created but
															// never given an object; the non-null attribute
															// check below runs on the left comparator set up
															// before the walk.
															compareLeft.setOriginalObject((ModelObject)left);
															// has not null attr in subclass
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        								}
				        								
				        								if (diff)
														{
				        									// diff based on non-null attr in subclass
				 		        							r.addNestedResults("Object Class Type", 
			        							              new PrimitiveCompareResults(
			        							            		  leftActualClass.getName(), rightActualClass.getName()));
			 		        							arrayCmp.addNestedResultsMatch(r);
			 		        								// jump out of supers for loop.
			 		        							ctd = false;
			 		        							break;
														}
				        							}
				        								
				        						}
				        						
				        					}
											
											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									        
											// need to check both left & right objecct value for non-null, both null or
											// no non-null attr, is a true compare ... true no diff
											leftCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											// has not null attr in subclass
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        					if (diff)
				        					{
				        						// diff based on non-null attr in subclass
				        						r.addNestedResults("Object Class Type", 
		        							              new PrimitiveCompareResults(
		        							            		  leftActualClass.getName(), rightActualClass.getName()));
				        						arrayCmp.addNestedResultsMatch(r);
				        					}
				        					else
				        					{
				        						// no non-null attr in left, check right, if non-null attr, then differ,
				        						// else true no diff
				        						rightCompareClassName = 
													CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												// has not null attr in subclass
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        					if (diff)
					        					{
					        						// diff based on non-null attr in right
			        						        r.addNestedResults("Object Class Type", 
		        						                 new PrimitiveCompareResults(
		        							            		  leftActualClass.getName(), rightActualClass.getName()));
			        						        arrayCmp.addNestedResultsMatch(r);
					        					}
					        					else
					        					{
			        					            // shouldn't reach this case:  shouldn't have different object value 
			        						        // with different superclass type that has null attr values 
			        						        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					        					}
				        						
				        					}
											
											break;
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										}


									}
									
									logger.debug("(LDAPServerssimilar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									// A similar pair is removed from both lists whether or not a
									// difference was recorded, so it is never reported as missing
									// later.
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);

									// need to break out of the nested for loop
									// so that the outer for loop can work on the
									// next i'th unmatched element on the left
									matchFound = true;
									break;
								}
							}
						}
						// A left element with no same or similar partner on the right is reported
						// as present only on the left.
						if (!matchFound) {
							compareLeft = new LDAPServiceCompare(
								(LDAPService)left);
							
							logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServers, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
									compareLeft.getOriginalObject(),null));
						}
					}
					
				
					logger.debug("(LDAPServers) leftList lengh="+ leftList.size()+"; rightList length="+rightList.size());
					
					// Anything still in the right list had no partner on the left and is reported
					// as missing on the left.
					for (int ri = rightList.size()-1; ri >= 0 ; ri--)
					{
						compareRight = new LDAPServiceCompare(
								(LDAPService)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));
					}
				}
	
			}
		} catch (Exception e) {logger.error(e.toString(),e);}
		
		
		// The LDAPServers entry is added only when at least one element differs, so equal arrays
		// leave the results untouched.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("LDAPServers", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for LDAPServers(com.seldelor.comparison.topology.sys.LDAPServiceCompare) exec time: "+(endtime - starttime));
    }
    
    
/**
   * compare property LDAPServiceName
   */
    void compareAttribute_LDAPServiceName(BladeCenterManagementModuleCompare obj, 
    		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            // The getter is read only when the has-method reports a value; otherwise the side
            // stays null and counts as absent.
            if (((BladeCenterManagementModule)(this.getOriginalObject())).hasLDAPServiceName())
            {
                left = 
                    ((BladeCenterManagementModule)this.getOriginalObject()).getLDAPServiceName();
                logger.debug("left="+left);
            }
            if (((BladeCenterManagementModule)(obj.getOriginalObject())).hasLDAPServiceName())
            {
                right = 
                    ((BladeCenterManagementModule)obj.getOriginalObject()).getLDAPServiceName();
                logger.debug("right="+right);
            }
            
            if ((left != null || right != null))
            {

                // A value present on only one side is recorded with null on the missing side; both
                // values are checked for null before equals is called.
                if (left == null)
                {
                    results.addNestedResults("LDAPServiceName", new PrimitiveCompareResults( 
                    null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("LDAPServiceName", new PrimitiveCompareResults( 
                    left, null));
                }
                else if (!left.equals(right))
                {
                	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = LDAPServiceName");
                	results.addNestedResults("LDAPServiceName", new PrimitiveCompareResults( 
                		left, right));
                }
            }
        } catch (Exception e) {logger.error(e.toString(),e);}
    }
    
    
    /**
     * compare property SLPAddressType
     */
    void compareAttribute_SLPAddressType(BladeCenterManagementModuleCompare obj, 
    		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = false;
            boolean right = false;
            // Presence is taken from the has-methods alone, because the attribute value is
            // compared with != and could not stand for an absent value by itself.
            left = 
            ((BladeCenterManagementModule)this.getOriginalObject()).hasSLPAddressType();
            right = 
            ((BladeCenterManagementModule)obj.getOriginalObject()).hasSLPAddressType();
            
            if ((left || right))
            {

                if (!left && right)
                {
                    results.addNestedResults("SLPAddressType", new PrimitiveCompareResults( 
                    null, 
                          ((BladeCenterManagementModule)obj.getOriginalObject()).getSLPAddressType()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("SLPAddressType", new PrimitiveCompareResults( 
                    ((BladeCenterManagementModule)getOriginalObject()).getSLPAddressType(), null));
                }
                else if (((BladeCenterManagementModule)getOriginalObject()).getSLPAddressType() != 
                         ((BladeCenterManagementModule)obj.getOriginalObject()).getSLPAddressType())
                {
                	logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = SLPAddressType");
                	results.addNestedResults("SLPAddressType", new PrimitiveCompareResults( 
                		((BladeCenterManagementModule)getOriginalObject()).getSLPAddressType(), 
                     ((BladeCenterManagementModule)obj.getOriginalObject()).getSLPAddressType()));
                }
            }
        } catch (Exception e) {logger.error(e.toString(),e);}
    }
    
}
