/*
 * Compares two NPIV VIOS virtual adapter model objects and collects their differences as nested
 * result objects. compareObject skips a pair already in refMap, lets the superclass compare
 * inherited attributes, then adds clientStatus and fcPorts results when the other side is also of
 * this compare type. The fcPorts step pairs elements of the two arrays by identity or by
 * similarObject, using a compare class chosen through CompareUtil for each pair, and reports
 * unpaired elements as left-only or right-only. equals and hashCode both rest on the wrapped
 * object's guid, so an instance needs its original object set before it goes into a hashed
 * collection.
 */
package com.seldelor.comparison.topology.dev.vios;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.FCPortCompare;
import com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.vios.NpivViosVirtualAdapter;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a single NpivViosVirtualAdapter. originalObject is the only instance state; it is set
 * through a constructor or setOriginalObject and read back through getOriginalObject.
 */
public class NpivViosVirtualAdapterCompare extends SCSIProtocolControllerCompare {

	private static Logger logger = LogFactory.getLogger(NpivViosVirtualAdapterCompare.class);

	/**
	 * Stays null until a constructor or setOriginalObject sets it. With it null, equals returns
	 * false, hashCode falls back to the identity hash and toString falls back to the default,
	 * because each catches the resulting exception.
	 */
	private NpivViosVirtualAdapter originalObject = null;

	public NpivViosVirtualAdapterCompare(NpivViosVirtualAdapter originalObject) {
		super();
		this.originalObject = originalObject;
	}

	/**
	 * The no-argument form suits reflective creation through Class.forName(...).newInstance(),
	 * which is followed by setOriginalObject. compareAttribute_fcPorts creates its element compare
	 * objects this way.
	 */
	public NpivViosVirtualAdapterCompare() {
		super();
	}

