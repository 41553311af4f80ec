/*
 * Compares two HACMP application resource models attribute by attribute and collects the
 * differences into a nested ObjectCompareResults tree. Each comparer wraps one model object;
 * compareObject takes a second comparer, returns early for pairs the shared refMap already holds,
 * starts from the superclass result and then adds entries for the appServer reference and the
 * localAppResources array. Referenced objects are compared by instantiating, through reflection,
 * the compare class that CompareUtil picks for their two model interfaces, and the same refMap is
 * passed down that recursion. similarObject offers the kind of pairing test that the
 * localAppResources comparison calls on its element comparers, and hasNotNullAttr reports whether
 * the wrapped object has any populated attribute.
 */
package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SFunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPAppResource;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class compares the content of the HACMPAppResource with another HACMPAppResource object. 
 */
public class HACMPAppResourceCompare extends SFunctionCompare{
    /**
     * Shared by all instances; every comparison step logs through it at debug or trace level, and
     * every caught exception is logged here and then swallowed.
     */
    private static Logger logger = LogFactory.getLogger(HACMPAppResourceCompare.class);
    /**
     * The wrapped model object whose attributes are read on the left side of every comparison; it
     * stays null after the no-argument constructor until setOriginalObject is called, and most
     * methods below fail or fall back while it is null.
     */
    private HACMPAppResource originalObject = null;

    /**
     * Wraps the given resource right away, so the comparer is ready for compareObject without a
     * setter call.
     */
    public HACMPAppResourceCompare(HACMPAppResource originalObject) {
        this.originalObject = originalObject;
    }
    /**
     * Needed for the reflective Class.forName(...).newInstance() path used elsewhere in this
     * comparison code; such instances must get their object through setOriginalObject before use.
     */
    public HACMPAppResourceCompare() {
    }

