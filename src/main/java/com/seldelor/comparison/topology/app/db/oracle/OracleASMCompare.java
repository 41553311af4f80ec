/*
 * Compares two OracleASM model objects and builds a nested difference result, on top of the
 * cluster-level comparison inherited from AppServerClusterCompare. similarObject decides whether
 * two instances stand for the same ASM by trying several attribute rules in turn, and the
 * collection steps use that same kind of test to pair up nested disk groups and databases.
 * compareObject lets the superclass fill the result first, then adds entries for diskGroups, node,
 * oracleDatabases and rac in that order. Nested objects are compared through comparator classes
 * chosen by name at run time, and hasNotNullAttr answers whether a more specific type adds any set
 * attribute when a paired comparison came back empty.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASM;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one OracleASM as its original object. In every comparison the wrapped object
 * is the left side and the argument's wrapped object is the right side.
 */
public class OracleASMCompare extends AppServerClusterCompare
{
    /**
     * Shared by all instances. Debug and trace output here records each attribute value examined,
     * so enabling those levels is verbose when the collections are large.
     */
    private static Logger logger = LogFactory.getLogger(OracleASMCompare.class);
    
    /**
     * The left-side model object, null after the no-argument constructor until setOriginalObject
     * is called. The comparing methods other than compareObject read it inside try blocks, so a
     * null here becomes a logged error or a false, empty or fallback result. compareObject looks
     * up its interface before any try, so a null there is thrown to the caller.
     */
    private OracleASM originalObject = null;

    /**
     * Typed constructor for when the comparator's model type is already known, as this file does
     * for the one-sided disk group and database entries with their own comparators.
     */
    public OracleASMCompare(OracleASM originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * This is the shape the reflective creation in this file relies on for comparator classes:
     * newInstance needs a public no-argument constructor, and setOriginalObject supplies the
     * object afterward.
     */
    public OracleASMCompare()
    {
    
    }
    
    /**
     * Casts to OracleASM, so any other model type throws ClassCastException here rather than
     * later. A null argument is accepted and leaves the comparator empty.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (OracleASM)mo;
    }
    
    /**
     * Returns the wrapped object as a ModelObject. The methods in this file cast it back to
     * OracleASM each time they read an attribute.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    
    /**
     * Two comparators are equal when their wrapped objects carry equal guids, whatever the
     * comparator classes are, so this can equal any ICompare that wraps an object with the same
     * guid. A null or non-ICompare argument, a missing original object on either side, or a null
     * guid on this side all raise an exception that is turned into false.
     */
    public boolean equals(Object o)
    {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject(); 
            return thisOrig.getGuid().equals(thatOrig.getGuid());	
        }
        catch(Exception e) {
            return false;
        }		
    }
    
