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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExchangeServerCompare extends AppServerCompare {

    private static Logger logger = LogFactory.getLogger(ExchangeServerCompare.class);

    /**
     * The sendConnectors arrays of this server and obj are compared element by element and the
     * outcome is stored under "sendConnectors" in results. Elements are matched first by identity
     * and then by similarity; unmatched elements are reported as left-only or right-only.
     */
    void compareAttribute_sendConnectors(ExchangeServerCompare obj
        , ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;

        // A side without send connectors stays null; an exception here is only logged, and that
        // side is then treated as having no connectors.
        try {
            if(((ExchangeServer)getOriginalObject()).hasSendConnectors()) {
                leftArray = ((ExchangeServer)getOriginalObject()).getSendConnectors();
            }
            if(((ExchangeServer)obj.getOriginalObject()).hasSendConnectors()) {
                rightArray = ((ExchangeServer)obj.getOriginalObject()).getSendConnectors();
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }

        // Any exception during matching is logged and stops the comparison; results gathered up to
        // that point are still attached below.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // When both sides are null or empty nothing is compared, and no "sendConnectors" entry
            // is added.
            if((leftArray != null && leftArray.length !=0) || (rightArray != null && rightArray.length != 0)) {
              if((leftArray != null && leftArray.length !=0) && (rightArray != null && rightArray.length != 0)) {

                logger.debug("sendConnectors(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare)leftArray lengh="
                    +leftArray.length+"; rightArray length="+rightArray.length);
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walking both lists from the end keeps the remaining indexes valid after a
                // matched element is removed; the inner break leaves right-hand iteration as soon
                // as one match is taken.
                for(int li=leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for(int ri=rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // An identical object is consumed silently with no nested result, so only
                        // differing pairs reach the report.
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // Removal is by object, not by index, so it relies on the list's
                            // equals lookup finding this exact element.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else {
                            logger.trace("(sendConnectorssame object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass
                                , rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first entry of the returned map is used; the key is the
                            // compare case (1 to 6) and the value is the compare class to
                            // instantiate for both sides.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String)compareClassInfo.get(compareCase); //simply get the 1st one??
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                            // Both sides are wrapped in the same compare class so that
                            // similarObject and compareObject see a common attribute set even when
                            // the actual model interfaces differ.
                            compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(sendConnectors leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                            // A pair that is similar but not identical counts as a match: it is
                            // removed from both lists below whether or not any difference is
                            // recorded.
                            if(compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute sendConnectors");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // An empty result can still hide a difference when the two objects
                                // have different model interfaces, because the shared compare
                                // class only covers common attributes; the switch below checks the
                                // subclass-only attributes.
                                if(!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                    //possibile same object value with different object class type???
                                    //check if additional subclass attr has value
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Case 1 means both sides have the same interface, so an empty
                                    // result really means no difference and nothing is added.
                                    switch(compareCase.intValue()) {
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                            //check if right has additional attr
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // In case 2 the right object is a subclass of the left
                                            // one; any non-null attribute in its own compare class
                                            // is reported as an "Object Class Type" difference.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff ) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;

                                            }
                                            else {
                                                //try to look for other right subclasses from further up 
                                                //class hierarchy to compare values
                                                //in the case where the current class is not the 1st subclass 
                                                //in the inheritance tree
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                
                                                while(ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for(int i=0; i<supers.length; i++){
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if(supers[i].getName().equals("rootClass.getName()")) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        // Only interfaces that are still subtypes of the
                                                        // left's interface are checked; if none at the last
                                                        // position qualifies, the search stops with a
                                                        // warning.
                                                        if(!rootCls.isAssignableFrom(sClass)) {
                                                            if(i == supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            else {
                                                                //not found at this level, look up the next level
                                                                continue;
                                                            }
                                                        }
                                                        else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                            compareRight.setOriginalObject((ModelObject)right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        // The first level that shows a non-null attribute
                                                        // records the class-type difference once and ends
                                                        // the search.
                                                        if(diff ) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        case 3: 
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Case 3 mirrors case 2 with the roles swapped: the
                                            // left object is the subclass, so its own compare
                                            // class is checked first.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff ) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            else {
                                                //try to look for other left subclasses from further up
                                                //class hiearchy to compare values
                                                //in the case where the current class is not the 1st subclass
                                                //in the inheritance tree
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: "+sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                
                                                while(ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for(int i=0; i<supers.length; i++){
                                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                        if(supers[i].getName().equals("rootClass.getName()")) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if(!rootCls.isAssignableFrom(sClass)) {
                                                            if(i == supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            else {
                                                                //not found at this level, look up the next level
                                                                continue;
                                                            }
                                                        }
                                                        else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject)left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }
                                                        if(diff) {
                                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            break; 
                                        case 4: 
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Case 4 covers sibling interfaces: the left's own
                                            // attributes are checked first, and the right's only
                                            // if the left shows none.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff ) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // A class-type difference is recorded when either side
                                            // has extra non-null attributes; if neither does, only
                                            // a warning is logged and the pair still counts as
                                            // matched.
                                            if(diff) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            }
                                            break;
                                        // The compare case values 5 and 6 are only logged; the
                                        // pair is still removed from both lists after the switch.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            break;    
                                    }
                                }

                                // Removing the pair here keeps the outer loop and the leftover
                                // scan from reporting either element again.
                                logger.debug("(sendConnectorssimilar object found.  shrinking list.");                                
                                logger.debug("removing left: "+left);
                                leftList.remove(left);                                        
                                logger.debug("removing right: "+right);
                                rightList.remove(right);
                                                                        
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left element with no identical or similar counterpart on the right is
                    // reported as missing on the right.
                    if(!matchFound) {
                        compareLeft = new SendConnectorCompare((SendConnector)left);
                        logger.debug( "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = sendConnectors, right missing" );  
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }

                //do a "revert" compare to capture leftover rightList entries
                logger.debug("(sendConnectors) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                for(int ri=rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new SendConnectorCompare((SendConnector)rightList.get(ri));
                    logger.debug( "com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" + " - Diff = sendConnectors, left missing" );  
                    arrayCmp.addNestedResultsRight(
                        new ObjectCompareResults(null,compareRight.getOriginalObject()));                    
                }
              }
              else {
                // The outer condition guarantees that rightArray is non-empty when the left side
                // is null or empty.
                if(leftArray == null || (leftArray != null && leftArray.length ==0)) {
                    for(int ri=0; ri < rightArray.length; ri++) {
                        compareRight = new SendConnectorCompare((SendConnector)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" 
                            + " - Diff = sendConnectors, left missing" );  
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null,compareRight.getOriginalObject()));
                    }
                }
                else {
                    for(int li=0; li < leftArray.length; li++) {
                        compareLeft = new SendConnectorCompare((SendConnector)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeServerCompare" 
                            + " - Diff = sendConnectors, right missing" );  
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }
              }
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }

        // An empty comparison leaves results untouched, so callers see no key when nothing
        // differs.
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("sendConnectors", arrayCmp);
        }
        // The elapsed time covers fetching, matching and reporting, and it is only logged.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for sendConnectors(com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare) exec time: "
            +(endtime-starttime));
    }

}
