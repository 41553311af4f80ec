package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPClusterHeartbeatNetworkElement;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Compares two HACMPClusterHeartbeatNetworkElement model objects attribute by attribute and
 * records each difference as a nested result under the attribute's name. The wrapped model object
 * is the one every method reads, so it must be set before any compare, equals or hashCode call
 * gives a useful answer.
 */
public class HACMPClusterHeartbeatNetworkElementCompare extends ICompare {
	private static Logger logger = LogFactory.getLogger(HACMPClusterHeartbeatNetworkElementCompare.class);
	private HACMPClusterHeartbeatNetworkElement originalObject = null;
	
	/**
	 * The parameter already has the element type, so the cast here changes nothing.
	 */
	public HACMPClusterHeartbeatNetworkElementCompare(HACMPClusterHeartbeatNetworkElement originalObject){
		this.originalObject = (HACMPClusterHeartbeatNetworkElement)originalObject;
	}
	
	public HACMPClusterHeartbeatNetworkElementCompare(){
	}

	/**
	 * The cast fails with ClassCastException for any model object that is not a
	 * HACMPClusterHeartbeatNetworkElement. The no-argument constructor relies on this setter being
	 * called before use.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo){
		originalObject = (HACMPClusterHeartbeatNetworkElement)mo;
	}
	
	public com.seldelor.platform.model.ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Two compare objects are equal when their wrapped model objects have equal guids. Any
	 * failure, including a null argument, a non-ICompare argument or a missing original object,
	 * yields false.
	 */
	public boolean equals(Object o) {
		try{
			ICompare thatObj = (ICompare)o;
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
            return false;
        }
	}

	/**
     * @return value for hash code for the compare object
     */
	public int hashCode() {
		try{
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
            return super.hashCode();
        }
	}
	
	/**
     * @return string representation of the compare object of the original object guid
     */
	public String toString(){
		try{
			return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
		} catch (Exception e) {
            return super.toString();
        }
	}
	
	
	/**
	 * when this method returns true - the objects are declared similar and the compare continues
	 */
	public boolean similarObject(ICompare obj){
		// Similarity rests only on name. Both sides must have a name and the names must be equal,
		// so two objects that both lack a name are not similar.
		if (obj==null)return false;
		try{logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());}
		catch(Exception e){logger.error(e.toString(), e);}
		boolean notSimilar = false;