    /**
     * Set original model object
     * @param mo - a reference to the original model object
     */
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any ModelObject that is not an HACMPAppResource,
        // so callers must hand this comparer the matching model type.
        this.originalObject = (HACMPAppResource)mo;
    }
    /**
     * Get original model object
     * @return originalObject - a reference to the original model object
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects share a GUID, whatever ICompare
     * implementation the other one is.
     */
    public boolean equals(Object o)
    {
        // A non-ICompare argument fails the cast, and a null argument, a null wrapped object or a
        // null GUID on this side throws a NullPointerException; each of these is caught and
        // reported as not equal.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig =  this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the wrapped object's GUID so that comparers equal under equals above land in the same
     * bucket.
     */
    public int hashCode()
    {
        try {
            ModelObject thisOrig =  this.getOriginalObject();
            return (thisOrig.getGuid()).hashCode();
        } catch (Exception e) {
            // Reached when there is no wrapped object or its GUID is null; falls back to the
            // identity hash.
            return super.hashCode();
        }
    }

    public String toString()
    {
        try {
            // Gives the concrete comparer class plus the GUID, which is what the debug lines
            // elsewhere print for leftGuid and rightGuid; without a wrapped object the default
            // Object form is used.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two resources stand for the same thing: equal names are enough on their own;
     * otherwise the providers must share a GUID and the scoped IDs must be equal. For example,
     * names "a" and "b" fall through, and then matching provider GUIDs with scopedId "x" on both
     * sides still yield true.
     */
    public boolean similarObject(ICompare obj) {
        // A null partner can never be similar.
        if (obj==null) {
            return false;
        }

        try {
            // Logging only; a failure here, such as a missing wrapped object, is logged and the
            // checks continue.
            logger.debug("similarObject called for : " +
                  this.getOriginalObject().getGuid() + " and " +
                obj.getOriginalObject().getGuid());
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // 'name' is checked first; if it differs, provider and scopedId decide.

        boolean notSimilar = false;

        logger.debug("attribute name: name");
        // Name check: similar only when both sides have a name and the two are equal; a name
        // missing on either side counts as a mismatch, not as a match.
        if ( notSimilar == false ) {
            try {
                Object left = null;
                Object right = null;
                // The hasName guard keeps an unset name null, so an attribute that was never set
                // is treated like a missing one.
                if (((HACMPAppResource)(this.getOriginalObject())).hasName()) {
                    left = ((HACMPAppResource)(this.getOriginalObject())).getName();
                    logger.debug("left=" + left);
                }
                if (((HACMPAppResource)(obj.getOriginalObject())).hasName()) {
                    right = ((HACMPAppResource)(obj.getOriginalObject())).getName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }

                }
                else {
                    // Reached when either name is absent.
                    notSimilar = true;
                }
            }catch(Exception e){
                // Any failure, such as a wrapped object of another type, is treated as a mismatch.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // A name match decides the result immediately; provider and scopedId are only consulted
        // when the names differ or are missing.
        if ( notSimilar == false ) {
            return true;
        }
        
        // Cleared so that the failed name check does not block the provider and scopedId checks
        // that follow.
        notSimilar = false;

        logger.debug("attribute name: provider");
        if ( notSimilar == false ) {
            try {
                Object left = null;
                Object right = null;
                if (((HACMPAppResource)(this.getOriginalObject())).hasProvider()) {
                    left = ((HACMPAppResource)(this.getOriginalObject())).getProvider();
                    logger.debug("left=" + left);
                }
                if (((HACMPAppResource)(obj.getOriginalObject())).hasProvider()) {
                    right = ((HACMPAppResource)(obj.getOriginalObject())).getProvider();
                    logger.debug("right=" + right);
                }
                // Providers are model references, so they are matched by GUID rather than by
                // object equality; both must be present to count as the same.
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            // The cast assumes getProvider returns a ModelObject; anything else
                            // throws and is caught below as a mismatch.
                            if (!(((ModelObject)(left)).getGuid()).equals(((ModelObject)(right)).getGuid())) {
                                notSimilar = true;
                            }
                        }
                        else {
                            notSimilar = false;
                        }
                    }
                    else {
                        notSimilar = false;
                    }

                }
                else {
                    // A provider missing on either side rules out similarity, and the scopedId
                    // block below is then skipped.
                    notSimilar = true;
                }
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: scopedId");
        // The scopedId check runs only after the providers matched, so both conditions must hold
        // for this second route to succeed.
        if ( notSimilar == false ) {
            try {
                Object left = null;
                Object right = null;
                if (((HACMPAppResource)(this.getOriginalObject())).hasScopedId()) {
                    left = ((HACMPAppResource)(this.getOriginalObject())).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((HACMPAppResource)(obj.getOriginalObject())).hasScopedId()) {
                    right = ((HACMPAppResource)(obj.getOriginalObject())).getScopedId();
                    logger.debug("right=" + right);
                }
                // Same rule as for names: both values must exist and be equal.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }

                }
                else {
                    notSimilar = true;
                }
            }catch(Exception e){
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // True here means provider GUIDs and scoped IDs both matched.
        if ( notSimilar == false ) {
            return true;
        }
        return false;
    }

    /**
     * Adds an "appServer" entry to results when the two referenced app servers differ; nothing is
     * added when both are absent or CompareUtil sees them as the same object. Any exception is
     * logged and leaves results with whatever was added before it.
     */
    void compareAttribute_appServer(HACMPAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try {
            Object left = null;
            Object right = null;
            if (((HACMPAppResource)(this.getOriginalObject())).hasAppServer()) {
                left = ((HACMPAppResource)(this.getOriginalObject())).getAppServer();
                logger.debug("left=" + left);
            }
            if (((HACMPAppResource)(obj.getOriginalObject())).hasAppServer()) {
                right = ((HACMPAppResource)(obj.getOriginalObject())).getAppServer();
                logger.debug("right=" + right);
            }

            // One-sided presence is reported as an ObjectCompareResults carrying null on the
            // missing side, without looking inside the present object.
            if ( (left == null) && (right != null)) {
                // left missing - there is a difference
                logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPAppResourceCompare - Diff = appServer");
                // Right only: the left side of the pair is null.
                results.addNestedResults("appServer", new ObjectCompareResults(null, right));
            } else if ( (left != null) && (right == null)) {
                // right missing - there is a difference
                logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPAppResourceCompare - Diff = appServer");
                // Left only: the right side of the pair is null.
                results.addNestedResults("appServer", new ObjectCompareResults(left, null));
            } else if ( (left == null) && (right == null)) {
                // case where no left and no right:
                // both missing - do nothing
            } else if (CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right) ){
                // same object -- do nothing
                // just return!
            }else {
                // objects are not the same: compare them through their compare classes

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                // The model interface of each side, not its implementation class, selects the
                // compare class and the relationship case below.
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The last argument names the declared type of the attribute; the returned map
                // pairs a case number with the compare class name to use for both sides.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                    "com.seldelor.platform.model.topology.app.AppServer");

                // Only the first key of the map is read, so the map is expected to hold one entry;
                // an empty map makes next() throw, which the outer catch logs, and no appServer
                // entry is added.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Going by the log text below, 1 means the same type, 2 left is the supertype, 3
                // right is the supertype, 4 siblings, 5 a null case and 6 an unsupported
                // relationship.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String) compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                // Both sides use the same compare class so their common attributes are compared on
                // equal terms; the class must have a public no-argument constructor, and a failure
                // here lands in the outer catch.
                ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                logger.debug("****** calling compareObject for attribute appServer");
                // The refMap is passed through so that nested comparisons share the record of
                // pairs already visited.
                ObjectCompareResults r = compareLeft.compareObject( (ICompare) compareRight, includeDynamic, includeDeep, refMap);

                // recursively adding the compare result to the results
                if (!r.isEmpty()) {
                    // Attribute differences are nested under "appServer" as one subtree.
                    results.addNestedResults("appServer", r);
                }else {
                    // An empty result only means the attributes of the shared compare type match;
                    // the cases below check whether the narrower side still carries attributes
                    // that comparison could not see.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;

                    switch(compareCase) {
                        // Same type: an empty result means no difference.
                        case 1:
                        {
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break; // break the switch case
                        }
                        // Left is the supertype, so the right object may have extra subtype
                        // attributes.
                        case 2:
                        {
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Uses the compare class of the right object's own interface, which
                            // can see the subtype attributes.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);
                            // True when the right object has any populated attribute that its own
                            // compare class checks.
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The otherwise empty result gains a class-type entry holding both
                                // interface names, which makes it non-empty before it is nested
                                // under "appServer".
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("appServer", r);
                            }else {
                                // walk up the super interfaces of the right class
                                Class sClass = rightActualClass;
                                // Climbs from the right interface through its super-interfaces
                                // toward the left interface, testing each intermediate interface
                                // that extends the left one for populated attributes.
                                logger.trace("sClass name: " + sClass.getName());
                                // Loads the left interface by name to serve as the root the climb
                                // must reach.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    // Each pass takes the super-interfaces of the interface
                                    // reached last; the loop ends on reaching the root, on running
                                    // out of candidates that extend it, or on finding a populated
                                    // attribute.
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the root directly without any populated
                                        // attribute on the way means the objects differ only in
                                        // declared type, which is logged as unexpected.
                                        if ( (supers[i].getName()).equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd=false;
                                            break;
                                        }
                                        // The next pass of the while loop starts from whichever
                                        // interface was assigned here last.
                                        sClass = supers[i];
                                        // Interfaces that do not extend the root lead away from
                                        // it; only when the last of them also fails does the climb
                                        // give up.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // rootCls is not assignable from sClass
                                            // check the next super class sibling!
                                            if (i == supers.length-1) {
                                                // already the last super class
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }else {
                                            // rootCls is assignable from sClass
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            // An intermediate interface between root and right
                                            // type gets its own compare class, so attributes
                                            // declared at that level are checked too.
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // check the diff for subclass attr
                                        if (diff) {
                                            // Same recording as above, done once and then the
                                            // climb stops.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("appServer", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 3:
                        {
                            // Mirror of the previous case with the sides swapped: the left object
                            // is the narrower type whose extra attributes are checked.
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Uses the compare class of the left object's own interface.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // Recorded with the same left and right interface names as in the
                                // other cases.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("appServer", r);
                            }else {
                                // walk up the super interfaces of the left class
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The right interface is the root the climb must reach here.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i=0; i<supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the root with nothing populated on the way is
                                        // logged as unexpected.
                                        if ( (supers[i].getName()).equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd=false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Only interfaces that extend the root are checked for
                                        // populated attributes.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            // rootCls is not assignable from sClass
                                            // check the next super class sibling!
                                            if (i == supers.length-1) {
                                                // already the last super class
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        }else {
                                            // rootCls is assignable from sClass
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            // An intermediate level between the left type and the
                                            // root gets its own compare class for this check.
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }

                                        // check the diff for subclass attr
                                        if (diff) {
                                            // Records the class-type difference once and stops the
                                            // climb.
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("appServer", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 4:
                        {
                            // Siblings share no subtype chain, so each side is checked with the
                            // compare class of its own interface, left first.
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("appServer", r);
                            }else {
                                // Only reached when the left side had nothing populated beyond the
                                // shared attributes.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    // Either side having populated subtype attributes is enough to
                                    // report the class-type difference.
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("appServer", r);
                                }else {
                                    // unexpected case anyway.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                }
                            }
                            break;
                        }
                        case 5:
                        {
                            // Null sides are already handled by the presence checks at the top of
                            // this method, so this case is only logged.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        }
                        case 6:
                        {
                            // The relationship is logged and nothing is added to results.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        }
                    }
                }
            }
        }catch (Exception e) {
            // Reflection, casting or lookup failures end up here; results keep anything added
            // before the failure.
            logger.error(e.toString(), e);
        }
    }

    
    /**
     * Pairs up the two localAppResources arrays and records matched pairs with differences,
     * elements only on the left and elements only on the right in one ArrayCompareResults, nested
     * under "localAppResources" only when it is non-empty.
     */
    void compareAttribute_localAppResources(HACMPAppResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Taken only to log how long the array comparison took.
        long starttime = System.currentTimeMillis();
        // Collects left-only, right-only and matched-with-difference entries before they are
        // attached to results.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
            // An array that is not set stays null, and the branches below treat null and zero
            // length alike.
            if (((HACMPAppResource)(this.getOriginalObject())).hasLocalAppResources()) {
                leftArray = ((HACMPAppResource)(this.getOriginalObject())).getLocalAppResources();
            }
            if (((HACMPAppResource)(obj.getOriginalObject())).hasLocalAppResources()) {
                rightArray = ((HACMPAppResource)(obj.getOriginalObject())).getLocalAppResources();
            }
        }catch(Exception e){
            // A read failure is logged and the affected array stays null, so it is then handled as
            // empty.
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Nothing to report when both arrays are null or empty.
            if ( ( (leftArray == null) || (leftArray.length == 0) ) && ( (rightArray == null) || (rightArray.length == 0) ) ) {
                // just return.
                // nothing to compare
            } else if ( ( (leftArray == null) || (leftArray.length == 0) ) && ((rightArray != null) && (rightArray.length>0))){
                // all left are missing -- generate diff=left missing
                for (int ri=0; ri<rightArray.length; ri++) {
                    // Every right element is right-only; each is wrapped in a comparer only to
                    // read its object back, which requires the elements to be
                    // HACMPLocalAppResource instances.
                    compareRight = new HACMPLocalAppResourceCompare((HACMPLocalAppResource)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPAppResourceCompare - Diff = localAppResources, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (( (leftArray != null) && (leftArray.length>0)) && ((rightArray == null) || (rightArray.length == 0))){
                // all right are missing -- generate diff=right missing
                for (int li=0; li<leftArray.length; li++) {
                    // Every left element is left-only, the mirror of the branch above.
                    compareLeft = new HACMPLocalAppResourceCompare((HACMPLocalAppResource)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPAppResourceCompare - Diff = localAppResources, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // both not null
                logger.debug("localAppResources(com.seldelor.comparison.topology.app.hacmp.HACMPAppResourceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                // Copies into lists so that matched elements can be removed as they are paired.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                Class leftActualClass = null;
                Class rightActualClass = null;
                // Walks both lists from the end, so removing the current entries never shifts the
                // indices still to be visited. For example, with left [A, B] and right [B2, C]
                // where only B and B2 are similar: B is tried against C, then paired with B2 and
                // both are removed; A then finds only C, fails, and is reported as left-only, and
                // C is reported as right-only.
                for (int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Each left element is paired with the first right element, counting from the
                    // end, that is either the same object or similar to it.
                    for (int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // The same object needs no attribute comparison; both are removed and the
                        // pair adds nothing to the result.
                        if (CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right) ){
                            // same object. remove from the queue
                            leftList.remove(left);
                            // Removal is by value, so the list type returned by array2List must
                            // support remove.
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }else {
                            logger.trace("(localAppResourcessame object NOT found.");

                            // Worked out per right element, because the compare class and
                            // relationship case depend on both sides.
                            rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                            // As for appServer, the last argument is the declared element type,
                            // and only the first entry of the returned map is used.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                "com.seldelor.platform.model.topology.app.hacmp.HACMPLocalAppResource");
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = (String) compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
                            // Both elements get the same compare class, whose similarObject
                            // decides whether they are paired at all.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(localAppResources leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // not similar: continue with the next right element
                            if (compareLeft.similarObject(compareRight)) {
                                // Only similar pairs are compared in depth; a non-similar right
                                // element is skipped and the next one is tried.
                                logger.debug("****** calling compareObject for attribute localAppResources");
                                // Shares refMap with the surrounding comparison so cycles between
                                // elements are cut.
                                ObjectCompareResults r = compareLeft.compareObject( (ICompare) compareRight, includeDynamic, includeDeep, refMap);

                                // recursively adding the compare result to the results
                                if (!r.isEmpty()) {
                                    // A matched pair with attribute differences is stored as a
                                    // match entry, not as left-only or right-only.
                                    arrayCmp.addNestedResultsMatch(r);
                                }else {
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Same class-type checks as for appServer, but any class-type
                                    // difference is stored as a match entry of the array result.
                                    switch(compareCase) {
                                        case 1:
                                        {
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break; // break the switch case
                                        }
                                        case 2:
                                        {
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Left is the supertype here, so the right element's
                                            // own compare class looks for extra populated
                                            // attributes.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }else {
                                                // walk up the super interfaces of the right class
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // Climbs from the right element's interface toward
                                                // the left one, as done for appServer.
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Reaching the root without finding populated
                                                        // attributes is logged as unexpected.
                                                        if ( (supers[i].getName()).equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd=false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        // Interfaces that do not extend the root are
                                                        // skipped, and the climb stops after the last of
                                                        // them.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // rootCls is not assignable from sClass
                                                            // check the next super class sibling!
                                                            if (i == supers.length-1) {
                                                                // already the last super class
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }else {
                                                            // rootCls is assignable from sClass
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            // Checks attributes declared at the intermediate
                                                            // interface level.
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // check the diff for subclass attr
                                                        if (diff) {
                                                            // Records the class-type difference as a match entry
                                                            // and stops the climb.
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
                                        case 3:
                                        {
                                            // Mirror case: the left element is the narrower type.
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }else {
                                                // walk up the super interfaces of the left class
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // Climbs from the left element's interface toward
                                                // the right one.
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd) {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Direct arrival at the root without populated
                                                        // attributes is only logged.
                                                        if ( (supers[i].getName()).equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd=false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        // Only interfaces extending the root are examined.
                                                        if (!rootCls.isAssignableFrom(sClass)) {
                                                            // rootCls is not assignable from sClass
                                                            // check the next super class sibling!
                                                            if (i == supers.length-1) {
                                                                // already the last super class
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }else {
                                                            // rootCls is assignable from sClass
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            // Checks attributes declared at the intermediate
                                                            // level on the left element.
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        }

                                                        // check the diff for subclass attr
                                                        if (diff) {
                                                            // Records the class-type difference as a match entry
                                                            // and stops the climb.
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
                                        case 4:
                                        {
                                            // Sibling types: each element is checked with its own
                                            // compare class, left first.
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }else {
                                                // Reached only when the left element had nothing
                                                // populated beyond the shared attributes.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }else {
                                                    // unexpected case anyway.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                }
                                            }
                                            break;
                                        }
                                        case 5:
                                        {
                                            // Null elements are not expected this far in, so this
                                            // case is only logged.
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        }
                                        case 6:
                                        {
                                            // An unsupported relationship is logged and adds no
                                            // entry.
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            break;
                                        }
                                    }
                                }

                                // A similar pair is consumed whether or not it produced
                                // differences, so neither element is reported again as one-sided.
                                logger.debug("(localAppResourcessimilar object found.  shrinking list.");
                                // similar object. remove from the queue
                                logger.debug("removing left: " + left);
                                // Removes by value the element at index li, which the backward
                                // walk has already passed.
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // No same or similar partner was found among the remaining right elements.
                    if (matchFound==false) {
                        // unmatch found.
                        compareLeft = new HACMPLocalAppResourceCompare((HACMPLocalAppResource)left);
                        logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPAppResourceCompare - Diff = localAppResources, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
            
                // leftList still holds the unmatched left elements at this point, so its size
                // counts them.
                logger.debug("(localAppResources) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // check what is left in the right list.
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    // Whatever is left in rightList was never paired and is reported as
                    // right-only.
                    compareRight = new HACMPLocalAppResourceCompare((HACMPLocalAppResource)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPAppResourceCompare - Diff = localAppResources, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        }catch (Exception e) {
            // A failure part way through keeps the entries collected so far, which are still
            // attached below.
            logger.error(e.toString(), e);
        }

        // An empty array result adds no key, so identical arrays leave results untouched.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("localAppResources", (ArrayCompareResults) arrayCmp);
        }

        // Elapsed milliseconds for this attribute only, used for the debug line.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for localAppResources(com.seldelor.comparison.topology.app.hacmp.HACMPLocalAppResourceCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Convenience form that starts a fresh refMap, so it begins a new top-level comparison with no
     * visited pairs.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this comparer's resource with the one wrapped by o; pairs already present in refMap
     * return at once, and otherwise the superclass result is extended with the appServer and
     * localAppResources comparisons in that order.
     */
    public ObjectCompareResults compareObject(ICompare o,
                                              boolean includeDynamic,
                                              boolean includeDeep,
                                              TwoDimensionalMap refMap) {

        // Both wrapped objects must be set, since their interfaces are looked up before any check.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            logger.debug("****** compareObject called for this object " +
                  leftActualClassName  + " of guid " +
                  thisOriginalObject.getGuid() +
                  "  and that object " + rightActualClassName + " of guid " +
                  thatOriginalObject.getGuid());
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A non-null entry for this pair means the comparison is already under way or done higher
        // up, so recursing again through a circular reference is cut off here.
        if (refMap.get(this, o)!=null) {
            // this && o already compared before
            // do not do compare again - circular reference
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The short-cut result carries the two objects and no nested attribute results.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        // Called on both objects before any attribute is read; the returned value is not used
        // here.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // Declare the results for this comparison
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        // Stays null until the cast below succeeds.
        HACMPAppResourceCompare obj = null;

        //Check that o is of the correct type
        try {
            // The HACMP-specific attributes can only be compared against another comparer of this
            // class.
            obj = (HACMPAppResourceCompare) o;
        }
        catch (Exception ex) {
            // A partner of another comparer type gets just the superclass result.
            return results;
        }

        // appServer is compared before localAppResources, and both add nested entries to the same
        // results object.
        compareAttribute_appServer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_localAppResources(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }

    /**
     * Returns true as soon as the wrapped resource has a non-null appServer or a non-empty
     * localAppResources array, and false otherwise; the class-type checks above call this to see
     * whether a narrower type carries attributes a broader comparison missed.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + ((HACMPAppResource)(this.getOriginalObject())) );

        try {
            // appServer is checked first; a set but null value does not count.
            if (((HACMPAppResource)(this.getOriginalObject())).hasAppServer()) {
                logger.trace("appServer=" + ((HACMPAppResource)(this.getOriginalObject())).getAppServer());
                if (((HACMPAppResource)(this.getOriginalObject())).getAppServer() != null) {
                    foundNotNullAttr = true;
                    logger.trace("appServer is not null");
                    return foundNotNullAttr;
                }
            }
            // An empty localAppResources array counts as not populated, the same as null.
            if (((HACMPAppResource)(this.getOriginalObject())).hasLocalAppResources()) {
                logger.trace("localAppResources=" + ((HACMPAppResource)(this.getOriginalObject())).getLocalAppResources());
                logger.trace("localAppResources array length=" + (((HACMPAppResource)(this.getOriginalObject())).getLocalAppResources() == null ? null : ((HACMPAppResource)(this.getOriginalObject())).getLocalAppResources().length));
                if ((((HACMPAppResource)(this.getOriginalObject())).getLocalAppResources() != null) && (((HACMPAppResource)(this.getOriginalObject())).getLocalAppResources().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("localAppResources is not null");
                    return foundNotNullAttr;
                }
            }
        }catch (Exception e) {
            // A failure while reading, such as no wrapped object, is logged and the method then
            // reports false.
            logger.error(e.toString(), e);
        }
        // False unless one of the early returns above fired.
        return foundNotNullAttr;
    }
}
