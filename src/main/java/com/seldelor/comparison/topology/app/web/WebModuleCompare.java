/*
 * Compares two web-module model objects and records their differences in an ObjectCompareResults
 * tree. compareObject first takes the inherited attribute comparison from the superclass, then
 * adds the result of compareAttribute_connections. That method pairs left and right connections
 * and recurses into compareObject of reflectively created compare objects for similar pairs.
 * similarObject decides pairing by name, and hasNotNullAttr tells the class-type checks whether a
 * subtype adds visible data. Each instance wraps one WebModule, which must be set through the
 * constructor or setOriginalObject before any other call, and refMap is passed down so nested
 * comparisons share the same record of pairs.
 */
package com.seldelor.comparison.topology.app.web;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps a single WebModule and compares it with another wrapper; identity, hashing and text form
 * all come from the wrapped object's GUID.
 */
public class WebModuleCompare extends SoftwareModuleCompare{
    /**
     * One shared logger for all instances; most steps log at debug or trace level only.
     */
    private static Logger logger = LogFactory.getLogger(WebModuleCompare.class);
    /**
     * Stays null until set, and the GUID-based methods then fall back to their defaults.
     */
    private WebModule originalObject = null;

    /**
     * Wraps the given module directly, so no later setOriginalObject call is needed.
     */
    public WebModuleCompare(WebModule orig){
        super();
        originalObject = orig;
    }

    /**
     * The no-argument form lets Class.forName(...).newInstance() create compare objects;
     * setOriginalObject must follow before the object is used.
     */
    public WebModuleCompare() {}

    /**
     * The cast throws ClassCastException when given a model object that is not a WebModule.
     */
    public void setOriginalObject(ModelObject orig) {originalObject = (WebModule)orig;}

    public ModelObject getOriginalObject() {return originalObject;}

    /**
     * Two wrappers are equal when their wrapped objects have equal GUIDs, whatever the wrapper
     * classes are.
     */
    public boolean equals (Object o) {
        try {
            // A non-ICompare argument, a null argument or a missing original object all throw here
            // or below and end in false.
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {return false;}
    }

    /**
     * Matches equals by hashing the same GUID; with no original object it falls back to identity
     * hashing.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
        } catch (Exception e) {return super.hashCode();}
    }

    /**
     * Produces the class name followed by the wrapped GUID, or the default text if the GUID cannot
     * be read.
     */
    public String toString() {
        try {
            return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
        } catch (Exception e) {return super.toString();}
    }

    /**
     * Two modules are similar only when both have a name and the names are equal. For example
     * "shop" against "shop" gives true, while "shop" against "cart" gives false, and a missing
     * name on either side also gives false.
     */
    public boolean similarObject(ICompare obj) {
        // A null argument is rejected before any original object is touched.
        if (obj == null) return false;
        try {
            // Logging failures are caught on their own so that they do not stop the similarity
            // check.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
        } catch (Exception e) {logger.error(e.toString(), e);}
        // Starts as similar and is flipped by any check that fails, including an exception while
        // reading names.
        boolean notSimilar = false;
        String attrName = "name";
        logger.debug("attribute name: " + attrName);
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // hasName guards the getter, so an unset name leaves the side null, and a null
                // side counts as not similar below.
                if (((WebModule)this.getOriginalObject()).hasName()) {
                    left = ((WebModule)this.getOriginalObject()).getName();
                    logger.debug ("left=" + left);
                }
                if (((WebModule)obj.getOriginalObject()).hasName()) {
                    right = ((WebModule)obj.getOriginalObject()).getName();
                    logger.debug ("right=" + right);
                }
                // Two missing names are also treated as not similar, so nameless modules never
                // pair with each other.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
            logger.debug("notSimilar="+notSimilar);
        }
        if (!notSimilar) return true;
        return false;
    }

