package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison logic for ExchangeServer objects. Protocol handling is added on top of the inherited
 * app server comparison.
 */
public class ExchangeServerCompare extends AppServerCompare {

    private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);

    /******************************************************************************************/
    /* Compare protocols */
    /******************************************************************************************/
    void compareAttribute_protocols(ExchangeServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// get internal data collection from both objects
		Object[] leftArray = null;
		Object[] rightArray = null;
		// If reading either side fails, the error is logged and that side stays null. It is then
		// compared as if it had no protocols.
		try {
			if ( ((ExchangeServer)getOriginalObject()).hasProtocols() ) {
				leftArray = ((ExchangeServer)getOriginalObject()).getProtocols();
			}
			if ( ((ExchangeServer)obj.getOriginalObject()).hasProtocols() ) {
				rightArray = ((ExchangeServer)obj.getOriginalObject()).getProtocols();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// compare each element of the first array with each element of the
		// second array
        try {
        	ICompare compareLeft = null, compareRight = null;
        	// A null array and an empty array are treated alike. When both sides have no
        	// protocols, nothing is recorded.
        	if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
        		//Both empty array no difference.
        	} else if ((leftArray == null || leftArray.length == 0) && ((rightArray != null && rightArray.length != 0))) {
        		for (int ri=0;ri<rightArray.length;ri++) {
        			compareRight = new ExchangeProtocolCompare((ExchangeProtocol)rightArray[ri]);
        			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = protocols, left missing");
        			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        		}
        	} else if ((rightArray == null || rightArray.length == 0) && ((leftArray != null && leftArray.length != 0))) {
        		for (int li=0;li<leftArray.length;li++) {
        			compareLeft = new ExchangeProtocolCompare((ExchangeProtocol)leftArray[li]);
        			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = protocols, right missing");
        			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        		}
        	} else {
        		logger.debug("protocols(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)" + "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

        		// create list of left and right arrays
        		List leftList = CompareUtil.array2List(leftArray);
        		List rightList = CompareUtil.array2List(rightArray);

        		// Walks backwards because matched entries are removed from both lists inside the
        		// loop. Removing the current or a later element leaves the lower indexes still to
        		// be visited unchanged.
        		for (int li=leftList.size()-1;li>=0;li--) {
        			boolean matchFound = false;

        			Object left = leftList.get(li);
        			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

        			// Each left element pairs with at most one right element. The inner loop
        			// breaks right after any removal, so it never continues over a list that has
        			// just shrunk.
        			for (int ri=rightList.size()-1;ri>=0;ri--) {
        				Object right = rightList.get(ri);
        				// An identical object is consumed from both lists and is not recorded as a
        				// difference.
        				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
        					leftList.remove(left);
        					rightList.remove(right);
        					matchFound = true;
        					break;
        				} else {
        					logger.trace("("+"protocols"+"same object NOT found.");
        					//Need to check for interface which is super class of implementer interface defined in ExchangeServer.java
        					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        					
        					//get compare class information
        					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
        							                                                               "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol");
        					//obtain compare class to next level of class compare
        					Set keys = compareClassInfo.keySet();
        					String compareClassName = null;
        					Iterator iter = keys.iterator();
        					// Only the first key of the returned map is read, so the case and the
        					// compare class name are taken from a single entry.
        					Integer compareCase = (Integer)iter.next();
        					compareClassName = (String)compareClassInfo.get(compareCase);
        					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        					// Both sides use the same compare class for the similarity check, so
        					// each side is examined through the same type.
        					compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        					compareLeft.setOriginalObject((ModelObject)left);
        					compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        					compareRight.setOriginalObject((ModelObject)right);
        					
        					logger.debug("("+"protocols leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

        					//compare similar object to ensure using the same identifier to identify the object                                     
        					if (compareLeft.similarObject(compareRight)) {
        						logger.debug("****** calling compareObject for attribute "+"protocols");
        						ObjectCompareResults matchResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        						// Attribute differences are enough to record a match entry. The
        						// class-type checks below run only when the attributes compare
        						// equal.
        						if (!matchResults.isEmpty()) {
        							arrayCmp.addNestedResultsMatch(matchResults);
        						} else {
        							boolean diff = false;
	        					    String leftCompareClassName = null, rightCompareClassName = null;
	        					    Class sClass;
	        					    
	        					    // The cases follow the logged names: 1 same type, 2 left is
	        					    // the super type, 3 right is the super type, 4 sibling types,
	        					    // 5 null, 6 unsupported relation.
	        					    switch (compareCase) {
	        					    case 1:
	        					    	//nothing more to compare, same class type of same object value
	        					    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	        					    	break;
	        					    case 2:
	        					    	//same object value, super class type to right class type.  then check whether any attributes are not null
	        					    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        					    	//compare only subclass
	        					    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        					    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	        					    	compareRight.setOriginalObject((ModelObject)right);
	        					    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        					    	if (diff) {
	        					    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        							arrayCmp.addNestedResultsMatch(matchResults);
		        						} else {
		        						    //check whether any super class type has not null attributes
		        						    sClass = rightActualClass;
		        						    logger.trace("sClass name: "+sClass.getName());
		        						    Class rootCls = Class.forName(leftActualClass.getName());
		        						    boolean keepLooping = true;
		        						    while (keepLooping) {
		        						    	Class[] supers = sClass.getInterfaces();
			        						    for (int i=0; i<supers.length; i++) {
			        						    	logger.trace("supers["+i+"] name: "+supers[i].getName());
			        						    	//check super class type (parent interfaces)
			        						    	if (supers[i].getName().equals("rootClass.getName()")) {
			        						    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			        						    		keepLooping = false;
			        						    		break;
			        						    	}
			        						    	// sClass advances to the current interface, so the
			        						    	// next pass of the while loop reads that interface's
			        						    	// parents.
			        						    	sClass = supers[i];
			        						    	// An interface that is not a subtype of the left
			        						    	// type is skipped. If it is also the last one at
			        						    	// this level, the walk stops without recording a
			        						    	// difference.
			        						    	if (!rootCls.isAssignableFrom(sClass)) {
			        						    		//no need to check this super class type as it is not related to the root class type
			        						    		if (i == supers.length-1) {
			        						    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			        						    			keepLooping = false;
			        						    		}
			        						    		continue;
			        						    	}
			        						    	//compare only subclass
			        						    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			        						    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			        						    	compareRight.setOriginalObject((ModelObject)right);
			        						    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			        						    	// The first level with non-null attributes records
			        						    	// the type difference and ends the walk. Each pair
			        						    	// therefore adds at most one "Object Class Type"
			        						    	// entry.
			        						    	if (diff) {
			        						    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        						    		arrayCmp.addNestedResultsMatch(matchResults);
			        						    		keepLooping = false;
			        						    		break;
			        						    	}
			        						    }
		        						    }

		        						}
	        					    	break;
	        					    case 3:
	        					    	//same object value, super class type to left class type. then check whether any attributes are not null
	        					    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	        					    	//compare only subclass
	        					    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        					    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        					    	compareLeft.setOriginalObject((ModelObject)left);
	        					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        					    	if (diff) {
	        					    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        							arrayCmp.addNestedResultsMatch(matchResults);
		        						} else {
		        							//check whether any super class type has not null attributes
		        	 						sClass = leftActualClass;
		        							logger.trace("sClass name: "+sClass.getName());
		        						    Class rootCls = Class.forName(rightActualClass.getName());
		        						    boolean keepLooping = true;
		        						    while (keepLooping) {
		        						    	Class[] supers = sClass.getInterfaces();
			        						    for (int i=0; i<supers.length; i++) {
				        						    logger.trace("supers["+i+"] name: "+supers[i].getName());
				        						    //check super class type (parent interfaces)
				        						    if (supers[i].getName().equals("rootClass.getName()")) {
				        						    	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
				        						    	keepLooping = false;
				        						    	break;
				        						    }
				        						    sClass = supers[i];
				        						    if (!rootCls.isAssignableFrom(sClass)) {
				        						    	//no need to check this super class type as it is not related to the root class type
				        						    	if (i == supers.length-1) {
			        						    			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
			        						    			keepLooping = false;
			        						    		}
				        						    	continue;
				        						    }
				        						    //compare only subclass
				        						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				        						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				        						    compareLeft.setOriginalObject((ModelObject)left);
				        						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        						    if (diff) {
				        							    matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				        							    arrayCmp.addNestedResultsMatch(matchResults);
				        							    keepLooping = false;
				        							    break;
				        						    }
			        						    }
		        						    }
		        						}
	        					    	break;
	        					    case 4:
	        					    	//same object value with two sibling-class type object.  then check either each class 
	        					    	//type has not null attributes.
	        					    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	        					    	// The left type is checked first. The right type is
	        					    	// checked only when the left type has no non-null
	        					    	// attributes, so at most one type entry is added.
	        					    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        					    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	        					    	compareLeft.setOriginalObject((ModelObject)left);
	        					    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        					    	if (diff) {
	        					    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        							arrayCmp.addNestedResultsMatch(matchResults);
		        						} else {
		        							//left class type only has null attribute.  compare right class type only
		        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		        							compareRight.setOriginalObject((ModelObject)right);
		        							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        							if (diff) {
		        					    		matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			        							arrayCmp.addNestedResultsMatch(matchResults);
		        							} else {
		        								//not expected to happen
		        								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		        							}
		        						}
	        					    	break;
	        					    case 5:
	        					    	//null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	        					        break;
	        					    case 6:
	        					    	//not supported class type relns
	        					    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	        					    	break;
	        					    }
        						}
        						// Similar objects are consumed even when no difference was
        						// recorded. This keeps them from later being reported as missing.
        						logger.debug("("+"protocols"+"similar object found.  shrinking list.");
        						logger.debug("removing left: "+left);
        						leftList.remove(left);
        						logger.debug("removing right: "+right);
        						rightList.remove(right);
        						matchFound = true;
        						break;
        					} 
        				}
        			}
            		// A left element with no identical or similar partner is reported as present
            		// only on the left ("right missing").
            		if (!matchFound) {
            			compareLeft = new ExchangeProtocolCompare((ExchangeProtocol)left);
            			logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "protocols" + ", right missing");
                		arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
             		}
    			}
            	
            	logger.debug("("+"protocols"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

            	// Whatever remains in rightList had no partner on the left and is reported as
            	// "left missing". For example, left {A, B} and right {B, C} report A as right
            	// missing and C as left missing.
            	for (int ri=rightList.size()-1;ri>=0;ri--) {
            		compareRight = new ExchangeProtocolCompare((ExchangeProtocol)rightList.get(ri));
                	logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = " + "protocols" + ", left missing");
                	arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
        	}
        } catch (Exception e) {
        	logger.error(e.toString(), e);
        }

		// The protocols entry is added only when at least one difference was found, so equal
		// servers leave results unchanged.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("protocols", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for protocols(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeProtocolCompare)" + " exec time: "+(endtime-starttime));
	}

}
