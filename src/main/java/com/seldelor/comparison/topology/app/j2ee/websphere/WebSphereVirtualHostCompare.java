/*
 * Compares two WebSphereVirtualHost model objects attribute by attribute and collects the
 * differences as nested ObjectCompareResults. compareObject is the entry point: it records the
 * pair in refMap, then calls one compareAttribute_ method per attribute. Each of those reads both
 * sides through has/get pairs and adds a named entry only when a value differs or is present on
 * one side only. The four array attributes pair their elements first by identity and then by
 * similarObject, and compare each pair through a comparer class picked by name and created by
 * reflection. When a pair of elements of different model types shows no value differences,
 * hasNotNullAttr on a subtype's comparer decides whether the type difference is reported, and
 * setOriginalObject or the one-argument constructor must supply the host before any of this runs.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds a single WebSphereVirtualHost as the left side of every comparison. The right side is read
 * from another comparer through its getOriginalObject. The casts in this class throw when either
 * side holds some other model type, and the methods that catch exceptions turn that into a logged
 * error.
 */
public class WebSphereVirtualHostCompare extends ICompare
{
    /**
     * Static and shared by all instances. The catch blocks throughout log swallowed exceptions
     * here at error level and carry on, so a comparison step that failed shows up only in this log
     * and as a missing entry in the results.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereVirtualHostCompare.class);

    /**
     * The host this comparer stands for. It is null after the no-argument constructor until
     * setOriginalObject runs. In that state equals, hashCode, toString, similarObject and
     * hasNotNullAttr catch the NullPointerException from their first dereference and fall back.
     */
    private WebSphereVirtualHost originalObject = null;

