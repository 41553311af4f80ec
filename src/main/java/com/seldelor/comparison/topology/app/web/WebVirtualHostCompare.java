/*
 * Compares two WebVirtualHost model objects attribute by attribute and collects the differences
 * into nested ObjectCompareResults. similarObject decides whether two hosts are the same logical
 * host by trying identifying key sets in turn. compareObject first runs the superclass comparison,
 * then one compareAttribute_ method per attribute, and each of those appends to the same results
 * object. Array attributes are paired element by element: identical elements are dropped, similar
 * ones are compared recursively through compare classes resolved by name and created by
 * reflection, and leftovers are reported as left-only or right-only. hasNotNullAttr reports
 * whether this host has any attribute set, and the pairing steps call the same method on element
 * compare objects to decide whether a subtype carries data worth reporting. The original object
 * must be set, through a constructor or setOriginalObject, before any method that reads it.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.ServerAlias;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare implementation class for WebVirtualHost.
 */
public class WebVirtualHostCompare extends SDeployableComponentCompare {

	/**
	 * Shared by all instances; the debug and trace lines throughout record each attribute
	 * decision, which is the main way to follow why a pair was or was not reported.
	 */
	static private Logger logger = LogFactory.getLogger(WebVirtualHostCompare.class);
	
	/**
	 * The host on the left side of every comparison. Each method casts it to WebVirtualHost, so
	 * while it is null most calls fail inside their try blocks and are logged, and the method
	 * returns its default.
	 */
	private WebVirtualHost originalObject = null;
	
	/**
	 *  Creates a compare object with given model object
	 */ 	
	public WebVirtualHostCompare(WebVirtualHost o) {
		// The given host becomes the left side; a null argument is accepted here and only fails
		// later, when a method reads it.
		originalObject = o;
	}
	
	/**
	 * Needed by reflective creation through Class.forName(...).newInstance(), the same way this
	 * file creates element compare objects; setOriginalObject must be called afterwards before the
	 * object is used.
	 */
	public WebVirtualHostCompare() 
	{
		originalObject = null;
	}
	
