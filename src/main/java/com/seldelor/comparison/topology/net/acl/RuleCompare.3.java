package com.seldelor.comparison.topology.net.acl;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two Rule model objects attribute by attribute, one compareAttribute_ method per
 * attribute. Each method adds an entry to results, keyed by the attribute name, only when the two
 * sides differ.
 */
public class RuleCompare extends ICompare {

    private static Logger logger = LogFactory.getLogger(RuleCompare.class);

    
    /**
     * Compares the intf attribute, which is itself a model object and may be of different
     * interface types on the two sides. Both missing adds nothing, and one side missing is
     * reported as a difference. When both are present, the values are compared at their common
     * type level first. If that finds no difference, any extra subclass attributes decide whether
     * they differ.
     */
    void compareAttribute_intf( RuleCompare obj,
                                ObjectCompareResults results,
                                boolean includeDynamic,
                                boolean includeDeep,
                                TwoDimensionalMap refMap) {
        
        // Any exception is logged and swallowed, so the caller still gets the results object.
        // Entries added before the failure stay in it.
        try{

            // 1. check null and add to diff
            Object left = null;
            Object right = null;

            // The has-check decides presence. getIntf is read only when the attribute is set, so
            // an unset attribute stays null here.
            if (((Rule)getOriginalObject()).hasIntf()) {
                left = ((Rule)getOriginalObject()).getIntf();
                logger.debug("left="+left);
            }
            if (((Rule)obj.getOriginalObject()).hasIntf()) {
                right = ((Rule)obj.getOriginalObject()).getIntf();
                logger.debug("right="+right);
            }
            // Exactly one side missing counts as a difference. The missing side is passed as null
            // in the result pair.
            if (left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = intf");
            results.addNestedResults("intf", new ObjectCompareResults(null, right));

            }
            else if (left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = intf");
            results.addNestedResults("intf", new ObjectCompareResults(left, null));
        
            }

            // 2. check value and add to diff
            else if (left != null || right != null) {
                
                    // Identical objects skip the deeper class-aware comparison entirely.
                    if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        
                        // Note: left and right may not be the same class type
                        // in many cases, left and right may be Java dynamic proxy object
                        
                        // handle SuperClass - SubClass comparison
                        // left and right class types. if different relations, check subclass attribute
                        Class leftActualClass =InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass =InterfaceIntrospector.getModelObjectInterface(right);
                        // Returns a map from a compare case number to the name of the compare
                        // class used for the common level. L2Interface is passed as the reference
                        // type for this attribute. The case numbers match the labels logged in the
                        // switch below.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                                                                                rightActualClass,
                                                                                                "com.seldelor.platform.model.topology.net.L2Interface");
                        
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();

                        // Only the first key is used, so the map is expected to hold a single
                        // case. An empty map throws here and ends in the catch block.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        
                        // Both sides get an instance of the same compare class, so compareObject
                        // checks only the attributes of the shared type.
                        ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        
                        ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                        compareRight.setOriginalObject((ModelObject)right);
                        // toString of the compare wrappers is only logged here. The values are not
                        // used further.
                        String leftGuid = compareLeft.toString();
                        String rightGuid = compareRight.toString();
                        logger.debug("leftGuid="+leftGuid+"; rightGuid="+rightGuid);

                        logger.debug("****** calling compareObject for attribute intf");
                        // The common-level result is nested under "intf" when it is not empty.
                        // Otherwise it is reused below as the holder for the class-type entry.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // A difference at the common level is reported as is, and subclass
                        // attributes are not examined.
                        if (!r.isEmpty()) {
                            results.addNestedResults("intf", r);
                        } else {
                            // no diff found for the same class type
                            // now, compare remaining subclass attribute
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            boolean diff = false;
                            
                            // The case decides which side holds the more specific type. Extra
                            // attributes on that side, when set, make the values differ even
                            // though the shared attributes are equal.
                            switch (compareCase) {
                            case 1:
                                // left and right have the same class type
                                // no diff found.  the case is handled already, break.
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                // Same type and no difference at the common level means the values
                                // are equal, so nothing is added.
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // note: the subclass is always on the right
                                // check subclass attribute.
                                // if attributes are null, no diff. continue check super class attribute
                                // if any of attribute values are not null,
                                // copy the level one comparison information into the left and right
                                // populate object class type.
                                // include object class type, to highlet the difference between superclass
                                // attribute and subclass attribute.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);

                                // check subclass attribute.
                                // if any of attribute values are not null, stop & report differences.
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // A set subclass attribute makes the values differ. The pair of
                                // interface names is added so the report shows the type mismatch
                                // next to the common-level data.
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("intf", r);
                                }
                                else {
                                    // look to check further up to the tree
                                    // until find a common root level or run into unexpected condition (e.g. cyclic relns)
                                    // add additional logic to handle the case the superType is not a direct parent class.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;  // flag to control term of loop
                                    while (ctd) {
                                        // Model types are interfaces, so the hierarchy is followed
                                        // through getInterfaces rather than getSuperclass.
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+
                                                         "; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break; // break for loop
                                            }
                                            sClass = supers[i];
                                            // Interfaces outside the left type's hierarchy are
                                            // skipped. If the last interface of a level is skipped
                                            // this way, the walk ends with a warning.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            // Each interface that falls under the left type is
                                            // checked through its own compare class, still on the
                                            // right object.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                            compareRight.setOriginalObject((ModelObject)right);

                                            // check subclass attribute.
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            // The first interface with set attributes ends both
                                            // loops and is reported like the direct subclass case.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("intf", r);
                                                ctd = false;
                                                break; // break for loop
                                            }
                                        } // end for
                                    } // end while
                                }
                                
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // note: the subclass is always on the left
                                // check subclass attribute.
                                // if attributes are null, no diff. continue check super class attribute
                                // if any of attribute values are not null,
                                // copy the level one comparison information into the left and right
                                // populate object class type.
                                // include object class type, to highlet the difference between superclass
                                // attribute and subclass attribute.
                                
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);

                                // check subclass attribute.
                                // if any of attribute values are not null, stop & report differences.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // A set subclass attribute on the left is reported with both
                                // interface names, as in case 2.
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("intf", r);
                                }
                                else {
                                    // let's look to check further up the tree
                                    // until 1) find a common root level or 2) run into unexpected condition (e.g. cyclic relns)
                                    // add additional logic to handle the case the superType is not a direct parent class.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;  // flag to control term of loop
                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+
                                                         "; right:"+rightActualClass.getName()+")");
                                                ctd = false;
                                                break; // break for loop
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                            compareLeft.setOriginalObject((ModelObject)left);

                                            // check subclass attribute.
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("intf", r);
                                                ctd = false;
                                                break; // break for loop
                                            }
                                        } // end for
                                    } // end while
                                }

                                break;
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // check both left & right.
                                // if either left or right has attribute non-null values, the cases are treated as different.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                // check subclass attribute.
                                // if they're not null values, stop & report the left/right subclass attribute as difference.
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // A set attribute on the left is enough to report a difference,
                                // and the right side is then not checked.
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("intf", r);
                                }
                                else {
                                    // The right side is checked only when the left side's own
                                    // attributes are all unset.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    // check subclass attribute.
                                    // if they're not null values, stop & report the left/right subclass attribute as difference.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("intf", r);
                                    }
                                    else {
                                        // Equal common-level data with no set subclass attributes
                                        // on either side adds no entry, only this warning.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+
                                                 "; right:"+rightActualClass.getName()+")");
                                    }
                                }
                                break;
                            case 5:
                                // Null values are handled in step 1 above, so this case adds no
                                // entry.
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                // Type pairs this compare cannot relate add no entry. They are
                                // only logged.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+
                                               "; right:"+rightActualClass.getName()+")");
                                break;
                            } // end case
                        } // end else
                    } // end if check Object value
            } // end null value check
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Compares intfIndex. The has-flags decide presence, and the getter is read only for a side
     * that reports it as set. Both unset adds nothing.
     */
    void compareAttribute_intfIndex(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean left = ((Rule)getOriginalObject()).hasIntfIndex();
            boolean right = ((Rule)obj.getOriginalObject()).hasIntfIndex();

            // 1.checking whether null or not
            if (left || right) {
                // Only the right side is set, so the left value is reported as null.
                if (!left && right) {
                        results.addNestedResults("intfIndex",  new PrimitiveCompareResults(null, ((Rule)obj.getOriginalObject()).getIntfIndex()));
                }
                else if (left && !right) {
                    results.addNestedResults("intfIndex",  new PrimitiveCompareResults(((Rule)getOriginalObject()).getIntfIndex(),null));
                }

                // 2.value comparison
                else if (((Rule)getOriginalObject()).getIntfIndex() !=
                    ((Rule)obj.getOriginalObject()).getIntfIndex()) {
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = intfIndex");
            results.addNestedResults("intfIndex", 
                            new PrimitiveCompareResults
                            ( ((Rule)getOriginalObject()).getIntfIndex(),
                            ((Rule)obj.getOriginalObject()).getIntfIndex()));
                        
                }
            }
        }
        catch(Exception e){
            // Exceptions are logged and swallowed, and entries already added stay in results.
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Compares intfName. A side whose has-check is false is treated as null, and both null adds
     * nothing.
     */
    void compareAttribute_intfName(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            // 1.Look for null value and add to results as a difference.
            
            Object left = null;
            Object right = null;

            // fetch left and right attribute value.
            if (((Rule)getOriginalObject()).hasIntfName()) {
                left = ((Rule)getOriginalObject()).getIntfName();
                logger.debug("left="+left);
            }
                        
            if (((Rule)obj.getOriginalObject()).hasIntfName()) {
                right = ((Rule)obj.getOriginalObject()).getIntfName();
                logger.debug("right="+right);
            }
                        
            // 2. check values
            if (left != null || right != null) {
                // Exactly one null side is a difference, and the null stays in the pair.
                if (left == null) {
                    results.addNestedResults("intfName", new PrimitiveCompareResults(null,
                                                                                     right));
                }
                else if (right == null) {
                    results.addNestedResults("intfName", new PrimitiveCompareResults(left,
                                                                                     null));
                }
                else if( !left.equals(
                                      right) ) {
                logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = intfName");
                results.addNestedResults("intfName", 
                                new PrimitiveCompareResults                             
                                ( left,
                                right));
                                
                }
            }
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Compares ipProtocol with the same presence-then-value rule as intfIndex.
     */
    void compareAttribute_ipProtocol(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean left = ((Rule)getOriginalObject()).hasIpProtocol();
            boolean right = ((Rule)obj.getOriginalObject()).hasIpProtocol();

            // 1.checking whether null or not
            if (left || right) {
                if (!left && right) {
                        results.addNestedResults("ipProtocol",  new PrimitiveCompareResults(null, ((Rule)obj.getOriginalObject()).getIpProtocol()));
                }
                else if (left && !right) {
                    results.addNestedResults("ipProtocol",  new PrimitiveCompareResults(((Rule)getOriginalObject()).getIpProtocol(),null));
                }

                // 2.value comparison
                else if (((Rule)getOriginalObject()).getIpProtocol() !=
                    ((Rule)obj.getOriginalObject()).getIpProtocol()) {
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = ipProtocol");
            results.addNestedResults("ipProtocol", 
                            new PrimitiveCompareResults
                            ( ((Rule)getOriginalObject()).getIpProtocol(),
                            ((Rule)obj.getOriginalObject()).getIpProtocol()));
                        
                }
            }
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Compares ruleAction with the same null-then-equals rule as intfName.
     */
    void compareAttribute_ruleAction(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            // 1.Look for null value and add to results as a difference.
            
            Object left = null;
            Object right = null;

            // fetch left and right attribute value.
            if (((Rule)getOriginalObject()).hasRuleAction()) {
                left = ((Rule)getOriginalObject()).getRuleAction();
                logger.debug("left="+left);
            }
                        
            if (((Rule)obj.getOriginalObject()).hasRuleAction()) {
                right = ((Rule)obj.getOriginalObject()).getRuleAction();
                logger.debug("right="+right);
            }
                        
            // 2. check values
            if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("ruleAction", new PrimitiveCompareResults(null,
                                                                                     right));
                }
                else if (right == null) {
                    results.addNestedResults("ruleAction", new PrimitiveCompareResults(left,
                                                                                     null));
                }
                else if( !left.equals(
                                      right) ) {
                logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = ruleAction");
                results.addNestedResults("ruleAction", 
                                new PrimitiveCompareResults                             
                                ( left,
                                right));
                                
                }
            }
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
        
    /**
     * Compares ruleIndex with the same presence-then-value rule as intfIndex.
     */
    void compareAttribute_ruleIndex(RuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try{
            boolean left = ((Rule)getOriginalObject()).hasRuleIndex();
            boolean right = ((Rule)obj.getOriginalObject()).hasRuleIndex();

            // 1.checking whether null or not
            if (left || right) {
                if (!left && right) {
                        results.addNestedResults("ruleIndex",  new PrimitiveCompareResults(null, ((Rule)obj.getOriginalObject()).getRuleIndex()));
                }
                else if (left && !right) {
                    results.addNestedResults("ruleIndex",  new PrimitiveCompareResults(((Rule)getOriginalObject()).getRuleIndex(),null));
                }

                // 2.value comparison
                else if (((Rule)getOriginalObject()).getRuleIndex() !=
                    ((Rule)obj.getOriginalObject()).getRuleIndex()) {
            logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = ruleIndex");
            results.addNestedResults("ruleIndex", 
                            new PrimitiveCompareResults
                            ( ((Rule)getOriginalObject()).getRuleIndex(),
                            ((Rule)obj.getOriginalObject()).getRuleIndex()));
                        
                }
            }
        }
        catch(Exception e){
            logger.error(e.toString(), e);
        }
    }
    
    
} // end class
