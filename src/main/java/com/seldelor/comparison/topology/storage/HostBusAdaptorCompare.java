/*
 * Compares two host bus adaptor model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree keyed by attribute name. compareObject first checks refMap for
 * a pair already seen, then runs the superclass comparison, then calls each compareAttribute_
 * method, and each one adds a nested result only when the two sides differ. Single values become
 * PrimitiveCompareResults, the SCSI protocol controller array is matched element by element into
 * an ArrayCompareResults, and primaryOwner is compared through a compare class looked up by name.
 * similarObject matches two adaptors by key attributes, and hasNotNullAttr reports whether any
 * adaptor attribute is set; the subtype checks use both. Every method reads the wrapped original
 * object, so it must be set before any call.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.ControllerCompare;
import com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.storage.HostBusAdaptor;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one HostBusAdaptor and adds its own attributes on top of the comparison done by the
 * superclass, which compareObject calls first.
 */
public class HostBusAdaptorCompare extends ControllerCompare 
{

	/**
	 * Shared by every instance; nearly all branches here log through it at debug or trace level,
	 * and caught exceptions are logged at error level.
	 */
	private static Logger logger = LogFactory.getLogger(HostBusAdaptorCompare.class);
	/**
	 * The adaptor on the left-hand side of every comparison. Each getter call in this class casts
	 * getOriginalObject() back to HostBusAdaptor, so it stays null only until setOriginalObject
	 * runs.
	 */
	private HostBusAdaptor originalObject = null;
	
	/**
	 * Binds the wrapper to the adaptor whose attributes it will read.
	 */
	public HostBusAdaptorCompare(HostBusAdaptor origObj)
	{
		originalObject = origObj;
	}

	/**
	 * Leaves originalObject null. The compare-class lookups in this file create instances through
	 * Class.newInstance, which needs a no-argument constructor, and then call setOriginalObject.
	 */
	public HostBusAdaptorCompare()
	{
	}
	
	/**
	 * The cast throws ClassCastException when given any ModelObject that is not a HostBusAdaptor,
	 * so a mismatched object is refused here rather than in a later compare.
	 */
	public void setOriginalObject(ModelObject origObj)
	{
	    originalObject = (HostBusAdaptor)origObj;
	}
	
	/**
	 * Returns the wrapped adaptor typed as ModelObject so callers that only know ICompare can read
	 * its guid and interface type.
	 */
	public ModelObject getOriginalObject()
	{
	    return (ModelObject)originalObject;
	}

    /**
     * Two wrappers are equal when their original objects carry equal guids, whatever the attribute
     * values.
     */
    public boolean equals(Object obj) {
        try {
	        // The cast, the null originals and the guid calls can each throw; the catch turns all
	        // of them into false, so equals never throws.
	        ICompare objFromAnother = (ICompare)obj;
	        ModelObject thisOriginalObject = getOriginalObject();
	        ModelObject anotherOriginalObject = objFromAnother.getOriginalObject();
	        return (thisOriginalObject.getGuid().equals(anotherOriginalObject.getGuid()));
        } catch(Exception ex) {
	        return false;
        }

    }

    /**
     * Hashes the guid, so any two wrappers that equals calls equal get the same hash code.
     */
    public int hashCode() {
       try {
	        ModelObject thisOriginalObject = getOriginalObject();
	        return thisOriginalObject.getGuid().hashCode();
        } catch(Exception ex) {
	        // With no original object or no guid the superclass hash is used instead of failing.
	        return super.hashCode();
        }
    }

    /**
     * Gives the class name plus guid; the debug logs in the matching code print wrappers this way.
     */
    public String toString() {
       try {
            return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
       } catch(Exception ex) {
    	    return super.toString();
       }
    }

