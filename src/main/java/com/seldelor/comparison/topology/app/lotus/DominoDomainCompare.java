/*
 * Compares two Domino domain model objects and builds a nested tree of their differences.
 * compareObject runs the superclass comparison first, then records domainName and
 * domainNameInLowerCase differences as value pairs. It also matches the dominoConnections and
 * servers arrays element by element, nesting the per-element results produced by comparers that
 * CompareUtil selects. similarObject lets a parent comparer decide whether two domains are the
 * same entity, and hasNotNullAttr tells it whether a domain carries any attribute. Every method
 * reads the wrapped originalObject, so it must be set first.
 */
package com.seldelor.comparison.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoConnection;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer bound to one DominoDomain, the left side of every comparison. The object passed to
 * compareObject or similarObject supplies the right side. equals and hashCode use the wrapped
 * object's guid, so two comparers for the same guid count as equal in collections and in the
 * refMap lookup done by compareObject.
 */
public class DominoDomainCompare extends SLogicalGroupCompare {

    /**
     * One static logger serves every instance. Nearly every step logs at debug or trace level, so
     * string building for those messages runs on every comparison.
     */
    private static Logger logger = LogFactory.getLogger(DominoDomainCompare.class);

    /**
     * The domain read by every comparison method. It stays null after the no-argument constructor
     * until setOriginalObject is called; until then equals, hashCode and toString fall back
     * through their catch blocks.
     */
    private DominoDomain originalObject = null;