    /**
     * Compares the connection arrays of both modules and adds a "connections" entry to results
     * only when a difference is found. Missing or empty arrays are treated alike. When both sides
     * have entries, each left connection is matched against the right ones, and whatever stays
     * unmatched is reported as missing on the other side.
     */
    void compareAttribute_connections(WebModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        String attrName = "connections";
        // Collects right-only, left-only and matched-with-differences entries for the connection
        // arrays.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // If reading either array throws, that side stays null and is handled as empty below.
        try {
            if (((WebModule)this.getOriginalObject()).hasConnections()) {
                leftArray = ((WebModule)this.getOriginalObject()).getConnections();
            }
            if (((WebModule)obj.getOriginalObject()).hasConnections()) {
                rightArray = ((WebModule)obj.getOriginalObject()).getConnections();
            }
        } catch (Exception e) {logger.error(e.toString(), e);}
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Both sides empty or absent means there is nothing to report, so arrayCmp stays
            // empty.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                //found diff here that the field has not value on one side, this is the same as total missing for this field.  loop and judge
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // Each right connection becomes a result with a null left, marking it as
                    // absent on the left side.
                    compareRight = new WebConnectionCompare( (WebConnection)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.web.WebModuleCompare - Diff = connections, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                //found diff here that the field has not value on the other side, this is the same as total missing for this field.  loop and judge
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new WebConnectionCompare( (WebConnection)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.web.WebModuleCompare - Diff = connections, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }
            } else {
                //both side has non nonempty array, need to loop through array to match the objects
                logger.debug("connections"+"(com.seldelor.comparison.topology.app.web.WebModuleCompare)" +"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Copies the arrays into lists so that matched entries can be removed as pairing
                // goes on.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walks from the last entry down to the first. For example, with left [A, B] and
                // right [C], B is tried first; if B and C are the same object both are removed.
                // Then A finds an empty right list, gets no match, and is reported as right
                // missing.
                for (int li = (leftList.size()-1); li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = (Object)leftList.get(li);
                    // The model interface of the left entry decides, together with the right one,
                    // which compare class and which class-relation case apply.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = (rightList.size()-1); ri >= 0; ri--) {
                        Object right = (Object)rightList.get(ri);
                        //a tricky part here : if the same then skip and remove from both lists
                        //if not same but similar, then need to compare attributes which you do not do in primitive field.
                        //once attributes compared, no matter if diff found or not, need to remove from both lists
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        } else {//not same object, but need to compare object attributes and be similar.
                            logger.trace("("+ attrName +"same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // The map is expected to hold a single entry: its key is the
                            // class-relation case used by the switch below, and its value is the
                            // name of the compare class used for both sides.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.web.WebConnection");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key is read, so an empty map throws here and the
                            // outer catch ends the whole array comparison.
                            Integer compareCase = (Integer)iter.next();
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both sides are wrapped in the same compare class, so the recursive
                            // comparison sees them through one common type.
                            compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("("+attrName+ " leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());
                            // A pair that is not similar leaves both lists untouched, and the
                            // search goes on with the next right entry.
                            if (!compareLeft.similarObject(compareRight)) {
                                //not similar, try the next object on the right side
                                continue;
                            } else {
                                //if similar, then compare attributes
                                logger.debug("****** calling compareObject for attribute " + attrName);
                                // The shared refMap is passed down so that nested comparisons can
                                // skip pairs already handled.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // Differences in attribute values are recorded as a match entry,
                                // and the class-type checks are then skipped.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    //if no diff found then need to figure out what the left and right actual class to check the special case for different but similar obj
                                    boolean diff = false;
                                    // When no attribute differs, the case decides whether a
                                    // difference in actual class type is still worth reporting.
                                    switch (compareCase) {
                                        case 5: // null case
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 1: // same class type
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        case 2: // left is super class type
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Creates a compare object for the right entry's own
                                            // subtype, so that attributes the common type cannot
                                            // see get checked.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // If the subtype carries any non-null attribute, the
                                            // left supertype cannot hold it, so the class
                                            // difference is reported.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            // Otherwise the search climbs the right class's
                                            // interfaces toward the left class, testing each
                                            // intermediate interface for non-null attributes.
                                            if (!diff) {
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                Class[] supers;
                                                boolean ctd = true;
                                                // Each pass looks at the interfaces of sClass, which
                                                // is moved up the hierarchy inside the inner loop.
                                                while(ctd) {
                                                    supers = sClass.getInterfaces();
                                                    int i = 0;
                                                    for (;i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                        // Reaching the left class itself means no
                                                        // intermediate type adds data, so only a warning is
                                                        // logged and nothing is recorded.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            // sClass follows the interface under test, so the
                                                            // next pass of the while loop starts from that
                                                            // interface.
                                                            sClass = supers[i];
                                                            // An interface outside the left class's hierarchy is
                                                            // skipped, and the search stops when it is the last
                                                            // interface at this level.
                                                            if (!rootCls.isAssignableFrom(sClass)){
                                                                if (i == (supers.length-1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            } else {
                                                                // An intermediate interface below the left class
                                                                // gets its own compare object, which checks the
                                                                // attributes that interface adds.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            // The first non-null attribute found ends both
                                                            // loops.
                                                            if (diff) {
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The class names go into the same result as a nested
                                            // "Object Class Type" entry, and the result is then
                                            // recorded as a match.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            break;
                                        case 3: // right is super class type
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Mirror of the left-supertype case with the sides
                                            // swapped: the left entry's own subtype is checked
                                            // first.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            // The search climbs the left class's interfaces toward
                                            // the right class, just as the previous case climbs
                                            // the right side.
                                            if (!diff) {
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                Class[] supers;
                                                boolean ctd = true;
                                                while(ctd) {
                                                    supers = sClass.getInterfaces();
                                                    int i = 0;
                                                    for (;i < supers.length; i++) {
                                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                        // Reaching the right class itself means only the
                                                        // class names differ, so a warning is logged and no
                                                        // result is added.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)){
                                                                if (i == (supers.length-1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    ctd = false;
                                                                }
                                                            } else {
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                ctd = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            }
                                            break;
                                        case 4: // sibling class type
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // For sibling types either side may carry its own
                                            // data, so the left subtype is checked first and then
                                            // the right.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            // The right subtype is checked only when the left one
                                            // showed no non-null attribute.
                                            if (!diff) {
                                                //then check right.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // Any subtype data makes the class difference visible;
                                            // if neither side has any, only a warning is logged.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            }
                                            break;
                                        case 6: // not supported class type relations
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                            }
                            logger.debug("("+attrName + "similar object found.  shrinking list.");
                            logger.debug("removing left: " + left);
                            leftList.remove(left);
                            logger.debug("removing right: " + right);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                    }
                    // A left entry that neither matched nor proved similar to any right entry is
                    // reported as missing on the right.
                    if (!matchFound) {
                        compareLeft = new WebConnectionCompare( (WebConnection)left);
                        logger.debug("com.seldelor.comparison.topology.app.web.WebModuleCompare - Diff = connections, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }
                logger.debug("("+attrName+") "+"leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right entries still in the list after all left entries have been processed had
                // no partner, so each is reported as missing on the left.
                for (int ri = (rightList.size()-1); ri >= 0; ri--) {
                    compareRight = new WebConnectionCompare( (WebConnection)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.web.WebModuleCompare - Diff = connections, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {logger.error(e.toString(), e);}

        // Adding only a non-empty comparison keeps modules with equal connections free of a
        // "connections" entry.
        if (!arrayCmp.isEmpty()) {results.addNestedResults("connections", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for connections(com.seldelor.comparison.topology.app.web.WebConnectionCompare) exec time: " + (endtime - starttime));
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Entry point without a refMap: a fresh map means no pair is treated as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Both wrapped objects must be non-null, because the interface lookups below are not
        // guarded by the try.
        ModelObject thisOriginalObject=this.getOriginalObject();
        ModelObject thatOriginalObject=o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {logger.error(e.toString(), e);}
        //skip pairs already recorded in refMap to avoid comparing recursively over and over
        if (refMap.get(this, o)!=null) {
            // A pair found in refMap is answered with a result holding only the two original
            // objects and no nested differences.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // o is not cast here, so a pair found in refMap gets the same empty result even when o is
            // another compare type.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass compares the inherited attributes, and its result object is extended here
        // with the connection comparison.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        WebModuleCompare obj;
        // When the other side is not a WebModuleCompare, only the inherited attributes can be
        // compared, so that result is returned as it is.
        try {obj = (WebModuleCompare)o;
        } catch (Exception ex) {
            return results;
        }

        compareAttribute_connections(obj, results, includeDynamic, includeDeep, refMap);

        return results;
    }

    /**
     * Reports whether the wrapped module has at least one connection. The class-type checks call
     * this to decide whether a subtype carries data that its supertype cannot show.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (WebModule)this.getOriginalObject());
        try {
            // hasConnections alone is not enough; the array itself must also be non-null and
            // non-empty below.
            if (((WebModule)this.getOriginalObject()).hasConnections()) {
                logger.trace("connections="+((WebModule)this.getOriginalObject()).getConnections());
                logger.trace("connections array length="+(((WebModule)this.getOriginalObject()).getConnections() == null ? null : ((WebModule)this.getOriginalObject()).getConnections().length));
                // For example, a present but zero-length array leaves the flag false, so the
                // module counts as having no non-null attribute.
                if ( !(((WebModule)this.getOriginalObject()).getConnections() == null) && !(((WebModule)this.getOriginalObject()).getConnections().length == 0) ) {
                    foundNotNullAttr = true;
                    logger.trace("connections is not null");
                    return foundNotNullAttr;
                }

            }
        } catch (Exception e) {logger.error(e.toString(), e);}
        // Also reached after a logged exception, so a failed read counts as no non-null attribute.
        return foundNotNullAttr;
    }


}
