/*
 * Wraps a CapabilityGroup so it can be compared with another one, adding a comparison of its
 * members array to the Capability attributes compared by the superclass. A caller sets the wrapped
 * object through a constructor or setOriginalObject, then calls compareObject, which checks refMap
 * for an already visited pair, runs the superclass comparison and then compareAttribute_members.
 * That method pairs left and right members in three ways: by isSameObject, by similarObject on
 * reflectively created compare classes, or not at all, in which case the member is reported as
 * present on one side only. Identity in equals, hashCode and toString rests only on the wrapped
 * object's guid.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.process.CapabilityGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Comparison for object of type com.seldelor.platform.model.topology.process.CapabilityGroup.
 */
public class CapabilityGroupCompare extends CapabilityCompare {
	
	/**
	 * Shared by every instance and used only for debug, trace, warning and error output; nothing
	 * in the comparison logic depends on it.
	 */
	private static Logger logger = LogFactory.getLogger(CapabilityGroupCompare.class);
	/**
	 * The wrapped group, read back through getOriginalObject everywhere; it stays null until set,
	 * and then equals returns false, hashCode falls back to identity and compareObject fails on
	 * its first dereference.
	 */
	private CapabilityGroup originalObject = null;
	
	/** Creates a new instance of CapabilityGroupCompare */
	public CapabilityGroupCompare( CapabilityGroup originalObject ) {		
		// The public no-arg constructor below is also needed, because compareAttribute_members and
		// other callers create compare classes with Class.forName(...).newInstance() and then call
		// setOriginalObject.
		this.originalObject = originalObject;
	}
	
	/** Creates a new instance of CapabilityGroupCompare */
	public CapabilityGroupCompare() {		
	}
	
	/**
	 * @see ICompare#setOriginalObject(ModelObject).
	 */
	public void setOriginalObject(ModelObject mo){
		// The cast throws ClassCastException for any ModelObject that is not a CapabilityGroup, so
		// a wrong type fails here rather than later inside a comparison.
		originalObject = (CapabilityGroup)mo;
	}
	
	/**
	 * @see ICompare#getOriginalObject().
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Implementation of Object.equals. Objects are considered equal if if their guid attributes are equal.
	 */
	public boolean equals( Object o ) {
		// Any failure, such as o not being an ICompare, o being null, or either side missing an
		// original object or guid, is caught and treated as not equal.
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Equality depends only on guids, so two wrappers of different compare classes around
			// objects with the same guid are equal; hashCode below uses the same guid to stay
			// consistent with this.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
			return false;
		}
	}
	
	/**
	 * @see Object#hashCode()
	 */
	public int hashCode() {
		try{
			ModelObject thisOrig = getOriginalObject();	
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			// Reached when there is no original object or guid; the identity hash keeps such
			// wrappers usable in hash collections, though they match only themselves.
			return super.hashCode();
		}
	}
	
	/**
	 * @see Object#toString()
	 */
	public String toString() {
		try{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}catch(Exception e){
			return super.toString();
		}
	}
	
	/** Determine whether this object is similar to another one, so as to suggest mapping the objects. 
	 * 	Two objects are similar if they have the same capability name.
	 */
	public boolean similarObject( ICompare obj ){
		if( obj == null ){
			return false;
		}
		try{
			// This logging is wrapped separately so that a missing guid only logs an error and
			// cannot change the similarity result.
			logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e){
			logger.error(e.toString(),e);
		}
		// for CapabilityGroup if they have the same capabilityName, they are similar
		boolean notSimilar = false;
		logger.debug("attribute name: capabilityName");
		if(notSimilar==false){
		try{
			Object left = null;
			Object right = null;
			// A name is read only when hasCapabilityName reports one, so an unset name stays null
			// and makes the pair not similar.
			if(((CapabilityGroup)getOriginalObject()).hasCapabilityName()){
				left = ((CapabilityGroup)getOriginalObject()).getCapabilityName();
				logger.debug("left="+left);
			}
			
			// Casting the other side's object throws ClassCastException if it is not a
			// CapabilityGroup; the catch below then marks the pair not similar.
			if(((CapabilityGroup)obj.getOriginalObject()).hasCapabilityName()){
				right = ((CapabilityGroup)obj.getOriginalObject()).getCapabilityName();
				logger.debug("right="+right);
			}
			
			// Both names must be present and equal; for example "billing" and "billing" are
			// similar, while "billing" and a missing name are not, and neither are two missing
			// names.
			if(left==null || right==null){
				notSimilar = true;
			}else{
				if(left.equals(right)==false){
					notSimilar = true;
				}
			}						
		}catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
		}
		if(notSimilar==false){
			return true;
		}else{
		    return false;
		}
	}		


/**
 * Compares the members arrays of the two groups and adds a nested "members" result to results only
 * when some difference was found; refMap is passed on to nested compareObject calls.
 */
