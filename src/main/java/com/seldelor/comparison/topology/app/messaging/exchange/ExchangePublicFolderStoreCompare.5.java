package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the attributes of two ExchangePublicFolderStore objects. Each compareAttribute_ method
 * adds an entry to results only when it finds a difference.
 */
public class ExchangePublicFolderStoreCompare extends ICompare{
	
    private static Logger logger = LogFactory.getLogger(ExchangePublicFolderStoreCompare.class);

    /**
     * Compares the quotaNotificationSchedules arrays of this store and obj as unordered
     * collections. Entries are paired by identity first and by similarity second. Unpaired entries
     * are reported as missing on the other side.
     */
    void compareAttribute_quotaNotificationSchedules(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// The start time is only used for the execution-time debug message at the end.
    	long starttime = System.currentTimeMillis();

    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try{
        	// A failure while reading either side is logged and leaves that array null, so the
        	// code below treats it as empty.
        	if(((ExchangePublicFolderStore)getOriginalObject()).hasQuotaNotificationSchedules()){
        		leftArray = ((ExchangePublicFolderStore)getOriginalObject()).getQuotaNotificationSchedules();
        	}
        	
        	if(((ExchangePublicFolderStore)obj.getOriginalObject()).hasQuotaNotificationSchedules()){
        		rightArray = ((ExchangePublicFolderStore)obj.getOriginalObject()).getQuotaNotificationSchedules();
        	}
        }
        catch (Exception e) {
        	logger.error(e.toString(),e); 
        }
        
        // Outcomes: both sides empty or null adds nothing. Only one side filled reports every
        // entry as missing on the other side. Both filled pairs entries up.
        try{
        	ICompare compareLeft = null;
        	ICompare compareRight = null;
        	// at least one of the arrays is not empty
        	if(!(
        			((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))
        	   )
        	){
        		
        		// This branch is skipped when only the right side has entries; the else at the
        		// bottom reports each of them as missing on the left.
        		if(!(((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)))){
        			
        			// This branch is skipped when only the left side has entries; the else further
        			// down reports each of them as missing on the right.
        			if(!(((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length != 0)))){
        				
        				// both arrays are not empty
        				logger.debug("quotaNotificationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
        				// The array contents are worked on as lists so that paired entries can be
        				// removed; whatever stays in rightList after the walk has no partner on
        				// the left.
        				List leftList = CompareUtil.array2List(leftArray);
        				List rightList = CompareUtil.array2List(rightArray);
        				// The walk runs from the end because paired entries are removed from both
        				// lists during the walk.
        				for(int li=leftList.size()-1;li>=0;li--){ 
        					// set to true once a match is found in the right list
        					boolean matchFound = false;
        					Object left = leftList.get(li);

        					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

        					for(int ri=rightList.size()-1;ri>=0;ri--){
        						Object right = rightList.get(ri);

        						// An entry that is the same object on both sides counts as a match
        						// and records no difference.
        						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
        							// remove the match object from both lists
        							leftList.remove(left);
        							rightList.remove(right);
        							matchFound = true;
        							break;
        						}
        						else{
        							logger.trace("(quotaNotificationSchedulessame object NOT found.");

        							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        							// make sure attribute data classes for left and right are compatible  
        							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");

        							// Only the first key of the returned map is read. The key is
        							// the relationship case used by the switch below, and its
        							// value is the name of the compare class to instantiate.
        							Set keys = compareClassInfo.keySet();
        							Iterator iter = keys.iterator();
        							Integer compareCase = (Integer)iter.next();
        							String compareClassName = (String)compareClassInfo.get(compareCase);
        							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

        							// The compare class is loaded by name, so a wrong name or a
        							// failed instantiation throws. That exception lands in the
        							// outer catch, and the rest of the array is not compared.
        							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        							compareLeft.setOriginalObject((ModelObject)left);

        							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        							compareRight.setOriginalObject((ModelObject)right);
        							logger.debug("(quotaNotificationSchedules"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

        							// Only entries that are similar are paired. If they are not
        							// similar, the inner loop moves on to the next right entry.
        							if(compareLeft.similarObject(compareRight)){
        								logger.debug("****** calling compareObject for attribute quotaNotificationSchedules");
        								// A similar pair is always removed from both lists,
        								// whether or not compareObject finds differences. Without
        								// a difference, the class relationship decides whether
        								// anything is recorded.
        								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, 
        										includeDeep, refMap);

        								// add the results to the array wrapper results, if not empty 
        								// (i.e., diff in array attribute)
        								if(!r.isEmpty()){
        									arrayCmp.addNestedResultsMatch(r);
        								}
        								else{	// no attr compare issues at this level; check for more compatibility

        									// A difference here is reported as a class-type
        									// mismatch. Case 1 adds nothing, and cases 5 and 6
        									// only log.
        									switch(compareCase.intValue()){
        										case 1:		// same class type (break)
        											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        											break;
        										case 2:		// left is super class type 	
        											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

        											// get subclass compare object for comparison
        											String rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

        											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        											compareRight.setOriginalObject((ModelObject)right);
        											// The right entry is checked through the compare
        											// class of its own class. If it carries any non-null
        											// attribute that the left class's compare cannot
        											// see, the class-type difference is recorded.
        											boolean diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

        											if(diff){
        												// add different class type info to the results
        												r.addNestedResults("Object Class Type", 
        														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

        												arrayCmp.addNestedResultsMatch(r);
        											}
        											else{
        												// check supertypes of right class
        												Class sClass = rightActualClass;
        												logger.trace("sClass name: "+sClass.getName());
        												Class rootCls = Class.forName(leftActualClass.getName());
        												boolean ctd = true;
        												while(ctd == true){ 
        													Class [] supers = sClass.getInterfaces();
        													for(int i=0;i<supers.length;i++){
        														logger.trace("supers["+i+"] name: "+supers[i].getName());
        														if(supers[i].getName().equals("rootClass.getName()")){
        															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");    
        															ctd = false;
        															break;
        														}
        														else{
        															sClass = supers[i];
        															// stop when no super type is assignable to the root class
        															if(!rootCls.isAssignableFrom(sClass)){
        																if(i==(supers.length-1)){
        																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());    
        																	ctd = false;
        																	break;
        																}
        															}
        															else{
        																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        																compareRight.setOriginalObject((ModelObject)right);
        																// check if compare object has any final values to compare
        																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        															}
        															if(diff){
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
        										case 3: 	// right is super class type
        											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

        											// get subclass compare object for comparison
        											String leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

        											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        											compareLeft.setOriginalObject((ModelObject)left);
        											// This mirrors case 2 with the sides swapped: the
        											// left entry is checked through the compare class of
        											// its own class.
        											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

        											if(diff){
        												// add different class type info to the results
        												r.addNestedResults("Object Class Type", 
        														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

        												arrayCmp.addNestedResultsMatch(r);
        											}
        											else{
        												// check supertypes of left class
        												Class sClass = leftActualClass;
        												logger.trace("sClass name: "+sClass.getName());
        												Class rootCls = Class.forName(rightActualClass.getName());
        												boolean ctd = true;
        												while(ctd == true){ 
        													Class [] supers = sClass.getInterfaces();
        													for(int i=0;i<supers.length;i++){
        														logger.trace("supers["+i+"] name: "+supers[i].getName());
        														if(supers[i].getName().equals("rootClass.getName()")){
        															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");    
        															ctd = false;
        															break;
        														}
        														else{
        															sClass = supers[i];
        															// stop when no super type is assignable to the root class
        															if(!rootCls.isAssignableFrom(sClass)){
        																if(i==(supers.length-1)){
        																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());    
        																	ctd = false;
        																	break;
        																}
        															}
        															else{
        																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        																compareRight = (ICompare)Class.forName(leftCompareClassName).newInstance();
        																compareLeft.setOriginalObject((ModelObject)left);
        																// check if compare object has any final values to compare
        																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        															}
        															if(diff){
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
        										case 4:		// sibling class type; check left and right classes individually
        											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

        											// get subclass compare object for comparison
        											String leftCompareClName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

        											compareLeft = (ICompare)Class.forName(leftCompareClName).newInstance();
        											compareLeft.setOriginalObject((ModelObject)left);
        											// For siblings, the left side is checked first. The
        											// right side is only checked when the left side has
        											// nothing extra.
        											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

        											if(diff){
        												// add different class type info to the results
        												r.addNestedResults("Object Class Type", 
        														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));

        												arrayCmp.addNestedResultsMatch(r);
        											}
        											else{
        												// get right subclass compare
        												String rightCompareClName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

        												compareRight = (ICompare)Class.forName(rightCompareClName).newInstance();
        												compareRight.setOriginalObject((ModelObject)right);
        												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        												if(diff){
        													r.addNestedResults("Object Class Type", 
        															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        													arrayCmp.addNestedResultsMatch(r);
        												}
        												else{
        													// Both sides compared equal and neither carries
        													// extra attributes, so only a warning is logged and
        													// no result is added.
        													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        												}
        											}
        											break;
        										case 5:		// null left or right class 
        											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        											break;
        										case 6:		// not supported class type relationship
        											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");    
        											break;
        									}
        								}

        								logger.debug("(quotaNotificationSchedulessimilar object found.  shrinking list.");
        								logger.debug("removing left: "+left);
        								leftList.remove(left);
        								logger.debug("removing right: "+right);
        								rightList.remove(right);

        								matchFound = true;
        								break;// found match so break to check next object
        							}
        						}
        					}
        					// When no right entry matched, the left entry is recorded as present
        					// on the left only.
        					if(!matchFound){
        						// found no match in right array for the object currently handling in the left;
        						// which means that the object is missing in the right array
        						compareLeft = new ExchangeScheduleIntervalCompare(((ExchangeScheduleInterval)left));
        						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = quotaNotificationSchedules, right missing");
        						arrayCmp.addNestedResultsLeft(
        								new ObjectCompareResults(compareLeft.getOriginalObject(),null));
        					}
        				}
        				logger.debug("(quotaNotificationSchedules)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

        				// objects left in right list means objects missing in left array
        				for(int ri=rightList.size()-1;ri>=0;ri--){ 
        					compareRight = new ExchangeScheduleIntervalCompare(((ExchangeScheduleInterval)rightList.get(ri)));
        					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = quotaNotificationSchedules, left missing");
        					arrayCmp.addNestedResultsRight(
        							new ObjectCompareResults(null, compareRight.getOriginalObject()));
        				}
        			}
        			else{
        				// quotaNotificationSchedules right array is empty but left array is not empty
        				for(int li=0;li<leftArray.length;li++){
        					compareLeft = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)leftArray[li]);
        					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = quotaNotificationSchedules, right missing");
        					arrayCmp.addNestedResultsLeft(
        							new ObjectCompareResults(compareLeft.getOriginalObject(),null));
        				}
        			}
        		}
        		else{
        			// quotaNotificationSchedules left array is empty but right array is not empty
        			for(int ri=0;ri<rightArray.length;ri++){
        				compareRight = new ExchangeScheduleIntervalCompare((ExchangeScheduleInterval)rightArray[ri]);
        				logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = quotaNotificationSchedules, left missing");
        				arrayCmp.addNestedResultsRight(
        						new ObjectCompareResults(null, compareRight.getOriginalObject()));
        			}
        		}
        	}
        }
        catch (Exception e) {
        	// Differences gathered before the failure are kept in arrayCmp and still attached
        	// below.
        	logger.error(e.toString(),e); 
        }

        // if array comparison is not empty (i.e., deviation detected), add it to object level results 
        if(!arrayCmp.isEmpty()){
        	results.addNestedResults("quotaNotificationSchedules",arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for quotaNotificationSchedules(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeScheduleIntervalCompare)"+" exec time: "+(endtime - starttime));
    }
    /**
     * Compares replicationMessageSize. Presence is checked with hasReplicationMessageSize before
     * the value is read, so an unset value is never compared against a set one.
     */
    void compareAttribute_replicationMessageSize(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {   	
        try{
        	boolean left = ((ExchangePublicFolderStore)getOriginalObject()).hasReplicationMessageSize();
        	boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasReplicationMessageSize();
        	// When neither side has the value, nothing is reported.
        	if(left || right){
        		// A value present on only one side is reported with null for the missing side. For
        		// example, an absent left value and a right value of 100 record (null, 100).
        		if(!left && right){
        			results.addNestedResults("replicationMessageSize",
            			        					new PrimitiveCompareResults(null, Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationMessageSize())));
        		}
        		else 
        		if(left && !right){
        			results.addNestedResults("replicationMessageSize",
            			        					new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getReplicationMessageSize()), null));        			
        		}
        		else
            	if(((ExchangePublicFolderStore)getOriginalObject()).getReplicationMessageSize() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationMessageSize()){					
            		logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = replicationMessageSize");
            		results.addNestedResults("replicationMessageSize", 
            							new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getReplicationMessageSize()), Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationMessageSize())));        			        		
            	}
            }
        }
        catch (Exception e) {
			// A failure is logged and no result is added for this attribute, so comparing the
			// remaining attributes is not interrupted.
			logger.error(e.toString(),e); 
        }
    }
    /**
     * Compares replicationPeriod. Presence is checked with hasReplicationPeriod before the value
     * is read.
     */
    void compareAttribute_replicationPeriod(ExchangePublicFolderStoreCompare obj, ObjectCompareResults results,
    		boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {   	
            	
        try{
        	boolean left = ((ExchangePublicFolderStore)getOriginalObject()).hasReplicationPeriod();
        	boolean right = ((ExchangePublicFolderStore)obj.getOriginalObject()).hasReplicationPeriod();
        	// This follows the same rules as replicationMessageSize. Absent on both sides adds
        	// nothing, present on only one side records null for the other side, and present on
        	// both sides adds a result only when the values differ.
        	if(left || right){
        		if(!left && right){
        			results.addNestedResults("replicationPeriod",
            			        					new PrimitiveCompareResults(null, Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationPeriod())));
        		}
        		else 
        		if(left && !right){
        			results.addNestedResults("replicationPeriod",
            			        					new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getReplicationPeriod()), null));        			
        		}
        		else
            	if(((ExchangePublicFolderStore)getOriginalObject()).getReplicationPeriod() != ((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationPeriod()){					
            		logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangePublicFolderStoreCompare"+" - Diff = replicationPeriod");
            		results.addNestedResults("replicationPeriod", 
            							new PrimitiveCompareResults(Long.valueOf(((ExchangePublicFolderStore)getOriginalObject()).getReplicationPeriod()), Long.valueOf(((ExchangePublicFolderStore)obj.getOriginalObject()).getReplicationPeriod())));        			        		
            	}
            }
        }
        catch (Exception e) {
			// A failure is logged and no result is added for this attribute.
			logger.error(e.toString(),e); 
        }
    }
}
