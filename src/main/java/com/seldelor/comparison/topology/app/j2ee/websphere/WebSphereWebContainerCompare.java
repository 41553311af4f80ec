/*
 * Compares two web container model objects attribute by attribute and gathers the differences into
 * one ObjectCompareResults tree. compareObject lets the superclass fill the results with the
 * inherited attributes, then runs one compareAttribute_ method per container attribute; each adds
 * an entry under its attribute name only when the two sides differ. Scalar values become
 * PrimitiveCompareResults. The session tuning object and each HTTP transport entry are handed to
 * compare classes created by reflection and compared recursively, all sharing one
 * TwoDimensionalMap of pairs already visited. similarObject (name, then managed system name) and
 * hasNotNullAttr serve callers that pair up containers, as this class does with transports.
 * Exceptions are logged and swallowed, so a failing attribute only drops its own entry.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEWebContainerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** 
 * The Class WebSphereWebContainerCompare extends from J2EEWebContainerCompare class.
 * compare attributes for this class
 * and for all the attributes that this class extends from
 */
public class WebSphereWebContainerCompare extends J2EEWebContainerCompare {
    
    private static Logger logger = LogFactory.getLogger(WebSphereWebContainerCompare.class);
    
    /**
     * Container this comparer speaks for, filled by the one-argument constructor or by
     * setOriginalObject. Every method in the class reads it through getOriginalObject and casts
     * the result to WebSphereWebContainer. When it is null, the compare methods fail inside their
     * try blocks and only log the exception.
     */
    private WebSphereWebContainer originalObject = null;
    
    
    
    /**
     * Wraps an existing container directly. The HTTP transport matching in this class uses the
     * same style of constructor on WebSphereHTTPTransportCompare to build one-sided results.
     */
    public WebSphereWebContainerCompare(WebSphereWebContainer c) {
        
        this.originalObject = c;
        
    }
    
    /**
     * Leaves the container null, so setOriginalObject must be called before any comparison.
     * Compare objects created through Class.forName(...).newInstance(), as done in this file for
     * nested values, need such a no-argument constructor.
     */
    public WebSphereWebContainerCompare() {
    }
    
