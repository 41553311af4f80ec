/*
 * Compares two MBExecutionGroup model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree. compareObject first lets the superclass compare the inherited
 * attributes, then calls one compareAttribute method per attribute; each adds a nested entry under
 * the attribute's name only when the two sides differ. Plain values are compared by presence and
 * equals, and the broker reference by identity and then a nested compare. The six array attributes
 * are paired element by element with similarObject before each pair is compared. Element comparers
 * are built by reflection from class names that CompareUtil supplies, so each needs a no-arg
 * constructor followed by setOriginalObject.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBBarFile;
import com.seldelor.platform.model.topology.app.messaging.mb.MBExecutionGroup;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one execution group as the left side of a compare. The right side arrives as another
 * ICompare, and the attribute methods cast its original object to MBExecutionGroup as well, so
 * both sides must wrap that model type for any attribute entry to be produced.
 */
public class MBExecutionGroupCompare extends SDeployableComponentCompare
{
	/**
	 * Shared by all instances. Most branches log at debug or trace level, and every exception
	 * caught in this class is logged at error level instead of being rethrown, so a failed compare
	 * shows up only in the log and as missing entries.
	 */
	private static Logger logger = LogFactory.getLogger(MBExecutionGroupCompare.class);

	/**
	 * The execution group this comparer wraps. It stays null until the one-argument constructor or
	 * setOriginalObject fills it, and every attribute read below casts it back to
	 * MBExecutionGroup.
	 */
	private MBExecutionGroup 	originalObject = null;

 	/**
 	 * Wraps a known group directly, the same way this file wraps bar files, policy services, flows
 	 * and properties when only one side has them.
 	 */
 	public MBExecutionGroupCompare(MBExecutionGroup originalObject)
	{
		this.originalObject = originalObject;
	}

 	/**
 	 * Lets the class be built reflectively with Class.forName(...).newInstance(), the way this
 	 * file builds its element comparers; setOriginalObject must be called before any compare.
 	 */
 	public MBExecutionGroupCompare()
	{
	}

	/**
	 * The cast throws ClassCastException for any model object that is not an MBExecutionGroup, so
	 * a compare class name must always be paired with its matching model type. A null argument
	 * passes the cast and leaves the comparer empty.
	 */
	@Override public void setOriginalObject(ModelObject mo)
	{
		this.originalObject	= (MBExecutionGroup)mo;
	}

