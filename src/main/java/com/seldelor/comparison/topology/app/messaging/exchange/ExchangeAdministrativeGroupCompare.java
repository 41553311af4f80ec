/*
 * Compares two Exchange administrative group model objects and records their differences as a tree
 * of ObjectCompareResults. compareObject first takes the superclass result, then runs five
 * attribute comparisons in a fixed order. Two of them are plain values, administrativeGroupName
 * and distinguishedName, reported as PrimitiveCompareResults. Three are arrays, folderTrees,
 * routingGroups and servers, matched element by element and reported as ArrayCompareResults. Array
 * elements are paired by CompareUtil.isSameObject and then by similarObject on comparators built
 * by reflection, and paired elements are compared recursively with one shared refMap. Each
 * comparator wraps one model object, which must be set through the constructor or
 * setOriginalObject before any compare call.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Identity for equals and hashCode is the wrapped object's guid, so two comparators over objects
 * with the same guid act as the same key in hashed collections.
 */
public class ExchangeAdministrativeGroupCompare extends SLogicalGroupCompare
{
	/**
	 * Static, so every instance logs through one logger; most exceptions caught in this class are
	 * reported here and not rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(ExchangeAdministrativeGroupCompare.class);
	/**
	 * The wrapped group, null until the one-argument constructor or setOriginalObject supplies it.
	 * Methods read it through getOriginalObject and cast it at each use, so a null here usually
	 * surfaces as a caught and logged exception.
	 */
	private ExchangeAdministrativeGroup originalObject = null;

	/**
	 * Wraps the given group directly; no cast is needed because the parameter is already typed.
	 */
	public ExchangeAdministrativeGroupCompare(ExchangeAdministrativeGroup exchangeAdministrativeGroup)
	{
		this.originalObject = exchangeAdministrativeGroup;
	}
	/**
	 * Leaves originalObject null until setOriginalObject is called. The array methods below create
	 * element comparators the same way: Class.newInstance first, then setOriginalObject.
	 */
	public ExchangeAdministrativeGroupCompare(){}
	
	/**
	 * Casts immediately, so passing any other kind of ModelObject fails here with
	 * ClassCastException instead of later during a comparison.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		originalObject=(ExchangeAdministrativeGroup)mo;
	}
	
	/**
	 * Returned as the base ModelObject; code in this class casts it back to
	 * ExchangeAdministrativeGroup wherever it needs the group's own getters.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects have equal guids. Any failure returns
	 * false instead of throwing: o not being an ICompare, a null wrapped object, or a null guid on
	 * this side.
	 */
	public boolean equals(Object o) 
	{
		ICompare thatObj = null;
		ModelObject thisOrig = null, thatOrig = null;
		try
		{
			thatObj = (ICompare)o;
			thisOrig = getOriginalObject();
			thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}	
	}
	/**
	 * Hashes the same guid that equals compares, which keeps the two consistent; when no object or
	 * guid can be read it falls back to the superclass hashCode.
	 */
	public int hashCode()
	{
		ModelObject thisOrig = null;
		try
		{
			thisOrig = getOriginalObject();

			return thisOrig.getGuid().hashCode();
		}
		catch ( Exception e )
		{
			return super.hashCode();
		}	

	}
	/**
	 * Gives the class name plus the guid, which is the text the array methods log as leftGuid and
	 * rightGuid; falls back to the superclass text if the guid cannot be read.
	 */
	public String toString()
	{
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch ( Exception e )
		{
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two groups stand for the same entity, so that an array comparison may pair
	 * them. Returns true when both sides have an equal distinguishedName, otherwise true when both
	 * have an equal openId, else false. Example: distinguishedName "a" against "b" fails the first
	 * test, but openId "x" on both sides still returns true. Any exception during a check,
	 * including a cast failure when obj does not wrap an ExchangeAdministrativeGroup, counts as a
	 * mismatch for that attribute.
	 */
	public boolean similarObject(ICompare obj) 
	{
		// A null comparator is never similar; returning here happens before any cast of obj.
		if(obj == null)
		{
			return false;
		}
		
		// Kept in its own try, so a missing object or guid only costs the log line and not the
		// comparison.
		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);		
		}
		
    	// Holds the verdict for one attribute. It starts false, and each check can only set it to
    	// true.
    	boolean notSimilar = false;

    	//distinguishedName		
		logger.debug("attribute name: distinguishedName");

		if(!notSimilar)
		{
    		try
    		{ 
				Object left = null, right = null; 
				// The attribute is read only when the model reports it present. Otherwise left
				// stays null, and a null on either side is treated as a mismatch.
				if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasDistinguishedName())
				{
					left = ((ExchangeAdministrativeGroup)this.getOriginalObject()).getDistinguishedName();
					logger.debug("left="+ left);
				}
				
				if(((ExchangeAdministrativeGroup)obj.getOriginalObject()).hasDistinguishedName())
				{
					right = ((ExchangeAdministrativeGroup)obj.getOriginalObject()).getDistinguishedName();
					logger.debug("right="+ right );
				}
				
				// Both values must be present and equal. Two absent values do not make the groups
				// similar.
				if(left != null && right != null)
				{
                	if(!left.equals(right))
					{
		    			notSimilar = true;
					}
				}
    			else
    			{
   					notSimilar = true;
    			}
    		}
	    	catch(Exception e)
			{
		    	logger.error(e.toString(),e);
		    	notSimilar = true;
			}
    		logger.debug("notSimilar=" + notSimilar);
		} 