	/**
	 *  sets the original model object of this compare object
	 */ 	
	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException for any ModelObject that is not a WebVirtualHost, and
		// nothing is stored in that case; null passes the cast and clears the field.
		originalObject = (WebVirtualHost) mo;
	}
	
	/**
	 *  gets the original model object of this compare object
	 */ 	
	@Override
	public ModelObject getOriginalObject()
	{
		// Returns the stored host as a plain ModelObject, or null if none was ever set; callers in
		// this file cast it back to WebVirtualHost.
		return originalObject;
	}

	/**
	 * Two objects are equals if the guids are the same.
	 * @param o the compare object to check against
	 * @return true if both original objects have the same guid
	 */
	@Override
	public boolean equals(Object o) 
	{
		// Equality rests on the guid alone, so two compare objects of different ICompare classes
		// wrapping objects with equal guids are equal. Any failure, such as o not being an
		// ICompare, either original being null, or a null guid on this side, ends in the catch and
		// yields false.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
	
			return (thisOrig.getGuid().equals(thatOrig.getGuid())); 
		} catch (Exception e) {
			return false;
		}
		
	}
	
	@Override
	public int hashCode() {
		// Uses the same guid as equals, so equal compare objects share a hash code; without an
		// original or guid it falls back to the superclass hashCode.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode(); 
		} catch (Exception e) {
			return super.hashCode();
		}		
	}
	
	@Override
	public String toString() 
	{
		// Prints the concrete compare class name and the guid; if the original is missing the
		// superclass text is returned instead of throwing.
		try {
			return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
		
	}
	
	/**
	 *  tells whether this object is similar to given object.  Returns true if both objects
	 *  have all attributes of one identifying key set and all of those attribute values are the same.
	 */ 	
	@Override
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar; the later checks assume obj is non-null.
		if (obj == null) return false;
		
		try {
			// Logging only; a failure while reading either guid, for example a null original, is
			// logged and the key checks still run.
			logger.debug("similarObject called" + " for : "+getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Three identifying key sets are tried in order: primarySAP with serverName, then
		// managedSystemName alone, then openId alone. A set matches only when every attribute in
		// it is present on both hosts and agrees; the first matching set returns true. Example:
		// both hosts lack primarySAP but have managedSystemName "web01"; the first set fails at
		// primarySAP, the second matches, and the result is true.
		boolean notSimilar = false;
		{
			
			logger.debug("attribute name: primarySAP");
			// Once one attribute of a set has failed, the remaining attributes of that set are
			// skipped.
			if (notSimilar == false)
			{
				// An exception inside one attribute check is logged and sets notSimilar, so it
				// counts as a mismatch.
				try {
					
					
					// Each side stays null unless the host reports the attribute as present, and a
					// null side makes the whole set fail.
					Object left = null;
					Object right = null;
					
					if (((WebVirtualHost)getOriginalObject()).hasPrimarySAP())
					{
						left = ((WebVirtualHost)getOriginalObject()).getPrimarySAP();
						logger.debug("left="+left);
					}
			
					if (((WebVirtualHost)obj.getOriginalObject()).hasPrimarySAP())
					{
						right = ((WebVirtualHost)obj.getOriginalObject()).getPrimarySAP();
						logger.debug("right="+right);
					}
					
					// With both bind addresses present, similarity is decided by
					// BindAddressCompare.similarObject, so the bind address's own key rules apply
					// rather than equals.
					if ((left != null) && (right != null)) {		

						// The compare objects wrap values fetched again through getPrimarySAP, not
						// the left and right locals.
						BindAddressCompare compare= 
							new BindAddressCompare (((WebVirtualHost)getOriginalObject()).getPrimarySAP());
						BindAddressCompare compareWith= 
							new BindAddressCompare (((WebVirtualHost)obj.getOriginalObject()).getPrimarySAP());
						
						notSimilar = !(compare.similarObject(compareWith));
					} else {
						// Absent on either side counts as a mismatch, so two hosts that both lack
						// primarySAP cannot match on this key set.
						notSimilar = true;
					}
				
				} catch (Exception e1) {
					// Any exception while reading or comparing counts as a mismatch for this set,
					// so a faulty attribute never makes two hosts similar.
					logger.error(e1.toString(), e1);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			
			logger.debug("attribute name: serverName");
			// Runs only if primarySAP matched; serverName is the second member of the first key
			// set.
			if (notSimilar == false)
			{
				try {
					
					
					Object left = null;
					Object right = null;
					
					if (((WebVirtualHost)getOriginalObject()).hasServerName())
					{
						left = ((WebVirtualHost)getOriginalObject()).getServerName();
						logger.debug("left="+left);
					}
			
					if (((WebVirtualHost)obj.getOriginalObject()).hasServerName())
					{
						right = ((WebVirtualHost)obj.getOriginalObject()).getServerName();
						logger.debug("right="+right);
					}
					
					// Both names must be present and equal by equals; a name on one side only is a
					// mismatch.
					if (((left != null) && (right != null))) {
						
						if (!left.equals(right)) {
							notSimilar = true;
						}
	
					} else {
						notSimilar = true;
					}
				
				} catch (Exception e1) {
					logger.error(e1.toString(), e1);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			
			// make decision.
			if (notSimilar == false)
			{
				// Both primarySAP and serverName matched, so the first key set alone decides
				// similarity.
				return true;
			}
		
		}		
		
		// Reset so the second key set starts without the first set's failure.
		notSimilar = false;
		{
			
			// The second key set has this single attribute.
			logger.debug("attribute name: managedSystemName");
			if (notSimilar == false)
			{
				try {
					
					
					Object left = null;
					Object right = null;
					
					if (((WebVirtualHost)getOriginalObject()).hasManagedSystemName())
					{
						left = ((WebVirtualHost)getOriginalObject()).getManagedSystemName();
						logger.debug("left="+left);
					}
			
					if (((WebVirtualHost)obj.getOriginalObject()).hasManagedSystemName())
					{
						right = ((WebVirtualHost)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right="+right);
					}
					
					// Present on both sides and equal by equals, otherwise the set fails.
					if (((left != null) && (right != null))) {
						
						if (!left.equals(right)) {
							notSimilar = true;
						}
	
					} else {
						notSimilar = true;
					}
				
				} catch (Exception e1) {
					// A failure here is logged and counts as a mismatch, so evaluation moves on to
					// the openId set.
					logger.error(e1.toString(), e1);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			
			// make decision.
			if (notSimilar == false)
			{
				// managedSystemName matched on both hosts.
				return true;
			}
		
		}		
		
		// Reset again for the last key set.
		notSimilar = false;
		{
			
			// The third and last key set, also a single attribute.
			logger.debug("attribute name: openId");
			if (notSimilar == false)
			{
				try {
					
					
					Object left = null;
					Object right = null;
					
					if (((WebVirtualHost)getOriginalObject()).hasOpenId())
					{
						left = ((WebVirtualHost)getOriginalObject()).getOpenId();
						logger.debug("left="+left);
					}
			
					if (((WebVirtualHost)obj.getOriginalObject()).hasOpenId())
					{
						right = ((WebVirtualHost)obj.getOriginalObject()).getOpenId();
						logger.debug("right="+right);
					}
					
					// Same rule as the other single keys: both present and equal.
					if (((left != null) && (right != null))) {
						
						if (!left.equals(right)) {
							notSimilar = true;
						}
	
					} else {
						notSimilar = true;
					}
				
				} catch (Exception e1) {
					logger.error(e1.toString(), e1);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
			
			// make decision.
			if (notSimilar == false)
			{
				// openId matched; if it did not, the method falls through to false.
				return true;
			}
		
		}		
		
		//when no decision can be made above, it does not have key property attributes.
		//therefore, it is not similar object.
		return false;
	}	
	
	/**
	 *  Compare attribute named bindAddresses of type array of com.seldelor.comparison.topology.net.BindAddressCompare
	 */ 	
	void compareAttribute_bindAddresses(WebVirtualHostCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time in milliseconds, logged with the elapsed time at the end.
		long starttime = System.currentTimeMillis();
					
		// Collects per-element outcomes in three groups: elements only on the left, elements only
		// on the right, and paired elements whose comparison found differences.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
				
		Object [] leftArray = null;
		Object [] rightArray = null;

		// Reading the arrays is guarded separately, so a failure on either side leaves that side
		// null and it is then handled as empty.
		try {
			if (((WebVirtualHost)getOriginalObject()).hasBindAddresses())
				leftArray = ((WebVirtualHost)getOriginalObject()).getBindAddresses();
				
			if (((WebVirtualHost)obj.getOriginalObject()).hasBindAddresses())
				rightArray = ((WebVirtualHost)obj.getOriginalObject()).getBindAddresses();

		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}

		try {
			ICompare compareLeft= null;
			ICompare compareRight = null;
			
				// Null and zero-length arrays are treated alike. The four branches are: both
				// empty, only the left empty, only the right empty, and both with members.
				if (
					(((leftArray == null) || (leftArray.length == 0)) && 
						((rightArray == null) || (rightArray.length == 0)))
				) {
					//both are empty. do nothing.
				} else if (
					((leftArray == null) || (leftArray.length == 0)) && 
						(!((rightArray == null) || (rightArray.length == 0)))) {
					//left array is empty.
					for (int ri=0; ri<rightArray.length; ri++) {
						// With the left side empty every right element is reported as right-only,
						// with null for the left side.
						compareRight = new BindAddressCompare((BindAddress) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = bindAddresses, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
					}
				} else if ((!((leftArray == null) || (leftArray.length == 0))) && 
					((rightArray == null) || (rightArray.length == 0))) {
					//right array is empty.
					for (int li=0; li<leftArray.length; li++) {
						// With the right side empty every left element is reported as left-only,
						// with null for the right side.
						compareLeft = new BindAddressCompare((BindAddress) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = bindAddresses, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
					}				
				} else {
					//both have members.
	
					logger.debug("bindAddresses(com.seldelor.comparison.topology.app.web.WebVirtualHostCompare)" + 
						"leftArray lengh=" + 
						leftArray.length + "; rightArray length=" + rightArray.length);
									
					// Working copies as lists, so paired elements can be removed and are not
					// paired twice.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		
					// Walks the left list from the end, so removing the current element does not
					// shift the indices still to be visited.
					for (int li=leftList.size() - 1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						
						// The model interface of the left element is computed once and reused
						// against every right candidate.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						// Scans the remaining right elements from the end; the first same or
						// similar one found is taken and the scan stops.
						for (int ri=rightList.size() - 1; ri>=0; ri--) {
							Object right = rightList.get(ri);

							// The same object on both sides produces no result entry at all; both
							// elements are simply dropped from further matching.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {	

								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								
								break;
							} else {
								logger.trace("(bindAddresses" + "same object NOT found.");
							
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
								
								// Only the first key of the returned map is read. It is the
								// compare case, and its value names the compare class used to wrap
								// both elements; the base BindAddress interface is passed as the
								// attribute's declared type.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
	
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// Both elements are wrapped in the same compare class, so
								// similarity and the detail comparison follow one class's rules
								// even when the two actual types differ.
								compareLeft= 
									(ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight= 
									(ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
					
								logger.debug("(bindAddresses" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
								// A candidate that is not similar is skipped; if no right element
								// qualifies, the left element ends up reported as left-only below.
								if (compareLeft.similarObject(compareRight)) {
										
									logger.debug("****** calling compareObject for attribute bindAddresses");							
									
									// Recursive comparison shares the caller's refMap, so pairs
									// already entered in it are not compared again.
									ObjectCompareResults r = 
										compareLeft.compareObject(compareRight, includeDynamic,
										includeDeep, refMap);
									
									
									// A non-empty result means the similar pair differs, and it is
									// recorded as a matched pair.
									if (!r.isEmpty()) {
										
										arrayCmp.addNestedResultsMatch(r); 
										
									} else {
										
										// An empty result only says the values agree at the level
										// of the shared compare class; the switch decides whether
										// a difference in actual type still has to be reported.
										boolean diff = false;
										
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										// Case numbers come from getCompareClassInfo; the log text
										// names them as same type, left is supertype, right is
										// supertype, sibling types, null, and unsupported
										// relation.
										switch (compareCase) {
											case 1 : 
												// Same actual type: nothing further to check, and
												// the pair is treated as equal and left out of the
												// results.
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												
												//no special check
												break;
												
											case 2 :
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// The left is the supertype, so the right element's
												// own compare class checks whether its subtype
												// carries any non-null attribute that the shared
												// comparison could not see.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight= 
													(ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												// The subtype has data, so an "Object Class Type"
												// entry with both interface names is added to r and
												// the pair is recorded as matched.
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r); 
												
												} else {
													//Right compare object has nothing.
													//Check all super interfaces of right to see if the interface is an interface
													//of left actual class.
													
													Class sClass = rightActualClass;
													
													// The right's own compare class found nothing, so
													// the right's super interfaces are searched for an
													// intermediate level that does carry data.
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													
													boolean ctd = true;
													// Walks down from the right type toward the left
													// type. Example: right type R extends M and M
													// extends L, the left type. First pass: M is not L,
													// L is assignable from M, so M's compare class
													// checks for data. If none, the next pass reads M's
													// supers, finds L by name, logs the warning and
													// stops without recording the pair.
													while (ctd) {
												    	Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															
															// The walk reached the left type itself, so the two
															// values agree at every level; only a warning is
															// logged and the pair is not recorded.
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value" +
																	" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

																ctd = false;
																break;													
															} else {
																// The next pass of the while loop continues from the
																// last interface visited in this for loop.
																sClass = supers[i];
																// Only interfaces that are still subtypes of the
																// left type are checked for data of their own.
																if (rootCls.isAssignableFrom(sClass)) {
																	
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight= 
																		(ICompare) Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject) right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																
																} else {
																	// When the last super interface is not a subtype of
																	// the left type, the walk ends with a warning.
																	if (i==supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;
																	}
																}
															
																// diff may have been set in this pass or an earlier
																// one; either way the class type entry is added, the
																// pair recorded and the walk ends.
																if (diff) {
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
											
											case 3 : 
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// Mirror of the previous case: the left element is
												// the subtype, so its own compare class checks for
												// non-null attributes.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft= 
													(ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												// The left subtype carries data, so the type
												// difference is recorded with the pair.
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
														
													arrayCmp.addNestedResultsMatch(r); 
								
												} else {
													//Left compare object has nothing.
													//Check all super interfaces of left to see if the interface is an interface
													//of right actual class.
													
													Class sClass = leftActualClass;
													
													logger.trace("sClass name: " + sClass.getName());
													// The walk now starts from the left type and moves
													// toward the right type, the supertype.
													Class rootCls = Class.forName(rightActualClass.getName());
													
													boolean ctd = true;
													// Same walk as in the previous case with the sides
													// swapped; reaching the right type by name ends it
													// with a warning and no result.
													while (ctd) {
												    	Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value" +
																	" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

																ctd = false;
																break;													
															} else {
																sClass = supers[i];
																// Only interfaces still below the right type are
																// checked for data.
																if (rootCls.isAssignableFrom(sClass)) {
																	
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft= 
																		(ICompare) Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject) left);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																
																} else {
																	if (i==supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;
																	}
																}
															
																// A data-carrying level was found, so the class type
																// difference is recorded and the walk ends.
																if (diff) {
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
													
											case 4 : 
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												
												// Sibling types: the left's own compare class is
												// asked first; if it carries data the type
												// difference is recorded.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft= 
													(ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
														
													arrayCmp.addNestedResultsMatch(r); 
								
												} else {
													// Otherwise the right's own compare class is asked;
													// if neither side carries data, only a warning is
													// logged and the pair is not recorded.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight= 
														(ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													
													if (diff) {
														r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															
														arrayCmp.addNestedResultsMatch(r); 
								
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value" +
															" with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
													}
												}
												break;
											
											case 5: 
												// Null elements are not expected here; only a
												// warning is logged.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
												break;
											
											case 6: 
												// An unsupported type relation is only logged; the
												// pair is still removed from both lists below.
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
												break;
										}
									
									}
									
									// Whatever the switch decided, the similar pair is removed
									// from both lists, so each element is paired at most once.
									logger.debug("(bindAddresses" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
			
									matchFound = true;
									
									break;
								} 
							} //end else isSameObject
						} //end of for rightList
						
						// no match with any in right list, report the left one as different.

						if (!matchFound) {
							// No right element was the same or similar, so this left element is
							// reported as left-only.
							compareLeft = new BindAddressCompare((BindAddress) left);
							logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = bindAddresses, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
						//end if matchfound is false
						} 
				  		
					} //end of leftList

					// After all left elements are processed, whatever remains on the right had no
					// partner.
					logger.debug("(bindAddresses) " + "leftList lengh=" + 
						leftList.size() + "; rightList length=" + rightList.size());
					// Each unpaired right element is reported as right-only.
					for (int ri=rightList.size() - 1; ri>=0; ri--) {
						Object right = rightList.get(ri);

						compareRight = new BindAddressCompare((BindAddress) right);
						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = bindAddresses, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
					}
					
					
				}	// end else both arrays have members.
			
		} catch (Exception e1) {
			// Any exception during pairing is logged; entries collected before it are still kept
			// and reported below.
			logger.error(e1.toString(), e1);
		}
		
		// Added only when something differs, so equal arrays leave no "bindAddresses" entry in the
		// results.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("bindAddresses", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
				
		// Elapsed milliseconds for this array comparison, logged at debug level only.
		logger.debug("array comparison for bindAddresses(com.seldelor.comparison.topology.net.BindAddressCompare) exec time: " + (endtime - starttime));
	}
		
    
	/**
	 *  Compare attribute named defaultWebServer of type primitives 
	 */ 	
	void compareAttribute_defaultWebServer(WebVirtualHostCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Presence comes from hasDefaultWebServer on each host; the getter is read only for a side
		// that reports the value as set.
		try {
			
			boolean left , right;
			
			left = ((WebVirtualHost) getOriginalObject()).hasDefaultWebServer();
			
			right = ((WebVirtualHost) obj.getOriginalObject()).hasDefaultWebServer();
			
			// Neither host has the value set, so nothing is recorded.
			if (left || right ) {
				// Set only on the right: the left side is recorded as null.
				if (!left && right) {
					results.addNestedResults("defaultWebServer", new PrimitiveCompareResults(null,
						((WebVirtualHost)obj.getOriginalObject()).getDefaultWebServer()));
						
				} else if (left && !right) {
					// Set only on the left: the right side is recorded as null.
					results.addNestedResults("defaultWebServer",
						new PrimitiveCompareResults( ((WebVirtualHost)getOriginalObject()).getDefaultWebServer(),null));
						
				} else if (((WebVirtualHost)getOriginalObject()).getDefaultWebServer() != 
					((WebVirtualHost)obj.getOriginalObject()).getDefaultWebServer()) {
					// Both set and unequal by !=: both values are recorded.
					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = defaultWebServer");
					
					results.addNestedResults("defaultWebServer", new PrimitiveCompareResults(
						((WebVirtualHost)getOriginalObject()).getDefaultWebServer(),
						((WebVirtualHost)obj.getOriginalObject()).getDefaultWebServer()));
						
				}
			
			
			}
			
		} catch (Exception e1) {
			// A failure while reading is logged and no entry is added for this attribute.
			logger.error(e1.toString(), e1);
		}
	}
		

	/**
	 *  Compare attribute named directives of type array of com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare
	 */ 	
	void compareAttribute_directives(WebVirtualHostCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	
		// Directives are compared only for deep comparisons; otherwise the method adds nothing and
		// skips the timing log too.
		if (includeDeep) {
		
			long starttime = System.currentTimeMillis();
						
			// Same grouping into left-only, right-only and matched entries as for bindAddresses.
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
					
			Object [] leftArray = null;
			Object [] rightArray = null;

			// A failed read leaves that side null, which is handled as empty.
			try {
				if (((WebVirtualHost)getOriginalObject()).hasDirectives())
					leftArray = ((WebVirtualHost)getOriginalObject()).getDirectives();
					
				if (((WebVirtualHost)obj.getOriginalObject()).hasDirectives())
					rightArray = ((WebVirtualHost)obj.getOriginalObject()).getDirectives();

			} catch (Exception e1) {
				logger.error(e1.toString(), e1);
			}

			try {
				ICompare compareLeft= null;
				ICompare compareRight = null;
				
					// Null and zero-length arrays count as empty, the same four-way split as for
					// bindAddresses.
					if (
						(((leftArray == null) || (leftArray.length == 0)) && 
							((rightArray == null) || (rightArray.length == 0)))
					) {
						//both are empty. do nothing.
					} else if (
						((leftArray == null) || (leftArray.length == 0)) && 
							(!((rightArray == null) || (rightArray.length == 0)))) {
						//left array is empty.
						for (int ri=0; ri<rightArray.length; ri++) {
							// With no directives on the left, each right directive is reported as
							// right-only.
							compareRight = new WebVirtualHostConfigDirectiveCompare((WebVirtualHostConfigDirective) rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = directives, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
						}
					} else if ((!((leftArray == null) || (leftArray.length == 0))) && 
						((rightArray == null) || (rightArray.length == 0))) {
						//right array is empty.
						for (int li=0; li<leftArray.length; li++) {
							// With no directives on the right, each left directive is reported as
							// left-only.
							compareLeft = new WebVirtualHostConfigDirectiveCompare((WebVirtualHostConfigDirective) leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = directives, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
						}				
					} else {
						//both have members.
		
						logger.debug("directives(com.seldelor.comparison.topology.app.web.WebVirtualHostCompare)" + 
							"leftArray lengh=" + 
							leftArray.length + "; rightArray length=" + rightArray.length);
										
						// Mutable working lists; paired directives are removed so each pairs at
						// most once.
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
			
						// Backward walk, so removing the current left element keeps the lower
						// indices valid.
						for (int li=leftList.size() - 1; li>=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							
							for (int ri=rightList.size() - 1; ri>=0; ri--) {
								Object right = rightList.get(ri);

								// Identical directives are dropped silently from both lists.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {	

									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									
									break;
								} else {
									logger.trace("(directives" + "same object NOT found.");
								
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
									
									// The compare case and class are chosen against the
									// WebVirtualHostConfigDirective base interface; only the first
									// map entry is used.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective");
									
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
		
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft= 
										(ICompare) Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									compareRight= 
										(ICompare) Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
						
									logger.debug("(directives" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									
									// Only similar directives are compared in detail; a dissimilar
									// one is passed over for the next candidate.
									if (compareLeft.similarObject(compareRight)) {
											
										logger.debug("****** calling compareObject for attribute directives");							
										
										// Nested comparison reuses the same refMap and flags.
										ObjectCompareResults r = 
											compareLeft.compareObject(compareRight, includeDynamic,
											includeDeep, refMap);
										
										
										// Differences found: the pair goes into the matched group.
										if (!r.isEmpty()) {
											
											arrayCmp.addNestedResultsMatch(r); 
											
										} else {
											
											// No attribute differences; whether the type
											// difference matters is settled per case below,
											// exactly as for bindAddresses.
											boolean diff = false;
											
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											
											switch (compareCase) {
												case 1 : 
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													
													//no special check
													break;
													
												case 2 :
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
													// Left is the supertype: the right directive's own
													// compare class is asked for non-null attributes.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight= 
														(ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													
													if (diff) {
														r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														
														arrayCmp.addNestedResultsMatch(r); 
													
													} else {
														//Right compare object has nothing.
														//Check all super interfaces of right to see if the interface is an interface
														//of left actual class.
														
														Class sClass = rightActualClass;
														
														logger.trace("sClass name: " + sClass.getName());
														Class rootCls = Class.forName(leftActualClass.getName());
														
														boolean ctd = true;
														// Interface walk from the right type down toward the
														// left type; it stops at the left type, at a
														// data-carrying level, or when no super interface is
														// a subtype of the left type.
														while (ctd) {
													    	Class[] supers = sClass.getInterfaces();
															for (int i=0; i<supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																
																if (supers[i].getName().equals(rootCls.getName())) {
																	logger.warning("UNEXPECTED COMPARE CASE: same object value" +
																		" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

																	ctd = false;
																	break;													
																} else {
																	sClass = supers[i];
																	if (rootCls.isAssignableFrom(sClass)) {
																		
																		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																		compareRight= 
																			(ICompare) Class.forName(rightCompareClassName).newInstance();
																		compareRight.setOriginalObject((ModelObject) right);
																		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																	
																	} else {
																		if (i==supers.length-1) {
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																			ctd = false;
																		}
																	}
																
																	if (diff) {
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
												
												case 3 : 
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
													// Right is the supertype: the left directive's own
													// compare class is asked for non-null attributes.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft= 
														(ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													
													if (diff) {
														r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
															
														arrayCmp.addNestedResultsMatch(r); 
									
													} else {
														//Left compare object has nothing.
														//Check all super interfaces of left to see if the interface is an interface
														//of right actual class.
														
														Class sClass = leftActualClass;
														
														logger.trace("sClass name: " + sClass.getName());
														Class rootCls = Class.forName(rightActualClass.getName());
														
														boolean ctd = true;
														// Interface walk from the left type toward the right
														// type, with the same three stopping conditions.
														while (ctd) {
													    	Class[] supers = sClass.getInterfaces();
															for (int i=0; i<supers.length; i++) {
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																
																if (supers[i].getName().equals(rootCls.getName())) {
																	logger.warning("UNEXPECTED COMPARE CASE: same object value" +
																		" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

																	ctd = false;
																	break;													
																} else {
																	sClass = supers[i];
																	if (rootCls.isAssignableFrom(sClass)) {
																		
																		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																		compareLeft= 
																			(ICompare) Class.forName(leftCompareClassName).newInstance();
																		compareLeft.setOriginalObject((ModelObject) left);
																		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																	
																	} else {
																		if (i==supers.length-1) {
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																			ctd = false;
																		}
																	}
																
																	if (diff) {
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
														
												case 4 : 
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
													
													// Sibling directive types: the left's own class is
													// checked first, then the right's.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft= 
														(ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													
													if (diff) {
														r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
															
														arrayCmp.addNestedResultsMatch(r); 
									
													} else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
														compareRight= 
															(ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
														if (diff) {
															r.addNestedResults("Object Class Type",
																new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																
															arrayCmp.addNestedResultsMatch(r); 
									
														} else {
															// Neither sibling carries extra data; the pair is
															// only logged, not recorded.
															logger.warning("UNEXPECTED COMPARE CASE: same object value" +
																" with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
														}
													}
													break;
												
												case 5: 
													// Null and unsupported relations only log a warning.
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
													break;
												
												case 6: 
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
													break;
											}
										
										}
																						
										// The similar pair is removed from both lists whatever the
										// switch decided.
										logger.debug("(directives" + "similar object found.  shrinking list.");
										logger.debug("removing left: " + left);
										leftList.remove(left);
										logger.debug("removing right: " + right);
										rightList.remove(right);
				
										matchFound = true;
										
										break;
									} 
								} //end else isSameObject
							} //end of for rightList
							
							// no match with any in right list, report the left one as different.

							if (!matchFound) {
								// No partner on the right for this directive, so it is left-only.
								compareLeft = new WebVirtualHostConfigDirectiveCompare((WebVirtualHostConfigDirective) left);
								logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = directives, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
							//end if matchfound is false
							} 
					  		
						} //end of leftList

						logger.debug("(directives) " + "leftList lengh=" + 
							leftList.size() + "; rightList length=" + rightList.size());
						// Directives still on the right list had no partner and are reported as
						// right-only.
						for (int ri=rightList.size() - 1; ri>=0; ri--) {
							Object right = rightList.get(ri);

							compareRight = new WebVirtualHostConfigDirectiveCompare((WebVirtualHostConfigDirective) right);
							logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = directives, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
						}
						
						
					}	// end else both arrays have members.
				
			} catch (Exception e1) {
				// A failure mid-pairing is logged; earlier entries remain in arrayCmp.
				logger.error(e1.toString(), e1);
			}
			
			// The "directives" entry appears only when at least one directive differs.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("directives", arrayCmp);
			}

			long endtime = System.currentTimeMillis();
					
			logger.debug("array comparison for directives(com.seldelor.comparison.topology.app.web.WebVirtualHostConfigDirectiveCompare) exec time: " + (endtime - starttime));
		}
	}
	    
	/**
	 *  Compare attribute named documentRoot of type primitives 
	 */ 	
	void compareAttribute_documentRoot(WebVirtualHostCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			
			// Each side stays null unless the host reports documentRoot as present, so an absent
			// value and a present null value are treated alike.
			Object left = null;
			Object right = null;
			
			if (((WebVirtualHost)getOriginalObject()).hasDocumentRoot())
			{
				left = ((WebVirtualHost)getOriginalObject()).getDocumentRoot();
				logger.debug("left="+left);
			}
	
			if (((WebVirtualHost)obj.getOriginalObject()).hasDocumentRoot())
			{
				right = ((WebVirtualHost)obj.getOriginalObject()).getDocumentRoot();
				logger.debug("right="+right);
			}
			
			// Both null means nothing to report; otherwise the one-sided cases record null for the
			// missing side.
			if ((left != null) || (right != null)) {		
				if (left == null) {
					results.addNestedResults("documentRoot", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("documentRoot", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = documentRoot");
					results.addNestedResults("documentRoot", new PrimitiveCompareResults(left,right));
				}
			} 	
		} catch (Exception e) {
			// A failure is logged and no entry is added for documentRoot.
			logger.error(e.toString(), e);


		}
	}
		
	/**
	 *  Compare attribute named primarySAP of type com.seldelor.comparison.topology.net.BindAddressCompare
	 */ 	
	void compareAttribute_primarySAP(WebVirtualHostCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

			ICompare compareLeft;		
			ICompare compareRight;		

			Object left = null;
			Object right = null;
			// Stays null when both values are absent or are the same object; it holds the nested
			// result only when a detailed comparison runs.
			ObjectCompareResults r = null;
			
			//do both side have value?
						
			if (((WebVirtualHost)getOriginalObject()).hasPrimarySAP())
			{
				left = ((WebVirtualHost)getOriginalObject()).getPrimarySAP();
				logger.debug("left="+left);
			}
	
			if (((WebVirtualHost)obj.getOriginalObject()).hasPrimarySAP())
			{
				right = ((WebVirtualHost)obj.getOriginalObject()).getPrimarySAP();
				logger.debug("right="+right);
			}

			// Only the right host has a primarySAP: recorded as an object result with a null left
			// side.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = primarySAP");
				results.addNestedResults("primarySAP", new ObjectCompareResults(null, right));
			
			} else if ((left != null) && (right == null)) {
				// Only the left host has one: recorded with a null right side.
				logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = primarySAP");
				results.addNestedResults("primarySAP", new ObjectCompareResults(left, null));
	
			} else if ((left != null) || (right != null)) {		
				//both values are present
				
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
	
					// Reached only when both values are present and are not the same object; both
					// absent or the same object records nothing.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The case and compare class are chosen against the BindAddress base
					// interface; only the first key of the map is read.
					Map<Integer, String> compareClassInfo = 
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both values are wrapped in the same compare class. No similarObject check is
					// made here, since a single value on each side is always compared.
					compareLeft= (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight= (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
		
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
					logger.debug("****** calling compareObject for attribute primarySAP");
					// Nested comparison shares refMap, so already compared pairs are not compared
					// again.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// Any difference is recorded directly under "primarySAP".
					if (!r.isEmpty()) {
						results.addNestedResults("primarySAP", r);
					} else { 
						
						// Equal at the shared class level; the switch decides whether a type
						// difference still needs an entry.
						boolean diff = false;
						
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch (compareCase) {
							// Same actual type and no differences: nothing is recorded.
							case 1 : 
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								
								//no special check
								break;
								
							case 2 :
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// Left is the supertype, so the right value's own compare class
								// checks for extra non-null attributes.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight= 
									(ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								// The subtype has data: the "Object Class Type" entry is added to
								// r and r is recorded.
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									
									results.addNestedResults("primarySAP", r);
								
								} else {
									//Right compare object has nothing.
									//Check all super interfaces of right to see if the interface is an interface
									//of left actual class.
									
									Class sClass = rightActualClass;
									
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									
									boolean ctd = true;
									// Walks the right value's super interfaces toward the left
									// type, as in the array methods; reaching the left type by
									// name logs a warning and records nothing.
									while (ctd) {
								    	Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value" +
													" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

												ctd = false;
												break;													
											} else {
												sClass = supers[i];
												// Only interfaces still below the left type are
												// checked for data.
												if (rootCls.isAssignableFrom(sClass)) {
													
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight= 
														(ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												} else {
													// The last super interface is not a subtype of the
													// left type: warn and stop.
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											
												// A data-carrying level was found, so the type
												// difference is recorded and the walk ends.
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														
													results.addNestedResults("primarySAP", r);
				
													ctd = false;
													break;
												}
													
										}
										
										
									}
									}
								}
								
								break;
							
							case 3 : 
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// Right is the supertype, so the left value's own compare class
								// checks for extra data.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= 
									(ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
										
									results.addNestedResults("primarySAP", r);
				
								} else {
									//Left compare object has nothing.
									//Check all super interfaces of left to see if the interface is an interface
									//of right actual class.
									
									Class sClass = leftActualClass;
									
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									
									boolean ctd = true;
									// Walks the left value's super interfaces toward the right
									// type with the same stopping rules.
									while (ctd) {
								    	Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value" +
													" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

												ctd = false;
												break;													
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft= 
														(ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												} else {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														
													results.addNestedResults("primarySAP", r);

													ctd = false;
													break;
												}
													
										}
										
										
									}
									}
								}
								
								break;
									
							case 4 : 
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								// Sibling types: the left's own class is checked first, then the
								// right's; if neither has data only a warning is logged.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= 
									(ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
										
									results.addNestedResults("primarySAP", r);
								
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight= 
										(ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
									if (diff) {
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											
										results.addNestedResults("primarySAP", r);
									
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value" +
											" with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
									}
								}
								break;
							
							case 5: 
								// Null and unsupported relations produce only a warning and no
								// entry.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
								break;
							
							case 6: 
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
								break;
						}
					
					} 			
				} //end of if both exist case				
					
			//end of if at least one of the value is not null
			}
		
		} catch (Exception e1) {
			// Any failure, including a compare class that cannot be loaded or created, is logged
			// and leaves "primarySAP" without an entry.
			logger.error(e1.toString(), e1);
		}
	}
		
	/**
	 *  Compare attribute named proxyServer of type com.seldelor.comparison.topology.app.web.WebProxyServerCompare
	 */ 	
	void compareAttribute_proxyServer(WebVirtualHostCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {

			ICompare compareLeft;		
			ICompare compareRight;		

			Object left = null;
			Object right = null;
			// Holds the nested result only when both values are present and not the same object.
			ObjectCompareResults r = null;
			
			//do both side have value?
						
			if (((WebVirtualHost)getOriginalObject()).hasProxyServer())
			{
				left = ((WebVirtualHost)getOriginalObject()).getProxyServer();
				logger.debug("left="+left);
			}
	
			if (((WebVirtualHost)obj.getOriginalObject()).hasProxyServer())
			{
				right = ((WebVirtualHost)obj.getOriginalObject()).getProxyServer();
				logger.debug("right="+right);
			}

			// Only the right host has a proxy server: recorded with a null left side.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = proxyServer");
				results.addNestedResults("proxyServer", new ObjectCompareResults(null, right));
			
			} else if ((left != null) && (right == null)) {
				// Only the left host has one: recorded with a null right side.
				logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = proxyServer");
				results.addNestedResults("proxyServer", new ObjectCompareResults(left, null));
	
			} else if ((left != null) || (right != null)) {		
				//both values are present
				
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
	
					// Both present and not the same object; the same object, or both absent, adds
					// nothing.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// Case and compare class are chosen against the WebProxyServer base interface,
					// using only the first key of the map.
					Map<Integer, String> compareClassInfo = 
					CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.WebProxyServer");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// One compare class wraps both values, and the detail comparison runs without
					// a similarity check.
					compareLeft= (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					compareRight= (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
		
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
					logger.debug("****** calling compareObject for attribute proxyServer");
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
					// Differences found are recorded under "proxyServer".
					if (!r.isEmpty()) {
						results.addNestedResults("proxyServer", r);
					} else { 
						
						// No differences at the shared level; type handling follows the same cases
						// as primarySAP.
						boolean diff = false;
						
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch (compareCase) {
							case 1 : 
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								
								//no special check
								break;
								
							case 2 :
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// Left is the supertype: the right proxy server's own compare
								// class checks for extra data.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight= 
									(ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									
									results.addNestedResults("proxyServer", r);
								
								} else {
									//Right compare object has nothing.
									//Check all super interfaces of right to see if the interface is an interface
									//of left actual class.
									
									Class sClass = rightActualClass;
									
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									
									boolean ctd = true;
									// Interface walk from the right type toward the left type; it
									// stops on reaching the left type, on finding data, or when no
									// super interface is a subtype of the left type.
									while (ctd) {
								    	Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value" +
													" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

												ctd = false;
												break;													
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight= 
														(ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												} else {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														
													results.addNestedResults("proxyServer", r);
				
													ctd = false;
													break;
												}
													
										}
										
										
									}
									}
								}
								
								break;
							
							case 3 : 
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								
								// Right is the supertype: the left value's own compare class
								// checks for extra data.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= 
									(ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
										
									results.addNestedResults("proxyServer", r);
				
								} else {
									//Left compare object has nothing.
									//Check all super interfaces of left to see if the interface is an interface
									//of right actual class.
									
									Class sClass = leftActualClass;
									
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									
									boolean ctd = true;
									// Interface walk from the left type toward the right type with
									// the same stopping rules.
									while (ctd) {
								    	Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value" +
													" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

												ctd = false;
												break;													
											} else {
												sClass = supers[i];
												if (rootCls.isAssignableFrom(sClass)) {
													
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft= 
														(ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												} else {
													if (i==supers.length-1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}
												}
											
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														
													results.addNestedResults("proxyServer", r);

													ctd = false;
													break;
												}
													
										}
										
										
									}
									}
								}
								
								break;
									
							case 4 : 
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								
								// Sibling types: both own compare classes are tried, left first; a
								// warning is logged if neither has data.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft= 
									(ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type",
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
										
									results.addNestedResults("proxyServer", r);
								
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight= 
										(ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														
									if (diff) {
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											
										results.addNestedResults("proxyServer", r);
									
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value" +
											" with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
									}
								}
								break;
							
							case 5: 
								// Null and unsupported relations log a warning only.
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
								break;
							
							case 6: 
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
								break;
						}
					
					} 			
				} //end of if both exist case				
					
			//end of if at least one of the value is not null
			}
		
		} catch (Exception e1) {
			// A failure is logged and no "proxyServer" entry is added.
			logger.error(e1.toString(), e1);
		}
	}
		

	/**
	 *  Compare attribute named serverAliases of type array of com.seldelor.comparison.topology.app.web.ServerAliasCompare
	 */ 	
	void compareAttribute_serverAliases(WebVirtualHostCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
					
		// Groups server alias outcomes as left-only, right-only or matched with differences.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
				
		Object [] leftArray = null;
		Object [] rightArray = null;

		// A failed read leaves that side null, handled as empty.
		try {
			if (((WebVirtualHost)getOriginalObject()).hasServerAliases())
				leftArray = ((WebVirtualHost)getOriginalObject()).getServerAliases();
				
			if (((WebVirtualHost)obj.getOriginalObject()).hasServerAliases())
				rightArray = ((WebVirtualHost)obj.getOriginalObject()).getServerAliases();

		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
		}

		try {
			ICompare compareLeft= null;
			ICompare compareRight = null;
			
				// Same four-way split on emptiness as the other array attributes.
				if (
					(((leftArray == null) || (leftArray.length == 0)) && 
						((rightArray == null) || (rightArray.length == 0)))
				) {
					//both are empty. do nothing.
				} else if (
					((leftArray == null) || (leftArray.length == 0)) && 
						(!((rightArray == null) || (rightArray.length == 0)))) {
					//left array is empty.
					for (int ri=0; ri<rightArray.length; ri++) {
						// No aliases on the left: every right alias is right-only.
						compareRight = new ServerAliasCompare((ServerAlias) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = serverAliases, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
					}
				} else if ((!((leftArray == null) || (leftArray.length == 0))) && 
					((rightArray == null) || (rightArray.length == 0))) {
					//right array is empty.
					for (int li=0; li<leftArray.length; li++) {
						// No aliases on the right: every left alias is left-only.
						compareLeft = new ServerAliasCompare((ServerAlias) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = serverAliases, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
					}				
				} else {
					//both have members.
	
					logger.debug("serverAliases(com.seldelor.comparison.topology.app.web.WebVirtualHostCompare)" + 
						"leftArray lengh=" + 
						leftArray.length + "; rightArray length=" + rightArray.length);
									
					// Working lists that shrink as aliases are paired.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
		
					// Backward walk so removals keep the indices still to visit valid.
					for (int li=leftList.size() - 1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri=rightList.size() - 1; ri>=0; ri--) {
							Object right = rightList.get(ri);

							// Identical aliases are removed from both lists with no entry.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {	

								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								
								break;
							} else {
								logger.trace("(serverAliases" + "same object NOT found.");
							
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
								
								// Case and compare class are chosen against the ServerAlias base
								// interface; only the first map key counts.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.ServerAlias");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
	
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft= 
									(ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight= 
									(ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
					
								logger.debug("(serverAliases" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
								// Only similar aliases are compared in detail and paired.
								if (compareLeft.similarObject(compareRight)) {
										
									logger.debug("****** calling compareObject for attribute serverAliases");							
									
									ObjectCompareResults r = 
										compareLeft.compareObject(compareRight, includeDynamic,
										includeDeep, refMap);
									
									
									// Differing similar aliases are recorded as a matched pair.
									if (!r.isEmpty()) {
										
										arrayCmp.addNestedResultsMatch(r); 
										
									} else {
										
										// Equal at the shared level; the switch repeats the
										// type-difference handling used for bindAddresses.
										boolean diff = false;
										
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										switch (compareCase) {
											case 1 : 
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												
												//no special check
												break;
												
											case 2 :
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// Left is the supertype: the right alias's own
												// compare class checks for extra data.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight= 
													(ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													
													arrayCmp.addNestedResultsMatch(r); 
												
												} else {
													//Right compare object has nothing.
													//Check all super interfaces of right to see if the interface is an interface
													//of left actual class.
													
													Class sClass = rightActualClass;
													
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													
													boolean ctd = true;
													// Interface walk from the right type toward the left
													// type, stopping at the left type, at a level with
													// data, or when no super interface is a subtype of
													// the left type.
													while (ctd) {
												    	Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value" +
																	" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

																ctd = false;
																break;													
															} else {
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass)) {
																	
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight= 
																		(ICompare) Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject) right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																
																} else {
																	if (i==supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;
																	}
																}
															
																if (diff) {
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
											
											case 3 : 
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// Right is the supertype: the left alias's own
												// compare class checks for extra data.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft= 
													(ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
														
													arrayCmp.addNestedResultsMatch(r); 
								
												} else {
													//Left compare object has nothing.
													//Check all super interfaces of left to see if the interface is an interface
													//of right actual class.
													
													Class sClass = leftActualClass;
													
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													
													boolean ctd = true;
													// Interface walk from the left type toward the right
													// type with the same stopping rules.
													while (ctd) {
												    	Class[] supers = sClass.getInterfaces();
														for (int i=0; i<supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName());
															
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value" +
																	" with different object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 

																ctd = false;
																break;													
															} else {
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass)) {
																	
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft= 
																		(ICompare) Class.forName(leftCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject) left);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																
																} else {
																	if (i==supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		ctd = false;
																	}
																}
															
																if (diff) {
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
													
											case 4 : 
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												
												// Sibling alias types: left's own class first, then
												// right's; neither with data only logs a warning.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft= 
													(ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
														
													arrayCmp.addNestedResultsMatch(r); 
								
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight= 
														(ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													
													if (diff) {
														r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															
														arrayCmp.addNestedResultsMatch(r); 
								
													} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value" +
															" with sibling object class type (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
													}
												}
												break;
											
											case 5: 
												// Null and unsupported relations are only logged.
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
												break;
											
											case 6: 
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"+rightActualClass.getName() +")"); 
												break;
										}
									
									}
																					
									// The similar pair leaves both lists regardless of the switch
									// outcome.
									logger.debug("(serverAliases" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
			
									matchFound = true;
									
									break;
								} 
							} //end else isSameObject
						} //end of for rightList
						
						// no match with any in right list, report the left one as different.

						if (!matchFound) {
							// No same or similar right alias exists, so this one is left-only.
							compareLeft = new ServerAliasCompare((ServerAlias) left);
							logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = serverAliases, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
						//end if matchfound is false
						} 
				  		
					} //end of leftList

					logger.debug("(serverAliases) " + "leftList lengh=" + 
						leftList.size() + "; rightList length=" + rightList.size());
					// Leftover right aliases are reported as right-only.
					for (int ri=rightList.size() - 1; ri>=0; ri--) {
						Object right = rightList.get(ri);

						compareRight = new ServerAliasCompare((ServerAlias) right);
						logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = serverAliases, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
					}
					
					
				}	// end else both arrays have members.
			
		} catch (Exception e1) {
			// A failure mid-pairing is logged; entries gathered so far are kept.
			logger.error(e1.toString(), e1);
		}
		
		// The "serverAliases" entry is added only when some alias differs.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serverAliases", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
				
		logger.debug("array comparison for serverAliases(com.seldelor.comparison.topology.app.web.ServerAliasCompare) exec time: " + (endtime - starttime));
	}
		
    
	/**
	 *  Compare attribute named serverName of type primitives 
	 */ 	
	void compareAttribute_serverName(WebVirtualHostCompare obj, ObjectCompareResults results, 
		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
			
			// A side stays null unless hasServerName reports the name as present.
			Object left = null;
			Object right = null;
			
			if (((WebVirtualHost)getOriginalObject()).hasServerName())
			{
				left = ((WebVirtualHost)getOriginalObject()).getServerName();
				logger.debug("left="+left);
			}
	
			if (((WebVirtualHost)obj.getOriginalObject()).hasServerName())
			{
				right = ((WebVirtualHost)obj.getOriginalObject()).getServerName();
				logger.debug("right="+right);
			}
			
			// Both absent: nothing. One absent: recorded with null on that side. Both present:
			// recorded only when not equal by equals.
			if ((left != null) || (right != null)) {		
				if (left == null) {
					results.addNestedResults("serverName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("serverName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.web.WebVirtualHostCompare" + " - Diff = serverName");
					results.addNestedResults("serverName", new PrimitiveCompareResults(left,right));
				}
			} 	
		} catch (Exception e) {
			// A failure is logged and no "serverName" entry is added.
			logger.error(e.toString(), e);


		}
	}
		
	/**
	 *  compare two instances of ICompare object given the two instances have already passed the 
	 *  similarObject test, using a new refMap.
	 */ 	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh refMap means no pair counts as already compared at the start of this run.
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 *  compare two instances of ICompare object given the two instances have already passed the 
	 *  similarObject test and the same refMap needs to be used during compareObject for multiple
	 *  compare operations.
	 */ 	
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

        // Both originals are read up front; the interface lookups below run outside any try, so a
        // missing original makes this method throw to the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the log line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + 
	            leftActualClassName + " of guid "+
	            thisOriginalObject.getGuid() + " "+ " and that object "+
	            rightActualClassName + " of guid " +
	            thatOriginalObject.getGuid());

        } catch (Exception e1) {
            logger.error(e1.toString(), e1);

        }
	

		// A pair already entered in refMap is not compared again; the returned result holds the
		// two originals and no nested differences.
		if (refMap.get(this, o) != null) {
            logger.debug("this " + this + 
	            " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass comparison runs first, and its results object is the one every attribute
		// method below appends to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		WebVirtualHostCompare obj;
		try {
			// If the other compare object is not a WebVirtualHostCompare, only the superclass
			// differences are returned.
			obj = (WebVirtualHostCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		
		{
			
			

			// Attributes are compared in this fixed order, which is the order their entries are
			// added to results.
			this.compareAttribute_bindAddresses(obj, results,
				includeDynamic, includeDeep, refMap);
			

			this.compareAttribute_defaultWebServer(obj, results,
				includeDynamic, includeDeep, refMap);
			

			// Directives are skipped inside the method unless includeDeep is set.
			this.compareAttribute_directives(obj, results,
				includeDynamic, includeDeep, refMap);
			

			this.compareAttribute_documentRoot(obj, results,
				includeDynamic, includeDeep, refMap);
			

			// primarySAP and proxyServer are single objects, compared recursively with the shared
			// refMap.
			this.compareAttribute_primarySAP(obj, results,
				includeDynamic, includeDeep, refMap);
			

			this.compareAttribute_proxyServer(obj, results,
				includeDynamic, includeDeep, refMap);
			

			this.compareAttribute_serverAliases(obj, results,
				includeDynamic, includeDeep, refMap);
			

			this.compareAttribute_serverName(obj, results,
				includeDynamic, includeDeep, refMap);
			
		}
		// Holds the superclass differences plus one entry per differing attribute; an attribute
		// that matches adds nothing.
		return results;
	}	



	
	/**
	 *  tells if a compare object has some attribute that is not null.
	 *  This method is for 1-to-many array support to determine if the object is worth comparing with the other object.
	 *  
	 */ 	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Stays false until some attribute qualifies; every qualifying check returns at once, so
		// the checks act in order as a short-circuit.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();

    	// The trace line casts the original, so a host of another type fails here, outside the
    	// try, and the exception reaches the caller.
    	logger.trace("hasNotNullAttr() - this original object: " + (WebVirtualHost)getOriginalObject());
		
		try {
			
			{
				
					// Array attributes count only when present and non-empty; a zero-length array
					// is treated as unset.
					if (((WebVirtualHost)getOriginalObject()).hasBindAddresses())
					{
						logger.trace("bindAddresses=" + 
							((WebVirtualHost)getOriginalObject()).getBindAddresses());
						logger.trace("bindAddresses array length=" + 
							(((WebVirtualHost)getOriginalObject()).getBindAddresses() == null ? null : ((WebVirtualHost)getOriginalObject()).getBindAddresses().length));
						if ((((WebVirtualHost)getOriginalObject()).getBindAddresses() != null) && 
							(((WebVirtualHost)getOriginalObject()).getBindAddresses().length != 0))
						{
							foundNotNullAttr=true;
							logger.trace("bindAddresses is not null");
							return foundNotNullAttr;
						}
					}
		
			}
			
			{
				
					// defaultWebServer counts as set by presence alone; its value is not
					// inspected.
					if (((WebVirtualHost)getOriginalObject()).hasDefaultWebServer())
					{
						logger.trace("defaultWebServer=" + 
							((WebVirtualHost)getOriginalObject()).getDefaultWebServer());
						foundNotNullAttr = true;
						logger.trace("defaultWebServer is not null");
						return foundNotNullAttr;
					}
		
			}
			
			// Directives count only for deep comparisons, matching compareAttribute_directives.
			if (includeDeep) {
				
					if (((WebVirtualHost)getOriginalObject()).hasDirectives())
					{
						logger.trace("directives=" + 
							((WebVirtualHost)getOriginalObject()).getDirectives());
						logger.trace("directives array length=" + 
							(((WebVirtualHost)getOriginalObject()).getDirectives() == null ? null : ((WebVirtualHost)getOriginalObject()).getDirectives().length));
						if ((((WebVirtualHost)getOriginalObject()).getDirectives() != null) && 
							(((WebVirtualHost)getOriginalObject()).getDirectives().length != 0))
						{
							foundNotNullAttr=true;
							logger.trace("directives is not null");
							return foundNotNullAttr;
						}
					}
		
			}
			
			{
				
					if (((WebVirtualHost)getOriginalObject()).hasDocumentRoot())
					{
						logger.trace("documentRoot=" + 
							((WebVirtualHost)getOriginalObject()).getDocumentRoot());
						// Single-valued attributes count when present and non-null.
						if (((WebVirtualHost)getOriginalObject()).getDocumentRoot() != null)
						{
							foundNotNullAttr = true;
							logger.trace("documentRoot is not null");
							return foundNotNullAttr;
						}
					}
		
			}
			
			{
				
					if (((WebVirtualHost)getOriginalObject()).hasPrimarySAP())
					{
						logger.trace("primarySAP=" + 
							((WebVirtualHost)getOriginalObject()).getPrimarySAP());
						if (((WebVirtualHost)getOriginalObject()).getPrimarySAP() != null)
						{
							foundNotNullAttr = true;
							logger.trace("primarySAP is not null");
							return foundNotNullAttr;
						}
					}
		
			}
			
			{
				
					if (((WebVirtualHost)getOriginalObject()).hasProxyServer())
					{
						logger.trace("proxyServer=" + 
							((WebVirtualHost)getOriginalObject()).getProxyServer());
						if (((WebVirtualHost)getOriginalObject()).getProxyServer() != null)
						{
							foundNotNullAttr = true;
							logger.trace("proxyServer is not null");
							return foundNotNullAttr;
						}
					}
		
			}
			
			{
				
					// Server aliases, like the other arrays, need at least one element to count.
					if (((WebVirtualHost)getOriginalObject()).hasServerAliases())
					{
						logger.trace("serverAliases=" + 
							((WebVirtualHost)getOriginalObject()).getServerAliases());
						logger.trace("serverAliases array length=" + 
							(((WebVirtualHost)getOriginalObject()).getServerAliases() == null ? null : ((WebVirtualHost)getOriginalObject()).getServerAliases().length));
						if ((((WebVirtualHost)getOriginalObject()).getServerAliases() != null) && 
							(((WebVirtualHost)getOriginalObject()).getServerAliases().length != 0))
						{
							foundNotNullAttr=true;
							logger.trace("serverAliases is not null");
							return foundNotNullAttr;
						}
					}
		
			}
			
			{
				
					// serverName is the last attribute checked; if it is not set either, the
					// method ends with false.
					if (((WebVirtualHost)getOriginalObject()).hasServerName())
					{
						logger.trace("serverName=" + 
							((WebVirtualHost)getOriginalObject()).getServerName());
						if (((WebVirtualHost)getOriginalObject()).getServerName() != null)
						{
							foundNotNullAttr = true;
							logger.trace("serverName is not null");
							return foundNotNullAttr;
						}
					}
		
			}
			

		} catch (Exception e1) {
			// Any true result has already been returned, so after an exception the method returns
			// false.
			logger.error(e1.toString(), e1);
		}

		// False means no attribute of this host is set, so the pairing steps treat a type
		// difference on this side as carrying no data.
		return foundNotNullAttr;
	}	
	
}