	/**
	 * Decides whether two adaptors are the same device by trying worldWideName, then name, then
	 * managedSystemName, and returns true at the first key that both sides have and that is equal.
	 * A key missing on either side, a differing value, or any exception counts as no match on that
	 * key and moves to the next. Example: worldWideName missing on the left, both names equal, so
	 * it returns true from the second step; all three failing gives false. A null argument gives
	 * false at once.
	 */
	public boolean similarObject(ICompare cmpObj)
	{
        if (cmpObj == null)
            return false;
        else
        {
            try {
	            // Logging the guids may throw when an original object is missing; it is caught so
	            // the key checks still run.
	            logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+cmpObj.getOriginalObject().getGuid());
            } catch (Exception ex) {
           	 	logger.error(ex.toString(),ex);
            }

		    // Reset to false before each key so the result of one key never carries into the next.
		    boolean notSimilar = false;
			
			//key properties are checked in turn: worldWideName, then name, then managedSystemName
			try {
		     	String attrName = "worldWideName"; 
				logger.debug("attribute name: " + attrName);
				
				Object left = null;
				Object right = null;
				// The value is read only when hasWorldWideName() is true, so left or right stays
				// null when the attribute is absent.
				if (((HostBusAdaptor)getOriginalObject()).hasWorldWideName()) {
					left = ((HostBusAdaptor)getOriginalObject()).getWorldWideName();
					logger.debug("left="+left);
				}
				if (((HostBusAdaptor)cmpObj.getOriginalObject()).hasWorldWideName()) {
					right = ((HostBusAdaptor)cmpObj.getOriginalObject()).getWorldWideName();
					logger.debug("right="+right);
				}
				
			    // Both values must be present and equal; two absent values do not count as a
			    // match.
			    if (left != null && right != null) {
			    		if (!left.equals(right)) {
			    			notSimilar = true;
			    		}
			    }
			    else
			    {
			    	notSimilar = true;
			    }
            } catch (Exception ex) {
           	 	logger.error(ex.toString(),ex);
           	 	// A failed cast, for example when cmpObj does not wrap a HostBusAdaptor, lands
           	 	// here and moves the check on to the next key.
           	 	notSimilar = true;
            }
			logger.debug("notSimilar="+notSimilar);

			if (!notSimilar)
			{
				return true;
			}
			else
			{
				// Only reached when worldWideName gave no match; the name key gets the same
				// present-and-equal test.
				notSimilar = false;
			    
				try {
			     	String attrName = "name"; 
					logger.debug("attribute name: " + attrName);

					Object left = null;
					Object right = null;
					if (((HostBusAdaptor)getOriginalObject()).hasName()) {
						left = ((HostBusAdaptor)getOriginalObject()).getName();
						logger.debug("left="+left);
					}
					if (((HostBusAdaptor)cmpObj.getOriginalObject()).hasName()) {
						right = ((HostBusAdaptor)cmpObj.getOriginalObject()).getName();
						logger.debug("right="+right);
					}
					
				    if (left != null && right != null) {
				    		if (!left.equals(right)) {
				    			notSimilar = true;
				    		}
				    }
				    else
				    {
				    	notSimilar = true;
				    }
	            } catch (Exception ex) {
	           	 	logger.error(ex.toString(),ex);
	           	 	notSimilar = true;
	            }
				logger.debug("notSimilar="+notSimilar);

				if (!notSimilar)
				{
					return true;
				}
				else
				{
					// Last key; its outcome alone decides the return value.
					notSimilar = false;
				    
					try {
				     	String attrName = "managedSystemName"; 
						logger.debug("attribute name: " + attrName);

						Object left = null;
						Object right = null;
						if (((HostBusAdaptor)getOriginalObject()).hasManagedSystemName()) {
							left = ((HostBusAdaptor)getOriginalObject()).getManagedSystemName();
							logger.debug("left="+left);
						}
						if (((HostBusAdaptor)cmpObj.getOriginalObject()).hasManagedSystemName()) {
							right = ((HostBusAdaptor)cmpObj.getOriginalObject()).getManagedSystemName();
							logger.debug("right="+right);
						}
						
					    if (left != null && right != null) {
					    		if (!left.equals(right)) {
					    			notSimilar = true;
					    		}
					    }
					    else
					    {
					    	notSimilar = true;
					    }
		            } catch (Exception ex) {
		           	 	logger.error(ex.toString(),ex);
		           	 	notSimilar = true;
		            }
					logger.debug("notSimilar="+notSimilar);

					if (!notSimilar)
					{
						return true;
					}
					else
						return false;
				}
			}	
		}

	}
	/**
	 * Matches the SCSI protocol controller arrays of the two adaptors and records removed, added
	 * and changed controllers in one ArrayCompareResults. An array that is absent or empty counts
	 * as having no controllers. Left-only elements go to addNestedResultsLeft, right-only ones to
	 * addNestedResultsRight, and similar pairs with differences go to addNestedResultsMatch. The
	 * result is attached to results under SCSIProtocolControllers only when it holds anything.
	 */
	void compareAttribute_SCSIProtocolControllers(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	    // Start time for the duration logged at the end.
	    long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object []  leftArray = null;
		Object []  rightArray = null;
		
		try
		{
			// An exception while reading either array is logged and leaves that side null, which
			// the branches below treat as no controllers.
			if (((HostBusAdaptor)getOriginalObject()).hasSCSIProtocolControllers())
				leftArray = ((HostBusAdaptor)getOriginalObject()).getSCSIProtocolControllers();
			if (((HostBusAdaptor)obj.getOriginalObject()).hasSCSIProtocolControllers())
				rightArray = ((HostBusAdaptor)obj.getOriginalObject()).getSCSIProtocolControllers();
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// When both sides are null or empty nothing happens, arrayCmp stays empty, and no
			// entry is added.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
			{
				// Every left controller counts as removed; each gets a result with the left object
				// and null on the right.
				if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
				{
					//deleted SCSIProtocolControllers found
					for (int i = 0; i < leftArray.length; i++)
					{
						compareLeft = new SCSIProtocolControllerCompare((SCSIProtocolController)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = SCSIProtocolControllers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0))
				{
					//created SCSIProtocolControllers found
					for (int i = 0; i < rightArray.length; i++)
					{
						compareRight = new SCSIProtocolControllerCompare((SCSIProtocolController)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = SCSIProtocolControllers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else
				{
					// Here both arrays are non-null and non-empty, since the two branches above
					// took every case where one side is empty.
					logger.debug("SCSIProtocolControllers(com.seldelor.comparison.topology.storage.HostBusAdaptorCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					
					// The arrays are copied into lists so matched elements can be removed;
					// whatever is left in rightList after the left loop counts as added.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Both loops count down from the end, so removing the entry at the current
					// index leaves the lower indices still to visit in place. Example: left [A,
					// B], right [B2, C] with B and B2 the same object: B is visited first and both
					// are removed; A finds no partner and is recorded as removed; C stays and is
					// recorded as added by the final loop.
					for (int li = leftList.size()-1; li >= 0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						// Each left element is tried against every right element still unmatched,
						// stopping at the first same or similar one.
						for (int ri = rightList.size()-1; ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							
							// A pair that isSameObject accepts is removed and no attribute
							// comparison is run for it.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;		//get next left
							}
							else
							{
								logger.trace("("+"SCSIProtocolControllers"+"same object NOT found.");
								
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Picks the compare case and compare class from the two actual
								// interface types, with SCSIProtocolController given by name as
								// the base type.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.SCSIProtocolController");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the first entry of the returned map is read: its key is the
								// case number for the switch below, and its value is the name of
								// the compare class created for both sides.
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								// Both sides get the same compare class, so similarObject and
								// compareObject run over one shared attribute set even when the
								// two controllers have different interface types.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								logger.debug("("+"SCSIProtocolControllers"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								
								// Only pairs that the compare class calls similar are compared in
								// depth; the others fall through to continue and the next right
								// element is tried.
								if (compareLeft.similarObject(compareRight))
								{
									logger.debug("****** calling compareObject for attribute SCSIProtocolControllers");
									// Passing refMap down lets the nested comparison recognise
									// pairs that were already compared.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);			    
									
									// Differences found by the shared compare class are recorded
									// as a match. With no differences, the switch checks whether
									// the two sides still differ in type.
									if (!r.isEmpty())
									{
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{		//find out comparison case
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// The case number comes from getCompareClassInfo above;
										// the case comments give what each number means.
										switch(compareCase.intValue())
										{
											case 1:		//COMPARE_SAME_CLASS_TYPE
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case 2:		//COMPARE_LEFT_IS_SUPER_CLASS_TYPE
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Right is the more specific type. Its own compare
												// class is asked whether right has any attribute
												// set; if so, r gets an Object Class Type entry
												// holding both interface names and is recorded as a
												// match.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												// Walks up the right type's interfaces toward the
												// left type. Example: right is Sub extends Mid
												// extends Base and left is Base: the interfaces of
												// Sub give Mid, Base is assignable from Mid, so
												// Mid's compare class is checked with
												// hasNotNullAttr; if nothing is set, the next pass
												// reads the interfaces of Mid, reaches Base, logs a
												// warning and stops.
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												// Base of the walk: the left interface, loaded again
												// by its name.
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd)
												{
													// The interfaces of the current type are examined in
													// declaration order on each pass of the while loop.
													Class[]	supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) 
													{
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														
														// Reaching the left type itself without finding a
														// set attribute means only the type names differ;
														// that is logged as a warning and nothing is
														// recorded.
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														else
														{
															// sClass moves to this interface, so the next pass
															// of the while loop reads its parents.
															sClass = supers[i];
															
														    // An interface outside the left type's hierarchy is
														    // skipped, and the walk gives up only when it is the
														    // last one in the list.
														    if (!rootCls.isAssignableFrom(sClass))
														    {
														    	if (i == supers.length-1)
														    	{
														    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														    		ctd = false;
														 			break;
														    	} 	
														    }
														    else 
														    {
														    	// For an interface between the two types, its
														    	// compare class is checked with hasNotNullAttr for
														    	// attributes set on right.
														    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														    	compareRight.setOriginalObject((ModelObject)right);
														    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														    }
														    
															// The first level that reports a set attribute
															// records the type difference and ends both loops.
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
												// Exits the switch; the pair removal after the
												// switch still runs.
												break;
											case 3:		//COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											    // Mirror of the case above with the sides swapped:
											    // left is the more specific type, so left's own
											    // compare class and then left's interface chain are
											    // checked.
											    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											    compareLeft.setOriginalObject((ModelObject)left);
											    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											    if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
										    	// Same walk as in the case above, starting from
										    	// left's type, with right's interface as the base.
										    	sClass = leftActualClass;
										    	logger.trace("sClass name: "+sClass.getName());
												rootCls = Class.forName(rightActualClass.getName());
												ctd = true;
												while (ctd)
												{
													Class[]	supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++) 
													{
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														    ctd = false;
														    break;
														}
														
														sClass = supers[i];
														
													    if (!rootCls.isAssignableFrom(sClass))
													    {
													    	if (i == supers.length-1)
													    	{
													    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													    		ctd = false;
													 			break;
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
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}

												break;
											case 4:		//COMPARE_SIBLING_CLASS_TYPE
											    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											    // Sibling types share no subtype chain, so each
											    // side's own compare class is checked in turn, left
											    // first; the first side that has any attribute set
											    // records the type difference.
											    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											    compareLeft.setOriginalObject((ModelObject)left);
											    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											    if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												
											    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											    compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}

												// Neither side has a subtype attribute set, so only
												// a warning is logged and no difference is recorded.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
											case 5:		//COMPARE_NULL
												// Nulls are handled before matching starts, so this
												// case only logs a warning.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:		//COMPARE_NOT_SUPPORTED
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												break;
										}
									}
								
									// Runs for every similar pair, whether or not a difference was
									// recorded, so each right element pairs with at most one left
									// element.
									logger.debug("("+"SCSIProtocolControllers"+"similar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								else
								{
									// Not similar: the inner loop goes on with the next lower
									// right index.
									continue;
								}

							}
						}
						
						// A left element with no same or similar partner counts as removed.
						if (!matchFound)
						{
							compareLeft = new SCSIProtocolControllerCompare((SCSIProtocolController)left);
							logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = SCSIProtocolControllers, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
							
					}

					logger.debug("("+"SCSIProtocolControllers"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Right elements still in the list had no partner on the left and count as
					// added.
					for (int ri = rightList.size()-1; ri >= 0; ri--)
					{
						compareRight = new SCSIProtocolControllerCompare((SCSIProtocolController)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = SCSIProtocolControllers, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
		
		// An empty array result is dropped so equal controller sets leave no entry in results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("SCSIProtocolControllers", arrayCmp);

	    // The duration in milliseconds covers reading, matching and recording.
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for SCSIProtocolControllers(com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare) exec time: "+(endtime - starttime));

	}
	/**
	 * Records a worldWideName difference under that key. An attribute whose has-check is false
	 * reads as null. One side null gives a result with null on that side; two nulls give nothing;
	 * two values are compared with equals. Example: left "a", right absent gives
	 * PrimitiveCompareResults("a", null). The remaining object-valued attributes below follow this
	 * same pattern.
	 */
	void compareAttribute_worldWideName(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((HostBusAdaptor)getOriginalObject()).hasWorldWideName())
			{
				left = ((HostBusAdaptor)getOriginalObject()).getWorldWideName();
				logger.debug("left="+left);
			}
			if (((HostBusAdaptor)obj.getOriginalObject()).hasWorldWideName())
			{
				right = ((HostBusAdaptor)obj.getOriginalObject()).getWorldWideName();
				logger.debug("right="+right);
			}
			// These first two branches cover the cases where the attribute was added or removed.
			if (left == null && right != null)
			{
				results.addNestedResults("worldWideName", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				// Both values are non-null here, because the two branches above took every case
				// with exactly one null.
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = worldWideName");
					results.addNestedResults("worldWideName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			// Exceptions from the casts or getters are logged and leave results without this
			// attribute.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * CICategory goes through the same null-aware steps as worldWideName.
	 */
	void compareAttribute_CICategory(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((HostBusAdaptor)getOriginalObject()).hasCICategory())
			{
				left = ((HostBusAdaptor)getOriginalObject()).getCICategory();
				logger.debug("left="+left);
			}
			if (((HostBusAdaptor)obj.getOriginalObject()).hasCICategory())
			{
				right = ((HostBusAdaptor)obj.getOriginalObject()).getCICategory();
				logger.debug("right="+right);
			}
			if (left == null && right != null)
			{
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * CIRole is a primitive int, so its presence comes from hasCIRole alone and the values are
	 * compared with !=. Each value is boxed into an Integer before it goes into a
	 * PrimitiveCompareResults.
	 */
	void compareAttribute_CIRole(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((HostBusAdaptor)getOriginalObject()).hasCIRole();
			boolean right = ((HostBusAdaptor)obj.getOriginalObject()).hasCIRole();
			
			// Nothing is recorded when neither side has the attribute.
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getCIRole())));
				}
				else if (left && !right)
				{
					results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((HostBusAdaptor)getOriginalObject()).getCIRole()), null));
				}
				else
				{
					// Both sides have it; a result holding both values is added only when the ints
					// differ.
					if (((HostBusAdaptor)getOriginalObject()).getCIRole() != ((HostBusAdaptor)obj.getOriginalObject()).getCIRole())
					{
						logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = CIRole");
						results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((HostBusAdaptor)getOriginalObject()).getCIRole()), Integer.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getCIRole())));
					}
				}
			}	
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * assetID goes through the same null-aware steps as worldWideName.
	 */
	void compareAttribute_assetID(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((HostBusAdaptor)getOriginalObject()).hasAssetID())
			{
				left = ((HostBusAdaptor)getOriginalObject()).getAssetID();
				logger.debug("left="+left);
			}
			if (((HostBusAdaptor)obj.getOriginalObject()).hasAssetID())
			{
				right = ((HostBusAdaptor)obj.getOriginalObject()).getAssetID();
				logger.debug("right="+right);
			}
			if (left == null && right != null)
			{
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * assetTag goes through the same null-aware steps as worldWideName.
	 */
	void compareAttribute_assetTag(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((HostBusAdaptor)getOriginalObject()).hasAssetTag())
			{
				left = ((HostBusAdaptor)getOriginalObject()).getAssetTag();
				logger.debug("left="+left);
			}
			if (((HostBusAdaptor)obj.getOriginalObject()).hasAssetTag())
			{
				right = ((HostBusAdaptor)obj.getOriginalObject()).getAssetTag();
				logger.debug("right="+right);
			}
			if (left == null && right != null)
			{
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * configLastUpdate is compared with equals on the returned objects, following the same steps
	 * as worldWideName.
	 */
	void compareAttribute_configLastUpdate(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((HostBusAdaptor)getOriginalObject()).hasConfigLastUpdate())
			{
				left = ((HostBusAdaptor)getOriginalObject()).getConfigLastUpdate();
				logger.debug("left="+left);
			}
			if (((HostBusAdaptor)obj.getOriginalObject()).hasConfigLastUpdate())
			{
				right = ((HostBusAdaptor)obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right="+right);
			}
			if (left == null && right != null)
			{
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * generalCIRole goes through the same null-aware steps as worldWideName.
	 */
	void compareAttribute_generalCIRole(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((HostBusAdaptor)getOriginalObject()).hasGeneralCIRole())
			{
				left = ((HostBusAdaptor)getOriginalObject()).getGeneralCIRole();
				logger.debug("left="+left);
			}
			if (((HostBusAdaptor)obj.getOriginalObject()).hasGeneralCIRole())
			{
				right = ((HostBusAdaptor)obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right="+right);
			}
			if (left == null && right != null)
			{
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = generalCIRole");
					results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * lastAuditState is a primitive int handled like CIRole: presence decides the one-sided cases,
	 * and != decides a change.
	 */
	void compareAttribute_lastAuditState(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((HostBusAdaptor)getOriginalObject()).hasLastAuditState();
			boolean right = ((HostBusAdaptor)obj.getOriginalObject()).hasLastAuditState();
			
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getLastAuditState())));
				}
				else if (left && !right)
				{
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((HostBusAdaptor)getOriginalObject()).getLastAuditState()), null));
				}
				else
				{
					if (((HostBusAdaptor)getOriginalObject()).getLastAuditState() != ((HostBusAdaptor)obj.getOriginalObject()).getLastAuditState())
					{
						logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = lastAuditState");
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((HostBusAdaptor)getOriginalObject()).getLastAuditState()), Integer.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getLastAuditState())));
					}
				}
			}	
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * lastAuditTime is a primitive long: presence flags decide the one-sided cases, and the values
	 * are boxed with Long.valueOf for the results.
	 */
	void compareAttribute_lastAuditTime(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((HostBusAdaptor)getOriginalObject()).hasLastAuditTime();
			boolean right = ((HostBusAdaptor)obj.getOriginalObject()).hasLastAuditTime();
			
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getLastAuditTime())));
				}
				else if (left && !right)
				{
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((HostBusAdaptor)getOriginalObject()).getLastAuditTime()), null));
				}
				else
				{
					if (((HostBusAdaptor)getOriginalObject()).getLastAuditTime() != ((HostBusAdaptor)obj.getOriginalObject()).getLastAuditTime())
					{
						logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = lastAuditTime");
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((HostBusAdaptor)getOriginalObject()).getLastAuditTime()), Long.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getLastAuditTime())));
					}
				}
			}	
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * lastLifecycleStateTime is a long handled the same way as lastAuditTime.
	 */
	void compareAttribute_lastLifecycleStateTime(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((HostBusAdaptor)getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((HostBusAdaptor)obj.getOriginalObject()).hasLastLifecycleStateTime();
			
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getLastLifecycleStateTime())));
				}
				else if (left && !right)
				{
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((HostBusAdaptor)getOriginalObject()).getLastLifecycleStateTime()), null));
				}
				else
				{
					if (((HostBusAdaptor)getOriginalObject()).getLastLifecycleStateTime() != ((HostBusAdaptor)obj.getOriginalObject()).getLastLifecycleStateTime())
					{
						logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = lastLifecycleStateTime");
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((HostBusAdaptor)getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getLastLifecycleStateTime())));
					}
				}
			}	
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * lifecycleState is an int handled the same way as CIRole.
	 */
	void compareAttribute_lifecycleState(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((HostBusAdaptor)getOriginalObject()).hasLifecycleState();
			boolean right = ((HostBusAdaptor)obj.getOriginalObject()).hasLifecycleState();
			
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getLifecycleState())));
				}
				else if (left && !right)
				{
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((HostBusAdaptor)getOriginalObject()).getLifecycleState()), null));
				}
				else
				{
					if (((HostBusAdaptor)getOriginalObject()).getLifecycleState() != ((HostBusAdaptor)obj.getOriginalObject()).getLifecycleState())
					{
						logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = lifecycleState");
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((HostBusAdaptor)getOriginalObject()).getLifecycleState()), Integer.valueOf(((HostBusAdaptor)obj.getOriginalObject()).getLifecycleState())));
					}
				}
			}	
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Compares the primary owner as a whole object. One-sided cases give an ObjectCompareResults
	 * holding the single owner. When both are present but not the same object, they are compared
	 * in depth through a compare class chosen by their interface types. When isSameObject accepts
	 * them, nothing is compared or recorded under this key.
	 */
	void compareAttribute_primaryOwner(HostBusAdaptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((HostBusAdaptor)getOriginalObject()).hasPrimaryOwner())
			{
				left = ((HostBusAdaptor)getOriginalObject()).getPrimaryOwner();
				logger.debug("left="+left);
			}
			if (((HostBusAdaptor)obj.getOriginalObject()).hasPrimaryOwner())
			{
				right = ((HostBusAdaptor)obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right="+right);
			}
			// Unlike the single-value attributes, a one-sided owner is logged as a difference here
			// as well.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.storage.HostBusAdaptorCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null)
			{
				//If left and right are not the same object, find the compare class for both,
				//compare them, and if no differences are found check the subclass attributes
				//of the more specific type.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The compare case and class are picked against OrganizationalEntity, named
					// here as the base type for owners.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// As in the controller matching, only the first map entry is used: its key
					// selects the switch case and its value names the compare class for both
					// owners.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute primaryOwner");
			    	// The nested comparison gets the same flags and refMap, so already-compared
			    	// pairs are skipped lower down too.
			    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);			    
				    
					// Any difference in the shared attributes is stored under primaryOwner.
					// Otherwise the type-based checks below may add an Object Class Type entry.
					if (!r.isEmpty())
					{
						results.addNestedResults("primaryOwner", r);
					}
					else
					{		//find out comparison case
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// The cases repeat the controller matching logic, but they add r to
						// results under primaryOwner instead of to an array result.
						switch(compareCase.intValue())
						{
							case 1:		//COMPARE_SAME_CLASS_TYPE
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:		//COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								// Right is the more specific owner type; any attribute set on it
								// marks the owners as differing in type.
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								// Climbs right's interface chain toward the left type, checking
								// each assignable level with its own compare class, exactly as in
								// the controller walk.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[]	supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) 
									{
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										
										if (supers[i].getName().equals(rootCls.getName()))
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
										    	if (i == supers.length-1)
										    	{
										    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
										    		ctd = false;
										 			break;
										    	} 	
										    }
										    else 
										    {
										    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										    	compareRight.setOriginalObject((ModelObject)right);
										    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										    }
										    
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:		//COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    // Mirror case: left is the more specific owner type, so its own
							    // compare class and then its interface chain are checked.
							    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    compareLeft.setOriginalObject((ModelObject)left);
							    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								
						    	sClass = leftActualClass;
						    	logger.trace("sClass name: "+sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								ctd = true;
								while (ctd)
								{
									Class[]	supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) 
									{
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										    ctd = false;
										    break;
										}
										
										sClass = supers[i];
										
									    if (!rootCls.isAssignableFrom(sClass))
									    {
									    	if (i == supers.length-1)
									    	{
									    		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									    		ctd = false;
									 			break;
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
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;
										}
									}
								}
								
								break;
							case 4:		//COMPARE_SIBLING_CLASS_TYPE
							    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							    // Sibling owner types: left's compare class is checked first, then
							    // right's.
							    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    compareLeft.setOriginalObject((ModelObject)left);
							    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								
							    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}

								// Neither sibling has its own attributes set, so only a warning is
								// logged.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
							case 5:		//COMPARE_NULL
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:		//COMPARE_NOT_SUPPORTED
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								break;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Starts a top-level comparison with an empty refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
    /**
     * Returns every difference between this adaptor and the one wrapped by obj. Attribute results
     * are added in the order of the calls below, after the superclass results.
     */
    public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = obj.getOriginalObject();
		// These lines run before any try block, so a null original object on either side throws
		// out of this method.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

	    try {
	        logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
	                     "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        } catch (Exception ex) {
       	 	logger.error(ex.toString(),ex);
        }


        // A pair that refMap already holds is not compared again; the method returns results
        // holding only the two original objects, and none of the attribute checks below run.
        if (refMap.get(this, obj) != null) {
	        logger.debug("this "+this+" and o "+obj+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
        } 

        // Both calls run before the superclass and attribute comparisons read the objects; their
        // return values are discarded.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

		// The superclass results become the container that every compareAttribute_ call below adds
		// to.
		ObjectCompareResults results = super.compareObject(obj, includeDynamic, includeDeep, refMap);
		
			HostBusAdaptorCompare objectCompare;
			try
			{
				// A ClassCastException here means obj is not a HostBusAdaptorCompare, and only the
				// superclass differences are returned.
				objectCompare = (HostBusAdaptorCompare)obj;		//if it's down-casting
			}
			catch(Exception ex)
			{
				return results;
			}
			
			// Each call handles its own exceptions, so a failure in one attribute does not stop
			// the rest.
			compareAttribute_SCSIProtocolControllers(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_worldWideName(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_CICategory(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_CIRole(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_assetID(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_assetTag(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_configLastUpdate(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_generalCIRole(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastAuditState(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastAuditTime(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastLifecycleStateTime(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lifecycleState(objectCompare, results, includeDynamic, includeDeep, refMap);
			compareAttribute_primaryOwner(objectCompare, results, includeDynamic, includeDeep, refMap);
		// A results object with no nested entries means no difference was found.
		return results;
	}
    /**
     * Returns true as soon as any adaptor-specific attribute has a value, checking them in the
     * same order compareObject uses. The compare-case handling calls this to decide whether a more
     * specific type carries data that a base-type comparison cannot see. Both flags are accepted,
     * but none of the checks read them.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
		boolean foundNotNullAttr = false;								
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(HostBusAdaptor)getOriginalObject());

		try
		{
				// The controller array counts only when it is non-null and has at least one
				// element.
				if (((HostBusAdaptor)getOriginalObject()).hasSCSIProtocolControllers())
				{
					logger.trace("SCSIProtocolControllers="+((HostBusAdaptor)getOriginalObject()).getSCSIProtocolControllers());
					logger.trace("SCSIProtocolControllers array length="+(((HostBusAdaptor)getOriginalObject()).getSCSIProtocolControllers() == null ? null : ((HostBusAdaptor)getOriginalObject()).getSCSIProtocolControllers().length));
					if ( (((HostBusAdaptor)getOriginalObject()).getSCSIProtocolControllers() != null) && (((HostBusAdaptor)getOriginalObject()).getSCSIProtocolControllers().length != 0))
					{
						foundNotNullAttr = true;
						logger.trace("SCSIProtocolControllers is not null");
						return foundNotNullAttr;
					}
				}
				// Object-valued attributes count only when the has-check is true and the getter
				// returns non-null.
				if (((HostBusAdaptor)getOriginalObject()).hasWorldWideName())
				{
					logger.trace("worldWideName="+((HostBusAdaptor)getOriginalObject()).getWorldWideName());
					if ( ((HostBusAdaptor)getOriginalObject()).getWorldWideName() != null)
					{
						foundNotNullAttr = true;
						logger.trace("worldWideName is not null");
						return foundNotNullAttr;
					}
				}
				if (((HostBusAdaptor)getOriginalObject()).hasCICategory())
				{
					logger.trace("CICategory="+((HostBusAdaptor)getOriginalObject()).getCICategory());
					if ( ((HostBusAdaptor)getOriginalObject()).getCICategory() != null)
					{
						foundNotNullAttr = true;
						logger.trace("CICategory is not null");
						return foundNotNullAttr;
					}
				}
				// Primitive attributes cannot be null, so a true has-check is enough.
				if (((HostBusAdaptor)getOriginalObject()).hasCIRole())
				{
					logger.trace("CIRole="+((HostBusAdaptor)getOriginalObject()).getCIRole());
					foundNotNullAttr = true;
					logger.trace("CIRole is not null");
					return foundNotNullAttr;
				}
				if (((HostBusAdaptor)getOriginalObject()).hasAssetID())
				{
					logger.trace("assetID="+((HostBusAdaptor)getOriginalObject()).getAssetID());
					if ( ((HostBusAdaptor)getOriginalObject()).getAssetID() != null)
					{
						foundNotNullAttr = true;
						logger.trace("assetID is not null");
						return foundNotNullAttr;
					}
				}
				if (((HostBusAdaptor)getOriginalObject()).hasAssetTag())
				{
					logger.trace("assetTag="+((HostBusAdaptor)getOriginalObject()).getAssetTag());
					if ( ((HostBusAdaptor)getOriginalObject()).getAssetTag() != null)
					{
						foundNotNullAttr = true;
						logger.trace("assetTag is not null");
						return foundNotNullAttr;
					}
				}
				if (((HostBusAdaptor)getOriginalObject()).hasConfigLastUpdate())
				{
					logger.trace("configLastUpdate="+((HostBusAdaptor)getOriginalObject()).getConfigLastUpdate());
					if ( ((HostBusAdaptor)getOriginalObject()).getConfigLastUpdate() != null)
					{
						foundNotNullAttr = true;
						logger.trace("configLastUpdate is not null");
						return foundNotNullAttr;
					}
				}
				if (((HostBusAdaptor)getOriginalObject()).hasGeneralCIRole())
				{
					logger.trace("generalCIRole="+((HostBusAdaptor)getOriginalObject()).getGeneralCIRole());
					if ( ((HostBusAdaptor)getOriginalObject()).getGeneralCIRole() != null)
					{
						foundNotNullAttr = true;
						logger.trace("generalCIRole is not null");
						return foundNotNullAttr;
					}
				}
				// The remaining primitive attributes, lastAuditState, lastAuditTime,
				// lastLifecycleStateTime and lifecycleState, follow the same presence-only rule as
				// CIRole.
				if (((HostBusAdaptor)getOriginalObject()).hasLastAuditState())
				{
					logger.trace("lastAuditState="+((HostBusAdaptor)getOriginalObject()).getLastAuditState());
					foundNotNullAttr = true;
					logger.trace("lastAuditState is not null");
					return foundNotNullAttr;
				}
				if (((HostBusAdaptor)getOriginalObject()).hasLastAuditTime())
				{
					logger.trace("lastAuditTime="+((HostBusAdaptor)getOriginalObject()).getLastAuditTime());
					foundNotNullAttr = true;
					logger.trace("lastAuditTime is not null");
					return foundNotNullAttr;
				}
				if (((HostBusAdaptor)getOriginalObject()).hasLastLifecycleStateTime())
				{
					logger.trace("lastLifecycleStateTime="+((HostBusAdaptor)getOriginalObject()).getLastLifecycleStateTime());
					foundNotNullAttr = true;
					logger.trace("lastLifecycleStateTime is not null");
					return foundNotNullAttr;
				}
				if (((HostBusAdaptor)getOriginalObject()).hasLifecycleState())
				{
					logger.trace("lifecycleState="+((HostBusAdaptor)getOriginalObject()).getLifecycleState());
					foundNotNullAttr = true;
					logger.trace("lifecycleState is not null");
					return foundNotNullAttr;
				}
				// The owner counts when it is present, without looking at its own attributes.
				if (((HostBusAdaptor)getOriginalObject()).hasPrimaryOwner())
				{
					logger.trace("primaryOwner="+((HostBusAdaptor)getOriginalObject()).getPrimaryOwner());
					if ( ((HostBusAdaptor)getOriginalObject()).getPrimaryOwner() != null)
					{
						foundNotNullAttr = true;
						logger.trace("primaryOwner is not null");
						return foundNotNullAttr;
					}
				}
		}
		catch(Exception ex)
		{
			// An exception is logged and ends the scan; only attributes checked before it could
			// have returned true.
			logger.error(ex.toString(),ex);
		}
		// Reached only when no attribute was found set, or when an exception ended the scan, so
		// the value here is false.
		return foundNotNullAttr;
    }
    
}
