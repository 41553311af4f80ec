package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpNetworkCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two MsCluster model objects attribute by attribute.
 */
public class MsClusterCompare extends SLogicalGroupCompare {
	private static Logger logger = LogFactory.getLogger(MsClusterCompare.class);

    /**
     * Collates the internalNetworks arrays of the two clusters. Items are paired first by
     * identity, then by similarity, and what stays unpaired is reported as present on one side
     * only. Pairs that differ in values or in object type are reported as matches carrying those
     * differences.
     */
    void compareAttribute_internalNetworks(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
	    try {
	    	// The has-check comes before the getter, so an unset array stays null. An exception
	    	// here is logged and also leaves the array null, which makes that side count as
	    	// missing.
	    	if(((MsCluster)getOriginalObject()).hasInternalNetworks())
	    	  leftArray = ((MsCluster)getOriginalObject()).getInternalNetworks();
	    	if(((MsCluster)obj.getOriginalObject()).hasInternalNetworks())
	    	  rightArray = ((MsCluster)obj.getOriginalObject()).getInternalNetworks();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // A null array and an empty array are treated alike. When both sides are null or
            // empty, nothing is recorded.
            if((leftArray==null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // nothing to compare on either side
            } else if((leftArray==null || leftArray.length == 0) && rightArray!=null && rightArray.length != 0) {
                for(int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new IpNetworkCompare((IpNetwork) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetworks, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if((rightArray == null || rightArray.length == 0) && leftArray!=null && leftArray.length != 0) {
                for(int li = 0; li < leftArray.length; li++) {
                    compareLeft = new IpNetworkCompare((IpNetwork) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetworks, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else { //both arrays have items - need collation.
            
                logger.debug("internalNetworks(com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare)" +
                        "leftArray lengh=" + leftArray.length + 
                        "; rightArray length=" + rightArray.length);
                
                // The arrays are copied into lists so matched items can be removed as they are
                // paired.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                boolean matchFound;
        
                // Both lists are walked from the end because matched items are removed while
                // walking. Removing an item only shifts the items after it, so the lower indices
                // still to be visited keep pointing at unvisited items.
                for(int li = leftList.size()-1; li >= 0; li--) {
                    matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
                    // This loop also runs backwards. After a removal it breaks at once, so the
                    // shifted indices are never used.
                    for(int ri = rightList.size()-1; ri >= 0; ri--) {                
                        Object right = rightList.get(ri);
                        
                        //compare same object first
                        if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
                            // List.remove(Object) drops the first element equal to the given one,
                            // not necessarily the one at the current index.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                           logger.trace("(internalNetworkssame object NOT found.");
                        }
                                
                        //compare similar object
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        Map<Integer, String> compareClassInfo = 
                            CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                "com.seldelor.platform.model.topology.net.IpNetwork");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key of the map is used, so the map is expected to hold
                        // one entry. If it is empty, next() throws NoSuchElementException, the
                        // outer catch logs it, and the rest of this attribute's collation is
                        // dropped.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        
                        logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);            
                        
                        // The compare class is built by name through its no-argument constructor.
                        // A name that cannot be loaded or built throws here, and the outer catch
                        // ends the whole attribute comparison.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        
                        logger.debug("(internalNetworks leftGuid=" + 
                            compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        
                        // Similarity decides the pairing. Identical objects were already paired by
                        // isSameObject above.
                        if(compareLeft.similarObject(compareRight)){
                            logger.debug("****** calling compareObject for attribute internalNetworks"); 
                            // A non-empty result means the pair is the same network but has
                            // differing attribute values. It is recorded as a match that carries
                            // those differences.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic , includeDeep, refMap);
                            if(!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else{
                                //handle the various matches for Same Object Value with different Object Type
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                
                                switch(compareCase) {
                                    case 1: // same class type
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // The left object has the more general type. The extra
                                    // attributes on the right subclass are checked, and the type
                                    // difference is reported only when at least one of them is
                                    // non-null.
                                    case 2: // left is super class type
                                    {
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        
                                        diff = compareRight.hasNotNullAttr(includeDynamic , includeDeep);
                                        
                                        if(diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else
                                        {
                                            //walk up the interfaces of the subclass to check for non-null attr
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            
                                            boolean ctd = true;
                                            while(ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    if(supers[i].getName().equals("rootClass.getName()")) {
                                                        //we should not reach this case
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                        
                                                    
                                                    // sClass moves to each interface in turn. The next
                                                    // pass of the while loop therefore reads the
                                                    // interfaces of whichever interface was examined
                                                    // last.
                                                    sClass = supers[i];
                                                    
                                                    // Only interfaces still below or equal to the left
                                                    // type are checked. Levels outside that branch carry
                                                    // no attributes the left side could lack.
                                                    if (rootCls.isAssignableFrom(sClass)){
                                                        
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject) right);
                                                        
                                                        diff = compareRight.hasNotNullAttr(includeDynamic , includeDeep);
                                                        
                                                    } else {
                                                        // The climb is stopped only when the last interface
                                                        // at this level is not assignable. An earlier
                                                        // non-assignable interface just moves on to the next
                                                        // one.
                                                        if(i == supers.length-1)
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if(diff){
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // This mirrors case 2 with the sides swapped. The left object
                                    // is the subclass whose extra attributes decide whether the
                                    // type difference is reported.
                                    case 3: // right is super class type
                                    {
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        
                                        diff = compareLeft.hasNotNullAttr(includeDynamic , includeDeep);
                                        
                                        if(diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            //walk up the interfaces of the subclass to check for non-null attr
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            
                                            boolean ctd = true;
                                            while(ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i = 0; i < supers.length; i++) {
                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                    
                                                    if(supers[i].getName().equals("rootClass.getName()")) {
                                                        //we should not reach this case
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " + 
                                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    
                                                    sClass = supers[i];
                                                    
                                                    if (rootCls.isAssignableFrom(sClass)){
                                                        
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject) left);
                                                        
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic , includeDeep);
                                                        
                                                    } else {
                                                        if(i == supers.length-1)
                                                        {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                    if(diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // The two types are siblings, so each side has attributes the
                                    // other lacks. The left side is checked first, and the right
                                    // side is checked only when the left has none set.
                                    case 4: // sibling class type
                                    {
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        
                                        diff = compareLeft.hasNotNullAttr(includeDynamic , includeDeep);
                                        
                                        if(diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            
                                            diff = compareRight.hasNotNullAttr(includeDynamic , includeDeep);
                                            
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            else{
                                                //we should not reach this case
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                                    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                        }
                                        
                                        break;
                                    }
                                    // Null items are expected to have been handled before this
                                    // point, so this case only logs.
                                    case 5: // null case
                                        //we should not reach this case
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  "  +
                                        		"need to check the null handling code.");
                                        break;
                                    case 6: // not supported class relationship
                                        //we should not reach this case
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                                            "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        /* no-op */                                
                                }
                            }
                            // The pair is removed from both lists whether or not any difference
                            // was recorded. This way each object is matched at most once.
                            logger.debug("(internalNetworkssimilar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
                         }
                    }
                    
                    //the object is not found on the right side
                    if(!matchFound) {
                        compareLeft = new IpNetworkCompare((IpNetwork) left);
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetworks, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } //end for collate
                
                logger.debug("(internalNetworks)" +
                    " leftList lengh=" + leftList.size() + 
                    "; rightList length=" + rightList.size());
                
                //see what left in the rightList and report these as diff
                for(int ri = rightList.size()-1; ri >= 0; ri--) {   
                    compareRight = new IpNetworkCompare((IpNetwork) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = internalNetworks, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }            
            
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
        // The attribute entry is added only when some difference was found. An equal or empty pair
        // of arrays leaves no trace in results.
        if(!arrayCmp.isEmpty())
            results.addNestedResults("internalNetworks", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for internalNetworks" +
        		"(com.seldelor.comparison.topology.net.IpNetworkCompare) exec time: " +  (endtime - starttime));
    }

    /**
     * Compares logLevel. A value set on only one side is reported with null for the other side.
     * When both are set, a result is added only if the values differ.
     */
    void compareAttribute_logLevel(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        
	    try {
            boolean left = ((MsCluster)getOriginalObject()).hasLogLevel();
            boolean right = ((MsCluster)obj.getOriginalObject()).hasLogLevel();
            // If neither side has the value set, nothing is recorded.
            if(left || right){
    	    	if (!left && right) {
    	    		results.addNestedResults("logLevel", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getLogLevel()));
    	    	} else if (left && !right){
    	    		results.addNestedResults("logLevel", new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getLogLevel(), null));
    	    	} else if (((MsCluster)getOriginalObject()).getLogLevel() != ((MsCluster)obj.getOriginalObject()).getLogLevel()){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = logLevel");
                    results.addNestedResults("logLevel", 
                        new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getLogLevel(), 
                            ((MsCluster)obj.getOriginalObject()).getLogLevel()));
                }		
    	    }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Compares logSize using the same presence-first rule as logLevel.
     */
    void compareAttribute_logSize(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        
	    try {
            boolean left = ((MsCluster)getOriginalObject()).hasLogSize();
            boolean right = ((MsCluster)obj.getOriginalObject()).hasLogSize();
            if(left || right){
    	    	if (!left && right) {
    	    		results.addNestedResults("logSize", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getLogSize()));
    	    	} else if (left && !right){
    	    		results.addNestedResults("logSize", new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getLogSize(), null));
    	    	} else if (((MsCluster)getOriginalObject()).getLogSize() != ((MsCluster)obj.getOriginalObject()).getLogSize()){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = logSize");
                    results.addNestedResults("logSize", 
                        new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getLogSize(), 
                            ((MsCluster)obj.getOriginalObject()).getLogSize()));
                }		
    	    }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Compares maintenanceFile. Values are read only when set, so null stands for unset, and set
     * values are compared with equals.
     */
    void compareAttribute_maintenanceFile(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
    
        try {
            Object left = null;
            Object right = null;
            if (((MsCluster)getOriginalObject()).hasMaintenanceFile()) {
                left = ((MsCluster)getOriginalObject()).getMaintenanceFile();
                logger.debug("left=" + left);
            }
            if (((MsCluster)obj.getOriginalObject()).hasMaintenanceFile())  {
                right = ((MsCluster)obj.getOriginalObject()).getMaintenanceFile();
                logger.debug("right=" + right);
            }
                
            // Nothing is recorded when both sides are unset.
            if(left!=null || right!=null){
                if(left==null){
                    results.addNestedResults("maintenanceFile",                         
                        new PrimitiveCompareResults(null,
                            right));
                }
                else if(right==null){
                    results.addNestedResults("maintenanceFile", 
                        new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = maintenanceFile");
                    results.addNestedResults("maintenanceFile", 
                        new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares maxNumberOfNodes using the same presence-first rule as logLevel.
     */
    void compareAttribute_maxNumberOfNodes(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        
	    try {
            boolean left = ((MsCluster)getOriginalObject()).hasMaxNumberOfNodes();
            boolean right = ((MsCluster)obj.getOriginalObject()).hasMaxNumberOfNodes();
            if(left || right){
    	    	if (!left && right) {
    	    		results.addNestedResults("maxNumberOfNodes", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getMaxNumberOfNodes()));
    	    	} else if (left && !right){
    	    		results.addNestedResults("maxNumberOfNodes", new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getMaxNumberOfNodes(), null));
    	    	} else if (((MsCluster)getOriginalObject()).getMaxNumberOfNodes() != ((MsCluster)obj.getOriginalObject()).getMaxNumberOfNodes()){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = maxNumberOfNodes");
                    results.addNestedResults("maxNumberOfNodes", 
                        new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getMaxNumberOfNodes(), 
                            ((MsCluster)obj.getOriginalObject()).getMaxNumberOfNodes()));
                }		
    	    }
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
    }

    /**
     * Compares maxQuorumArbitrationTime using the same presence-first rule as logLevel.
     */
    void compareAttribute_maxQuorumArbitrationTime(MsClusterCompare obj, 
        ObjectCompareResults results, 
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
    
        try {
            boolean left = ((MsCluster)getOriginalObject()).hasMaxQuorumArbitrationTime();
            boolean right = ((MsCluster)obj.getOriginalObject()).hasMaxQuorumArbitrationTime();
            if(left || right){
                if (!left && right) {
                    results.addNestedResults("maxQuorumArbitrationTime", new PrimitiveCompareResults(null, ((MsCluster)obj.getOriginalObject()).getMaxQuorumArbitrationTime()));
                } else if (left && !right){
                    results.addNestedResults("maxQuorumArbitrationTime", new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getMaxQuorumArbitrationTime(), null));
                } else if (((MsCluster)getOriginalObject()).getMaxQuorumArbitrationTime() != ((MsCluster)obj.getOriginalObject()).getMaxQuorumArbitrationTime()){
                    logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterCompare - Diff = maxQuorumArbitrationTime");
                    results.addNestedResults("maxQuorumArbitrationTime", 
                        new PrimitiveCompareResults(((MsCluster)getOriginalObject()).getMaxQuorumArbitrationTime(), 
                            ((MsCluster)obj.getOriginalObject()).getMaxQuorumArbitrationTime()));
                }		
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
}