	/**
	 * Throws ClassCastException if mo is not an NpivViosVirtualAdapter. A null mo is stored as is.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (NpivViosVirtualAdapter) mo;
	}

	public ModelObject getOriginalObject(){
		return originalObject;
	}

	/**
	 * Equality rests only on the guids of the wrapped objects, whatever the compare class on
	 * either side. Any failure returns false instead of throwing: o not an ICompare, a missing
	 * original object, or a null guid.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
	
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
	
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch(Exception e) {
			return false;
		}
	}

	/**
	 * Matches equals by hashing the same guid. When the original object or its guid is missing, it
	 * falls back to the identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
	
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		} catch(Exception e) {
			return super.toString();
		}
	}

	/**
	 * Returns true when name or managedSystemName is present on both sides and equal. The checks
	 * run in that order and the first match wins. Example: names "a" and "a" with different
	 * managed systems gives true. Names "a" and "b" with equal managed systems also gives true. A
	 * name missing on one side plus differing managed systems gives false. If obj does not wrap an
	 * NpivViosVirtualAdapter, the cast fails inside each try, which counts as not similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// A failure while building the debug message is only logged and does not stop the
		// similarity checks.
		try {
		    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
		    logger.error(e.toString(), e);
		}
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((NpivViosVirtualAdapter) getOriginalObject()).hasName()){
					left = ((NpivViosVirtualAdapter) getOriginalObject()).getName();;
					logger.debug("left="+left); 
				}
				if (((NpivViosVirtualAdapter) obj.getOriginalObject()).hasName()){
					right = ((NpivViosVirtualAdapter) obj.getOriginalObject()).getName();;
					logger.debug("right="+right); 
				}
				// A value missing on either side counts as not similar. Two adapters that both
				// lack a name are therefore not paired on name.
				if (left == null || right == null){
					notSimilar = true;
				}
				else{
					if (!left.equals(right)){
						notSimilar = true;
					}				
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// An equal name is enough, so managedSystemName is not checked.
		if (!notSimilar) {
			return true;
		}
		// Resets the flag so managedSystemName is judged on its own, not on the result of the name
		// check.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if(!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((NpivViosVirtualAdapter) getOriginalObject()).hasManagedSystemName()){
					left = ((NpivViosVirtualAdapter) getOriginalObject()).getManagedSystemName();;
					logger.debug("left="+left); 
				}
				if (((NpivViosVirtualAdapter) obj.getOriginalObject()).hasManagedSystemName()){
					right = ((NpivViosVirtualAdapter) obj.getOriginalObject()).getManagedSystemName();;
					logger.debug("right="+right); 
				}
				if (left == null || right == null){
					notSimilar = true;
				}
				else{
					if (!left.equals(right)){
						notSimilar = true;
					}				
				}
			}
			catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		// Reached only when neither attribute matched.
		return false;
	}

	/**
	 * Adds a PrimitiveCompareResults under "clientStatus" only when presence differs or both
	 * values are present and unequal by !=. Nothing is added when both sides lack the attribute.
	 * Example: left absent and right present gives (null, rightValue).
	 */
	void compareAttribute_clientStatus(NpivViosVirtualAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = ((NpivViosVirtualAdapter) getOriginalObject()).hasClientStatus();
			boolean right = ((NpivViosVirtualAdapter) obj.getOriginalObject()).hasClientStatus();

			if (left || right) {
				// Only the right side has a value, so the left side of the result is null.
				if (!left && right) {
					results.addNestedResults("clientStatus", new PrimitiveCompareResults(null,
						((NpivViosVirtualAdapter) obj.getOriginalObject()).getClientStatus()));
				} else {
					if (left && !right) {
						results.addNestedResults("clientStatus", new PrimitiveCompareResults(((NpivViosVirtualAdapter) getOriginalObject()).getClientStatus(), null));
					} else {
						// Both sides have the attribute, so a result is recorded only when the
						// values differ.
						if (((NpivViosVirtualAdapter) getOriginalObject()).getClientStatus() != ((NpivViosVirtualAdapter) obj
						.getOriginalObject()).getClientStatus()) {
							logger.debug("com.seldelor.comparison.topology.dev.vios.NpivViosVirtualAdapterCompare - Diff = clientStatus");
							results.addNestedResults("clientStatus", new PrimitiveCompareResults(
							((NpivViosVirtualAdapter) getOriginalObject()).getClientStatus(), ((NpivViosVirtualAdapter) obj
							.getOriginalObject()).getClientStatus()));
						}
					}
				}
			}
		} catch (Exception e) {
			// The exception is logged and no clientStatus result is added; comparison of other
			// attributes continues.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Builds an ArrayCompareResults for the two fcPorts arrays and attaches it under "fcPorts"
	 * only if it is non-empty. Each left element is paired with at most one right element. Paired
	 * elements that differ go in as match results, unpaired left elements as left-only, and right
	 * elements left over as right-only. Elapsed time is logged at the end.
	 */
	void compareAttribute_fcPorts(NpivViosVirtualAdapterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    long starttime = System.currentTimeMillis();
	    
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
	    Object[] rightArray = null;
	
	    // If reading either array fails, that array stays null and is treated as empty below.
	    try {
			if (((NpivViosVirtualAdapter) getOriginalObject()).hasFcPorts()) {
				leftArray = ((NpivViosVirtualAdapter) getOriginalObject()).getFcPorts();;
			}
			if (((NpivViosVirtualAdapter) obj.getOriginalObject()).hasFcPorts()) {
				rightArray = ((NpivViosVirtualAdapter) obj.getOriginalObject()).getFcPorts();;
			}
	    } catch (Exception e) {
			logger.error(e.toString(), e); 
	    }
	
	    try {
	    	
			ICompare compareLeft = null;
			ICompare compareRight = null;
			Object left = null;
			Object right = null;
	
			// Both sides empty or absent means nothing is recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			    // OK
			} else {
			    // Only the right side has ports, so each right element is reported as right-only.
			    if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				for (int ri = 0; ri < rightArray.length; ri++) {
				    compareRight = new FCPortCompare((FCPort) rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.dev.vios.NpivViosVirtualAdapterCompare - Diff = fcPorts, left missing");
				    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			    } else if (rightArray == null || rightArray.length == 0) {
			    	for (int li = 0; li < leftArray.length; li++) {
			    		compareLeft = new FCPortCompare((FCPort) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.dev.vios.NpivViosVirtualAdapterCompare - Diff = fcPorts, right missing");
			    		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			    	}
			    } else {
					logger.debug("fcPorts(com.seldelor.comparison.topology.dev.vios.NpivViosVirtualAdapterCompare)leftArray lengh="+ leftArray.length+"; rightArray length="+rightArray.length);
			    	// Works on list copies so that paired elements can be removed; whatever is
			    	// left in rightList afterwards is unmatched.
			    	List leftList = CompareUtil.array2List(leftArray);
			    	List rightList = CompareUtil.array2List(rightArray);
					// Both loops run from the end. Removing a left element does not shift the
					// indices still to be visited. The inner loop breaks right after each removal,
					// so the right list never shifts under it.
					for (int li = leftList.size() - 1; li >= 0; li--) {
					    boolean matchFound = false;
					    left = leftList.get(li);

					    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					    Class rightActualClass = null;
					    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					    	right = rightList.get(ri);
							// A pair accepted by isSameObject is removed from both lists without
							// adding any result.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							    leftList.remove(left);
							    rightList.remove(right);
							    matchFound = true;
							    break;
							}else{
								logger.trace("(fcPortssame object NOT found.");
								// checking all possible compare cases here among different class types (left vs right)
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Only the first key of the returned map is used, as the compare
								// case, with its value as the compare class name. Cases 1 to 6
								// below log as same class, left is supertype, right is supertype,
								// sibling, null, and unsupported.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
										"com.seldelor.platform.model.topology.dev.FCPort");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// Both elements are wrapped in the same compare class, so
								// similarObject and compareObject work with that class's view of
								// their attributes.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

							    logger.debug("(fcPorts leftGuid="+ compareLeft.toString()+"; rightGuid="+ compareRight.toString());
							    
							    // Not similar: move on to the next right element. The left element
							    // stays unpaired for now.
							    if (!compareLeft.similarObject(compareRight)){
							    	continue;
							    }else{
									logger.debug("****** calling compareObject for attribute fcPorts");
								    // refMap is passed down so that a pair already recorded there
								    // is not compared in full again.
								    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								    // A non-empty result is recorded as a match difference. An
								    // empty one leads to checking whether the more specific type
								    // holds attributes that the shared compare class could not
								    // see.
								    if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								    } else {
									    boolean diff = false;
									    String leftCompareClassName = null;
									    String rightCompareClassName = null;
									    switch (compareCase) {
									    case 1:
								  		  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										  break;
									    // Left is the supertype. The right element's own compare
									    // class reports whether it has non-null attributes, and if
									    // so the differing class types are added to the result.
									    case 2:
										  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
										  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										  if (diff){
											  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											  arrayCmp.addNestedResultsMatch(r);
										  }else{
											  // need to check all super classes to find the class, which leftClass is assignable from, and then use its Compare class to check the attr value
											  // let's go ahead with check super level	by level
											  String rootClass = leftActualClass.getName();
											  // The climb starts from the right element's
											  // interface. It stops when it reaches the left
											  // interface by name or when a compare class at some
											  // level reports non-null attributes.
											  Class sClass = rightActualClass;
											  logger.trace("sClass name: " + sClass.getName());
											  Class rootCls = Class.forName(rootClass);
											  boolean ctd = true;
											  // Climbs the right class's interface hierarchy one
											  // level per pass and looks for an interface the left
											  // class is assignable from. The loop ends when a
											  // difference is recorded, the left class is reached,
											  // or the last interface at a level is not assignable.
											  while (ctd){
												  Class supers[] = sClass.getInterfaces();
												  for (int i = 0; i < supers.length; i++) {
													  logger.trace("supers[" + i + "] name: " + supers[i].getName());
													  if (supers[i].getName().equals(rootCls.getName())){
														  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
														  ctd = false;
														  break;
													  }else{
														  sClass = supers[i];
														  // A non-assignable interface ends the search only
														  // when it is the last one at its level. Earlier ones
														  // just move on to the next sibling interface.
														  if (!rootCls.isAssignableFrom(sClass)){
															  if (i == (supers.length-1)){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															  }
														  }else{
															  // The compare class for this assignable interface
															  // checks the right element's attributes at that
															  // level of the hierarchy.
															  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
															  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														  }
														  if (diff){
															  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															  arrayCmp.addNestedResultsMatch(r);
															  ctd = false;
															  break;
														  }
													  }
												  }
											  }
										  }
										  break;
									    // Mirror of case 2 with the roles swapped: right is the
									    // supertype, so the left element's own compare class and
									    // its interface hierarchy are checked.
									    case 3:
										  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										  compareLeft.setOriginalObject((ModelObject)left);
										  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										  if (diff){
											  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											  arrayCmp.addNestedResultsMatch(r);
										  }else{
											  // need to check all super classes to find the class, which rightClass is assignable from, and then use its Compare class to check the attr value
											  // let's go ahead with check super level	by level
											  String rootClass = rightActualClass.getName();
											  Class sClass = leftActualClass;
											  logger.trace("sClass name: " + sClass.getName());
											  Class rootCls = Class.forName(rootClass);
											  boolean ctd = true;
											  while (ctd){
												  Class supers[] = sClass.getInterfaces();
												  for (int i = 0; i < supers.length; i++) {
													  logger.trace("supers[" + i + "] name: " + supers[i].getName());
													  if (supers[i].getName().equals(rootCls.getName())){
														  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
														  ctd = false;
														  break;
													  }else{
														  sClass = supers[i];
														  if (!rootCls.isAssignableFrom(sClass)){
															  if (i == (supers.length-1)){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															  }
														  }else{
															  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															  compareLeft.setOriginalObject((ModelObject)left);
															  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														  }
														  if (diff){
															  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															  arrayCmp.addNestedResultsMatch(r);
															  ctd = false;
															  break;
														  }
													  }
												  }
											  }
										  }
										  break;
									    // Siblings: the left element's own compare class is
									    // checked first, then the right element's. Either one
									    // reporting non-null attributes records the class type
									    // difference.
									    case 4:
									    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}else{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}else{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
												}
											}
									      break;
									    // Cases 5 and 6 are only logged. The pair still counts as
									    // matched and is removed below.
									    case 5:
									    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									      break;
									    case 6:
									    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass.getName()+")");
									      break;
									    default:
									      break;
									    }
								    }
								    // Whatever the case, a similar pair is removed from both lists
								    // and the left element counts as matched, so neither element
								    // is reported again.
								    logger.debug("(fcPortssimilar object found.  shrinking list.");
								    logger.debug("removing left: " + left);
								    leftList.remove(left);
								    logger.debug("removing right: " + right);
								    rightList.remove(right);
								    matchFound = true;
								    break;
							    } // end of else for compareLeft.similarObject(compareRight)
							} // end of else for CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)
					    } // end of right inner foor loop
					    