    /**
     * Hashes the same guid that equals compares, so comparators with equal guids get equal hash
     * codes. When the wrapped object or its guid is missing, the superclass's hashCode is used
     * instead, and equals returns false in those same situations.
     */
    public int hashCode()
    {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode(); 
        }
        catch(Exception e) {
            return super.hashCode();
        }		
    }

    /**
     * Gives the runtime comparator class name followed by " of guid:" and the wrapped guid. The
     * collection steps log this text as leftGuid and rightGuid. With no wrapped object it falls
     * back to the superclass's text.
     */
    public String toString()
    {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception e) {
            return super.toString();
        }		
    }

    /**
     * Decides whether this ASM and obj's ASM describe the same instance by trying five rules in
     * order and returning true at the first one that passes. Each rule is a run of attribute
     * blocks that share the notSimilar flag, and once a block sets the flag the rest of that rule
     * is skipped. Rule one needs rac similar, node absent on both sides and names equal. Rule two
     * needs rac absent, nodes equal and names equal. Rule three needs ip similar and ports equal.
     * Rules four and five each need one equal identifier.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument fails at once. For a non-null obj whose original object is not an
        // OracleASM, the cast in every block throws, so every rule fails and the result is false.
        if (obj == null) return false;
        // Logging only. A failure while reading either guid is logged and does not stop the
        // checks.
        try{
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        // Set to true by the first failing block of a rule and checked by each later block of that
        // rule so that they skip their work.
        boolean notSimilar = false;
        logger.debug("attribute name: rac");
        if (!notSimilar) {
            // In each attribute block, an exception is logged and sets notSimilar. An
            // exception therefore makes the current rule fail.
            try {
        // The has-checks gate the getters, so an attribute that is not set stays null and is
        // treated as missing below.
        Object left = null;
        Object right = null;
        if (((OracleASM)getOriginalObject()).hasRac()) {
            left = ((OracleASM)getOriginalObject()).getRac();
            logger.debug("left=" + left);
        }
        if (((OracleASM)obj.getOriginalObject()).hasRac()) {
            right = ((OracleASM)obj.getOriginalObject()).getRac();
            logger.debug("right=" + right);
        }
        if (left == null || right == null) {
	    notSimilar = true;
	}
        else {
        	// Both rac values must exist. They are then judged by a fresh pair of OracleRACCompare
        	// instances, so rac similarity follows that comparator's own rules rather than equals
        	// or guid identity.
        	OracleRACCompare proxyCmp = new OracleRACCompare(((OracleASM)getOriginalObject()).getRac());
        	if (!proxyCmp.similarObject(new OracleRACCompare(((OracleASM)obj.getOriginalObject()).getRac()))) {
        	    notSimilar = true;
        	}
        }
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: node");
        if (!notSimilar) {
            try {
        Object left = null;
        Object right = null;
	if (((OracleASM)getOriginalObject()).hasNode()) {
            left = ((OracleASM)getOriginalObject()).getNode();
            logger.debug("left=" + left);
        }
        if (((OracleASM)obj.getOriginalObject()).hasNode()) {
            right = ((OracleASM)obj.getOriginalObject()).getNode();
            logger.debug("right=" + right);
        }
        // In rule one, node must be unset on both sides, and a node on either side fails the rule.
        // Pairs that carry nodes can only match through rule two, where both nodes must be present
        // and equal.
        if (left != null || right != null) {
	    notSimilar = true;
	}
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
        Object left = null;
        Object right = null;
        if (((OracleASM)getOriginalObject()).hasName()) {
            left = ((OracleASM)getOriginalObject()).getName();
            logger.debug("left=" + left);
        }
        if (((OracleASM)obj.getOriginalObject()).hasName()) {
            right = ((OracleASM)obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
        }
        // Names must be present on both sides and equal by equals. Two missing names fail rather
        // than match.
        if (left == null || right == null) {
	    notSimilar = true;
	}
        else {
	    if (!left.equals(right)) {
	        notSimilar = true;
	    }
	}
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Rule one passed on all three blocks. Otherwise the flag is reset so the next rule starts
        // clean; without the reset, every block of the later rules would be skipped and none of
        // them could pass.
        if (notSimilar == false) {
            return true;
        }
        notSimilar=false;

        // Rule two recognizes ASMs without a rac by matching node and name.
        logger.debug("attribute name: rac");
        if (!notSimilar) {
            try {
        Object left = null;
        Object right = null;
        if (((OracleASM)getOriginalObject()).hasRac()) {
            left = ((OracleASM)getOriginalObject()).getRac();
            logger.debug("left=" + left);
        }
        if (((OracleASM)obj.getOriginalObject()).hasRac()) {
            right = ((OracleASM)obj.getOriginalObject()).getRac();
            logger.debug("right=" + right);
        }
        // The inverse of rule one's rac test: any rac on either side fails this rule, so no pair
        // can satisfy both rule one and rule two.
        if (left != null || right != null) {
	    notSimilar = true;
	}
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: node");
        if (!notSimilar) {
            try {
        Object left = null;
        Object right = null;
        if (((OracleASM)getOriginalObject()).hasNode()) {
            left = ((OracleASM)getOriginalObject()).getNode();
            logger.debug("left=" + left);
        }
        if (((OracleASM)obj.getOriginalObject()).hasNode()) {
            right = ((OracleASM)obj.getOriginalObject()).getNode();
            logger.debug("right=" + right);
        }
        // Node must be present on both sides and equal by equals. If either node is unset, this
        // rule fails.
        if (left == null || right == null) {
	    notSimilar = true;
	}
        else {
	    if (!left.equals(right)) {
	        notSimilar = true;
	    }
	}
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
        Object left = null;
        Object right = null;
        if (((OracleASM)getOriginalObject()).hasName()) {
            left = ((OracleASM)getOriginalObject()).getName();
            logger.debug("left=" + left);
        }
        if (((OracleASM)obj.getOriginalObject()).hasName()) {
            right = ((OracleASM)obj.getOriginalObject()).getName();
            logger.debug("right=" + right);
        }
        // This is the same name test as in rule one, so rules one and two differ only in how they
        // treat rac and node.
        if (left == null || right == null) {
	    notSimilar = true;
	}
        else {
	    if (!left.equals(right)) {
	        notSimilar = true;
	    }
	}
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Rule two passed. Otherwise reset and fall through to the address-based rule.
        if (notSimilar == false) {
            return true;
        }
        notSimilar=false;

        
        // Rule three identifies the ASM by its network endpoint, ip and port together, and ignores
        // rac, node and name.
        logger.debug("attribute name: ip");
        if (!notSimilar) {
            try {
        Object left = null;
        Object right = null;
        if (((OracleASM)getOriginalObject()).hasIp()) {
            left = ((OracleASM)getOriginalObject()).getIp();
            logger.debug("left=" + left);
        }
        if (((OracleASM)obj.getOriginalObject()).hasIp()) {
            right = ((OracleASM)obj.getOriginalObject()).getIp();
            logger.debug("right=" + right);
        }
        if (left == null || right == null) {
	    notSimilar = true;
	}
        else {
        	// Both addresses must exist. They are judged by IpAddressCompare.similarObject, so
        	// what counts as the same address is defined there.
        	IpAddressCompare proxyCmp = new IpAddressCompare(((OracleASM)getOriginalObject()).getIp());
        	if (!proxyCmp.similarObject(new IpAddressCompare(((OracleASM)obj.getOriginalObject()).getIp()))) {
        	    notSimilar = true;
        	}
        }
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: port");
        if (!notSimilar) {
            try {
        // port is a primitive read behind hasPort, so presence is tested apart from the value.
        // Both ports must be set and the values identical: ports 1521 and 1521 pass, 1521 and 1522
        // fail, and an unset port on either side fails even if ip matched.
        boolean left = ((OracleASM)getOriginalObject()).hasPort();
        boolean right = ((OracleASM)obj.getOriginalObject()).hasPort();
        if (left && right) {
	    if (((OracleASM)getOriginalObject()).getPort() != ((OracleASM)obj.getOriginalObject()).getPort()) {
	        notSimilar = true;
	    }
	    else {
	        logger.debug("left="+((OracleASM)getOriginalObject()).getPort()+"; right="+((OracleASM)obj.getOriginalObject()).getPort());
            }
        }
        else {
	    notSimilar = true;
        }
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Rule three passed. Otherwise fall back to the single-identifier rules.
        if (notSimilar == false) {
            return true;
        }
        notSimilar=false;

        // Rule four needs an equal managedSystemName on both sides, compared with equals. A value
        // missing on either side fails the rule.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OracleASM)getOriginalObject()).hasManagedSystemName()) {
                    left = ((OracleASM)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((OracleASM)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((OracleASM)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (notSimilar == false) {
            return true;
        }
        notSimilar=false;

        // Rule five, the last, needs an equal openId on both sides. Reaching it means rules one to
        // four failed, so the outcome rests on openId alone.
        logger.debug("attribute name: openId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((OracleASM)getOriginalObject()).hasOpenId()) {
                    left = ((OracleASM)getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((OracleASM)obj.getOriginalObject()).hasOpenId()) {
                    right = ((OracleASM)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if (left == null || right == null) {
                    notSimilar = true;
                }
                else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            }
            catch(Exception e) {
                logger.error(e.toString(),e); notSimilar = true;            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // A failure inside the openId block also sets the flag, so an exception in this last rule
        // makes the whole call return false.
        if (notSimilar == false) {
            return true;
        }
        else {
            return false;
        }
    }

    
    /**
     * Pairs the disk groups of both ASMs and records an ArrayCompareResults under diskGroups only
     * when something differs. A left-only group is added as a left result, a right-only group as a
     * right result, and a paired group with differences as a match result. Pairs are found by
     * CompareUtil.isSameObject first and then by similarObject on comparators chosen by class
     * name. As a result, two groups with different identity but matching identifying attributes
     * are compared field by field instead of being reported as one removed and one added.
     */
    void compareAttribute_diskGroups(OracleASMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
// Start time for the execution-time debug line at the end. The timing covers the whole method,
// including runs that end in a caught failure.
long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A failure here is logged and leaves any array not yet read as null, which the code below
        // treats as empty. Because the left side is read first, a failure on the left also skips
        // reading the right.
        try 
	{
	    if (((OracleASM)getOriginalObject()).hasDiskGroups()) {
                leftArray = ((OracleASM)getOriginalObject()).getDiskGroups();
            }
            if (((OracleASM)obj.getOriginalObject()).hasDiskGroups()) {
                rightArray = ((OracleASM)obj.getOriginalObject()).getDiskGroups();
            }
        }
        catch(Exception e) {
            logger.error(e.toString(),e);        }
        try 
        {       
            ICompare compareLeft, compareRight;
            compareLeft = compareRight = null;
            boolean diff=false;
            // Three short cases handle empty sides. If both are empty, no entry is made. If one
            // side is empty, every element of the other side is reported as added or removed
            // without any pairing. Null and zero-length arrays are treated alike.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                      //do nothing
            }
            else if (leftArray == null || leftArray.length == 0) {
                for (int i = 0; i < rightArray.length; i++) {
                    // The typed constructor casts each element, so a non-OracleASMDiskGroup
                    // element throws. The outer catch then stops the loop and keeps only the
                    // entries added so far.
                    compareRight = new OracleASMDiskGroupCompare((OracleASMDiskGroup)rightArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = diskGroups, left missing");            
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (rightArray == null || rightArray.length == 0) {
                for (int i = 0; i < leftArray.length; i++) {
                    compareLeft = new OracleASMDiskGroupCompare((OracleASMDiskGroup)leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = diskGroups, right missing");            
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else {
                logger.debug("diskGroups(com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Working lists are built from the arrays so that matched elements can be removed.
                // Whatever remains in rightList at the end had no partner.
                List leftList = CompareUtil.array2List(leftArray); 
                List rightList = CompareUtil.array2List(rightArray);
                // Both loops walk from the last index down, so removing the element at the current
                // position leaves the lower indices still to be visited in place. Each left
                // element is paired with at most one right element, the first one found from the
                // end of the right list that is identical or similar.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound=false;
                    Object left = leftList.get(li);
                    // The model interface of each element, not its implementation class, decides
                    // which comparator class handles it.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // Elements that CompareUtil judges identical are removed from both lists
                        // without any entry, so unchanged groups do not appear in the result.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound=true;
                            break;
                        }
                        else {
                            logger.trace("(diskGroupssame object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String leftCompareClassName=null;
                            String rightCompareClassName=null;
                            // getCompareClassInfo returns the comparison case as the key and the
                            // comparator class name as the value, and only the first key of the
                            // key set is used. An empty map makes next throw, which ends the whole
                            // collection step through the outer catch.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
                            (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                            // Both sides get the same comparator class, the one named for the
                            // case, created through the no-argument constructor and filled by
                            // setOriginalObject. A missing class or constructor throws and ends
                            // the whole step.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(diskGroups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A dissimilar right element is passed over and the search moves on.
                            // The left element stays unmatched if no right element passes either
                            // test.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }
                            else {
                                logger.debug("****** calling compareObject for attribute diskGroups");
                                // Similar elements are compared in full with the same flags and
                                // refMap, so nested comparisons share the record of pairs already
                                // compared.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // A result with differences is kept as a matched pair. An empty
                                // result can still hide a type difference when the two elements
                                // have different model interfaces. The switch checks for that by
                                // asking, through hasNotNullAttr, whether the comparator for the
                                // more specific interface sees any set attribute.
                                if (!r.isEmpty())  {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                //even we can't find difference between the left and the right subclass, maybe the object class type has different, we still need to display the difference
                                	switch (compareCase) {
                                        // Same interface on both sides. An empty result means
                                        // there is nothing to report, yet the pair is still
                                        // treated as matched and removed below.
                                        case 1:
                                        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left interface is the more general one. The right
                                        // element is checked first with the comparator for its own
                                        // interface, and if that finds a set attribute, the
                                        // class-type difference is recorded with r as a match.
                                        case 2:
                                        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            // Otherwise walk up from the right interface toward
                                            // the left one, checking the comparator of each
                                            // interface in between. Example: the right interface R
                                            // extends X and Y, and Y extends the left interface L.
                                            // X is not assignable to L and is passed over; Y is,
                                            // so Y's comparator is asked. If Y's comparator finds
                                            // nothing, the while loop restarts from Y, meets L
                                            // among Y's interfaces, logs a warning and stops.
                                            Class sClass=rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            // rootCls is the left interface looked up again by its
                                            // name, and the walk matches interfaces against it by
                                            // name as well as by assignability.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while(ctd){
                                              // Each pass of the while loop examines only the
                                              // direct interfaces of the current sClass. The loop
                                              // ends only when ctd is cleared.
                                              Class[] supers = sClass.getInterfaces();  
                                              for (int i=0;i<supers.length;i++) {
                                            	logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                // sClass advances to each interface as it is
                                                // examined. When the for loop ends without stopping,
                                                // the next pass of the while loop therefore starts
                                                // from the last interface seen at this level.
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    // An interface that does not lead to the root is
                                                    // skipped. Only when it is the last interface of its
                                                    // level does the walk stop, with a warning.
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                    	ctd=false;
                                                    }
                                                    continue; 
                                                }
                                                else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // A set attribute at any level in between is enough
                                                // to report the type difference, and the walk stops
                                                // there. r is added as a match even though its own
                                                // comparison was empty.
                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                              }
                                             }
                                            break;
                                        // Mirror of case 2 with the sides swapped. The left
                                        // element is the more specific one, so its own comparator
                                        // is asked first, then the comparators of the interfaces
                                        // between it and the right interface.
                                        case 3:
                                        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            // sClass, rootCls and ctd were declared in case 2, and
                                            // all cases of a switch share one scope, so here they
                                            // are only reassigned.
                                            sClass=leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            ctd = true;
                                            while(ctd){
                                              Class[] supers = sClass.getInterfaces();  
                                              for (int i=0;i<supers.length;i++) {
                                            	logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                    	ctd=false;
                                                    }
                                                    continue; 
                                                }
                                                else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                              }
                                             }
                                            break;
                                        // Neither interface contains the other. Each side's own
                                        // comparator is asked in turn, left first, and the first
                                        // set attribute found records the type difference. If
                                        // neither finds one, only a warning is logged and the pair
                                        // gets no entry.
                                        case 4:
                                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        // Cases 5 and 6 only log. The pair is still removed below
                                        // as matched, so its empty result is dropped.
                                        case 5:
                                        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                             break;
                                        case 6:
                                        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                             break;
                                        }	// end switch
                                    }
                                // Every similar pair is removed from both lists and ends the inner
                                // search, whether or not any entry was recorded for it.
                                logger.debug("(diskGroupssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                        	matchFound=true;
				break;
                            }
                        }
                    }
                    // No right element was identical or similar, so this group is reported as
                    // missing on the right. It stays in leftList, which only affects the size
                    // logged below.
                    if (!matchFound) {
			compareLeft = new OracleASMDiskGroupCompare((OracleASMDiskGroup)left);
                        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = diskGroups, right missing");            
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(diskGroups) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                // Each element left in rightList had no partner on the left and is reported as
                // missing there, in reverse list order.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new OracleASMDiskGroupCompare((OracleASMDiskGroup)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = diskGroups, left missing");  
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }          
            }        
        }
        catch(Exception e) {
            // Any failure during pairing is logged and ends the step, but the entries already
            // added are still published below.
            logger.error(e.toString(),e);        }
        // An empty collection result is not added, so an absent diskGroups key means either that
        // no difference was found or that the step failed before recording one.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("diskGroups", arrayCmp);
        }
// Elapsed milliseconds for this attribute, written only at debug level.
long endtime = System.currentTimeMillis();
logger.debug("array comparison for diskGroups(com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare) exec time: " + (endtime-starttime));
    }


    
    /**
     * Compares node values by equals and records a PrimitiveCompareResults under node. A value
     * present on one side only is recorded with null on the missing side. Equal values record
     * nothing, and so do two missing values. An unset node counts as null because the getter is
     * only called after hasNode.
     */
    void compareAttribute_node(OracleASMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
			try {
		Object left = null;
		Object right = null;
		if (((OracleASM)getOriginalObject()).hasNode()) {
		    left = ((OracleASM)getOriginalObject()).getNode();
		    logger.debug("left=" + left);
		}
		if (((OracleASM)obj.getOriginalObject()).hasNode()) {
		    right = ((OracleASM)obj.getOriginalObject()).getNode();
		    logger.debug("right=" + right);
		}
		if (left == null && right == null) {
		    //do nothing
		}
		else if (left == null) {
		    // A value only on the right records no Diff debug line, unlike the case where both
		    // values are present and differ.
		    results.addNestedResults("node", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {
		    results.addNestedResults("node", new PrimitiveCompareResults(left, null));
		}
		else {
		    // Values present on both sides count as different only when equals says so. Two equal
		    // values held in distinct instances therefore record nothing.
		    if (!left.equals(right)) {
		        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = node");  
		        results.addNestedResults("node", new PrimitiveCompareResults(left, right));
		    }
		}
            }
            catch(Exception e) {
                // A failure is logged, and nothing is recorded under node for this call.
                logger.error(e.toString(),e);            }
    }


    
    /**
     * Uses the same pairing procedure as compareAttribute_diskGroups, applied to the
     * oracleDatabases arrays. One-sided entries are wrapped with OracleDatabaseCompare, and
     * OracleDatabase is passed as the base type to getCompareClassInfo. The result goes under
     * oracleDatabases only when it is not empty.
     */
    void compareAttribute_oracleDatabases(OracleASMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        try 
	{
	    if (((OracleASM)getOriginalObject()).hasOracleDatabases()) {
                leftArray = ((OracleASM)getOriginalObject()).getOracleDatabases();
            }
            if (((OracleASM)obj.getOriginalObject()).hasOracleDatabases()) {
                rightArray = ((OracleASM)obj.getOriginalObject()).getOracleDatabases();
            }
        }
        catch(Exception e) {
            // A failure while reading is logged and leaves any array not yet read as null. Because
            // the left side is read first, a failure there means both sides are treated as empty.
            logger.error(e.toString(),e);        }
        try 
        {       
            ICompare compareLeft, compareRight;
            compareLeft = compareRight = null;
            boolean diff=false;
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                      //do nothing
            }
            else if (leftArray == null || leftArray.length == 0) {
                for (int i = 0; i < rightArray.length; i++) {
                    // The typed constructor casts each element, so a non-OracleDatabase element
                    // throws. The outer catch ends the step with the entries added so far.
                    compareRight = new OracleDatabaseCompare((OracleDatabase)rightArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = oracleDatabases, left missing");            
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if (rightArray == null || rightArray.length == 0) {
                for (int i = 0; i < leftArray.length; i++) {
                    compareLeft = new OracleDatabaseCompare((OracleDatabase)leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = oracleDatabases, right missing");            
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }
            else {
                logger.debug("oracleDatabases(com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                List leftList = CompareUtil.array2List(leftArray); 
                List rightList = CompareUtil.array2List(rightArray);
                // The same reverse walk as for disk groups, so removing the current element leaves
                // the lower indices still to be visited in place.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound=false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // Databases that are the same by CompareUtil's test are dropped from both
                        // lists and add nothing to the result.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound=true;
                            break;
                        }
                        else {
                            logger.trace("(oracleDatabasessame object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            String leftCompareClassName=null;
                            String rightCompareClassName=null;
                            // The base-type string names OracleDatabase here. It is the only
                            // argument to getCompareClassInfo that differs between the two
                            // collection steps.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
                            (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(oracleDatabases leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Only a similar right element is compared in full. A database whose
                            // identifying attributes changed therefore shows up as one removed and
                            // one added entry, not as a match.
                            if (!compareLeft.similarObject(compareRight)) {
                                continue;
                            }
                            else {
                                logger.debug("****** calling compareObject for attribute oracleDatabases");
                                // The flags and refMap are passed on unchanged to the nested
                                // comparison.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty())  {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
                                //even we can't find difference between the left and the right subclass, maybe the object class type has different, we still need to display the difference
                                	switch (compareCase) {
                                        case 1:
                                        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2:
                                        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            Class sClass=rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            // The walk ends only when ctd is cleared by one of
                                            // three events: reaching the root interface by name,
                                            // running out of assignable interfaces at a level, or
                                            // finding a set attribute.
                                            while(ctd){
                                              Class[] supers = sClass.getInterfaces();  
                                              for (int i=0;i<supers.length;i++) {
                                            	logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                    	ctd=false;
                                                    }
                                                    continue; 
                                                }
                                                else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                              }
                                             }
                                            break;
                                        case 3:
                                        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            sClass=leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            rootCls = Class.forName(rightActualClass.getName());
                                            ctd = true;
                                            while(ctd){
                                              Class[] supers = sClass.getInterfaces();  
                                              for (int i=0;i<supers.length;i++) {
                                            	logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                                    	ctd=false;
                                                    }
                                                    continue; 
                                                }
                                                else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                              }
                                             }
                                            break;
                                        case 4:
                                        	// Sibling interfaces are each asked through their own
                                        	// comparator, left first. If neither has a set
                                        	// attribute, only a warning is logged.
                                        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
                                                + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        case 5:
                                        	// Case 5 only logs. The pair is still treated as
                                        	// matched below, so no entry is added.
                                        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                             break;
                                        case 6:
                                        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
                                                    + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                             break;
                                        }	// end switch
                                    }
                                // Every similar pair is removed from both lists and ends the inner
                                // search, so one right database never pairs with two left ones.
                                logger.debug("(oracleDatabasessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                        	matchFound=true;
				break;
                            }
                        }
                    }
                    // No right database was identical or similar, so this left database is
                    // reported as missing on the right.
                    if (!matchFound) {
			compareLeft = new OracleDatabaseCompare((OracleDatabase)left);
                        logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = oracleDatabases, right missing");            
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(oracleDatabases) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                // Databases still in rightList had no partner and are reported as missing on the
                // left.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new OracleDatabaseCompare((OracleDatabase)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = oracleDatabases, left missing");  
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }          
            }        
        }
        catch(Exception e) {
            logger.error(e.toString(),e);        }
        // The array result is attached only when it holds at least one entry.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("oracleDatabases", arrayCmp);
        }
long endtime = System.currentTimeMillis();
logger.debug("array comparison for oracleDatabases(com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare) exec time: " + (endtime-starttime));
    }


    
    /**
     * Compares the single rac reference. A rac on one side only is recorded as an
     * ObjectCompareResults with null on the missing side, and identical objects by isSameObject
     * record nothing. Otherwise the two are compared in full by a comparator chosen by name,
     * followed by the same class-type checks as in the collection steps. Unlike those steps there
     * is no similarObject test first, so two different rac objects are always compared field by
     * field under rac.
     */
    void compareAttribute_rac(OracleASMCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
			try {
        Object left = null;
        Object right = null;
        if (((OracleASM)getOriginalObject()).hasRac()) {
            left = ((OracleASM)getOriginalObject()).getRac();
            logger.debug("left=" + left);
        }
        if (((OracleASM)obj.getOriginalObject()).hasRac()) {
            right = ((OracleASM)obj.getOriginalObject()).getRac();
            logger.debug("right=" + right);
        }
        // The one-sided cases come first, so the both-null test and isSameObject never see a
        // single null.
        if (left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = rac");  
            results.addNestedResults("rac", new ObjectCompareResults(null, right));
        }
	else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleASMCompare - Diff = rac");  
            results.addNestedResults("rac", new ObjectCompareResults(left, null));
        }
        else if (left == null && right == null) {
            //do nothing
        }
        else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
            ICompare compareLeft, compareRight;
            compareLeft = compareRight = null;
            boolean diff = false;
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            String leftCompareClassName=null;
            String rightCompareClassName=null;
            // OracleRAC is passed as the base type, and as elsewhere only the first entry of the
            // returned map is used.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
            (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleRAC");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = compareClassInfo.get(compareCase);
            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            logger.debug("****** calling compareObject for attribute rac");
            // A non-empty result is stored directly under rac, not wrapped in an array result.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
            if (!r.isEmpty())  {
                 results.addNestedResults("rac",r);
            }
            else {
            //even we can't find difference between the left and the right subclass, but maybe the object class type has different, we still need to check
            	switch (compareCase) {
                case 1:
                	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                case 2:
                	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if(diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("rac",r);
                        break;
                    }
                    // Walks up from the right interface toward the left one, as in the collection
                    // steps, asking the comparator of each interface in between.
                    Class sClass=rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while(ctd){
                      Class[] supers = sClass.getInterfaces();  
                      for (int i=0;i<supers.length;i++) {
                    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())){
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                            + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                            if (i==supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                            	ctd=false;
                            }
                            continue; 
                        }
                        else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        if(diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("rac",r);
                            ctd = false;
                            break;
                        }
                      }
                     }
                    break;
                case 3:
                	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if(diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("rac",r);
                        break;
                    }
                    // Mirror walk from the left interface up toward the right one. The variables
                    // declared in case 2 are reused, because the switch cases share one scope.
                    sClass=leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    rootCls = Class.forName(rightActualClass.getName());
                    ctd = true;
                    while(ctd){
                      Class[] supers = sClass.getInterfaces();  
                      for (int i=0;i<supers.length;i++) {
                    	logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName())){
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                            + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            ctd = false;
                            break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                            if (i==supers.length-1) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                            	ctd=false;
                            }
                            continue; 
                        }
                        else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        }
                        if(diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("rac",r);
                            ctd = false;
                            break;
                        }
                      }
                     }
                    break;
                case 4:
                	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if(diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("rac",r);
                        break;
                    }
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if(diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("rac",r);
                        break;
                    }
                    // Neither sibling side has a set attribute, so nothing is recorded under rac
                    // and only a warning remains.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
                        + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    break;
                case 5:
                	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                     break;
                case 6:
                	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
                            + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                     break;
                }	// end switch
            }
        }
            }
        catch(Exception e) {
            // A failure, including one during reflective creation, is logged. results keeps
            // whatever was added before the failure.
            logger.error(e.toString(),e);        }
    }

    
    
    /**
     * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
    }   
 
    /**
     * Produces the full difference result for this ASM against o. The superclass fills the results
     * first, and the four attribute steps then add nested entries to that same object. An argument
     * that is not an OracleASMCompare gets only the superclass result.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These interface lookups depend on both original objects existing. They sit outside any
        // try, so a failure here reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() 
            + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());    
	}
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        // A pair that refMap already holds is not compared again, and the caller gets a bare
        // result holding both original objects.
        if (refMap.get(this, (ICompare)o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // This path does not cast o, unlike the guarded cast further down, so any type gets it.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
        }
        else {
            // getAllAttributes is called on both objects before any comparison takes place.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
        }

        // The superclass result is the container that every later step adds to, so the returned
        // object also holds the superclass's entries.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        OracleASMCompare obj;
        try {
            // The cast is tried only after the superclass has run, so an argument of another type
            // still gets the inherited comparison.
            obj = (OracleASMCompare) o;
        }
        catch (Exception ex) {
            return results;
        }
        // The steps run in this fixed order and each one catches its own failures, so a failing
        // attribute does not stop the ones after it.
        compareAttribute_diskGroups(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_node(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oracleDatabases(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_rac(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }
    
    /**
     * Reports whether this ASM has any of its own four attributes set: a non-empty diskGroups
     * array, a non-null node, a non-empty oracleDatabases array or a non-null rac. They are
     * checked in that order, with an early return on the first hit. Inherited attributes are not
     * checked, so an ASM whose only set values come from the superclass gives false. The
     * class-type checks in the compare steps use such answers to decide whether a more specific
     * type adds anything.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr=false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (OracleASM)getOriginalObject());
        try 
        {
            // Each test calls the has method first, so an unset attribute is skipped without
            // calling its getter. An array that is set but empty counts as unset: zero disk groups
            // gives no hit.
            if (((OracleASM)getOriginalObject()).hasDiskGroups()) {
                logger.trace("diskGroups="+((OracleASM)getOriginalObject()).getDiskGroups());
                logger.trace("diskGroups array length="+(((OracleASM)getOriginalObject()).getDiskGroups() == null ? null : ((OracleASM)getOriginalObject()).getDiskGroups().length));
                if (((OracleASM)getOriginalObject()).getDiskGroups() != null && ((OracleASM)getOriginalObject()).getDiskGroups().length != 0) {
                	foundNotNullAttr=true;
                	logger.trace("diskGroups is not null");
                	return foundNotNullAttr;
                }
            }       
            if (((OracleASM)getOriginalObject()).hasNode()) {
                logger.trace("node="+((OracleASM)getOriginalObject()).getNode());
                if (((OracleASM)getOriginalObject()).getNode() != null) {
                	foundNotNullAttr=true;
                	logger.trace("node is not null");
                	return foundNotNullAttr;
                }
            }       
            if (((OracleASM)getOriginalObject()).hasOracleDatabases()) {
                logger.trace("oracleDatabases="+((OracleASM)getOriginalObject()).getOracleDatabases());
                logger.trace("oracleDatabases array length="+(((OracleASM)getOriginalObject()).getOracleDatabases() == null ? null : ((OracleASM)getOriginalObject()).getOracleDatabases().length));
                if (((OracleASM)getOriginalObject()).getOracleDatabases() != null && ((OracleASM)getOriginalObject()).getOracleDatabases().length != 0) {
                	foundNotNullAttr=true;
                	logger.trace("oracleDatabases is not null");
                	return foundNotNullAttr;
                }
            }       
            // rac is tested last, and its result decides the answer: false when it is unset or
            // null, true otherwise.
            if (!((OracleASM)getOriginalObject()).hasRac()) {
                return foundNotNullAttr;
            }
            logger.trace("rac="+((OracleASM)getOriginalObject()).getRac());
            if (((OracleASM)getOriginalObject()).getRac() == null) {
                return foundNotNullAttr;
            }
            foundNotNullAttr=true;
            logger.trace("rac is not null");
            return foundNotNullAttr;
        }
        catch(Exception e) {
            // Any failure is logged and reported as false, the same answer as finding nothing set.
            logger.error(e.toString(),e);
        }
	return foundNotNullAttr;
    }
}