		//compare attribute name
		logger.debug("attribute name: name");
		if (notSimilar==false){
			try{
				Object left = null;
				Object right = null;
				if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasName()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getName();logger.debug("left="+left);}
				if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasName()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getName();logger.debug("right="+right);}
				if (left != null && right != null){
					if (!left.equals(right)) notSimilar=true;
				}else{
					notSimilar = true;
				}
			}catch(Exception e){logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar="+notSimilar);
		}

		if (notSimilar==false){
			return true;
		}else{
			return false;
		}		
		
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute l2Interface
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_l2Interface(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasL2Interface()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getL2Interface();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasL2Interface()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getL2Interface();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed as an object implementing ICompare - and 
			//    it will be processed as logic below.

			// check for nulls
			if (left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = l2Interface");
				results.addNestedResults("l2Interface", new ObjectCompareResults(null, right));
			}else
				if (left != null && right == null){
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = l2Interface");
					results.addNestedResults("l2Interface", new ObjectCompareResults(left, null));
				}else
					if (left != null || right != null){
						// Objects that isSameObject reports as the same are not compared further,
						// so their nested attributes never show up as differences.
						if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)){
							// once we know that these two objects are different, then it is neccessary to check for the specific object type 
							
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// The compare class is chosen from the relationship between the two
							// objects' model interfaces. The name passed in is the type this
							// attribute is declared with. The case number picks which branch of
							// the switch below runs when the nested compare finds no differences.
							java.util.Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.L2Interface");  
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator(); 
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);       
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
							logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							logger.debug("****** calling compareObject for attribute l2Interface");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
							// A non-empty nested result is recorded as is. The switch below runs
							// only when the field-by-field compare found nothing, to check whether
							// a difference in type alone should still be reported.
							if (!r.isEmpty()){
								results.addNestedResults("l2Interface", r);
							}else{
								//handle null cases
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
	
								switch(compareCase.intValue()) {
									case 1: // same class type
										// both left and right point to the same object class type and that has been all handled by the above generics.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Left is the more general type here. If the right object,
									// seen through its own compare class, has any non-null
									// attribute, the empty result is still recorded, tagged with
									// both class names as "Object Class Type".
									case 2: // left is the super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("l2Interface", r);
										}else{
											// otherwise, traverse up and handle if null or not
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean no_more_to_loop = true;
											// leftActualClass should be the root
											while(no_more_to_loop){
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){	
														//this should never happen
														no_more_to_loop = false;
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														break;
													}
													sClass = supers[i];
													// sClass moves to each interface in turn, so the
													// next pass of the while loop continues from the
													// last interface tried at this level.
													if (rootCls.isAssignableFrom(sClass)){
														//load class instance
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}else{
														if (i==supers.length-1){
															//object root type missing or no super class type relationship all the way to the rootClass 
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															no_more_to_loop = false;
														}
													}
													if (diff){
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("l2Interface", r);
														no_more_to_loop = false;
														break;
													}
												} // for-end
											} // while-end
										}
										break;
									// This case mirrors case 2 with the sides swapped: right is
									// the more general type, so the left object's extra attributes
									// decide whether a type difference is reported.
									case 3: // right is the super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("l2Interface", r);
										}else{
											// traverse and compare or null check on the genaleric type classes: which is makes sure all mandatory attributes are non-null
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean no_more_to_loop = true;
											// rightActualClass should be the root
											while(no_more_to_loop){
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){	
														//this should never happen
														no_more_to_loop = false;
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)){
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}else{
														if (i==supers.length-1){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															no_more_to_loop = false;
														}
													}
													if (diff){
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("l2Interface", r);
														no_more_to_loop = false;
														break;
													}
												} // for-end
											}	// while-end
										} // if (!diff)-end
										break;
									// With sibling types, the left object is checked first. The
									// right object is checked only when the left has no non-null
									// attribute, and at most one "Object Class Type" entry is
									// added.
									case 4: // sibling class types
										// check for that if it is different from this and if it is not-null.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("l2Interface", r);
											// This break leaves the switch, not a loop, so the
											// right object is not examined once the left has
											// already produced a difference.
											break; // break out of looking up super class as one of the types has attributes to compare
										}
										else{
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("l2Interface", r);
											}else{
												//they are different chass types but equal in values
												//this means that hierarchy is broken from mandatory attribute level
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									// Cases 5 and 6 only log. Nothing is added to the result, so
									// such a pair shows no difference for this attribute.
									case 5: // null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // no class relationship
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}
							}	// if objects do not match - end.
						}	//if left and right are objects - end.					
					}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute name
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_name(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasName()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getName();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasName()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getName();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("name", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("name", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = name");
							results.addNestedResults("name", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute networkAddress
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_networkAddress(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasNetworkAddress()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getNetworkAddress();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasNetworkAddress()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getNetworkAddress();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed as an object implementing ICompare - and 
			//    it will be processed as logic below.

			// check for nulls
			if (left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = networkAddress");
				results.addNestedResults("networkAddress", new ObjectCompareResults(null, right));
			}else
				if (left != null && right == null){
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = networkAddress");
					results.addNestedResults("networkAddress", new ObjectCompareResults(left, null));
				}else
					if (left != null || right != null){
						// This is the same flow as for l2Interface. The compare class is resolved
						// against IpAddress, and results go under "networkAddress".
						if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)){
							// once we know that these two objects are different, then it is neccessary to check for the specific object type 
							
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							java.util.Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");  
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator(); 
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);       
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
							logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							logger.debug("****** calling compareObject for attribute networkAddress");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
							if (!r.isEmpty()){
								results.addNestedResults("networkAddress", r);
							}else{
								//handle null cases
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
	
								switch(compareCase.intValue()) {
									case 1: // same class type
										// both left and right point to the same object class type and that has been all handled by the above generics.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is the super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("networkAddress", r);
										}else{
											// otherwise, traverse up and handle if null or not
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean no_more_to_loop = true;
											// leftActualClass should be the root
											while(no_more_to_loop){
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){	
														//this should never happen
														no_more_to_loop = false;
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)){
														//load class instance
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}else{
														if (i==supers.length-1){
															//object root type missing or no super class type relationship all the way to the rootClass 
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															no_more_to_loop = false;
														}
													}
													if (diff){
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("networkAddress", r);
														no_more_to_loop = false;
														break;
													}
												} // for-end
											} // while-end
										}
										break;
									case 3: // right is the super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("networkAddress", r);
										}else{
											// traverse and compare or null check on the genaleric type classes: which is makes sure all mandatory attributes are non-null
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean no_more_to_loop = true;
											// rightActualClass should be the root
											while(no_more_to_loop){
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){	
														//this should never happen
														no_more_to_loop = false;
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)){
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}else{
														if (i==supers.length-1){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															no_more_to_loop = false;
														}
													}
													if (diff){
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("networkAddress", r);
														no_more_to_loop = false;
														break;
													}
												} // for-end
											}	// while-end
										} // if (!diff)-end
										break;
									case 4: // sibling class types
										// check for that if it is different from this and if it is not-null.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("networkAddress", r);
											break; // break out of looking up super class as one of the types has attributes to compare
										}
										else{
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("networkAddress", r);
											}else{
												//they are different chass types but equal in values
												//this means that hierarchy is broken from mandatory attribute level
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5: // null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // no class relationship
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}
							}	// if objects do not match - end.
						}	//if left and right are objects - end.					
					}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute storageVolume
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_storageVolume(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasStorageVolume()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getStorageVolume();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasStorageVolume()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getStorageVolume();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed as an object implementing ICompare - and 
			//    it will be processed as logic below.

			// check for nulls
			if (left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = storageVolume");
				results.addNestedResults("storageVolume", new ObjectCompareResults(null, right));
			}else
				if (left != null && right == null){
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = storageVolume");
					results.addNestedResults("storageVolume", new ObjectCompareResults(left, null));
				}else
					if (left != null || right != null){
						// This is the same flow as for l2Interface. The compare class is resolved
						// against StorageVolume, and results go under "storageVolume".
						if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)){
							// once we know that these two objects are different, then it is neccessary to check for the specific object type 
							
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							java.util.Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageVolume");  
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator(); 
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);       
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
							logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							logger.debug("****** calling compareObject for attribute storageVolume");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
							if (!r.isEmpty()){
								results.addNestedResults("storageVolume", r);
							}else{
								//handle null cases
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
	
								switch(compareCase.intValue()) {
									case 1: // same class type
										// both left and right point to the same object class type and that has been all handled by the above generics.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is the super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("storageVolume", r);
										}else{
											// otherwise, traverse up and handle if null or not
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean no_more_to_loop = true;
											// leftActualClass should be the root
											while(no_more_to_loop){
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){	
														//this should never happen
														no_more_to_loop = false;
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)){
														//load class instance
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}else{
														if (i==supers.length-1){
															//object root type missing or no super class type relationship all the way to the rootClass 
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															no_more_to_loop = false;
														}
													}
													if (diff){
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("storageVolume", r);
														no_more_to_loop = false;
														break;
													}
												} // for-end
											} // while-end
										}
										break;
									case 3: // right is the super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("storageVolume", r);
										}else{
											// traverse and compare or null check on the genaleric type classes: which is makes sure all mandatory attributes are non-null
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean no_more_to_loop = true;
											// rightActualClass should be the root
											while(no_more_to_loop){
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){	
														//this should never happen
														no_more_to_loop = false;
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)){
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}else{
														if (i==supers.length-1){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															no_more_to_loop = false;
														}
													}
													if (diff){
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("storageVolume", r);
														no_more_to_loop = false;
														break;
													}
												} // for-end
											}	// while-end
										} // if (!diff)-end
										break;
									case 4: // sibling class types
										// check for that if it is different from this and if it is not-null.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("storageVolume", r);
											break; // break out of looking up super class as one of the types has attributes to compare
										}
										else{
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("storageVolume", r);
											}else{
												//they are different chass types but equal in values
												//this means that hierarchy is broken from mandatory attribute level
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5: // null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // no class relationship
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}
							}	// if objects do not match - end.
						}	//if left and right are objects - end.					
					}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute type
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_type(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			// For this attribute, presence comes only from the has* flag, not from a null check on
			// the value. A value that was never set counts as absent even if its getter would
			// return a default.
			boolean left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasType();
			boolean right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasType();
			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left || right){
				if (!left && right){
					results.addNestedResults("type", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getType()));
				}else{
					if (left && !right){
						results.addNestedResults("type", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getType(), null));
					}else{
						// Values are compared only when both sides have the attribute. A one-sided
						// value is reported with null on the missing side.
						if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getType() != ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getType()){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = type");
							results.addNestedResults("type", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getType(), ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getType()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute orgEntity
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_orgEntity(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasOrgEntity()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOrgEntity();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasOrgEntity()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getOrgEntity();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed as an object implementing ICompare - and 
			//    it will be processed as logic below.

			// check for nulls
			if (left == null && right != null){
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}else
				if (left != null && right == null){
					logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = orgEntity");
					results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
				}else
					if (left != null || right != null){
						// This is the same flow as for l2Interface. The compare class is resolved
						// against OrganizationalEntity, and results go under "orgEntity".
						if (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)){
							// once we know that these two objects are different, then it is neccessary to check for the specific object type 
							
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							java.util.Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");  
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator(); 
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);       
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
							logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							logger.debug("****** calling compareObject for attribute orgEntity");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
							if (!r.isEmpty()){
								results.addNestedResults("orgEntity", r);
							}else{
								//handle null cases
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
	
								switch(compareCase.intValue()) {
									case 1: // same class type
										// both left and right point to the same object class type and that has been all handled by the above generics.
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: // left is the super class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
										}else{
											// otherwise, traverse up and handle if null or not
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean no_more_to_loop = true;
											// leftActualClass should be the root
											while(no_more_to_loop){
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){	
														//this should never happen
														no_more_to_loop = false;
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)){
														//load class instance
														rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}else{
														if (i==supers.length-1){
															//object root type missing or no super class type relationship all the way to the rootClass 
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															no_more_to_loop = false;
														}
													}
													if (diff){
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("orgEntity", r);
														no_more_to_loop = false;
														break;
													}
												} // for-end
											} // while-end
										}
										break;
									case 3: // right is the super class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
										}else{
											// traverse and compare or null check on the genaleric type classes: which is makes sure all mandatory attributes are non-null
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean no_more_to_loop = true;
											// rightActualClass should be the root
											while(no_more_to_loop){
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++){
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())){	
														//this should never happen
														no_more_to_loop = false;
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														break;
													}
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass)){
														leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													}else{
														if (i==supers.length-1){
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															no_more_to_loop = false;
														}
													}
													if (diff){
														r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("orgEntity", r);
														no_more_to_loop = false;
														break;
													}
												} // for-end
											}	// while-end
										} // if (!diff)-end
										break;
									case 4: // sibling class types
										// check for that if it is different from this and if it is not-null.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											break; // break out of looking up super class as one of the types has attributes to compare
										}
										else{
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
											}else{
												//they are different chass types but equal in values
												//this means that hierarchy is broken from mandatory attribute level
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											}
										}
										break;
									case 5: // null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6: // no class relationship
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									default:
										break;
								}
							}	// if objects do not match - end.
						}	//if left and right are objects - end.					
					}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute oslcChangeRegistrationTime
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_oslcChangeRegistrationTime(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			// Presence is decided by the has* flag in the same way as for type.
			boolean left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left || right){
				if (!left && right){
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}else{
					if (left && !right){
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOslcChangeRegistrationTime(), null));
					}else{
						if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOslcChangeRegistrationTime() != ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOslcChangeRegistrationTime(), ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute oslcRegistrationTime
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_oslcRegistrationTime(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasOslcRegistrationTime();
			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left || right){
				if (!left && right){
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getOslcRegistrationTime()));
				}else{
					if (left && !right){
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOslcRegistrationTime(), null));
					}else{
						if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOslcRegistrationTime() != ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getOslcRegistrationTime()){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOslcRegistrationTime(), ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getOslcRegistrationTime()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute serviceInstances
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_serviceInstances(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// The elapsed time covers the whole array compare, including nested compareObject calls,
		// and is written only to the debug log.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// The arrays are read in a separate try block, so a failure while reading them leaves one
		// or both arrays null. The compare then proceeds as if that side had no entries.
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try{
			// NOTE:
			// -----
			// -- this attribute is assumed as an array of objects implementing ICompare - and 
			//    it will be processed as logic below.

			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasServiceInstances()){leftArray = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getServiceInstances();}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasServiceInstances()){rightArray = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getServiceInstances();}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try{
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null arrays and zero-length arrays are treated alike. When both sides are empty,
			// nothing is added and no serviceInstances result appears.
			if ((leftArray!= null && leftArray.length != 0) || (rightArray!= null && rightArray.length != 0)){
				// When only one side has entries, every entry is reported as missing on the other
				// side without any matching. The else branch below runs only when both arrays are
				// non-empty.
				if ((leftArray!= null && leftArray.length != 0) && (rightArray== null || rightArray.length == 0)){	
					for (int li=0;li<leftArray.length;li++){
						compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}else if ((rightArray!= null && rightArray.length != 0) && (leftArray== null || leftArray.length == 0)){
					for (int ri=0;ri<rightArray.length;ri++){
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}else{
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
					java.util.List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

					// after the array has been converted to a list, we begin from the last list object
					// and remove the matched entry to make the list smaller and smaller.
					for (int li=leftList.size()-1;li>=0;li--){
						boolean matchFound = false;
						
						// in this case we are first searching the same object
						Object left = (Object)leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1;ri>=0;ri--){
							// Matching is tried in two steps against each right entry in turn:
							// first the same object, then a similar object. The first right entry
							// that satisfies either step is the one consumed.
							Object right = (Object)rightList.get(ri);
							
							// it is necessary to check for the same object first; 
							// if there is a same object, then we remove it from 
							// the list: assumption is that the list could have at 
							// most one entry that is a same object.
							if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)){
								// List.remove(Object) removes the first element equal to the
								// argument, not the one at index li. Both lists shrink by one, so
								// a right entry can be matched to at most one left entry.
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;

								// if there is a same object match for serviceInstances, then skip the similar object check for that serviceInstances.
								break;
							}
							
							// if there is no find for same object, then next we search for similar object same as other attribute of the same type.
							logger.trace("(serviceInstancessame object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// the following method is to get the proper class to compare for this particular method
							// by finding the matching object class type for comparision in a hierarchy tree.
							java.util.Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");  
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator(); 
							// Only the first key of the returned map is used: it is the
							// relationship case, and its value is the compare class name. An empty
							// map makes next() throw, and the catch below then logs the error and
							// skips the rest of this attribute.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);       
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
							compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// Similarity is decided by the compare class chosen for this pair,
							// which may be a parent type's compare class. Only pairs judged
							// similar are diffed field by field. Pairs that are not similar fall
							// through to the next right entry.
							if (compareLeft.similarObject(compareRight)){
								logger.debug("****** calling compareObject for attribute serviceInstances");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
								if (!r.isEmpty()){
									arrayCmp.addNestedResultsMatch(r);
								}else{
									// handle null cases
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
							
									switch(compareCase.intValue()) {
										case 1: // same class type
											// both left and right point to the same object class type and that has been all handled by the above generics.
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: // left is the super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){ // if not null attribute value exists
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}else{
												// otherwise, traverse up and handle if null or not
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean no_more_to_loop = true;
												// leftActualClass should be the root
												while(no_more_to_loop){
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())){	
															//this should never happen
															no_more_to_loop = false;
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)){
															//load class instance
															rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}else{
															if (i==supers.length-1){
																//object root type missing or no super class type relationship all the way to the rootClass 
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																no_more_to_loop = false;
															}
														}
														if (diff){
															r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															no_more_to_loop = false;
															break;
														}
													} // for-end
												} // while-end
											}
											break;
										case 3: // right is the super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff){
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}else{
												// traverse and compare or null check on the genaleric type classes: which is makes sure all mandatory attributes are non-null
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean no_more_to_loop = true;
												// rightActualClass should be the root
												while(no_more_to_loop){
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++){
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())){	
															//this should never happen
															no_more_to_loop = false;
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															break;
														}
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)){
															leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}else{
															if (i==supers.length-1){
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																no_more_to_loop = false;
															}
														}
														if (diff){
															r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															no_more_to_loop = false;
															break;
														}
													} // for-end
												} // while-end
											}
											break;
										case 4: // sibling class types
											// check for that if it is different from this and if it is not-null.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff){
												r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break; // break out of looking up super class as one of the types has attributes to compare
											}else{
												rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff){
													r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}else{
													//they are different chass types but equal in values
													//this means that hierarchy is broken from mandatory attribute level
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										case 5: // null case
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: // no class relationship
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}
								}
								// a similar object has been found: remove both entries and stop the right search
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
						// A left entry with no same or similar partner is reported as present only
						// on the left. For example, with left [A,B,C] and right [B2,D], if B is
						// the same object as B2 and C is similar to D, then only A ends up here.
						if (!matchFound){
							compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					// Whatever is still in rightList matched no left entry, so each remaining
					// entry is reported as present only on the right. In the example above,
					// nothing is left.
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					for (int ri=rightList.size()-1;ri>=0;ri--){
						compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
			
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The array result is attached only when at least one entry was added, so an attribute
		// with no differences leaves no trace in the parent result.
		if (!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances", (ArrayCompareResults)arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute XA
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_XA(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			// Presence is decided by the has* flag in the same way as for type.
			boolean left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasXA();
			boolean right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasXA();
			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left || right){
				if (!left && right){
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getXA()));
				}else{
					if (left && !right){
						results.addNestedResults("XA", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXA(), null));
					}else{
						if (!String.valueOf(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXA()).equals(String.valueOf(((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getXA()))){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = XA");
							results.addNestedResults("XA", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXA(), ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getXA()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute XD
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_XD(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasXD();
			boolean right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasXD();
			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left || right){
				if (!left && right){
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getXD()));
				}else{
					if (left && !right){
						results.addNestedResults("XD", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXD(), null));
					}else{
						if (!String.valueOf(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXD()).equals(String.valueOf(((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getXD()))){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = XD");
							results.addNestedResults("XD", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXD(), ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getXD()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute addressScope
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_addressScope(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasAddressScope()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getAddressScope();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasAddressScope()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getAddressScope();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = addressScope");
							results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute adminState
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_adminState(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasAdminState();
			boolean right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasAdminState();
			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left || right){
				if (!left && right){
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getAdminState()));
				}else{
					if (left && !right){
						results.addNestedResults("adminState", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getAdminState(), null));
					}else{
						if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getAdminState() != ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getAdminState()){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = adminState");
							results.addNestedResults("adminState", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getAdminState(), ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getAdminState()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute bidiFlag
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_bidiFlag(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasBidiFlag();
			boolean right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasBidiFlag();
			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left || right){
				if (!left && right){
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getBidiFlag()));
				}else{
					if (left && !right){
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getBidiFlag(), null));
					}else{
						if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getBidiFlag() != ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getBidiFlag()){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = bidiFlag");
							results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getBidiFlag(), ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getBidiFlag()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute bidiFormat
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_bidiFormat(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasBidiFormat()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getBidiFormat();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasBidiFormat()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getBidiFormat();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = bidiFormat");
							results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute cmdbSource
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_cmdbSource(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasCmdbSource()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getCmdbSource();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasCmdbSource()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getCmdbSource();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = cmdbSource");
							results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute createdBy
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_createdBy(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// the attribute is read without a presence check
			left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getCreatedBy();logger.debug("left="+left);
			right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getCreatedBy();logger.debug("right="+right);

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = createdBy");
							results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute description
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_description(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasDescription()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getDescription();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasDescription()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getDescription();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = description");
							results.addNestedResults("description", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute hierarchyDomain
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_hierarchyDomain(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasHierarchyDomain()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getHierarchyDomain();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasHierarchyDomain()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getHierarchyDomain();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = hierarchyDomain");
							results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute hierarchyType
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_hierarchyType(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasHierarchyType()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getHierarchyType();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasHierarchyType()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getHierarchyType();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = hierarchyType");
							results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute label
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_label(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasLabel()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLabel();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasLabel()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getLabel();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = label");
							results.addNestedResults("label", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute lastModifiedBy
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_lastModifiedBy(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// the attribute is read without a presence check
			left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLastModifiedBy();logger.debug("left="+left);
			right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getLastModifiedBy();logger.debug("right="+right);

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = lastModifiedBy");
							results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * attribute lastModifiedTime is not compared.
	 */
	void compareAttribute_lastModifiedTime(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute lastStoredTime
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_lastStoredTime(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasLastStoredTime();
			boolean right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasLastStoredTime();
			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left || right){
				if (!left && right){
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getLastStoredTime()));
				}else{
					if (left && !right){
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLastStoredTime(), null));
					}else{
						if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLastStoredTime() != ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getLastStoredTime()){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = lastStoredTime");
							results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLastStoredTime(), ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getLastStoredTime()));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute locationTag
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_locationTag(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasLocationTag()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLocationTag();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasLocationTag()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getLocationTag();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = locationTag");
							results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares on the attribute level. explicit comparisons for attribute sourceToken
	 * and returns the difference result into the parent compare result object for 
	 * displaying or processing. 
	 * 
	 * if the attribute itself is an object implementing ICompare the compareObject 
	 * method is used to get the difference for the attribute.
	 */
	void compareAttribute_sourceToken(final HACMPClusterHeartbeatNetworkElementCompare obj, final ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
			// check if we have the attribute
			if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasSourceToken()){left = ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getSourceToken();logger.debug("left="+left);}
			if (((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).hasSourceToken()){right = ((HACMPClusterHeartbeatNetworkElement)obj.getOriginalObject()).getSourceToken();logger.debug("right="+right);}

			// NOTE:
			// -----
			// -- this attribute is assumed not an object implementing ICompare - and 
			//    it will be processed as logic below.

			if (left != null || right != null){
				if (left == null){
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}else{
					if (right == null){
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					}else{
						if (!left.equals(right)){
							logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPClusterHeartbeatNetworkElementCompare - Diff = sourceToken");
							results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compares the overall two objects result in an object of this class type that contains
	 * the result that has been compare the two objects's attributes.
	 */
	public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep){
		// This overload starts a fresh compare history, so pairs seen in earlier top-level
		// compares are not skipped.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
	}	

	/**
	 * the compareObject method used by the other compareObject method to do the 
	 * actual object comparison of the this object (the method is executed onto) with
	 * the other o object (passed as an argument).
	 */
	public ObjectCompareResults compareObject(final ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{logger.debug("****** compareObject called for this object "+leftActualClassName+ " of guid "+((com.seldelor.platform.model.ModelObject)thisOriginalObject).getGuid() +
				 "  and that object "+rightActualClassName+" of guid "+((com.seldelor.platform.model.ModelObject)thatOriginalObject).getGuid());}
		catch(Exception e){logger.error(e.toString(), e);}

		// Check if the compare has been performed already.  
		if (refMap.get(this, o) != null){
			logger.debug("this "+this+" and o "+o +" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// load all attribute values of both objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		
		// add this compare to the compare history
		refMap.put(this, o, results);

		HACMPClusterHeartbeatNetworkElementCompare obj;
		try{
			obj = ((HACMPClusterHeartbeatNetworkElementCompare)o);
		}catch(Exception ex){
			// If o is not this compare type, the caller gets a result holding only the two objects
			// and no attribute differences.
			return results; // not of this compare type
		}

		// Each attribute method catches and logs its own exceptions. A failure in one attribute
		// leaves that attribute out of the result but does not stop the others, and the order of
		// these calls only fixes the order in which nested results are added.
		compareAttribute_l2Interface(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_name(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_networkAddress(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_storageVolume(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_type(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_XA(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_XD(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_adminState(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_description(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_label(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep,refMap);

		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep,refMap);

		return results;
	}
	
	
	/** returns true if any of the attributes associated with this object
	 *  has a non-null value
	 */ 
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(HACMPClusterHeartbeatNetworkElement)getOriginalObject());
		
		try{

		// check if we have the attribute
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasL2Interface()){logger.trace("l2Interface="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getL2Interface());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getL2Interface()!=null){foundNotNullAttr = true; logger.trace("l2Interface is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasName()){logger.trace("name="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getName());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getName()!=null){foundNotNullAttr = true; logger.trace("name is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasNetworkAddress()){logger.trace("networkAddress="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getNetworkAddress());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getNetworkAddress()!=null){foundNotNullAttr = true; logger.trace("networkAddress is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasStorageVolume()){logger.trace("storageVolume="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getStorageVolume());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getStorageVolume()!=null){foundNotNullAttr = true; logger.trace("storageVolume is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasType()){logger.trace("type="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getType());foundNotNullAttr = true; logger.trace("type is not null");return foundNotNullAttr;}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasOrgEntity()){logger.trace("orgEntity="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOrgEntity());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOrgEntity()!=null){foundNotNullAttr = true; logger.trace("orgEntity is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasOslcChangeRegistrationTime()){logger.trace("oslcChangeRegistrationTime="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOslcChangeRegistrationTime());foundNotNullAttr = true; logger.trace("oslcChangeRegistrationTime is not null");return foundNotNullAttr;}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasOslcRegistrationTime()){logger.trace("oslcRegistrationTime="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getOslcRegistrationTime());foundNotNullAttr = true; logger.trace("oslcRegistrationTime is not null");return foundNotNullAttr;}
		// An empty serviceInstances array does not count as a non-null attribute.
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasServiceInstances()){logger.trace("serviceInstances="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getServiceInstances());logger.trace("serviceInstances array length="+(((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getServiceInstances() == null ? null : ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getServiceInstances().length));if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getServiceInstances()!=null && ((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getServiceInstances().length !=0){foundNotNullAttr = true; logger.trace("serviceInstances is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasXA()){logger.trace("XA="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXA());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXA()!=null){foundNotNullAttr = true; logger.trace("XA is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasXD()){logger.trace("XD="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXD());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getXD()!=null){foundNotNullAttr = true; logger.trace("XD is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasAddressScope()){logger.trace("addressScope="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getAddressScope());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getAddressScope()!=null){foundNotNullAttr = true; logger.trace("addressScope is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasAdminState()){logger.trace("adminState="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getAdminState());foundNotNullAttr = true; logger.trace("adminState is not null");return foundNotNullAttr;}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasBidiFlag()){logger.trace("bidiFlag="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getBidiFlag());foundNotNullAttr = true; logger.trace("bidiFlag is not null");return foundNotNullAttr;}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasBidiFormat()){logger.trace("bidiFormat="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getBidiFormat());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getBidiFormat()!=null){foundNotNullAttr = true; logger.trace("bidiFormat is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasCmdbSource()){logger.trace("cmdbSource="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getCmdbSource());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getCmdbSource()!=null){foundNotNullAttr = true; logger.trace("cmdbSource is not null");return foundNotNullAttr;}}
		logger.trace("createdBy="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getCreatedBy());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getCreatedBy()!=null){foundNotNullAttr = true; logger.trace("createdBy is not null");return foundNotNullAttr;}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasDescription()){logger.trace("description="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getDescription());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getDescription()!=null){foundNotNullAttr = true; logger.trace("description is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasHierarchyDomain()){logger.trace("hierarchyDomain="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getHierarchyDomain());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getHierarchyDomain()!=null){foundNotNullAttr = true; logger.trace("hierarchyDomain is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasHierarchyType()){logger.trace("hierarchyType="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getHierarchyType());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getHierarchyType()!=null){foundNotNullAttr = true; logger.trace("hierarchyType is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasLabel()){logger.trace("label="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLabel());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLabel()!=null){foundNotNullAttr = true; logger.trace("label is not null");return foundNotNullAttr;}}
		logger.trace("lastModifiedBy="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLastModifiedBy());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLastModifiedBy()!=null){foundNotNullAttr = true; logger.trace("lastModifiedBy is not null");return foundNotNullAttr;}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasLastStoredTime()){logger.trace("lastStoredTime="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLastStoredTime());foundNotNullAttr = true; logger.trace("lastStoredTime is not null");return foundNotNullAttr;}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasLocationTag()){logger.trace("locationTag="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLocationTag());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getLocationTag()!=null){foundNotNullAttr = true; logger.trace("locationTag is not null");return foundNotNullAttr;}}
		if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).hasSourceToken()){logger.trace("sourceToken="+((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getSourceToken());if (((HACMPClusterHeartbeatNetworkElement)getOriginalObject()).getSourceToken()!=null){foundNotNullAttr = true; logger.trace("sourceToken is not null");return foundNotNullAttr;}}

		}catch (Exception e) {
           logger.error(e.toString(), e);
        }
		
		return foundNotNullAttr;
	}
	
}
