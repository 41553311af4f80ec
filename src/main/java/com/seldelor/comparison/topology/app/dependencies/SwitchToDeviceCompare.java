package com.seldelor.comparison.topology.app.dependencies;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.ConnectionCompare;
import com.seldelor.comparison.topology.net.L2InterfaceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.dependencies.SwitchToDevice;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two SwitchToDevice model objects. Identity is the model object's guid. Similarity is
 * judged by source, type and target. The full diff covers inherited connection attributes plus
 * connectedSegment, deviceInterfaces and switchInterfaces.
 */
public class SwitchToDeviceCompare extends ConnectionCompare
{
	private static Logger logger = LogFactory.getLogger(SwitchToDeviceCompare.class);

	/**
	 * Every method here casts this to SwitchToDevice. A compare created with the no-argument
	 * constructor must get setOriginalObject before any comparison runs.
	 */
	private SwitchToDevice originalObject = null;

	public SwitchToDeviceCompare(SwitchToDevice originalObject)
	{
		this.originalObject = originalObject;
	}

	public SwitchToDeviceCompare()
	{
	}

	/**
	 * The argument must be a SwitchToDevice, otherwise the cast throws ClassCastException. A null
	 * argument is accepted and leaves the compare with no original object.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject = (SwitchToDevice)mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
		

	/**
	 * This method will return true if the topology guids for the 
	 * current object is the same as that in the input object.
	 */
	public boolean equals(Object o)
	{
		// Any failure returns false instead of throwing, so equals never propagates an exception.
		// This includes a non-ICompare argument, a missing original object on either side, or a
		// null guid on this side.
		try
		{
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Two compares are equal when their original objects share a guid, even if other
			// attributes differ. This keeps equals consistent with hashCode, which also hashes the
			// guid.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * @see Object#hashCode()
	 */
	public int hashCode()
	{
		// While the original object or its guid is missing, the hash falls back to identity. Such
		// a compare can still be placed in hash collections, but only the same instance will be
		// found again.
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}


	public String toString()
	{
		// Falls back to Object.toString when the guid cannot be read, so logging a
		// half-initialised compare never throws.
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * This method will return true if the all the topology attributes
	 * for this object is similar to that in the input object.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar. This check runs before the debug line, which would
		// otherwise dereference obj.
		if (obj == null)
		{
			// "left" side not same as "right" side 
			return false;
		}

		// The debug line is wrapped in its own try so that a missing guid only costs a log entry
		// and does not stop the attribute checks.
		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
	        catch (Exception e)
       	 	{
                	logger.error(e.toString(), e);
        	}

		// Starts as similar. Each attribute block below runs only while nothing has been found to
		// differ, so the first mismatch skips all later checks.
		boolean notSimilar = false;

		//--------- attribute: source
		logger.debug("attribute name: " + "source");
		// Source is checked first. If either side has no source, the objects are reported as not
		// similar.
		if (!notSimilar)
		{
			// An exception inside this block is logged and sets notSimilar, so the later
			// attributes are skipped.
			try
			{
				// Retrieve attribute source of object: this
				Object left = null;
				if (((SwitchToDevice)getOriginalObject()).hasSource())
				{
					left = ((SwitchToDevice)getOriginalObject()).getSource();
					logger.debug("left=" + left);
				}

				// Retrieve attribute source of object: that 
				Object right = null;
				if (((SwitchToDevice)obj.getOriginalObject()).hasSource())
				{
					right = ((SwitchToDevice)obj.getOriginalObject()).getSource();
					logger.debug("right=" + right);
				}

				if ((left != null) && (right != null)) 
				{
					if ((left != null) && (right != null))
					{
						if ((left != null) && (right != null))
						{
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
							{
								notSimilar = true; 
							}
						}
						else
						{
							notSimilar = false; 
						}
					}
					else
					{
						notSimilar = false; 
					}
				}
				else
					notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//--------- attribute: type
		logger.debug("attribute name: " + "type");
		// Type must be present on both sides and be equal by equals(). If either side lacks a
		// type, the objects are not similar.
		if (!notSimilar)
		{
			try
			{
				// Retrieve attribute type of object: this
				Object left = null;
				if (((SwitchToDevice)getOriginalObject()).hasType())
				{
					left = ((SwitchToDevice)getOriginalObject()).getType();
					logger.debug("left=" + left);
				}

				// Retrieve attribute type of object: that 
				Object right = null;
				if (((SwitchToDevice)obj.getOriginalObject()).hasType())
				{
					right = ((SwitchToDevice)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}

				if ((left != null) && (right != null)) 
				{
					if (!left.equals(right))
					{
						notSimilar = true; 
					}
				}
				else
					notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		//--------- attribute: target
		logger.debug("attribute name: " + "target");
		// Target is checked last, and only when source and type have not already ruled the pair
		// out. A missing target on either side makes the objects not similar.
		if (!notSimilar)
		{
			try
			{
				// Retrieve attribute target of object: this
				Object left = null;
				if (((SwitchToDevice)getOriginalObject()).hasTarget())
				{
					left = ((SwitchToDevice)getOriginalObject()).getTarget();
					logger.debug("left=" + left);
				}

				// Retrieve attribute target of object: that 
				Object right = null;
				if (((SwitchToDevice)obj.getOriginalObject()).hasTarget())
				{
					right = ((SwitchToDevice)obj.getOriginalObject()).getTarget();
					logger.debug("right=" + right);
				}

				if ((left != null) && (right != null)) 
				{
					if ((left != null) && (right != null))
					{
						if ((left != null) && (right != null))
						{
							if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
							{
								notSimilar = true; 
							}
						}
						else
						{
							notSimilar = false; 
						}
					}
					else
					{
						notSimilar = false; 
					}
				}
				else
					notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	

		// Return if one or more attributes of these objects are not similar
		if (!notSimilar)
			return true;
		else
			return false; 
	}

	/**
	 * @param obj 
	 * @param results 
	 */
	void compareAttribute_connectedSegment(SwitchToDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// These hold the compare class names looked up for the subclass checks. They are only
		// assigned inside the case branches.
		String rightCompareClassName = null;
		String leftCompareClassName = null;
		try
		{
			// Retrieve attribute connectedSegment of object: this
			Object left = null;
			// The has-check comes before the getter so an unset attribute stays null, which the
			// added and deleted cases below rely on.
			if (((SwitchToDevice)getOriginalObject()).hasConnectedSegment())
			{
				left = ((SwitchToDevice)getOriginalObject()).getConnectedSegment();
				logger.debug("left=" + left);
			}

			// Retrieve attribute connectedSegment of object: that
			Object right = null;
			if (((SwitchToDevice)obj.getOriginalObject()).hasConnectedSegment())
			{
				right = ((SwitchToDevice)obj.getOriginalObject()).getConnectedSegment();
				logger.debug("right=" + right);
			}

			// A value present only on the right is recorded as an addition with a null original. A
			// changed guid also lands here, because the two segments are then treated as different
			// objects.
			if ((left == null) && (right != null)) 
			{
				// object added case (or modified object that the GUID is changed).
				logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "connectedSegment");
				results.addNestedResults(
					"connectedSegment", 
					new ObjectCompareResults(null /*original*/, right /*modified*/)
						);
			}
			else if ((left != null) && (right == null))
			{
				// object deleted case (or modified object that the GUID is changed).
				logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "connectedSegment");
				results.addNestedResults(
					"connectedSegment", 
					new ObjectCompareResults(left /*original*/, null /*modified*/)
						);
			}
			else if (((left != null) || (right != null)) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
			{
				// these will hold actual class names for the left and right objects respectively
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				/*
				 * Need to use the compare case (e.g. SAME, LEFT-SUPER, RIGHT-SUPER, SIBLING)
				 * to decide how the class types of both sides are compared.
				 */
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.Segment");
				// Only the first key of the map is read, so getCompareClassInfo is expected to
				// return a single entry. If it returns an empty map, iter.next throws and the
				// catch at the end logs it.
				Set keys = compareClassInfo.keySet();
 				Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
 				String compareClassName = compareClassInfo.get(compareCase);
 				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both sides are wrapped in the same compare class chosen for their common type.
				// This lets compareObject diff the shared attributes even when the concrete
				// interfaces differ.
				ICompare compareLeft  = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject(((ModelObject)left));
				ICompare compareRight  = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject(((ModelObject)right));
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute " + "connectedSegment");
				// refMap is passed through so that cycles across nested comparisons are detected
				// by the called compare.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is recorded as it is. The case handling below runs only when
				// the shared attributes match, to decide whether a difference in type alone still
				// counts as a change.
				if (!r.isEmpty())
				{
					results.addNestedResults("connectedSegment", r);
				}
				else
				{
					boolean diff = false;
					// According to the log text, the cases are 1 same type, 2 left is the super
					// type, 3 right is the super type, 4 sibling types, 5 a null side and 6 an
					// unsupported relation.
					switch(compareCase)
					{
						case 1:
							{
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							}
						case 2:
							{
								// The left is the super type. Any non-null attribute present only
								// in the right's subclass makes the pair count as changed, and
								// that change is recorded as a class-type difference.
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// ---------- perform the check with subclass
								// obtain the subclass compare class name
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 								// using the subclass compare class to instantiate an instance
								compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
								// set the same original object to the subclass compare instance, like to see change on subclass attr only
								compareRight.setOriginalObject(((ModelObject)right));
								// check if there are any not null subclass attr
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								// The class-type entry is added to r, which is otherwise empty. As
								// a result, connectedSegment appears in the results only when a
								// subclass attribute is actually set.
								if (diff)
								{
									// Difference between sub class attr .  Document the diff to be the class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("connectedSegment", r);
									break;
								}
					

								// ---------- perform the check with sub-subclass
								// iterate through interfaces of subclass cls and obtain the interface(s) that are assignable from rootCls.
								// use this loop to support the case where interface tree between root and leaf might
								// be more than one level, and we don't KNOW that ahead of time.
								Class sClass = rightActualClass;
								// Walks up the right side's interface hierarchy one level per pass
								// of the while loop. Only interfaces assignable to the left type
								// are checked, so every intermediate subtype between the two is
								// covered.
								Class rootCls;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++)
									{
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
				 
                                        if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

										sClass = supers[i];
										// Interfaces outside the left type's hierarchy are
										// skipped. If the last interface at this level is also
										// outside it, the walk stops.
										if (!rootCls.isAssignableFrom(sClass))
										{
											if (i == supers.length-1)
											{
											    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											    // the previous loop level should have resolved the sub class type with this
											    // (actual / original input) object.
											    ctd = false;
											}
											continue;
										}
										else
										{
					 						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
											// set the same original object to the subclass compare instance, like to see change on subclass attr only
											compareRight.setOriginalObject(((ModelObject)right));
											// check if there are any not null subclass attr
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);			
										}

										// The first intermediate type with a non-null attribute
										// ends the walk and records the class-type difference
										// once.
										if (diff)
										{
											// Difference between sub class attr .  Document the diff to be the class type diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("connectedSegment", r);
											ctd = false;
											break;
										}
									}

								}

								break;
							}

						case 3:
							{
								// This mirrors case 2 with the sides swapped: the left is the
								// subclass, so its extra attributes are the ones examined.
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

								// ---------- perform the check with subclass
								// obtain the subclass compare class name
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 								// using the subclass compare class to instantiate an instance
								compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
								// set the same original object to the subclass compare instance, like to see change on subclass attr only
								compareLeft.setOriginalObject(((ModelObject)left));
								// check if there are any not null subclass attr
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// Difference between sub class attr .  Document the diff to be the class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("connectedSegment", r);
									break;
								}


								// ---------- perform the check with sub-subclass
								// iterate through interfaces of subclass cls and obtain the interface(s) that are assignable from rootCls.
								// use this loop to support the case where interface tree between root and leaf might
								// be more than one level, and we don't KNOW that ahead of time.
								Class sClass = leftActualClass;
								Class rootCls;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++)
									{
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }

										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass))
										{
											if (i == supers.length-1)
											{
											    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											    // the previous loop level should have resolved the sub class type with this
											    // (actual / original input) object.
											    ctd = false;
											}
											continue;
										}
										else
										{
					 						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
											// set the same original object to the subclass compare instance, like to see change on subclass attr only
											compareLeft.setOriginalObject(((ModelObject)left));
											// check if there are any not null subclass attr
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);			
										}

										if (diff)
										{
											// Difference between sub class attr .  Document the diff to be the class type diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("connectedSegment", r);
											ctd = false;
											break;
										}
									}

								}

								break;
							}

						case 4:
							{
								// Sibling types share no subclass relation. Each side's own
								// subclass attributes are checked in turn, left first, and the
								// first one found records the difference.
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

								// need to use sub class compare interface
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 								// using the subclass compare class to instantiate an instance
								compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
								// set the same original object to the subclass compare instance, like to see change on subclass attr only
								compareLeft.setOriginalObject(((ModelObject)left));
								// check if there are any not null subclass attr
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);			
								if (diff)
								{
									// Difference between sub class attr .  Document the diff to be the class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("connectedSegment", r);
									break;
								}

								
								// need to use sub class compare interface
								// obtain the subclass compare class name
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 								// using the subclass compare class to instantiate an instance
								compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
								// set the same original object to the subclass compare instance, like to see change on subclass attr only
								compareRight.setOriginalObject(((ModelObject)right));
								// check if there are any not null subclass attr
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// Difference between sub class attr .  Document the diff to be the class type diff
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("connectedSegment", r);
									break;
								}
					
                                // Reached when neither sibling has a subclass attribute set. Only
                                // a warning is logged, and nothing is added to results.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}

						case 6:
							{
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
									+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							}
						case 5:
							{
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							}
					}

				}
			}
		}
		catch (Exception e)
		{
			// Any failure, such as an unknown compare class name or a failed reflective
			// instantiation, drops the connectedSegment diff and is only logged.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * @param obj 
	 * @param results 
	 */
	void compareAttribute_deviceInterfaces(SwitchToDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The body repeats compareAttribute_switchInterfaces, with only the attribute read and the
		// labels in results and logs changed.
		String rightCompareClassName = null;
		String leftCompareClassName = null;	
		long starttime = System.currentTimeMillis();

		// Collects the left-only, right-only and matched-with-changes entries for the array. It is
		// attached to results only if non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Retrieve attribute deviceInterfaces of object: this
		try
		{
			if (((SwitchToDevice)getOriginalObject()).hasDeviceInterfaces())
			{
				leftArray = ((SwitchToDevice)getOriginalObject()).getDeviceInterfaces();
			}

			// Retrieve attribute deviceInterfaces of object: that
			if (((SwitchToDevice)obj.getOriginalObject()).hasDeviceInterfaces())
			{
				rightArray = ((SwitchToDevice)obj.getOriginalObject()).getDeviceInterfaces();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			List leftList = null;
			List rightList = null;
			Object left = null;
			Object right = null;

			//----- Case 1
			if ((!((leftArray == null) || ((leftArray != null) && (leftArray.length == 0)))) 
				|| !((rightArray == null) || ((rightArray != null) && (rightArray.length == 0))))
			{
				//----- Case 1.1
				if (((leftArray == null) || ((leftArray != null) && (leftArray.length == 0))) 
					&& !((rightArray == null) || ((rightArray != null) && (rightArray.length == 0))))
				{
					// With nothing on the left, every right element is reported as missing on the
					// left. Each element is cast to L2Interface, so a different element type
					// throws and ends the comparison.
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = new L2InterfaceCompare((L2Interface)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "deviceInterfaces" +", left missing");
						arrayCmp.addNestedResultsRight(
							new ObjectCompareResults(null /*left*/, compareRight.getOriginalObject() /*right*/)
								);
					}
				}
				//----- Case 1.2
				else if (((rightArray == null) || ((rightArray != null) && (rightArray.length == 0))) 
					&& !((leftArray == null) || ((leftArray != null) && (leftArray.length == 0))))
				{
					// With nothing on the right, every left element is reported as missing on the
					// right.
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new L2InterfaceCompare((L2Interface)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "deviceInterfaces" +", right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(compareLeft.getOriginalObject() /*left*/, null /*right*/)
								);
					}
				}
				//----- Case 1.3
				// both arrays have elements, need to match each left obj against the right objs
				else
				{
						logger.debug("deviceInterfaces(com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						// Elements are matched from working lists, so matched pairs can be removed
						// without touching the arrays.
						leftList = CompareUtil.array2List(leftArray);
						rightList = CompareUtil.array2List(rightArray);

						// Loop the left list and look for the same or a similar object in the right list;
						// matched pairs are removed from both lists.  A left object without a match is
						// registered as 'missing' on the right, and the right objects that remain at the
						// end are registered as 'missing' on the left.
						for (int li=leftList.size()-1; li >= 0; li--)
						{
							boolean matchFound = false;
							left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri=rightList.size()-1; ri >= 0; ri--)
							{
								right = rightList.get(ri);
								// An exact match by isSameObject removes both elements and records
								// nothing, since identical objects have no diff.
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(" + "deviceInterfaces" + "same object NOT found.");

								// The compare class is chosen for each candidate pair, because
								// elements in one array may have different concrete interface
								// types.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");
								Set keys = compareClassInfo.keySet();
	 							Iterator iter = keys.iterator();
        	                    Integer compareCase = (Integer)iter.next();
 								String compareClassName = compareClassInfo.get(compareCase);
 								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft  = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject(((ModelObject)left));
								compareRight  = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject(((ModelObject)right));
								logger.debug("(" + "deviceInterfaces" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A right element that is not similar is skipped, and the next
								// candidate is tried. The left element is matched with the first
								// similar right element found, scanning from the end.
								if (!compareLeft.similarObject(compareRight))
								{
									continue;
								}

								logger.debug("****** calling compareObject for attribute " + "deviceInterfaces");
								// A similar pair is diffed field by field. A non-empty result is
								// recorded as a matched-with-changes entry.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	
								if (!r.isEmpty()) 
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else 
								{
									// The shared attributes are equal, so the same subclass checks
									// as in compareAttribute_connectedSegment decide whether a
									// difference in type alone is reported.
									boolean diff = false;
									switch(compareCase)
									{
										case 1:
											{
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											}
										case 2:
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			
												// ---------- perform the check with subclass
												// obtain the subclass compare class name
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 												// using the subclass compare class to instantiate an instance
												compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
												// set the same original object to the subclass compare instance, like to see change on subclass attr only
												compareRight.setOriginalObject(((ModelObject)right));
												// check if there are any not null subclass attr
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													// Difference between sub class attr .  Document the diff to be the class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
			

												// ---------- perform the check with sub-subclass
												// iterate through interfaces of subclass cls and obtain the interface(s) that are assignable from rootCls.
												// use this loop to support the case where interface tree between root and leaf might
												// be more than one level, and we don't KNOW that ahead of time.
												Class sClass = rightActualClass;
												Class rootCls;
												logger.trace("sClass name: " + sClass.getName());
												rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
				 
                                        				if (supers[i].getName().equals(rootCls.getName()))
                                        				{
                                            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                				+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            				ctd = false;
                                            				break;
                                        				}

														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length-1)
															{
															    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											    				// the previous loop level should have resolved the sub class type with this
											    				// (actual / original input) object.
															   ctd = false;
															}
															continue;
														}
														else
														{
					 										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
															// set the same original object to the subclass compare instance, like to see change on subclass attr only
															compareRight.setOriginalObject(((ModelObject)right));
															// check if there are any not null subclass attr
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);			
														}

														if (diff)
														{
															// Difference between sub class attr .  Document the diff to be the class type diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
			
													}

												}

												break;
											}

										case 3:
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												// ---------- perform the check with subclass
												// obtain the subclass compare class name
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 												// using the subclass compare class to instantiate an instance
												compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
												// set the same original object to the subclass compare instance, like to see change on subclass attr only
												compareLeft.setOriginalObject(((ModelObject)left));
												// check if there are any not null subclass attr
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													// Difference between sub class attr .  Document the diff to be the class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}


												// ---------- perform the check with sub-subclass
												// iterate through interfaces of subclass cls and obtain the interface(s) that are assignable from rootCls.
												// use this loop to support the case where interface tree between root and leaf might
												// be more than one level, and we don't KNOW that ahead of time.
												Class sClass = leftActualClass;
												Class rootCls;
												logger.trace("sClass name: " + sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
                                        				{
                                            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                				+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            				ctd = false;
                                            				break;
                                        				}

														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length-1)
															{
															    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											    				// the previous loop level should have resolved the sub class type with this
											    				// (actual / original input) object.
															   ctd = false;
															}
															continue;
														}
														else
														{
					 										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
															// set the same original object to the subclass compare instance, like to see change on subclass attr only
															compareLeft.setOriginalObject(((ModelObject)left));
															// check if there are any not null subclass attr
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);				
														}

														if (diff)
														{
															// Difference between sub class attr .  Document the diff to be the class type diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
			
													}

												}

												break;
											}

										case 4:
											{
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

												// need to use sub class compare interface
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 												// using the subclass compare class to instantiate an instance
												compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
												// set the same original object to the subclass compare instance, like to see change on subclass attr only
												compareLeft.setOriginalObject(((ModelObject)left));
												// check if there are any not null subclass attr
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);			
												if (diff)
												{
													// Difference between sub class attr .  Document the diff to be the class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

									
												// need to use sub class compare interface
												// obtain the subclass compare class name
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 												// using the subclass compare class to instantiate an instance
												compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
												// set the same original object to the subclass compare instance, like to see change on subclass attr only
												compareRight.setOriginalObject(((ModelObject)right));
												// check if there are any not null subclass attr
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													// Difference between sub class attr .  Document the diff to be the class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
					
                                    			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
                                        			+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		
												break;
											}

										case 6:
											{
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											}
										case 5:
											{
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											}
									}
								}

								// A similar pair is consumed even when no diff was recorded. This
								// prevents either element from later being reported as missing.
								logger.debug("(" + "deviceInterfaces" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								// Leaves the inner loop at once, because rightList has just shrunk
								// and ri no longer points to the matched element.
								break;
							}
							// A left element with no same or similar partner is reported as
							// missing on the right.
							if (!matchFound)
							{
								compareLeft = new L2InterfaceCompare((L2Interface)left);
								logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "deviceInterfaces" +", right missing");
										arrayCmp.addNestedResultsLeft(
									new ObjectCompareResults(compareLeft.getOriginalObject() /*left*/, null /*right*/)
								);
							}
						}

						logger.debug("(" + "deviceInterfaces" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
						// Whatever is left in rightList found no left partner and is reported as
						// missing on the left.
						for (int ri=rightList.size()-1; ri >= 0; ri--)
						{
							compareRight = new L2InterfaceCompare((L2Interface)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "deviceInterfaces" +", left missing");
							arrayCmp.addNestedResultsRight(
								new ObjectCompareResults(null /*left*/, compareRight.getOriginalObject() /*right*/)
							);
						}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("deviceInterfaces", arrayCmp);
		// Elapsed wall-clock milliseconds, logged for performance tracing only.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for deviceInterfaces(com.seldelor.comparison.topology.net.L2InterfaceCompare) exec time: " + (endtime-starttime));

	}

	/**
	 * @param obj 
	 * @param results 
	 */
	void compareAttribute_switchInterfaces(SwitchToDeviceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same matching scheme as compareAttribute_deviceInterfaces, applied to switchInterfaces.
		String rightCompareClassName = null;
		String leftCompareClassName = null;	
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// Retrieve attribute switchInterfaces of object: this
		try
		{
			if (((SwitchToDevice)getOriginalObject()).hasSwitchInterfaces())
			{
				leftArray = ((SwitchToDevice)getOriginalObject()).getSwitchInterfaces();
			}

			// Retrieve attribute switchInterfaces of object: that
			if (((SwitchToDevice)obj.getOriginalObject()).hasSwitchInterfaces())
			{
				rightArray = ((SwitchToDevice)obj.getOriginalObject()).getSwitchInterfaces();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			List leftList = null;
			List rightList = null;
			Object left = null;
			Object right = null;

			//----- Case 1
			if ((!((leftArray == null) || ((leftArray != null) && (leftArray.length == 0)))) 
				|| !((rightArray == null) || ((rightArray != null) && (rightArray.length == 0))))
			{
				//----- Case 1.1
				if (((leftArray == null) || ((leftArray != null) && (leftArray.length == 0))) 
					&& !((rightArray == null) || ((rightArray != null) && (rightArray.length == 0))))
				{
					for (int ri=0; ri<rightArray.length; ri++)
					{
						compareRight = new L2InterfaceCompare((L2Interface)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "switchInterfaces" +", left missing");
						arrayCmp.addNestedResultsRight(
							new ObjectCompareResults(null /*left*/, compareRight.getOriginalObject() /*right*/)
								);
					}
				}
				//----- Case 1.2
				else if (((rightArray == null) || ((rightArray != null) && (rightArray.length == 0))) 
					&& !((leftArray == null) || ((leftArray != null) && (leftArray.length == 0))))
				{
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new L2InterfaceCompare((L2Interface)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "switchInterfaces" +", right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(compareLeft.getOriginalObject() /*left*/, null /*right*/)
								);
					}
				}
				//----- Case 1.3
				// both arrays have elements, need to match each left obj against the right objs
				else
				{
						logger.debug("switchInterfaces(com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						// Working copies that shrink as pairs are matched. Whatever remains
						// afterwards is unmatched.
						leftList = CompareUtil.array2List(leftArray);
						rightList = CompareUtil.array2List(rightArray);

						// Loop the left list and look for the same or a similar object in the right list;
						// matched pairs are removed from both lists.  A left object without a match is
						// registered as 'missing' on the right, and the right objects that remain at the
						// end are registered as 'missing' on the left.
						for (int li=leftList.size()-1; li >= 0; li--)
						{
							boolean matchFound = false;
							left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri=rightList.size()-1; ri >= 0; ri--)
							{
								right = rightList.get(ri);
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(" + "switchInterfaces" + "same object NOT found.");

								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");
								Set keys = compareClassInfo.keySet();
	 							Iterator iter = keys.iterator();
        	                	Integer compareCase = (Integer)iter.next();
 								String compareClassName = compareClassInfo.get(compareCase);
 								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft  = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject(((ModelObject)left));
								compareRight  = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject(((ModelObject)right));
								logger.debug("(" + "switchInterfaces" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A right element that is not similar is skipped. The left element
								// pairs with the first similar right element found, scanning from
								// the end.
								if (!compareLeft.similarObject(compareRight))
								{
									continue;
								}

								logger.debug("****** calling compareObject for attribute " + "switchInterfaces");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);	
								if (!r.isEmpty()) 
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else 
								{
									boolean diff = false;
									switch(compareCase)
									{
										case 1:
											{
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											}
										case 2:
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			
												// ---------- perform the check with subclass
												// obtain the subclass compare class name
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 												// using the subclass compare class to instantiate an instance
												compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
												// set the same original object to the subclass compare instance, like to see change on subclass attr only
												compareRight.setOriginalObject(((ModelObject)right));
												// check if there are any not null subclass attr
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													// Difference between sub class attr .  Document the diff to be the class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
			

												// ---------- perform the check with sub-subclass
												// iterate through interfaces of subclass cls and obtain the interface(s) that are assignable from rootCls.
												// use this loop to support the case where interface tree between root and leaf might
												// be more than one level, and we don't KNOW that ahead of time.
												Class sClass = rightActualClass;
												Class rootCls;
												logger.trace("sClass name: " + sClass.getName());
												rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
				 
                                        				if (supers[i].getName().equals(rootCls.getName()))
                                        				{
                                            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                				+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            				ctd = false;
                                            				break;
                                        				}

														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length-1)
															{
															    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											    				// the previous loop level should have resolved the sub class type with this
											    				// (actual / original input) object.
															   ctd = false;
															}
															continue;
														}
														else
														{
					 										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
															// set the same original object to the subclass compare instance, like to see change on subclass attr only
															compareRight.setOriginalObject(((ModelObject)right));
															// check if there are any not null subclass attr
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);			
														}

														if (diff)
														{
															// Difference between sub class attr .  Document the diff to be the class type diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
			
													}

												}

												break;
											}

										case 3:
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

												// ---------- perform the check with subclass
												// obtain the subclass compare class name
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 												// using the subclass compare class to instantiate an instance
												compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
												// set the same original object to the subclass compare instance, like to see change on subclass attr only
												compareLeft.setOriginalObject(((ModelObject)left));
												// check if there are any not null subclass attr
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													// Difference between sub class attr .  Document the diff to be the class type diff
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}


												// ---------- perform the check with sub-subclass
												// iterate through interfaces of subclass cls and obtain the interface(s) that are assignable from rootCls.
												// use this loop to support the case where interface tree between root and leaf might
												// be more than one level, and we don't KNOW that ahead of time.
												Class sClass = leftActualClass;
												Class rootCls;
												logger.trace("sClass name: " + sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
                                        				{
                                            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                				+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            				ctd = false;
                                            				break;
                                        				}

														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length-1)
															{
															    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											    				// the previous loop level should have resolved the sub class type with this
											    				// (actual / original input) object.
															   ctd = false;
															}
															continue;
														}
														else
														{
					 										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
															// set the same original object to the subclass compare instance, like to see change on subclass attr only
															compareLeft.setOriginalObject(((ModelObject)left));
															// check if there are any not null subclass attr
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);				
														}

														if (diff)
														{
															// Difference between sub class attr .  Document the diff to be the class type diff
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
			
													}

												}

												break;
											}

										case 4:
											{
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

														
													// need to use sub class compare interface
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 													// using the subclass compare class to instantiate an instance
													compareLeft  = (ICompare)Class.forName(leftCompareClassName).newInstance();
													// set the same original object to the subclass compare instance, like to see change on subclass attr only
													compareLeft.setOriginalObject(((ModelObject)left));
													// check if there are any not null subclass attr
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);			
													if (diff)
													{
														// Difference between sub class attr .  Document the diff to be the class type diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}

									
													// need to use sub class compare interface
													// obtain the subclass compare class name
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 													// using the subclass compare class to instantiate an instance
													compareRight  = (ICompare)Class.forName(rightCompareClassName).newInstance();
													// set the same original object to the subclass compare instance, like to see change on subclass attr only
													compareRight.setOriginalObject(((ModelObject)right));
													// check if there are any not null subclass attr
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff)
													{
														// Difference between sub class attr .  Document the diff to be the class type diff
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
					
                                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
                                        				+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												
		
												break;
											}

										case 6:
											{
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											}
										case 5:
											{
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											}
									}
								}

								// A similar pair is consumed even when no diff was recorded. This
								// prevents either element from later being reported as missing.
								logger.debug("(" + "switchInterfaces" + "similar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							// A left element with no same or similar partner is reported as
							// missing on the right.
							if (!matchFound)
							{
								compareLeft = new L2InterfaceCompare((L2Interface)left);
								logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "switchInterfaces" +", right missing");
										arrayCmp.addNestedResultsLeft(
									new ObjectCompareResults(compareLeft.getOriginalObject() /*left*/, null /*right*/)
								);
							}
						}

						logger.debug("(" + "switchInterfaces" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	
						// Whatever is left in rightList found no left partner and is reported as
						// missing on the left.
						for (int ri=rightList.size()-1; ri >= 0; ri--)
						{
							compareRight = new L2InterfaceCompare((L2Interface)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.dependencies.SwitchToDeviceCompare - Diff = " + "switchInterfaces" +", left missing");
							arrayCmp.addNestedResultsRight(
								new ObjectCompareResults(null /*left*/, compareRight.getOriginalObject() /*right*/)
							);
						}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		if (!arrayCmp.isEmpty())
			results.addNestedResults("switchInterfaces", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for switchInterfaces(com.seldelor.comparison.topology.net.L2InterfaceCompare) exec time: " + (endtime-starttime));

	}

	/**
	 * Starts a top-level comparison with a fresh map, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Both original objects must be set, because the interface names are read before any
		// guard.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " 
				+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +" of guid " + thatOriginalObject.getGuid());
		}
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

		// A pair already present in refMap is being compared further up the call chain. Returning
		// a result holding just the two originals ends the cycle instead of recursing forever.
		if (refMap.get(this, o) != null)
		{
			// cyclic relationship encountered.  previous comparison has already been made for this combination
			// of this and o.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Both sides load all their attributes before the inherited and local attribute
		// comparisons read them.
		thisOriginalObject.getAllAttributes();

		thatOriginalObject.getAllAttributes();

		// Inherited connection attributes are compared first, so their entries come before the
		// local ones in results.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// Cast object parameter to this object
		SwitchToDeviceCompare obj;
		try
		{
			// When o is not a SwitchToDeviceCompare, only the inherited differences are returned.
			obj = (SwitchToDeviceCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// The three local attributes are appended in a fixed order: connectedSegment,
		// deviceInterfaces, switchInterfaces.
		compareAttribute_connectedSegment(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_deviceInterfaces(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_switchInterfaces(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}


	/**
     * @return boolean 
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {
        // Reports whether any attribute declared by this class is set. The subclass checks use
        // this to decide whether a type difference is a real change. Inherited attributes are not
        // examined.
        boolean foundNotNullAttr = false;

        logger.trace("hasNotNullAttr() - this original object: " + (SwitchToDevice)getOriginalObject());

        try
        {
			ModelObject cur = null;

            // Returns at the first attribute found, so the later checks run only when the earlier
            // ones are unset.
            if (((SwitchToDevice)getOriginalObject()).hasConnectedSegment())
            {
                logger.trace("connectedSegment=" + ((SwitchToDevice)getOriginalObject()).getConnectedSegment());
				cur = (ModelObject)(((SwitchToDevice)getOriginalObject()).getConnectedSegment());
                if (cur != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("connectedSegment is not null");
                    return foundNotNullAttr;
                }
            }

            // array
            if (((SwitchToDevice)getOriginalObject()).hasDeviceInterfaces())
            {
				logger.trace("deviceInterfaces=" + ((SwitchToDevice)getOriginalObject()).getDeviceInterfaces());
				logger.trace("deviceInterfaces array length=" + (((SwitchToDevice)getOriginalObject()).getDeviceInterfaces() == null ? null : ((SwitchToDevice)getOriginalObject()).getDeviceInterfaces().length));
                // A zero-length array counts as unset, which matches how the array comparisons
                // treat empty arrays.
                if ((((SwitchToDevice)getOriginalObject()).getDeviceInterfaces() != null) && (((SwitchToDevice)getOriginalObject()).getDeviceInterfaces().length != 0))
                {
                    foundNotNullAttr = true;
                    logger.trace("deviceInterfaces is not null");
                    return foundNotNullAttr;
                }
            }

            // array
            if (((SwitchToDevice)getOriginalObject()).hasSwitchInterfaces())
            {
				logger.trace("switchInterfaces=" + ((SwitchToDevice)getOriginalObject()).getSwitchInterfaces());
				logger.trace("switchInterfaces array length=" + (((SwitchToDevice)getOriginalObject()).getSwitchInterfaces() == null ? null : ((SwitchToDevice)getOriginalObject()).getSwitchInterfaces().length));
                if ((((SwitchToDevice)getOriginalObject()).getSwitchInterfaces() != null) && (((SwitchToDevice)getOriginalObject()).getSwitchInterfaces().length != 0))
                {
                    foundNotNullAttr = true;
                    logger.trace("switchInterfaces is not null");
                    return foundNotNullAttr;
                }
            }

        }
        catch (Exception e)
        {
            // On failure, the result so far is returned, which is always false here because every
            // true result returns immediately.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
