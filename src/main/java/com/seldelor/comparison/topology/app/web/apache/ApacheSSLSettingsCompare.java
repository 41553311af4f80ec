package com.seldelor.comparison.topology.app.web.apache;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppProtocolCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison logic for one ApacheSSLSettings model object. Each compareAttribute_* method compares
 * one attribute of this object with the same attribute of another, and adds an entry to the
 * results only when the two differ.
 */
public class ApacheSSLSettingsCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(ApacheSSLSettingsCompare.class);
	private ApacheSSLSettings originalObject=null;
	/**
	 * Creates a new comparison logic for the original object 
	 * @param original:  the original object
	 */
	public ApacheSSLSettingsCompare (ApacheSSLSettings original)
	{
		super();
		this.originalObject = original;
	}
	/**
	 * Empty constructor
	 */
	public ApacheSSLSettingsCompare ()
	{
		super();
	}
	/**
	 * The cast throws ClassCastException for any ModelObject that is not an ApacheSSLSettings, so
	 * callers creating instances reflectively must pass the matching type.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (ApacheSSLSettings)mo;
	}
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}
	
	/**
	 * This method overrides equals().  It is called when objects are added into 
	 * HashSet or Map, or compared; 
	 * if two objects are equal, only one is added.
	 * Here we use guid to see equality of this object with the comparing object.
	 */
	public boolean equals (Object o)
	{
		// Equality is by guid of the wrapped objects. A non-ICompare argument, a null original
		// object or a null guid all throw inside the try and end as false instead of propagating.
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			return false;
		}
	}
	
	/**
	 * This method overrides hashCode().  It is called when objects are added into 
	 * HashSet or Map, or compared; 
	 * if two objects are equal, the hashCode is the same and only one is added.
	 */
	public int hashCode ()
	{
		// Kept consistent with equals: same guid, same hash. With no original object or no guid,
		// this falls back to identity hashing, which is consistent only because equals is then
		// false.
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}
	
	/**
	 * This method overrides toString().  It is called when compare results are put into 
	 * strings; 
	 * Here it prints the compare object class type followed by the object guid.
	 */
	public String toString ()
	{
		// Example output: the compare class name, then " of guid:", then the guid. Falls back to
		// Object.toString when the original object is missing.
		try
		{
			return (getClass().getName() + " of guid:" + ((ApacheSSLSettings)this.getOriginalObject()).getGuid());
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	
	/**
	 * Determines if two objects can be compared using compareObject().
	 * 
	 * @param obj : the comparing object that is supposedly "similar" to this obj
	 * @return boolean
	 */
	public boolean similarObject (ICompare obj)
	{
		// With a non-null argument this method always returns true, because nothing sets
		// notSimilar. Any object of this type is therefore treated as comparable to any other.
		if (obj==null)
		{
			return false;
		}
		
		try
		{
			// The logging failure is caught on its own so that a missing original object on either
			// side does not change the result.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// possible reasons that these two are not "similar"
		boolean notSimilar = false;
	
		
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	
	void compareAttribute_logFile(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Any exception from the accessors or from equals is logged and swallowed, so the
		// attribute is then left out of the results rather than aborting the whole comparison.
		try 
		{

		Object left=null;
		Object right=null;
		
		// first to get the attribute values
			if (((ApacheSSLSettings)this.getOriginalObject()).hasLogFile())
			{
				left = ((ApacheSSLSettings)this.getOriginalObject()).getLogFile();
				logger.debug("left=" + left);
			}
			if (((ApacheSSLSettings)obj.getOriginalObject()).hasLogFile())
			{
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getLogFile();
				logger.debug("right=" + right);
			}

		// if both null, don't need to compare.
		if (left!=null || right!=null)
		{
			if (left==null)
			// left null; right not null
			{
				results.addNestedResults("logFile",new PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			// left not null; right null
			{
				results.addNestedResults("logFile",new PrimitiveCompareResults (left, null));
			}
			else
			{
			
			// if both have values
			
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = logFile");
					results.addNestedResults("logFile",new PrimitiveCompareResults (left, right));
				}
			}
		}
	} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}

	void compareAttribute_logLevel(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try 
		{

		Object left=null;
		Object right=null;
		
		// first to get the attribute values
			if (((ApacheSSLSettings)this.getOriginalObject()).hasLogLevel())
			{
				left = ((ApacheSSLSettings)this.getOriginalObject()).getLogLevel();
				logger.debug("left=" + left);
			}
			if (((ApacheSSLSettings)obj.getOriginalObject()).hasLogLevel())
			{
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getLogLevel();
				logger.debug("right=" + right);
			}

		// if both null, don't need to compare.
		if (left!=null || right!=null)
		{
			if (left==null)
			// left null; right not null
			{
				results.addNestedResults("logLevel",new PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			// left not null; right null
			{
				results.addNestedResults("logLevel",new PrimitiveCompareResults (left, null));
			}
			else
			{
			
			// if both have values
			
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = logLevel");
					results.addNestedResults("logLevel",new PrimitiveCompareResults (left, right));
				}
			}
		}
	} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}

	void compareAttribute_protocols(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Timing is only used for the debug message at the end of the method.
		long starttime = System.currentTimeMillis();
		
		// All per-element differences are collected here and attached to the results under
		// "protocols" only if at least one was recorded.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray=null;
		Object[] rightArray=null;
		ICompare compareLeft=null;
		ICompare compareRight=null;

		// first to get the attribute values
		try 
		{
			// Lookup errors are logged and the array then stays null, which the code below treats
			// as empty.
			if (((ApacheSSLSettings)this.getOriginalObject()).hasProtocols())
			{
				leftArray = ((ApacheSSLSettings)this.getOriginalObject()).getProtocols();
			}
			if (((ApacheSSLSettings)obj.getOriginalObject()).hasProtocols())
			{
				rightArray = ((ApacheSSLSettings)obj.getOriginalObject()).getProtocols();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		try 
		{
			// if both null, don't need to compare.
			if ((leftArray!=null && leftArray.length!=0) || (rightArray!=null && rightArray.length!=0))
			{
				if ((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0))
				// left null; right not null
				{
					// Only the right side has protocols, so every element is reported as missing
					// on the left.
					for (int i=0; i<rightArray.length; i++)
					{
						compareRight = new AppProtocolCompare((AppProtocol)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = protocols, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray==null || rightArray.length==0) && (leftArray!=null && leftArray.length!=0))
				// left not null; right null
				{
					// Only the left side has protocols, so every element is reported as missing on
					// the right.
					for (int i=0; i<leftArray.length; i++)
					{
						compareLeft = new AppProtocolCompare((AppProtocol)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = protocols, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				// if neither null
				{
					logger.debug("protocols(com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// The comparison works on list copies so that matched elements can be removed
					// as they are paired. Whatever is left over at the end is unmatched.
					List leftList=CompareUtil.array2List(leftArray);
					List rightList=CompareUtil.array2List(rightArray);
					
					// Both loops run backwards so that removing the current element does not shift
					// the indexes still to be visited.
					for (int i=leftList.size()-1; i>=0; i--)
					{
						boolean matchFound = false;
						Object left = leftList.get(i);
						
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int j=rightList.size()-1; j>=0; j--)
						{
							Object right = rightList.get(j);
							// Identical objects are paired and dropped from both lists without
							// producing a result.
							if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) 
							{			
								// remove(Object) takes out the first element that is equal, which
								// may not be the one at index i if the list holds duplicates.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								logger.trace("(protocolssame object NOT found.");
								
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The returned map is expected to hold a single entry. Its key is
								// the relation case between the two classes, 1 to 6 as listed in
								// the switch below. Its value is the name of the compare class to
								// use for both elements.
								Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.AppProtocol");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase=(Integer)iter.next();
								String compareClassName=(String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// The compare classes are created reflectively and need a public
								// no-argument constructor. Any failure here leaves the loop and is
								// handled by the outer catch, which skips the rest of the array
								// comparison.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								// check this object exists in right protocols
								logger.debug("(protocols leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// When two elements are similar they are treated as the same
								// entry. Their differences, if any, are recorded as a match and
								// both elements are removed from the lists.
								if (compareLeft.similarObject(compareRight)) 	
								{
									logger.debug("****** calling compareObject for attribute protocols");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										// compareObject returns nothing.  this means that the left obj 
										// and right obj are either the same object class type, or one is 
										// superclass type, or one is sublcass type, or sibling class type.
										// if the lowest level (attribute attr) class type is different
										// then the compare results are not empty. so we can conclude 
										// the COMPARE_* case here.
										boolean diff = false;
										// When the attribute comparison found no difference, the
										// extra attributes of the more specific class decide
										// whether a class-type difference is reported.
										switch (compareCase.intValue())
										{
											case 1: // same class type
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2: // left is super class type
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												// If the subclass-side object has any non-null
												// attribute, the two objects are reported as
												// differing in "Object Class Type".
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												// walk up the right class's interfaces until one differs or they are exhausted
												{
													boolean ctd = true;  // continue
													Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													// This walks each interface in turn and goes upward.
													// It stops once a difference is found, or once no
													// interface can be assigned to the root type.
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();
														for (int x=0; x<supers.length; x++)
														{
															logger.trace("supers["+x+"] name: "+supers[x].getName());
															if (supers[x].getName().equals("rootClass.getName()")) 
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false; //break out of outer loop
																break;
															}
															sClass = supers[x];
															if (rootCls.isAssignableFrom(sClass))
															{
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[x].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (x==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															if (diff)
															{
																r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
												break;
											case 3: // right is super class type
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												// This mirrors case 2, with the left object as the
												// subclass side.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												// walk up the left class's interfaces until one differs or they are exhausted
												{
													boolean ctd = true;  // continue
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													while (ctd)
													{
														Class[] supers = sClass.getInterfaces();
														for (int x=0; x<supers.length; x++)
														{
															logger.trace("supers["+x+"] name: "+supers[x].getName());
															if (supers[x].getName().equals("rootClass.getName()")) 
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false; //break out of outer loop
																break;
															}
															sClass = supers[x];
															if (rootCls.isAssignableFrom(sClass))
															{
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[x].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (x==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}
															if (diff)
															{
																r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
												break;
											case 4: // sibling class type
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												// For siblings, the left object's own attributes are
												// checked first and the right object's only if the
												// left has none.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",new PrimitiveCompareResults (leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												// everything compared the same includeDeep. but the class type is different.
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
												break;
											case 5: // null value
												//note. we'll check the null value and treat accordingly, and should not get here(in theory)
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6: // unsupported class relation
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
											default:
												break;
										}
									}

									logger.debug("(protocolssimilar object found.  shrinking list.");
									
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
						} // for (int j...)
					
						// A left element with no similar right element is reported as missing on
						// the right.
						if (!matchFound)
						{
							compareLeft = new AppProtocolCompare((AppProtocol)left);
							logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = protocols, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} // for (int i = leftList.size() - 1; i >= 0; i--)
					logger.debug("(protocols) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Right elements still in the list after pairing had no counterpart on the
					// left.
					for (int j=rightList.size()-1; j>=0; j--)
					{
						compareRight = new AppProtocolCompare((AppProtocol)rightList.get(j));
						logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = protocols, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} // else //if neither null
			} // if both null, don't need to compare.
		} catch (Exception e) {
			// An exception here drops the remaining pairing work, but the differences already
			// collected in arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}
		
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("protocols", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for protocols(com.seldelor.comparison.topology.app.AppProtocolCompare) exec time: " + (endtime - starttime));
	}

	void compareAttribute_verifyClient(ApacheSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try 
		{

		Object left=null;
		Object right=null;
		
		// first to get the attribute values
			if (((ApacheSSLSettings)this.getOriginalObject()).hasVerifyClient())
			{
				left = ((ApacheSSLSettings)this.getOriginalObject()).getVerifyClient();
				logger.debug("left=" + left);
			}
			if (((ApacheSSLSettings)obj.getOriginalObject()).hasVerifyClient())
			{
				right = ((ApacheSSLSettings)obj.getOriginalObject()).getVerifyClient();
				logger.debug("right=" + right);
			}

		// if both null, don't need to compare.
		if (left!=null || right!=null)
		{
			if (left==null)
			// left null; right not null
			{
				results.addNestedResults("verifyClient",new PrimitiveCompareResults(null, right));
			}
			else if (right==null)
			// left not null; right null
			{
				results.addNestedResults("verifyClient",new PrimitiveCompareResults (left, null));
			}
			else
			{
			
			// if both have values
			
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.web.apache.ApacheSSLSettingsCompare - Diff = verifyClient");
					results.addNestedResults("verifyClient",new PrimitiveCompareResults (left, right));
				}
			}
		}
	} catch (Exception e) {
				logger.error(e.toString(), e);
			}
	}
	
}