    /**
     * The cast throws ClassCastException for any model object that is not a WebSphereWebContainer,
     * so a comparer for the wrong type fails here at setup rather than later during a compare.
     */
    @Override
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
        originalObject = (WebSphereWebContainer) mo;
    }
    
    /**
     * The returned object is the field set above, typed as the general ModelObject so that callers
     * working through ICompare can reach it.
     */
    @Override
    public com.seldelor.platform.model.ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * Two comparers are equal when their wrapped objects carry equal GUIDs. Attribute values play
     * no part in this. A non-ICompare argument, a null object or a null GUID on this side raises
     * an exception, which is caught and turns into false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            // A failed cast lands in the catch below, so comparing against an arbitrary object
            // yields false instead of throwing.
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the GUID so that comparers equal under equals share a hash code and can act as keys,
     * for example in the refMap of pairs already compared.
     */
    @Override
    public int hashCode()
    {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            // Used when there is no wrapped object or no GUID. In that case equals also returns
            // false for this comparer.
            return super.hashCode();
        }
    }
    
    @Override
    public String toString() {
        try {
            // Shows the concrete comparer class and the GUID; compareObject logs this text as the
            // left and right "guid" of a pair.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Decides whether two containers stand for the same container, so that their attributes should
     * be compared against each other. The name is tried first and managedSystemName second, and
     * the first attribute that is present and equal on both sides returns true. For example, names
     * "a" and "b" with managed system name "m" on both sides gives true through the second check.
     * Names "a" and "b" with one side lacking a managed system name gives false.
     */
    @Override
    public boolean similarObject(ICompare obj) {
        
        // A null partner is never similar. Callers that pair up lists then treat the entry as
        // present on one side only.
        if (obj == null) return false;
        
        // Only for the debug line: a missing GUID or a broken partner is logged here and does not
        // change the outcome, because the checks below catch their own failures.
        try {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        boolean notSimilar = false;
        
        logger.debug("attribute name: " + "name");
        // notSimilar starts false, so this first check always runs. The guard keeps the same shape
        // as the second check, which runs after a reset.
        if (!notSimilar) {
            try {
                
                Object left = null;
                Object right = null;
                
                // An attribute is read only when its has-flag is set, so an unset name stays null
                // here. If obj wraps a different model type, the cast throws and the catch marks
                // this attribute as not similar.
                if (((WebSphereWebContainer) (getOriginalObject())).hasName()) {
                    left = ((WebSphereWebContainer) (getOriginalObject())).getName();
                    logger.debug("left" + "=" + left);
                }
                
                if (((WebSphereWebContainer) (obj.getOriginalObject())).hasName()) {
                    right = ((WebSphereWebContainer) (obj.getOriginalObject())).getName();
                    logger.debug("right" + "=" + right);
                }
                
                // A side without a value counts as a mismatch, so two containers that both lack a
                // name are never paired by name. They can still pair through managedSystemName.
                if (left == null || right == null) {
                    notSimilar = true;
                    
                } else {
                    
                    if (!left.equals(right)) {
                        notSimilar = true;
                        
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                // A failure while reading or comparing counts as a mismatch for this attribute
                // only; the managedSystemName check below still gets its turn.
                notSimilar = true;
            }
            logger.debug("notSimilar" + "=" + notSimilar);
            
        }
        if (!notSimilar ) {
            return true; // First element same
        } else {
            // Clears the failed name result so that the second attribute is judged on its own.
            notSimilar = false;
        }
        
        logger.debug("attribute name: " + "managedSystemName");
        if (!notSimilar) {
            try {
                
                Object left = null;
                Object right = null;
                
                if (((WebSphereWebContainer) (getOriginalObject())).hasManagedSystemName()) {
                    left = ((WebSphereWebContainer) (getOriginalObject())).getManagedSystemName();
                    logger.debug("left" + "=" + left);
                }
                
                if (((WebSphereWebContainer) (obj.getOriginalObject())).hasManagedSystemName()) {
                    right = ((WebSphereWebContainer) (obj.getOriginalObject())).getManagedSystemName();
                    logger.debug("right" + "=" + right);
                }
                
                // Same rule as for the name: both sides must be set and equal by equals.
                if (left == null || right == null) {
                    notSimilar = true;
                    
                } else {
                    
                    if (!left.equals(right)) {
                        notSimilar = true;
                        
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar" + "=" + notSimilar);
            
        }
        if (!notSimilar ) {
            return true; // Second element same
        }
        
        // Neither identifying attribute matched, so the two containers are treated as different
        // containers.
        return false; // None of the elements same
        
    }
    /**
     * Pairs up the two HTTP transport arrays and stores the outcome under "HTTPTransports" in
     * results. Entries that exist on one side only become one-sided results. Entries paired with a
     * similar partner contribute their nested differences, and identical pairs contribute nothing.
     * includeDynamic, includeDeep and refMap are passed on to the nested compareObject and
     * hasNotNullAttr calls.
     */
    void compareAttribute_HTTPTransports(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the execution-time debug line at the end, which covers the whole matching
        // step including any failure.
        long starttime = System.currentTimeMillis();
        // Collects every outcome for this attribute. It is attached to results only if it ends up
        // holding something.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
            
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A failure while reading either array leaves that side null, and the branches below then
        // treat that side as empty.
        try {
            
            if (((WebSphereWebContainer) this.getOriginalObject()).hasHTTPTransports()) {
                leftArray = ((WebSphereWebContainer) this.getOriginalObject()).getHTTPTransports();
            }
            
            if (((WebSphereWebContainer) obj.getOriginalObject()).hasHTTPTransports()) {
                rightArray = ((WebSphereWebContainer) obj.getOriginalObject()).getHTTPTransports();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
            
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            // Four cases follow: both sides empty (nothing recorded), only the right filled, only
            // the left filled, or both filled (full pairing). A null array and a zero-length array
            // are handled alike.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // nothing to compare on either side
            } else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
                
                // With no left entries, every right transport is recorded as left-missing; for
                // example, two right entries give two right-only results.
                for (int i=0; i<rightArray.length; i++) {
                    compareRight = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport) rightArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "HTTPTransports" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ));
                }
                
            } else if (leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0)) {
                
                // The mirror case: every left transport is recorded with a null right side.
                for (int i=0; i<leftArray.length; i++) {
                    compareLeft = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport) leftArray[i]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "HTTPTransports" + ", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null ));
                }
                
            } else {
                logger.debug("HTTPTransports" + "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare)" + "leftArray lengh="+leftArray.length + "; rightArray length="+rightArray.length);
                
                // Copies into lists so that entries can be removed as they are paired. After the
                // loops, whatever is left in rightList is exactly the set of unmatched right
                // entries.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                
                // Walks from the last index down, so removing the current left entry does not
                // shift the entries at lower indices that are still to be visited. Each right
                // entry can be paired at most once, because it is removed from rightList when it
                // is used.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The model interface of the left entry, as reported by InterfaceIntrospector.
                    // It decides which compare class handles the pair and is the name reported in
                    // any class-type difference.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        
                        // An identical pair is removed from both lists and records nothing, since
                        // there is no difference to report.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                        
                            leftList.remove(left);
                            rightList.remove(right);
                            
                            matchFound = true;
                            break;
                        }
                        {
                            // This block runs only when the two entries are not the same object,
                            // because the branch above always breaks. If the pair proves not
                            // similar, the inner loop moves on to the next right entry.
                            logger.trace("(" + "HTTPTransports" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            
                            // The returned map holds a case number as its key and the compare
                            // class name to use as its value. Only the first key is read, so the
                            // code relies on the map holding one entry. An empty map would make
                            // iter.next() throw, and that exception ends the whole pairing in the
                            // catch at the bottom.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport");
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            
                            // Both sides get the same compare class, so compareObject compares
                            // them over one shared attribute set, even when their actual model
                            // types differ.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            
                            logger.debug("(" + "HTTPTransports" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            
                            // Only a similar pair is compared and consumed. A dissimilar one
                            // leaves both entries in their lists, so the right entry stays
                            // available to later left entries.
                            if (compareLeft.similarObject(compareRight)) {
                                {
                                    logger.debug("****** calling compareObject for attribute "+"HTTPTransports");
                                    // Recursive comparison that shares refMap, so a pair reached
                                    // again through nested references returns at once and does not
                                    // recurse further.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                            
                                    // A non-empty result already carries the differences. The
                                    // class-type checks below run only when the shared compare
                                    // class found none, because then a difference of type could
                                    // otherwise go unreported.
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                    
                                    // diff records whether the more specific side holds any
                                    // attribute the shared compare class did not look at. sClass
                                    // and supers track the interface walk, rootCls is the other
                                    // side's interface, and ctd keeps the walk going.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    Class sClass = null;
                                    Class rootCls = null;
                                    boolean ctd = false;
                                    Class[] supers = null;
                                    switch (compareCase.intValue()) {
                                        // The logged label COMPARE_SAME_CLASS_TYPE: both sides
                                        // have one type and the empty result stands, so nothing is
                                        // recorded.
                                        case 1:
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Labeled COMPARE_LEFT_IS_SUPER_CLASS_TYPE: the right
                                        // entry is the more specific one. It is first checked with
                                        // the compare class of its own actual interface. If that
                                        // finds any attribute set, the pair is recorded with an
                                        // "Object Class Type" entry holding both interface names.
                                        case 2:
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                        
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            
                                            } else {
                                                // Nothing was set at the right's own level, so the
                                                // walk moves up the right's interfaces toward the
                                                // left's interface. Each interface that is still
                                                // assignable to the left type is checked with its
                                                // own compare class; when a compare class checks
                                                // only its own attributes, as this class does, this
                                                // reaches the levels in between.
                                                sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                rootCls = Class.forName(leftActualClass.getName());
                                                ctd = true;
                                                while (ctd) {
                                                    // Each pass reads the interfaces of the interface
                                                    // reached last. Example: right R extends M, M
                                                    // extends L, and left is L. The first pass sees M,
                                                    // checks it and sets sClass to M. The next pass sees
                                                    // L, which equals the root, logs the warning and
                                                    // stops.
                                                    supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                        // Reaching the left's own interface without a
                                                        // difference means both objects hold equal values
                                                        // and differ only in type; this is logged as
                                                        // unexpected and nothing is recorded.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    } else {
                                                            // sClass moves to this interface even when it is not
                                                            // assignable, so the next pass of the while loop
                                                            // climbs from the last interface visited.
                                                            sClass = supers[i];
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject) right);
                                                            
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            } else {
                                                                // If no interface at this level is assignable to the
                                                                // left type, the walk stops after the last one with
                                                                // a warning.
                                                                if (i==supers.length-1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                
                                                                }
                                                            
                                                            }
                                                            // The first level with a set attribute records the
                                                            // class-type difference, attaches r to the array
                                                            // results and ends both loops.
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            
                                                                arrayCmp.addNestedResultsMatch(r);;
                                                                ctd = false;
                                                                break;
                                                            
                                                            }
                                                        }
                                                    }
                                                
                                                }
                                            }
                                            break;
                                        // Labeled COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: the mirror of
                                        // the case above. The left entry is the more specific one,
                                        // so it is checked first at its own interface and then up
                                        // through its interfaces toward the right's interface.
                                        case 3:
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                        
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            
                                            } else {
                                                sClass = leftActualClass;
                                                
                                                logger.trace("sClass name: " + sClass.getName());
                                                
                                                rootCls = Class.forName(rightActualClass.getName());
                                                ctd = true;
                                                while (ctd) {
                                                    
                                                    supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                    
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                        
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject) left);
                                                            
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            } else {
                                                                if (i==supers.length-1) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);;
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                        
                                                    } // find interface
                                                } // while
                                            }
                                            break;
                                        // Labeled COMPARE_SIBLING_CLASS_TYPE: neither type is
                                        // above the other, so each side is checked with the
                                        // compare class of its own interface, left first. A set
                                        // attribute on either side records the class-type
                                        // difference. If neither side has one, only a warning is
                                        // logged.
                                        case 4:
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);;
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);;
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        // Cases 5 and 6 only log a warning and record nothing; the
                                        // pair is still consumed below.
                                        case 5:
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        default:
                                            break;
                                    }
                                    
                                    }
                                    
                                    // A similar pair is removed from both lists whether or not a
                                    // difference was recorded. This ends the search for this left
                                    // entry and stops either entry from being paired again.
                                    logger.debug("(" + "HTTPTransports" + "similar object found.  shrinking list.");
                                    
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);
                                    
                                    matchFound = true;
                                break;
                                }
                                
                            }
                        }
                        
                    }
                    
                    // No right entry was identical or similar, so this left transport is reported
                    // as missing on the right.
                    if (! matchFound) {
                        compareLeft = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport) left);
                                                
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "HTTPTransports" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null ));
                    }
                    
                }
                logger.debug("(" + "HTTPTransports" + ") leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
                
                // Right entries that no left entry claimed are reported as missing on the left, in
                // descending index order.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "HTTPTransports" + ", left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject() ));
                }
                
            }
        } catch (Exception e) {
            // A failure partway through is only logged. Results gathered before it still reach
            // results below, and entries not yet visited are left out.
            logger.error(e.toString(), e);
        }
        // An empty arrayCmp adds nothing, so equal transport lists leave no "HTTPTransports" key
        // at all.
        if (!arrayCmp.isEmpty()) results.addNestedResults("HTTPTransports", arrayCmp);
                long endtime = System.currentTimeMillis();
        logger.debug("array comparison for HTTPTransports" + "(" + "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare" + ") exec time: " + (endtime-starttime));
    }

    /**
     * Compares a single value attribute. Unset or null on both sides records nothing. Set on one
     * side only records the value against null, for example ("default_host", null). Set on both
     * sides records both values only when equals says they differ.
     */
    void compareAttribute_defaultVirtualHostName(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereWebContainer) this.getOriginalObject()).hasDefaultVirtualHostName()) {
                left = ((WebSphereWebContainer) this.getOriginalObject()).getDefaultVirtualHostName();
                logger.debug("left" + "=" + left);
            }
            
            if (((WebSphereWebContainer) obj.getOriginalObject()).hasDefaultVirtualHostName()) {
                right = ((WebSphereWebContainer) obj.getOriginalObject()).getDefaultVirtualHostName();
                logger.debug("right" + "=" + right);
            }
            
            // At least one side has a value; the branches below record the one-sided cases before
            // comparing with equals.
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("defaultVirtualHostName", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("defaultVirtualHostName", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "defaultVirtualHostName");
                        results.addNestedResults("defaultVirtualHostName", new PrimitiveCompareResults(left, right)); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares a boolean that is read only when its has-flag is set. An unset side is reported as
     * null, not as false, so "unset" and "false" stay distinct; for example, left set to true and
     * right unset gives (TRUE, null).
     */
    void compareAttribute_enableServletCaching(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            
            boolean left = ((WebSphereWebContainer) this.getOriginalObject()).hasEnableServletCaching() ;
            boolean right = ((WebSphereWebContainer) obj.getOriginalObject()).hasEnableServletCaching() ;
            
            if (left || right) {
                
                if (!left && right) {
                    results.addNestedResults("enableServletCaching", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getEnableServletCaching())));
                } else if (left && !right) {
                    results.addNestedResults("enableServletCaching", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getEnableServletCaching()), null));
                } else {
                    // Both sides are set, so the raw booleans are compared; left true and right
                    // false records (TRUE, FALSE).
                    if (((WebSphereWebContainer) this.getOriginalObject()).getEnableServletCaching() !=  ((WebSphereWebContainer) obj.getOriginalObject()).getEnableServletCaching()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "enableServletCaching");
                    results.addNestedResults("enableServletCaching", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getEnableServletCaching()), Boolean.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getEnableServletCaching()))); // Simple attributes
                }
                
            }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same rule as defaultVirtualHostName: presence is judged by the has-flag and a null value,
     * and values by equals.
     */
    void compareAttribute_sessionAffinityFailoverServer(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            if (((WebSphereWebContainer) this.getOriginalObject()).hasSessionAffinityFailoverServer()) {
                left = ((WebSphereWebContainer) this.getOriginalObject()).getSessionAffinityFailoverServer();
                logger.debug("left" + "=" + left);
            }
            
            if (((WebSphereWebContainer) obj.getOriginalObject()).hasSessionAffinityFailoverServer()) {
                right = ((WebSphereWebContainer) obj.getOriginalObject()).getSessionAffinityFailoverServer();
                logger.debug("right" + "=" + right);
            }
            
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sessionAffinityFailoverServer", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sessionAffinityFailoverServer", new PrimitiveCompareResults(left, null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "sessionAffinityFailoverServer");
                        results.addNestedResults("sessionAffinityFailoverServer", new PrimitiveCompareResults(left, right)); 
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares an int guarded by its has-flag. Left 30 and right 60 records (30, 60), boxed
     * through Integer.valueOf. Left set and right unset records (30, null). Equal values record
     * nothing.
     */
    void compareAttribute_sessionAffinityTimeout(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            
            boolean left = ((WebSphereWebContainer) this.getOriginalObject()).hasSessionAffinityTimeout() ;
            boolean right = ((WebSphereWebContainer) obj.getOriginalObject()).hasSessionAffinityTimeout() ;
            
            if (left || right) {
                
                if (!left && right) {
                    results.addNestedResults("sessionAffinityTimeout", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getSessionAffinityTimeout())));
                } else if (left && !right) {
                    results.addNestedResults("sessionAffinityTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getSessionAffinityTimeout()), null));
                } else {
                    if (((WebSphereWebContainer) this.getOriginalObject()).getSessionAffinityTimeout() !=  ((WebSphereWebContainer) obj.getOriginalObject()).getSessionAffinityTimeout()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "sessionAffinityTimeout");
                    results.addNestedResults("sessionAffinityTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getSessionAffinityTimeout()), Integer.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getSessionAffinityTimeout()))); // Simple attributes
                }
                
            }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Compares the single nested session tuning object. A value on one side only is recorded as a
     * one-sided ObjectCompareResults. Two values are compared recursively through the compare
     * class picked for their types, and an empty result falls back to the class-type checks used
     * for transports. Both sides unset records nothing.
     */
    void compareAttribute_sessionTuningParams(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            
            Object left = null;
            Object right = null;
            
            if (((WebSphereWebContainer) this.getOriginalObject()).hasSessionTuningParams()) {
                left = ((WebSphereWebContainer) this.getOriginalObject()).getSessionTuningParams();
                logger.debug("left" + "=" + left);
            }
             
            if (((WebSphereWebContainer) obj.getOriginalObject()).hasSessionTuningParams()) {
                right = ((WebSphereWebContainer) obj.getOriginalObject()).getSessionTuningParams();
                logger.debug("right" + "=" + right);
            }
            
            // The one-sided cases are handled first, so the reflective comparison below always has
            // both objects present.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "sessionTuningParams");
                results.addNestedResults("sessionTuningParams", new ObjectCompareResults(null, right)); // Composite objects
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "sessionTuningParams");
                results.addNestedResults("sessionTuningParams", new ObjectCompareResults(left, null)); // Composite objects
            } else if (left != null || right != null) {
            
            // Identical objects record nothing and skip the costly comparison.
            if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                
                // The first key is the case number and its value the compare class name, as in the
                // transport pairing. An empty map throws here and the attribute is skipped by the
                // catch at the end.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams");
                
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer) iter.next();
                String compareClassName = (String) compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                
                // Both objects are wrapped in the same compare class so that compareObject
                // compares one attribute set on both sides.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                
                {
                    logger.debug("****** calling compareObject for attribute "+"sessionTuningParams");
                    // Unlike the transport pairing, there is no similarObject check: one value
                    // faces one value, so they are always compared.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    
                    if (!r.isEmpty()) {
                        results.addNestedResults("sessionTuningParams", r);
                    } else {
                    
                    // Runs only when the shared compare class found no difference. It checks
                    // whether the more specific object holds attributes beyond that class, and if
                    // so records an "Object Class Type" entry with both interface names.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    
                    Class sClass = null;
                    Class rootCls = null;
                    boolean ctd = false;
                    Class[] supers = null;
                    switch (compareCase.intValue()) {
                        case 1:
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        // The right object is the more specific one. It is checked at its own
                        // interface first, then up through its interfaces toward the left's
                        // interface, as in the transport case; the first set attribute records the
                        // type difference under "sessionTuningParams".
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                
                            
                                results.addNestedResults("sessionTuningParams", r); 
                            } else {
                                sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                rootCls = Class.forName(leftActualClass.getName());
                                ctd = true;
                                while (ctd) {
                                    supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                            
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                
                                                }
                                            
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            
                                                results.addNestedResults("sessionTuningParams", r);
                                                ctd = false;
                                                break;
                                            
                                            }
                                        }
                                    }
                                
                                }
                            }
                            break;
                        // The mirror case: the left object is the more specific one, and the walk
                        // climbs the left's interfaces toward the right's interface.
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                        
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("sessionTuningParams", r);
                            } else {
                                sClass = leftActualClass;
                                
                                logger.trace("sClass name: " + sClass.getName());
                                
                                rootCls = Class.forName(rightActualClass.getName());
                                ctd = true;
                                while (ctd) {
                                    
                                    supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                    
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            sClass = supers[i];
                                        
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                            
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("sessionTuningParams", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                        
                                    } // find interface
                                } // while
                            }
                            break;
                        // Sibling types: each side is checked with the compare class of its own
                        // interface, left first, and a set attribute on either side records the
                        // type difference.
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("sessionTuningParams", r);
                            } else {
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sessionTuningParams", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        // Both of these cases log a warning and record nothing, so the attribute
                        // then shows no difference.
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" + " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default:
                            break;
                    }
                    
                    }
                }
                
            }
            }
        } catch (Exception e) {
            // Any failure, including in reflective creation or in the nested compare, drops the
            // "sessionTuningParams" entry and leaves the other attributes unaffected.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Int attribute compared like sessionAffinityTimeout: presence comes from the has-flag, and
     * values are compared with != once both sides are set.
     */
    void compareAttribute_threadPoolInactivityTimeoutMsecs(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            
            boolean left = ((WebSphereWebContainer) this.getOriginalObject()).hasThreadPoolInactivityTimeoutMsecs() ;
            boolean right = ((WebSphereWebContainer) obj.getOriginalObject()).hasThreadPoolInactivityTimeoutMsecs() ;
            
            if (left || right) {
                
                if (!left && right) {
                    results.addNestedResults("threadPoolInactivityTimeoutMsecs", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs())));
                } else if (left && !right) {
                    results.addNestedResults("threadPoolInactivityTimeoutMsecs", new PrimitiveCompareResults(Integer.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs()), null));
                } else {
                    if (((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs() !=  ((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "threadPoolInactivityTimeoutMsecs");
                    results.addNestedResults("threadPoolInactivityTimeoutMsecs", new PrimitiveCompareResults(Integer.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs()), Integer.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs()))); // Simple attributes
                }
                
            }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Boolean attribute compared like enableServletCaching; an unset side is reported as null.
     */
    void compareAttribute_threadPoolIsGrowable(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            
            boolean left = ((WebSphereWebContainer) this.getOriginalObject()).hasThreadPoolIsGrowable() ;
            boolean right = ((WebSphereWebContainer) obj.getOriginalObject()).hasThreadPoolIsGrowable() ;
            
            if (left || right) {
                
                if (!left && right) {
                    results.addNestedResults("threadPoolIsGrowable", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolIsGrowable())));
                } else if (left && !right) {
                    results.addNestedResults("threadPoolIsGrowable", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolIsGrowable()), null));
                } else {
                    if (((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolIsGrowable() !=  ((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolIsGrowable()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "threadPoolIsGrowable");
                    results.addNestedResults("threadPoolIsGrowable", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolIsGrowable()), Boolean.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolIsGrowable()))); // Simple attributes
                }
                
            }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Int attribute with the same presence rule; left 50 and right 100 records (50, 100).
     */
    void compareAttribute_threadPoolMaximumSize(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            
            boolean left = ((WebSphereWebContainer) this.getOriginalObject()).hasThreadPoolMaximumSize() ;
            boolean right = ((WebSphereWebContainer) obj.getOriginalObject()).hasThreadPoolMaximumSize() ;
            
            if (left || right) {
                
                if (!left && right) {
                    results.addNestedResults("threadPoolMaximumSize", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolMaximumSize())));
                } else if (left && !right) {
                    results.addNestedResults("threadPoolMaximumSize", new PrimitiveCompareResults(Integer.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolMaximumSize()), null));
                } else {
                    if (((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolMaximumSize() !=  ((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolMaximumSize()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "threadPoolMaximumSize");
                    results.addNestedResults("threadPoolMaximumSize", new PrimitiveCompareResults(Integer.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolMaximumSize()), Integer.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolMaximumSize()))); // Simple attributes
                }
                
            }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Int attribute with the same presence rule; equal values on both sides record nothing.
     */
    void compareAttribute_threadPoolMinimumSize(WebSphereWebContainerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            
            boolean left = ((WebSphereWebContainer) this.getOriginalObject()).hasThreadPoolMinimumSize() ;
            boolean right = ((WebSphereWebContainer) obj.getOriginalObject()).hasThreadPoolMinimumSize() ;
            
            if (left || right) {
                
                if (!left && right) {
                    results.addNestedResults("threadPoolMinimumSize", new PrimitiveCompareResults(null, Integer.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolMinimumSize())));
                } else if (left && !right) {
                    results.addNestedResults("threadPoolMinimumSize", new PrimitiveCompareResults(Integer.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolMinimumSize()), null));
                } else {
                    if (((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolMinimumSize() !=  ((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolMinimumSize()) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare" + " - Diff = " + "threadPoolMinimumSize");
                    results.addNestedResults("threadPoolMinimumSize", new PrimitiveCompareResults(Integer.valueOf(((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolMinimumSize()), Integer.valueOf(((WebSphereWebContainer) obj.getOriginalObject()).getThreadPoolMinimumSize()))); // Simple attributes
                }
                
            }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Entry point for a fresh comparison: a new, empty TwoDimensionalMap means no pair counts as
     * already visited.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this container with o and returns the results tree. The superclass fills the
     * inherited attributes first, then each container attribute adds its entry in a fixed order.
     * Nested compares of transports and session tuning parameters share refMap.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // Interface names are taken for the log line only. A null original object on either side
        // throws here, before the try block, so that failure reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // A pair that is already recorded returns a result holding only the two objects and no
        // nested differences. This stops endless recursion through references that point back to
        // each other. o is not cast there, so an o of another compare type gets it too.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        // The returned values are discarded; both calls run before the superclass comparison
        // starts.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The results object created by the superclass becomes the container that every
        // compareAttribute_ method below adds to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        WebSphereWebContainerCompare obj;
        try {
            // A partner that is not a container comparer gets only the superclass comparison of
            // the shared attributes.
            obj = (WebSphereWebContainerCompare) o;
        }
        catch (Exception ex ) {
            return results;
        }
         
        // Each call adds at most one entry under its attribute name and catches its own failures,
        // so one bad attribute does not stop the ones after it.
        compareAttribute_HTTPTransports(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_defaultVirtualHostName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_enableServletCaching(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sessionAffinityFailoverServer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sessionAffinityTimeout(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sessionTuningParams(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_threadPoolInactivityTimeoutMsecs(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_threadPoolIsGrowable(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_threadPoolMaximumSize(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_threadPoolMinimumSize(obj, results, includeDynamic, includeDeep, refMap);
        
        return results;
    }
    
    /**
     * Reports whether any attribute declared at this container level is set. Inherited attributes
     * are not consulted. Attributes are tested in the same order as compareObject, and the first
     * set one returns true at once. A non-empty array or a non-null object counts as set, and a
     * boolean or int counts when its has-flag alone is true, whatever its value.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((WebSphereWebContainer) this.getOriginalObject())); 
        
        try {
            // The has-flag alone is not enough for the array: a null or zero-length transport
            // array still counts as unset.
            if (((WebSphereWebContainer) this.getOriginalObject()).hasHTTPTransports()) {
                logger.trace("HTTPTransports" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getHTTPTransports()); 
                
                logger.trace("HTTPTransports" + " array length" + "=" + (((WebSphereWebContainer) this.getOriginalObject()).getHTTPTransports() == null ? null : ((WebSphereWebContainer) this.getOriginalObject()).getHTTPTransports().length)); 
                // The empty branch deliberately falls through to the next attribute.
                if (((WebSphereWebContainer) this.getOriginalObject()).getHTTPTransports() == null || ((WebSphereWebContainer) this.getOriginalObject()).getHTTPTransports().length == 0) {
                
                } else {
                    foundNotNullAttr = true;
                    logger.trace("HTTPTransports" + " is not null"); 
                
                    return foundNotNullAttr;
                }
            }
            if (!foundNotNullAttr) {
                // A string that is flagged but null counts as unset.
                if (((WebSphereWebContainer) this.getOriginalObject()).hasDefaultVirtualHostName()) {
                    logger.trace("defaultVirtualHostName" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getDefaultVirtualHostName());
                    if (((WebSphereWebContainer) this.getOriginalObject()).getDefaultVirtualHostName() == null) {
                    } else { // Simple attribute
                        foundNotNullAttr = true;
                        logger.trace("defaultVirtualHostName" + " is not null");
                        return foundNotNullAttr;
                    }
                }
            }
            if (!foundNotNullAttr) {
                // For primitives the flag decides: a flag set on a value of false still makes the
                // container count as having a set attribute.
                if (((WebSphereWebContainer) this.getOriginalObject()).hasEnableServletCaching()) {
                    logger.trace("enableServletCaching" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getEnableServletCaching());
                
                    foundNotNullAttr = true;
                    logger.trace("enableServletCaching" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (!foundNotNullAttr) {
                if (((WebSphereWebContainer) this.getOriginalObject()).hasSessionAffinityFailoverServer()) {
                    logger.trace("sessionAffinityFailoverServer" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getSessionAffinityFailoverServer());
                    if (((WebSphereWebContainer) this.getOriginalObject()).getSessionAffinityFailoverServer() == null) {
                    } else { // Simple attribute
                        foundNotNullAttr = true;
                        logger.trace("sessionAffinityFailoverServer" + " is not null");
                        return foundNotNullAttr;
                    }
                }
            }
            if (!foundNotNullAttr) {
                if (((WebSphereWebContainer) this.getOriginalObject()).hasSessionAffinityTimeout()) {
                    logger.trace("sessionAffinityTimeout" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getSessionAffinityTimeout());
                
                    foundNotNullAttr = true;
                    logger.trace("sessionAffinityTimeout" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (!foundNotNullAttr) {
                // A set, non-null session tuning object counts as set without looking inside it.
                if (((WebSphereWebContainer) this.getOriginalObject()).hasSessionTuningParams()) {
                    logger.trace("sessionTuningParams" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getSessionTuningParams());
                    if (((WebSphereWebContainer) this.getOriginalObject()).getSessionTuningParams() == null) {
                    } else if (((WebSphereWebContainer) this.getOriginalObject()).getSessionTuningParams() !=null) {
                        foundNotNullAttr = true; // Complex object
                        logger.trace("sessionTuningParams" + " is not null");
                        return foundNotNullAttr;
                    }
                }
            }
            if (!foundNotNullAttr) {
                // Like the other int attributes, a flagged value of 0 still counts as set.
                if (((WebSphereWebContainer) this.getOriginalObject()).hasThreadPoolInactivityTimeoutMsecs()) {
                    logger.trace("threadPoolInactivityTimeoutMsecs" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolInactivityTimeoutMsecs());
                
                    foundNotNullAttr = true;
                    logger.trace("threadPoolInactivityTimeoutMsecs" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (!foundNotNullAttr) {
                if (((WebSphereWebContainer) this.getOriginalObject()).hasThreadPoolIsGrowable()) {
                    logger.trace("threadPoolIsGrowable" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolIsGrowable());
                
                    foundNotNullAttr = true;
                    logger.trace("threadPoolIsGrowable" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (!foundNotNullAttr) {
                if (((WebSphereWebContainer) this.getOriginalObject()).hasThreadPoolMaximumSize()) {
                    logger.trace("threadPoolMaximumSize" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolMaximumSize());
                
                    foundNotNullAttr = true;
                    logger.trace("threadPoolMaximumSize" + " is not null");
                    return foundNotNullAttr;
                }
            }
            if (!foundNotNullAttr) {
                if (((WebSphereWebContainer) this.getOriginalObject()).hasThreadPoolMinimumSize()) {
                    logger.trace("threadPoolMinimumSize" + "=" + ((WebSphereWebContainer) this.getOriginalObject()).getThreadPoolMinimumSize());
                
                    foundNotNullAttr = true;
                    logger.trace("threadPoolMinimumSize" + " is not null");
                    return foundNotNullAttr;
                }
            }
        } catch (Exception e) {
            // Every true result returns inside the try, so an exception always ends with false,
            // even if a later attribute would have been set.
            logger.error(e.toString(), e);
        }
        // Reached with false when no attribute of this level is set, including a container with
        // every flag unset.
        return foundNotNullAttr;
    }
    
}
