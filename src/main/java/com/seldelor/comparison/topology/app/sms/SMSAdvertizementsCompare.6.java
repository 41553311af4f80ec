package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSAdvertizements;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two SMSAdvertizements wrappers attribute by attribute, one compareAttribute_ method per
 * attribute. Each method adds a nested result to the caller's ObjectCompareResults only when the
 * two sides differ.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes" })
public class SMSAdvertizementsCompare extends ICompare {
	
	private static Logger logger = LogFactory.getLogger(SMSAdvertizementsCompare.class);
	
	
	// Pairs up the serviceInstances arrays of both sides. Matched pairs go in as match results,
	// left-only entries as right missing, and right-only entries as left missing. The whole set is
	// added under "serviceInstances" only if it found any difference.
	void compareAttribute_serviceInstances(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
			
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// If reading either side throws, that array stays null and is treated as empty below. The
		// exception is only logged.
		try{
		if(((SMSAdvertizements)getOriginalObject()).hasServiceInstances())
			leftArray = ((SMSAdvertizements)getOriginalObject()).getServiceInstances();
		if(((SMSAdvertizements)obj.getOriginalObject()).hasServiceInstances())
			rightArray = ((SMSAdvertizements)obj.getOriginalObject()).getServiceInstances();
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		try{
		ICompare compareLeft = null;
		ICompare compareRight = null;
		// A null array and an empty array are treated the same on both sides.
		if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		{
			//nothing to compare on either side
		}
		else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
		{
			// With nothing on the left, every right entry is reported as left missing without any
			// pairing.
			for(int ri = 0; ri < rightArray.length; ri ++)
			{
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = serviceInstances, left missing");	
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
		else if((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))
		{
			// With nothing on the right, every left entry is reported as right missing.
			for(int li = 0; li < leftArray.length; li ++)
			{
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = serviceInstances, right missing");		    	
			    
			    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}
		else
		{
			logger.debug("serviceInstances(com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// The arrays are copied into lists so matched entries can be removed as pairing goes
			// on. Whatever is still in the lists at the end is unmatched.
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);
			
			// This walks backwards, so removing the current entry does not shift indices that are
			// still to be visited. The same holds for the inner loop over the right list.
			for (int li = leftList.size() - 1; li >= 0; li--) {
				boolean matchFound = false;
				Object left = leftList.get(li);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					Object right = rightList.get(ri);
 	
					//if the objects are same then no need for further checking
					if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
					   // remove(Object) takes out the first element equal to the argument, not
					   // necessarily the one at index li.
					   leftList.remove(left);
	                   rightList.remove(right);
					   matchFound = true;
	                   break;
					} else {
					    logger.trace("(serviceInstances" + "same object NOT found.");
				        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					    String compareClassName = "";
	                    int compareCase = 0;
						// The map's key is the compare case (1 to 6) and its value is the name of
						// the compare class to instantiate for this left/right pair of classes.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key is used, so the map is expected to hold exactly one
						// entry. An empty map throws here, and the outer catch then abandons the
						// rest of the array comparison.
						compareCase = ((Integer)iter.next()).intValue();
						compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						
        	    		// The compare class is built by reflection from its name, so it needs an
        	    		// accessible no-argument constructor. Each side gets its own instance
        	    		// wrapping its own object.
        	    		compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        	    		compareLeft.setOriginalObject((ModelObject) left);
		    
				        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        	    		compareRight.setOriginalObject((ModelObject) right);
			
						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				    
						// similarObject decides whether the two entries are the same item. Only
						// similar entries are compared in detail and removed from both lists.
						if (compareLeft.similarObject(compareRight)) {
     						logger.debug("****** calling compareObject for attribute serviceInstances");  
    						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    						// An empty result means the attribute values compared equal. The
    						// switch below then checks whether a difference in class type alone
    						// should still be reported.
    						if(r.isEmpty()){
    						   //compare diff case and set diff value if there is any
							   boolean diff = false;
							   String leftCompareClassName = null;
							   String rightCompareClassName = null;
							   // Cases 1, 5, 6 and any unknown value add nothing to arrayCmp, yet
							   // the pair is still removed from both lists as matched.
							   switch(compareCase){
							    case 1: //same class type
							        //nothing to do
							    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							    	break;
							    case 2: //left is super class type
							        //no need to get single value attributes since compareObject() has been invoked
							    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    	//need to find out which subclass on the right object
							    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    	compareRight.setOriginalObject((ModelObject) right);
							    	// A true result means the subclass has attributes set, so the
							    	// differing class type is recorded on the match result.
							    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    	if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                		
										arrayCmp.addNestedResultsMatch(r);
							    	
							    	}else{
							    		
							    		// With no attributes set on the right's own class, this
							    		// climbs its interface hierarchy one level per pass. Each
							    		// ancestor still assignable to the left's class gets the
							    		// same attribute check.
							    		Class sClass = rightActualClass;
							    		logger.trace("sClass name: "+sClass.getName());
							    		Class rootCls = Class.forName(leftActualClass.getName());
							    		boolean ctd = true;
							    		while(ctd){
							    			Class[] supers = null;
							    		    supers = sClass.getInterfaces();
							    		    for(int i = 0; i < supers.length; i ++){
							    		        logger.trace("supers["+ i + "] name: " + supers[i].getName());
							    			    if(supers[i].getName().equals("rootClass.getName()")){
							    			    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							    			    	ctd = false;
							    			    	break;
							    			    } else {
							    			    	sClass = supers[i];
							    			    	// Only ancestors that are still subtypes of the
							    			    	// left's class are checked. Other interfaces are
							    			    	// passed over.
							    			    	if(rootCls.isAssignableFrom(sClass)){
							    			    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    			    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    			    		compareRight.setOriginalObject((ModelObject) right);
							    			    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    			    	}else{
							    			    		// The walk stops once the last interface at this
							    			    		// level is not assignable, so an unrelated hierarchy
							    			    		// cannot loop forever.
							    			    		if(i == (supers.length - 1)){
							    			    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    			    			ctd = false;
							    			    			continue;
							    			    		}
							    			    	}
							    			    	//compare attribute value
							    			    	if(diff){
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                    		
							    						arrayCmp.addNestedResultsMatch(r);
							    						
							    						//the compare is done
							    						ctd = false;
							    						break;
							    					}
							    				}//end of else
							    			}//end of supers for loop
							    		}//end of while loop
					    			}
							    	break;
							    case 3: //right is super class type
							    	//no need to get single value attributes since compareObject() has been invoked
							    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							    	//need to find out which subclass on the left object
							    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    	compareLeft.setOriginalObject((ModelObject) left);
							    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    	if(diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                		
										arrayCmp.addNestedResultsMatch(r);
							    	}else{
							    		// This walks the left object's interface hierarchy towards
							    		// the right's class, with the same stopping rules as case
							    		// 2.
							    		Class sClass = leftActualClass;
							    		logger.trace("sClass name: "+sClass.getName());
							    		Class rootCls = Class.forName(rightActualClass.getName());
							    		boolean ctd = true;
							    		while(ctd){
							    			Class[] supers = null;
							    		    supers = sClass.getInterfaces();
							    		    for(int i = 0; i < supers.length; i ++){
							    		        logger.trace("supers["+ i + "] name: " + supers[i].getName());
							    			    if(supers[i].getName().equals("rootClass.getName()")){
							    			    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							    			    	ctd = false;
							    			    	break;
							    			    } else {
							    			    	sClass = supers[i];
							    			    	if(rootCls.isAssignableFrom(sClass)){
							    			    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    			    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    			    		compareLeft.setOriginalObject((ModelObject) left);
							    			    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    			    	}else{
							    			    		if(i == (supers.length - 1)){
							    			    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
							    			    			ctd = false;
							    			    			continue;
							    			    		}
							    			    	}
							    			    	//compare attribute value
							    			    	if(diff){
							    						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                    		
							    						arrayCmp.addNestedResultsMatch(r);
							    						
							    						//the compare is done
							    						ctd = false;
							    						break;
							    					}
							    				}//end of else
							    			}//end of supers for loop
							    		}//end of while loop
							    	}
							    	break;
							    case 4: //sibling class type
							    	//no need to get single value attributes since compareObject() has been invoked
							    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							    	//check the subclass attributes of each object
							    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							    	compareLeft.setOriginalObject((ModelObject) left);
							    	
							    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    	if(diff){
							    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));				    		
							
							    		arrayCmp.addNestedResultsMatch(r);
							    	}else{
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							    		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							    		compareRight.setOriginalObject((ModelObject) right);
							    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							    		if(diff){
							    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));				    		
					
								    		arrayCmp.addNestedResultsMatch(r);
								    	}else{
								    		// When neither sibling has subclass attributes set,
								    		// only a warning is logged and no result is added for
								    		// the pair.
								    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								    	}
							    	}
							    	break;
							    case 5: //null class type
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
							    case 6: //not supported class type
							    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							    	break;
							    default:
							    	break;
							    }
    						}else{
    							// A non-empty result already holds the attribute differences and
    							// is recorded as a match directly.
    							arrayCmp.addNestedResultsMatch(r);
    						}
					    	logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
				    	}else {
							//not similar, try the next object on the right
							continue;
				  	    }
                        //similar, remove from both lists
					    logger.debug("removing left: " + left);
                        leftList.remove(left);
						logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
				    
					}
				}
        		// A left entry that no right entry is similar to is reported as missing on the
        		// right.
        		if(matchFound == false){
		        	compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
			    	logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = serviceInstances, right missing");		    	
			   
			    	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			    }
        	}
			//objects still left in the right list are missing on the left side
		    logger.debug("(serviceInstances)"+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		    // Right entries never paired with a left entry are reported as missing on the left.
		    for(int ri = rightList.size() - 1; ri >= 0; ri --)
		    {
		    	compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = serviceInstances, left missing");
		    	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    }
		}
		}catch(Exception e){
			logger.error(e.toString(), e);
		}
		
		// An empty comparison adds no "serviceInstances" entry to the parent results.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
		
	// A value counts as present only when hasXA() says so. A side without it is reported as null
	// rather than with whatever getXA() returns.
	void compareAttribute_XA(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		boolean left = ((SMSAdvertizements)getOriginalObject()).hasXA();
		boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasXA();
		// Nothing is recorded when neither side has the value.
		if(left || right){
			if(!left && right){
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getXA()));
			}else if(left && !right){
				results.addNestedResults("XA", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getXA(), null));
			}else if(((SMSAdvertizements)getOriginalObject()).getXA() != ((SMSAdvertizements)obj.getOriginalObject()).getXA()){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = XA");
    		    results.addNestedResults("XA", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getXA(), ((SMSAdvertizements)obj.getOriginalObject()).getXA()));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	// Same rules as XA: presence comes from hasXD(), and an absent side is reported as null.
	void compareAttribute_XD(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		boolean left = ((SMSAdvertizements)getOriginalObject()).hasXD();
		boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasXD();
		if(left || right){
			if(!left && right){
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SMSAdvertizements)obj.getOriginalObject()).getXD()));
			}else if(left && !right){
				results.addNestedResults("XD", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getXD(), null));
			}else if(((SMSAdvertizements)getOriginalObject()).getXD() != ((SMSAdvertizements)obj.getOriginalObject()).getXD()){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = XD");
    		    results.addNestedResults("XD", new PrimitiveCompareResults(((SMSAdvertizements)getOriginalObject()).getXD(), ((SMSAdvertizements)obj.getOriginalObject()).getXD()));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	// The value is read only when hasAddressScope() is true, so null here means absent. A present
	// but null value is treated as absent too.
	void compareAttribute_addressScope(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		Object left = null;
		Object right = null;
		if(((SMSAdvertizements)getOriginalObject()).hasAddressScope()){
			left=((SMSAdvertizements)getOriginalObject()).getAddressScope();
			logger.debug("left="+left);
		}
		if(((SMSAdvertizements)obj.getOriginalObject()).hasAddressScope()){
			right=((SMSAdvertizements)obj.getOriginalObject()).getAddressScope();
			logger.debug("right="+right);
		}
        if(left != null || right != null){
			if(left == null){
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
			}else if(!left.equals(right)){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = addressScope");
    		    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	// Presence comes from hasAdminState(). Values are boxed to Integer because
	// PrimitiveCompareResults holds objects.
	void compareAttribute_adminState(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		boolean left = ((SMSAdvertizements)getOriginalObject()).hasAdminState();
		boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasAdminState();
		if(left || right){
			if(!left && right){
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAdminState())));
			}else if(left && !right){
				results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getAdminState()), null));
			}else if(((SMSAdvertizements)getOriginalObject()).getAdminState() != ((SMSAdvertizements)obj.getOriginalObject()).getAdminState()){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = adminState");
    		    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getAdminState()), Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getAdminState())));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	// Same rules as adminState: presence from hasBidiFlag(), boxed values, numeric comparison.
	void compareAttribute_bidiFlag(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		boolean left = ((SMSAdvertizements)getOriginalObject()).hasBidiFlag();
		boolean right = ((SMSAdvertizements)obj.getOriginalObject()).hasBidiFlag();
		if(left || right){
			if(!left && right){
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getBidiFlag())));
			}else if(left && !right){
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getBidiFlag()), null));
			}else if(((SMSAdvertizements)getOriginalObject()).getBidiFlag() != ((SMSAdvertizements)obj.getOriginalObject()).getBidiFlag()){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = bidiFlag");
    		    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((SMSAdvertizements)getOriginalObject()).getBidiFlag()), Integer.valueOf(((SMSAdvertizements)obj.getOriginalObject()).getBidiFlag())));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
	// Same rules as addressScope: absent means null, and present values are compared with equals.
	void compareAttribute_bidiFormat(SMSAdvertizementsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		
		try{
		Object left = null;
		Object right = null;
		if(((SMSAdvertizements)getOriginalObject()).hasBidiFormat()){
			left=((SMSAdvertizements)getOriginalObject()).getBidiFormat();
			logger.debug("left="+left);
		}
		if(((SMSAdvertizements)obj.getOriginalObject()).hasBidiFormat()){
			right=((SMSAdvertizements)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right="+right);
		}
        if(left != null || right != null){
			if(left == null){
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
			}else if(right == null){
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
			}else if(!left.equals(right)){
    		    logger.debug("com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare - Diff = bidiFormat");
    		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
    		}
		}
		}catch(Exception e){
			
			logger.error(e.toString(), e);
		}
	}
	
}