	@Override public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}	

	/**
	 * Two comparers are equal when their wrapped objects have equal guids, whichever compare class
	 * wraps them. Any failure is caught and reported as not equal: o being null or not an
	 * ICompare, a null original object on either side, or a null guid on this side.
	 */
	@Override public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;
			
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return thisOrig.getGuid().equals(thatOrig.getGuid());			
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that comparers equal under equals share a hash code. When there is no
	 * original object or no guid, it falls back to Object's identity hash.
	 */
	@Override public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Prints the class name and guid, as in the leftGuid and rightGuid debug lines below. It falls
	 * back to Object.toString when there is no original object to read.
	 */
	@Override public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:"	+ getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}
		
	
	/**
	 * Decides whether two execution groups stand for the same thing without requiring equal guids.
	 * Rule one needs both brokers present and accepted by MBBrokerCompare.similarObject, plus
	 * equal non-null names. If any part of rule one fails, the flag is reset and rule two is tried
	 * on its own: both openIds present and equal. Example: similar brokers, names A and B, openIds
	 * both x, gives true through rule two.
	 */
	@Override public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar, and returning here keeps the later casts from ever
		// seeing it.
		if (obj == null) return false;
		
		try
		{
			// Logging only. A failure to read either guid is logged and does not affect the
			// outcome.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() +
					" and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		
		
		// Becomes true as soon as one check of the current rule fails. The next check of rule one
		// runs only while it is still false.
		boolean notSimilar = false;			
		

		logger.debug("attribute name: broker");
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				
				// Class.cast throws ClassCastException when a side wraps another model type. The
				// catch below turns that into a failed check instead of an error for the caller.
				if(MBExecutionGroup.class.cast(getOriginalObject()).hasBroker())
				{
					left = MBExecutionGroup.class.cast(getOriginalObject()).getBroker();
					logger.debug("left=" + left);
				}

				if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasBroker())
				{
					right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getBroker();
					logger.debug("right=" + right);
				}


				// A broker missing on either side fails rule one, even when both sides lack one,
				// so two broker-less groups can match only through openId.
				if ((left == null)||(right == null))
				{
					notSimilar = true;
				}
				else
				{ 
					// Brokers are judged by the broker comparer's own similarObject, not by equals
					// on the broker objects. The broker is read again here instead of reusing left
					// and right.
					if(new MBBrokerCompare(MBExecutionGroup.class.cast(getOriginalObject()).getBroker()).
							similarObject(new MBBrokerCompare(MBExecutionGroup.class.cast(obj.getOriginalObject()).getBroker())) == false)
					{
						notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(),e);
				// Any exception while reading or comparing brokers counts as a mismatch, so rule
				// one fails and the openId fallback decides.
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);		
		}


		// The name check runs only when the brokers were found similar.
		logger.debug("attribute name: name");
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				
				if(MBExecutionGroup.class.cast(getOriginalObject()).hasName())
				{
					left = MBExecutionGroup.class.cast(getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasName())
				{
					right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}


				// Both names must be present; two absent names do not count as a match.
				if ((left == null)||(right == null))
				{
					notSimilar = true;
				}
				else
				{ 
					// Names are compared with equals on whatever getName returns.
					if(left.equals(right) == false)
					{
						notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(),e);
				// An exception here also fails rule one instead of escaping the method.
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);		
		}

		
	
		// Broker plus name is enough on its own, and openId is not consulted when it holds.
		if (notSimilar == false)
		{
			return true;
		}
		else
		{
			// broker and name did not match; try openId on its own.
			notSimilar = false;					
		}


		// Fallback rule, reached only after the broker or the name check failed.
		logger.debug("attribute name: openId");
		if (notSimilar == false)
		{
			try
			{
				Object left = null;
				Object right = null;

				
				if(MBExecutionGroup.class.cast(getOriginalObject()).hasOpenId())
				{
					left = MBExecutionGroup.class.cast(getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasOpenId())
				{
					right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}


				// Both openIds must be present; two missing openIds make the groups dissimilar.
				if ((left == null)||(right == null))
				{
					notSimilar = true;
				}
				else
				{ 
					// openIds are compared with equals, so two groups with different brokers and
					// names still count as similar when their openIds match.
					if(left.equals(right) == false)
					{
						notSimilar = true;
					}
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(),e);
				// An exception while reading openIds makes the result false.
				notSimilar = true;
			}
			
			logger.debug("notSimilar=" + notSimilar);		
		}
		
		
		// Only the openId rule's outcome decides here, because the broker and name result was
		// discarded above.
		if (notSimilar == false)
		{
			return true;
		}
		else
		{
			return false;
		}
	}


    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_activeUserExitList (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		// Reading and comparing both sit in one try, so a failure on either side leaves this
		// attribute out of results entirely.
		try
		{
			Object left = null;
			Object right = null;

			
			// Each side supplies its value only when its has-flag is set. An unset attribute and a
			// set-but-null value therefore both end up as null here.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasActiveUserExitList())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getActiveUserExitList();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasActiveUserExitList())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getActiveUserExitList();
				logger.debug("right=" + right);
			}


			// Four outcomes: both null adds nothing; only one side set adds a
			// PrimitiveCompareResults with null in the missing slot; both set and unequal adds
			// both values; both set and equal adds nothing. Example: left list L and right unset
			// records activeUserExitList as (L, null).
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				results.addNestedResults("activeUserExitList", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("activeUserExitList", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				// Equality comes from the left value's equals, so the value type decides what
				// counts as the same list.
				if(left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = activeUserExitList");
					
					results.addNestedResults("activeUserExitList", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			// Exceptions such as a ClassCastException on a foreign model type are logged, and
			// results simply get no activeUserExitList entry.
			logger.error(e.toString(),e);
		}		
	}


    /**
     * compare multi-valued object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_barFile (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		// Wall-clock start in milliseconds. It is used only for the timing debug line at the end
		// of the method.
		long starttime = System.currentTimeMillis();
		
		// Collects left-only, right-only and matched-pair results for the bar files. It is
		// attached to results only if something was added to it.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		
		Object[] rightArray = null;
		
		try
		{
			// An unset barFile attribute leaves the array null, and the checks below treat null
			// the same as a zero-length array.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasBarFile())
			{
				leftArray = MBExecutionGroup.class.cast(getOriginalObject()).getBarFile();
			}
	
			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasBarFile())
			{
				rightArray = MBExecutionGroup.class.cast(obj.getOriginalObject()).getBarFile();
			}
		}
		catch(Exception e)
		{
			// A failure while reading either side leaves that side null, so the compare below
			// proceeds as if that group had no bar files.
			logger.error(e.toString(),e);
		}		

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Both sides are null or empty, so there is no difference. This holds even when one
			// side is null and the other is an empty array.
			if ( (((leftArray == null)||(leftArray.length == 0)) &&
				((rightArray == null)||(rightArray.length == 0)))
			   )
			{
				// same; do nothing
			}
			else if (
					(((leftArray != null)&&(leftArray.length != 0))||
					((rightArray != null)&&(rightArray.length != 0)))
			   )
			{
				// The left group has no bar files, so every right element is reported right-only,
				// with null in the left slot of its ObjectCompareResults.
				if (
					(((leftArray == null)||(leftArray.length == 0))&&
					((rightArray != null)&&(rightArray.length != 0)))
					)
				{
					for (int ri=0; ri < rightArray.length; ri++)
					{
						// The wrapper is used only to hand the original object back; unmatched
						// elements get no attribute compare.
						compareRight = new MBBarFileCompare((MBBarFile)rightArray[ri]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = barFile, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (
						(((rightArray == null)||(rightArray.length == 0))&&
						((leftArray != null)&&(leftArray.length != 0)))
						)			
				{
					// Mirror case: the right group has no bar files, so each left element is
					// reported left-only with null on the right.
					for (int li=0; li < leftArray.length; li++)
					{
						compareLeft = new MBBarFileCompare((MBBarFile)leftArray[li]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = barFile, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{	
					// consider issues in multi-valued compares:
					// 1. left length may be longer or shorter than right.
					// 2. list not in same order.
					// so solution is to do compare in this type of flow:
					// 1. compare an object on left list to an object on right list, and yank them from their respective
					// lists if they are the same or similar.
					// 2. report each left object without a match as missing in right.
					// 3. repeat until left list is done
					// 4. finally do a loop through right list and report each remaining object as missing in left. 
					logger.debug("barFile" +
							"(com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare)" +
							"leftArray lengh=" + leftArray.length + "; " +
							"rightArray length=" + rightArray.length);

					// Working copies of the arrays. Matched elements are removed from them, so
					// whatever remains after the loops is the unmatched set. Example: left [a, b,
					// c] and right [b2, d], with b and b2 similar, yields one match entry for the
					// pair, a and c reported left-only, and d reported right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
	
					Class leftActualClass = null;
					
					Class rightActualClass = null;
					
					
					// Walks the left list from its end so that removing the element at li never
					// shifts an index still to be visited. Example: with three elements li runs 2,
					// 1, 0, and removing index 2 leaves indices 0 and 1 in place.
					for (int li = (leftList.size() - 1); li >= 0; li--)
					{
						boolean matchFound = false;
						
						Object left = leftList.get(li);
						
						// The left element's model interface picks the compare class and the
						// class-type branches below. It stays fixed for the whole inner loop.
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						// The inner loop also runs backwards. Each removal is followed by break,
						// so the inner index never refers to a shifted list.
						for (int ri = (rightList.size() - 1); ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							
							
							// First test, CompareUtil.isSameObject. When it holds, the pair is
							// consumed with no nested compare and nothing is reported for it.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// same; yank left and right from lists and continue with processing remaining elements of
								// left list.
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							}
							else
							{
								logger.trace("(barFilesame object NOT found.");
								
								
								
								// The right element's interface is looked up per pair, because
								// elements of one array may have different sub-interfaces.
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								
								// The returned map's key is the relation case between the two
								// element interfaces, and its value is the compare class to wrap
								// both sides with. The third argument names the declared element
								// type, MBBarFile.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
										leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBBarFile");
								
								Set keys = compareClassInfo.keySet();
								
								Iterator iter = keys.iterator();
								
								// Only the first entry is read. An empty map makes next() throw
								// NoSuchElementException; the outer catch then abandons the rest
								// of the barFile matching, keeping what arrayCmp already holds.
								Integer compareCase = (Integer)iter.next();
								
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName +
										"; case=" + compareCase);
	

								
								// Both sides are wrapped with the same compare class so that
								// similarObject and compareObject see matching comparer types. The
								// name must be a loadable class with a public no-arg constructor.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();

								compareLeft.setOriginalObject((ModelObject)left);
								
								
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();

								compareRight.setOriginalObject((ModelObject)right);
								
								
								logger.debug("(barFile leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
								

								
								// Only similar pairs are compared and consumed. A dissimilar right
								// element is skipped and stays in rightList for later left
								// elements.
								if (compareLeft.similarObject(compareRight) == true)
								{
									logger.debug("****** calling compareObject for attribute barFile");

									// Compares the pair with the same flags and the same refMap
									// this method received, so nested compares share one record of
									// compared pairs.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									// A non-empty result is a real attribute difference, and the
									// pair is recorded as a match carrying those nested results.
									if (r.isEmpty() == false)
									{
										arrayCmp.addNestedResultsMatch(r);
									}
									else 
									{
										// make sure these are not the same class types.
										// If they are then it is possible that under same guid, compare can be referring to different guid
										// reln links for the particular generic attr.
										// Have to check for various cases:
										// - Same class type
										// - Left and right not same but reln between.
										
										boolean diff = false;
										
										// diff records whether a re-wrapped, more specific
										// comparer saw any set attribute. Only then is a
										// class-type difference added to the otherwise empty
										// result r.
										String leftCompareClassName = null;
										
										String rightCompareClassName = null;
										
										
										// Branches on the relation case. The log text labels 1 as
										// same type, 2 as left being the supertype, 3 as right
										// being the supertype, 4 as siblings, 5 as a null side and
										// 6 as unsupported. Only cases 2, 3 and 4 can add a result
										// here.
										switch(compareCase)
										{
										// Same interface on both sides and no attribute
										// differences, so nothing is recorded for this pair.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
										// The left interface is the supertype, so the shared
										// compare class saw only the supertype's attributes. The
										// right element is re-wrapped with the compare class of
										// its own interface to find out whether it carries more.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject)right);
											
											// Asks the subtype comparer whether the right element
											// has any attribute set, under the same convention
											// this class's own hasNotNullAttr follows.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											// When it does, the empty result r gains a single
											// Object Class Type entry holding both interface
											// names, which makes it non-empty, and it is recorded
											// as a match.
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Otherwise climbs from the right element's
												// interface toward the left interface, re-checking
												// set attributes with the compare class of each
												// ancestor that is still below the left interface.
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													// getInterfaces returns only the directly extended
													// interfaces. Each while pass scans those of sClass,
													// and sClass is reassigned to every interface it
													// visits, so the next pass starts from the last one
													// visited.
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														// Finding the left interface itself among the direct
														// interfaces ends the climb with a warning and no
														// entry, since no earlier check found a set
														// attribute.
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															// Only ancestors that are still subtypes of the left
															// interface are re-wrapped and checked.
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																
																compareRight.setOriginalObject((ModelObject)right);
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																// When the last direct interface of this pass is not
																// below the left interface, the climb stops with a
																// warning.
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															// A set attribute found at any level reports the
															// class-type difference once and ends both the for
															// and the while loop.
															if (diff == true)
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
											}
										break;
										
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// Mirror of case 2 with the sides swapped: the left
											// element is the subtype, so it is re-wrapped with the
											// compare class of its own interface.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Climbs from the left element's interface toward
												// the right interface, reassigning sClass the same
												// way case 2 does for the right element.
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														// Meeting the right interface directly ends the
														// climb with a warning and no class-type entry.
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																// In this branch compareLeft is rebuilt for this
																// ancestor, and the check below runs on it.
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																
																compareLeft.setOriginalObject((ModelObject)left);
																
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															// As in case 2, the first set attribute found
															// records Object Class Type, adds r as a match, and
															// stops the climb.
															if (diff == true)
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
										
												
											}											
										break;
										
										// Siblings share a supertype but neither extends the
										// other. Each side is re-wrapped with its own compare
										// class and checked, left first, and the first side with a
										// set attribute reports the class-type difference.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																				
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
																
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff == true)
												{
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
														}
												else
												{
													// Neither sibling has a set attribute, so this is
													// only logged and no entry is added.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
																" (left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() + ")");
												}
											}											
										break;
										
										// Cases 6 and 5 only log. The pair is still consumed below
										// like any similar pair.
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
													" (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
										break;
										
										case 5:	
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code.");
										
										break;
										}										
									}
									
									// shrinking list.
									logger.debug("(barFilesimilar object found.  " +
											"shrinking list.");
									
									logger.debug("removing left: " + left);
									
									// Each similar pair is removed from both lists whether or not
									// an entry was recorded, so it is never reported as missing as
									// well.
									leftList.remove(left);
									
									logger.debug("removing right: " + right);
																
									rightList.remove(right);
	
									matchFound = true;
									
									break;
								}
								else
								{
									continue;
								}
							}
						}						
						
						// A left element that found no same or similar right element is reported
						// left-only.
						if (matchFound == false)
						{
							// no match on the right; report this left object.
							compareLeft = new MBBarFileCompare((MBBarFile)left);
							 
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = barFile, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

						}
					}
					
					logger.debug("(barFile) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// go through remaining right list and report diff.
					for (int ri = (rightList.size() - 1); ri >= 0; ri--)
					{
						// Right elements still in the list matched nothing and are reported
						// right-only, in reverse list order.
						Object right  = rightList.get(ri);
						
						compareRight = new MBBarFileCompare((MBBarFile)right);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = barFile, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}

		}
		catch(Exception e)
		{
			// An exception anywhere in the matching stops it at that point. Elements not yet
			// visited are then neither matched nor reported.
			logger.error(e.toString(),e);
		}		

		// An attribute with no element differences adds no barFile entry at all.
		if (arrayCmp.isEmpty() == false)
		{
			results.addNestedResults("barFile", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for barFile(com.seldelor.comparison.topology.app.messaging.mb.MBBarFileCompare)" +
				" exec time: " + (endtime - starttime));
	}

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_barFileNames (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		// One try covers both reads and the compare, so any failure drops the barFileNames entry
		// instead of reaching the caller.
		try
		{
			Object left = null;
			Object right = null;

			
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasBarFileNames())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getBarFileNames();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasBarFileNames())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getBarFileNames();
				logger.debug("right=" + right);
			}


			// Both unset adds nothing. One unset records null on that side, and both set records
			// the pair only when equals fails. Example: names N1 left and N2 right give
			// barFileNames as (N1, N2).
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				results.addNestedResults("barFileNames", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("barFileNames", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = barFileNames");
					
					results.addNestedResults("barFileNames", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_broker (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep, 
		final TwoDimensionalMap refMap)
	{
		// Compares the single broker reference. Unlike the array attributes there is no
		// similarObject gate, so two different brokers are always compared attribute by attribute.
		try
		{
			Object left = null;
			Object right = null;

			
			// The broker is read only when the has-flag is set; otherwise that side counts as
			// having none.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasBroker())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getBroker();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasBroker())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getBroker();
				logger.debug("right=" + right);
			}


			// Neither group references a broker, so nothing is recorded.
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = broker");
				
				// A broker present on only one side is recorded as an ObjectCompareResults
				// carrying the broker object, not as a primitive value.
				results.addNestedResults("broker", new ObjectCompareResults(null, right));
			}
			else if (right == null)
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = broker");
				
				results.addNestedResults("broker", new ObjectCompareResults(left, null));
			}
			else 
			{ 
				// Brokers that isSameObject accepts add nothing. Only differing brokers go on to a
				// nested compare.
				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false)
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					
					// Looks up the relation case and compare class for the two broker interfaces,
					// with MBBroker as the declared type.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBBroker");
					
					Set keys = compareClassInfo.keySet();
					
					Iterator iter = keys.iterator();
					
					// Only the first map entry is used. An empty map throws here, and the catch
					// below then drops the broker entry.
					Integer compareCase = (Integer)iter.next();
					
					String compareClassName = compareClassInfo.get(compareCase);
					
					logger.debug("compareClassName=" + compareClassName +
							"; case=" + compareCase);
					
					// Both brokers are wrapped with the same compare class, built reflectively and
					// then given their object through setOriginalObject.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();

					compareLeft.setOriginalObject((ModelObject)left);
					
					
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();

					compareRight.setOriginalObject((ModelObject)right);
					
					
					logger.debug("leftGuid=" + compareLeft.toString() +
							"; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute broker");

					// The nested compare shares this compare's refMap and flags.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					if (r.isEmpty() == false)
					{
						// Differences go straight under the broker key in results, not into an
						// array result.
						results.addNestedResults("broker", r);
					}
					else 
					{
						// make sure these are not the same class types.
						// If they are then it is possible that under same guid, compare can be referring to different guid
						// reln links for the particular generic attr.
						// Have to check for various cases:
						// - Same class type
						// - Left and right not same but reln between.
						
						boolean diff = false;
						
						String leftCompareClassName = null;
						
						String rightCompareClassName = null;
						
						
						// Handles an empty nested result whose broker interfaces differ, with the
						// same case labels as the array compares. Cases 2, 3 and 4 may record an
						// Object Class Type entry under broker.
						switch(compareCase)
						{
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						break;
						
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// Left is the supertype here, so the right broker is re-wrapped with
							// the compare class of its own interface and checked for set
							// attributes.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

							compareRight.setOriginalObject((ModelObject)right);
							
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff == true)
							{
								// A set attribute on the subtype side records both interface names
								// and places r under broker.
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								
								results.addNestedResults("broker", r);
								 
							}
							else
							{
								// Otherwise climbs the right broker's interfaces, re-checking with
								// each ancestor's compare class while it stays below the left
								// interface.
								Class sClass = rightActualClass;
								
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName(leftActualClass.getName());
								
								boolean ctd = true;
								
								while(ctd)
								{
									Class[] supers = sClass.getInterfaces();
									
									for (int i = 0; i < supers.length; i++)
									{
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										// Reaching the left interface directly ends the climb with
										// a warning and no broker entry.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											// if here, unexpected case.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
														" (left: " + leftActualClass.getName() + 
														"; right:" + rightActualClass.getName() + ")");
											ctd = false;
											
											break;
										}
										else
										{
											sClass = supers[i];
											
											// Only ancestors still assignable to the left
											// interface get a new comparer and a hasNotNullAttr
											// check.
											if (rootCls.isAssignableFrom(sClass) == true)
											{														
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																				
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												// If the last direct interface in this pass is not
												// below the left interface, the climb stops with a
												// warning.
												if (i == (supers.length - 1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																rootCls.getName());
													ctd = false;
												}
											}
											
											// The first set attribute found records the class-type
											// entry once and leaves both loops.
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												results.addNestedResults("broker", r);
												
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

							// Right is the supertype here, so the left broker is re-wrapped with
							// its own interface's compare class and checked.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff == true)
							{
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								
								results.addNestedResults("broker", r);
					 
							}
							else
							{
								// Climbs the left broker's interfaces toward the right interface,
								// in the same way as case 2.
								Class sClass = leftActualClass;
								
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								
								while(ctd)
								{
									Class[] supers = sClass.getInterfaces();
									
									for (int i = 0; i < supers.length; i++)
									{
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										
										// Meeting the right interface directly stops the climb
										// with a warning.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											// if here, unexpected case.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
														" (left: " + leftActualClass.getName() + 
														"; right:" + rightActualClass.getName() + ")");
											
											ctd = false;
											
											break;
										}
										else
										{
											sClass = supers[i];
											
											if (rootCls.isAssignableFrom(sClass) == true)
											{														
												// In this branch compareLeft is rebuilt for this
												// ancestor, and the check below runs on it.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																				
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												
												compareLeft.setOriginalObject((ModelObject)left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											else
											{
												if (i == (supers.length - 1))
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																rootCls.getName());
													ctd = false;
												}
											}
											
											// Records the class-type difference under broker and
											// ends the climb at the first set attribute.
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												results.addNestedResults("broker", r);
												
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

							// Sibling broker interfaces: the left broker is checked first with its
							// own compare class, then the right one, and the first with a set
							// attribute records the class-type entry.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff == true)
							{
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								
								results.addNestedResults("broker", r);
												
							}
							else
							{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

								compareRight.setOriginalObject((ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff == true)
								{
									r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									
									results.addNestedResults("broker", r);
								}
								else
								{
									// Neither sibling has a set attribute, so it is only logged
									// and no broker entry is added.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
												" (left: " + leftActualClass.getName() + 
												"; right:" + rightActualClass.getName() + ")");
								}
							}											
						break;	
						
						// Cases 6 and 5 log a warning and record nothing for the broker.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
									" (left: " + leftActualClass.getName() + 
									"; right:" + rightActualClass.getName() + ")");
						break;	
						
						case 5:	
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
						
						break;
						}										
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any exception, including a failed reflective load or a ClassCastException, is
			// logged, and results keep no broker entry.
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_debugPort (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			// Presence comes from the has-flags alone; the values themselves are not checked for
			// null.
			boolean left = MBExecutionGroup.class.cast(getOriginalObject()).hasDebugPort();
			
			boolean right = MBExecutionGroup.class.cast(obj.getOriginalObject()).hasDebugPort();
			
			// Neither side set adds nothing, whatever the stored values are.
			if ((left == true)||(right == true))
			{
				if (left == false)
				{
					// Only the right side is set, so the entry is (null, right value). Example:
					// right 9 and left unset gives debugPort as (null, 9).
					results.addNestedResults("debugPort", new PrimitiveCompareResults(null, MBExecutionGroup.class.cast(obj.getOriginalObject()).getDebugPort()));
				}
				else if (right == false)
				{
					results.addNestedResults("debugPort", new PrimitiveCompareResults(MBExecutionGroup.class.cast(getOriginalObject()).getDebugPort(), null));
				}
				else 
				{
					// Both set: the values are compared with !=, and only a mismatch is recorded.
					// Example: left 4 and right 5 gives debugPort as (4, 5); two 5s give nothing.
					if(MBExecutionGroup.class.cast(getOriginalObject()).getDebugPort() != MBExecutionGroup.class.cast(obj.getOriginalObject()).getDebugPort())
					{
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = debugPort");
						
						results.addNestedResults("debugPort", new PrimitiveCompareResults(Integer.valueOf(MBExecutionGroup.class.cast(getOriginalObject()).getDebugPort()), Integer.valueOf(MBExecutionGroup.class.cast(obj.getOriginalObject()).getDebugPort())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

    /**
     * compare multi-valued object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_deployedPolicySetBindings (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		// Same pairing scheme as the barFile compare, here over the deployed policy set bindings.
		// The start time feeds only the timing debug line.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		
		Object[] rightArray = null;
		
		try
		{
			// An unset attribute leaves its array null, and null and zero-length arrays are
			// treated alike below.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasDeployedPolicySetBindings())
			{
				leftArray = MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySetBindings();
			}
	
			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasDeployedPolicySetBindings())
			{
				rightArray = MBExecutionGroup.class.cast(obj.getOriginalObject()).getDeployedPolicySetBindings();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// No bindings on either side, so no entry is added.
			if ( (((leftArray == null)||(leftArray.length == 0)) &&
				((rightArray == null)||(rightArray.length == 0)))
			   )
			{
				// same; do nothing
			}
			else if (
					(((leftArray != null)&&(leftArray.length != 0))||
					((rightArray != null)&&(rightArray.length != 0)))
			   )
			{
				// Only the right group has bindings, so each one is reported right-only with an
				// empty left slot and no attribute compare.
				if (
					(((leftArray == null)||(leftArray.length == 0))&&
					((rightArray != null)&&(rightArray.length != 0)))
					)
				{
					for (int ri=0; ri < rightArray.length; ri++)
					{
						compareRight = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)rightArray[ri]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = deployedPolicySetBindings, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (
						(((rightArray == null)||(rightArray.length == 0))&&
						((leftArray != null)&&(leftArray.length != 0)))
						)			
				{
					// Only the left group has bindings, so each one is reported left-only.
					for (int li=0; li < leftArray.length; li++)
					{
						compareLeft = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)leftArray[li]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = deployedPolicySetBindings, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{	
					// consider issues in multi-valued compares:
					// 1. left length may be longer or shorter than right.
					// 2. list not in same order.
					// so solution is to do compare in this type of flow:
					// 1. compare an object on left list to an object on right list, and yank them from their respective
					// lists if they are the same or similar.
					// 2. report each left object without a match as missing in right.
					// 3. repeat until left list is done
					// 4. finally do a loop through right list and report each remaining object as missing in left. 
					logger.debug("deployedPolicySetBindings" +
							"(com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare)" +
							"leftArray lengh=" + leftArray.length + "; " +
							"rightArray length=" + rightArray.length);

					// Example: left [A, B] and right [B2], with B similar to B2 but differing in
					// one attribute. B and B2 become one match entry, A is reported left-only, and
					// nothing is right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
	
					Class leftActualClass = null;
					
					Class rightActualClass = null;
					
					
					// The descending index keeps the unvisited positions valid when the current
					// left element is removed.
					for (int li = (leftList.size() - 1); li >= 0; li--)
					{
						boolean matchFound = false;
						
						Object left = leftList.get(li);
						
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = (rightList.size() - 1); ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							
							
							// Elements that isSameObject accepts are consumed silently, without a
							// nested compare.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// same; yank left and right from lists and continue with processing remaining elements of
								// left list.
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							}
							else
							{
								logger.trace("(deployedPolicySetBindingssame object NOT found.");
								
								
								
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								
								// The declared element type passed is
								// MBPolicySetBindingsConfigurableService. The returned case and
								// class name drive everything below for this pair.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
										leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetBindingsConfigurableService");
								
								Set keys = compareClassInfo.keySet();
								
								Iterator iter = keys.iterator();
								
								Integer compareCase = (Integer)iter.next();
								
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName +
										"; case=" + compareCase);
	

								
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();

								compareLeft.setOriginalObject((ModelObject)left);
								
								
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();

								compareRight.setOriginalObject((ModelObject)right);
								
								
								logger.debug("(deployedPolicySetBindings leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
								

								
								// Dissimilar pairs are not compared, and the right element stays
								// available for later left elements.
								if (compareLeft.similarObject(compareRight) == true)
								{
									logger.debug("****** calling compareObject for attribute deployedPolicySetBindings");

									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (r.isEmpty() == false)
									{
										// A non-empty nested result is recorded as a matched pair
										// of bindings.
										arrayCmp.addNestedResultsMatch(r);
									}
									else 
									{
										// make sure these are not the same class types.
										// If they are then it is possible that under same guid, compare can be referring to different guid
										// reln links for the particular generic attr.
										// Have to check for various cases:
										// - Same class type
										// - Left and right not same but reln between.
										
										boolean diff = false;
										
										String leftCompareClassName = null;
										
										String rightCompareClassName = null;
										
										
										// An empty result with differing element interfaces is
										// checked for a class-type difference exactly as in the
										// barFile switch, and any entry goes into this attribute's
										// match list.
										switch(compareCase)
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Left-supertype climb over the right binding's
												// interfaces; sClass moves to each interface
												// visited.
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																
																compareRight.setOriginalObject((ModelObject)right);
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
											}
										break;
										
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Right-supertype climb over the left binding's
												// interfaces, re-wrapping the left side at each
												// ancestor below the right interface.
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																// In this branch compareLeft is rebuilt for this
																// ancestor, and the check below runs on it.
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																
																compareLeft.setOriginalObject((ModelObject)left);
																
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
										
												
											}											
										break;
										
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
											// Sibling binding types: left is checked first, then
											// right, and the first one with a set attribute
											// records Object Class Type.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																				
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
																
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff == true)
												{
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
														}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
																" (left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() + ")");
												}
											}											
										break;
										
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
													" (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
										break;
										
										case 5:	
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code.");
										
										break;
										}										
									}
									
									// shrinking list.
									logger.debug("(deployedPolicySetBindingssimilar object found.  " +
											"shrinking list.");
									
									logger.debug("removing left: " + left);
									
									// Every similar pair leaves both lists, whether or not an
									// entry was recorded.
									leftList.remove(left);
									
									logger.debug("removing right: " + right);
																
									rightList.remove(right);
	
									matchFound = true;
									
									break;
								}
								else
								{
									continue;
								}
							}
						}						
						
						// A left binding with no same or similar partner is reported left-only.
						if (matchFound == false)
						{
							// no match on the right; report this left object.
							compareLeft = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)left);
							 
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = deployedPolicySetBindings, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

						}
					}
					
					logger.debug("(deployedPolicySetBindings) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// go through remaining right list and report diff.
					for (int ri = (rightList.size() - 1); ri >= 0; ri--)
					{
						// Bindings left in rightList had no partner on the left and are reported
						// right-only.
						Object right  = rightList.get(ri);
						
						compareRight = new MBPolicySetBindingsConfigurableServiceCompare((MBPolicySetBindingsConfigurableService)right);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = deployedPolicySetBindings, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}

		}
		catch(Exception e)
		{
			// An exception ends the matching early, and bindings not yet visited are not reported.
			logger.error(e.toString(),e);
		}		

		// The attribute appears in results only when at least one binding was added to arrayCmp.
		if (arrayCmp.isEmpty() == false)
		{
			results.addNestedResults("deployedPolicySetBindings", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for deployedPolicySetBindings(com.seldelor.comparison.topology.app.messaging.mb.MBPolicySetBindingsConfigurableServiceCompare)" +
				" exec time: " + (endtime - starttime));
	}

    /**
     * compare multi-valued object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_deployedPolicySets (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		// Pairs the deployed policy sets of both groups using the same steps as the barFile
		// compare.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		
		Object[] rightArray = null;
		
		try
		{
			// An unset attribute means no array, which counts the same as an empty one.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasDeployedPolicySets())
			{
				leftArray = MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySets();
			}
	
			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasDeployedPolicySets())
			{
				rightArray = MBExecutionGroup.class.cast(obj.getOriginalObject()).getDeployedPolicySets();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// Neither group has policy sets, so there is nothing to record.
			if ( (((leftArray == null)||(leftArray.length == 0)) &&
				((rightArray == null)||(rightArray.length == 0)))
			   )
			{
				// same; do nothing
			}
			else if (
					(((leftArray != null)&&(leftArray.length != 0))||
					((rightArray != null)&&(rightArray.length != 0)))
			   )
			{
				// The left side is empty, so every right policy set is reported right-only with
				// null on the left.
				if (
					(((leftArray == null)||(leftArray.length == 0))&&
					((rightArray != null)&&(rightArray.length != 0)))
					)
				{
					for (int ri=0; ri < rightArray.length; ri++)
					{
						compareRight = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)rightArray[ri]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = deployedPolicySets, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (
						(((rightArray == null)||(rightArray.length == 0))&&
						((leftArray != null)&&(leftArray.length != 0)))
						)			
				{
					// The right side is empty, so every left policy set is reported left-only with
					// null on the right.
					for (int li=0; li < leftArray.length; li++)
					{
						compareLeft = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)leftArray[li]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = deployedPolicySets, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{	
					// consider issues in multi-valued compares:
					// 1. left length may be longer or shorter than right.
					// 2. list not in same order.
					// so solution is to do compare in this type of flow:
					// 1. compare an object on left list to an object on right list, and yank them from their respective
					// lists if they are the same or similar.
					// 2. report each left object without a match as missing in right.
					// 3. repeat until left list is done
					// 4. finally do a loop through right list and report each remaining object as missing in left. 
					logger.debug("deployedPolicySets" +
							"(com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare)" +
							"leftArray lengh=" + leftArray.length + "; " +
							"rightArray length=" + rightArray.length);

					// Copies taken so matched policy sets can be removed as they pair up; the
					// lists must support removal.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
	
					Class leftActualClass = null;
					
					Class rightActualClass = null;
					
					
					// Runs from the last left element down, so removing the current element never
					// moves one still to be visited.
					for (int li = (leftList.size() - 1); li >= 0; li--)
					{
						boolean matchFound = false;
						
						Object left = leftList.get(li);
						
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = (rightList.size() - 1); ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							
							
							// Identical policy sets are dropped from both lists with no entry and
							// no nested compare.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// same; yank left and right from lists and continue with processing remaining elements of
								// left list.
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							}
							else
							{
								logger.trace("(deployedPolicySetssame object NOT found.");
								
								
								
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								
								// MBPolicySetsConfigurableService is the declared type handed to
								// CompareUtil for this attribute.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
										leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBPolicySetsConfigurableService");
								
								Set keys = compareClassInfo.keySet();
								
								Iterator iter = keys.iterator();
								
								Integer compareCase = (Integer)iter.next();
								
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName +
										"; case=" + compareCase);
	

								
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();

								compareLeft.setOriginalObject((ModelObject)left);
								
								
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();

								compareRight.setOriginalObject((ModelObject)right);
								
								
								logger.debug("(deployedPolicySets leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
								

								
								// Only similar policy sets are compared; a dissimilar right
								// element is kept for the next left element.
								if (compareLeft.similarObject(compareRight) == true)
								{
									logger.debug("****** calling compareObject for attribute deployedPolicySets");

									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (r.isEmpty() == false)
									{
										// The pair differs in its attributes and is recorded as a
										// match.
										arrayCmp.addNestedResultsMatch(r);
									}
									else 
									{
										// make sure these are not the same class types.
										// If they are then it is possible that under same guid, compare can be referring to different guid
										// reln links for the particular generic attr.
										// Have to check for various cases:
										// - Same class type
										// - Left and right not same but reln between.
										
										boolean diff = false;
										
										String leftCompareClassName = null;
										
										String rightCompareClassName = null;
										
										
										// Class-type check for an empty nested compare, with the
										// same cases as the barFile switch.
										switch(compareCase)
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Right policy set's interfaces are climbed toward
												// the left interface, as in the barFile case 2.
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																
																compareRight.setOriginalObject((ModelObject)right);
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
											}
										break;
										
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Left policy set's interfaces are climbed toward
												// the right interface, as in the barFile case 3.
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																// In this branch compareLeft is rebuilt for this
																// ancestor, and the check below runs on it.
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																
																compareLeft.setOriginalObject((ModelObject)left);
																
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
										
												
											}											
										break;
										
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
											// Siblings: the left policy set is checked first with
											// its own comparer, and the right one only if the left
											// shows nothing set.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																				
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
																
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff == true)
												{
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
														}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
																" (left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() + ")");
												}
											}											
										break;
										
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
													" (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
										break;
										
										case 5:	
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code.");
										
										break;
										}										
									}
									
									// shrinking list.
									logger.debug("(deployedPolicySetssimilar object found.  " +
											"shrinking list.");
									
									logger.debug("removing left: " + left);
									
									// Similar policy sets are removed from both lists even when
									// the nested compare found nothing.
									leftList.remove(left);
									
									logger.debug("removing right: " + right);
																
									rightList.remove(right);
	
									matchFound = true;
									
									break;
								}
								else
								{
									continue;
								}
							}
						}						
						
						// An unmatched left policy set is reported left-only.
						if (matchFound == false)
						{
							// no match on the right; report this left object.
							compareLeft = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)left);
							 
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = deployedPolicySets, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

						}
					}
					
					logger.debug("(deployedPolicySets) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// go through remaining right list and report diff.
					for (int ri = (rightList.size() - 1); ri >= 0; ri--)
					{
						// Each remaining right policy set is reported right-only.
						Object right  = rightList.get(ri);
						
						compareRight = new MBPolicySetsConfigurableServiceCompare((MBPolicySetsConfigurableService)right);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = deployedPolicySets, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}

		}
		catch(Exception e)
		{
			// An exception ends the policy set matching; what was already added to arrayCmp is
			// still attached below.
			logger.error(e.toString(),e);
		}		

		if (arrayCmp.isEmpty() == false)
		{
			results.addNestedResults("deployedPolicySets", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for deployedPolicySets(com.seldelor.comparison.topology.app.messaging.mb.MBPolicySetsConfigurableServiceCompare)" +
				" exec time: " + (endtime - starttime));
	}

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_inactiveUserExitList (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			
			// The value is read only when the has-flag is set, so unset and null are
			// indistinguishable in the entry.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasInactiveUserExitList())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getInactiveUserExitList();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasInactiveUserExitList())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getInactiveUserExitList();
				logger.debug("right=" + right);
			}


			// No entry when both are absent or both are equal. One absent side records null there,
			// and two different values record both.
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				results.addNestedResults("inactiveUserExitList", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("inactiveUserExitList", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				// Compared through equals on the left value. Example: values X and Y give
				// inactiveUserExitList as (X, Y).
				if(left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = inactiveUserExitList");
					
					results.addNestedResults("inactiveUserExitList", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_isDebugPortActive (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			// Presence again comes only from the has-flags. The boolean values are read only when
			// a side is flagged.
			boolean left = MBExecutionGroup.class.cast(getOriginalObject()).hasIsDebugPortActive();
			
			boolean right = MBExecutionGroup.class.cast(obj.getOriginalObject()).hasIsDebugPortActive();
			
			// Neither side flagged means no entry, even if the stored booleans differ.
			if ((left == true)||(right == true))
			{
				if (left == false)
				{
					results.addNestedResults("isDebugPortActive", new PrimitiveCompareResults(null, MBExecutionGroup.class.cast(obj.getOriginalObject()).getIsDebugPortActive()));
				}
				else if (right == false)
				{
					results.addNestedResults("isDebugPortActive", new PrimitiveCompareResults(MBExecutionGroup.class.cast(getOriginalObject()).getIsDebugPortActive(), null));
				}
				else 
				{
					boolean leftVal = MBExecutionGroup.class.cast(getOriginalObject()).getIsDebugPortActive();
					
					boolean rightVal = MBExecutionGroup.class.cast(obj.getOriginalObject()).getIsDebugPortActive();
					
					// Both flagged: a differing pair is recorded boxed. Example: left true and
					// right false give isDebugPortActive as (true, false).
					if(leftVal != rightVal)
					{
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = isDebugPortActive");
						
						results.addNestedResults("isDebugPortActive", new PrimitiveCompareResults(Boolean.valueOf(leftVal), Boolean.valueOf(rightVal)));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_messageFlowDependencies (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			
			// The dependencies value is taken only from a side whose has-flag is set.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasMessageFlowDependencies())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getMessageFlowDependencies();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasMessageFlowDependencies())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getMessageFlowDependencies();
				logger.debug("right=" + right);
			}


			// Only one set side, or two unequal values, adds a messageFlowDependencies entry;
			// otherwise nothing is added.
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				results.addNestedResults("messageFlowDependencies", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("messageFlowDependencies", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				// Uses the left value's equals, so the value type decides what counts as equal
				// dependencies.
				if(left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = messageFlowDependencies");
					
					results.addNestedResults("messageFlowDependencies", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare multi-valued object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_messageFlows (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		// Pairs the message flows of both groups with the same match-then-report scheme as the
		// barFile compare.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		
		Object[] rightArray = null;
		
		try
		{
			// Each side contributes its flows only when the has-flag is set.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasMessageFlows())
			{
				leftArray = MBExecutionGroup.class.cast(getOriginalObject()).getMessageFlows();
			}
	
			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasMessageFlows())
			{
				rightArray = MBExecutionGroup.class.cast(obj.getOriginalObject()).getMessageFlows();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// No flows on either side, so there is no entry.
			if ( (((leftArray == null)||(leftArray.length == 0)) &&
				((rightArray == null)||(rightArray.length == 0)))
			   )
			{
				// same; do nothing
			}
			else if (
					(((leftArray != null)&&(leftArray.length != 0))||
					((rightArray != null)&&(rightArray.length != 0)))
			   )
			{
				// The left side has no flows, so each right flow is reported right-only without
				// being compared.
				if (
					(((leftArray == null)||(leftArray.length == 0))&&
					((rightArray != null)&&(rightArray.length != 0)))
					)
				{
					for (int ri=0; ri < rightArray.length; ri++)
					{
						compareRight = new MBMessageFlowCompare((MBMessageFlow)rightArray[ri]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = messageFlows, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (
						(((rightArray == null)||(rightArray.length == 0))&&
						((leftArray != null)&&(leftArray.length != 0)))
						)			
				{
					// The right side has no flows, so each left flow is reported left-only.
					for (int li=0; li < leftArray.length; li++)
					{
						compareLeft = new MBMessageFlowCompare((MBMessageFlow)leftArray[li]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = messageFlows, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{	
					// consider issues in multi-valued compares:
					// 1. left length may be longer or shorter than right.
					// 2. list not in same order.
					// so solution is to do compare in this type of flow:
					// 1. compare an object on left list to an object on right list, and yank them from their respective
					// lists if they are the same or similar.
					// 2. report each left object without a match as missing in right.
					// 3. repeat until left list is done
					// 4. finally do a loop through right list and report each remaining object as missing in left. 
					logger.debug("messageFlows" +
							"(com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare)" +
							"leftArray lengh=" + leftArray.length + "; " +
							"rightArray length=" + rightArray.length);

					// Removable copies of the flow arrays; the flows left in them after matching
					// are the unmatched ones.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
	
					Class leftActualClass = null;
					
					Class rightActualClass = null;
					
					
					// Backward walk, so removing the current flow keeps the remaining indices
					// valid.
					for (int li = (leftList.size() - 1); li >= 0; li--)
					{
						boolean matchFound = false;
						
						Object left = leftList.get(li);
						
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = (rightList.size() - 1); ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							
							
							// Identical flows pair up immediately and add no entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// same; yank left and right from lists and continue with processing remaining elements of
								// left list.
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							}
							else
							{
								logger.trace("(messageFlowssame object NOT found.");
								
								
								
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								
								// MBMessageFlow is the declared type used to choose the flow
								// compare class and the relation case.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
										leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow");
								
								Set keys = compareClassInfo.keySet();
								
								Iterator iter = keys.iterator();
								
								Integer compareCase = (Integer)iter.next();
								
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName +
										"; case=" + compareCase);
	

								
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();

								compareLeft.setOriginalObject((ModelObject)left);
								
								
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();

								compareRight.setOriginalObject((ModelObject)right);
								
								
								logger.debug("(messageFlows leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
								

								
								// A flow is paired only with a similar flow; the others stay in
								// rightList for later attempts.
								if (compareLeft.similarObject(compareRight) == true)
								{
									logger.debug("****** calling compareObject for attribute messageFlows");

									// Nested flow compare with the shared refMap, so flow pairs
									// already recorded there are not compared twice.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (r.isEmpty() == false)
									{
										arrayCmp.addNestedResultsMatch(r);
									}
									else 
									{
										// make sure these are not the same class types.
										// If they are then it is possible that under same guid, compare can be referring to different guid
										// reln links for the particular generic attr.
										// Have to check for various cases:
										// - Same class type
										// - Left and right not same but reln between.
										
										boolean diff = false;
										
										String leftCompareClassName = null;
										
										String rightCompareClassName = null;
										
										
										// Empty flow compare: the class-type branches may still
										// record an Object Class Type entry for differing flow
										// interfaces.
										switch(compareCase)
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Climbs the right flow's interfaces, rebuilding the
												// right comparer for each ancestor below the left
												// interface.
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																
																compareRight.setOriginalObject((ModelObject)right);
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
											}
										break;
										
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Climbs the left flow's interfaces, rebuilding the
												// left comparer for each ancestor below the right
												// interface.
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																// In this branch compareLeft is rebuilt for this
																// ancestor, and the check below runs on it.
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																
																compareLeft.setOriginalObject((ModelObject)left);
																
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
										
												
											}											
										break;
										
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
											// Sibling flow interfaces: each side is checked with
											// its own comparer, left before right.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																				
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
																
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff == true)
												{
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
														}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
																" (left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() + ")");
												}
											}											
										break;
										
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
													" (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
										break;
										
										case 5:	
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code.");
										
										break;
										}										
									}
									
									// shrinking list.
									logger.debug("(messageFlowssimilar object found.  " +
											"shrinking list.");
									
									logger.debug("removing left: " + left);
									
									// A similar flow pair is always removed here, entry or not.
									leftList.remove(left);
									
									logger.debug("removing right: " + right);
																
									rightList.remove(right);
	
									matchFound = true;
									
									break;
								}
								else
								{
									continue;
								}
							}
						}						
						
						// A left flow with no partner is reported left-only.
						if (matchFound == false)
						{
							// no match on the right; report this left object.
							compareLeft = new MBMessageFlowCompare((MBMessageFlow)left);
							 
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = messageFlows, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

						}
					}
					
					logger.debug("(messageFlows) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// go through remaining right list and report diff.
					for (int ri = (rightList.size() - 1); ri >= 0; ri--)
					{
						// Unpaired right flows are reported right-only.
						Object right  = rightList.get(ri);
						
						compareRight = new MBMessageFlowCompare((MBMessageFlow)right);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = messageFlows, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}

		}
		catch(Exception e)
		{
			// A failure stops flow matching where it happened; flows not yet visited go
			// unreported.
			logger.error(e.toString(),e);
		}		

		// The messageFlows entry exists only when some flow was added.
		if (arrayCmp.isEmpty() == false)
		{
			results.addNestedResults("messageFlows", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for messageFlows(com.seldelor.comparison.topology.app.messaging.mb.MBMessageFlowCompare)" +
				" exec time: " + (endtime - starttime));
	}

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_nodeTypes (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			
			// The node type value is read only when the has-flag is set.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasNodeTypes())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getNodeTypes();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasNodeTypes())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getNodeTypes();
				logger.debug("right=" + right);
			}


			// Both absent gives no entry, one absent gives a one-sided entry, and unequal values
			// give both values under nodeTypes.
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				results.addNestedResults("nodeTypes", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("nodeTypes", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = nodeTypes");
					
					results.addNestedResults("nodeTypes", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare multi-valued object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_properties (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		// Pairs the property elements with the same scheme as the barFile compare.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		
		Object[] rightArray = null;
		
		try
		{
			// Unset properties leave the array null, treated below as empty.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasProperties())
			{
				leftArray = MBExecutionGroup.class.cast(getOriginalObject()).getProperties();
			}
	
			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasProperties())
			{
				rightArray = MBExecutionGroup.class.cast(obj.getOriginalObject()).getProperties();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// No properties on either side, so no entry.
			if ( (((leftArray == null)||(leftArray.length == 0)) &&
				((rightArray == null)||(rightArray.length == 0)))
			   )
			{
				// same; do nothing
			}
			else if (
					(((leftArray != null)&&(leftArray.length != 0))||
					((rightArray != null)&&(rightArray.length != 0)))
			   )
			{
				// Only right has properties, so each is reported right-only.
				if (
					(((leftArray == null)||(leftArray.length == 0))&&
					((rightArray != null)&&(rightArray.length != 0)))
					)
				{
					for (int ri=0; ri < rightArray.length; ri++)
					{
						compareRight = new MBPropertyCompare((MBProperty)rightArray[ri]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = properties, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (
						(((rightArray == null)||(rightArray.length == 0))&&
						((leftArray != null)&&(leftArray.length != 0)))
						)			
				{
					// Only left has properties, so each is reported left-only.
					for (int li=0; li < leftArray.length; li++)
					{
						compareLeft = new MBPropertyCompare((MBProperty)leftArray[li]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = properties, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{	
					// consider issues in multi-valued compares:
					// 1. left length may be longer or shorter than right.
					// 2. list not in same order.
					// so solution is to do compare in this type of flow:
					// 1. compare an object on left list to an object on right list, and yank them from their respective
					// lists if they are the same or similar.
					// 2. report each left object without a match as missing in right.
					// 3. repeat until left list is done
					// 4. finally do a loop through right list and report each remaining object as missing in left. 
					logger.debug("properties" +
							"(com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare)" +
							"leftArray lengh=" + leftArray.length + "; " +
							"rightArray length=" + rightArray.length);

					// Working lists that shrink as properties pair up.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
	
					Class leftActualClass = null;
					
					Class rightActualClass = null;
					
					
					// The reverse index survives removal of the current left property.
					for (int li = (leftList.size() - 1); li >= 0; li--)
					{
						boolean matchFound = false;
						
						Object left = leftList.get(li);
						
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = (rightList.size() - 1); ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							
							
							// Identical properties are consumed with no entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// same; yank left and right from lists and continue with processing remaining elements of
								// left list.
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							}
							else
							{
								logger.trace("(propertiessame object NOT found.");
								
								
								
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								
								// MBProperty is passed as the declared type for choosing the
								// compare class.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
										leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBProperty");
								
								Set keys = compareClassInfo.keySet();
								
								Iterator iter = keys.iterator();
								
								Integer compareCase = (Integer)iter.next();
								
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName +
										"; case=" + compareCase);
	

								
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();

								compareLeft.setOriginalObject((ModelObject)left);
								
								
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();

								compareRight.setOriginalObject((ModelObject)right);
								
								
								logger.debug("(properties leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
								

								
								// Dissimilar properties are not compared and remain available for
								// other left properties.
								if (compareLeft.similarObject(compareRight) == true)
								{
									logger.debug("****** calling compareObject for attribute properties");

									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (r.isEmpty() == false)
									{
										// Differing similar properties are recorded as a match.
										arrayCmp.addNestedResultsMatch(r);
									}
									else 
									{
										// make sure these are not the same class types.
										// If they are then it is possible that under same guid, compare can be referring to different guid
										// reln links for the particular generic attr.
										// Have to check for various cases:
										// - Same class type
										// - Left and right not same but reln between.
										
										boolean diff = false;
										
										String leftCompareClassName = null;
										
										String rightCompareClassName = null;
										
										
										// Same class-type handling as the barFile switch when the
										// property compare came back empty.
										switch(compareCase)
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Left-supertype climb over the right property's
												// interfaces.
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																
																compareRight.setOriginalObject((ModelObject)right);
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
											}
										break;
										
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Right-supertype climb over the left property's
												// interfaces.
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																// In this branch compareLeft is rebuilt for this
																// ancestor, and the check below runs on it.
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																
																compareLeft.setOriginalObject((ModelObject)left);
																
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
										
												
											}											
										break;
										
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
											// Sibling property types: the left property is checked
											// first, then the right one.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																				
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
																
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff == true)
												{
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
														}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
																" (left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() + ")");
												}
											}											
										break;
										
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
													" (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
										break;
										
										case 5:	
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code.");
										
										break;
										}										
									}
									
									// shrinking list.
									logger.debug("(propertiessimilar object found.  " +
											"shrinking list.");
									
									logger.debug("removing left: " + left);
									
									// A similar property pair leaves both lists regardless of the
									// outcome.
									leftList.remove(left);
									
									logger.debug("removing right: " + right);
																
									rightList.remove(right);
	
									matchFound = true;
									
									break;
								}
								else
								{
									continue;
								}
							}
						}						
						
						// An unmatched left property is reported left-only.
						if (matchFound == false)
						{
							// no match on the right; report this left object.
							compareLeft = new MBPropertyCompare((MBProperty)left);
							 
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = properties, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

						}
					}
					
					logger.debug("(properties) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// go through remaining right list and report diff.
					for (int ri = (rightList.size() - 1); ri >= 0; ri--)
					{
						// Remaining right properties are reported right-only.
						Object right  = rightList.get(ri);
						
						compareRight = new MBPropertyCompare((MBProperty)right);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = properties, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}

		}
		catch(Exception e)
		{
			// An exception cuts the property matching short; arrayCmp keeps what was added so far.
			logger.error(e.toString(),e);
		}		

		if (arrayCmp.isEmpty() == false)
		{
			results.addNestedResults("properties", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for properties(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare)" +
				" exec time: " + (endtime - starttime));
	}

    /**
     * compare multi-valued object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_propertyEntities (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		// Pairs the property entities with the same scheme as the barFile compare.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		
		Object[] rightArray = null;
		
		try
		{
			// An entity array is read only from a side whose has-flag is set.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasPropertyEntities())
			{
				leftArray = MBExecutionGroup.class.cast(getOriginalObject()).getPropertyEntities();
			}
	
			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasPropertyEntities())
			{
				rightArray = MBExecutionGroup.class.cast(obj.getOriginalObject()).getPropertyEntities();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// No entities anywhere, so no entry.
			if ( (((leftArray == null)||(leftArray.length == 0)) &&
				((rightArray == null)||(rightArray.length == 0)))
			   )
			{
				// same; do nothing
			}
			else if (
					(((leftArray != null)&&(leftArray.length != 0))||
					((rightArray != null)&&(rightArray.length != 0)))
			   )
			{
				// Entities only on the right are each reported right-only, uncompared.
				if (
					(((leftArray == null)||(leftArray.length == 0))&&
					((rightArray != null)&&(rightArray.length != 0)))
					)
				{
					for (int ri=0; ri < rightArray.length; ri++)
					{
						compareRight = new MBPropertyEntityCompare((MBPropertyEntity)rightArray[ri]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = propertyEntities, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if (
						(((rightArray == null)||(rightArray.length == 0))&&
						((leftArray != null)&&(leftArray.length != 0)))
						)			
				{
					// Entities only on the left are each reported left-only, uncompared.
					for (int li=0; li < leftArray.length; li++)
					{
						compareLeft = new MBPropertyEntityCompare((MBPropertyEntity)leftArray[li]);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = propertyEntities, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else
				{	
					// consider issues in multi-valued compares:
					// 1. left length may be longer or shorter than right.
					// 2. list not in same order.
					// so solution is to do compare in this type of flow:
					// 1. compare an object on left list to an object on right list, and yank them from their respective
					// lists if they are the same or similar.
					// 2. report each left object without a match as missing in right.
					// 3. repeat until left list is done
					// 4. finally do a loop through right list and report each remaining object as missing in left. 
					logger.debug("propertyEntities" +
							"(com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare)" +
							"leftArray lengh=" + leftArray.length + "; " +
							"rightArray length=" + rightArray.length);

					// Copies that lose each entity as it pairs, so leftovers are the unmatched
					// ones.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
	
					Class leftActualClass = null;
					
					Class rightActualClass = null;
					
					
					// Descending order keeps the lower indices stable across the removal of the
					// current entity.
					for (int li = (leftList.size() - 1); li >= 0; li--)
					{
						boolean matchFound = false;
						
						Object left = leftList.get(li);
						
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = (rightList.size() - 1); ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							
							
							// Identical entities are removed silently.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								// same; yank left and right from lists and continue with processing remaining elements of
								// left list.
								leftList.remove(left);
								rightList.remove(right);
								
								matchFound = true;
								
								break;
							}
							else
							{
								logger.trace("(propertyEntitiessame object NOT found.");
								
								
								
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								
								// MBPropertyEntity is the declared type for picking the compare
								// class and case.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
										leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBPropertyEntity");
								
								Set keys = compareClassInfo.keySet();
								
								Iterator iter = keys.iterator();
								
								Integer compareCase = (Integer)iter.next();
								
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName +
										"; case=" + compareCase);
	

								
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();

								compareLeft.setOriginalObject((ModelObject)left);
								
								
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();

								compareRight.setOriginalObject((ModelObject)right);
								
								
								logger.debug("(propertyEntities leftGuid=" + compareLeft.toString() +
										"; rightGuid=" + compareRight.toString());
								

								
								// Entity pairs must pass similarObject before they are compared or
								// consumed.
								if (compareLeft.similarObject(compareRight) == true)
								{
									logger.debug("****** calling compareObject for attribute propertyEntities");

									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if (r.isEmpty() == false)
									{
										// An entity pair with differing attributes is recorded as
										// a match.
										arrayCmp.addNestedResultsMatch(r);
									}
									else 
									{
										// make sure these are not the same class types.
										// If they are then it is possible that under same guid, compare can be referring to different guid
										// reln links for the particular generic attr.
										// Have to check for various cases:
										// - Same class type
										// - Left and right not same but reln between.
										
										boolean diff = false;
										
										String leftCompareClassName = null;
										
										String rightCompareClassName = null;
										
										
										// An empty entity compare falls through to the class-type
										// cases, as in the barFile switch.
										switch(compareCase)
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Climbs the right entity's interfaces toward the
												// left interface.
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																
																compareRight.setOriginalObject((ModelObject)right);
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
											}
										break;
										
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
									 
											}
											else
											{
												// Climbs the left entity's interfaces toward the
												// right interface.
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													
													for (int i = 0; i < supers.length; i++)
													{
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														
														if (supers[i].getName().equals(rootCls.getName()))
														{
															// if here, unexpected case.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: " + leftActualClass.getName() + 
																		"; right:" + rightActualClass.getName() + ")");
															
															ctd = false;
															
															break;
														}
														else
														{
															sClass = supers[i];
															
															if (rootCls.isAssignableFrom(sClass) == true)
															{														
																// In this branch compareLeft is rebuilt for this
																// ancestor, and the check below runs on it.
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																								
																compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																
																compareLeft.setOriginalObject((ModelObject)left);
																
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															else
															{
																if (i == (supers.length - 1))
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
																				rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff == true)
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
										
												
											}											
										break;
										
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	
											// Sibling entity types are checked left first, then
											// right.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																				
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												
												arrayCmp.addNestedResultsMatch(r);
																
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff == true)
												{
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r);
														}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
																" (left: " + leftActualClass.getName() + 
																"; right:" + rightActualClass.getName() + ")");
												}
											}											
										break;
										
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
													" (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
										break;
										
										case 5:	
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
												"need to check the null handling code.");
										
										break;
										}										
									}
									
									// shrinking list.
									logger.debug("(propertyEntitiessimilar object found.  " +
											"shrinking list.");
									
									logger.debug("removing left: " + left);
									
									// Similar entity pairs are removed unconditionally.
									leftList.remove(left);
									
									logger.debug("removing right: " + right);
																
									rightList.remove(right);
	
									matchFound = true;
									
									break;
								}
								else
								{
									continue;
								}
							}
						}						
						
						// An unmatched left entity is reported left-only.
						if (matchFound == false)
						{
							// no match on the right; report this left object.
							compareLeft = new MBPropertyEntityCompare((MBPropertyEntity)left);
							 
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = propertyEntities, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

						}
					}
					
					logger.debug("(propertyEntities) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// go through remaining right list and report diff.
					for (int ri = (rightList.size() - 1); ri >= 0; ri--)
					{
						// Remaining right entities are reported right-only.
						Object right  = rightList.get(ri);
						
						compareRight = new MBPropertyEntityCompare((MBPropertyEntity)right);
						 
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = propertyEntities, left missing");

						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}

		}
		catch(Exception e)
		{
			// An exception ends entity matching at that point.
			logger.error(e.toString(),e);
		}		

		if (arrayCmp.isEmpty() == false)
		{
			// propertyEntities is added only when arrayCmp holds something.
			results.addNestedResults("propertyEntities", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for propertyEntities(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyEntityCompare)" +
				" exec time: " + (endtime - starttime));
	}

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_traceFilter (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			
			// The trace filter is read only when flagged, so unset and null look the same here.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasTraceFilter())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getTraceFilter();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasTraceFilter())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getTraceFilter();
				logger.debug("right=" + right);
			}


			// Both absent adds nothing. One absent or an equals mismatch adds a traceFilter entry
			// with null in the missing slot.
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				results.addNestedResults("traceFilter", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("traceFilter", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				// Example: filters F1 and F2 give traceFilter as (F1, F2); equal filters give
				// nothing.
				if(left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = traceFilter");
					
					results.addNestedResults("traceFilter", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_traceLevel (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			// The has-flags alone decide presence for the trace level.
			boolean left = MBExecutionGroup.class.cast(getOriginalObject()).hasTraceLevel();
			
			boolean right = MBExecutionGroup.class.cast(obj.getOriginalObject()).hasTraceLevel();
			
			// Neither side flagged gives no entry, regardless of the stored levels.
			if ((left == true)||(right == true))
			{
				if (left == false)
				{
					results.addNestedResults("traceLevel", new PrimitiveCompareResults(null, MBExecutionGroup.class.cast(obj.getOriginalObject()).getTraceLevel()));
				}
				else if (right == false)
				{
					results.addNestedResults("traceLevel", new PrimitiveCompareResults(MBExecutionGroup.class.cast(getOriginalObject()).getTraceLevel(), null));
				}
				else 
				{
					// Both flagged: the levels are compared with != and boxed only for the entry.
					// Example: 1 against 2 gives traceLevel as (1, 2).
					if(MBExecutionGroup.class.cast(getOriginalObject()).getTraceLevel() != MBExecutionGroup.class.cast(obj.getOriginalObject()).getTraceLevel())
					{
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = traceLevel");
						
						results.addNestedResults("traceLevel", new PrimitiveCompareResults(Integer.valueOf(MBExecutionGroup.class.cast(getOriginalObject()).getTraceLevel()), Integer.valueOf(MBExecutionGroup.class.cast(obj.getOriginalObject()).getTraceLevel())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_traceNodeLevel (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			// Presence for the node trace level comes only from the has-flags.
			boolean left = MBExecutionGroup.class.cast(getOriginalObject()).hasTraceNodeLevel();
			
			boolean right = MBExecutionGroup.class.cast(obj.getOriginalObject()).hasTraceNodeLevel();
			
			// No entry unless at least one side is flagged.
			if ((left == true)||(right == true))
			{
				if (left == false)
				{
					results.addNestedResults("traceNodeLevel", new PrimitiveCompareResults(null, MBExecutionGroup.class.cast(obj.getOriginalObject()).getTraceNodeLevel()));
				}
				else if (right == false)
				{
					results.addNestedResults("traceNodeLevel", new PrimitiveCompareResults(MBExecutionGroup.class.cast(getOriginalObject()).getTraceNodeLevel(), null));
				}
				else 
				{
					// Both flagged: a mismatch is recorded with both levels boxed, and equal
					// levels record nothing.
					if(MBExecutionGroup.class.cast(getOriginalObject()).getTraceNodeLevel() != MBExecutionGroup.class.cast(obj.getOriginalObject()).getTraceNodeLevel())
					{
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = traceNodeLevel");
						
						results.addNestedResults("traceNodeLevel", new PrimitiveCompareResults(Integer.valueOf(MBExecutionGroup.class.cast(getOriginalObject()).getTraceNodeLevel()), Integer.valueOf(MBExecutionGroup.class.cast(obj.getOriginalObject()).getTraceNodeLevel())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_userTraceFilter (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			
			// The user trace filter is read only from flagged sides.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasUserTraceFilter())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getUserTraceFilter();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasUserTraceFilter())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getUserTraceFilter();
				logger.debug("right=" + right);
			}


			// One set side or two unequal filters produce a userTraceFilter entry; otherwise
			// nothing is added.
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				results.addNestedResults("userTraceFilter", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("userTraceFilter", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = userTraceFilter");
					
					results.addNestedResults("userTraceFilter", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_userTraceLevel (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			// Presence for the user trace level is the has-flag alone.
			boolean left = MBExecutionGroup.class.cast(getOriginalObject()).hasUserTraceLevel();
			
			boolean right = MBExecutionGroup.class.cast(obj.getOriginalObject()).hasUserTraceLevel();
			
			// Unflagged on both sides gives no entry.
			if ((left == true)||(right == true))
			{
				if (left == false)
				{
					results.addNestedResults("userTraceLevel", new PrimitiveCompareResults(null, MBExecutionGroup.class.cast(obj.getOriginalObject()).getUserTraceLevel()));
				}
				else if (right == false)
				{
					results.addNestedResults("userTraceLevel", new PrimitiveCompareResults(MBExecutionGroup.class.cast(getOriginalObject()).getUserTraceLevel(), null));
				}
				else 
				{
					// Compared with != when both sides are flagged; only a mismatch is recorded.
					if(MBExecutionGroup.class.cast(getOriginalObject()).getUserTraceLevel() != MBExecutionGroup.class.cast(obj.getOriginalObject()).getUserTraceLevel())
					{
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = userTraceLevel");
						
						results.addNestedResults("userTraceLevel", new PrimitiveCompareResults(Integer.valueOf(MBExecutionGroup.class.cast(getOriginalObject()).getUserTraceLevel()), Integer.valueOf(MBExecutionGroup.class.cast(obj.getOriginalObject()).getUserTraceLevel())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_isRunning (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			// The running state counts as present only through its has-flag.
			boolean left = MBExecutionGroup.class.cast(getOriginalObject()).hasIsRunning();
			
			boolean right = MBExecutionGroup.class.cast(obj.getOriginalObject()).hasIsRunning();
			
			// Neither side flagged records nothing.
			if ((left == true)||(right == true))
			{
				if (left == false)
				{
					results.addNestedResults("isRunning", new PrimitiveCompareResults(null, MBExecutionGroup.class.cast(obj.getOriginalObject()).getIsRunning()));
				}
				else if (right == false)
				{
					results.addNestedResults("isRunning", new PrimitiveCompareResults(MBExecutionGroup.class.cast(getOriginalObject()).getIsRunning(), null));
				}
				else 
				{
					// Both flagged: a mismatch records the two values boxed with Integer.valueOf.
					if(MBExecutionGroup.class.cast(getOriginalObject()).getIsRunning() != MBExecutionGroup.class.cast(obj.getOriginalObject()).getIsRunning())
					{
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = isRunning");
						
						results.addNestedResults("isRunning", new PrimitiveCompareResults(Integer.valueOf(MBExecutionGroup.class.cast(getOriginalObject()).getIsRunning()), Integer.valueOf(MBExecutionGroup.class.cast(obj.getOriginalObject()).getIsRunning())));
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_longDesc (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			
			// The long description is read only when flagged.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasLongDesc())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getLongDesc();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasLongDesc())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getLongDesc();
				logger.debug("right=" + right);
			}


			// Both absent adds nothing, one absent adds a one-sided entry, and unequal text adds
			// both values under longDesc.
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				results.addNestedResults("longDesc", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("longDesc", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = longDesc");
					
					results.addNestedResults("longDesc", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

    /**
     * compare single-valued primitive object attribute.
     * 
     * @param obj   object to compare to
     * @param results   object compare results
     */
	void compareAttribute_uuid (
		MBExecutionGroupCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			
			// The uuid is read only from sides whose has-flag is set.
			if(MBExecutionGroup.class.cast(getOriginalObject()).hasUuid())
			{
				left = MBExecutionGroup.class.cast(getOriginalObject()).getUuid();
				logger.debug("left=" + left);
			}

			if(MBExecutionGroup.class.cast(obj.getOriginalObject()).hasUuid())
			{
				right = MBExecutionGroup.class.cast(obj.getOriginalObject()).getUuid();
				logger.debug("right=" + right);
			}


			// A uuid present on one side only, or two unequal uuids, adds a uuid entry; matching
			// or absent uuids add none.
			if ((left == null)&&(right == null))
			{
				// same
			}
			else if (left == null)
			{
				results.addNestedResults("uuid", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("uuid", new PrimitiveCompareResults(left, null));
			}
			else 
			{ 
				if(left.equals(right) == false)
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBExecutionGroupCompare - Diff = uuid");
					
					results.addNestedResults("uuid", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
	}

	

	//////////////////////////////////////////////////////////////////////
	/// compare the obj to this (MBExecutionGroup)
	//////////////////////////////////////////////////////////////////////
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep)
    {
		// Top-level entry point. It starts with an empty TwoDimensionalMap, so no pair counts as
		// already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compare all attributes of this object with those of the given one.
     *  
     * @param o  object to compare to
     * @param refMap  pairs that have been compared already
     * @return object compare results
     */
	@SuppressWarnings("unchecked")
	@Override
	public ObjectCompareResults compareObject(
		ICompare o, 
		boolean includeDynamic,
		boolean includeDeep,
		final TwoDimensionalMap refMap)
	{
		// compareObject with refMap: the shared map is passed on unchanged to the superclass and
		// to every nested element and broker compare, so all of them see one record of compared
		// pairs.
		final ModelObject thisOriginalObject = getOriginalObject();

		final ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " +
					leftActualClassName +
					" of guid " + thisOriginalObject.getGuid() + 
					"  and that object " + rightActualClassName +
					" of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}		
		
		// A pair already in refMap is not compared again. It gets a results object holding just
		// the two originals, which ends recursion when objects refer back to each other.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// This cast requires o to be an MBExecutionGroupCompare; another comparer type throws
			// ClassCastException here.
			return new ObjectCompareResults(getOriginalObject(), MBExecutionGroupCompare.class.cast(o).getOriginalObject());
		}
		
		// Called on both originals before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Starts from the superclass results, which hold the inherited attribute comparisons.
		// Every compareAttribute call below adds to this same object.
		final ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		MBExecutionGroupCompare obj;
		try {
			// If o is a different comparer type, only the inherited comparison is returned.
			obj = MBExecutionGroupCompare.class.cast(o);
		} catch (Exception ex) {
			return results;
		}

		//////////////////////////////////////////
		// call compareAttribute method for each attribute 
		//////////////////////////////////////////
		compareAttribute_activeUserExitList (obj, results, includeDynamic, includeDeep, refMap);
		// Each call catches and logs its own exceptions, so a failing attribute leaves the others
		// unaffected. The calls share no state other than results and refMap.
		compareAttribute_barFile (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_barFileNames (obj, results, includeDynamic, includeDeep, refMap);
		// broker is the one single-valued reference compared in depth. barFile,
		// deployedPolicySetBindings, deployedPolicySets, messageFlows, properties and
		// propertyEntities are the array attributes.
		compareAttribute_broker (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_debugPort (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_deployedPolicySetBindings (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_deployedPolicySets (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_inactiveUserExitList (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isDebugPortActive (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messageFlowDependencies (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_messageFlows (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_nodeTypes (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_properties (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_propertyEntities (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_traceFilter (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_traceLevel (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_traceNodeLevel (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_userTraceFilter (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_userTraceLevel (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isRunning (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_longDesc (obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_uuid (obj, results, includeDynamic, includeDeep, refMap);
		
		
		// The same results object the superclass returned, now extended with this class's
		// attribute entries.
		return results;
	}
		
	
	/**
	 * Returns true as soon as one attribute counts as set. Object and text attributes need the
	 * has-flag and a non-null value, arrays also a length above zero, and flagged primitive
	 * attributes count on the flag alone. The checks run in the same order as compareObject's
	 * calls.
	 */
	@Override public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false; 
		
		getOriginalObject();
		
		// This cast sits outside the try, so an original object of another model type throws here
		// instead of returning false. A null original only prints as null and then fails inside
		// the try.
		logger.trace("hasNotNullAttr() - this original object: " + (MBExecutionGroup)getOriginalObject());
		
		try
		{
		
			
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasActiveUserExitList()
				)
			{
					logger.trace("activeUserExitList="+ MBExecutionGroup.class.cast(getOriginalObject()).getActiveUserExitList());
				
				// A flagged but null list does not count, and the scan moves on to barFile.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getActiveUserExitList() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("activeUserExitList is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasBarFile()
				)
			{
					logger.trace("barFile="+ MBExecutionGroup.class.cast(getOriginalObject()).getBarFile());
				
					logger.trace("barFile array length=" + (MBExecutionGroup.class.cast(getOriginalObject()).getBarFile() == null ? null : MBExecutionGroup.class.cast(getOriginalObject()).getBarFile().length));
				
				// A flagged bar file array with no elements does not count as set.
				if ((MBExecutionGroup.class.cast(getOriginalObject()).getBarFile() != null)&&
					(MBExecutionGroup.class.cast(getOriginalObject()).getBarFile().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("barFile is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasBarFileNames()
				)
			{
					logger.trace("barFileNames="+ MBExecutionGroup.class.cast(getOriginalObject()).getBarFileNames());
				
				// Bar file names must be non-null as well as flagged.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getBarFileNames() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("barFileNames is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasBroker()
				)
			{
					logger.trace("broker="+ MBExecutionGroup.class.cast(getOriginalObject()).getBroker());
				
				// The broker reference counts only when it is non-null.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getBroker() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("broker is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasDebugPort()
				)
			{
					logger.trace("debugPort="+ MBExecutionGroup.class.cast(getOriginalObject()).getDebugPort());
					
					// Primitive attribute: the flag alone makes it count, whatever the value, even
					// a debugPort of 0.
					foundNotNullAttr = true;
						
					logger.trace("debugPort is not null");
					
					return foundNotNullAttr; 
					
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasDeployedPolicySetBindings()
				)
			{
					logger.trace("deployedPolicySetBindings="+ MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySetBindings());
				
					logger.trace("deployedPolicySetBindings array length=" + (MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySetBindings() == null ? null : MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySetBindings().length));
				
				// A flagged bindings array must also be non-empty to count.
				if ((MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySetBindings() != null)&&
					(MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySetBindings().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("deployedPolicySetBindings is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasDeployedPolicySets()
				)
			{
					logger.trace("deployedPolicySets="+ MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySets());
				
					logger.trace("deployedPolicySets array length=" + (MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySets() == null ? null : MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySets().length));
				
				// Policy sets count only when flagged and holding at least one element.
				if ((MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySets() != null)&&
					(MBExecutionGroup.class.cast(getOriginalObject()).getDeployedPolicySets().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("deployedPolicySets is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasInactiveUserExitList()
				)
			{
					logger.trace("inactiveUserExitList="+ MBExecutionGroup.class.cast(getOriginalObject()).getInactiveUserExitList());
				
				// The inactive list must be flagged and non-null.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getInactiveUserExitList() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("inactiveUserExitList is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasIsDebugPortActive()
				)
			{
					logger.trace("isDebugPortActive="+ MBExecutionGroup.class.cast(getOriginalObject()).getIsDebugPortActive());
					
					// A flagged isDebugPortActive counts even when its value is false.
					foundNotNullAttr = true;
						
					logger.trace("isDebugPortActive is not null");
					
					return foundNotNullAttr; 
					
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasMessageFlowDependencies()
				)
			{
					logger.trace("messageFlowDependencies="+ MBExecutionGroup.class.cast(getOriginalObject()).getMessageFlowDependencies());
				
				// Dependencies count when flagged and non-null.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getMessageFlowDependencies() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("messageFlowDependencies is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasMessageFlows()
				)
			{
					logger.trace("messageFlows="+ MBExecutionGroup.class.cast(getOriginalObject()).getMessageFlows());
				
					logger.trace("messageFlows array length=" + (MBExecutionGroup.class.cast(getOriginalObject()).getMessageFlows() == null ? null : MBExecutionGroup.class.cast(getOriginalObject()).getMessageFlows().length));
				
				// Message flows count only when flagged and non-empty.
				if ((MBExecutionGroup.class.cast(getOriginalObject()).getMessageFlows() != null)&&
					(MBExecutionGroup.class.cast(getOriginalObject()).getMessageFlows().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("messageFlows is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasNodeTypes()
				)
			{
					logger.trace("nodeTypes="+ MBExecutionGroup.class.cast(getOriginalObject()).getNodeTypes());
				
				// Node types count when flagged and non-null.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getNodeTypes() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("nodeTypes is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasProperties()
				)
			{
					logger.trace("properties="+ MBExecutionGroup.class.cast(getOriginalObject()).getProperties());
				
					logger.trace("properties array length=" + (MBExecutionGroup.class.cast(getOriginalObject()).getProperties() == null ? null : MBExecutionGroup.class.cast(getOriginalObject()).getProperties().length));
				
				// Properties count only when flagged and non-empty.
				if ((MBExecutionGroup.class.cast(getOriginalObject()).getProperties() != null)&&
					(MBExecutionGroup.class.cast(getOriginalObject()).getProperties().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("properties is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasPropertyEntities()
				)
			{
					logger.trace("propertyEntities="+ MBExecutionGroup.class.cast(getOriginalObject()).getPropertyEntities());
				
					logger.trace("propertyEntities array length=" + (MBExecutionGroup.class.cast(getOriginalObject()).getPropertyEntities() == null ? null : MBExecutionGroup.class.cast(getOriginalObject()).getPropertyEntities().length));
				
				// Property entities count only when flagged and non-empty.
				if ((MBExecutionGroup.class.cast(getOriginalObject()).getPropertyEntities() != null)&&
					(MBExecutionGroup.class.cast(getOriginalObject()).getPropertyEntities().length != 0))
				{
					foundNotNullAttr = true;
					
					logger.trace("propertyEntities is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasTraceFilter()
				)
			{
					logger.trace("traceFilter="+ MBExecutionGroup.class.cast(getOriginalObject()).getTraceFilter());
				
				// The trace filter counts when flagged and non-null.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getTraceFilter() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("traceFilter is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasTraceLevel()
				)
			{
					logger.trace("traceLevel="+ MBExecutionGroup.class.cast(getOriginalObject()).getTraceLevel());
					
					// A flagged trace level counts whatever its number.
					foundNotNullAttr = true;
						
					logger.trace("traceLevel is not null");
					
					return foundNotNullAttr; 
					
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasTraceNodeLevel()
				)
			{
					logger.trace("traceNodeLevel="+ MBExecutionGroup.class.cast(getOriginalObject()).getTraceNodeLevel());
					
					// A flagged node trace level counts whatever its number.
					foundNotNullAttr = true;
						
					logger.trace("traceNodeLevel is not null");
					
					return foundNotNullAttr; 
					
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasUserTraceFilter()
				)
			{
					logger.trace("userTraceFilter="+ MBExecutionGroup.class.cast(getOriginalObject()).getUserTraceFilter());
				
				// The user trace filter counts when flagged and non-null.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getUserTraceFilter() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("userTraceFilter is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasUserTraceLevel()
				)
			{
					logger.trace("userTraceLevel="+ MBExecutionGroup.class.cast(getOriginalObject()).getUserTraceLevel());
					
					// A flagged user trace level counts on its own.
					foundNotNullAttr = true;
						
					logger.trace("userTraceLevel is not null");
					
					return foundNotNullAttr; 
					
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasIsRunning()
				)
			{
					logger.trace("isRunning="+ MBExecutionGroup.class.cast(getOriginalObject()).getIsRunning());
					
					// A flagged running state counts on its own.
					foundNotNullAttr = true;
						
					logger.trace("isRunning is not null");
					
					return foundNotNullAttr; 
					
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasLongDesc()
				)
			{
					logger.trace("longDesc="+ MBExecutionGroup.class.cast(getOriginalObject()).getLongDesc());
				
				// The long description counts when flagged and non-null.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getLongDesc() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("longDesc is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
			if (
				MBExecutionGroup.class.cast(getOriginalObject()).hasUuid()
				)
			{
					logger.trace("uuid="+ MBExecutionGroup.class.cast(getOriginalObject()).getUuid());
				
				// The uuid is the last check, counting when flagged and non-null.
				if ( MBExecutionGroup.class.cast(getOriginalObject()).getUuid() != null)
				{
					foundNotNullAttr = true;
					
					logger.trace("uuid is not null");
			
					return foundNotNullAttr; 
				}
					
			}
				
		}
		catch(Exception e)
		{
			// An exception ends the scan, and the flag is returned as it stood, which is false
			// unless it was set just before the failure.
			logger.error(e.toString(),e);
		}		
		

		// Reached when no attribute qualified or after a caught exception.
		return foundNotNullAttr; 
	}
}
