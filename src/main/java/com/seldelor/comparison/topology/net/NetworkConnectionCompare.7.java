package com.seldelor.comparison.topology.net;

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
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NetworkConnectionCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(NetworkConnectionCompare.class);


	void compareAttribute_oslcChangeRegistrationTime( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// Nothing is recorded when neither side has the attribute set.
			if( left || right )	
			{
				// A value set on one side only is recorded with null for the missing side.
				if( !left && right )
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (Long) ((NetworkConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if( left && !right )
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkConnection)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else if( ( (NetworkConnection)getOriginalObject() ).getOslcChangeRegistrationTime() != ( (NetworkConnection)obj.getOriginalObject() ).getOslcChangeRegistrationTime() )
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkConnection)getOriginalObject()).getOslcChangeRegistrationTime(), (Long) ((NetworkConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) );
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}


	}

	void compareAttribute_oslcRegistrationTime( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasOslcRegistrationTime();
			// Same rules as the other timestamp: unset on both sides records nothing, one side
			// unset records null there.
			if( left || right )	
			{
				if( !left && right )
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (Long) ((NetworkConnection)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if( left && !right )
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkConnection)getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else if( ( (NetworkConnection)getOriginalObject() ).getOslcRegistrationTime() != ( (NetworkConnection)obj.getOriginalObject() ).getOslcRegistrationTime() )
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkConnection)getOriginalObject()).getOslcRegistrationTime(), (Long) ((NetworkConnection)obj.getOriginalObject()).getOslcRegistrationTime() ) );
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_serviceInstances( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Start time for the execution-time debug line written at the end.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure reading either array is logged and that side is then treated as empty.
		try
		{
			if( ((NetworkConnection)getOriginalObject()).hasServiceInstances() )
				leftArray = ((NetworkConnection)getOriginalObject()).getServiceInstances();

			if( ((NetworkConnection)obj.getOriginalObject()).hasServiceInstances() )
				rightArray = ((NetworkConnection)obj.getOriginalObject()).getServiceInstances();
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero length are treated alike, so an absent array and an empty one never
			// produce a difference.
			if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				// both sides empty: nothing to compare
			} else if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0) ) {
				// With the left side empty every right entry is reported as an addition without
				// any matching work.
				for( int ri = 0; ri < rightArray.length; ri++ )
				{
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ( (leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0) ) {
				// With the right side empty every left entry is reported as a removal.
				for( int li = 0; li < leftArray.length; li++ )
				{
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.net.NetworkConnectionCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				Object left;
				Object right;
				Class leftActualClass;
				Class rightActualClass;
				Set keys;
				Iterator iter;

				// First check to see if same objects exist.
				for( int li = leftList.size() - 1; li >= 0; li-- )
				{
					boolean matchFound = false;
					left = leftList.get( li );
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Each left entry is paired with at most one right entry; the break after a
					// match stops the scan so one right entry cannot absorb two left ones.
					for( int ri = rightList.size() - 1; ri >= 0; ri-- )
					{
						right = rightList.get( ri );
						// An identical object on both sides produces no result at all; both are
						// simply dropped from further matching.
						if ( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right) )
						{
							// shrink list.
							leftList.remove( left );
							rightList.remove( right );
							matchFound = true;
							break;
						}

						logger.trace("(serviceInstances" + "same object NOT found.");

						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The map is read for its first key only: that key is the relation case
						// between the two model interfaces, and its value names the compare class
						// to use for both sides.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						keys = compareClassInfo.keySet();
						iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both sides get a compare class of the same kind so that similarObject
						// and compareObject work over the same attribute set.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						// We know that same logical object is not found so let's figure out
						// if either of the objects is actually the actual class type.
						logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// Only similar pairs are diffed and removed; a non-similar pair leaves
						// both entries in place for later candidates.
						if( compareLeft.similarObject( compareRight ) )
						{
							logger.debug("****** calling compareObject for attribute serviceInstances" );
							ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
							// A non-empty result is recorded as is; an empty one can still hide a
							// difference in class type, which the switch below looks for.
							if( !r.isEmpty() )
							{
								arrayCmp.addNestedResultsMatch( r );
							}
							else
							{
								// we need to check if the class of the object types are same or different
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Cases follow the debug text: 1 same type, 2 left is the super
								// type, 3 right is the super type, 4 sibling types, 5 null, 6
								// unsupported relation.
								switch (compareCase) {
									case 1:

										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:

										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// The right object is re-read through the compare class of
										// its own interface, so attributes that exist only on the
										// subtype are seen.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										// Any non-null subtype attribute means the two objects
										// differ beyond their shared attributes, so the class type
										// change is reported on the match result.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true) 
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch( r );
										}
										else
										{
											Class [] supers = null;

											// if further super class types exist, loop and see if any sub class has supplemental attributes

											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()"))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														// An interface not assignable to the root is
														// skipped; only when it is the last one at this
														// level does the climb stop with a warning.
														if (!rootCls.isAssignableFrom(sClass))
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
														// The first interface with extra set attributes ends
														// the climb and records the class type difference
														// once.
														if (diff == true)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch( r );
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
										// Mirror of case 2 with sides swapped: the left object is
										// the subtype and is re-read through its own compare
										// class.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch( r );
										}
										else
										{
											Class [] supers = null;

											// if further super class types exist, loop and see if any sub class has supplemental attributes

											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals("rootClass.getName()"))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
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
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff == true)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch( r );
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									case 4:

										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Neither type is the super type, so each side is checked
										// for its own extra attributes; the left side is tried
										// first and wins if both differ.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch( r );
										}
										else
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch( r );
											}
											else
											{
												// Same shared values and no extra attributes on
												// either sibling leaves nothing to report apart from
												// this warning.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
								}
							}

							// if matching object exist, shrink list
							logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// The pair is consumed whether or not a difference was recorded, so
							// neither entry is reported as missing later.
							leftList.remove( left );
							logger.debug("removing right: " + right);
							rightList.remove( right );
							matchFound = true;
							break;
						}
					}
					// A left entry with no identical or similar partner on the right is reported
					// as present only on the left.
					if( !matchFound )
					{
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// done compare matching array objects, now spit out unmatching entries
				for( int ri = rightList.size() - 1; ri >= 0; ri-- )
				{
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get( ri ));
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}

		// The attribute appears in the results only when at least one entry differs.
		if( !arrayCmp.isEmpty() )
		{
			results.addNestedResults( "serviceInstances", arrayCmp );
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime) );
	}

	void compareAttribute_XA( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasXA();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasXA();
			// Nothing is recorded unless at least one side has this attribute set.
			if( left || right )	
			{
				if( !left && right )
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((NetworkConnection)obj.getOriginalObject()).getXA()));
				}
				else if( left && !right )
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkConnection)getOriginalObject()).getXA(), null));
				}
				else if( ( (NetworkConnection)getOriginalObject() ).getXA() != ( (NetworkConnection)obj.getOriginalObject() ).getXA() )
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkConnection)getOriginalObject()).getXA(), ((NetworkConnection)obj.getOriginalObject()).getXA() ) );
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	void compareAttribute_XD( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasXD();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasXD();
			// Nothing is recorded unless at least one side has this attribute set.
			if( left || right )	
			{
				if( !left && right )
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((NetworkConnection)obj.getOriginalObject()).getXD()));
				}
				else if( left && !right )
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkConnection)getOriginalObject()).getXD(), null));
				}
				else if( ( (NetworkConnection)getOriginalObject() ).getXD() != ( (NetworkConnection)obj.getOriginalObject() ).getXD() )
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkConnection)getOriginalObject()).getXD(), ((NetworkConnection)obj.getOriginalObject()).getXD() ) );
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_addressScope( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;
			// Left stays null when the attribute is unset, so unset and null are treated alike.
			if(((NetworkConnection)getOriginalObject()).hasAddressScope())
			{
				left = ((NetworkConnection)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((NetworkConnection)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			// A null on both sides records nothing; a null on one side records the other value
			// against null.
			if( left != null || right != null )	
			{
				if( left==null )
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, (Object) right));
				}
				else if( right == null )
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults((Object) left, null));
				}
				else if( !left.equals(right))
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults((Object) left, (Object) right ) );
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
}
