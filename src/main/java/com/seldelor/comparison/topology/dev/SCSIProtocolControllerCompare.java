/*
 * Compares two SCSIProtocolController model objects attribute by attribute and collects the
 * differences into an ObjectCompareResults tree. compareObject first checks refMap for a pair
 * already seen and forces lazy attributes to load. It then lets the superclass add its results and
 * calls one compareAttribute_ method per attribute in a fixed order; each adds an entry keyed by
 * the attribute name only when the sides differ. Scalars give a PrimitiveCompareResults, while the
 * FCPorts, endPoints and targetDevices arrays are paired element by element through similarObject
 * on reflectively built compare objects, with unpaired elements reported as left-only or
 * right-only. The client reference gets a deep compare of its own, and hasNotNullAttr tells
 * whether a more specific type carries data.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.vios.VirtualTargetDeviceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint;
import com.seldelor.platform.model.topology.dev.vios.VirtualTargetDevice;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every comparison reads values through getOriginalObject() cast to SCSIProtocolController, so the
 * wrapped object must be of that type. The overrides below define identity by GUID and add this
 * type's own attributes to whatever ProtocolControllerCompare already compares.
 */
public class SCSIProtocolControllerCompare extends com.seldelor.comparison.topology.dev.ProtocolControllerCompare  {
	/**
	 * Shared by all instances. Failures caught inside the attribute methods are only logged
	 * through it and never rethrown, so a maintainer looking for lost differences should check the
	 * error log.
	 */
	private static Logger logger = LogFactory.getLogger(SCSIProtocolControllerCompare.class);
	
	/**
	 * The wrapped model object. It is null until the first constructor or setOriginalObject sets
	 * it. While it is null, equals, hashCode and toString take their fallback paths, because
	 * reading its GUID throws.
	 */
	private SCSIProtocolController originalObject = null;

	/**
	 * Wraps obj at once, so the instance can be compared without a later setOriginalObject call.
	 */
	public SCSIProtocolControllerCompare(SCSIProtocolController obj) {
		super();
		originalObject = obj;
	}
	