					    // No right element paired with this left one, so it is reported as
					    // left-only.
					    if (!matchFound) {
					    	compareLeft = new FCPortCompare((FCPort) left);
					    	logger.debug("com.seldelor.comparison.topology.dev.vios.NpivViosVirtualAdapterCompare - Diff = fcPorts, right missing");
					    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					    }
					} // end of left outer for loop
					logger.debug("(fcPorts) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					
					// Right elements still in the list matched no left element and are reported as
					// right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					    compareRight = new FCPortCompare((FCPort) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.dev.vios.NpivViosVirtualAdapterCompare - Diff = fcPorts, left missing");
					    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			    }
			} // end of check for list size

	    } catch (Exception e) {
			// An exception here is logged. Results collected before it are still attached below.
			logger.error(e.toString(), e);
	    }
	
	    // The "fcPorts" key is added only when some difference was recorded.
	    if (!arrayCmp.isEmpty()) {
			results.addNestedResults("fcPorts", arrayCmp);
	    }
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for fcPorts(com.seldelor.comparison.topology.dev.FCPortCompare) exec time: " + (endtime-starttime));
	}

	/**
	 * Starts with a fresh TwoDimensionalMap, so no pair counts as already compared.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		com.seldelor.comparison.ObjectCompareResults results = null;
		com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
        Class thisModelObjectInterface = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
        String leftActualClassName = thisModelObjectInterface.getName();
        Class thatModelObjectInterface = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
        String rightActualClassName = thatModelObjectInterface.getName();

		try {
		    logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
		    logger.error(e.toString(), e);
		}

		// A pair already present in refMap gets a result holding just the two objects, with no
		// attributes compared.
		if (refMap.get(this, o) != null) {
		    logger.debug("this " + this + " and o " + o + " have been compared already");
		    return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares inherited attributes and returns the results object that the two
		// attribute steps below add to.
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		com.seldelor.comparison.topology.dev.vios.NpivViosVirtualAdapterCompare obj;
		try {
			// If o is not of this compare type, only the inherited results are returned.
			obj = (com.seldelor.comparison.topology.dev.vios.NpivViosVirtualAdapterCompare) o;
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_clientStatus(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fcPorts(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

    /**
     * Returns true as soon as clientStatus is present, or fcPorts is present and non-empty;
     * otherwise it returns false, including after an exception. Example: no clientStatus and
     * hasFcPorts true but a zero-length array gives false. The fcPorts comparison calls this
     * method on element compare objects to decide whether a class type difference counts.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    	boolean foundNotNullAttr = false;
    	getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (NpivViosVirtualAdapter) getOriginalObject());
    	try{
	    	if (((NpivViosVirtualAdapter) getOriginalObject()).hasClientStatus()){
      		logger.trace("clientStatus=" + ((NpivViosVirtualAdapter) getOriginalObject()).getClientStatus());
	    		foundNotNullAttr = true;
      		logger.trace("clientStatus is not null");
	    		return foundNotNullAttr;
	    	}
	    	if (((NpivViosVirtualAdapter) getOriginalObject()).hasFcPorts()){
		      	logger.trace("fcPorts=" + ((NpivViosVirtualAdapter) getOriginalObject()).getFcPorts());
	      		logger.trace("fcPorts array length=" + (((NpivViosVirtualAdapter) getOriginalObject()).getFcPorts() == null ? null : ((NpivViosVirtualAdapter) getOriginalObject()).getFcPorts().length));
		    	if (((NpivViosVirtualAdapter) getOriginalObject()).getFcPorts() != null && ((NpivViosVirtualAdapter) getOriginalObject()).getFcPorts().length != 0){
		    		foundNotNullAttr = true;
		      		logger.trace("fcPorts is not null");
		    		return foundNotNullAttr;
		    	}
	    	}
    	} catch(Exception e) {
 	    	logger.error(e.toString(), e);
    	}

    	return foundNotNullAttr;
    }


}