    /**
     * Wraps the given host directly. The array comparisons in this file use the same pattern with
     * their element comparers, reading an element back through getOriginalObject.
     */
    public WebSphereVirtualHostCompare(WebSphereVirtualHost originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null. A public no-argument constructor is what
     * Class.forName(...).newInstance() needs, and that is how this file builds the comparers it
     * picks by name. An instance made this way needs setOriginalObject before use.
     */
    public WebSphereVirtualHostCompare() {
    }

    /**
     * The downcast throws ClassCastException for any model object that is not a
     * WebSphereVirtualHost, and nothing here catches it. A reflective caller that pairs a comparer
     * class with an object therefore has to pick a matching class.
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (WebSphereVirtualHost) mo;
    }

    /**
     * Returns the host typed as ModelObject to satisfy ICompare, which is why every attribute
     * method casts the result back to WebSphereVirtualHost.
     */
    @Override
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two comparers are equal when their original objects carry equal guids, whichever comparer
     * classes they are. Any exception yields false instead of propagating: o being null or not an
     * ICompare, either original being null, or a null guid on this side.
     */
    @Override
    public boolean equals(Object o)
    {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // The guid's own equals decides, so equality follows the guid value and not the
            // identity of the two model objects.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal comparers hash alike whenever the guid
     * can be read. Without a readable guid it falls back to the superclass hash.
     */
    @Override
    public int hashCode()
    {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Produces the class name plus the host's guid, which is the text the leftGuid and rightGuid
     * debug lines print. If the guid cannot be read it falls back to the superclass text.
     */
    @Override
    public String toString()
    {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether another comparer stands for the same host, using the name alone and ignoring
     * the guid: the two are similar only when both hosts have a name and the names are equal.
     * Example: names hostA and hostA give true, and hostA and hostB give false. A host without a
     * name is never similar to anything, not even to another nameless host.
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
        if (obj == null) { return false; }
        // This try guards only the debug line, whose guid reads can fail on a missing original. A
        // failure is logged and the name check still runs.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // Starts as similar; the name check below can only switch it to not similar.
        boolean notSimilar = false;

        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                // A side stays null when hasName is false. A name reported present but returned as
                // null is treated the same way by the test that follows.
                Object left = null;
                Object right = null;
                if ((((WebSphereVirtualHost)getOriginalObject()).hasName())) {
                     left = ((WebSphereVirtualHost)getOriginalObject()).getName();
                     logger.debug("left=" + left);
                }
                if (((WebSphereVirtualHost)obj.getOriginalObject()).hasName()) {
                     right = ((WebSphereVirtualHost)obj.getOriginalObject()).getName();
                     logger.debug("right=" + right);
                }
                // Either side missing makes the pair dissimilar.
                if (left == null || right == null) {
                    notSimilar = true;
                } else if (! left.equals(right)) {
                    notSimilar = true;
                } 
            } catch (Exception e) {
                // An exception while reading names sets notSimilar, so the pair is then reported as
                // not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);

        }

        // Returns true only when the name check left notSimilar unset.
        if (! notSimilar) {
            return true;
        } 

        return false;
    }

    /**
     * Compares the HTTPTransports arrays of the two hosts and adds one ArrayCompareResults under
     * the key HTTPTransports. That entry holds left-only elements, right-only elements, and the
     * results of matched pairs that differ. obj supplies the right-hand host; includeDynamic,
     * includeDeep and refMap are only handed on to the nested compareObject and hasNotNullAttr
     * calls. Nothing is added when no difference is found, and exceptions are logged, not thrown.
     */
    void compareAttribute_HTTPTransports(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Start time for the execution-time debug line at the end; it has no effect on the result.
        long starttime = System.currentTimeMillis();
        
        // Collects the entries for this attribute. It is attached to results only if something was
        // added, so equal arrays leave no HTTPTransports key.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[]leftArray = null;
        Object[]rightArray = null;
        
        // An array stays null when its has flag is false. If reading fails, the exception is
        // logged and whichever array was already read is kept, so the comparison below still runs
        // with the unread side treated as absent.
        try {
            if (((WebSphereVirtualHost)getOriginalObject()).hasHTTPTransports()) {
                 leftArray = ((WebSphereVirtualHost)getOriginalObject()).getHTTPTransports();
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasHTTPTransports()) {
                 rightArray = ((WebSphereVirtualHost)obj.getOriginalObject()).getHTTPTransports();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and zero-length arrays both count as absent, so an empty array on one side and
            // no attribute on the other produce no entry at all.
            if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
                // do nothing - case right is null and left is null
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // left is not null and right is null
                for (int li = 0; li < leftArray.length; li++) {
                    // Every left element, in array order, becomes a left-only entry. Each element
                    // is wrapped in a WebSphereHTTPTransportCompare and read back through
                    // getOriginalObject. An element of another type fails the cast and ends the
                    // loop in the outer catch.
                    compareLeft = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = HTTPTransports, right missing"); 
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // right is not null and left is null
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Mirror of the left-only loop: each right element becomes an entry with a
                    // null left side.
                    compareRight = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = HTTPTransports, left missing"); 
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else {
                // do compare 
                logger.debug("HTTPTransports" + "(" + WebSphereVirtualHostCompare.class.getName()+")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Working lists that shrink as elements are paired, so each element pairs with at
                // most one element on the other side. Whatever is still in rightList after the
                // loop is the right-only set.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // Walks the left elements from the last index down. For each one it scans the
                // right elements from the last index down and takes the first that is the same
                // object or is similar. Example: left [A, B] and right [B2, C], where B and B2 are
                // the same object and A is similar to neither. B is not similar to C, then pairs
                // with B2, and both are removed. A then finds only C and becomes left-only, and C
                // stays in rightList and becomes right-only.
                for (int li = leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    // The model interface of the left element, computed once per left element and
                    // reused for every right candidate and in the type checks of the switch below.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Elements judged the same object by CompareUtil.isSameObject are paired
                        // and dropped with no entry and no nested comparison. Counting down keeps
                        // the indices still to be visited valid as long as the removed element is
                        // the one at the current position.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(" + "HTTPTransports" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // Classifies how the two element types relate and names the comparer
                            // class to use. It is given the two interfaces and the name of the
                            // WebSphereHTTPTransport interface this attribute holds, and the
                            // result is read as a map from a case number to a comparer class name.
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport");
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();

                            // Only the first key the map yields is used as the case. An empty map
                            // makes next() throw NoSuchElementException; the outer catch logs it,
                            // and matching for this attribute ends with the entries added so far.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);                            

                            logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

                            // Both sides get a fresh instance of the same comparer class, built
                            // through its no-argument constructor, so the similarity test and the
                            // nested comparison run through one implementation. A class name that
                            // cannot be loaded or instantiated throws into the outer catch.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(" + "HTTPTransports" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Only similar pairs are compared and consumed. A dissimilar right
                            // element is skipped, and the scan moves to the next lower index.
                            if (compareLeft.similarObject(compareRight)) {

                                logger.debug("****** calling compareObject for attribute " + "HTTPTransports");
                                // refMap is handed on so that nested comparisons can recognise
                                // pairs already under comparison, as compareObject in this class
                                // does.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                
                                // Any difference inside the pair is recorded as a match entry, and
                                // the element types are then not examined further.
                                if (! r.isEmpty()) { 
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    // The two elements showed no value differences through the
                                    // shared comparer. When their types differ, the case decides
                                    // whether the element of the narrower type has any attribute
                                    // value set. If it does, an Object Class Type entry holding
                                    // both interface names is added to r, and r is recorded as a
                                    // match.
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    switch (compareCase.intValue()) {
                                    // Same type and no value differences: the pair is equal, and
                                    // nothing is recorded.
                                    case 1: 
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                        break;
                                    // The left element's type is a supertype of the right's. First
                                    // the comparer for the right's own type checks whether the
                                    // right element has any attribute set at all; if it has, the
                                    // pair is reported with an Object Class Type entry.
                                    case 2: 
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            // This break leaves the switch and skips the interface
                                            // walk below.
                                            break;
                                        }

                                        
                                        // No attribute was found through the right's own type. The
                                        // walk climbs the right type's interfaces toward the left
                                        // type, asking each intermediate interface's comparer
                                        // whether the right element has attribute values. The
                                        // first one that finds any produces an Object Class Type
                                        // entry and ends the walk.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        boolean ctd  = true; //continue to do
                                        // The left type looked up again by its name; the walk
                                        // stops on reaching an interface with this name.
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        while (ctd) {
                                            // Each pass of the while loop looks at the direct
                                            // superinterfaces of sClass in the order getInterfaces
                                            // returns them.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                // Reaching the left type itself means no
                                                // intermediate type had attribute values. The walk
                                                // ends with a warning, and nothing is recorded.
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } 

                                                // sClass moves to every interface examined. If the
                                                // for loop runs to the end without stopping, the
                                                // next while pass continues from the last
                                                // superinterface of this level.
                                                sClass = supers[i];

                                                // An interface that is not a subtype of the left
                                                // type is off the path and skipped. If it is the
                                                // last one at this level, the walk ends with a
                                                // warning.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    // An interface on the path between the two types:
                                                    // its comparer, looked up by the interface name, is
                                                    // pointed at the right element and asked whether any
                                                    // attribute is set.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                
                                                // Attribute values were found at this level. The
                                                // type difference is reported once, and both the for
                                                // loop and the while loop end.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }

                                            }
                                        }
                                        
                                        // Whether or not an entry was added, the pair counts as
                                        // matched below.
                                        break;
                                    // Mirror of case 2 with the sides swapped. The right type is
                                    // the supertype, so the left element is checked first through
                                    // its own type's comparer and then through the interfaces
                                    // between it and the right type.
                                    case 3: 
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                            
                                        // Reuses the walk variables declared in case 2, since all
                                        // cases of the switch share one block. Here the walk
                                        // starts at the left type and stops at the right type.
                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        ctd  = true; //continue to do
                                        rootCls = Class.forName(rightActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } 

                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);

                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                                    // The two types are siblings with no subtype relation. The
                                    // left element is checked through the comparer for its own
                                    // type, then the right element through its own. The first one
                                    // with any attribute set produces the Object Class Type entry.
                                    case 4: 
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 

                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        // Neither sibling has any attribute set, so apart from the
                                        // logged warning the pair counts as equal.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // A null case is logged as unexpected because absent and empty
                                    // arrays were split off before the loop. The pair still counts
                                    // as matched, with no entry.
                                    case 5: 
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    // Type relations the lookup does not support are logged and
                                    // otherwise treated as a match with no entry, as is any other
                                    // case number through default.
                                    case 6: 
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default: break;
                                    }
                                    
                                    
                                }
                                
                                // Reached for every similar pair, whatever the switch did: both
                                // elements leave their lists, and the scan for this left element
                                // stops.
                                logger.debug("(" + "HTTPTransports" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            // else try next one              
                        }
                    }
                    // No right element was the same object or similar, so the left element is
                    // reported with the right side missing. It is not removed from leftList; after
                    // the loop, leftList is read only for its size in the next log line.
                    if (matchFound == false) {
                        compareLeft = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = HTTPTransports, right missing"); 
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                
                logger.debug("(" + "HTTPTransports" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Every right element that no left element claimed becomes a right-only entry,
                // taken from the last index down.
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new WebSphereHTTPTransportCompare((WebSphereHTTPTransport)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = HTTPTransports, left missing"); 
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
                                              

            }
        } catch (Exception e) {
            // An exception anywhere in the matching is logged. Entries already added to arrayCmp
            // are kept and still attached below.
            logger.error(e.toString(), e);
        }
        
        // The nested key is the attribute name; an empty arrayCmp leaves no key behind.
        if (! arrayCmp.isEmpty()) { results.addNestedResults("HTTPTransports", arrayCmp); }
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "HTTPTransports" + "(" + WebSphereHTTPTransportCompare.class.getName()+") exec time: " + (endtime-starttime));

    }

    /**
     * Compares the bindAddresses arrays with the same matching as HTTPTransports. It uses
     * BindAddressCompare for one-sided and unmatched elements and the BindAddress interface name
     * for the comparer lookup. The result goes under bindAddresses only when something differs.
     */
    void compareAttribute_bindAddresses(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[]leftArray = null;
        Object[]rightArray = null;
        
        try {
            // A false has flag leaves the side null. A failure while reading keeps whatever was
            // already read and logs the error.
            if (((WebSphereVirtualHost)getOriginalObject()).hasBindAddresses()) {
                 leftArray = ((WebSphereVirtualHost)getOriginalObject()).getBindAddresses();
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasBindAddresses()) {
                 rightArray = ((WebSphereVirtualHost)obj.getOriginalObject()).getBindAddresses();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Null and zero-length are both treated as absent; pairing runs only when both sides
            // have elements.
            if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
                // do nothing - case right is null and left is null
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // left is not null and right is null
                for (int li = 0; li < leftArray.length; li++) {
                    // Left-only case: each element, cast to BindAddress, is recorded with a null
                    // right side in array order. A cast failure ends the loop in the outer catch.
                    compareLeft = new BindAddressCompare((BindAddress)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = bindAddresses, right missing"); 
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // right is not null and left is null
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Right-only case: each element is recorded with a null left side.
                    compareRight = new BindAddressCompare((BindAddress)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = bindAddresses, left missing"); 
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else {
                // do compare 
                logger.debug("bindAddresses" + "(" + WebSphereVirtualHostCompare.class.getName()+")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Paired elements are removed from these lists, so after the outer loop rightList
                // holds the right elements that no left element claimed.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // The outer loop counts down over the left elements, and the inner loop counts
                // down over the right elements still present. The first right element that is the
                // same object or is similar is taken.
                for (int li = leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Identical elements are consumed silently, with no nested comparison and
                        // no entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(" + "bindAddresses" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // The third argument names the BindAddress interface this attribute
                            // holds. The first map key is the compare case, and its value is the
                            // comparer class name.
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();

                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);                            

                            logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

                            // One comparer class serves both sides; a class that cannot be loaded
                            // throws into the outer catch and ends matching for bindAddresses.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(" + "bindAddresses" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A right element that is not similar is skipped; only a similar one
                            // is compared and consumed.
                            if (compareLeft.similarObject(compareRight)) {

                                logger.debug("****** calling compareObject for attribute " + "bindAddresses");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                
                                // Differences inside the pair go into the match bucket. Otherwise
                                // the switch below decides whether a type difference deserves an
                                // Object Class Type entry.
                                if (! r.isEmpty()) { 
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // Cases follow the log labels: 1 same type, 2 left is the
                                    // supertype, 3 right is the supertype, 4 siblings, 5 null, 6
                                    // unsupported. Only 2, 3 and 4 can add an entry.
                                    switch (compareCase.intValue()) {
                                    case 1: 
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                        break;
                                    case 2: 
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                        // The right element's own type is checked first; any
                                        // attribute set there reports the type difference without
                                        // walking the interfaces.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        
                                        // Interface walk from the right element's type up toward
                                        // the left type. Each intermediate interface's comparer is
                                        // asked about the right element, and the walk stops at the
                                        // left type or at the first interface that finds attribute
                                        // values.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        boolean ctd  = true; //continue to do
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } 

                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                                    case 3: 
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                        // Case 3 checks the left element through its own type
                                        // first, since here the left is the narrower type.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                            
                                        // Interface walk from the left element's type up toward
                                        // the right type, mirroring case 2.
                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        ctd  = true; //continue to do
                                        rootCls = Class.forName(rightActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } 

                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);

                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                                    case 4: 
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 

                                        // Siblings: the left element is checked through its own
                                        // type's comparer, and the right one only if the left had
                                        // nothing set.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    case 5: 
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: 
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default: break;
                                    }
                                    
                                    
                                }
                                
                                // Every similar pair is consumed here, whether or not anything was
                                // recorded for it.
                                logger.debug("(" + "bindAddresses" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            // else try next one              
                        }
                    }
                    // Unpaired left element: reported with the right side missing.
                    if (matchFound == false) {
                        compareLeft = new BindAddressCompare((BindAddress)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = bindAddresses, right missing"); 
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                
                logger.debug("(" + "bindAddresses" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Leftover right elements are reported with the left side missing.
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new BindAddressCompare((BindAddress)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = bindAddresses, left missing"); 
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
                                              

            }
        } catch (Exception e) {
            // Logged only; whatever was added to arrayCmp before the failure is still attached
            // below.
            logger.error(e.toString(), e);
        }
        
        // No bindAddresses key is added when no difference was found.
        if (! arrayCmp.isEmpty()) { results.addNestedResults("bindAddresses", arrayCmp); }
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "bindAddresses" + "(" + BindAddressCompare.class.getName()+") exec time: " + (endtime-starttime));

    }

    /**
     * Compares the configuredConnections arrays with the same pairing scheme as the other array
     * attributes. WebSphereConfiguredConnectionCompare wraps one-sided and unmatched elements, and
     * the WebSphereConfiguredConnection interface name goes to the comparer lookup. Nothing is
     * added under configuredConnections unless some element differs or lacks a partner.
     */
    void compareAttribute_configuredConnections(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[]leftArray = null;
        Object[]rightArray = null;
        
        try {
            // Each side is read only when its has flag is true; otherwise it stays null and counts
            // as absent.
            if (((WebSphereVirtualHost)getOriginalObject()).hasConfiguredConnections()) {
                 leftArray = ((WebSphereVirtualHost)getOriginalObject()).getConfiguredConnections();
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasConfiguredConnections()) {
                 rightArray = ((WebSphereVirtualHost)obj.getOriginalObject()).getConfiguredConnections();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Both sides empty or absent: no entry, and the elapsed-time log still runs.
            if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
                // do nothing - case right is null and left is null
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // left is not null and right is null
                for (int li = 0; li < leftArray.length; li++) {
                    // Only the left has elements: each is cast to WebSphereConfiguredConnection
                    // and recorded with a null right side.
                    compareLeft = new WebSphereConfiguredConnectionCompare((WebSphereConfiguredConnection)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = configuredConnections, right missing"); 
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // right is not null and left is null
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Only the right has elements: each is recorded with a null left side.
                    compareRight = new WebSphereConfiguredConnectionCompare((WebSphereConfiguredConnection)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = configuredConnections, left missing"); 
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else {
                // do compare 
                logger.debug("configuredConnections" + "(" + WebSphereVirtualHostCompare.class.getName()+")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Working lists for the pairing; every pairing removes one element from each, so
                // no element is paired twice.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // Counting down over both lists keeps the indices still to be visited valid when
                // the element removed is the one at the current position.
                for (int li = leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // The same object on both sides needs neither a nested comparison nor an
                        // entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(" + "configuredConnections" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // The lookup receives both element interfaces and the
                            // WebSphereConfiguredConnection interface name, and returns the case
                            // and the comparer class to use.
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection");
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();

                            // The case is the first key the map yields; an empty map throws
                            // NoSuchElementException into the outer catch.
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);                            

                            logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

                            // Fresh comparers of one class wrap the two elements, so their
                            // similarObject and compareObject decide the pairing.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(" + "configuredConnections" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A dissimilar right element is left in the list for later left
                            // elements; the scan moves on to the next lower index.
                            if (compareLeft.similarObject(compareRight)) {

                                logger.debug("****** calling compareObject for attribute " + "configuredConnections");
                                // The nested comparison of the pair; refMap carries the pairs
                                // already under comparison into it.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                
                                if (! r.isEmpty()) { 
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // With no value differences, the case decides whether the
                                    // narrower element type carries any attribute value, and only
                                    // then is an Object Class Type entry added.
                                    switch (compareCase.intValue()) {
                                    case 1: 
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                        break;
                                    // The left type is the supertype: the right element is checked
                                    // through its own type's comparer, then through the interfaces
                                    // between it and the left type.
                                    case 2: 
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        
                                        // Interface walk from the right type toward the left type,
                                        // ending at the left type or at the first intermediate
                                        // comparer that finds a set attribute.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        boolean ctd  = true; //continue to do
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } 

                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                                    // The right type is the supertype: the left element is checked
                                    // through its own type's comparer, then up its interfaces
                                    // toward the right type.
                                    case 3: 
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                            
                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        ctd  = true; //continue to do
                                        rootCls = Class.forName(rightActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } 

                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);

                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                                    // Siblings: each element is checked through its own type's
                                    // comparer, left first. With neither set, only a warning is
                                    // logged.
                                    case 4: 
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 

                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    case 5: 
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: 
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default: break;
                                    }
                                    
                                    
                                }
                                
                                // Every similar pair is consumed here, whether or not the switch
                                // recorded anything.
                                logger.debug("(" + "configuredConnections" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            // else try next one              
                        }
                    }
                    // A left element with no same or similar partner is recorded with the right
                    // side missing.
                    if (matchFound == false) {
                        compareLeft = new WebSphereConfiguredConnectionCompare((WebSphereConfiguredConnection)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = configuredConnections, right missing"); 
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                
                logger.debug("(" + "configuredConnections" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right elements left over after all left elements were tried are recorded with
                // the left side missing.
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new WebSphereConfiguredConnectionCompare((WebSphereConfiguredConnection)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = configuredConnections, left missing"); 
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
                                              

            }
        } catch (Exception e) {
            // A failure mid-matching is logged; entries added before it are still attached below.
            logger.error(e.toString(), e);
        }
        
        // The configuredConnections key appears only when at least one entry was recorded.
        if (! arrayCmp.isEmpty()) { results.addNestedResults("configuredConnections", arrayCmp); }
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "configuredConnections" + "(" + WebSphereConfiguredConnectionCompare.class.getName()+") exec time: " + (endtime-starttime));

    }

    /**
     * Reports name as a primitive value. A value present on one side only gives an entry with null
     * on the missing side, and two present values are compared with equals.
     */
    void compareAttribute_name(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasName())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getName();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasName()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getName();
                 logger.debug("right=" + right);
            }
            // Left absent and right present: the entry holds null on the left.
            if (left == null && right != null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = name"); 
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            // A failure, such as a right-hand comparer holding some other model type, is logged
            // and leaves name without an entry.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the single orgEntity reference of the two hosts. A value present on one side only
     * gives an ObjectCompareResults entry with null on the missing side. Two values that are not
     * the same object are compared through a comparer picked for their pair of types, without the
     * similarObject test the arrays use, and the nested result is added under orgEntity when it
     * differs.
     */
    void compareAttribute_orgEntity(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasOrgEntity())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getOrgEntity();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasOrgEntity()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getOrgEntity();
                 logger.debug("right=" + right);
            }
            // One side absent: the missing side is null in an object-level entry.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = orgEntity"); 
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = orgEntity"); 
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // The same object on both sides means no difference and no nested comparison.
                if (! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The third argument names the OrganizationalEntity interface the reference is
                    // declared with. The first map key is the case, and its value is the comparer
                    // class name.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();

                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);                            

                    logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

                    // Both references are wrapped in fresh instances of one comparer class, built
                    // reflectively through the no-argument constructor; a class that cannot be
                    // loaded throws into the catch below.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute " + "orgEntity");
                    // refMap is handed on so nested comparisons can recognise pairs already under
                    // comparison.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    
                    // Differences inside the referenced objects are added directly under
                    // orgEntity.
                    if (! r.isEmpty()) { 
                        results.addNestedResults("orgEntity", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        
                        // With no value differences, the same type cases as in the array methods
                        // decide whether an Object Class Type entry is added. Here the entry goes
                        // directly into results under orgEntity instead of into a match bucket.
                        switch (compareCase.intValue()) {
                        case 1: 
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                            break;
                        case 2: 
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                            // The left type is the supertype: the right object's own type is
                            // checked first, and any attribute set there reports the type
                            // difference at once.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }

                            
                            // Walk from the right type's interfaces toward the left type, asking
                            // each intermediate interface's comparer whether the right object has
                            // any attribute set.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            boolean ctd  = true; //continue to do
                            Class rootCls = Class.forName(leftActualClass.getName());
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } 

                                    sClass = supers[i];

                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        if (i == supers.length -1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }

                                }
                            }
                            
                            break;
                        case 3: 
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                            // The right type is the supertype: the left object's own type is
                            // checked first.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }
                                
                            // Walk from the left type's interfaces toward the right type,
                            // mirroring case 2 with the sides swapped.
                            sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            ctd  = true; //continue to do
                            rootCls = Class.forName(rightActualClass.getName());
                            while (ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for (int i = 0; i < supers.length; i++) {
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd = false;
                                        break;
                                    } 

                                    sClass = supers[i];

                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        if (i == supers.length -1) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    } else {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);

                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
                                    }

                                }
                            }
                            
                            break;
                        case 4: 
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 

                            // Siblings: the left object is checked through its own type, and the
                            // right only if nothing was set on the left.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }

                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                                break;
                            }

                            // Neither sibling has a set attribute, so orgEntity gets no entry and
                            // only a warning is logged.
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        case 5: 
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6: 
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        default: break;
                        }
                        
                        
                    }
                    
                } else {
                    // no diff case. do nothing
                }

            }
        } catch (Exception e) {
            // A failure anywhere is logged. Any entry added before it stays in results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Presence comes only from the has flags, since the value is read through a getter with no
     * null check. The getter is called only for a side whose flag is true.
     */
    void compareAttribute_oslcChangeRegistrationTime(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebSphereVirtualHost)getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((WebSphereVirtualHost)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            // Both flags false means nothing to compare and no entry.
            if (left || right) {
                if (left == false && right == true) {
                    // Only the right has a value: it is cast to Long for an entry with a null left
                    // side.
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((Long)((WebSphereVirtualHost)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                } else if (left == true && right == false) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Long)((WebSphereVirtualHost)getOriginalObject()).getOslcChangeRegistrationTime()), null));
                } else if (((WebSphereVirtualHost)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereVirtualHost)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = oslcChangeRegistrationTime"); 
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long)(((WebSphereVirtualHost)getOriginalObject()).getOslcChangeRegistrationTime()), (Long)(((WebSphereVirtualHost)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme as oslcChangeRegistrationTime: the has flags decide presence, and two present
     * values are compared with != and reported as Long.
     */
    void compareAttribute_oslcRegistrationTime(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebSphereVirtualHost)getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((WebSphereVirtualHost)obj.getOriginalObject()).hasOslcRegistrationTime();
            // With neither flag set, the getters are not called and no entry is added.
            if (left || right) {
                if (left == false && right == true) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((Long)((WebSphereVirtualHost)obj.getOriginalObject()).getOslcRegistrationTime())));
                } else if (left == true && right == false) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Long)((WebSphereVirtualHost)getOriginalObject()).getOslcRegistrationTime()), null));
                } else if (((WebSphereVirtualHost)getOriginalObject()).getOslcRegistrationTime() != ((WebSphereVirtualHost)obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = oslcRegistrationTime"); 
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long)(((WebSphereVirtualHost)getOriginalObject()).getOslcRegistrationTime()), (Long)(((WebSphereVirtualHost)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays with the same pairing scheme as the other array
     * attributes. ServiceInstanceCompare wraps one-sided and unmatched elements, and the
     * ServiceInstance interface name goes to the comparer lookup. The result goes under
     * serviceInstances only when something differs.
     */
    void compareAttribute_serviceInstances(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        
        Object[]leftArray = null;
        Object[]rightArray = null;
        
        try {
            // A false has flag leaves a side null. A failure while reading keeps whatever was
            // already read and logs the error.
            if (((WebSphereVirtualHost)getOriginalObject()).hasServiceInstances()) {
                 leftArray = ((WebSphereVirtualHost)getOriginalObject()).getServiceInstances();
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasServiceInstances()) {
                 rightArray = ((WebSphereVirtualHost)obj.getOriginalObject()).getServiceInstances();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Absent and empty arrays count alike; with both sides in that state nothing is
            // recorded.
            if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) ) {
                // do nothing - case right is null and left is null
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // left is not null and right is null
                for (int li = 0; li < leftArray.length; li++) {
                    // Only the left has elements: each, cast to ServiceInstance, becomes an entry
                    // with a null right side.
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = serviceInstances, right missing"); 
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // right is not null and left is null
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Only the right has elements: each becomes an entry with a null left side.
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = serviceInstances, left missing"); 
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else {
                // do compare 
                logger.debug("serviceInstances" + "(" + WebSphereVirtualHostCompare.class.getName()+")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Pairing removes elements from these lists, so each element is used at most once
                // and leftovers in rightList are right-only.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                
                // Both loops count down, and each left element takes the first right element that
                // is the same object or is similar.
                for (int li = leftList.size()-1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // Identical elements are consumed with no nested comparison and no entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(" + "serviceInstances" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // The lookup receives both element interfaces and the ServiceInstance
                            // interface name. The first key of the returned map is read as the
                            // case below.
                            Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();

                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);                            

                            logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

                            // One comparer class serves both sides; a failure to load or create it
                            // ends the matching in the outer catch.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Dissimilar right elements are skipped; only a similar one is
                            // compared and then consumed.
                            if (compareLeft.similarObject(compareRight)) {

                                logger.debug("****** calling compareObject for attribute " + "serviceInstances");
                                // The nested comparison shares refMap, which carries the pairs
                                // already under comparison.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                
                                if (! r.isEmpty()) { 
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    
                                    // Same case handling as the other array methods: only case 2,
                                    // 3 or 4 can add an Object Class Type entry, and only when the
                                    // element of the narrower type has an attribute set.
                                    switch (compareCase.intValue()) {
                                    case 1: 
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                        break;
                                    case 2: 
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);

                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        
                                        // Walk from the right type's interfaces toward the left
                                        // type, checking the right element through each
                                        // intermediate interface's comparer.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        boolean ctd  = true; //continue to do
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } 

                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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
                                    case 3: 
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                            
                                        // Walk from the left type's interfaces toward the right
                                        // type, checking the left element through each
                                        // intermediate interface's comparer.
                                        sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        ctd  = true; //continue to do
                                        rootCls = Class.forName(rightActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } 

                                                sClass = supers[i];

                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length -1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                } else {
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);

                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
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
                                    case 4: 
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 

                                        // Siblings: the left element is checked through its own
                                        // type first, then the right one; with neither set, only a
                                        // warning is logged.
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    case 5: 
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6: 
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default: break;
                                    }
                                    
                                    
                                }
                                
                                // Every similar pair is consumed here, whether or not an entry was
                                // made.
                                logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            // else try next one              
                        }
                    }
                    // An unpaired left element is recorded with the right side missing.
                    if (matchFound == false) {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = serviceInstances, right missing"); 
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                
                logger.debug("(" + "serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // Right elements no left element claimed are recorded with the left side missing.
                for (int ri = rightList.size()-1; ri >= 0; ri--) {
                    compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = serviceInstances, left missing"); 
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
                                              

            }
        } catch (Exception e) {
            // Logged only; entries added before the failure are still attached below.
            logger.error(e.toString(), e);
        }
        
        // No serviceInstances key is added when no difference was found.
        if (! arrayCmp.isEmpty()) { results.addNestedResults("serviceInstances", arrayCmp); }
        
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for " + "serviceInstances" + "(" + ServiceInstanceCompare.class.getName()+") exec time: " + (endtime-starttime));

    }

    /**
     * XA presence comes from the has flags, and two present values are compared by their
     * String.valueOf text.
     */
    void compareAttribute_XA(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebSphereVirtualHost)getOriginalObject()).hasXA();
            boolean right = ((WebSphereVirtualHost)obj.getOriginalObject()).hasXA();
            if (left || right) {
                // Only the right has a value: the entry holds null on the left.
                if (left == false && right == true) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereVirtualHost)obj.getOriginalObject()).getXA()));
                } else if (left == true && right == false) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereVirtualHost)getOriginalObject()).getXA(), null));
                } else if (!String.valueOf(((WebSphereVirtualHost)getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereVirtualHost)obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = XA"); 
                    results.addNestedResults("XA", new PrimitiveCompareResults(((WebSphereVirtualHost)getOriginalObject()).getXA(), ((WebSphereVirtualHost)obj.getOriginalObject()).getXA()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme as XA: the has flags decide presence, and present values are compared by their
     * String.valueOf text.
     */
    void compareAttribute_XD(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebSphereVirtualHost)getOriginalObject()).hasXD();
            boolean right = ((WebSphereVirtualHost)obj.getOriginalObject()).hasXD();
            if (left || right) {
                if (left == false && right == true) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereVirtualHost)obj.getOriginalObject()).getXD()));
                } else if (left == true && right == false) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereVirtualHost)getOriginalObject()).getXD(), null));
                } else if (!String.valueOf(((WebSphereVirtualHost)getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereVirtualHost)obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = XD"); 
                    results.addNestedResults("XD", new PrimitiveCompareResults(((WebSphereVirtualHost)getOriginalObject()).getXD(), ((WebSphereVirtualHost)obj.getOriginalObject()).getXD()));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports addressScope as a primitive value: present on one side only gives an entry with null
     * on the other, and two present values are compared with equals.
     */
    void compareAttribute_addressScope(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasAddressScope())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getAddressScope();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasAddressScope()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getAddressScope();
                 logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = addressScope"); 
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * adminState presence comes from the has flags alone. Values are read as primitives, cast to
     * int for the entry, and compared with !=.
     */
    void compareAttribute_adminState(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebSphereVirtualHost)getOriginalObject()).hasAdminState();
            boolean right = ((WebSphereVirtualHost)obj.getOriginalObject()).hasAdminState();
            if (left || right) {
                if (left == false && right == true) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((int)((WebSphereVirtualHost)obj.getOriginalObject()).getAdminState())));
                } else if (left == true && right == false) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((int)((WebSphereVirtualHost)getOriginalObject()).getAdminState()), null));
                } else if (((WebSphereVirtualHost)getOriginalObject()).getAdminState() != ((WebSphereVirtualHost)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = adminState"); 
                    results.addNestedResults("adminState", new PrimitiveCompareResults((int)(((WebSphereVirtualHost)getOriginalObject()).getAdminState()), (int)(((WebSphereVirtualHost)obj.getOriginalObject()).getAdminState())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same scheme as adminState: the has flags decide presence, and values are cast to int and
     * compared with !=.
     */
    void compareAttribute_bidiFlag(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebSphereVirtualHost)getOriginalObject()).hasBidiFlag();
            boolean right = ((WebSphereVirtualHost)obj.getOriginalObject()).hasBidiFlag();
            if (left || right) {
                if (left == false && right == true) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((int)((WebSphereVirtualHost)obj.getOriginalObject()).getBidiFlag())));
                } else if (left == true && right == false) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((int)((WebSphereVirtualHost)getOriginalObject()).getBidiFlag()), null));
                } else if (((WebSphereVirtualHost)getOriginalObject()).getBidiFlag() != ((WebSphereVirtualHost)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = bidiFlag"); 
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults((int)(((WebSphereVirtualHost)getOriginalObject()).getBidiFlag()), (int)(((WebSphereVirtualHost)obj.getOriginalObject()).getBidiFlag())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports bidiFormat as a primitive value. The has flags gate the reads, and two present
     * values are compared with equals.
     */
    void compareAttribute_bidiFormat(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasBidiFormat())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getBidiFormat();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasBidiFormat()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getBidiFormat();
                 logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = bidiFormat"); 
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports cmdbSource as a primitive value. The has flags gate the reads, and two present
     * values are compared with equals.
     */
    void compareAttribute_cmdbSource(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasCmdbSource())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getCmdbSource();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasCmdbSource()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getCmdbSource();
                 logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = cmdbSource"); 
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * createdBy has no has flag here: both getters are always called, and a null return counts as
     * absent.
     */
    void compareAttribute_createdBy(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            // A null from the getter is handled the same way as a missing attribute in the other
            // methods.
            left = ((WebSphereVirtualHost)getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            
            right = ((WebSphereVirtualHost)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
            if (left == null && right != null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = createdBy"); 
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports description as a primitive value. The has flags gate the reads, and two present
     * values are compared with equals.
     */
    void compareAttribute_description(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasDescription())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getDescription();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasDescription()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getDescription();
                 logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = description"); 
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports hierarchyDomain as a primitive value. The has flags gate the reads, and two present
     * values are compared with equals.
     */
    void compareAttribute_hierarchyDomain(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasHierarchyDomain())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getHierarchyDomain();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasHierarchyDomain()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getHierarchyDomain();
                 logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = hierarchyDomain"); 
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports hierarchyType as a primitive value. The has flags gate the reads, and two present
     * values are compared with equals.
     */
    void compareAttribute_hierarchyType(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasHierarchyType())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getHierarchyType();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasHierarchyType()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getHierarchyType();
                 logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = hierarchyType"); 
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports label as a primitive value. The has flags gate the reads, and two present values are
     * compared with equals.
     */
    void compareAttribute_label(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasLabel())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getLabel();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasLabel()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getLabel();
                 logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = label"); 
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * lastModifiedBy, like createdBy, is read without a has flag, and a null return counts as
     * absent.
     */
    void compareAttribute_lastModifiedBy(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            left = ((WebSphereVirtualHost)getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            
            right = ((WebSphereVirtualHost)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
            if (left == null && right != null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = lastModifiedBy"); 
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * compareObject still calls this method in sequence, so no lastModifiedTime entry ever
     * appears, whatever the two values are.
     */
    void compareAttribute_lastModifiedTime(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // this attribute is not compared
    }

    /**
     * lastStoredTime presence comes from the has flags. Present values are compared with != and
     * cast to Long for the entry.
     */
    void compareAttribute_lastStoredTime(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            boolean left = ((WebSphereVirtualHost)getOriginalObject()).hasLastStoredTime();
            boolean right = ((WebSphereVirtualHost)obj.getOriginalObject()).hasLastStoredTime();
            if (left || right) {
                if (left == false && right == true) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Long)((WebSphereVirtualHost)obj.getOriginalObject()).getLastStoredTime())));
                } else if (left == true && right == false) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Long)((WebSphereVirtualHost)getOriginalObject()).getLastStoredTime()), null));
                } else if (((WebSphereVirtualHost)getOriginalObject()).getLastStoredTime() != ((WebSphereVirtualHost)obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = lastStoredTime"); 
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults((Long)(((WebSphereVirtualHost)getOriginalObject()).getLastStoredTime()), (Long)(((WebSphereVirtualHost)obj.getOriginalObject()).getLastStoredTime())));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports locationTag as a primitive value. The has flags gate the reads, and two present
     * values are compared with equals.
     */
    void compareAttribute_locationTag(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasLocationTag())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getLocationTag();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasLocationTag()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getLocationTag();
                 logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = locationTag"); 
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Reports sourceToken as a primitive value. The has flags gate the reads, and two present
     * values are compared with equals.
     */
    void compareAttribute_sourceToken(WebSphereVirtualHostCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if ((((WebSphereVirtualHost)getOriginalObject()).hasSourceToken())) {
                 left = ((WebSphereVirtualHost)getOriginalObject()).getSourceToken();
                 logger.debug("left=" + left);
            }
            if (((WebSphereVirtualHost)obj.getOriginalObject()).hasSourceToken()) {
                 right = ((WebSphereVirtualHost)obj.getOriginalObject()).getSourceToken();
                 logger.debug("right=" + right);
            }
            if (left == null && right != null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            } else if (left != null && right == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } else if (left != null || right != null) {
                if (! left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereVirtualHostCompare - Diff = sourceToken"); 
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                } else {
                    //no diff
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Starts a fresh TwoDimensionalMap, so a top-level call begins with no pairs recorded as
     * already compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds one ObjectCompareResults for this host against the host held by o, filled by every
     * compareAttribute_ method in turn. The refMap guard makes a pair that comes around again in a
     * nested comparison return at once, instead of recursing again.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // The interface names serve only the debug line. These calls sit outside any try, so a
        // failure here reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The pair was registered earlier in this comparison run: the method returns a new result
        // for the two originals, adding nothing to it, instead of the one already stored.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        
        // Both originals are asked for all their attributes before any has or get call below; the
        // returned values are not used here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 

        // The pair is registered before any attribute is compared, so nested comparisons that
        // reach this same pair through refMap stop at the check above.
        refMap.put(this, o, results);
        
        WebSphereVirtualHostCompare obj;
        try {
            // A comparer of another class cannot be compared attribute by attribute. results is
            // returned with nothing nested, and the pair stays registered in refMap.
            obj = (WebSphereVirtualHostCompare)o; 
        } catch (Exception ex) {
            return results;
        }
        
        // Each call adds at most its own named entry to results and swallows its own exceptions,
        // so one failing attribute does not stop the ones after it.
        compareAttribute_HTTPTransports(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bindAddresses(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_configuredConnections(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        // Kept in the sequence although it adds nothing.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        // Holds only the entries of attributes that differ or are present on one side only.
        return results;
        
    }

    /**
     * Answers whether this host has any attribute with a value, checking in a fixed order and
     * returning true at the first one found. Array attributes need at least one element, reference
     * attributes a non-null value, and primitive attributes only a set has flag. The
     * type-difference checks in the array and reference comparisons call this on a comparer for
     * the narrower type.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereVirtualHost)getOriginalObject());
        
        try {
            // An empty array counts as no value, just as the array comparisons treat it.
            if ((((WebSphereVirtualHost)getOriginalObject()).hasHTTPTransports())) {
                logger.trace("HTTPTransports=" + ((WebSphereVirtualHost)getOriginalObject()).getHTTPTransports());
                logger.trace("HTTPTransports array length=" + (((WebSphereVirtualHost)getOriginalObject()).getHTTPTransports() == null ? null : ((WebSphereVirtualHost)getOriginalObject()).getHTTPTransports().length));
                if (((WebSphereVirtualHost)getOriginalObject()).getHTTPTransports() != null && ((WebSphereVirtualHost)getOriginalObject()).getHTTPTransports().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("HTTPTransports is not null");
                    return foundNotNullAttr;
                }
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasBindAddresses())) {
                logger.trace("bindAddresses=" + ((WebSphereVirtualHost)getOriginalObject()).getBindAddresses());
                logger.trace("bindAddresses array length=" + (((WebSphereVirtualHost)getOriginalObject()).getBindAddresses() == null ? null : ((WebSphereVirtualHost)getOriginalObject()).getBindAddresses().length));
                if (((WebSphereVirtualHost)getOriginalObject()).getBindAddresses() != null && ((WebSphereVirtualHost)getOriginalObject()).getBindAddresses().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("bindAddresses is not null");
                    return foundNotNullAttr;
                }
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasConfiguredConnections())) {
                logger.trace("configuredConnections=" + ((WebSphereVirtualHost)getOriginalObject()).getConfiguredConnections());
                logger.trace("configuredConnections array length=" + (((WebSphereVirtualHost)getOriginalObject()).getConfiguredConnections() == null ? null : ((WebSphereVirtualHost)getOriginalObject()).getConfiguredConnections().length));
                if (((WebSphereVirtualHost)getOriginalObject()).getConfiguredConnections() != null && ((WebSphereVirtualHost)getOriginalObject()).getConfiguredConnections().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("configuredConnections is not null");
                    return foundNotNullAttr;
                }
            }
            // A name flagged present but null does not count.
            if ((((WebSphereVirtualHost)getOriginalObject()).hasName())) {
               logger.trace("name=" + ((WebSphereVirtualHost)getOriginalObject()).getName());
               if (((WebSphereVirtualHost)getOriginalObject()).getName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("name is not null");
                    return foundNotNullAttr;
               }
            }
            // The orgEntity reference counts only when non-null.
            if ((((WebSphereVirtualHost)getOriginalObject()).hasOrgEntity())) {
                logger.trace("orgEntity=" + ((WebSphereVirtualHost)getOriginalObject()).getOrgEntity());
                if ( ((WebSphereVirtualHost)getOriginalObject()).getOrgEntity() != null ) {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            // Time and state attributes are read as values with no null form, so a set has flag
            // alone makes the answer true.
            if ((((WebSphereVirtualHost)getOriginalObject()).hasOslcChangeRegistrationTime())) {
               logger.trace("oslcChangeRegistrationTime=" + ((WebSphereVirtualHost)getOriginalObject()).getOslcChangeRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcChangeRegistrationTime is not null");
               return foundNotNullAttr;
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasOslcRegistrationTime())) {
               logger.trace("oslcRegistrationTime=" + ((WebSphereVirtualHost)getOriginalObject()).getOslcRegistrationTime());
               foundNotNullAttr = true;
               logger.trace("oslcRegistrationTime is not null");
               return foundNotNullAttr;
            }
            // serviceInstances counts only with at least one element.
            if ((((WebSphereVirtualHost)getOriginalObject()).hasServiceInstances())) {
                logger.trace("serviceInstances=" + ((WebSphereVirtualHost)getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((WebSphereVirtualHost)getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereVirtualHost)getOriginalObject()).getServiceInstances().length));
                if (((WebSphereVirtualHost)getOriginalObject()).getServiceInstances() != null && ((WebSphereVirtualHost)getOriginalObject()).getServiceInstances().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            // XA and XD count only when the getter returns non-null.
            if ((((WebSphereVirtualHost)getOriginalObject()).hasXA())) {
               logger.trace("XA=" + ((WebSphereVirtualHost)getOriginalObject()).getXA());
               if (((WebSphereVirtualHost)getOriginalObject()).getXA() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
               }
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasXD())) {
               logger.trace("XD=" + ((WebSphereVirtualHost)getOriginalObject()).getXD());
               if (((WebSphereVirtualHost)getOriginalObject()).getXD() != null) {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
               }
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasAddressScope())) {
               logger.trace("addressScope=" + ((WebSphereVirtualHost)getOriginalObject()).getAddressScope());
               if (((WebSphereVirtualHost)getOriginalObject()).getAddressScope() != null) {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
               }
            }
            // adminState and bidiFlag count by their has flag alone.
            if ((((WebSphereVirtualHost)getOriginalObject()).hasAdminState())) {
               logger.trace("adminState=" + ((WebSphereVirtualHost)getOriginalObject()).getAdminState());
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasBidiFlag())) {
               logger.trace("bidiFlag=" + ((WebSphereVirtualHost)getOriginalObject()).getBidiFlag());
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasBidiFormat())) {
               logger.trace("bidiFormat=" + ((WebSphereVirtualHost)getOriginalObject()).getBidiFormat());
               if (((WebSphereVirtualHost)getOriginalObject()).getBidiFormat() != null) {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
               }
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasCmdbSource())) {
               logger.trace("cmdbSource=" + ((WebSphereVirtualHost)getOriginalObject()).getCmdbSource());
               if (((WebSphereVirtualHost)getOriginalObject()).getCmdbSource() != null) {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
               }
            }
            // createdBy has no has flag here, so any non-null value counts, matching how
            // compareAttribute_createdBy reads it.
            logger.trace("createdBy=" + ((WebSphereVirtualHost)getOriginalObject()).getCreatedBy());
            if (((WebSphereVirtualHost)getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasDescription())) {
               logger.trace("description=" + ((WebSphereVirtualHost)getOriginalObject()).getDescription());
               if (((WebSphereVirtualHost)getOriginalObject()).getDescription() != null) {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
               }
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasHierarchyDomain())) {
               logger.trace("hierarchyDomain=" + ((WebSphereVirtualHost)getOriginalObject()).getHierarchyDomain());
               if (((WebSphereVirtualHost)getOriginalObject()).getHierarchyDomain() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
               }
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasHierarchyType())) {
               logger.trace("hierarchyType=" + ((WebSphereVirtualHost)getOriginalObject()).getHierarchyType());
               if (((WebSphereVirtualHost)getOriginalObject()).getHierarchyType() != null) {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
               }
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasLabel())) {
               logger.trace("label=" + ((WebSphereVirtualHost)getOriginalObject()).getLabel());
               if (((WebSphereVirtualHost)getOriginalObject()).getLabel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
               }
            }
            // lastModifiedBy is checked without a has flag, like createdBy.
            logger.trace("lastModifiedBy=" + ((WebSphereVirtualHost)getOriginalObject()).getLastModifiedBy());
            if (((WebSphereVirtualHost)getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime counts by its has flag alone. lastModifiedTime is not inspected,
            // matching that it is never compared.
            if ((((WebSphereVirtualHost)getOriginalObject()).hasLastStoredTime())) {
               logger.trace("lastStoredTime=" + ((WebSphereVirtualHost)getOriginalObject()).getLastStoredTime());
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasLocationTag())) {
               logger.trace("locationTag=" + ((WebSphereVirtualHost)getOriginalObject()).getLocationTag());
               if (((WebSphereVirtualHost)getOriginalObject()).getLocationTag() != null) {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
               }
            }
            if ((((WebSphereVirtualHost)getOriginalObject()).hasSourceToken())) {
               logger.trace("sourceToken=" + ((WebSphereVirtualHost)getOriginalObject()).getSourceToken());
               if (((WebSphereVirtualHost)getOriginalObject()).getSourceToken() != null) {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
               }
            }

        } catch (Exception e) {
            // Every true path returns at once, so reaching this catch means no value was found
            // before the failure, and the method answers false.
            logger.error(e.toString(), e);
        }
        
        // False when no attribute had a value. A host with only lastModifiedTime set also gives
        // false.
        return foundNotNullAttr;
    }

}