		// A distinguishedName match is decisive, so openId is consulted only when
		// distinguishedName failed.
		if(!notSimilar)
		{
			return true;
		}

    	//openId		
		notSimilar = false;
		
		logger.debug("attribute name: openId");

		if(!notSimilar)
		{
    		try
    		{ 
				Object left = null, right = null; 
				if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasOpenId())
				{
					left = ((ExchangeAdministrativeGroup)this.getOriginalObject()).getOpenId();
					logger.debug("left="+ left);
				}
				
				if(((ExchangeAdministrativeGroup)obj.getOriginalObject()).hasOpenId())
				{
					right = ((ExchangeAdministrativeGroup)obj.getOriginalObject()).getOpenId();
					logger.debug("right="+ right );
				}
				
				if(left != null && right != null)
				{
                	if(!left.equals(right))
					{
		    			notSimilar = true;
					}
				}
    			else
    			{
   					notSimilar = true;
    			}
    		}
	    	catch(Exception e)
			{
		    	logger.error(e.toString(),e);
		    	notSimilar = true;
			}
    		logger.debug("notSimilar=" + notSimilar);
		} 

		if(!notSimilar)
		{
			return true;
		}

		// Reached only when neither attribute was present and equal on both sides.
		return false;
	}
	
	/**
	 * Records an administrativeGroupName difference in results under that key. Nothing is added
	 * when both sides are absent or equal. Otherwise a PrimitiveCompareResults holds the left and
	 * right values, with null marking a missing side. Example: left "Admin1" and right absent
	 * gives ("Admin1", null), while "Admin1" on both sides adds nothing. includeDynamic,
	 * includeDeep and refMap are not read here.
	 */
	void compareAttribute_administrativeGroupName(ExchangeAdministrativeGroupCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null; 
			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasAdministrativeGroupName())
			{
				left = ((ExchangeAdministrativeGroup)this.getOriginalObject()).getAdministrativeGroupName();
				logger.debug("left=" + left);
			}

			if(((ExchangeAdministrativeGroup)obj.getOriginalObject()).hasAdministrativeGroupName())
			{
				right = ((ExchangeAdministrativeGroup)obj.getOriginalObject()).getAdministrativeGroupName();
				logger.debug("right="+ right );
			}

			// Proceeds only when at least one side has a value; the three branches then separate
			// left-only, right-only and changed values.
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(left, null));
				}
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = administrativeGroupName");
					results.addNestedResults("administrativeGroupName", new PrimitiveCompareResults(left, right));
				}
	    	}
		}
		catch(Exception e)
		{
			// An exception, such as one from a null wrapped object, is logged and the attribute is
			// left unreported; no partial entry can exist, because adding is the last step.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Uses the same reporting rules as administrativeGroupName. Because similarObject pairs groups
	 * on openId when distinguishedName differs, a pair matched inside an array can still report a
	 * distinguishedName change here.
	 */
	void compareAttribute_distinguishedName(ExchangeAdministrativeGroupCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null; 
			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasDistinguishedName())
			{
				left = ((ExchangeAdministrativeGroup)this.getOriginalObject()).getDistinguishedName();
				logger.debug("left=" + left);
			}

			if(((ExchangeAdministrativeGroup)obj.getOriginalObject()).hasDistinguishedName())
			{
				right = ((ExchangeAdministrativeGroup)obj.getOriginalObject()).getDistinguishedName();
				logger.debug("right="+ right );
			}

			// Both sides absent, or both equal, leaves results untouched.
			if(left != null || right != null)
			{
				if(left == null)
				{
					results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
				}
				else if(right == null)
				{
					results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
				}
				else if(!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = distinguishedName");
					results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
				}
	    	}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Matches the two groups' folder tree arrays and, when anything differs, stores one
	 * ArrayCompareResults under "folderTrees". If one side is empty or absent, every element of
	 * the other side is reported as missing on the empty side. With both sides non-empty, pairs
	 * found by CompareUtil.isSameObject are dropped silently, and pairs found by similarObject get
	 * a nested compareObject. Unpaired left elements are reported as right-missing and leftover
	 * right elements as left-missing. Example: left [A, B] and right [B2, C], with B similar to
	 * B2, gives a match entry only if B and B2 differ, plus A right-missing and C left-missing.
	 */
	void compareAttribute_folderTrees(ExchangeAdministrativeGroupCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the duration logged as the last step of the method.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched-with-differences entries; it is attached to
		// results only if non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray=null, rightArray=null;

		// Reading the arrays is guarded on its own, so a failure here leaves that side null and
		// the code below then treats it as empty.
		try
		{
			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasFolderTrees())
			{
				leftArray = ((ExchangeAdministrativeGroup)this.getOriginalObject()).getFolderTrees();
			}

			if(((ExchangeAdministrativeGroup)obj.getOriginalObject()).hasFolderTrees())
			{
				rightArray = ((ExchangeAdministrativeGroup)obj.getOriginalObject()).getFolderTrees();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}

		try
		{
			ICompare compareLeft = null, compareRight = null;
			// Null and zero-length arrays are handled alike as empty.
			if(leftArray == null || leftArray.length == 0)
			{
				if(rightArray == null || rightArray.length == 0)
				{
					//both null array, no need to compare array elements.
				}
				else //right has array elements but left doesn't
				{
					// Each wrapper is built only to hand its model object back. The entry carries
					// null on the left to mark the element as absent there.
					for(int ri=0; ri<rightArray.length; ri++)
					{
						compareRight =new ExchangeFolderTreeCompare((ExchangeFolderTree)rightArray[ri]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = folderTrees, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
			else
			{	
				if(rightArray == null || rightArray.length == 0)//left has array elements but right doesn't
				{
					// The mirror case: each left element is recorded with null on the right.
					for(int li=0; li<leftArray.length; li++)
					{
						compareLeft = new ExchangeFolderTreeCompare((ExchangeFolderTree)leftArray[li]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = folderTrees, right missing");
											
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else 
				{
					logger.debug("folderTrees(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
					boolean matchFound = false;
					// Converted into lists so that matched elements can be removed as they are
					// found, leaving only unmatched ones after the loop.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
  
					
					// Both loops walk from the highest index down, so removing the element at li
					// leaves every lower index, still to be visited, in place. Each left element
					// takes the first right element, counting from the end, that is the same
					// object or similar.
					for(int li=leftList.size()-1; li>=0; li--)
					{
						matchFound = false;
						Object left = leftList.get(li);
						Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left) ;
						
						for(int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
							
							// Same object: nothing to report, so the pair is dropped without any
							// nested comparison.
							if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
							{
								//same object: remove both elements from the list without comparing them further
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								logger.trace("(folderTrees"+"same object NOT found.");
								// The right element's model interface is resolved on each inner
								// iteration, since right elements may have different concrete
								// types.
								Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right) ;
								// Returns the compare case keyed to the comparator class to use
								// for this pair of interfaces, given the element base type. Only
								// the first key is read, so any further entries are ignored.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// compareCase selects the type-change handling in the switch
								// below: 1 same type, 2 left is the supertype, 3 right is the
								// supertype, 4 siblings, 5 null, 6 unsupported, as the log texts
								// there state.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// Both sides get an instance of the same comparator class, built
								// with its no-argument constructor and then given its object, so
								// similarObject and compareObject see matching comparator types.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(folderTrees"+ " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									
								// Not similar: try the next right element. If none is similar, the
								// left element is reported as right-missing after the inner loop.
								if(!compareLeft.similarObject(compareRight))
								{
									continue;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute folderTrees");
									// The nested comparison shares refMap with the caller, so a
									// comparator that checks refMap, as compareObject in this
									// class does, skips pairs already recorded there.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// Any attribute difference is enough to record the pair; the
									// type-change checks run only when the pair compared equal.
									if(!r.isEmpty()) // found nested diff
									{ 
										arrayCmp.addNestedResultsMatch(r);
									} 
									else 
									{
										//check for object class type change
										boolean diff = false;
										String leftCompareClassName=null,rightCompareClassName=null;
		
		
										// With no attribute difference, a change of interface
										// between left and right is reported only if the more
										// specific side carries data: its own comparator must find
										// a non-null attribute.
										switch(compareCase)
										{
											// Same interface on both sides: nothing more to
											// report.
											case 1:
											{
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												
												break;
											}
		
											// Left is the supertype. If the right object's own
											// comparator finds a non-null attribute, an "Object
											// Class Type" entry with both interface names is added
											// to r, and r is recorded as a match.
											case 2:
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else // compare all interfaces implemented by right actual class and see if any one has attribute value
												{ 
													// Otherwise climbs from the right interface through
													// its super-interfaces, looking for one below the
													// left interface whose comparator finds data on the
													// right object.
													Class<?> sClass = rightActualClass;
													boolean ctd = true;
													logger.trace("sClass name: " + sClass.getName());
		
													//get root class
												    Class<?> rootCls = Class.forName(leftActualClass.getName());
													
													// Each pass scans the interfaces of sClass. sClass
													// is moved to each interface scanned, so the next
													// pass starts from the last one seen in this pass.
													while(ctd)
													{
														Class<?>[] supers = sClass.getInterfaces();
														for(int i = 0; i < supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
														    
															// Reaching the left interface itself means no
															// interface on this path had data; the search ends
															// with a warning and adds no entry.
															if(supers[i].getName().equals(rootCls.getName()))
															{
															    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;                    //no need to continue
																break;
														    }
															
														    sClass = supers[i];
														    
														    // Interfaces that do not extend the left interface
														    // are skipped. If the skipped one is the last in the
														    // list, the search stops.
														    if(!rootCls.isAssignableFrom(sClass))
														    {
														    	if(i == (supers.length-1))
														    	{
															    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false; //no need to continue
															    }
														    	
																continue;
														    }
														    
															// An interface between left and right: its
															// comparator is resolved by name and asked whether
															// the right object has data for that interface's
															// attributes.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                        
															
															// The first interface with data records the type
															// change once and ends both loops.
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
											}
		
											// Mirror of case 2 with the roles swapped. Right is
											// the supertype, so the left object's own comparator
											// is asked first, then the left interface's
											// super-interfaces up to the right interface.
											case 3:
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else // compare all interfaces implemented by left actual class and see if any one has attribute value
												{
													// The climb starts at the left interface, and the
													// right interface is the stopping point.
													Class<?> sClass = leftActualClass;
													boolean ctd = true;
													logger.trace("sClass name: " + sClass.getName());
														
													//get root class
												    Class<?> rootCls = Class.forName(rightActualClass.getName());
												    
													while(ctd)
													{
														Class<?>[] supers = sClass.getInterfaces();
														for(int i = 0; i < supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															
														    // Meeting the right interface ends the search with a
														    // warning and no entry.
														    if(supers[i].getName().equals(rootCls.getName()))
														    {
														    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;                    //no need to continue
																break;
														    }
														    
														    sClass = supers[i];
														    
														    // A super-interface unrelated to the right interface
														    // is skipped; if it is the last one listed, the
														    // search stops.
														    if(!rootCls.isAssignableFrom(sClass))
														    {
														    	if(i == (supers.length-1))
														    	{
															    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false; //no need to continue
															    }
														    	
																continue;
														    }
														    
															// A new left comparator is built for each qualifying
															// interface, each wrapping the same left object.
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
											}
		
											// Sibling interfaces: the type change is recorded if
											// either side's own comparator finds a non-null
											// attribute, checking left first. Only one entry is
											// added even if both sides have data.
											case 4:
											{
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													// Reached only when the left object had no data for
													// its own interface.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													}
												}
		
												break;
											}
							
											// Cases 5 and 6 only log a warning, and any other
											// value falls to default; none of them adds an entry.
											case 5:
											{
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;	
											}
		
											case 6:
											{
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											}
								
											default:
											{
												break;
											}
										}
									}
		
									// Reached for every similar pair, whether or not differences
									// were recorded, so the pair is used up and cannot match any
									// other element.
									logger.debug("(folderTrees"+"similar object found.  shrinking list.");
										
									logger.debug("removing left: " + left);
									// remove(Object) drops the first element equal to left, which
									// is the element at li unless an equal element sits earlier in
									// the list.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									// Stops at the first similar right element; later right
									// elements stay available for other left elements.
									break; 	//matched item found in right list for this left item
								}
							}//end if-else to call compare method
						}//end ri loop for right list
						
						// No same or similar right element remained for this left element.
						if(!matchFound)//we know there is no more right element similar to left r.
						{
							//left one does not exist in right array.
							compareLeft = new ExchangeFolderTreeCompare((ExchangeFolderTree)left);
							
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = folderTrees, right missing");
											
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						
						}
							
					}	//end li loop for left list
					
					logger.debug("(folderTrees) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					 
					//what's left in right list does not exist in left array.		
					for(int ri=rightList.size()-1; ri>=0; ri--)
					{
						// Every right element still in the list matched no left element, so each
						// is reported with null on the left.
						compareRight =new ExchangeFolderTreeCompare((ExchangeFolderTree)rightList.get(ri));
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = folderTrees, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch(Exception e)
		{
			// A failure anywhere in matching, such as a reflective instantiation error or an
			// element of an unexpected type, stops matching for this attribute. Entries gathered
			// so far are still attached below.
			logger.error(e.toString(),e);
		}	

		// Empty results add nothing, so an unchanged folderTrees leaves no key in results.
		if(!arrayCmp.isEmpty())
		{	
			results.addNestedResults("folderTrees", arrayCmp);
		}
			
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the whole attribute, including any nested comparisons.
		logger.debug("array comparison for folderTrees(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeFolderTreeCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Matches and reports routing groups by the same procedure as folderTrees. Elements are cast
	 * to ExchangeRoutingGroup, comparators are resolved against that interface, and results are
	 * stored under "routingGroups". The three array methods share no helper, so a change to the
	 * matching rules must be repeated in each.
	 */
	void compareAttribute_routingGroups(ExchangeAdministrativeGroupCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray=null, rightArray=null;

		try
		{
			// Read separately from the matching below, so an exception here leaves the array null
			// and that side counts as empty.
			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasRoutingGroups())
			{
				leftArray = ((ExchangeAdministrativeGroup)this.getOriginalObject()).getRoutingGroups();
			}

			if(((ExchangeAdministrativeGroup)obj.getOriginalObject()).hasRoutingGroups())
			{
				rightArray = ((ExchangeAdministrativeGroup)obj.getOriginalObject()).getRoutingGroups();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}

		try
		{
			ICompare compareLeft = null, compareRight = null;
			// An empty or absent left array means every right routing group is reported as
			// left-missing, and nothing is reported when both are empty.
			if(leftArray == null || leftArray.length == 0)
			{
				if(rightArray == null || rightArray.length == 0)
				{
					//both null array, no need to compare array elements.
				}
				else //right has array elements but left doesn't
				{
					for(int ri=0; ri<rightArray.length; ri++)
					{
						compareRight =new ExchangeRoutingGroupCompare((ExchangeRoutingGroup)rightArray[ri]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = routingGroups, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
			else
			{	
				// Left has routing groups but right has none: each one is recorded with a null
				// right side.
				if(rightArray == null || rightArray.length == 0)//left has array elements but right doesn't
				{
					for(int li=0; li<leftArray.length; li++)
					{
						compareLeft = new ExchangeRoutingGroupCompare((ExchangeRoutingGroup)leftArray[li]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = routingGroups, right missing");
											
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else 
				{
					logger.debug("routingGroups(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
					boolean matchFound = false;
					// Working lists that shrink as pairs are found; what remains in rightList
					// after the left loop is right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
  
					
					// Descending indices keep the remaining lower left positions valid after the
					// current element is removed.
					for(int li=leftList.size()-1; li>=0; li--)
					{
						matchFound = false;
						Object left = leftList.get(li);
						Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left) ;
						
						for(int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
							
							// An identical routing group on both sides produces no entry and skips
							// the similarity test.
							if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
							{
								//same object: remove both elements from the list without comparing them further
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								logger.trace("(routingGroups"+"same object NOT found.");
								Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right) ;
								// The base interface name tells CompareUtil which element type the
								// comparator must handle when the two actual interfaces differ.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeRoutingGroup");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first key is used as the case number.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// The comparator class named for this pair is instantiated once
								// per side and given its own element.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(routingGroups"+ " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									
								// A routing group that is not similar to this right element may
								// still match an earlier right element.
								if(!compareLeft.similarObject(compareRight))
								{
									continue;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute routingGroups");
									// The nested result r becomes a match entry either here, when
									// it has differences, or in the switch below, when only the
									// interface changed.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if(!r.isEmpty()) // found nested diff
									{ 
										arrayCmp.addNestedResultsMatch(r);
									} 
									else 
									{
										//check for object class type change
										boolean diff = false;
										String leftCompareClassName=null,rightCompareClassName=null;
		
		
										// Same type-change rules as in folderTrees: a different
										// interface counts only if the more specific side's
										// comparator finds data.
										switch(compareCase)
										{
											case 1:
											{
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												
												break;
											}
		
											// Left interface is the supertype; the right routing
											// group's own comparator decides first.
											case 2:
											{
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else // compare all interfaces implemented by right actual class and see if any one has attribute value
												{ 
													// Climbs from the right interface toward the left
													// one, looking for an intermediate interface with
													// data.
													Class<?> sClass = rightActualClass;
													boolean ctd = true;
													logger.trace("sClass name: " + sClass.getName());
		
													//get root class
												    Class<?> rootCls = Class.forName(leftActualClass.getName());
													
													while(ctd)
													{
														Class<?>[] supers = sClass.getInterfaces();
														for(int i = 0; i < supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
														    
															// Meeting the left interface ends the climb with a
															// warning and no entry.
															if(supers[i].getName().equals(rootCls.getName()))
															{
															    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;                    //no need to continue
																break;
														    }
															
														    sClass = supers[i];
														    
														    // Unrelated super-interfaces are skipped; the last
														    // one in the list ends the climb.
														    if(!rootCls.isAssignableFrom(sClass))
														    {
														    	if(i == (supers.length-1))
														    	{
															    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false; //no need to continue
															    }
														    	
																continue;
														    }
														    
															// Each qualifying interface gets a fresh comparator
															// over the same right object.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                        
															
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
											}
		
											// Right interface is the supertype: the left routing
											// group's own comparator, then its super-interfaces,
											// decide.
											case 3:
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else // compare all interfaces implemented by left actual class and see if any one has attribute value
												{
													// The climb starts at the left interface and stops
													// at the right one.
													Class<?> sClass = leftActualClass;
													boolean ctd = true;
													logger.trace("sClass name: " + sClass.getName());
														
													//get root class
												    Class<?> rootCls = Class.forName(rightActualClass.getName());
												    
													while(ctd)
													{
														Class<?>[] supers = sClass.getInterfaces();
														for(int i = 0; i < supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															
														    // Reaching the right interface ends the climb
														    // without an entry.
														    if(supers[i].getName().equals(rootCls.getName()))
														    {
														    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;                    //no need to continue
																break;
														    }
														    
														    sClass = supers[i];
														    
														    if(!rootCls.isAssignableFrom(sClass))
														    {
														    	if(i == (supers.length-1))
														    	{
															    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false; //no need to continue
															    }
														    	
																continue;
														    }
														    
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
											}
		
											// Siblings: left data is checked first, then right
											// data; either one records a single type-change entry.
											case 4:
											{
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													// Reached only when the left routing group had no
													// data for its own interface.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													}
												}
		
												break;
											}
							
											// The null and unsupported cases add nothing; they
											// only log.
											case 5:
											{
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;	
											}
		
											case 6:
											{
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											}
								
											default:
											{
												break;
											}
										}
									}
		
									// Every similar pair is removed from both lists, with or
									// without recorded differences.
									logger.debug("(routingGroups"+"similar object found.  shrinking list.");
										
									logger.debug("removing left: " + left);
									// Removal is by value, through List.remove(Object).
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									break; 	//matched item found in right list for this left item
								}
							}//end if-else to call compare method
						}//end ri loop for right list
						
						// No right routing group was the same or similar, so this left one is
						// right-missing.
						if(!matchFound)//we know there is no more right element similar to left r.
						{
							//left one does not exist in right array.
							compareLeft = new ExchangeRoutingGroupCompare((ExchangeRoutingGroup)left);
							
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = routingGroups, right missing");
											
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						
						}
							
					}	//end li loop for left list
					
					logger.debug("(routingGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					 
					//what's left in right list does not exist in left array.		
					for(int ri=rightList.size()-1; ri>=0; ri--)
					{
						// Leftover right routing groups had no partner on the left.
						compareRight =new ExchangeRoutingGroupCompare((ExchangeRoutingGroup)rightList.get(ri));
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = routingGroups, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch(Exception e)
		{
			// Matching stops on the first exception, keeping whatever entries were already
			// collected.
			logger.error(e.toString(),e);
		}	

		if(!arrayCmp.isEmpty())
		{	
			// Added only when at least one routing group differs or is missing.
			results.addNestedResults("routingGroups", arrayCmp);
		}
			
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds, including nested routing group comparisons.
		logger.debug("array comparison for routingGroups(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeRoutingGroupCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Matches and reports servers by the same procedure as folderTrees. Elements are cast to
	 * ExchangeServer, comparators are resolved against that interface, and results are stored
	 * under "servers". A null and a zero-length servers array are treated alike, so switching
	 * between them is never reported.
	 */
	void compareAttribute_servers(ExchangeAdministrativeGroupCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray=null, rightArray=null;

		try
		{
			// Reading the servers array is guarded by its own try; a failure leaves that side null
			// and therefore empty.
			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasServers())
			{
				leftArray = ((ExchangeAdministrativeGroup)this.getOriginalObject()).getServers();
			}

			if(((ExchangeAdministrativeGroup)obj.getOriginalObject()).hasServers())
			{
				rightArray = ((ExchangeAdministrativeGroup)obj.getOriginalObject()).getServers();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}

		try
		{
			ICompare compareLeft = null, compareRight = null;
			// Empty or absent left: each right server is reported as left-missing.
			if(leftArray == null || leftArray.length == 0)
			{
				if(rightArray == null || rightArray.length == 0)
				{
					//both null array, no need to compare array elements.
				}
				else //right has array elements but left doesn't
				{
					for(int ri=0; ri<rightArray.length; ri++)
					{
						compareRight =new ExchangeServerCompare((ExchangeServer)rightArray[ri]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = servers, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
			else
			{	
				// Empty or absent right: each left server is reported as right-missing.
				if(rightArray == null || rightArray.length == 0)//left has array elements but right doesn't
				{
					for(int li=0; li<leftArray.length; li++)
					{
						compareLeft = new ExchangeServerCompare((ExchangeServer)leftArray[li]);
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = servers, right missing");
											
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else 
				{
					logger.debug("servers(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
					boolean matchFound = false;
					// Lists let matched servers be removed so that only unmatched ones remain
					// after the loop.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
  
					
					// Descending iteration keeps lower indices valid after the current left server
					// is removed.
					for(int li=leftList.size()-1; li>=0; li--)
					{
						matchFound = false;
						Object left = leftList.get(li);
						Class<?> leftActualClass = InterfaceIntrospector.getModelObjectInterface(left) ;
						
						for(int ri=rightList.size()-1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
							
							// Identical servers are consumed silently without a nested comparison.
							if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
							{
								//same object: remove both elements from the list without comparing them further
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else
							{
								logger.trace("(servers"+"same object NOT found.");
								Class<?> rightActualClass = InterfaceIntrospector.getModelObjectInterface(right) ;
								// The server base interface guides which comparator class handles
								// the pair.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("(servers"+ " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									
								// Dissimilar: move on to the next right server.
								if(!compareLeft.similarObject(compareRight))
								{
									continue;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute servers");
									// Nested server comparison sharing refMap with the caller.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if(!r.isEmpty()) // found nested diff
									{ 
										arrayCmp.addNestedResultsMatch(r);
									} 
									else 
									{
										//check for object class type change
										boolean diff = false;
										String leftCompareClassName=null,rightCompareClassName=null;
		
		
										// Same type-change handling as the other two array
										// attributes.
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
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else // compare all interfaces implemented by right actual class and see if any one has attribute value
												{ 
													// Climbs from the right server's interface toward
													// the left interface, looking for data on an
													// intermediate interface.
													Class<?> sClass = rightActualClass;
													boolean ctd = true;
													logger.trace("sClass name: " + sClass.getName());
		
													//get root class
												    Class<?> rootCls = Class.forName(leftActualClass.getName());
													
													// Each pass scans the interfaces of the last
													// interface seen in the previous pass.
													while(ctd)
													{
														Class<?>[] supers = sClass.getInterfaces();
														for(int i = 0; i < supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
														    
															if(supers[i].getName().equals(rootCls.getName()))
															{
															    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;                    //no need to continue
																break;
														    }
															
														    sClass = supers[i];
														    
														    if(!rootCls.isAssignableFrom(sClass))
														    {
														    	if(i == (supers.length-1))
														    	{
															    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false; //no need to continue
															    }
														    	
																continue;
														    }
														    
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                        
															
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
											}
		
											case 3:
											{
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else // compare all interfaces implemented by left actual class and see if any one has attribute value
												{
													Class<?> sClass = leftActualClass;
													boolean ctd = true;
													logger.trace("sClass name: " + sClass.getName());
														
													//get root class
												    Class<?> rootCls = Class.forName(rightActualClass.getName());
												    
													// Mirror climb from the left server's interface
													// toward the right interface.
													while(ctd)
													{
														Class<?>[] supers = sClass.getInterfaces();
														for(int i = 0; i < supers.length; i++)
														{
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															
														    if(supers[i].getName().equals(rootCls.getName()))
														    {
														    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;                    //no need to continue
																break;
														    }
														    
														    sClass = supers[i];
														    
														    if(!rootCls.isAssignableFrom(sClass))
														    {
														    	if(i == (supers.length-1))
														    	{
															    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false; //no need to continue
															    }
														    	
																continue;
														    }
														    
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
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
											}
		
											// Sibling server interfaces: left data is checked
											// first, then right data, and either records the
											// change once.
											case 4:
											{
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff)
													{
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													}
												}
		
												break;
											}
							
											// Null case: only a warning; no entry.
											case 5:
											{
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;	
											}
		
											// Unsupported type relation: only a warning; no entry.
											case 6:
											{
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											}
								
											default:
											{
												break;
											}
										}
									}
		
									// Every similar server pair is consumed here, differences or
									// not.
									logger.debug("(servers"+"similar object found.  shrinking list.");
										
									logger.debug("removing left: " + left);
									// The first equal element is removed, by List.remove(Object).
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									
									matchFound = true;
									break; 	//matched item found in right list for this left item
								}
							}//end if-else to call compare method
						}//end ri loop for right list
						
						// No same or similar right server was found, so this left server is
						// right-missing.
						if(!matchFound)//we know there is no more right element similar to left r.
						{
							//left one does not exist in right array.
							compareLeft = new ExchangeServerCompare((ExchangeServer)left);
							
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = servers, right missing");
											
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						
						}
							
					}	//end li loop for left list
					
					logger.debug("(servers) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					 
					//what's left in right list does not exist in left array.		
					for(int ri=rightList.size()-1; ri>=0; ri--)
					{
						// Servers left over on the right side had no partner on the left.
						compareRight =new ExchangeServerCompare((ExchangeServer)rightList.get(ri));
						
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeAdministrativeGroupCompare - Diff = servers, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch(Exception e)
		{
			// An exception ends server matching but keeps the entries gathered so far.
			logger.error(e.toString(),e);
		}	

		// An unchanged servers attribute leaves no key in results.
		if(!arrayCmp.isEmpty())
		{	
			results.addNestedResults("servers", arrayCmp);
		}
			
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for servers(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare) exec time: " + (endtime-starttime));
	}

		
	/**
	 * Starts a fresh refMap, so each call through this overload begins a separate comparison with
	 * no pairs yet recorded; nested comparisons use the four-argument form to share one map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds the full result for this pair: superclass attributes first, then the five attributes
	 * of this type in a fixed order, all written into one results object. A pair already present
	 * in refMap returns a bare result holding only the two objects, so a repeated pair ends
	 * without descending again.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{	
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Resolved before any try, so an exception thrown by either interface lookup propagates to
		// the caller instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);		
		}
		
		// refMap is only read here and passed down; this method adds no entries to it.
		if(refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Called on both objects before any attribute is read; the returned values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass result object is the one this method extends and returns.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		ExchangeAdministrativeGroupCompare obj = null;
		
		try
		{
			// If o is not this comparator type, only the superclass comparison is returned.
			obj = (ExchangeAdministrativeGroupCompare)o;
		}
		catch(Exception ex)
		{
			return results;
		}

		// All five calls write into the same results, and each catches its own exceptions, so one
		// failing attribute does not stop the rest.
		compareAttribute_administrativeGroupName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_folderTrees(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_routingGroups(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_servers(obj, results, includeDynamic, includeDeep, refMap);

		return results;	
	}
	
	/**
	 * Reports whether the wrapped group carries data in any of its five own attributes. It returns
	 * true at the first non-null scalar or non-empty array, in the order administrativeGroupName,
	 * distinguishedName, folderTrees, routingGroups, servers. The array methods here call
	 * hasNotNullAttr on element comparators to decide whether an interface change is worth
	 * reporting. openId and inherited attributes are not checked, and the two parameters are not
	 * read.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + (ExchangeAdministrativeGroup)this.getOriginalObject());

		try
		{		
			// A value reported present by hasAdministrativeGroupName still counts only when the
			// getter returns non-null.
			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasAdministrativeGroupName())
			{
				logger.trace("administrativeGroupName=" +((ExchangeAdministrativeGroup)this.getOriginalObject()).getAdministrativeGroupName());
				
				if(((ExchangeAdministrativeGroup)this.getOriginalObject()).getAdministrativeGroupName() != null)
				{
				    foundNotNullAttr = true;
					logger.trace("administrativeGroupName is not null");
					
				    return foundNotNullAttr;
				}
			}

			// Checked only if administrativeGroupName gave no data, since a hit returns at once.
			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasDistinguishedName())
			{
				logger.trace("distinguishedName=" +((ExchangeAdministrativeGroup)this.getOriginalObject()).getDistinguishedName());
				
				if(((ExchangeAdministrativeGroup)this.getOriginalObject()).getDistinguishedName() != null)
				{
				    foundNotNullAttr = true;
					logger.trace("distinguishedName is not null");
					
				    return foundNotNullAttr;
				}
			}

			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasFolderTrees())
			{
				logger.trace("folderTrees=" +((ExchangeAdministrativeGroup)this.getOriginalObject()).getFolderTrees());
				logger.trace("folderTrees array length=" +(((ExchangeAdministrativeGroup)this.getOriginalObject()).getFolderTrees() == null ? null : ((ExchangeAdministrativeGroup)this.getOriginalObject()).getFolderTrees().length));
				
				// An empty array counts as no data, which matches the empty-array handling in
				// compareAttribute_folderTrees.
				if(((ExchangeAdministrativeGroup)this.getOriginalObject()).getFolderTrees() != null && ((ExchangeAdministrativeGroup)this.getOriginalObject()).getFolderTrees().length != 0)
				{
				    foundNotNullAttr = true;
					logger.trace("folderTrees is not null");
					
				    return foundNotNullAttr;
				}
			}

			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasRoutingGroups())
			{
				logger.trace("routingGroups=" +((ExchangeAdministrativeGroup)this.getOriginalObject()).getRoutingGroups());
				logger.trace("routingGroups array length=" +(((ExchangeAdministrativeGroup)this.getOriginalObject()).getRoutingGroups() == null ? null : ((ExchangeAdministrativeGroup)this.getOriginalObject()).getRoutingGroups().length));
				
				// Routing groups count only when the array is present and has at least one
				// element.
				if(((ExchangeAdministrativeGroup)this.getOriginalObject()).getRoutingGroups() != null && ((ExchangeAdministrativeGroup)this.getOriginalObject()).getRoutingGroups().length != 0)
				{
				    foundNotNullAttr = true;
					logger.trace("routingGroups is not null");
					
				    return foundNotNullAttr;
				}
			}

			if(((ExchangeAdministrativeGroup)this.getOriginalObject()).hasServers())
			{
				logger.trace("servers=" +((ExchangeAdministrativeGroup)this.getOriginalObject()).getServers());
				logger.trace("servers array length=" +(((ExchangeAdministrativeGroup)this.getOriginalObject()).getServers() == null ? null : ((ExchangeAdministrativeGroup)this.getOriginalObject()).getServers().length));
				
				// Servers are the last attribute checked; an empty array here leaves the result
				// false.
				if(((ExchangeAdministrativeGroup)this.getOriginalObject()).getServers() != null && ((ExchangeAdministrativeGroup)this.getOriginalObject()).getServers().length != 0)
				{
				    foundNotNullAttr = true;
					logger.trace("servers is not null");
					
				    return foundNotNullAttr;
				}
			}

		}
		catch(Exception e)
		{
			// An exception ends the checks early; because any earlier hit would already have
			// returned, the result is then false.
			logger.error(e.toString(),e);
		}			
		
		// Reached only when no attribute had data or an exception occurred, and in both cases the
		// value is false.
		return foundNotNullAttr;
	}
	
}
