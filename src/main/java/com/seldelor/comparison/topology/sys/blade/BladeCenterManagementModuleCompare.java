package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.DNSServiceCompare;
import com.seldelor.comparison.topology.sys.ManagementCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.DNSService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BladeCenterManagementModuleCompare extends ManagementCompare {

    private static Logger logger = LogFactory.getLogger(BladeCenterManagementModuleCompare.class);
    private com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule originalObject = null;

    public BladeCenterManagementModuleCompare(com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule obj) {
        originalObject = obj;
    }

    public BladeCenterManagementModuleCompare() {
    }

    public void setOriginalObject(ModelObject mo) {
        originalObject = (com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Override Object.equals() method
     */
    public boolean equals(Object o) {
        // Any failure, such as a null argument, an argument that is not an ICompare or a missing
        // guid, yields false instead of throwing.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // Equality depends only on the guids of the wrapped model objects, matching hashCode
            // below.
            return (thisOrig.getGuid().equals(thatOrig.getGuid()) ? true: false);
        }
        catch (Exception e) {
        }
        return false;
    }

    /**
     * Override Object.hashCode() method.  Return guid's hashCode value.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
        }
        // Falls back to identity hashing when there is no original object or guid.
        return super.hashCode();
    }

    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
        }
        return super.toString();
    }

    /**
     * Checks similarity by name first; if the names differ or are missing,
     * the provider and the scoped id are checked.
     */
    public boolean similarObject(ICompare obj) {
        // obj should not be null, handled just in case.
        if (obj == null) {
            return false;
        }

        try {
            logger.debug("similarObject called for : " + ((ModelObject)getOriginalObject()).getGuid() +
                " and " + ((ModelObject)obj.getOriginalObject()).getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The checks run in order: a matching name alone makes the objects similar. Otherwise
        // notSimilar is reset and the provider and scoped id checks must both pass.
        boolean notSimilar = false;
        /* left is this object's original object, right is the one of obj */

        //------------------------------------------------
        // start 1st similarity checking
        //------------------------------------------------
        logger.debug("attribute name: name");
        if(!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasName()) {
                    left = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasName()) {
                    right = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

                // A name missing on either side counts as not similar here, which sends the
                // decision on to the provider and scoped id checks.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    // Example: left named "mm1" and right with no name gives notSimilar=true, so
                    // the second check decides.
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            logger.debug("notSimilar="+notSimilar);
        }

        if (!notSimilar) {
            return true;
        }
        else {
            notSimilar = false;
        }

        //------------------------------------------------
        // start 2nd similarity checking
        //------------------------------------------------
        // Only a missing provider on either side makes the objects not similar.
        logger.debug("attribute name: provider");
        if(!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasProvider()) {
                    left = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getProvider();
                    logger.debug("left="+left);
                }
                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasProvider()) {
                    right = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getProvider();
                    logger.debug("right="+right);
                }

                // When both providers are present the nested branches always end with
                // notSimilar=false, so any two present providers pass; only a missing provider on
                // either side fails this check.
                if (left != null && right != null) {
                    if (left != null && right == null) {
                        notSimilar = false;
                    }
                    else if (left == null && right != null) {
                        if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                            notSimilar = true;
                        }
                    }
                    else {
                        notSimilar = false;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            logger.debug("notSimilar="+notSimilar);
        }

        //------------------------------------------------
        // start 3rd similarity checking
        //------------------------------------------------
        logger.debug("attribute name: scopedId");
        if(!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasScopedId()) {
                    left = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getScopedId();
                    logger.debug("left="+left);
                }
                if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasScopedId()) {
                    right = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getScopedId();
                    logger.debug("right="+right);
                }

                // The scoped ids must both be present and equal, and this is the final decision
                // when the names did not match.
                if (left != null && right != null) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            logger.debug("notSimilar="+notSimilar);
        }

        //------------------------------------------------

        if(!notSimilar) {
            return true;
        }
        return false;
    }

    void compareAttribute_CLITimeout(final BladeCenterManagementModuleCompare obj,
            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {

        try {
            boolean left = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasCLITimeout();
            boolean right = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasCLITimeout();

            // Nothing is recorded when neither side has a CLI timeout set.
            if (! (left || right)) return;

            // A value present on only one side is recorded with null for the missing side.
            if (!left && right) {
                results.addNestedResults("CLITimeout", new PrimitiveCompareResults(null,
                        Integer.valueOf(((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getCLITimeout())));
            }
            else if (left && !right) {
                results.addNestedResults("CLITimeout", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getCLITimeout()), null));
            }
            else if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getCLITimeout() != ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getCLITimeout()) {
                logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = CLITimeout");
                results.addNestedResults("CLITimeout", new PrimitiveCompareResults(Integer.valueOf(((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getCLITimeout()), Integer.valueOf(((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getCLITimeout())));
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_DNSServers(final BladeCenterManagementModuleCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // Start time for the execution time logged at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // A value that is not set leaves the array null; null and empty arrays are treated the
        // same below.
        try {
            if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).hasDNSServers()) {
                leftArray = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)getOriginalObject()).getDNSServers();
            }
            if (((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).hasDNSServers()) {
                rightArray = ((com.seldelor.platform.model.topology.sys.blade.BladeCenterManagementModule)obj.getOriginalObject()).getDNSServers();
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            List leftList, rightList;

            // Both sides null or empty means there is nothing to report for DNSServers.
            if ( (leftArray != null && leftArray.length != 0) ||
                    (rightArray != null && rightArray.length != 0)) {
                // Only the right side has entries: each one is reported as missing on the left.
                if ( (leftArray == null || leftArray.length == 0) &&
                        (rightArray != null && rightArray.length != 0)) {
                    for( int ri = 0; ri < rightArray.length; ri++) {
                        compareRight = new DNSServiceCompare((DNSService) rightArray[ri]);
                        logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = DNSServers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else if ( (rightArray == null || rightArray.length == 0) &&
                        (leftArray != null && leftArray.length != 0)) {
                    for( int li = 0; li < leftArray.length; li++) {
                        compareLeft = new DNSServiceCompare((DNSService) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = DNSServers, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                } else {
                    logger.debug("DNSServers(com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                    // The arrays are copied into lists so that matched entries can be removed
                    // while pairing.
                    leftList = CompareUtil.array2List(leftArray);
                    rightList = CompareUtil.array2List(rightArray);
                    boolean matchFound = false;

                    // Walks backwards because matched entries are removed from both lists inside
                    // the loop; going from the end keeps the indexes still to be visited valid
                    // after a removal.
                    for( int li = leftList.size()-1; li >=0; li--) {
                        matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for( int ri = rightList.size()-1; ri >=0; ri--) {
                            Object right = rightList.get(ri);
                            // An identical object is consumed from both sides with no difference
                            // recorded; only non-identical pairs go on to the similarity and
                            // attribute checks below.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                // Removal is by object, not by index, so the first element equal
                                // to this one is removed; with duplicates that may not be the
                                // entry at the current index.
                                leftList.remove(left); // shrink leftList
                                rightList.remove(right); // shrink rightList
                                matchFound = true;
                                break;
                            } else {
                                logger.trace("(DNSServerssame object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                // The returned map is expected to hold exactly one entry whose key
                                // is the compare case (1 to 6) and whose value is the name of the
                                // compare class suited to both types; only the first key is read.
                                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.DNSService");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer)iter.next();
                                String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                                // Both sides are compared through the same compare class, chosen
                                // to fit both actual types, so compareObject only looks at the
                                // attributes they share.
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                logger.debug("(DNSServers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                                if(compareLeft.similarObject(compareRight)) {
                                    logger.debug("****** calling compareObject for attribute DNSServers");
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight,
                                            includeDynamic,
                                            includeDeep,
                                            refMap);

                                    // A non-empty result means the pair matched but values differ.
                                    // An empty result may still hide a difference in attributes
                                    // that only the more specific type has, which the switch below
                                    // checks.
                                    if(!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else {
                                        // No value differences: check whether the class types differ in set attributes.
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // The cases only add an "Object Class Type" entry when the
                                        // more specific side has a non-null attribute that the
                                        // shared compare class cannot see; otherwise the pair
                                        // counts as an exact match.
                                        switch (compareCase) {
                                            case 1: // same class type
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;
                                            case 2: // left is super class type
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                // The right object is re-wrapped in the compare
                                                // class for its own actual type, so hasNotNullAttr
                                                // sees its subclass attributes too.
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // Climbs the right type's interface hierarchy
                                                    // towards the left type, checking at each assignable
                                                    // level whether the right object has non-null
                                                    // attributes there.
                                                    Class sClass = rightActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(leftActualClass.getName());
                                                    boolean ctd = true;
                                                    // The loop ends when an interface equals the left
                                                    // type, when none of the interfaces at a level is
                                                    // assignable to it, or when a difference is found.
                                                    while(ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for(int i=0; i < supers.length; i++) {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            // The next pass of the while loop continues from
                                                            // this interface.
                                                            sClass = supers[i];
                                                            // find a common class name it can cast to
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            else if (i == supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            if(diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } // for
                                                    } // while
                                                }
                                                break;
                                            case 3: // right is super class type
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                // Mirror of case 2: the left side is the more
                                                // specific type, so it is wrapped in its own compare
                                                // class.
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    Class sClass = leftActualClass;
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName());
                                                    boolean ctd = true;
                                                    while(ctd) {
                                                        Class[] supers = sClass.getInterfaces();
                                                        for(int i=0; i < supers.length; i++) {
                                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                                ctd = false;
                                                                break;
                                                            }
                                                            sClass = supers[i];
                                                            // find a common class name it can cast to
                                                            if (rootCls.isAssignableFrom(sClass)) {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)left);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            else if (i == supers.length-1) {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                                ctd = false;
                                                            }
                                                            if(diff) {
                                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                ctd = false;
                                                                break;
                                                            }
                                                        } // for
                                                    } // while
                                                }
                                                break;
                                            case 4: // sibling class type
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                // Sibling types share only a common ancestor, so
                                                // each side is checked on its own for attributes
                                                // beyond the shared ones, left first, then right.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                                if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                }
                                                else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if(diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    }
                                                    else {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    }
                                                }
                                                break;
                                            case 5: // null class type
                                                // Null entries are expected to be handled before
                                                // this switch, so reaching this case only gets
                                                // logged.
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            case 6: // not supported class type
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                break;
                                            default:
                                                break;
                                        }
                                    }

                                    // similar object found, shrink both lists
                                    logger.debug("(DNSServerssimilar object found.  shrinking list.");
                                    logger.debug("removing left: " + left);
                                    leftList.remove(left); // shrink leftList
                                    logger.debug("removing right: " + right);
                                    rightList.remove(right); // shrink rightList
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        // A left entry with no identical or similar partner is reported as missing
                        // on the right.
                        if (!matchFound) {
                            compareLeft = new DNSServiceCompare((DNSService) left);
                            logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = DNSServers, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                    }
                    logger.debug("(DNSServers) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                    // Whatever is left in rightList after pairing had no partner on the left and
                    // is reported as missing on the left.
                    for( int ri = rightList.size()-1; ri >=0; ri--) {
                        compareRight = new DNSServiceCompare((DNSService) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.sys.blade.BladeCenterManagementModuleCompare - Diff = DNSServers, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // The DNSServers entry is added only if at least one difference was found.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("DNSServers", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for DNSServers(com.seldelor.comparison.topology.sys.DNSServiceCompare) exec time: "+(endtime-starttime));
    }

}
