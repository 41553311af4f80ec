/*
 * Compares two HMC model objects and reports their differences, adding the systemp array of system
 * computers to what ManagementCompare already compares. compareObject runs the inherited
 * comparison first and then compareAttribute_systemp, which pairs up array elements. Elements are
 * paired when they are the same object or when similarObject on their comparators says they match;
 * matched pairs are compared recursively, and unpaired ones are reported as left-only or
 * right-only. hasNotNullAttr lets a caller comparing across class types ask whether this HMC level
 * holds any data of its own. A TwoDimensionalMap of comparator pairs is passed through each
 * compareObject call.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.HMC;
import com.seldelor.platform.model.topology.sys.SystemPComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparator bound to one HMC; most methods read that HMC through getOriginalObject and cast it
 * back to HMC.
 */
public class HMCCompare extends ManagementCompare
{
	private static Logger logger = LogFactory.getLogger (HMCCompare.class);
	/**
	 * Null until set by the one-argument constructor or setOriginalObject; the comparison methods
	 * need it set.
	 */
	private HMC originalObject = null;
	
	public HMCCompare (HMC originalObject)
	{
		super ();
		this.originalObject = originalObject;
	}
	
	/**
	 * The no-argument constructor lets a comparator be built reflectively with newInstance, as
	 * compareAttribute_systemp does, with the HMC supplied afterwards through setOriginalObject.
	 */
	public HMCCompare ()
	{
	}
	
