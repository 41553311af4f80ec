package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DominoServerCompare extends AppServerCompare
{
  private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

  /**
   * Compares the SSLSettings attribute of this server with that of obj and
   * adds any difference to results.
   */
  void compareAttribute_SSLSettings(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	  try
	  {	
			Object left = null;
			Object right = null;
			
		    if (((DominoServer) this.getOriginalObject()).hasSSLSettings())
		    {
			    left = ((DominoServer) this.getOriginalObject()).getSSLSettings();
				logger.debug("left=" + left);
		    }
		    if (((DominoServer) obj.getOriginalObject()).hasSSLSettings())
		    {
			    right = ((DominoServer) obj.getOriginalObject()).getSSLSettings();
				logger.debug("right=" + right);
		    }
		    
			// One side missing is a difference on its own. The whole present object is recorded
			// against null, and no nested comparison runs.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SSLSettings");
				results.addNestedResults("SSLSettings", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = SSLSettings");
				results.addNestedResults("SSLSettings", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				// Objects that isSameObject treats as the same are skipped entirely, so neither
				// the attribute comparison nor the class type checks run for them.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)==false)
				{			
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.SSLSettings");
					
					// only the first entry of the compare class info is used
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both comparators are created from the same class name, so compareObject
					// compares left and right through one common compare type even when their
					// actual interfaces differ.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					logger.debug("leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);
					
					logger.debug("****** calling compareObject for attribute SSLSettings");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// A non-empty result is recorded as is. The class type checks below only run
					// when the shared attributes compare equal.
					if (r.isEmpty() == false)
					{
						results.addNestedResults("SSLSettings", r);
					}
					else
					{
						// The compare case decides how a type mismatch is judged once values
						// compare equal: 1 same type, 2 left is a super type, 3 right is a super
						// type, 4 siblings, 5 a null side, 6 an unsupported relation.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch (compareCase.intValue())
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//left is a super type of right, so any attribute set on right's subtype counts as a difference
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								// The right value is re-wrapped with the comparator for its own
								// actual type, so hasNotNullAttr also sees the attributes that
								// only the subtype declares.
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// The type difference is added to r, which is empty at this
									// point, and then r is attached, so the reported entry holds
									// only the class names.
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("SSLSettings", r);
								}
								else
								{
									// The right type's interface hierarchy is walked upward toward
									// the left type. At each level any interface still assignable
									// to the left type gets its own non-null attribute check.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd==true)
									{
										// sClass is overwritten with each interface tried, so the
										// next pass of the while loop walks the interfaces of the
										// last one examined at this level.
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) 
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left type itself means no intermediate
											// type carried a set attribute. The objects then
											// differ only in type, which is logged as unexpected
											// and not recorded.
											if (supers[i].getName().equals(rootCls.getName())) 
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false)
											{
												// The walk stops with a warning only when the last
												// interface at a level is not assignable to the left
												// type. Earlier non-assignable interfaces are passed
												// over.
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);													
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// The first level that reports a non-null attribute
											// records the type difference and ends both loops, so
											// at most one "Object Class Type" entry is added.
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																					rightActualClass.getName()));
												results.addNestedResults("SSLSettings", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//right is a super type of left, so any attribute set on left's subtype counts as a difference
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// This mirrors case 2 with the sides swapped. The left value is
								// re-wrapped with the comparator for its own type, and its subtype
								// attributes are checked.
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("SSLSettings", r);
								}
								else
								{
									// The left type's interface hierarchy is walked toward the
									// right type, with the same stopping rules as in case 2.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd==true)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) 
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) 
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false)
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);													
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																					rightActualClass.getName()));
												results.addNestedResults("SSLSettings", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;								
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//simply check each sibling class left and right to see if any attribute is not null
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("SSLSettings", r);
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
																			rightActualClass.getName()));
										results.addNestedResults("SSLSettings", r);
									}
									else
									{
										// Equal values on sibling types with no attribute set on
										// either side are logged as unexpected and not recorded as
										// a difference.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}								
								break;
							case 5: 
								// A null side should already have been handled by the branches at
								// the top, so reaching this case only logs a warning.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " 
										+ " need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
	  }
	  catch (Exception e)
	  {
		  // Any failure, such as class loading, instantiation, a cast or an empty compare info
		  // map, is logged and swallowed. Entries added to results before the failure stay in
		  // place.
		  logger.error(e.toString(), e);
	  }
  }	

  /**
   * Compares the adminProcess attribute of this server with that of obj and
   * adds any difference to results.
   */
  void compareAttribute_adminProcess(DominoServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
	  try
	  {
			Object left = null;
			Object right = null;
			
		    // hasAdminProcess gates the read, so an unset attribute is treated the same as a null
		    // value.
		    if (((DominoServer) this.getOriginalObject()).hasAdminProcess())
		    {
			    left = ((DominoServer) this.getOriginalObject()).getAdminProcess();
				logger.debug("left=" + left);
		    }
		    if (((DominoServer) obj.getOriginalObject()).hasAdminProcess())
		    {
			    right = ((DominoServer) obj.getOriginalObject()).getAdminProcess();
				logger.debug("right=" + right);
		    }
		    
			// As with SSLSettings, a value present on one side only is recorded whole against
			// null.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = adminProcess");
				results.addNestedResults("adminProcess", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = adminProcess");
				results.addNestedResults("adminProcess", new ObjectCompareResults(left, null));
			}				
			else if (left != null || right != null)
			{
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)==false)
				{							
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.AdminProcess");
					// only the first entry of the compare class info is used
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// One comparator class is used for both sides, so equal shared attributes give
					// an empty r even when the actual interfaces differ.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					logger.debug("leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);
					
					logger.debug("****** calling compareObject for attribute adminProcess");
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// An empty r leads on to the class type checks. A non-empty r is the reported
					// difference.
					if (r.isEmpty() == false)
					{
						results.addNestedResults("adminProcess", r);
					}
					else
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch (compareCase.intValue())
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//left is a super type of right, so any attribute set on right's subtype counts as a difference
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("adminProcess", r);
								}
								else
								{
									// This is the same upward interface walk as in the SSLSettings
									// comparison: a set attribute on any level assignable to the
									// left type records the type difference.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd==true)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) 
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left type directly means equal values
											// with different types, which is logged as unexpected
											// and not reported.
											if (supers[i].getName().equals(rootCls.getName())) 
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false)
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);													
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											// The first set attribute found ends both loops, so at
											// most one type entry is recorded.
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																					rightActualClass.getName()));
												results.addNestedResults("adminProcess", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								//right is a super type of left, so any attribute set on left's subtype counts as a difference
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Right is a super type here, so left's subtype attributes are the
								// ones checked.
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("adminProcess", r);
								}
								else
								{
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									// The walk runs upward through the left type's interfaces
									// toward the right type.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd==true)
									{
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) 
										{
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) 
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (rootCls.isAssignableFrom(sClass) == false)
											{
												if (i == supers.length - 1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);													
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), 
																					rightActualClass.getName()));
												results.addNestedResults("adminProcess", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;								
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								//simply check each sibling class left and right to see if any attribute is not null
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), 
																		rightActualClass.getName()));
									results.addNestedResults("adminProcess", r);
								}
								else
								{
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), 
																			rightActualClass.getName()));
										results.addNestedResults("adminProcess", r);
									}
									else
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									}
								}								
								break;
							// This case is not expected here because nulls were handled earlier.
							// It is only logged.
							case 5: 
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously. " 
										+ " need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
					}
				}
			}
	  }
	  catch (Exception e)
	  {
		  // Errors are logged and swallowed. Entries already added to results remain.
		  logger.error(e.toString(), e);
	  }
  }	

}