    /**
     * Binds the comparer to its domain at construction. This is how the array-matching code builds
     * wrappers when it only needs getOriginalObject back.
     */
    public DominoDomainCompare(DominoDomain originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null. This matches how the array matching here works: it creates
     * comparers by reflection through newInstance and then calls setOriginalObject, and it needs a
     * public no-argument constructor to do so.
     */
    public DominoDomainCompare() {
    }

    /**
     * The cast makes any model object other than a DominoDomain fail here with a
     * ClassCastException, rather than later inside a comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (DominoDomain) mo;
    }
	
    /**
     * Returned as a ModelObject, so every attribute read in this class casts it back to
     * DominoDomain.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects share a guid. The other side may be any
     * ICompare, not only a DominoDomainCompare. Any failure yields false: an argument that is not
     * an ICompare, a null argument, a null original or a null guid.
     */
    public boolean equals(Object o) {
        try {
            // A null argument passes this cast, then fails on getOriginalObject; the catch turns
            // that into false.
            ICompare thatObj = (ICompare)o;

            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // The comparison uses the guid's own equals, so the result depends only on the guids
            // and not on any other attribute.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the guid so that equal comparers hash alike, which keeps equals and hashCode
     * consistent. With no original or no guid it falls back to the superclass hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Produces the class name followed by " of guid:" and the guid. The matching code logs this
     * string as leftGuid and rightGuid; if the guid cannot be read, the superclass string is used
     * instead.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two domains denote the same entity by trying three keys in turn:
     * domainNameInLowerCase, then managedSystemName, then openId. The first key that both sides
     * have set and that is equal returns true. For example, if the left lower-case name is set but
     * the right one is not, and both managedSystemName values are "hostA", the first check fails
     * and the second returns true. A null argument returns false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) {
            return false;
        }

        try {
            // Logging the guids is wrapped on its own so that a missing original or guid only logs
            // an error. The attribute checks below still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Each block below sets notSimilar when its key cannot prove a match. The flag is reset
        // between blocks, so one key's failure never vetoes the next key.
        boolean notSimilar = false;

        /** Case  : similar object with same name **/
        logger.debug("attribute name: domainNameInLowerCase");
		
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
		
                // The has-check comes before the getter, so an attribute that is not set stays
                // null here and counts as no match.
                if (((DominoDomain)getOriginalObject()).hasDomainNameInLowerCase()) {
                    left = ((DominoDomain)getOriginalObject()).getDomainNameInLowerCase();
                    logger.debug("left="+left);
                }

                if (((DominoDomain)obj.getOriginalObject()).hasDomainNameInLowerCase()) {
                    right = ((DominoDomain)obj.getOriginalObject()).getDomainNameInLowerCase();
                    logger.debug("right="+right);
                }
                        
                // A key matches only when both sides have a value. Two unset values are not
                // treated as equal, so two domains with no names at all never match on this key.
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                }
                else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                // A failure while reading this key, such as the other side wrapping something
                // other than a DominoDomain, counts as no match for this key only; the method then
                // moves on to the next key.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        // Returns on the first matching key, so the later keys are read only when earlier ones
        // fail.
        if (!notSimilar) {
            return true;
        }
		
        // Clears the previous key's failure so managedSystemName is judged on its own.
        notSimilar = false; //reset

        // Second key. Same rule as above: both values must be set and equal by equals.
        logger.debug("attribute name: managedSystemName");
		
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
		
                if (((DominoDomain)getOriginalObject()).hasManagedSystemName()) {
                    left = ((DominoDomain)getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }

                if (((DominoDomain)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((DominoDomain)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }
                        
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                }
                else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        if (!notSimilar) {
            return true;
        }
		
        // Clears the managedSystemName failure so openId is judged on its own.
        notSimilar = false; //reset

        // Last key tried; if openId also fails to match, the domains are not similar.
        logger.debug("attribute name: openId");
		
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
		
                if (((DominoDomain)getOriginalObject()).hasOpenId()) {
                    left = ((DominoDomain)getOriginalObject()).getOpenId();
                    logger.debug("left="+left);
                }

                if (((DominoDomain)obj.getOriginalObject()).hasOpenId()) {
                    right = ((DominoDomain)obj.getOriginalObject()).getOpenId();
                    logger.debug("right="+right);
                }
                        
                if ((left == null) || (right == null)) {
                    notSimilar = true;
                }
                else if (!left.equals(right)) {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        if (!notSimilar) {
            return true;
        }
		

        // Reached only when all three keys failed.
        return false;

    }

    /**
     * Records a domainName difference under the key "domainName" as a PrimitiveCompareResults pair
     * of left and right values. Nothing is recorded when both sides are unset or the values are
     * equal. For example, "east" against "west" records the pair ("east", "west"), and "east"
     * against an unset name records ("east", null).
     */
    void compareAttribute_domainName(DominoDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                   TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((DominoDomain)getOriginalObject()).hasDomainName()) {
                left = ((DominoDomain)getOriginalObject()).getDomainName();
                logger.debug("left="+left);
            }

            if (((DominoDomain)obj.getOriginalObject()).hasDomainName()) {
                right = ((DominoDomain)obj.getOriginalObject()).getDomainName();
                logger.debug("right="+right);
            }
            
            // Handles three cases: only the right side set gives (null, right), only the left side
            // set gives (left, null), and two different values give (left, right). Equal values
            // fall through with no entry.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = domainName");
                    results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            // A failure while reading the values is logged and leaves no entry for this attribute;
            // the other attributes are still compared by compareObject.
            logger.error(e.toString(), e);
        }

    }

    /**
     * Records domainNameInLowerCase under its own key with the same rules as domainName. It is
     * compared independently, so a domain can differ in one form and not the other in the results.
     */
    void compareAttribute_domainNameInLowerCase(DominoDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                   TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;

            if (((DominoDomain)getOriginalObject()).hasDomainNameInLowerCase()) {
                left = ((DominoDomain)getOriginalObject()).getDomainNameInLowerCase();
                logger.debug("left="+left);
            }

            if (((DominoDomain)obj.getOriginalObject()).hasDomainNameInLowerCase()) {
                right = ((DominoDomain)obj.getOriginalObject()).getDomainNameInLowerCase();
                logger.debug("right="+right);
            }
            
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("domainNameInLowerCase", new PrimitiveCompareResults(null, right));
                }
                else if (right == null) {
                    results.addNestedResults("domainNameInLowerCase", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = domainNameInLowerCase");
                    results.addNestedResults("domainNameInLowerCase", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }

    /**
     * Matches the two dominoConnections arrays element by element and nests the outcome under
     * "dominoConnections" as an ArrayCompareResults. It holds three kinds of entry: left-only
     * elements, right-only elements, and matched pairs whose nested comparison found differences.
     */
    void compareAttribute_dominoConnections(DominoDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                   TwoDimensionalMap refMap)
    {
        // Connections are compared only in deep mode. Without includeDeep, no "dominoConnections"
        // entry is ever added, whatever the arrays hold.
        if (!includeDeep) {
            return;
        }

	    long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        // Unset arrays stay null and are treated the same as empty arrays below.
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            if (((DominoDomain)getOriginalObject()).hasDominoConnections()) {
                leftArray = ((DominoDomain)getOriginalObject()).getDominoConnections();
            }
            if (((DominoDomain)obj.getOriginalObject()).hasDominoConnections()) {
                rightArray = ((DominoDomain)obj.getOriginalObject()).getDominoConnections();
            }
        }
        catch (Exception e) {
            // If reading either array fails, both sides keep whatever was read before the failure.
            // An unread side then counts as empty, so every element of the other side shows up as
            // one-sided.
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
                
            // Both sides null or empty means nothing to record and nothing is added.
            if ( !((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
                if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) ) {
                    // Left empty: every right element is recorded as right-only, in array order,
                    // with null on the left.
                    for (int ri=0; ri<rightArray.length; ri++) {
                        compareRight = new DominoConnectionCompare((DominoConnection)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = dominoConnections, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } 
                else if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) {
                    // Right empty: every left element is recorded as left-only, with null on the
                    // right.
                    for (int li=0; li<leftArray.length; li++) {
                        compareLeft = new DominoConnectionCompare((DominoConnection)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = dominoConnections, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else {
                    // Both sides have elements: they are paired greedily. Each left element takes
                    // the first right element, scanning from the end, that is either the same
                    // object or similar, and then both leave their lists.
                    logger.debug("dominoConnections(com.seldelor.comparison.topology.app.lotus.DominoDomainCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Working copies of the arrays as lists, so that matched elements can be
                    // removed without touching the domain's own arrays.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Walking from the end lets the current left element be removed without
                    // shifting the indexes still to be visited. For example, with left [A, B] and
                    // right [B', C], suppose only B and B' are similar. B is checked against C and
                    // then B', and both are removed. A is then checked against C, finds no match,
                    // and is recorded as left-only. Finally C is left over and recorded as
                    // right-only.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);

                        // The left element's model interface is looked up once per left element;
                        // it is reused for every right candidate and for the class-type handling
                        // below.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
								    
                            // An identical object pairs at once. It gets no nested comparison and
                            // no entry, so it never appears in the results.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                            logger.trace("(dominoConnectionssame object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // CompareUtil classifies how the two elements' model interfaces
                            // relate, with DominoConnection as the declared element type. It
                            // returns a case number mapped to the name of the comparer class to
                            // use for both sides.
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.lotus.DominoConnection");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // The case number is the first key yielded by the map's key set, and
                            // the comparer class name is its value; the switch below depends on
                            // this number.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                            // Both comparers are built from the same class by reflection and then
                            // bound to their elements, so similarObject and compareObject below
                            // see both elements through one common type.
                            compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                                        
                            compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(dominoConnections leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Only a similar pair is treated as a match; a candidate that is not
                            // similar is skipped and the scan moves to the next right element.
                            if (compareLeft.similarObject(compareRight)) {
                                if (includeDeep) {
                                    logger.debug("****** calling compareObject for attribute dominoConnections");
                                    // Passing refMap down lets the nested comparison skip pairs
                                    // that are already recorded there, as compareObject does
                                    // below.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    // A non-empty nested result is stored as a match entry;
                                    // nothing further is needed for this pair.
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
								        // same actual values, but different class type
								        // special handling is needed to gather the difference
								        boolean diff = false;
								        String leftCompareClassName = null;
								        String rightCompareClassName = null;
								        // The nested comparison found no difference through the
								        // common type. The switch checks whether the more specific
								        // type on either side carries attributes that the common
								        // comparer did not look at. If it does, an "Object Class
								        // Type" entry with both interface names is added to the
								        // result and stored as a match.
								        switch (compareCase.intValue()) {
												case 1:  // COMPARE_SAME_CLASS_TYPE
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								                    // Left is the super type, so the right element is
								                    // re-checked with the comparer for its own, more
								                    // specific interface.
								                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								                    compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								                    compareRight.setOriginalObject((ModelObject)right);
								                    // True when the right element has any attribute set
								                    // in its specific comparer's view; that alone is
								                    // taken as a class-type difference.
								                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								                    if (diff) {
								                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                        arrayCmp.addNestedResultsMatch(r);
								                        break;
								                    }
								                    else {
								                        // check rest of subclasses
								                        Class sClass = rightActualClass;
								                        logger.trace("sClass name: " + sClass.getName());
								                        // The left interface is the root the walk below
								                        // stops at; interfaces of the right type are visited
								                        // one level at a time toward it.
								                        Class rootCls = Class.forName(leftActualClass.getName());
								                        boolean ctd = true;
								                        // Each pass reads the interfaces of sClass. The for
								                        // loop moves sClass along them, so the next pass
								                        // starts from the last interface visited in this
								                        // one.
								                        while (ctd) {
															Class[] supers = sClass.getInterfaces();
								                            for (int i=0; i<supers.length; i++) {
									                            logger.trace("supers["+i+"] name: " + supers[i].getName());
									                            // Reaching the root interface itself means nothing
									                            // between the two types carried an attribute, so the
									                            // walk ends with a warning and no class-type entry.
									                            if (supers[i].getName().equals(rootCls.getName())) {
										                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										                            ctd = false;
										                            break;
									                            }
															    // sClass is reassigned inside the loop, but the
															    // supers array was read before the loop started, so
															    // the current pass still visits every interface it
															    // began with.
															    sClass = supers[i];
								                            	// Only interfaces that extend the root are checked,
								                            	// each with its own comparer class, so attributes
								                            	// defined at that intermediate level are tested.
								                            	if (rootCls.isAssignableFrom(sClass)) {
								                            		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                            		compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								                            		compareRight.setOriginalObject((ModelObject)right);
								                            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								                            	}
								                            	else {
								                            		// On the last interface of a pass, one that does not
								                            		// extend the root ends the walk with a warning.
								                            		if (i == supers.length-1) {
									                            		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									                            		ctd = false;
								                            		}
								                            	}
															    // The first intermediate level with a set attribute
															    // records the class-type difference and ends both
															    // loops.
															    if (diff) {
											                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											                        arrayCmp.addNestedResultsMatch(r);
											                        ctd = false;
											                        break;
															    }
								                            }
								                        }
								                        // Ends case 2 after the walk, so control does not
								                        // fall into case 3.
								                        break;
								                    }
												case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								                    // Mirror of case 2 with the sides swapped: right is
								                    // the super type, so the left element is re-checked
								                    // with its own comparer and the walk runs over the
								                    // left type's interfaces toward the right interface.
								                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								                    compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								                    compareLeft.setOriginalObject((ModelObject)left);
								                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								                    if (diff) {
								                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                        arrayCmp.addNestedResultsMatch(r);
								                        break;
								                    }
								                    else {
								                        // check rest of subclasses
								                        Class sClass = leftActualClass;
								                        logger.trace("sClass name: " + sClass.getName());
								                        Class rootCls = Class.forName(rightActualClass.getName());
								                        boolean ctd = true;
								                        while (ctd) {
															Class[] supers = sClass.getInterfaces();
								                            for (int i=0; i<supers.length; i++) {
									                            logger.trace("supers["+i+"] name: " + supers[i].getName());
									                            if (supers[i].getName().equals(rootCls.getName())) {
										                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										                            ctd = false;
										                            break;
									                            }
															    sClass = supers[i];
								                            	if (rootCls.isAssignableFrom(sClass)) {
								                            		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                            		compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								                            		compareLeft.setOriginalObject((ModelObject)left);
								                            		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								                            	}
								                            	else {
								                            		if (i == supers.length-1) {
									                            		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									                            		ctd = false;
								                            		}
								                            	}
															    if (diff) {
												                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												                    arrayCmp.addNestedResultsMatch(r);
												                    ctd = false;
												                    break;
															    }
								                            }
								                        }
								                        break;
								                    }
												case 4: // COMPARE_SIBLING_CLASS_TYPE
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								                    // Sibling types: the left element is checked with
								                    // its own comparer first, then the right with its
								                    // own. The class-type entry is added if either side
								                    // has a set attribute, and a warning is logged if
								                    // neither does.
								                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								                    compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								                    compareLeft.setOriginalObject((ModelObject)left);
								                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				
								                    if (diff) {
								                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                        arrayCmp.addNestedResultsMatch(r);
								                        break;
								                    }
								                    else {
								                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								                        compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								                        compareRight.setOriginalObject((ModelObject)right);
								                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								                            
								                        if (diff) {
								                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                            arrayCmp.addNestedResultsMatch(r);
								                            break;
								                        }
								                        else {
								                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								                            break;
								                        }
								                    }
												case 5: // COMPARE_NULL_CLASS_TYPE
													// Cases 5 and 6 only log a warning; the pair stays
													// matched with no entry, because the removal below
													// runs for every similar pair.
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
													break;
												case 6: // COMPARE_OTHER_CASES
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													break;
						                        default:
						                            break;
									        }
	                                    } //else:  !r.isEmpty()
                                } //if	(includeDeep)
                                // assume matched...
                                // remove from left and right list.
                                logger.debug("(dominoConnectionssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // Both elements leave their lists whether or not any difference
                                // was recorded, so neither can match again or be reported as
                                // one-sided.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;	
					        } //if compareLeft.similarObject(compareRight)
					    } //for
                        // A left element with no similar right element is recorded as left-only,
                        // with null on the right.
                        if (!matchFound) {
                            compareLeft = new DominoConnectionCompare((DominoConnection)left);
                            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = dominoConnections, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    } //for
					
                    logger.debug("(dominoConnections) leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
                    // Whatever is still in the right list found no left partner and is recorded as
                    // right-only. The loop runs from the end, so these entries come in reverse
                    // list order.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new DominoConnectionCompare((DominoConnection)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = dominoConnections, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } //else, leftArray is not null

            } // if leftArray and/or rightArray is not null
        }
        catch (Exception e) {
            // Any failure in the matching, such as a class that cannot be loaded by reflection,
            // stops the rest of the array. Entries gathered before the failure are kept.
            logger.error(e.toString(), e);
        }
        // The array entry is added only when something was recorded, including partial results
        // from before a failure. Identical arrays leave no "dominoConnections" key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("dominoConnections", arrayCmp);
        }
			
	    // Elapsed wall-clock time of this array comparison, reported in milliseconds at debug
	    // level only.
	    long endtime = System.currentTimeMillis();

		logger.debug("array comparison for dominoConnections(com.seldelor.comparison.topology.app.lotus.DominoConnectionCompare) exec time: " + (endtime-starttime) );

	}

	/**
	 * Matches the servers arrays with the same algorithm as dominoConnections and nests the
	 * outcome under "servers". There is no includeDeep guard here, so servers are matched in both
	 * shallow and deep mode, and includeDeep is passed on to each nested comparison.
	 */
	void compareAttribute_servers(DominoDomainCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
                                   TwoDimensionalMap refMap)
    {
	    long starttime = System.currentTimeMillis();

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[] leftArray = null;
        Object[] rightArray = null;
        // As for connections, a read failure leaves a side null, so that side counts as empty.
        try {
            if (((DominoDomain)getOriginalObject()).hasServers()) {
                leftArray = ((DominoDomain)getOriginalObject()).getServers();
            }
            if (((DominoDomain)obj.getOriginalObject()).hasServers()) {
                rightArray = ((DominoDomain)obj.getOriginalObject()).getServers();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
                
            // Nothing is recorded when both server arrays are null or empty.
            if ( !((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
                if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) ) {
                    // Left has no servers, so each right server becomes a right-only entry.
                    for (int ri=0; ri<rightArray.length; ri++) {
                        compareRight = new DominoServerCompare((DominoServer)rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = servers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } 
                else if ( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ) {
                    // Right has no servers, so each left server becomes a left-only entry.
                    for (int li=0; li<leftArray.length; li++) {
                        compareLeft = new DominoServerCompare((DominoServer)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = servers, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else {
                    logger.debug("servers(com.seldelor.comparison.topology.app.lotus.DominoDomainCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Same backwards greedy pairing as for connections; a removal from either list
                    // never disturbs indexes still to be visited.
                    for (int li=leftList.size()-1; li>=0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);

                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        for (int ri=rightList.size()-1; ri>=0; ri--) {
                            Object right = rightList.get(ri);
								    
                            // An identical server pairs immediately and produces no entry.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                            logger.trace("(serverssame object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // The relation between the two server interfaces is classified against
                            // DominoServer as the declared element type.
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.app.lotus.DominoServer");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                            // Both servers are wrapped by the same comparer class before
                            // similarObject, so both are judged by the same rules.
                            compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                                        
                            compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(servers leftGuid="+compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Unlike the connections loop, a similar pair is always compared in
                            // full here, whatever includeDeep says.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute servers");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                else {
								        // same actual values, but different class type
								        // special handling is needed to gather the difference
								        boolean diff = false;
								        String leftCompareClassName = null;
								        String rightCompareClassName = null;
								        // Same class-type handling as for connections, applied
								        // when the full server comparison found no difference.
								        switch (compareCase.intValue()) {
												case 1:  // COMPARE_SAME_CLASS_TYPE
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								                    compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								                    compareRight.setOriginalObject((ModelObject)right);
								                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								                    if (diff) {
								                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                        arrayCmp.addNestedResultsMatch(r);
								                        break;
								                    }
								                    else {
								                        // check rest of subclasses
								                        Class sClass = rightActualClass;
								                        logger.trace("sClass name: " + sClass.getName());
								                        Class rootCls = Class.forName(leftActualClass.getName());
								                        boolean ctd = true;
								                        while (ctd) {
															Class[] supers = sClass.getInterfaces();
								                            for (int i=0; i<supers.length; i++) {
									                            logger.trace("supers["+i+"] name: " + supers[i].getName());
									                            if (supers[i].getName().equals(rootCls.getName())) {
										                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										                            ctd = false;
										                            break;
									                            }
															    sClass = supers[i];
								                            	if (rootCls.isAssignableFrom(sClass)) {
								                            		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                            		compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								                            		compareRight.setOriginalObject((ModelObject)right);
								                            		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								                            	}
								                            	else {
								                            		if (i == supers.length-1) {
									                            		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									                            		ctd = false;
								                            		}
								                            	}
															    if (diff) {
											                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											                        arrayCmp.addNestedResultsMatch(r);
											                        ctd = false;
											                        break;
															    }
								                            }
								                        }
								                        break;
								                    }
												case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								                    compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								                    compareLeft.setOriginalObject((ModelObject)left);
								                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								                    if (diff) {
								                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                        arrayCmp.addNestedResultsMatch(r);
								                        break;
								                    }
								                    else {
								                        // check rest of subclasses
								                        Class sClass = leftActualClass;
								                        logger.trace("sClass name: " + sClass.getName());
								                        Class rootCls = Class.forName(rightActualClass.getName());
								                        boolean ctd = true;
								                        while (ctd) {
															Class[] supers = sClass.getInterfaces();
								                            for (int i=0; i<supers.length; i++) {
									                            logger.trace("supers["+i+"] name: " + supers[i].getName());
									                            if (supers[i].getName().equals(rootCls.getName())) {
										                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										                            ctd = false;
										                            break;
									                            }
															    sClass = supers[i];
								                            	if (rootCls.isAssignableFrom(sClass)) {
								                            		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								                            		compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								                            		compareLeft.setOriginalObject((ModelObject)left);
								                            		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								                            	}
								                            	else {
								                            		if (i == supers.length-1) {
									                            		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
									                            		ctd = false;
								                            		}
								                            	}
															    if (diff) {
												                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												                    arrayCmp.addNestedResultsMatch(r);
												                    ctd = false;
												                    break;
															    }
								                            }
								                        }
								                        break;
								                    }
												case 4: // COMPARE_SIBLING_CLASS_TYPE
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								                    compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
								                    compareLeft.setOriginalObject((ModelObject)left);
								                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				
								                    if (diff) {
								                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                        arrayCmp.addNestedResultsMatch(r);
								                        break;
								                    }
								                    else {
								                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								                        compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
								                        compareRight.setOriginalObject((ModelObject)right);
								                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								                            
								                        if (diff) {
								                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								                            arrayCmp.addNestedResultsMatch(r);
								                            break;
								                        }
								                        else {
								                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
								                            break;
								                        }
								                    }
												case 5: // COMPARE_NULL_CLASS_TYPE
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
													break;
												case 6: // COMPARE_OTHER_CASES
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													break;
						                        default:
						                            break;
									        }
                                    } //else:  !r.isEmpty()
                                // assume matched...
                                // remove from left and right list.
                                logger.debug("(serverssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                // The matched pair leaves both lists whether or not a difference
                                // was found.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;	
					        } //if compareLeft.similarObject(compareRight)
					    } //for
                        // A server with no similar partner on the right is reported as left-only.
                        if (!matchFound) {
                            compareLeft = new DominoServerCompare((DominoServer)left);
                            logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = servers, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    } //for
					
                    logger.debug("(servers) leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
                    // Leftover right servers are reported as right-only, in reverse list order.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        compareRight = new DominoServerCompare((DominoServer)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.lotus.DominoDomainCompare - Diff = servers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } //else, leftArray is not null

            } // if leftArray and/or rightArray is not null
        }
        catch (Exception e) {
            // A failure stops the server matching; entries recorded so far are still attached
            // below.
            logger.error(e.toString(), e);
        }
        // The "servers" key appears only when at least one server entry was recorded.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("servers", arrayCmp);
        }
			
	    long endtime = System.currentTimeMillis();

		logger.debug("array comparison for servers(com.seldelor.comparison.topology.app.lotus.DominoServerCompare) exec time: " + (endtime-starttime) );

	}

    /**
     * Starts a fresh comparison with an empty pair map, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
	
    /**
     * Compares this domain with another comparer's domain and returns the tree of differences. The
     * superclass's results are the root, and the four attribute checks add their keys to it in a
     * fixed order: domainName, domainNameInLowerCase, dominoConnections, servers.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
                
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() +  "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());		
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }  
        
        // A pair already present in refMap is not compared again. The caller gets a results object
        // holding just the two originals, with no nested entries.
        if (refMap.get(this, o) != null) {
        	logger.debug("this " + this + " and o " + o + " have been compared already");
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());        	
        }
        
        // load all attributes of both objects
        thisOriginalObject.getAllAttributes();
        // Both objects have getAllAttributes called first, so that the has-checks and getters in
        // the attribute methods see their values.
        thatOriginalObject.getAllAttributes();

        // The superclass compares its own attributes first, and its results object is the one this
        // method extends and returns.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        DominoDomainCompare obj;
        try {
            // If the other comparer is not a DominoDomainCompare, only the superclass results are
            // returned and no domain attributes are compared.
            obj = (DominoDomainCompare)o;	
        }
        catch (Exception ex) {
            return results;
        }

        // Each attribute method catches its own failures, so one failing attribute does not stop
        // the ones after it.
        compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);	
        compareAttribute_domainNameInLowerCase(obj, results, includeDynamic, includeDeep, refMap);	
        compareAttribute_dominoConnections(obj, results, includeDynamic, includeDeep, refMap);	
        compareAttribute_servers(obj, results, includeDynamic, includeDeep, refMap);	

        return results;
    }


	/**
	 * Returns true as soon as any domain attribute is found set and non-null; an array counts only
	 * when it has at least one element. The class-type handling of the matching code uses this to
	 * decide whether a more specific type adds data. Attributes are checked in order: domainName,
	 * domainNameInLowerCase, dominoConnections (deep mode only), then servers.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		
        logger.trace("hasNotNullAttr() - this original object: " + (DominoDomain)this.getOriginalObject());
        
        try {
        	// Both the has-check and a non-null value are required; a set attribute holding null
        	// does not count.
        	if (((DominoDomain)this.getOriginalObject()).hasDomainName()) {
        		logger.trace("domainName="+((DominoDomain)this.getOriginalObject()).getDomainName());
        		if (((DominoDomain)this.getOriginalObject()).getDomainName() != null) {
        			foundNotNullAttr = true;
                    logger.trace("domainName is not null");
                    return foundNotNullAttr;
        		}
        	}
        	if (((DominoDomain)this.getOriginalObject()).hasDomainNameInLowerCase()) {
        		logger.trace("domainNameInLowerCase="+((DominoDomain)this.getOriginalObject()).getDomainNameInLowerCase());
        		if (((DominoDomain)this.getOriginalObject()).getDomainNameInLowerCase() != null) {
        			foundNotNullAttr = true;
                    logger.trace("domainNameInLowerCase is not null");
                    return foundNotNullAttr;
        		}
        	}
        	// Connections count only in deep mode, matching compareAttribute_dominoConnections,
        	// which ignores them otherwise.
        	if (includeDeep) {
        		if (((DominoDomain)this.getOriginalObject()).hasDominoConnections()) {
        			logger.trace("dominoConnections="+((DominoDomain)this.getOriginalObject()).getDominoConnections());
        			logger.trace("dominoConnections array length="+(((DominoDomain)this.getOriginalObject()).getDominoConnections() == null ? null : ((DominoDomain)this.getOriginalObject()).getDominoConnections().length));
        			if (((DominoDomain)this.getOriginalObject()).getDominoConnections() != null && ((DominoDomain)this.getOriginalObject()).getDominoConnections().length != 0) {
        				foundNotNullAttr = true;
                        logger.trace("dominoConnections is not null");
                        return foundNotNullAttr;
        			}
        		}
        	}
        	// Servers are checked in both shallow and deep mode, matching
        	// compareAttribute_servers.
        	if (((DominoDomain)this.getOriginalObject()).hasServers()) {
        		logger.trace("servers="+((DominoDomain)this.getOriginalObject()).getServers());
        		logger.trace("servers array length="+(((DominoDomain)this.getOriginalObject()).getServers() == null ? null : ((DominoDomain)this.getOriginalObject()).getServers().length));
        		// An empty servers array counts as unset, so a domain whose only attribute is a
        		// zero-length array returns false.
        		if (((DominoDomain)this.getOriginalObject()).getServers() != null && ((DominoDomain)this.getOriginalObject()).getServers().length != 0) {
        			foundNotNullAttr = true;
                    logger.trace("servers is not null");
                    return foundNotNullAttr;
        		}
        	}
		}
		catch (Exception e) {
			// A failure while reading ends the scan; the method then returns false, because every
			// earlier hit would already have returned true.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no attribute qualified, so this is always false.
		return foundNotNullAttr;		
	}


}