	public void setOriginalObject (ModelObject mo)
	{
		// The cast throws ClassCastException if mo is not an HMC.
		originalObject = (HMC) mo;
	}
	
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects share a guid. Any failure, such as o
	 * not being an ICompare or a missing original object, yields false instead of an exception.
	 */
	public boolean equals (Object o)
	{
		try
		{
			ICompare	thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals (thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that comparators equal under equals hash alike; without a readable guid
	 * it falls back to the identity hash.
	 */
	public int hashCode()
	{
		try 
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode ();
		}
	}
	
	/**
	 * Shows the class name and guid, falling back to the default form if the guid cannot be read.
	 */
	public String toString()
	{
		try
		{
			return getClass ().getName () + " of guid:" + getOriginalObject().getGuid(); 
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two HMCs stand for the same thing. They are similar when their names are
	 * equal, or else when their providers have the same guid and their scopedIds are equal. A
	 * value missing on either side counts as a mismatch, so two HMCs that both lack names are not
	 * matched by name.
	 */
	public boolean similarObject (ICompare obj)
	{
		if (obj == null)
			return false;

		// Set to true by any failed check; each later block runs only while it is still false.
		boolean notSimilar = false;
		try {
			logger.debug ("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		String aName = "name";
		logger.debug("attribute name: "+aName);
		
		// An exception while reading or comparing counts as a mismatch.
		if (!notSimilar)
		{
			//get this attribute value
			//get compare object's same attribute value
			//compare the two - IsEqual?
		 	
			try
			{
				Object left = null;
				Object right = null;
				if (((HMC) getOriginalObject()).hasName())
				{
					left = ((HMC) getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((HMC) obj.getOriginalObject()).hasName())
				{
					right = ((HMC) obj.getOriginalObject()).getName();
					logger.debug ("right="+right);
				}
				
				if (left == null || right == null)
					notSimilar = true;
				
				else if (left != null && right != null)
				{
					boolean equals = left.equals(right);
					if (!equals)
					{
						notSimilar = true;
					}
				}
			}
			catch (Exception e)
			{
				//log error
				logger.error (e.toString(), e); 
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// A name match is enough on its own, so the provider and scopedId checks are skipped.
		if (!notSimilar)
		{		
			return true;
		}
		else
		{
			// Cleared so that a name mismatch does not stop the provider and scopedId test from
			// running.
			notSimilar = false;
		}
		
		aName = "provider";
		logger.debug("attribute name: "+aName);
		
		if (!notSimilar)
		{
			//get this attribute value
			//get compare object's same attribute value
			//compare the two - IsEqual?
			
			try
			{
				Object left = null;
				Object right = null;
				if (((HMC) getOriginalObject()).hasProvider())
				{
					left = ((HMC) getOriginalObject()).getProvider();
					logger.debug("left="+left);
				}
				if (((HMC) obj.getOriginalObject()).hasProvider())
				{
					right = ((HMC) obj.getOriginalObject()).getProvider();
					logger.debug ("right="+right);
				}
				
				if (left == null || right == null)
					notSimilar = true;
				
				else if (left != null && right != null)
				{
					if (left != null && right != null)
					{
						if (left != null && right != null)
						{
							// Providers are model objects, so they are matched by guid rather than
							// by equals.
							if (!((ModelObject) left).getGuid().equals(((ModelObject) right).getGuid()))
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
			}
			catch (Exception e)
			{
				//log error
				logger.error (e.toString(), e); 
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		aName = "scopedId";
		logger.debug("attribute name: "+aName);
		
		// Only reached with notSimilar false when the providers matched, so scopedId refines a
		// provider match and never stands alone.
		if (!notSimilar)
		{
			//get this attribute value
			//get compare object's same attribute value
			//compare the two - IsEqual?
	
			try
			{
				Object left = null;
				Object right = null;
				if (((HMC) getOriginalObject()).hasScopedId())
				{
					left = ((HMC) getOriginalObject()).getScopedId();
					logger.debug("left="+left);
				}
				if (((HMC) obj.getOriginalObject()).hasScopedId())
				{
					right = ((HMC) obj.getOriginalObject()).getScopedId();
					logger.debug ("right="+right);
				}
				
				if (left == null || right == null)
					notSimilar = true;
				
				else if (left != null && right != null)
				{
					boolean equals = left.equals(right);
					if (!equals)
					{
						notSimilar = true;
					}
				}
			}
			catch (Exception e)
			{
				//log error
				logger.error (e.toString(), e); 
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// Reaching here with no mismatch means both provider and scopedId matched.
		if (!notSimilar)
		{		
			return true;
		}	
		return false;
	}
	
	/**
	 * Pairs the systemp elements of this HMC with those of obj and adds an ArrayCompareResults
	 * under the key systemp to results, but only when some difference was found. Elements are
	 * reported in three ways: paired and compared with nested differences as a match, present on
	 * the left only, or present on the right only.
	 */
	void compareAttribute_systemp (HMCCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure while reading either array is only logged, and that side is then handled as if
		// it were absent.
		try 
		{
			if (((HMC) getOriginalObject()).hasSystemp())
			{
				leftArray = ((HMC) getOriginalObject()).getSystemp();		
			}
			if (((HMC) obj.getOriginalObject()).hasSystemp())
			{
				rightArray = ((HMC) obj.getOriginalObject()).getSystemp();	
			}		
		}
		catch (Exception e)
		{
			//log error
			logger.error (e.toString(), e);
		}		

		try 
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Null and zero-length arrays are treated alike; when both sides are empty, nothing is
			// reported.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//both arrays are not available
				//do nothing
			}
			else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0)
			{
				// With no left elements, every right element is reported as right-only.
				for (int ri=0; ri<rightArray.length; ri++)
				{
					compareRight = new SystemPComputerSystemCompare ((SystemPComputerSystem) rightArray[ri]);
					logger.debug ("com.seldelor.comparison.topology.sys.HMCCompare - Diff = systemp, left missing");
					arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0)
			{
				// With no right elements, every left element is reported as left-only.
				for (int li=0; li<leftArray.length; li++)
				{
					compareLeft = new SystemPComputerSystemCompare ((SystemPComputerSystem) leftArray[li]);
					logger.debug ("com.seldelor.comparison.topology.sys.HMCCompare - Diff = systemp, right missing");
					arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				//leftArray and rightArray non-null and non-empty
				logger.debug ("systemp(com.seldelor.comparison.topology.sys.HMCCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// The arrays are copied into lists so that paired elements can be removed, leaving
				// only unmatched ones at the end.
				List leftList = CompareUtil.array2List (leftArray);
				List rightList = CompareUtil.array2List (rightArray);
				// Both loops walk backwards, so removing the element at the current index does not
				// shift the positions still to be visited.
				for (int li=leftList.size()-1; li>=0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get (li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (left);
					for (int ri=rightList.size()-1; ri>=0; ri--)
					{
						Object right = rightList.get(ri);
						// Elements that CompareUtil.isSameObject accepts are dropped from both
						// lists without any result, since nothing about them differs.
						if (CompareUtil.isSameObject ((ModelObject) left, (ModelObject) right))
						{
							leftList.remove (left);
							rightList.remove (right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace ("(systempsame object NOT found.");
						}
						
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);
						// The map pairs a compare-case number with the name of the comparator
						// class to use for this left and right class pair, given the declared
						// element type.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.SystemPComputerSystem");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator ();
						// Only the first entry of the map is read.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug ("compareClassName="+compareClassName+"; case="+compareCase);
		
						// Both sides get comparators of the same class so that similarObject and
						// compareObject treat them alike. Any exception from here on is caught by
						// the outer handler, which abandons the remaining elements but keeps the
						// results gathered so far.
						compareLeft = (ICompare) Class.forName (compareClassName).newInstance ();
						compareLeft.setOriginalObject ((ModelObject) left);
						compareRight = (ICompare) Class.forName (compareClassName).newInstance ();
						compareRight.setOriginalObject ((ModelObject) right);
						logger.debug ("(systemp leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						
						// Elements that are not similar are left in the lists for the next
						// candidate; the first similar right element is taken as the partner.
						if (compareLeft.similarObject (compareRight))
						{
							logger.debug ("****** calling compareObject for attribute systemp");
							// The shared refMap is passed on so that nested comparisons can detect
							// pairs already compared.
							ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
							// Attribute differences are recorded as a match with nested results.
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch (r);
							}
							else
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// With no attribute difference, the case number, named in the log
								// text as same class, left super, right super, sibling, null or
								// unsupported, decides whether the differing class types are
								// reported as an Object Class Type difference.
								switch (compareCase.intValue())
								{
									case 1:
										logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//only check subclass attribute if any subclass attr value is not null.
										//Check subclass:  right 
										
										//this object is the super class of compare right object
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
										// The right object is checked through the comparator of
										// its own class, so only attributes of that subclass level
										// count.
										compareRight = (ICompare) Class.forName (rightCompareClassName).newInstance ();
										compareRight.setOriginalObject ((ModelObject) right);
										diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults ("Object Class Type",
														new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
										}
										else
										{
											// Walks up from the right class toward the left class.
											// For example, if right is C extending B extending A
											// and left is A, then C is checked first; if C holds
											// no data, B is checked through its comparator, and
											// reaching A stops the walk with a warning.
											Class sClass = rightActualClass;
											logger.trace ("sClass name: "+sClass.getName());
											Class rootCls = Class.forName (leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces ();
												for (int i=0; i<supers.length; i++)
												{
													logger.trace ("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals (rootCls.getName()))
													{
														//this should not be possible
														logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													// Moves the walk up one interface level before
													// checking assignability to the root.
													sClass = supers[i];
													//check for rootCls super class?
													if (rootCls.isAssignableFrom (sClass))
													{
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
														compareRight = (ICompare) Class.forName (rightCompareClassName).newInstance ();
														compareRight.setOriginalObject ((ModelObject) right);
														diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
													}
													else
													{															
														// The walk stops when the last interface at a level
														// is not assignable to the root class.
														if (i == supers.length - 1)
														{
															logger.warning ("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
													}
													if (diff)
													{
														r.addNestedResults ("Object Class Type",
																	new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch (r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 3:
										logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										//this object is the subclass of compare right object
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
										compareLeft = (ICompare) Class.forName (leftCompareClassName).newInstance ();
										compareLeft.setOriginalObject ((ModelObject) left);
										diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults ("Object Class Type",
														new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
										}
										else
										{
											Class sClass = leftActualClass;
											logger.trace ("sClass name: "+sClass.getName());
											Class rootCls = Class.forName (rightActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												Class[] supers = sClass.getInterfaces ();
												for (int i=0; i<supers.length; i++)
												{
													logger.trace ("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals (rootCls.getName()))
													{
														//this should not be possible
														logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													//check for rootCls super class?
													if (rootCls.isAssignableFrom (sClass))
													{
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
														compareLeft = (ICompare) Class.forName (leftCompareClassName).newInstance ();
														compareLeft.setOriginalObject ((ModelObject) left);
														diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
													}
													else
													{
														if (i == supers.length - 1)
														{
															logger.warning ("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
													}
													if (diff)
													{
														r.addNestedResults ("Object Class Type",
																	new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch (r);
														ctd = false;
														break;
													}
												}
											}
										}
										break;
									case 4:
										logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// For sibling classes the left subclass data is checked
										// first and the right only when the left has none; if
										// either holds data, a class type difference is recorded.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
										compareLeft = (ICompare) Class.forName (leftCompareClassName).newInstance ();
										compareLeft.setOriginalObject ((ModelObject) left);
										diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
										if (diff)
										{
											r.addNestedResults ("Object Class Type",
														new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch (r);
										}
										else
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
											compareRight = (ICompare) Class.forName (rightCompareClassName).newInstance ();
											compareRight.setOriginalObject ((ModelObject) right);
											diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
											if (diff)
											{
												r.addNestedResults ("Object Class Type",
															new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch (r);
											}
											else
											{
												//this should not be possible
												logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5:
										//case already handled above
										//should never reach here
										logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										//not a supported class type reln.
										logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										//should not happen
										break;
								}
							}
							logger.debug ("(systempsimilar object found.  shrinking list.");
							logger.debug ("removing left: "+left);
							// Paired elements are removed so that neither can match again; break
							// then moves on to the next left element.
							leftList.remove(left);
							logger.debug ("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// A left element with no same or similar partner is reported as left-only.
					if (!matchFound)
					{
						//right object not found for left object
						compareLeft = new SystemPComputerSystemCompare ((SystemPComputerSystem) left);
						logger.debug ("com.seldelor.comparison.topology.sys.HMCCompare - Diff = systemp, right missing");
						arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug ("(systemp) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Right elements still in the list matched no left element and are reported as
				// right-only.
				for (int ri=rightList.size()-1; ri>=0; ri--)
				{
					//left object not found for right object
					compareRight = new SystemPComputerSystemCompare ((SystemPComputerSystem) rightList.get(ri));
					logger.debug ("com.seldelor.comparison.topology.sys.HMCCompare - Diff = systemp, left missing");
					arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e)
		{
			//log error
			logger.error (e.toString(), e);
		}
		// An empty comparison adds nothing, so equal arrays leave no systemp entry in results.
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults ("systemp", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug ("array comparison for systemp(com.seldelor.comparison.topology.sys.SystemPComputerSystemCompare) exec time: "+(endtime-starttime));
	}
	
	/**
	 * Starts a comparison with a fresh refMap, so no pairs count as already compared.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Runs the inherited ManagementCompare comparison, then the systemp comparison when o is also
	 * an HMCCompare.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ObjectCompareResults results;
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface (thatOriginalObject).getName();
		try {
			logger.debug ("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and "+"that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error (e.toString(), e);
		}
		
		// A pair already present in refMap is not compared again; it returns results naming just
		// the two objects, which keeps cycles in the object graph from recursing without end.
		if (refMap.get (this, o) != null)
		{
			logger.debug ("this "+this+" and o "+o+" have been compared already");
			return (new ObjectCompareResults (getOriginalObject(), o.getOriginalObject()));
		}			

		// getAllAttributes is called on both objects before any attribute is read.
		thisOriginalObject.getAllAttributes ();
		thatOriginalObject.getAllAttributes ();
	
		results = super.compareObject (o, includeDynamic, includeDeep, refMap);
		HMCCompare obj;
		try
		{
			// If o is not an HMCCompare, only the inherited attributes are compared.
			obj = (HMCCompare) o;
		}
		catch (Exception ex)
		{
			//cannot cast to HMCCompare
			return results;
		}
		
		compareAttribute_systemp (obj, results, includeDynamic, includeDeep, refMap);
	
		return results;
	}
	
	/**
	 * Reports whether this HMC has data at its own class level: true only when systemp is present
	 * and non-empty. A failure is logged and gives false. compareAttribute-style callers use this
	 * to decide whether objects of differing class types really differ.
	 */
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace ("hasNotNullAttr() - this original object: "+(HMC) getOriginalObject());
		try
		{
			if (!((HMC) getOriginalObject()).hasSystemp()) 
			{
				return foundNotNullAttr;
			}

			logger.trace("systemp="+ ((HMC) getOriginalObject()).getSystemp());
			
			logger.trace("systemp array length="+ (((HMC) getOriginalObject()).getSystemp() == null ? null : ((HMC) getOriginalObject()).getSystemp().length));
			// A present but null or zero-length array counts as no data.
			if (((HMC) getOriginalObject()).getSystemp() == null || ((HMC) getOriginalObject()).getSystemp().length == 0)
			{
				return foundNotNullAttr;
			}
			
			foundNotNullAttr = true;
			logger.trace("systemp is not null");
			return foundNotNullAttr;
		}
		catch (Exception e)
		{
			logger.error (e.toString(), e);
		}
		return foundNotNullAttr;
	}
}
