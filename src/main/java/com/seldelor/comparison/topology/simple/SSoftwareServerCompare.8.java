package com.seldelor.comparison.topology.simple;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two software server model objects attribute by attribute.
 */
public class SSoftwareServerCompare extends ICompare {

    private static Logger logger = LogFactory
            .getLogger(SSoftwareServerCompare.class);

void compareAttribute_serviceInstances(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{

    // The start time is used only for the execution-time debug message at the end of the method.
    long starttime = System.currentTimeMillis();
    
    ArrayCompareResults arrayCmp = new ArrayCompareResults();

    Object[] leftArray = null;
    Object[] rightArray = null;
    try
    {
        // The getters are called only when the matching has-method reports a value; otherwise the
        // side stays null and counts as empty.
        if (((SSoftwareServer)getOriginalObject()).hasServiceInstances())
            leftArray = ((SSoftwareServer)getOriginalObject()).getServiceInstances();
        if (((SSoftwareServer)obj.getOriginalObject()).hasServiceInstances())
           rightArray = ((SSoftwareServer)obj.getOriginalObject()).getServiceInstances();
    }
    catch (Exception e)
    {
        logger.error(e.toString(), e);
    }

    try
    {
       ICompare compareLeft = null;
       ICompare compareRight = null;
       
        // A null array and an empty array are treated alike; when neither side has entries nothing
        // is recorded.
        if ( ((leftArray == null) && (rightArray == null)) ||
             ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) )
        {
            // nop
        }
        else if ( (leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0) )
        {

            logger.debug("serviceInstances(com.seldelor.comparison.topology.simple.SSoftwareServerCompare)"
                    + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);

            // loop through leftList and remove entries on both
            // left and rightList.
            for (int li=leftList.size()-1; li >= 0; li--)
            {
                boolean matchFound = false;
                Object left = leftList.get(li);
                Class leftActualClass =
                    InterfaceIntrospector.getModelObjectInterface(left);
                
                for (int ri=rightList.size()-1; ri >= 0; ri--)
                {
                    Object right = rightList.get(ri);

                    // An identical object is consumed from both lists and recorded nowhere, so
                    // identical entries never show up in the results.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                    {
                        // same object found.  cleanup list.
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }

                   logger.trace("(serviceInstances"
                            + "same object NOT found.");

					// check if they are sub/super/sibling classtype
					Class rightActualClass =
					    InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
					    leftActualClass,
					    rightActualClass,
					    "com.seldelor.platform.model.topology.service.ServiceInstance");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key of the map is read, so getCompareClassInfo is expected to
					// return a single entry whose key is the relationship case (1 to 6) and whose
					// value is the compare class name.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// The compare class is loaded by name for each left/right pair, so both sides
					// are wrapped by the same compare type chosen for their class relationship
					// rather than by their own concrete types.
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("(serviceInstances"
                            + "leftGuid=" + compareLeft.toString()
                            + "; rightGuid=" + compareRight.toString());
                    
                    // Entries that are neither identical nor similar are skipped here; a left
                    // entry that finds no similar right entry is reported as missing on the right
                    // after the inner loop ends.
                    if (compareLeft.similarObject(compareRight))
                    {

                         logger.debug("****** calling compareObject for attribute " + "serviceInstances");
                             ObjectCompareResults r =
	                             compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // A non-empty result means the shared attributes differ, so the pair is
                        // recorded as a match with differences and the class relationship is not
                        // examined.
                        if (!r.isEmpty())
                        {
                          arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                        // check if they are sub/super/sibling classtype
                        String rightCompareClassName = null;
                        String leftCompareClassName = null;
                        boolean diff = false;
                        switch (compareCase.intValue())
                        {
                        	// Case 1, same class type: equal shared attributes mean no difference
                        	// to record.
                        	case 1:
	                        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;

								// Case 2, the left class is the super type. The right object is
								// re-wrapped in the compare class of its own type, and if it holds
								// any non-null attribute the pair is reported with both class
								// names under "Object Class Type".
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(
										rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										// add diff items for subclass attributes
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										// need to check for subclass further:
										// walk up the super interfaces of the right class
										// that are still assignable to the left class.
										Class sClass = rightActualClass;     // super class
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											// sClass is reassigned inside the loop, so the next
											// pass of the while loop reads the interfaces of the
											// last interface visited at this level.
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if (supers[i].getName().equals("rootClass.getName()"))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else
												{
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass))
													{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(
															rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else
													{
														// The walk ends with a warning only when the last
														// interface at a level is not assignable to the left
														// class.
														if (i == (supers.length-1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
															ctd = false;
														}
													}
												}
												// The first non-null attribute found ends both
												// loops, so at most one "Object Class Type" entry is
												// added for this pair.
												if (diff)
												{
													// add diff items for subclass attributes
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
                                
								// Case 3 mirrors case 2 with the sides swapped: the left object is
								// the more specific one and is checked for non-null attributes.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(
										leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										// add diff items for subclass attributes
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										// need to check for subclass further:
										// walk up the super interfaces of the left class
										// that are still assignable to the right class.
										Class sClass = leftActualClass;     // super class
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)
										{
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i < supers.length; i++)
											{
												logger.trace("supers["+i+"] name: " + supers[i].getName());
												if (supers[i].getName().equals("rootClass.getName()"))
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												else
												{
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass))
													{
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(
															leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}
													else
													{
														if (i == (supers.length-1))
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls.getName());
															ctd = false;
														}
													}
												}
												if (diff)
												{
													// add diff items for subclass attributes
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass.getName(),
																rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
                                
								// Case 4, sibling types: the left object is checked first and the
								// right only if the left has no non-null attribute, so at most one
								// "Object Class Type" entry is added.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(
										leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										// add diff items for subclass attributes
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(
													leftActualClass.getName(),
													rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(
											rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff)
										{
											// add diff items for subclass attributes
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(
														leftActualClass.getName(),
														rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
                                
								// Case 5 is treated as unreachable here, since null entries are
								// expected to be handled before this point.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;

								default:
									break;
						}
						}
						
                        // Once the pair is judged similar, both entries are removed whatever the
                        // outcome of the class-type check, so neither is later reported as
                        // missing.
                        logger.debug("(serviceInstances"
                                + "similar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }   // if (compareLeft.similarObject
                    else
                    {
                        continue;
                    }   // else (compareLeft.similarObject
                }   // for (int ri=rightList.size()-1; ri >= 0; ri--)

                // No identical or similar right entry was found, so the left entry is reported
                // with a null right side.
                if (!matchFound)
                {
                    // right is missing matching similar object.
					compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }               
            }   // for (int li=...

            logger.debug("(serviceInstances"
                    + ") leftList lengh=" + leftList.size() +
                    "; rightList length=" + rightList.size());

            // left is missing matching similar object for the remaining right entries.
            for (int ri=rightList.size()-1; ri >= 0; ri--)
            {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = serviceInstances, left missing");
                arrayCmp.addNestedResultsRight
                    (new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }   
        else if (leftArray != null && leftArray.length != 0)
        {
            // right side is empty; every left entry is missing on the right.
           for (int li=0; li < leftArray.length; li++)
            {
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = serviceInstances, right missing");
                arrayCmp.addNestedResultsLeft
                    (new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
        }
        else if (rightArray != null && rightArray.length != 0)
        {
            // left is empty but right side has something to be compared.
            for (int ri=0; ri < rightArray.length; ri++)
            {
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = serviceInstances, left missing");
                arrayCmp.addNestedResultsRight
                    (new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
        }
    }
    catch (Exception e)
    {
        logger.error(e.toString(), e);     
    }
    
    // The attribute is added to the results only when at least one difference was found, so equal
    // lists leave no entry.
    if (!arrayCmp.isEmpty())
    {
        results.addNestedResults("serviceInstances",
                                    arrayCmp);         
    }

    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "
                         + (endtime - starttime));
    
}   // void compareAttribute_serviceInstances


/**
 * Compares the XA attribute. A side whose hasXA is false is reported as null, so a value present
 * on only one side counts as a difference.
 */
void compareAttribute_XA(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            boolean left = ((SSoftwareServer)getOriginalObject()).hasXA();
            boolean right= ((SSoftwareServer)obj.getOriginalObject()).hasXA();
            
            // When neither side has a value there is no difference to report.
            if ((left == false) && (right == false))
            {   // do nothing
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("XA", new PrimitiveCompareResults(
                                        (Boolean)null, ((SSoftwareServer)obj.getOriginalObject()).getXA()));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("XA", new PrimitiveCompareResults(
                        ((SSoftwareServer)getOriginalObject()).getXA(), (Boolean)null));
            }
            else if (((SSoftwareServer)getOriginalObject()).getXA() != ((SSoftwareServer)obj.getOriginalObject()).getXA())
            {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = XA");
                results.addNestedResults("XA", new PrimitiveCompareResults(
                    ((SSoftwareServer)getOriginalObject()).getXA(), 
                    ((SSoftwareServer)obj.getOriginalObject()).getXA()));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);  
        }
    }   // void compareAttribute_XA


/**
 * Compares XD under the same presence rules as XA: a missing side is reported as null.
 */
void compareAttribute_XD(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            boolean left = ((SSoftwareServer)getOriginalObject()).hasXD();
            boolean right= ((SSoftwareServer)obj.getOriginalObject()).hasXD();
            
            if ((left == false) && (right == false))
            {   // do nothing
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("XD", new PrimitiveCompareResults(
                        (Boolean)null, ((SSoftwareServer)obj.getOriginalObject()).getXD()));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("XD", new PrimitiveCompareResults(
                        ((SSoftwareServer)getOriginalObject()).getXD(), (Boolean)null));
            }
            else if (((SSoftwareServer)getOriginalObject()).getXD() != ((SSoftwareServer)obj.getOriginalObject()).getXD())
            {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = XD");
                results.addNestedResults("XD", new PrimitiveCompareResults(
                    ((SSoftwareServer)getOriginalObject()).getXD(), 
                    ((SSoftwareServer)obj.getOriginalObject()).getXD()));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e); 
        }
    }   // void compareAttribute_XD


/**
 * Compares addressScope. A side is null unless its has-method reports a value, so a value present
 * on only one side is reported against null.
 */
void compareAttribute_addressScope(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            Object left = null;
            Object right = null;

            if (((SSoftwareServer)getOriginalObject()).hasAddressScope())
            {
                left = ((SSoftwareServer)getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((SSoftwareServer)obj.getOriginalObject()).hasAddressScope())
            {
                right = ((SSoftwareServer)obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }
            
            if ((left == null) && (right == null))
            {   // do nothing.
            }
            else if (left == null)
            {
            	results.addNestedResults(
            			"addressScope",
            			new PrimitiveCompareResults(
            					null,
            					right));
            }
            else if (right == null)
            {
            	results.addNestedResults(
                        "addressScope",
                        new PrimitiveCompareResults(left, null));
            }
            else if (! (left.equals(right)) )
            {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = addressScope");
                results.addNestedResults(
                    "addressScope", new PrimitiveCompareResults(left, right));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e); 
        }
    }   // void compareAttribute_addressScope


/**
 * Compares adminState. The int values are boxed so that a missing side can be reported as a null
 * Integer.
 */
void compareAttribute_adminState(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            boolean left = ((SSoftwareServer)getOriginalObject()).hasAdminState();
            boolean right= ((SSoftwareServer)obj.getOriginalObject()).hasAdminState();
            
            if ((left == false) && (right == false))
            {   // do nothing
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                                        (Integer)null, Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getAdminState())));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        Integer.valueOf(((SSoftwareServer)getOriginalObject()).getAdminState()), (Integer)null));
            }
            else if (((SSoftwareServer)getOriginalObject()).getAdminState() != ((SSoftwareServer)obj.getOriginalObject()).getAdminState())
            {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                    Integer.valueOf(((SSoftwareServer)getOriginalObject()).getAdminState()), 
                    Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getAdminState())));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);   
        }
    }   // void compareAttribute_adminState


/**
 * Compares bidiFlag under the same presence and boxing rules as adminState.
 */
void compareAttribute_bidiFlag(
        SSoftwareServerCompare obj, ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        try
        {
            boolean left = ((SSoftwareServer)getOriginalObject()).hasBidiFlag();
            boolean right= ((SSoftwareServer)obj.getOriginalObject()).hasBidiFlag();
            
            if ((left == false) && (right == false))
            {   // do nothing
            }
            else if ((left == false) && (right == true))
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                                        (Integer)null, Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getBidiFlag())));
            }
            else if ((left == true) && (right == false))
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        Integer.valueOf(((SSoftwareServer)getOriginalObject()).getBidiFlag()), (Integer)null));
            }
            else if (((SSoftwareServer)getOriginalObject()).getBidiFlag() != ((SSoftwareServer)obj.getOriginalObject()).getBidiFlag())
            {
                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                    Integer.valueOf(((SSoftwareServer)getOriginalObject()).getBidiFlag()), 
                    Integer.valueOf(((SSoftwareServer)obj.getOriginalObject()).getBidiFlag())));
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }   // void compareAttribute_bidiFlag



}   // class