void compareAttribute_members(
				CapabilityGroupCompare obj,
				ObjectCompareResults results, 
				boolean includeDynamic,					
				boolean includeDeep,					
				TwoDimensionalMap refMap){
		long starttime = System.currentTimeMillis();				
				
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try{
			// Each members array is read only when hasMembers is true; if reading fails, the array
			// stays null and that side is treated as empty below.
			if( ((CapabilityGroup)getOriginalObject()).hasMembers()){		
				leftArray = ((CapabilityGroup)getOriginalObject()).getMembers();
			}
			if( ((CapabilityGroup)obj.getOriginalObject()).hasMembers()){
				rightArray = ((CapabilityGroup)obj.getOriginalObject()).getMembers();
			}
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		try{
			ICompare compareLeft = null;	
			ICompare compareRight = null;
			// When exactly one side has members, every member on that side becomes a one-sided
			// result; when both sides are null or empty, none of the branches runs and nothing is
			// recorded.
			if((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0)){ 			
				for(int li=0;li<rightArray.length;li++){
					compareRight = new CapabilityCompare((Capability)rightArray[li]);								
					logger.debug("com.seldelor.comparison.topology.process.CapabilityGroupCompare - Diff = members, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));					
				}
			}else if((rightArray==null || rightArray.length==0) && (leftArray!=null && leftArray.length!=0)){
				for(int li=0;li<leftArray.length;li++){
					compareLeft = new CapabilityCompare((Capability)leftArray[li]);				
					logger.debug("com.seldelor.comparison.topology.process.CapabilityGroupCompare - Diff = members, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));					
				}
			}else if(leftArray!=null && leftArray.length!=0 && rightArray!=null && rightArray.length!=0){
				
				logger.debug("members(com.seldelor.comparison.topology.process.CapabilityGroupCompare)leftArray lengh="+leftArray.length+
					"; rightArray length="+rightArray.length);
				// The lists are consumed as matches are found; whatever stays in rightList after
				// the outer loop is reported as present on the right only.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Both loops run from the end, so removing the current element or elements after
				// it never shifts the positions still to be visited.
				for(int li=leftList.size()-1;li>=0;li--){
					boolean matchFound = false;
					Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);								
					
					for(int ri=rightList.size()-1;ri>=0;ri--){
						Object right = rightList.get(ri);						
						// Identical objects are removed from both lists with no result recorded,
						// so they count as unchanged.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)==true){
							leftList.remove(left);
							rightList.remove(right);							
							matchFound = true;
							break;				
						}
						logger.trace("(memberssame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
                        // The returned map gives a compare case from 1 to 6 and the name of the
                        // compare class to use for both objects; only the first key returned by
                        // the iterator is read.
                        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Capability");
                        
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);           
                        logger.debug("compareClassName="+compareClassName+ "; case="+compareCase);    
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(members leftGuid="+compareLeft.toString() +"; rightGuid="+compareRight.toString());
					
						// Example with left [A, B] and right [B2, C]: B is tried against C and
						// then B2, and if B2 is reported similar the two are compared and removed;
						// A then finds no partner in [C] and becomes left-only, and C becomes
						// right-only after the loop.
						if(compareLeft.similarObject(compareRight)==true){ // if similar object							
							logger.debug("****** calling compareObject for attribute members");							
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// A non-empty result means attribute differences were found and is
							// recorded as a match; an empty result goes on to check whether the
							// class types alone differ.
							if(r.isEmpty()==false)
								arrayCmp.addNestedResultsMatch(r);
							else{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								switch(compareCase)
								{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2: 
									{
										// The left type is a supertype of the right type, so
										// attributes that only the right's subtype has were not
										// part of the comparison; if any of them are non-null, the
										// pair is reported with an "Object Class Type" difference.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");										
										// check the subclass attrib values, if not empty, then consider different
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());										
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										// Walks up the right type's interfaces toward the left
										// type, checking each interface that is still assignable
										// to the left type with its own compare class until a
										// difference turns up or the walk stops.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd==true){
											// walk up the interfaces of the subclass
											Class[] supers = sClass.getInterfaces();
											for(int i=0;i<supers.length;i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;																							
													break;
												}
												sClass = supers[i];
												if(rootCls.isAssignableFrom(sClass)){
													// proceed further, get compare class adapter and check its atribs 
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);	
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else if(i==supers.length-1){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												if(diff){											
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}												
											}											
											
										}										
										break;
									}
									case 3: 
									{
										// Mirror of case 2 with the sides swapped: the left type
										// is the subtype, so the left object's extra attributes
										// are checked against the right type.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");										
										// check the subclass attrib values, if not empty, then consider different
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());										
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){										
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
											
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while(ctd==true){
											// walk up the interfaces of the subclass
											Class[] supers = sClass.getInterfaces();
											for(int i=0;i<supers.length;i++){
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals(rootCls.getName())){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;																							
													break;
												}												
												sClass = supers[i];
												if(rootCls.isAssignableFrom(sClass)){
													// proceed further, get compare class adapter and check its atribs 
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();													
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												else if(i==supers.length-1){
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												if(diff){											
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}	
											
										}
										break;
									}
									case 4: 
										// The two types are siblings, so each side's own compare
										// class is checked for non-null attributes; the first side
										// with any of them causes an "Object Class Type"
										// difference.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");										
										// check the subclass attrib values, if not empty, then consider different
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());										
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){										
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());										
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){										
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));										
											arrayCmp.addNestedResultsMatch(r);
											break;
										}	
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									case 5: 
										// Cases 5 and 6 only log a warning, so the pair is still
										// treated as matched and removed without any recorded
										// difference.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");										
										break;	
									case 6: 
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");										
										break;	
								
								}
																
							}		
							// Once a similar partner is found, both objects leave their lists
							// whether or not a difference was recorded, so no object is paired
							// twice.
							logger.debug("(memberssimilar object found.  shrinking list.");					
							
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);	
							rightList.remove(right);											
							matchFound = true;
							break;					
						}
						
					}											
					// No right member was the same object or similar, so this left member is
					// reported as missing on the right.
					if(matchFound==false){											
						compareLeft = new CapabilityCompare((Capability)left);								
						logger.debug("com.seldelor.comparison.topology.process.CapabilityGroupCompare - Diff = members, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));															
					}
					
				}	
				logger.debug("(members) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				for(int ri=rightList.size()-1;ri>=0;ri--){
					compareRight = new CapabilityCompare((Capability)rightList.get(ri));								
					logger.debug("com.seldelor.comparison.topology.process.CapabilityGroupCompare - Diff = members, left missing");					
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));												
				}								
					
			}			
		}catch(Exception e) {
			// Any failure inside the matching, such as a compare class that cannot be loaded, is
			// logged and ends the member comparison; results gathered up to that point in arrayCmp
			// are still added below.
			logger.error(e.toString(), e);
		}			
        
		
		// if empty, no value
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("members", arrayCmp);					
		}
		long endtime = System.currentTimeMillis();					
		logger.debug("array comparison for members(com.seldelor.comparison.topology.process.CapabilityCompare) exec time: "+(endtime - starttime));
		
	}
	
	/**
	 * Compares this object with given object
	 * @param o Other object to compare with
	 * @param includeDynamic whether dynamic attributes, such as performance statistics, should be compared.
	 * @param includeDeep Set to false to exclude children.
	 * @return the comparison results
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
		// Starts a comparison with a fresh, empty reference map, so no pair counts as already
		// compared.
		return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares this object with given object
	 * @param o Other object to compare with
	 * @param includeDynamic whether dynamic attributes, such as performance statistics, should be compared.
	 * @param includeDeep Set to false to exclude children.
	 * @param refMap Two-dimensional map of references (from, to) already compared.
	 * @return the comparison results
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid "+ thatOriginalObject.getGuid() ); 
        }catch(Exception e){
			logger.error(e.toString(), e);
        }
		
		// A pair already present in refMap returns a result object holding both originals and no
		// nested differences.
		if(refMap.get(this, o)!=null){
			// Already got this visit reference
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// Called for both objects before any attribute is compared; their return values are not
		// used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass compares the inherited Capability attributes first, and members results
		// are then added to the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		CapabilityGroupCompare obj;
		try{		
			// When the other wrapper is not a CapabilityGroupCompare, the cast fails and only the
			// inherited attribute results are returned, without comparing members.
			obj = (CapabilityGroupCompare)o;
		} catch(Exception ex){
			return results;
		}
		compareAttribute_members(obj, results, includeDynamic, includeDeep, refMap);	
		
		return results;
	}
	
	/** 
	 * Determines whether this object has any non-null attributes.
	 * @param includeDynamic whether dynamic attributes, such as performance statistics, should be included.
	 * @param includeDeep Set to false to exclude children.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		// Only the members attribute is checked here; inherited attributes are not examined, so a
		// group with an empty or null members array reports false.
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+((CapabilityGroup)getOriginalObject()));
		{
			try{
				// Both an unset members attribute and a present but null or empty array count as
				// null; for example, a members array of length 0 returns false while one of length
				// 2 returns true.
				if(((CapabilityGroup)getOriginalObject()).hasMembers()!=true){
					return foundNotNullAttr;
				}
				logger.trace("members="+((CapabilityGroup)getOriginalObject()).getMembers());		
				logger.trace("members array length="+(((CapabilityGroup)getOriginalObject()).getMembers() == null ? null : ((CapabilityGroup)getOriginalObject()).getMembers().length));
				if(((CapabilityGroup)getOriginalObject()).getMembers()==null || ((CapabilityGroup)getOriginalObject()).getMembers().length==0){
					return foundNotNullAttr;
				}
				foundNotNullAttr = true;
				logger.trace("members is not null");
			}catch(Exception e){
				// Any failure while reading members is logged, and the method then returns false
				// because the flag is not yet set at that point.
				logger.error(e.toString(), e);
			}		
		}
		return foundNotNullAttr;
	}
}