	/**
	 * The no-argument constructor is what Class.forName(...).newInstance() needs when compare
	 * objects are built reflectively, as the pairing code below does; setOriginalObject must
	 * follow before any comparison.
	 */
	public SCSIProtocolControllerCompare() {
		super();		
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SCSIProtocolController)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Whether this object is the same object as {@code o}.
	 * @param o the object to compare to.
	 * @return true if the two objects share the same GUID.
	 */	
	@Override
	public boolean equals(Object o) {
		// Any failure lands in the catch and yields false instead of an exception: o not being an
		// ICompare, either side lacking a wrapped object, or a null GUID on this side. Compare
		// objects of different classes count as equal when their wrapped GUIDs match.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));			
		}
		catch (Exception e) {
			return false;
		}
	}		

	/*
	 * Return this object's hashcode.
	 * @return this object's hashCode.
	 */	
	@Override
	public int hashCode() {
		// Hashes the same GUID that equals compares, so equal compare objects hash alike. Without
		// a wrapped object or GUID the superclass hash is used instead.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();			
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Return this object's name as represented in String from.
	 * @return this object's name.
	 */	
	@Override
	public String toString() {
		// Yields the compare class name followed by " of guid:" and the GUID. These strings appear
		// in the leftGuid/rightGuid debug lines of the array comparisons and in the refMap log
		// line.
		try {
			return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();			
		}
		catch (Exception e) {
			return super.toString();
		}
	}		
	
	/**
	 * Decides whether two controllers are the same device even when other values differ. It
	 * returns true as soon as name, or failing that managedSystemName, is present on both sides
	 * and equal. Example: names "a" and "b" differ, so the first test fails; if both
	 * managedSystemName values are "x", the second test returns true. A null obj gives false, and
	 * if obj wraps some other type the cast fails and that attribute counts as a mismatch.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		//similar if one of the major properties is the same
		if (obj == null) return false;
		// The debug line has its own guard, so a missing wrapped object only costs the log line;
		// the attribute tests below still run and fail through their own catches.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar starts false for each attribute. An exception while reading an attribute
		// sets it, so that attribute then counts as a mismatch and the method returns false.
		boolean notSimilar = false;
		logger.debug("attribute name: "+ "name");
		// The guard always passes at this point, because the flag has just been set to false.
		if (!notSimilar) {				
			try{
				Object left = null;
				Object right = null;
				
				if(((SCSIProtocolController)getOriginalObject()).hasName()){
					left = ((SCSIProtocolController)getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((SCSIProtocolController)obj.getOriginalObject()).hasName()){
					right = ((SCSIProtocolController)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				// Absence on either side counts as not similar. Two controllers that both lack a
				// name are therefore not matched on name and fall through to the next attribute.
				if (left!=null && right!=null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// An equal name ends the check at once. Otherwise the flag is reset so the
		// managedSystemName test starts fresh rather than inheriting the name result.
		if (!notSimilar) return true;		
		notSimilar = false;
		logger.debug("attribute name: "+ "managedSystemName");
		if (!notSimilar) {				
			try{
				Object left = null;
				Object right = null;
				
				if(((SCSIProtocolController)getOriginalObject()).hasManagedSystemName()){
					left = ((SCSIProtocolController)getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((SCSIProtocolController)obj.getOriginalObject()).hasManagedSystemName()){
					right = ((SCSIProtocolController)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				// Same rule as for name: both values must be present and equal by equals for the
				// controllers to count as similar.
				if (left!=null && right!=null) {
					if (!left.equals(right))
						notSimilar = true;
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if (!notSimilar) return true;		

		// Reached only when neither name nor managedSystemName matched on both sides.
		return false;
	}
	
	/**
	 * Pairs the FCPorts of the two controllers and gathers the outcome in one ArrayCompareResults
	 * under the key "FCPorts". Matched pairs with differences go in as match results, ports only
	 * on this side as left results, and ports only on obj's side as right results. includeDynamic,
	 * includeDeep and refMap are passed unchanged to each element comparison. An exception stops
	 * the pairing, but whatever was collected so far is still attached.
	 */
	void compareAttribute_FCPorts(SCSIProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();	
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// The arrays stay null when the has-check is false or a read fails; the branches below
		// treat null and zero length the same way.
		try{
			if (((SCSIProtocolController)getOriginalObject()).hasFCPorts()) {
				leftArray = ((SCSIProtocolController)getOriginalObject()).getFCPorts();
			}
			if (((SCSIProtocolController)obj.getOriginalObject()).hasFCPorts()) {
				rightArray = ((SCSIProtocolController)obj.getOriginalObject()).getFCPorts();
			}												
		}catch(Exception e){ logger.error(e.toString(), e);}
		

	    try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
		    // Three outcomes: only the right side has ports, only the left side has ports, or both
		    // do. When both arrays are null or empty, nothing is recorded and the "FCPorts" key
		    // never appears.
		    if( (leftArray!=null && leftArray.length!=0) ||
		        (rightArray!=null && rightArray.length!=0)) {
		  
		      if( (leftArray==null || leftArray.length==0) && 
					  (rightArray!=null && rightArray.length!=0) ) {
					// The left side has nothing, so every right port is reported as right-only
					// with a null left side. The FCPortCompare wrapper exists only to hand back
					// the same port as its original object.
					for (int ri=0; ri<rightArray.length; ri++) {
			            compareRight = new FCPortCompare((FCPort)rightArray[ri]);
			            logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, left missing");
			            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			        }
				}
		      else if ( (rightArray==null || rightArray.length==0) && 
						  (leftArray!=null && leftArray.length!=0) ) {				    
					// Mirror case: every left port is reported as left-only with a null right
					// side.
					for (int li=0; li<leftArray.length; li++) {
			            compareLeft = new FCPortCompare((FCPort)leftArray[li]);
			            logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, right missing");
			            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
			        }
			    }
			      else {			        
						// Both arrays are non-empty here, because the two branches above take
						// every case where one side is null or empty. The lengths can therefore be
						// read without a null check.
						logger.debug("FCPorts(com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			    	    // array2List must return lists that support remove, because matched
			    	    // elements are taken out of both lists during the pairing.
			    	    List leftList = CompareUtil.array2List(leftArray);
			    	    List rightList = CompareUtil.array2List(rightArray);
						// Walks the left list from the end, so removing the current element does
						// not shift the indexes still to be visited. Worked example: left [A, B],
						// right [B2, C], with B similar to B2. For B, C is tried first and skipped
						// as not similar, then B2 matches and both are removed. A then finds
						// nothing similar in [C] and is reported left-only. Finally C, still in
						// the right list, is reported right-only.
						for (int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Object right = null;
							// The element's model interface, not its implementation class, is the
							// type that decides which compare class handles it.
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							int ri=rightList.size()-1;
							for ( ; ri>=0; ri--) {
								right = rightList.get(ri);
								//check if ref to same object instance
								if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
									// A pair that CompareUtil.isSameObject accepts is removed
									// without any attribute comparison, so nothing is recorded for
									// it.
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;	
									break;
								}
								logger.trace("(FCPortssame object NOT found.");
								// Past the identity test, the two element types decide how the
								// pair is compared.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								//check if compatible types
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.FCPort");
								// getCompareClassInfo maps a case number to the compare class name
								// to use, with FCPort as the base type. Only the first key the
								// iterator yields is read. An empty map throws
								// NoSuchElementException here, which ends the whole FCPorts
								// pairing through the outer catch.
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);									
								//compare the two									
								compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
								// Both sides are wrapped by the same compare class, so
								// similarObject and compareObject compare like with like. That
								// class needs a public no-argument constructor for newInstance to
								// work.
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								logger.debug("(FCPorts leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// A dissimilar pair is not a match: the loop moves to the next
								// right element. The left element is reported as left-only if no
								// right element turns out to be similar.
								if (!compareLeft.similarObject(compareRight)) {
									//do not compare
									continue;
								}
								logger.debug("****** calling compareObject for attribute FCPorts");
								// The nested compareObject receives the shared refMap, so a pair
								// already present there is cut short inside the element's
								// comparison.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);					
								// A non-empty result is recorded as a match with differences. An
								// empty result may still hide a difference of subtype, which the
								// switch below looks for.
								if (!r.isEmpty()) {									
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//check if look for sub case, like left is a SCSIDisk and right is a VirtualSCSIDisk									
									boolean diff = false;									
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The case numbers come from getCompareClassInfo, and the log
									// text names them. Case 1 needs nothing more. Cases 2 and 3
									// test whether the side with the more specific type carries
									// any set attribute of its own, and case 4 tests each sibling
									// side. When such data exists, an "Object Class Type" entry
									// holding both interface names is added to r, and r is
									// recorded as a match.
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;		
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//check the right class attr
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 									
											// Wraps the right element in the compare class for its
											// own interface, so hasNotNullAttr looks at that
											// subtype's attributes rather than only the base
											// type's.
											compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
												                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//go to super classes if any
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());		
											//get the class level of the left class
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;									
											// Climbs the right element's interface hierarchy
											// toward the left type. Each pass reads the interfaces
											// of sClass. Meeting the left type by name ends the
											// walk, and so does the last interface when it is not
											// a subtype of the left type. An interface that is a
											// subtype gets its own compare class and
											// hasNotNullAttr check. Example: right type R extends
											// M, which extends the left type L. Pass one checks M;
											// pass two meets L and stops.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());	
													if (supers[i].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
														ctd = false;		
														break;
													}
													// sClass keeps the interface just examined, so the
													// next pass of the while loop continues one level
													// further up from it.
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if ((i==supers.length-1)) {	
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;											
														}
													} else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 									
														compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													// The first subtype level with any set attribute
													// records the class-type difference once and ends
													// both loops.
													if (diff) {
														r.addNestedResults("Object Class Type", 
											                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										    			arrayCmp.addNestedResultsMatch(r);
														ctd = false;	
														break;								
													}												
												}
											}
											break;		
										case 3:
											// Mirror of case 2 with the roles swapped. The left
											// element has the more specific type, so its own
											// attributes and its interface chain up to the right
											// type are checked, and compareLeft is rebuilt for
											// each level.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//check the left class attr
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 									
											compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
												                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//go to super classes if any
											sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());		
											//get the class level of the Right class
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;									
											// Same upward walk as in case 2, starting from the
											// left element's interface and stopping at the right
											// type's name.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());	
													if (supers[i].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
														ctd = false;		
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if ((i==supers.length-1)) {	
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;											
														}
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 									
														compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
											break;		
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Siblings share no subtype chain, so each side is
											// checked with its own compare class, left first. The
											// first side found with any set attribute records the
											// class-type difference.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 									
											compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {	
												r.addNestedResults("Object Class Type", 
											                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
												compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
												if (diff) {														
													r.addNestedResults("Object Class Type", 
												                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
													break;					
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										// Cases 5 and 6, and any other number, add nothing to the
										// results, yet the pair is still removed below as matched.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
											break;									
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}
								}
								// Reached for every similar pair, whatever the switch did. Each
								// left element therefore pairs with at most one right element, and
								// the reverse.
								logger.debug("(FCPortssimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}//rightList
							
							// No right element was the same or similar, so this port exists only
							// on the left side.
							if (!matchFound) {
								//right missing object: record
								compareLeft = new FCPortCompare((FCPort)left);
								logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
			    			}
						} //leftList
						
						logger.debug("(FCPorts) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			            //record left missing objects
			            for (int ri=rightList.size()-1; ri>=0; ri--) {
			                // Whatever remains in the right list after the left walk had no
			                // partner and is reported as right-only.
			                compareRight = new FCPortCompare((FCPort)rightList.get(ri));
			                logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, left missing");
			                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			            }										
					}
		   }
		} catch (Exception e) {
		    // A single failure, such as an unknown compare class name or a failed cast, ends the
		    // pairing of the remaining elements but is not passed on to the caller.
		    logger.error(e.toString(), e);
		} 

	   	// An empty ArrayCompareResults means no difference was found, so the "FCPorts" key is left
	   	// out of results entirely.
	   	if (!arrayCmp.isEmpty()) results.addNestedResults("FCPorts", arrayCmp);
	    	
		// The elapsed milliseconds cover the array reads, the pairing and attaching the results.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for FCPorts(com.seldelor.comparison.topology.dev.FCPortCompare) exec time: "+(endtime-starttime));			
	}

	/**
	 * Compares deviceNumber as an object using equals. A value present on only one side is
	 * recorded with null for the other, and two absent values record nothing. Example: left value
	 * v with the right absent gives the entry (v, null) under "deviceNumber".
	 */
	void compareAttribute_deviceNumber(SCSIProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;			
			
			if(((SCSIProtocolController)getOriginalObject()).hasDeviceNumber()){
				left = ((SCSIProtocolController)getOriginalObject()).getDeviceNumber();
				logger.debug("left="+left);
			}
			if (((SCSIProtocolController)obj.getOriginalObject()).hasDeviceNumber()){
				right = ((SCSIProtocolController)obj.getOriginalObject()).getDeviceNumber();
				logger.debug("right="+right);
			}			
			// A getter that returns null counts the same as an absent value, because only the
			// fetched values are tested from here on.
			if (left!=null || right!=null) {
				if (left==null)
	                results.addNestedResults("deviceNumber", new PrimitiveCompareResults(null, right));
	            else if (right==null)
	                results.addNestedResults("deviceNumber", new PrimitiveCompareResults(left, null));	            
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = deviceNumber");
	                results.addNestedResults("deviceNumber", new PrimitiveCompareResults(left, right));
	            }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 		
	}	

	/**
	 * Same pairing as the FCPorts method, applied to SCSIProtocolEndPoint elements.
	 * SCSIProtocolEndPoint is the base type for choosing the compare class, and the results go
	 * under "endPoints".
	 */
	void compareAttribute_endPoints(SCSIProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();	
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// A failed read leaves that side null, which the checks below treat as having no end
		// points.
		try{
			if (((SCSIProtocolController)getOriginalObject()).hasEndPoints()) {
				leftArray = ((SCSIProtocolController)getOriginalObject()).getEndPoints();
			}
			if (((SCSIProtocolController)obj.getOriginalObject()).hasEndPoints()) {
				rightArray = ((SCSIProtocolController)obj.getOriginalObject()).getEndPoints();
			}												
		}catch(Exception e){ logger.error(e.toString(), e);}
		

	    try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
		    // Nothing is recorded when both sides are null or empty. One-sided arrays are reported
		    // wholesale, and two non-empty arrays go through the element pairing.
		    if( (leftArray!=null && leftArray.length!=0) ||
		        (rightArray!=null && rightArray.length!=0)) {
		  
		      if( (leftArray==null || leftArray.length==0) && 
					  (rightArray!=null && rightArray.length!=0) ) {
					for (int ri=0; ri<rightArray.length; ri++) {
			            // Each end point is wrapped in SCSIProtocolEndPointCompare, so every
			            // element must be a SCSIProtocolEndPoint. A failed cast ends the loop
			            // through the outer catch.
			            compareRight = new SCSIProtocolEndPointCompare((SCSIProtocolEndPoint)rightArray[ri]);
			            logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = endPoints, left missing");
			            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			        }
				}
		      else if ( (rightArray==null || rightArray.length==0) && 
						  (leftArray!=null && leftArray.length!=0) ) {				    
					for (int li=0; li<leftArray.length; li++) {
			            compareLeft = new SCSIProtocolEndPointCompare((SCSIProtocolEndPoint)leftArray[li]);
			            logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = endPoints, right missing");
			            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
			        }
			    }
			      else {			        
						logger.debug("endPoints(com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			    	    List leftList = CompareUtil.array2List(leftArray);
			    	    List rightList = CompareUtil.array2List(rightArray);
						// Backward walk for the same reason as in the FCPorts pairing: removing
						// the current left element leaves the lower indexes unchanged.
						for (int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Object right = null;
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							int ri=rightList.size()-1;
							for ( ; ri>=0; ri--) {
								right = rightList.get(ri);
								//check if ref to same object instance
								if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
									// An identical pair is dropped from both lists without a
									// recorded result.
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;	
									break;
								}
								logger.trace("(endPointssame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								//check if compatible types
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint");
								// Only the first case number is read; an empty map throws, and the
								// catch below ends the pairing of end points.
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);									
								//compare the two									
								compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								logger.debug("(endPoints leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Only pairs the compare class deems similar are compared. The
								// rest stay in the lists and may match later elements or end up
								// one-sided.
								if (!compareLeft.similarObject(compareRight)) {
									//do not compare
									continue;
								}
								logger.debug("****** calling compareObject for attribute endPoints");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);					
								// A match with differences is recorded directly; an empty result
								// goes on to the subtype checks.
								if (!r.isEmpty()) {									
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//check if look for sub case, like left is a SCSIDisk and right is a VirtualSCSIDisk									
									boolean diff = false;									
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same case handling as for FCPorts, with end-point interfaces
									// as the types being walked.
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;		
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//check the right class attr
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 									
											compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
												                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//go to super classes if any
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());		
											//get the class level of the left class
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;									
											// Upward interface walk from the right type toward the
											// left type; a set attribute at any subtype level
											// records "Object Class Type".
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());	
													if (supers[i].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
														ctd = false;		
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if ((i==supers.length-1)) {	
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;											
														}
													} else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 									
														compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
											break;		
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//check the left class attr
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 									
											compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
												                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//go to super classes if any
											sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());		
											//get the class level of the Right class
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;									
											// Upward interface walk from the left type toward the
											// right type, checking the left element at each
											// subtype level.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());	
													if (supers[i].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
														ctd = false;		
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if ((i==supers.length-1)) {	
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;											
														}
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 									
														compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
											break;		
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling types: left first, then right, with the
											// first side holding a set attribute recording the
											// class-type difference.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 									
											compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {	
												r.addNestedResults("Object Class Type", 
											                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
												compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
												if (diff) {														
													r.addNestedResults("Object Class Type", 
												                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
													break;					
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
											break;									
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}
								}
								logger.debug("(endPointssimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								// Every similar pair is removed, whether or not a difference was
								// recorded for it.
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}//rightList
							
							// No similar right element was found, so this end point is reported as
							// left-only.
							if (!matchFound) {
								//right missing object: record
								compareLeft = new SCSIProtocolEndPointCompare((SCSIProtocolEndPoint)left);
								logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = endPoints, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
			    			}
						} //leftList
						
						logger.debug("(endPoints) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			            //record left missing objects
			            for (int ri=rightList.size()-1; ri>=0; ri--) {
			                // End points never paired during the left walk are reported as
			                // right-only.
			                compareRight = new SCSIProtocolEndPointCompare((SCSIProtocolEndPoint)rightList.get(ri));
			                logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = endPoints, left missing");
			                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			            }										
					}
		   }
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		} 

	   	// The "endPoints" key is added only when the pairing found at least one difference or
	   	// one-sided element.
	   	if (!arrayCmp.isEmpty()) results.addNestedResults("endPoints", arrayCmp);
	    	
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for endPoints(com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare) exec time: "+(endtime-starttime));			
	}

	/**
	 * targetID is a primitive int, so presence comes only from hasTargetID. Values are compared
	 * with != and boxed into Integer for the result. Example: left 3 and right 7 give (3, 7); left
	 * 3 with no right value gives (3, null).
	 */
	void compareAttribute_targetID(SCSIProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
	    	boolean left = ((SCSIProtocolController)getOriginalObject()).hasTargetID();
	        boolean right = ((SCSIProtocolController)obj.getOriginalObject()).hasTargetID();
	                
			// Both absent records nothing, and two present and equal values record nothing either.
			if (left || right) {
	            if (!left && right)
	                results.addNestedResults("targetID", new PrimitiveCompareResults(null, new Integer(((SCSIProtocolController)obj.getOriginalObject()).getTargetID())));
	            else if (left && !right)
	                results.addNestedResults("targetID", new PrimitiveCompareResults(new Integer(((SCSIProtocolController)getOriginalObject()).getTargetID()), null));
	            else if (((SCSIProtocolController)getOriginalObject()).getTargetID() != ((SCSIProtocolController)obj.getOriginalObject()).getTargetID()){ 
	                logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = targetID");
	                results.addNestedResults("targetID", new PrimitiveCompareResults(new Integer(((SCSIProtocolController)getOriginalObject()).getTargetID()), new Integer(((SCSIProtocolController)obj.getOriginalObject()).getTargetID())));
	            }
	        }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 		
	}	

	/**
	 * Compares the client reference. A one-sided value becomes an ObjectCompareResults with null
	 * on the missing side. Two distinct clients get a full compareObject through the compare class
	 * chosen with ComputerSystem as the base type, and the result is nested under "client" only
	 * when it shows differences or a subtype difference.
	 */
	void compareAttribute_client(SCSIProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;						
				
			if(((SCSIProtocolController)getOriginalObject()).hasClient()){
				left = ((SCSIProtocolController)getOriginalObject()).getClient();
				logger.debug("left="+left);
			}
			if (((SCSIProtocolController)obj.getOriginalObject()).hasClient()){
				right = ((SCSIProtocolController)obj.getOriginalObject()).getClient();
				logger.debug("right="+right);
			}			
	    	
	    	// Branch order matters here. The one-sided cases come first, so the last branch is
	    	// reached only with both clients set or both absent, and both absent records nothing.
	    	if (left==null && right!=null) {
	            logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = client");
	            results.addNestedResults("client", new ObjectCompareResults(null, right));
			}
	        else if (left!=null && right==null) {
	            logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = client");
	            results.addNestedResults("client", new ObjectCompareResults(left, null));
			}			
			else if ( (left!=null || right!=null)
					&& !CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
	            //get the compare class of the subclass and compare
	            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	            // Both clients are non-null here, and a pair that CompareUtil.isSameObject accepts
	            // has already been skipped by the condition above.
	            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	            //check if compatible types
	            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
	            // Only the first key of the map is read. An empty map throws, and the catch below
	            // drops the whole client comparison.
	            Set keys = compareClassInfo.keySet();
	            Iterator iter = keys.iterator();
	            Integer compareCase = (Integer)iter.next();
	            String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				
	            //compare the two		                
	            ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
	            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	            ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
	            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	            logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
	            logger.debug("****** calling compareObject for attribute client");
	            // Unlike the array methods, similarObject is not consulted: the two clients are
	            // compared whether or not they look like the same system.
	            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	    
	    	    if (!r.isEmpty()) {	
	    	        results.addNestedResults("client", r);
	    		}
	    		else {
	    		    //check if look for sub case, like left is a LogicalDisk and right is a VirtualLogicalDisk
	    			boolean diff = false;									
	    			String leftCompareClassName = null;
	    			String rightCompareClassName = null;
	    			// Same case handling as in the array methods, except that a class-type
	    			// difference is recorded directly under "client" in results rather than added
	    			// to an array result.
	    			switch (compareCase.intValue()) {
	    				case 1:
	    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	    					break;		
	    				case 2:
	    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    					//check the right class attr
	    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 									
	    					compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
	    					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", 
	    						                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    						results.addNestedResults("client", r);
	    						break;
	    					}
	    					//go to super classes if any
	    					Class sClass = rightActualClass;
	    					logger.trace("sClass name: "+sClass.getName());		
	    					//get the class level of the left class
	    					Class rootCls = Class.forName(leftActualClass.getName());
	    					boolean ctd = true;									
	    					// Upward interface walk from the right client's type toward the left
	    					// client's type, checking the right client at each subtype level.
	    					while (ctd) {
	    						Class[] supers = sClass.getInterfaces();
	    						for (int i=0; i<supers.length; i++) {
	    							logger.trace("supers["+i+"] name: "+supers[i].getName());	
	    							if (supers[i].getName().equals(rootCls.getName())){
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
	    								ctd = false;		
	    								break;
	    							}
	    							sClass = supers[i];
	    							if (!rootCls.isAssignableFrom(sClass)) {
	    								if ((i==supers.length-1)) {	
	    									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	    									ctd = false;											
	    								}
	    							} else {
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 									
	    								compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
	    								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	    							}
	    							if (diff) {
	    								r.addNestedResults("Object Class Type", 
	    						                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    			    				results.addNestedResults("client", r);
	    								ctd = false;	
	    								break;								
	    							}												
	    						}
	    					}
	    					break;		
	    				case 3:
	    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	    					//check the left class attr
	    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 									
	    					compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
	    					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    					if (diff) {
	    						r.addNestedResults("Object Class Type", 
	    						                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    						results.addNestedResults("client", r);
	    						break;
	    					}
	    					//go to super classes if any
	    					sClass = leftActualClass;
	    					logger.trace("sClass name: "+sClass.getName());		
	    					//get the class level of the Right class
	    					rootCls = Class.forName(rightActualClass.getName());
	    					ctd = true;									
	    					// Upward interface walk from the left client's type toward the right
	    					// client's type, checking the left client at each subtype level.
	    					while (ctd) {
	    						Class[] supers = sClass.getInterfaces();
	    						for (int i=0; i<supers.length; i++) {
	    							logger.trace("supers["+i+"] name: "+supers[i].getName());	
	    							if (supers[i].getName().equals(rootCls.getName())){
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
	    								ctd = false;		
	    								break;
	    							}
	    							sClass = supers[i];
	    							if (!rootCls.isAssignableFrom(sClass)) {
	    								if ((i==supers.length-1)) {	
	    									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
	    									ctd = false;											
	    								}
	    							} else {
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 									
	    								compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
	    								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	    								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    							}
	    							if (diff) {
	    								r.addNestedResults("Object Class Type", 
	    					                 new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    					    		results.addNestedResults("client", r);
	    								ctd = false;	
	    								break;								
	    							}		
	    						}
	    					}
	    					break;		
	    				case 4:
	    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    					// Sibling client types: the left side is checked first, then the
	    					// right; the first side with a set attribute records the class-type
	    					// difference under "client".
	    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 									
	    					compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
	    					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    					if (diff) {	
	    						r.addNestedResults("Object Class Type", 
	    					                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    					    results.addNestedResults("client", r);
	    						break;
	    					}
	    					else {
	    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
	    						compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
	    						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	    						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
	    						if (diff) {														
	    							r.addNestedResults("Object Class Type", 
	    					                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	    					    	results.addNestedResults("client", r);
	    							break;					
	    						}
	    						else {
	    							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
	    						}
	    					}
	    					break;
	    				case 5:
	    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
	    					break;									
	    				case 6:
	    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
	    					break;
	    				default:
	    					break;
	    			}
	    		}
	        }
		} catch (Exception e) {
			// Failures are only logged, so a client that cannot be compared yields no entry rather
			// than an error.
			logger.error(e.toString(), e);
		} 		
	}	

	/**
	 * Same presence-then-value scheme as targetID, for the int clientSlotNumber; a present value
	 * of 0 still counts as present.
	 */
	void compareAttribute_clientSlotNumber(SCSIProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
	    	boolean left = ((SCSIProtocolController)getOriginalObject()).hasClientSlotNumber();
	        boolean right = ((SCSIProtocolController)obj.getOriginalObject()).hasClientSlotNumber();
	                
			// Entries are added only for a one-sided value or two differing values, each boxed
			// into Integer.
			if (left || right) {
	            if (!left && right)
	                results.addNestedResults("clientSlotNumber", new PrimitiveCompareResults(null, new Integer(((SCSIProtocolController)obj.getOriginalObject()).getClientSlotNumber())));
	            else if (left && !right)
	                results.addNestedResults("clientSlotNumber", new PrimitiveCompareResults(new Integer(((SCSIProtocolController)getOriginalObject()).getClientSlotNumber()), null));
	            else if (((SCSIProtocolController)getOriginalObject()).getClientSlotNumber() != ((SCSIProtocolController)obj.getOriginalObject()).getClientSlotNumber()){ 
	                logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = clientSlotNumber");
	                results.addNestedResults("clientSlotNumber", new PrimitiveCompareResults(new Integer(((SCSIProtocolController)getOriginalObject()).getClientSlotNumber()), new Integer(((SCSIProtocolController)obj.getOriginalObject()).getClientSlotNumber())));
	            }
	        }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 		
	}	

	/**
	 * Same null-aware equals comparison as deviceNumber, under the key "physicalLocationCode".
	 */
	void compareAttribute_physicalLocationCode(SCSIProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;			
			
			if(((SCSIProtocolController)getOriginalObject()).hasPhysicalLocationCode()){
				left = ((SCSIProtocolController)getOriginalObject()).getPhysicalLocationCode();
				logger.debug("left="+left);
			}
			if (((SCSIProtocolController)obj.getOriginalObject()).hasPhysicalLocationCode()){
				right = ((SCSIProtocolController)obj.getOriginalObject()).getPhysicalLocationCode();
				logger.debug("right="+right);
			}			
			// Values present on only one side are recorded with null for the other; equal values
			// record nothing.
			if (left!=null || right!=null) {
				if (left==null)
	                results.addNestedResults("physicalLocationCode", new PrimitiveCompareResults(null, right));
	            else if (right==null)
	                results.addNestedResults("physicalLocationCode", new PrimitiveCompareResults(left, null));	            
	            else if (!left.equals(right)) {
	                logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = physicalLocationCode");
	                results.addNestedResults("physicalLocationCode", new PrimitiveCompareResults(left, right));
	            }
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 		
	}	

	/**
	 * Same presence-then-value scheme as targetID, for the int serverSlotNumber, under the key
	 * "serverSlotNumber".
	 */
	void compareAttribute_serverSlotNumber(SCSIProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
	    	boolean left = ((SCSIProtocolController)getOriginalObject()).hasServerSlotNumber();
	        boolean right = ((SCSIProtocolController)obj.getOriginalObject()).hasServerSlotNumber();
	                
			// The values are read again inside each branch, since only the has-checks were stored.
			if (left || right) {
	            if (!left && right)
	                results.addNestedResults("serverSlotNumber", new PrimitiveCompareResults(null, new Integer(((SCSIProtocolController)obj.getOriginalObject()).getServerSlotNumber())));
	            else if (left && !right)
	                results.addNestedResults("serverSlotNumber", new PrimitiveCompareResults(new Integer(((SCSIProtocolController)getOriginalObject()).getServerSlotNumber()), null));
	            else if (((SCSIProtocolController)getOriginalObject()).getServerSlotNumber() != ((SCSIProtocolController)obj.getOriginalObject()).getServerSlotNumber()){ 
	                logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = serverSlotNumber");
	                results.addNestedResults("serverSlotNumber", new PrimitiveCompareResults(new Integer(((SCSIProtocolController)getOriginalObject()).getServerSlotNumber()), new Integer(((SCSIProtocolController)obj.getOriginalObject()).getServerSlotNumber())));
	            }
	        }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		} 		
	}	

	/**
	 * Same pairing as the FCPorts method, for VirtualTargetDevice elements. VirtualTargetDevice is
	 * the base type for choosing the compare class, and results go under "targetDevices".
	 * One-sided elements are wrapped in VirtualTargetDeviceCompare, so each must be a
	 * VirtualTargetDevice or the failed cast ends the pairing.
	 */
	void compareAttribute_targetDevices(SCSIProtocolControllerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {	
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();	
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try{
			if (((SCSIProtocolController)getOriginalObject()).hasTargetDevices()) {
				leftArray = ((SCSIProtocolController)getOriginalObject()).getTargetDevices();
			}
			if (((SCSIProtocolController)obj.getOriginalObject()).hasTargetDevices()) {
				rightArray = ((SCSIProtocolController)obj.getOriginalObject()).getTargetDevices();
			}												
		}catch(Exception e){ logger.error(e.toString(), e);}
		

	    try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
		    // No entry for two empty or absent arrays; wholesale one-sided reporting when only one
		    // side has devices; element pairing when both do.
		    if( (leftArray!=null && leftArray.length!=0) ||
		        (rightArray!=null && rightArray.length!=0)) {
		  
		      if( (leftArray==null || leftArray.length==0) && 
					  (rightArray!=null && rightArray.length!=0) ) {
					for (int ri=0; ri<rightArray.length; ri++) {
			            compareRight = new VirtualTargetDeviceCompare((VirtualTargetDevice)rightArray[ri]);
			            logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = targetDevices, left missing");
			            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			        }
				}
		      else if ( (rightArray==null || rightArray.length==0) && 
						  (leftArray!=null && leftArray.length!=0) ) {				    
					for (int li=0; li<leftArray.length; li++) {
			            compareLeft = new VirtualTargetDeviceCompare((VirtualTargetDevice)leftArray[li]);
			            logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = targetDevices, right missing");
			            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
			        }
			    }
			      else {			        
						logger.debug("targetDevices(com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			    	    List leftList = CompareUtil.array2List(leftArray);
			    	    List rightList = CompareUtil.array2List(rightArray);
						// Backward walk over the left devices so removals leave the indexes still
						// to visit unchanged.
						for (int li=leftList.size()-1; li>=0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Object right = null;
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							int ri=rightList.size()-1;
							for ( ; ri>=0; ri--) {
								right = rightList.get(ri);
								//check if ref to same object instance
								if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
									// Identical devices are removed from both lists without a
									// recorded result.
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;	
									break;
								}
								logger.trace("(targetDevicessame object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								//check if compatible types
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.vios.VirtualTargetDevice");
								// Only the first case number is read; an empty map throws, and the
								// outer catch ends the device pairing.
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);									
								//compare the two									
								compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
								compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
								logger.debug("(targetDevices leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Dissimilar devices are skipped, leaving the left device to match
								// a later right device or be reported left-only.
								if (!compareLeft.similarObject(compareRight)) {
									//do not compare
									continue;
								}
								logger.debug("****** calling compareObject for attribute targetDevices");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);					
								if (!r.isEmpty()) {									
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									//check if look for sub case, like left is a SCSIDisk and right is a VirtualSCSIDisk									
									boolean diff = false;									
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// Same case handling as for FCPorts, with the device
									// interfaces as the types being walked.
									switch (compareCase.intValue()) {
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;		
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//check the right class attr
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 									
											compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
											compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
												                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//go to super classes if any
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());		
											//get the class level of the left class
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;									
											// Upward interface walk from the right device's type
											// toward the left device's type.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());	
													if (supers[i].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
														ctd = false;		
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if ((i==supers.length-1)) {	
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;											
														}
													} else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 									
														compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
											break;		
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//check the left class attr
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 									
											compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
												                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//go to super classes if any
											sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());		
											//get the class level of the Right class
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;									
											// Upward interface walk from the left device's type
											// toward the right device's type.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());	
													if (supers[i].getName().equals(rootCls.getName())){
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
														ctd = false;		
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if ((i==supers.length-1)) {	
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;											
														}
													} else {
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 									
														compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
											break;		
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling device types: left first, then right, with
											// the first side holding a set attribute recording the
											// class-type difference.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 									
											compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();									
											compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {	
												r.addNestedResults("Object Class Type", 
											                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											    arrayCmp.addNestedResultsMatch(r);
												break;
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
												compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();									
												compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
												if (diff) {														
													r.addNestedResults("Object Class Type", 
												                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
													break;					
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	
											break;									
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() +"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}
								}
								logger.debug("(targetDevicessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								// Every similar pair leaves both lists here, so neither device is
								// later reported as one-sided.
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}//rightList
							
							// No similar right device was found, so this device is reported as
							// left-only.
							if (!matchFound) {
								//right missing object: record
								compareLeft = new VirtualTargetDeviceCompare((VirtualTargetDevice)left);
								logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = targetDevices, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
			    			}
						} //leftList
						
						logger.debug("(targetDevices) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			            //record left missing objects
			            for (int ri=rightList.size()-1; ri>=0; ri--) {
			                // Devices never paired during the left walk are reported as
			                // right-only.
			                compareRight = new VirtualTargetDeviceCompare((VirtualTargetDevice)rightList.get(ri));
			                logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = targetDevices, left missing");
			                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			            }										
					}
		   }
		} catch (Exception e) {
		    logger.error(e.toString(), e);
		} 

	   	// The "targetDevices" key is added only when something was recorded.
	   	if (!arrayCmp.isEmpty()) results.addNestedResults("targetDevices", arrayCmp);
	    	
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for targetDevices(com.seldelor.comparison.topology.dev.vios.VirtualTargetDeviceCompare) exec time: "+(endtime-starttime));			
	}

	/**
	 * Starts a fresh comparison: the new, empty refMap means no pair counts as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();	
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}

	/**
	 * Compares this controller with o and returns one results tree. The superclass adds its part
	 * first, then each of this type's attributes adds an entry only when it differs. refMap is
	 * shared with every nested element and client comparison.
	 */
	@Override
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names are resolved before any try, so a missing wrapped object on either
		// side throws out of this method instead of being logged.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already in refMap returns a results object holding both originals and no nested
		// entries. No entry is added to refMap in this class.
		if (refMap.get(this, o) != null) {
			//avoid going down a recursive cycle
			logger.debug("this "+this+" and o "+o+" have been compared already");
			// o is not cast here, so a non-SCSIProtocolControllerCompare 'o' gets the empty result
			// too; only the guarded cast further down needs this type.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		//load lazily loaded attributes
		thisOriginalObject.getAllAttributes();
		// Loading happens before super.compareObject, so the superclass's checks and the ones
		// below all read the loaded values.
		thatOriginalObject.getAllAttributes();

		// The superclass fills in the attributes it handles; the calls below add their entries to
		// the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		SCSIProtocolControllerCompare obj = null;
		try{
			// If o is not a SCSIProtocolControllerCompare, only the superclass results are
			// returned.
			obj =(SCSIProtocolControllerCompare) o;
		}
		catch(Exception ex){ return results;}

		// Attribute checks run in a fixed order. Each catches its own exceptions, so one failing
		// attribute leaves the others and the returned results intact.
		compareAttribute_FCPorts(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_deviceNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_endPoints(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_targetID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_client(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_clientSlotNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_physicalLocationCode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverSlotNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_targetDevices(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Reports whether the wrapped controller has any of its own attributes set, returning at the
	 * first one found, in the same order compareObject uses. Arrays count only when non-empty and
	 * object values only when non-null. The int values targetID, clientSlotNumber and
	 * serverSlotNumber count as soon as their has-check is true, even at 0. The flags are not
	 * read, and superclass attributes are not checked.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		// The cast in this log line runs even when trace is off. A wrapped object of another type
		// therefore throws ClassCastException here, outside the try, and it reaches the caller.
		logger.trace("hasNotNullAttr() - this original object: "+ (SCSIProtocolController)getOriginalObject());
		try{
			if(((SCSIProtocolController)getOriginalObject()).hasFCPorts()){
				logger.trace("FCPorts="+((SCSIProtocolController)getOriginalObject()).getFCPorts());
				logger.trace("FCPorts array length="+(((SCSIProtocolController)getOriginalObject()).getFCPorts() == null ? null : ((SCSIProtocolController)getOriginalObject()).getFCPorts().length));
				// A has-check alone is not enough for arrays: a present but null or empty array is
				// skipped, and the next attribute is tried.
				if (((SCSIProtocolController)getOriginalObject()).getFCPorts()!=null && ((SCSIProtocolController)getOriginalObject()).getFCPorts().length != 0) {
					foundNotNullAttr = true;
					logger.trace("FCPorts is not null");
					return foundNotNullAttr;
				}		
			}
			if(((SCSIProtocolController)getOriginalObject()).hasDeviceNumber()){
				logger.trace("deviceNumber="+((SCSIProtocolController)getOriginalObject()).getDeviceNumber());
				if (((SCSIProtocolController)getOriginalObject()).getDeviceNumber()!=null) {
					foundNotNullAttr = true;
					logger.trace("deviceNumber is not null");
					return foundNotNullAttr;
				}		
			}
			if(((SCSIProtocolController)getOriginalObject()).hasEndPoints()){
				logger.trace("endPoints="+((SCSIProtocolController)getOriginalObject()).getEndPoints());
				logger.trace("endPoints array length="+(((SCSIProtocolController)getOriginalObject()).getEndPoints() == null ? null : ((SCSIProtocolController)getOriginalObject()).getEndPoints().length));
				if (((SCSIProtocolController)getOriginalObject()).getEndPoints()!=null && ((SCSIProtocolController)getOriginalObject()).getEndPoints().length != 0) {
					foundNotNullAttr = true;
					logger.trace("endPoints is not null");
					return foundNotNullAttr;
				}		
			}
			// Presence alone counts for int values, since a primitive can never be null.
			if(((SCSIProtocolController)getOriginalObject()).hasTargetID()){
				logger.trace("targetID="+((SCSIProtocolController)getOriginalObject()).getTargetID());
				foundNotNullAttr = true;
				logger.trace("targetID is not null");
				return foundNotNullAttr;
			}
			if(((SCSIProtocolController)getOriginalObject()).hasClient()){
				logger.trace("client="+((SCSIProtocolController)getOriginalObject()).getClient());
				if (((SCSIProtocolController)getOriginalObject()).getClient()!=null) {
					foundNotNullAttr = true;
					logger.trace("client is not null");
					return foundNotNullAttr;
				}		
			}
			if(((SCSIProtocolController)getOriginalObject()).hasClientSlotNumber()){
				logger.trace("clientSlotNumber="+((SCSIProtocolController)getOriginalObject()).getClientSlotNumber());
				foundNotNullAttr = true;
				logger.trace("clientSlotNumber is not null");
				return foundNotNullAttr;
			}
			if(((SCSIProtocolController)getOriginalObject()).hasPhysicalLocationCode()){
				logger.trace("physicalLocationCode="+((SCSIProtocolController)getOriginalObject()).getPhysicalLocationCode());
				if (((SCSIProtocolController)getOriginalObject()).getPhysicalLocationCode()!=null) {
					foundNotNullAttr = true;
					logger.trace("physicalLocationCode is not null");
					return foundNotNullAttr;
				}		
			}
			if(((SCSIProtocolController)getOriginalObject()).hasServerSlotNumber()){
				logger.trace("serverSlotNumber="+((SCSIProtocolController)getOriginalObject()).getServerSlotNumber());
				foundNotNullAttr = true;
				logger.trace("serverSlotNumber is not null");
				return foundNotNullAttr;
			}
			if(((SCSIProtocolController)getOriginalObject()).hasTargetDevices()){
				logger.trace("targetDevices="+((SCSIProtocolController)getOriginalObject()).getTargetDevices());
				logger.trace("targetDevices array length="+(((SCSIProtocolController)getOriginalObject()).getTargetDevices() == null ? null : ((SCSIProtocolController)getOriginalObject()).getTargetDevices().length));
				if (((SCSIProtocolController)getOriginalObject()).getTargetDevices()!=null && ((SCSIProtocolController)getOriginalObject()).getTargetDevices().length != 0) {
					foundNotNullAttr = true;
					logger.trace("targetDevices is not null");
					return foundNotNullAttr;
				}		
			}
		}catch(Exception e){ logger.error(e.toString(), e);}
		// False when nothing was set, or when a getter threw before any set value was found.
		return foundNotNullAttr;
	}	
}
