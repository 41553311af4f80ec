package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PowerConnectionCompare extends PhysicalEquipmentCompare {
	private static Logger logger = LogFactory.getLogger(PowerConnectionCompare.class);	
	
	/**
	 * Compares the powering sources of two power connections, pairing up matching
	 * entries and recording differences in the nested comparison results.
	 */
void compareAttribute_poweringSource(   PowerConnectionCompare obj, 
			ObjectCompareResults  results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	
    	 long starttime = System.currentTimeMillis();   
       
       ArrayCompareResults arrayCmp = new ArrayCompareResults();        
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        
        try {
        // hasPoweringSource guards each getter; a side without the attribute stays null and is
        // treated like an empty array below.
        if(((PowerConnection) getOriginalObject()).hasPoweringSource())
        leftArray =  ((PowerConnection) getOriginalObject()).getPoweringSource();
        
        
        if(((PowerConnection)  obj.getOriginalObject()).hasPoweringSource())
        rightArray =   ((PowerConnection)  obj.getOriginalObject()).getPoweringSource();
         } catch (Exception e) {
           logger.error(e.toString(), e);
        }
        
        try {
         ICompare compareLeft = null;
         ICompare compareRight = null;
      
       // Null and zero-length are treated alike; when both sides are empty no nested result is
       // made and nothing is added to results.
       if((leftArray == null || leftArray.length == 0)  && (rightArray == null || rightArray.length == 0)){
      	  // nothing to compare on either side
       } else if((leftArray == null || leftArray.length == 0)  && rightArray != null ){
       
		for(int ri=0; ri < rightArray.length; ri++){
		compareRight = new PowerSourceCompare((PowerSource)rightArray[ri]);
				 logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = poweringSource, left missing");
	    		arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (compareRight.getOriginalObject()) ));				
		}
	
	
	} else if(leftArray != null && (rightArray == null || rightArray.length == 0)) {
	
		for(int li=0; li < leftArray.length; li++){
			compareLeft = new PowerSourceCompare((PowerSource)leftArray[li]);
	    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = poweringSource, right missing");
	    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults((compareLeft.getOriginalObject()), null ));					
		}
       	
       }else {
      	
      	
        
        logger.debug("poweringSource(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length );
        
      
        // Copies into lists so matched entries can be removed while pairing without touching the
        // source arrays.
        List leftList = CompareUtil.array2List(leftArray);
        
        
        
        List rightList = CompareUtil.array2List(rightArray);
        
    	int li = 0;
    	int ri = 0;
    	Object left = null;
    	Object right = null;
    	boolean matchFound = false;
    	// Walks both lists from the end so removing a matched pair does not shift indexes still to
    	// be visited; each left element is paired with at most one right element.
    	for(li=leftList.size() - 1; li >=0; li--){
    			matchFound = false;
    			left = leftList.get(li);
    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    		for(ri=rightList.size() - 1; ri >=0; ri--){
    				right = rightList.get(ri);
    				
					// An identical object on the right counts as a match with no nested result,
					// and the pair is dropped from both lists before any similarity check runs.
					if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					 logger.trace("(poweringSourcesame object NOT found."); 
					
					
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			    	// The returned map is read for its first key only; that key is the compare
			    	// case (1 to 6) used by the switch below, and its value names the ICompare
			    	// class to build.
			    	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					
					// Both sides are wrapped in the same compare class picked for the pair, so
					// similarObject and compareObject see them through one common type.
					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug("(poweringSource leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() );
					
					if(compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute poweringSource");
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							
							// A non-empty result is recorded as a match right away; only when the
							// attribute values are equal does the switch look at whether the class
							// types differ.
							if(!r.isEmpty()){
								arrayCmp.addNestedResultsMatch( r );
							} else {
							
									boolean diff = false;
									Class sClass = null;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// Case 1 adds nothing; cases 2 to 4 add an "Object Class Type"
									// entry only when the more specific side has non-null
									// attributes of its own; cases 5 and 6 only log.
									switch (compareCase) {
									case 1:
									//same object type and value
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
									
									case 2:
									//same object value with different object class type
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//compareRight will get the current and subclass attr.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
									} else {
										//check for next level subclass
										//if any attr is changed
										//force match 
										sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										// Climbs the right object's interfaces toward the left's
										// type, testing at each assignable level whether that
										// level has non-null attributes; the loop ends when a
										// difference is found or the last interface at a level is
										// not assignable.
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for ( int i = 0; i < supers.length; i++ ) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												// This compares against the literal text
												// "rootClass.getName()", not a class name.
												if(supers[i].getName().equals("rootClass.getName()")){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												// sClass moves to each interface in turn, so the
												// next pass of the while loop starts from the last
												// interface examined at this level.
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length - 1 ) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if(diff){
													r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch( r );
													ctd = false;
													break;
												}
												
												
												
												
											}
										}
									
									}
									
									break;
									
									case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//same object value with different object class type
									
									//compareLeft will get the current and subclass attr.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
									} else {
										//check for next level subclass
										//if any attr is changed
										//force match 
										sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											for ( int i = 0; i < supers.length; i++ ) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if(supers[i].getName().equals("rootClass.getName()")){
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													if(i == supers.length - 1 ) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													// This branch builds compareRight but checks
													// compareLeft again with the same left object, so
													// diff here repeats the earlier left-side result.
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												
												if(diff){
													r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch( r );
													ctd = false;
													break;
												}		
											}
										}
										
									}
									break;
									
									case 4:
									//check attr regardless
									//same object value with different object class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Sibling types share no subtype relation, so each side is
									// checked against its own compare class, left first; the right
									// is checked only when the left shows nothing.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
										r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
									} else{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if(diff){
											r.addNestedResults("Object Class Type", 
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch( r );
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										}
									}		
									
									break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
									
									}
									
							}
							
							
							
							// Reached for every similar pair whatever the switch recorded, so a
							// similar pair is always consumed and never also reported as missing.
							logger.debug("(poweringSourcesimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;									
					}									

				}	
    			
				// A left element with neither an identical nor a similar partner on the right is
				// reported as present only on the left.
				if(!matchFound)	{
					//left object not found in right.
					compareLeft = new PowerSourceCompare((PowerSource)left);
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = poweringSource, right missing");
	    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults((compareLeft.getOriginalObject()), null ));						   		    	
				}								
    	}
    	logger.debug("(poweringSource) leftList lengh="+leftList.size()+"; rightList length="+rightList.size() );
    	
    	
    	// Whatever stays in the right list after matching had no left partner and is reported as
    	// present only on the right.
    	for(ri=rightList.size() - 1; ri >=0; ri--){
    		compareRight = new PowerSourceCompare((PowerSource)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = poweringSource, left missing");
	    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (compareRight.getOriginalObject()) ));
    	}
	}
	 
       
        
	}catch (Exception e) {
	logger.error(e.toString(), e);
        }

   	// The "poweringSource" entry is added only when at least one difference was recorded, so equal
   	// sides leave results unchanged.
   	if(!arrayCmp.isEmpty()) results.addNestedResults( "poweringSource",  arrayCmp );
    long	endtime = System.currentTimeMillis();	
    logger.debug( "array comparison for poweringSource(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare) exec time: "+(endtime-starttime) );    	 
	
	}
	





}
