/*
 * Compares two FilterSet model objects attribute by attribute and gathers the differences into an
 * ObjectCompareResults tree. compareObject drives the work: it checks the shared refMap for a pair
 * already compared, registers a fresh result for the pair, then calls one compareAttribute_ method
 * per attribute in a fixed order, and each of those appends a nested entry only when the two sides
 * differ. Scalar attributes record (left, null), (null, right) or (left, right). The filter list
 * is matched element by element: identical elements are dropped, similar ones are compared
 * recursively through compare classes resolved by name, and any leftovers are reported as present
 * on one side only. hasNotNullAttr reports whether any attribute is set, and the list matching
 * calls it on per-element compare objects to decide whether a class-type difference must be
 * recorded.
 */
package com.seldelor.comparison.discovery.template;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterSetCompare extends ICompare {

  /**
   * A single logger shared by every instance. Attribute diffs go to debug and per-element matching
   * detail goes to trace.
   */
  private static Logger logger = LogFactory.getLogger(FilterSetCompare.class);
  /**
   * The FilterSet this comparer wraps; it stays null until the constructor or setOriginalObject
   * supplies one. Every compareAttribute_ method casts both this value and the other comparer's
   * value to FilterSet, so both must be set before compareObject runs.
   */
  private FilterSet originalObject = null;
  
  public FilterSetCompare(FilterSet obj) {
		originalObject = obj;
  }
  
  /**
   * Lets the class be created by reflection through Class.forName(...).newInstance(), which is how
   * the filter list matching builds compare objects; the wrapped object is then supplied through
   * setOriginalObject.
   */
  public FilterSetCompare() {}
  
  /**
   * The cast throws ClassCastException when mo is not a FilterSet. A null argument passes the cast
   * and clears the wrapped object.
   */
  public void setOriginalObject(ModelObject mo) {
		originalObject = (FilterSet) mo;
  }

  public ModelObject getOriginalObject() {
		return originalObject;
  }

  /**
   * Two comparers are equal when their wrapped objects have equal guids, whatever the concrete
   * comparer class. Any failure is caught and reported as not equal, such as a non-ICompare
   * argument, a null argument (which fails at getOriginalObject), a null wrapped object or a null
   * guid.
   */
  public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();        
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
  }

  /**
   * Hashes by the guid so the value agrees with equals. When the wrapped object or its guid is
   * missing, it falls back to the identity-based hash.
   */
  public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} 
		catch(Exception e)	{
			return super.hashCode();
		}
  }

  /**
   * Prints the concrete class name plus the guid. If the guid cannot be read, it falls back to
   * Object's default form.
   */
  public String toString()  {
		try	{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
  }
	
	/**
	 * Decides whether two comparers should be paired during list matching. Only a null argument
	 * gives false. notSimilar starts false and nothing changes it, so every non-null argument is
	 * reported as similar, and the filterList matching pairs a left element with the first right
	 * candidate it reaches that is not identical.
	 */
	public boolean similarObject(ICompare obj) {

		if(obj == null) {
			return false;
		}

		// The debug line dereferences both wrapped objects and their guids. It is guarded on its
		// own so that a missing guid only logs an error and does not change the answer.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		
		
		
		if(!notSimilar) { 
			return true;
		}
		else {
			return false;
		}

	}

  /**
   * boolExp is an int held behind a presence flag. Presence alone decides the one-sided cases, and
   * the values are boxed so they can sit in a PrimitiveCompareResults. Example: left has boolExp 3
   * and right has none, so the result is ("boolExp", 3, null). If both have 3, nothing is added.
   */
  void compareAttribute_boolExp(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false; 
			boolean right = false;

			left = ((FilterSet)getOriginalObject()).hasBoolExp();			
			right = ((FilterSet)obj.getOriginalObject()).hasBoolExp();
			// When neither side has the attribute, nothing is recorded, even though getBoolExp
			// would still return some int.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("boolExp",
						new PrimitiveCompareResults(null, Integer.valueOf(((FilterSet)obj.getOriginalObject()).getBoolExp())));
				} else if (left && !right) {
					results.addNestedResults("boolExp",
						new PrimitiveCompareResults(Integer.valueOf(((FilterSet)getOriginalObject()).getBoolExp()), null));
				} else if (((FilterSet)getOriginalObject()).getBoolExp() != 
					         ((FilterSet)obj.getOriginalObject()).getBoolExp()) {
					// This is reached only when both sides have the attribute. The ints are
					// compared with !=, so only a real value change is recorded.
					logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = boolExp");
					results.addNestedResults("boolExp",
						new PrimitiveCompareResults(Integer.valueOf(((FilterSet)getOriginalObject()).getBoolExp()),Integer.valueOf(((FilterSet)obj.getOriginalObject()).getBoolExp())));
				}
			}
		} 
		catch(Exception e) {
			// Any failure, such as a wrapped object that is not a FilterSet, is logged and
			// swallowed. compareObject then continues with the next attribute.
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * Matches the two filter lists element by element and collects the outcome into one
   * ArrayCompareResults. Elements on the left only go to the left bucket, elements on the right
   * only go to the right bucket, and paired elements with differences go to the match bucket.
   * Identical elements and paired elements with no differences leave no trace. The array result is
   * attached under "filterList" only if it ends up non-empty.
   */
  void compareAttribute_filterList(FilterSetCompare obj, ObjectCompareResults results,
			  boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end.
		long starttime = System.currentTimeMillis();
		// Accumulates per-element outcomes across every branch below. It is attached to results
		// only at the end, and only when something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
		Object[] rightArray = null;

		// A side without the attribute keeps a null array. If reading the left side throws, both
		// arrays stay null and the list is treated as empty on both sides. If only the right side
		// fails, the left elements are all reported as right missing.
		try {
        if (((FilterSet)getOriginalObject()).hasFilterList()) {
          leftArray = ((FilterSet)getOriginalObject()).getFilterList();
		}
		if (((FilterSet)obj.getOriginalObject()).hasFilterList()) {
          rightArray = ((FilterSet)obj.getOriginalObject()).getFilterList();
		}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		

		try {
        ICompare compareLeft = null;
		ICompare compareRight = null;
			// A null array and a zero-length array count the same. For example, null on the left
			// and length 0 on the right records nothing at all.
			if (((leftArray==null) || (leftArray.length==0)) && ((rightArray==null) || (rightArray.length==0)))  {
				// both sides empty, nothing to compare
			}
			else if (((leftArray==null) || (leftArray.length==0)) && (rightArray!=null) && (rightArray.length!=0))  {
				// Only the right side has filters, so each one is wrapped in a FilterCompare and
				// reported with a null left.
				for (int ri=0 ; ri < rightArray.length;ri++) 
				{
					compareRight = new FilterCompare((Filter)rightArray[ri]);
					logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = filterList, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if (((rightArray==null) || (rightArray.length==0)) && (leftArray!=null) && (leftArray.length!=0))  {
				// Mirror case: only the left side has filters, so each one is reported with a null
				// right.
				for (int li=0; li < leftArray.length;li++) 
				{
					compareLeft = new FilterCompare((Filter)leftArray[li]);
					logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = filterList, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{	
				// Both arrays are non-null and non-empty here, so the length reads cannot fail.
				logger.debug("filterList(com.seldelor.comparison.discovery.template.FilterSetCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Working lists. Every pair that gets matched is removed from both lists, so
				// whatever is left after the loop is the set of unmatched elements.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);  
				// Walks from the end, so that removing the current element leaves the lower
				// indices still to be visited in place, provided the element removed is the one at
				// li.
				for (int li=leftList.size() - 1; li >=0;li--) 
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The model interface of the left element. It is compared below with each
					// right element's interface to choose the compare class and the relation case.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Also walks backwards. The loop breaks right after any removal, so the
					// changed indices are never read again.
					for(int ri=rightList.size() - 1; ri >= 0;ri--) 
					{
						Object right = rightList.get(ri);
						// Identical elements are consumed from both lists with nothing recorded.
						// This test runs before any compare class is resolved for the pair.
						if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
						{			
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else {logger.trace("(filterListsame object NOT found.");}
						
						// The rest of this iteration runs only when the pair is not the same
						// object. A compare class is then resolved for the relation between the
						// two element types, with Filter given as the base type name.
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.discovery.template.Filter");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key the iterator yields is used. The key is the relation
						// case tested in the switch below, and its value is the compare class
						// name. If the map is empty, next() throws, the outer catch ends the whole
						// matching, and only the entries recorded so far are kept.
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						
						// Both elements are wrapped with the same compare class, so the recursive
						// compareObject compares them on one common set of attributes.
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(filterList leftGuid="+ compareLeft.toString() + "; rightGuid="+ compareRight.toString());
						// If the pair is judged not similar, the next right candidate is tried. If
						// no candidate qualifies, the left element is reported as right missing
						// after the inner loop.
						if ((compareLeft.similarObject(compareRight)))
						{
							logger.debug("****** calling compareObject for attribute filterList");
							// Recursive compare that shares refMap, so pairs already visited on
							// this run are not compared again.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result means the common attributes differ. It is
							// recorded as a match with differences, and the class-type check is
							// skipped.
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else
							{
								// The common attributes agree. The switch now checks whether a
								// difference in element type hides attributes that the shared
								// compare class could not see.
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								switch (compareCase)
								{
									// Case 5 is named the null case. It only logs a warning and
									// adds no result.
									case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); break;
									// Same type on both sides, so equal common attributes mean the
									// pair is equal and nothing is recorded.
									case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break."); break;
									// Case 2, left is the supertype. The right element is wrapped
									// with the compare class of its own actual type. If any
									// attribute reads as set through that class, an "Object Class
									// Type" entry with both class names is added to the pair's
									// result.
									case 2: 
									{
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);    

										if (diff)
										{
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// No attribute was set at the right element's own
											// level. The loop climbs its interface hierarchy
											// toward the left element's type and tests each
											// ancestor's compare class in turn.
											Class  sClass=rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// Loads the class by the name of the left type, so
											// rootCls refers to the left element's interface for
											// the name and assignability tests below.
											Class rootCls = Class.forName(leftActualClass.getName());
											Class[] supers;
											boolean ctd = true;
											// Each pass scans the interfaces of sClass. The pass
											// ends on a match, a difference or the last interface.
											// When the while loop runs again, sClass holds the
											// last interface assigned in the for loop.
											while (ctd==true) 
											{
										
												supers = sClass.getInterfaces();

												for (int i=0;i<supers.length;i++) 
												{				
							
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													// Reaching the left type itself without finding a
													// set attribute means the pair differs only in
													// declared type. This is logged as a warning with no
													// result added.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName() +"; right:"+rightActualClass.getName() +")");
														ctd=false;
														break;
													}
													else
													{
														// Moves the walk onto this interface. The next while
														// pass scans its parents if nothing ends the loop
														// first.
														sClass = supers[i] ;	

														// An interface outside the left type's hierarchy
														// cannot lead back to it, so it is skipped. Only
														// when the last interface is also outside is the
														// walk stopped with a warning.
														if (!rootCls.isAssignableFrom(sClass))
														{														
															if (i==supers.length - 1)
															{
																//should not get here since we are assuming that rightActualClassType
																// is a sub type of leftActualClassType
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName() );
																ctd=false;
															}
														}
														else
														{
															// This interface lies under the left type, so the
															// right element is wrapped with the compare class
															// for this ancestor and tested for set attributes.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);    
														}
														// diff becomes true only in the assignable branch
														// above. A difference is recorded once on the pair's
														// result and the walk stops.
														if (diff)
														{
															r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd=false;
															break;
														}
													}
												}
											}

					
										}
										// The pair is consumed after this switch whether or not a
										// class-type entry was added.
										break;
									} // end COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									// Case 3, right is the supertype. This mirrors case 2 with the
									// roles swapped: the left element is tested through its own
									// compare class, then through its ancestors up toward the
									// right type.
									case 3: 
									{
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);            

										if (diff)
										{
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{
											// left is actual subclass of right
											Class sClass=leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// rootCls is now the right element's type, and the
											// walk climbs from the left element's actual type.
											Class rootCls = Class.forName(rightActualClass.getName());
											Class[] supers;
											boolean ctd = true;
											while (ctd==true) 
											{
										
												supers = sClass.getInterfaces();

												for (int i=0;i<supers.length;i++) 
												{				
							
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													// Reaching the right type directly with nothing set
													// is logged as a warning, and no result is added.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName() +"; right:"+rightActualClass.getName() +")");
														ctd=false;
														break;
													}
													else
													{
														sClass = supers[i] ;	
		
														// Interfaces that do not fall under the right type
														// are skipped. If the last one is skipped too, the
														// walk ends with a warning.
														if (!rootCls.isAssignableFrom(sClass))
														{														
															if (i==supers.length - 1)
															{
																//should not get here since we are assuming that leftActualClassType
																// is a sub type of rightActualClassType
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +rootCls.getName() );
																ctd=false;
															}
														}
														else
														{
															// In this branch the ancestor's class name is
															// resolved into compareLeft, and diff is then
															// taken from it.
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);            
														}
														// The first ancestor whose compare class sees a set
														// attribute adds the "Object Class Type" entry and
														// ends both loops.
														if (diff)
														{
															r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd=false;
															break;
														}
													}
												}
											}

										}
										// The left walk ends here, and the pair is then removed
										// from both lists below.
										break;
									}
									// Case 4, sibling types. Each element is tested through its
									// own compare class, left first. Whichever side is found to
									// have a set attribute first adds the "Object Class Type"
									// entry.
									case 4:
									{
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);            
										if (diff)
										{
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else
										{						
											// This runs only when nothing was set on the left
											// element at its own type level.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);    

											if (diff)
											{
												r.addNestedResults("Object Class Type",
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												// Neither sibling showed an attribute at its own
												// type, so the type difference is only logged as a
												// warning.
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +leftActualClass.getName() +"; right:"+rightActualClass.getName() +")"); 
											}
										}
										break;
									}
									// Case 6 is an unsupported relation between the types. It is
									// only logged.
									case 6:
									{
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +leftActualClass.getName() +"; right:"+rightActualClass.getName() +")");
										break;
									}

								} //end switch		
					
							}
							// Any similar pair is consumed here, whether or not a difference was
							// recorded. This keeps each element paired at most once.
							logger.debug("(filterListsimilar object found.  shrinking list.");
							logger.debug("removing left: "+ left);					
							leftList.remove(left);
							logger.debug("removing right: "+ right);					
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
					// No right element was identical or similar to this one, so it is reported as
					// present only on the left.
					if (!matchFound)
					{

						compareLeft = new FilterCompare((Filter) left);
						logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = filterList, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

						
					}
				}

				logger.debug("(filterList) leftList lengh="+leftList.size() +"; rightList length="+rightList.size());
				// Whatever remains on the right was never paired. It is reported as present only
				// on the right, walking from the end of the list.
				for (int ri=rightList.size() -1; ri >= 0 ;ri--) 
				{
					
					compareRight = new FilterCompare((Filter) rightList.get(ri));
					logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = filterList, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					
				}
			}


		} 
		catch(Exception e) {
			// Any failure, such as an empty case map or a class that cannot be loaded or created,
			// stops the rest of the matching. The entries recorded so far are still attached
			// below.
			logger.error(e.toString(),e);
		}		

		// An empty array result is not attached, so filter lists with no differences leave no
		// "filterList" key.
		if (!arrayCmp.isEmpty()) {
		  results.addNestedResults("filterList", arrayCmp);
		}					
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for the whole list comparison, whichever branch was taken.
		logger.debug("array comparison for filterList(com.seldelor.comparison.discovery.template.FilterCompare) exec time: " + (endtime-starttime));
	}	

  /**
   * XA values are compared by their String.valueOf forms, so two null values count as equal
   * ("null" equals "null"), and so do two objects with the same string form. The raw values, not
   * the strings, are what get recorded.
   */
  void compareAttribute_XA(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false; 
			boolean right = false;

			left = ((FilterSet)getOriginalObject()).hasXA();			
			right = ((FilterSet)obj.getOriginalObject()).hasXA();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XA",
						new PrimitiveCompareResults(null, ((FilterSet)obj.getOriginalObject()).getXA()));
				} else if (left && !right) {
					results.addNestedResults("XA",
						new PrimitiveCompareResults(((FilterSet)getOriginalObject()).getXA(), null));
				} else if (!String.valueOf(((FilterSet)getOriginalObject()).getXA()).equals( 
					         String.valueOf(((FilterSet)obj.getOriginalObject()).getXA()))) {
					// Both sides have XA here and their string forms differ.
					logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = XA");
					results.addNestedResults("XA",
						new PrimitiveCompareResults(((FilterSet)getOriginalObject()).getXA(),((FilterSet)obj.getOriginalObject()).getXA()));
				}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * Same scheme as XA: presence flags for the one-sided cases, and string forms for the value
   * check. Example: hasXD true on both sides with both values null records nothing.
   */
  void compareAttribute_XD(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false; 
			boolean right = false;

			left = ((FilterSet)getOriginalObject()).hasXD();			
			right = ((FilterSet)obj.getOriginalObject()).hasXD();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("XD",
						new PrimitiveCompareResults(null, ((FilterSet)obj.getOriginalObject()).getXD()));
				} else if (left && !right) {
					results.addNestedResults("XD",
						new PrimitiveCompareResults(((FilterSet)getOriginalObject()).getXD(), null));
				} else if (!String.valueOf(((FilterSet)getOriginalObject()).getXD()).equals( 
					         String.valueOf(((FilterSet)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = XD");
					results.addNestedResults("XD",
						new PrimitiveCompareResults(((FilterSet)getOriginalObject()).getXD(),((FilterSet)obj.getOriginalObject()).getXD()));
				}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * Presence is judged by null after the has check, so a side whose has method is true but whose
   * value is null counts as missing. Values are compared with equals on the left value.
   */
  void compareAttribute_addressScope(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((FilterSet)getOriginalObject()).hasAddressScope()) {
				left = ((FilterSet)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);			
			}

			if (((FilterSet) obj.getOriginalObject()).hasAddressScope()) {
				right = ((FilterSet)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			// Nothing is recorded when both sides are null, whether or not their has methods
			// returned true.
			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("addressScope", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("addressScope", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = addressScope");
  				results.addNestedResults("addressScope", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * adminState is an int compared with !=. It is boxed to Integer only for the result. Example:
   * values 1 and 2 record ("adminState", 1, 2).
   */
  void compareAttribute_adminState(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false; 
			boolean right = false;

			left = ((FilterSet)getOriginalObject()).hasAdminState();			
			right = ((FilterSet)obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, Integer.valueOf(((FilterSet)obj.getOriginalObject()).getAdminState())));
				} else if (left && !right) {
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(Integer.valueOf(((FilterSet)getOriginalObject()).getAdminState()), null));
				} else if (((FilterSet)getOriginalObject()).getAdminState() != 
					         ((FilterSet)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = adminState");
					results.addNestedResults("adminState",
						new PrimitiveCompareResults(Integer.valueOf(((FilterSet)getOriginalObject()).getAdminState()),Integer.valueOf(((FilterSet)obj.getOriginalObject()).getAdminState())));
				}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * bidiFlag follows the same int scheme as adminState. Presence decides the one-sided cases, and
   * != decides the two-sided case.
   */
  void compareAttribute_bidiFlag(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false; 
			boolean right = false;

			left = ((FilterSet)getOriginalObject()).hasBidiFlag();			
			right = ((FilterSet)obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, Integer.valueOf(((FilterSet)obj.getOriginalObject()).getBidiFlag())));
				} else if (left && !right) {
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(Integer.valueOf(((FilterSet)getOriginalObject()).getBidiFlag()), null));
				} else if (((FilterSet)getOriginalObject()).getBidiFlag() != 
					         ((FilterSet)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(Integer.valueOf(((FilterSet)getOriginalObject()).getBidiFlag()),Integer.valueOf(((FilterSet)obj.getOriginalObject()).getBidiFlag())));
				}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * bidiFormat follows the null-based scheme. It is read only when hasBidiFormat is true, and it
   * is compared with equals.
   */
  void compareAttribute_bidiFormat(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((FilterSet)getOriginalObject()).hasBidiFormat()) {
				left = ((FilterSet)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);			
			}

			if (((FilterSet) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((FilterSet)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("bidiFormat", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("bidiFormat", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = bidiFormat");
  				results.addNestedResults("bidiFormat", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * cmdbSource follows the null-based scheme. A value that is present but null counts the same as
   * absent.
   */
  void compareAttribute_cmdbSource(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((FilterSet)getOriginalObject()).hasCmdbSource()) {
				left = ((FilterSet)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);			
			}

			if (((FilterSet) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((FilterSet)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("cmdbSource", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("cmdbSource", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = cmdbSource");
  				results.addNestedResults("cmdbSource", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * createdBy has no presence check. It is read directly on both sides, so only null versus
   * non-null decides the one-sided cases.
   */
  void compareAttribute_createdBy(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((FilterSet)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);			

			right = ((FilterSet) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("createdBy", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("createdBy", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = createdBy");
  				results.addNestedResults("createdBy", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * description follows the null-based scheme, with equals on the left value deciding the
   * two-sided case.
   */
  void compareAttribute_description(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((FilterSet)getOriginalObject()).hasDescription()) {
				left = ((FilterSet)getOriginalObject()).getDescription();
				logger.debug("left=" + left);			
			}

			if (((FilterSet) obj.getOriginalObject()).hasDescription()) {
				right = ((FilterSet)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("description", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("description", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = description");
  				results.addNestedResults("description", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * hierarchyDomain follows the null-based scheme.
   */
  void compareAttribute_hierarchyDomain(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((FilterSet)getOriginalObject()).hasHierarchyDomain()) {
				left = ((FilterSet)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);			
			}

			if (((FilterSet) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((FilterSet)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("hierarchyDomain", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("hierarchyDomain", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = hierarchyDomain");
  				results.addNestedResults("hierarchyDomain", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * hierarchyType follows the null-based scheme.
   */
  void compareAttribute_hierarchyType(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((FilterSet)getOriginalObject()).hasHierarchyType()) {
				left = ((FilterSet)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);			
			}

			if (((FilterSet) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((FilterSet)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("hierarchyType", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("hierarchyType", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = hierarchyType");
  				results.addNestedResults("hierarchyType", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * label follows the null-based scheme.
   */
  void compareAttribute_label(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((FilterSet)getOriginalObject()).hasLabel()) {
				left = ((FilterSet)getOriginalObject()).getLabel();
				logger.debug("left=" + left);			
			}

			if (((FilterSet) obj.getOriginalObject()).hasLabel()) {
				right = ((FilterSet)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("label", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("label", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = label");
  				results.addNestedResults("label", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * Like createdBy, lastModifiedBy is read with no presence check.
   */
  void compareAttribute_lastModifiedBy(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			left = ((FilterSet)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);			

			right = ((FilterSet) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("lastModifiedBy", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("lastModifiedBy", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = lastModifiedBy");
  				results.addNestedResults("lastModifiedBy", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * The body is empty, so lastModifiedTime never adds an entry even when the two sides differ.
   */
  void compareAttribute_lastModifiedTime(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {			   			   }

  /**
   * lastStoredTime is a long compared with !=. It is boxed to Long only for the result.
   */
  void compareAttribute_lastStoredTime(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false; 
			boolean right = false;

			left = ((FilterSet)getOriginalObject()).hasLastStoredTime();			
			right = ((FilterSet)obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(null, Long.valueOf(((FilterSet)obj.getOriginalObject()).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(Long.valueOf(((FilterSet)getOriginalObject()).getLastStoredTime()), null));
				} else if (((FilterSet)getOriginalObject()).getLastStoredTime() != 
					         ((FilterSet)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",
						new PrimitiveCompareResults(Long.valueOf( ((FilterSet)getOriginalObject()).getLastStoredTime()),Long.valueOf( ((FilterSet)obj.getOriginalObject()).getLastStoredTime())));
				}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * locationTag follows the null-based scheme.
   */
  void compareAttribute_locationTag(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((FilterSet)getOriginalObject()).hasLocationTag()) {
				left = ((FilterSet)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);			
			}

			if (((FilterSet) obj.getOriginalObject()).hasLocationTag()) {
				right = ((FilterSet)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("locationTag", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("locationTag", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = locationTag");
  				results.addNestedResults("locationTag", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * sourceToken follows the null-based scheme.
   */
  void compareAttribute_sourceToken(FilterSetCompare obj, ObjectCompareResults results,
			   boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if (((FilterSet)getOriginalObject()).hasSourceToken()) {
				left = ((FilterSet)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);			
			}

			if (((FilterSet) obj.getOriginalObject()).hasSourceToken()) {
				right = ((FilterSet)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left != null || right != null) {
	        if(left == null) {
  				results.addNestedResults("sourceToken", 
            new PrimitiveCompareResults(null, right));
  			} else if(right == null) {
  				results.addNestedResults("sourceToken", 
            new PrimitiveCompareResults(left, null));
  			} else if (!left.equals(right)) {
  				logger.debug("com.seldelor.comparison.discovery.template.FilterSetCompare - Diff = sourceToken");
  				results.addNestedResults("sourceToken", 
  					                       new PrimitiveCompareResults(left, right));
  			}
			}
		} 
		catch(Exception e) {
			logger.error(e.toString(),e);
		}		
	}		

  /**
   * Starts a top-level comparison with a fresh refMap, so no pair counts as already visited.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }      
  
  /**
   * Main entry point. It may run recursively with a shared refMap when nested objects are
   * compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
    
    // These reads sit outside any try block, so a failure while resolving either interface name
    // propagates to the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
                 "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());      
    } catch(Exception e) {
      logger.error(e.toString(), e);
    }

    // A pair already in refMap returns a new, empty result and does not compare again. This stops
    // cycles among linked objects; the differences themselves live in the result stored the first
    // time.
    if(refMap.get(this, o) != null) { // used by ICompare instances to prevent cycles in o-o
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    
		ObjectCompareResults results;
		FilterSetCompare obj;

		// Both objects have getAllAttributes called on them before any attribute is read. The
		// return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so a nested comparison that
		// reaches the same pair stops at the check above.
		refMap.put(this, o, results);

		try {
			// If the other comparer is not a FilterSetCompare, the result stays empty apart from
			// the two objects, but the pair remains registered in refMap.
			obj = (FilterSetCompare)o;
		} catch(Exception ex) {
			return results;
		}

		// Each call only appends to results and swallows its own failures, so a failing attribute
		// does not stop the ones after it.
		this.compareAttribute_boolExp(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_filterList(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;

  }

  /**
   * Returns true as soon as any attribute reads as set, checked in the same order as
   * compareObject, with lastModifiedTime not checked. The int and long attributes count as set
   * whenever their has method is true. Object attributes also need a non-null value, and the
   * filter list must be non-empty. The list matching calls this to decide whether a type
   * difference hides attribute values.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		// This trace line runs outside the try block, so a wrapped object that is not a FilterSet
		// throws ClassCastException to the caller.
		logger.trace("hasNotNullAttr() - this original object: " + (FilterSet) this.getOriginalObject());
		try {

			// A primitive int, so presence alone counts as set.
			if (((FilterSet)getOriginalObject()).hasBoolExp()) {
				logger.trace("boolExp=" + ((FilterSet)getOriginalObject()).getBoolExp());			
				foundNotNullAttr = true;
				logger.trace("boolExp is not null");
				return foundNotNullAttr;
			}

			if (((FilterSet)getOriginalObject()).hasFilterList()) {
				logger.trace("filterList=" + ((FilterSet)getOriginalObject()).getFilterList());			
				// A null array is logged as "null" instead of failing on the length read.
				logger.trace("filterList array length=" + (((FilterSet)getOriginalObject()).getFilterList() == null ? null : ((FilterSet)getOriginalObject()).getFilterList().length));			
        // A list that is present but null or empty does not count as set. The check moves on to
        // XA.
        if((((FilterSet)getOriginalObject()).getFilterList() == null) || (((FilterSet)getOriginalObject()).getFilterList().length == 0)) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("filterList is not null");
					return foundNotNullAttr;
				}
			}

			if (((FilterSet)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((FilterSet)getOriginalObject()).getXA());			
        // XA counts only when it is present and non-null. The same rule applies to XD,
        // addressScope, bidiFormat, cmdbSource, description, the hierarchy fields, label,
        // locationTag and sourceToken.
        if(((FilterSet)getOriginalObject()).getXA() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((FilterSet)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((FilterSet)getOriginalObject()).getXD());			
        if(((FilterSet)getOriginalObject()).getXD() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((FilterSet)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((FilterSet)getOriginalObject()).getAddressScope());			
        if(((FilterSet)getOriginalObject()).getAddressScope() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			// adminState is an int, so presence alone counts as set.
			if (((FilterSet)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((FilterSet)getOriginalObject()).getAdminState());			
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			// bidiFlag is an int, so presence alone counts as set.
			if (((FilterSet)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((FilterSet)getOriginalObject()).getBidiFlag());			
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((FilterSet)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((FilterSet)getOriginalObject()).getBidiFormat());			
        if(((FilterSet)getOriginalObject()).getBidiFormat() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((FilterSet)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((FilterSet)getOriginalObject()).getCmdbSource());			
        if(((FilterSet)getOriginalObject()).getCmdbSource() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy has no presence check; any non-null value counts as set.
			logger.trace("createdBy=" + ((FilterSet)getOriginalObject()).getCreatedBy());			
      if(((FilterSet)getOriginalObject()).getCreatedBy() == null) {
			//no attr
		}
			else
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((FilterSet)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((FilterSet)getOriginalObject()).getDescription());			
        if(((FilterSet)getOriginalObject()).getDescription() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((FilterSet)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((FilterSet)getOriginalObject()).getHierarchyDomain());			
        if(((FilterSet)getOriginalObject()).getHierarchyDomain() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((FilterSet)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((FilterSet)getOriginalObject()).getHierarchyType());			
        if(((FilterSet)getOriginalObject()).getHierarchyType() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((FilterSet)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((FilterSet)getOriginalObject()).getLabel());			
        if(((FilterSet)getOriginalObject()).getLabel() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// lastModifiedBy has no presence check; any non-null value counts as set.
			logger.trace("lastModifiedBy=" + ((FilterSet)getOriginalObject()).getLastModifiedBy());			
      if(((FilterSet)getOriginalObject()).getLastModifiedBy() == null) {
			//no attr
		}
			else
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// lastStoredTime is a long, so presence alone counts as set.
			if (((FilterSet)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((FilterSet)getOriginalObject()).getLastStoredTime());			
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((FilterSet)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((FilterSet)getOriginalObject()).getLocationTag());			
        if(((FilterSet)getOriginalObject()).getLocationTag() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			if (((FilterSet)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((FilterSet)getOriginalObject()).getSourceToken());			
        if(((FilterSet)getOriginalObject()).getSourceToken() == null) {
			//no attr
		}
				else
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

		} catch(Exception e) {
		    // Any true result has already returned, so a failure at this point always yields
		    // false.
		    logger.error(e.toString(), e);
		}	

		// Reached only when no attribute was found set, or after a logged failure, so the value
		// here is false.
		return foundNotNullAttr;
	}
  
}
