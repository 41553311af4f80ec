package com.seldelor.comparison.topology.app.lotus;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This class compares two DominoServer objects attribute by attribute. Each compareAttribute_
 * method adds a nested entry under the attribute name to the shared results, and only when a
 * difference is found.
 */
public class DominoServerCompare extends AppServerCompare {
    private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);

     /**
     * comparison for attribute domain
     */
    void compareAttribute_domain(DominoServerCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // The comparison runs in one try block, so a reflective or cast failure for this attribute
        // does not stop comparisons of other attributes.
        try {
            Object left = null; 
            Object right = null;
            // A value counts as defined only when hasDomain() reports it. An unset value stays
            // null and takes the one-sided branches below.
            if (((DominoServer) getOriginalObject()).hasDomain()) {
                left = ((DominoServer) getOriginalObject()).getDomain();
                logger.debug( "left="+left);
            }
            if (((DominoServer) obj.getOriginalObject()).hasDomain()) {
                right = ((DominoServer) obj.getOriginalObject()).getDomain();
                logger.debug( "right="+right);
            }
            if (left == null && right != null) { // right.domain defined and
                                                    // left.domain undefined
                logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = " + "domain");
                // When only one side is set, the nested result holds the present value on its own
                // side and null on the other.
                results.addNestedResults("domain", new ObjectCompareResults(null, right));

            } else if (left != null && right == null) { // left.domain defined
                                                    // and right.domain
                                                    // undefined
                logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = " + "domain");

                results.addNestedResults("domain", new ObjectCompareResults(left, null));

            } else if (left != null || right != null) { // both domain defined
                if( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The last argument is the class name passed for the declared type of the
                    // domain attribute. The result maps the relation between the two runtime
                    // interfaces to the name of the compare class used for both sides.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DominoDomain");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the returned map is read, and it is used as the
                    // compare case (1 to 6) in the switch below. An empty map throws
                    // NoSuchElementException, which the catch at the end logs, and nothing is
                    // added for domain.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both wrappers come from the same compare class, so the first comparison
                    // covers only the attributes the two types share. Subclass-only attributes are
                    // checked per case below.
                    ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareLeft.setOriginalObject((ModelObject)left);
    
                    ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right);
    
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
                    // compare the two wrapped objects
                    logger.debug( "****** calling compareObject for attribute " + "domain");
                    // includeDynamic, includeDeep and refMap are passed unchanged, so the nested
                    // comparison follows the same depth and reference rules as the caller.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any difference is recorded as-is, and the class-type check is skipped. A
                    // class-type difference is recorded only when the shared attributes match.
                    if (!r.isEmpty()) {
                        // differences found
                        results.addNestedResults("domain", r);
                    } else {
                        // diff starts false. Each case sets it only through hasNotNullAttr, so the
                        // cases that do no check never add a class-type entry.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // When the shared attributes match but the types differ, the types count
                        // as different only if the more specific side has a non-null attribute. In
                        // that case "Object Class Type" is added to r, and r is nested under the
                        // attribute name.
                        switch(compareCase) {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            // For case 2, right is the more specific type. It is rewrapped with
                            // its own compare class so that its extra attributes can be checked
                            // for non-null values.
                            case 2: // left is super class type: check subclasses of right Class
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domain", r);

                                } else {
                                    // walk up the interfaces of the right class towards the root class
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());

                                    // The root is looked up again by name, so it must be loadable
                                    // from this class's loader. A ClassNotFoundException ends the
                                    // whole comparison through the catch.
                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;
                                    // This loop only ends when ctd is cleared: a match is found, a
                                    // difference is recorded, or the last interface of a level is
                                    // not assignable to rootCls. sClass moves to each interface it
                                    // visits, so the next pass reads the interfaces of the last
                                    // one seen.
                                    while (ctd) {
                                        // get the class implemented interfaces
                                        Class [] supers = sClass.getInterfaces();             
                
                                        // look for an interface assignable to the root class
                                        for (int i=0; i<supers.length; i++) {                   
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());  
                                            if (supers[i].getName().equals("rootClass.getName()")) {                             
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                                ctd = false;                                                    
                                                break;
                                            }
                                                
                                            sClass = supers[i];
                                            // Only interfaces still below or equal to rootCls are
                                            // checked. Interfaces outside the root's hierarchy are
                                            // skipped.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                // The walk stops only when the last interface at
                                                // this level is outside the hierarchy. An earlier
                                                // non-assignable interface just moves on to the next
                                                // one.
                                                if (i==(supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // check if this super class has any not null attribute
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            
                                            // diff keeps its last value across iterations, so once
                                            // it is set it triggers here on the same pass.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                               rightActualClass.getName()));
                                                results.addNestedResults("domain", r);
                                                ctd = false;
                                                break;
                                            }                                              
                                        }
                                    }                                       

                                }
                                break;

                            // For case 3, left is the more specific type, so the check mirrors
                            // case 2 with the sides swapped.
                            case 3: // right is super class type: check subclasses of left Class
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domain", r);

                                } else {
                                    // walk up the interfaces of the left class towards the root class
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    
                                    boolean ctd = true;
                                    while (ctd) {
                                        // get the class implemented interfaces
                                        Class [] supers = sClass.getInterfaces();             
                
                                        // look for an interface assignable to the root class
                                        for (int i=0; i<supers.length; i++) {                   
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());   
                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                                ctd = false;                                                    
                                                break;
                                            }

                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==(supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                               rightActualClass.getName()));
                                                results.addNestedResults("domain", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }                                        
                                break;

                            // For case 4, neither type is a subtype of the other. A difference is
                            // reported if either side has a non-null attribute in its own compare
                            // class. Left is checked first, and right is checked only if left has
                            // none.
                            case 4: // sibling class type: check each subclass's attr
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domain", r);

                                } else {
                                    // Left had no non-null attributes of its own, so right's own
                                    // attributes decide whether the sibling types differ.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                       rightActualClass.getName()));
                                        results.addNestedResults("domain", r);

                                    } else {
                                        // r is empty here
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                                                                 leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");

                                    }
                                }
                                break;

                            // Case 5 is the null case. It should not occur here because one-sided
                            // and both-null values are handled above, so it is only logged.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            // Case 6 is a type relation that has no comparison rule. It is logged,
                            // and nothing is added to results.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                break;
                        }

                    }                    
                } 
            }

        } catch (Exception e) {
            // Any failure is logged and swallowed, such as a missing compare class, a failed
            // instantiation or a wrong cast. results then holds only what was added before the
            // failure, and the caller continues with other attributes.
            logger.error(e.toString(), e);
        }
    }

     /**
     * comparison for attribute domainCatalog
     */
    void compareAttribute_domainCatalog(DominoServerCompare obj, ObjectCompareResults results, 
                boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // This is the same procedure as for domain, applied to domainCatalog with DomainCatalog as
        // the declared type. Any failure is logged by the catch below.
        try {
            Object left = null; 
            Object right = null;
            // domainCatalog counts as defined only when hasDomainCatalog() reports it. Otherwise
            // the value stays null.
            if (((DominoServer) getOriginalObject()).hasDomainCatalog()) {
                left = ((DominoServer) getOriginalObject()).getDomainCatalog();
                logger.debug( "left="+left);
            }
            if (((DominoServer) obj.getOriginalObject()).hasDomainCatalog()) {
                right = ((DominoServer) obj.getOriginalObject()).getDomainCatalog();
                logger.debug( "right="+right);
            }
            if (left == null && right != null) { // right.domainCatalog defined
                                                    // and left.domainCatalog
                                                    // undefined
                logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = " + "domainCatalog");
                results.addNestedResults("domainCatalog", new ObjectCompareResults(null, right));

                
            } else if (left != null && right == null) { // left.domainCatalog
                                                    // defined and
                                                    // right.domainCatalog
                                                    // undefined
                logger.debug( "com.seldelor.comparison.topology.app.lotus.DominoServerCompare" + " - Diff = " + "domainCatalog");

                results.addNestedResults("domainCatalog", new ObjectCompareResults(left, null));

            } else if (left != null || right != null) { // both domainCatalog
                                                    // defined
                if( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DomainCatalog");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first map key is used as the case. An empty map throws, and the
                    // catch logs the exception.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareLeft.setOriginalObject((ModelObject)left);
    
                    ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right);
    
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
                    // compare the two wrapped objects
                    logger.debug( "****** calling compareObject for attribute " + "domainCatalog");
                    // The shared attributes are compared first. The class-type check runs only
                    // when this result is empty.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        // differences found
                        results.addNestedResults("domainCatalog", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // Differing types are reported only when the more specific side has
                        // non-null attributes of its own.
                        switch(compareCase) {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            case 2: // left is super class type: check subclasses of right Class
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // In case 2, right is the more specific type and is rewrapped with
                                // its own compare class.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domainCatalog", r);

                                } else {
                                    // walk up the interfaces of the right class towards the root class
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());

                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean ctd = true;
                                    // The loop runs until ctd is cleared. sClass moves to each
                                    // interface it visits, and the next level is read from the
                                    // last one.
                                    while (ctd) {
                                        // get the class implemented interfaces
                                        Class [] supers = sClass.getInterfaces();             
                
                                        // look for an interface assignable to the root class
                                        for (int i=0; i<supers.length; i++) {                   
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());  
                                            if (supers[i].getName().equals("rootClass.getName()")) {                             
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                                ctd = false;                                                    
                                                break;
                                            }
                                                
                                            sClass = supers[i];
                                            // Interfaces not assignable to rootCls are skipped.
                                            // The walk ends only when the last one at a level is
                                            // skipped.
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==(supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                // check if this super class has any not null attribute
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                               rightActualClass.getName()));
                                                results.addNestedResults("domainCatalog", r);
                                                ctd = false;
                                                break;
                                            }                                              
                                        }
                                    }                                       

                                }
                                break;

                            case 3: // right is super class type: check subclasses of left Class
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // In case 3, left is the more specific type, mirroring case 2 with
                                // the sides swapped.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domainCatalog", r);

                                } else {
                                    // walk up the interfaces of the left class towards the root class
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    
                                    boolean ctd = true;
                                    while (ctd) {
                                        // get the class implemented interfaces
                                        Class [] supers = sClass.getInterfaces();             
                
                                        // look for an interface assignable to the root class
                                        for (int i=0; i<supers.length; i++) {                   
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());   
                                            if (supers[i].getName().equals("rootClass.getName()")) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                                ctd = false;                                                    
                                                break;
                                            }

                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                if (i==(supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                                   new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                               rightActualClass.getName()));
                                                results.addNestedResults("domainCatalog", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }                                        
                                break;

                            case 4: // sibling class type: check each subclass's attr
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // In case 4, the types are siblings. Left's own attributes are
                                // checked first, then right's.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", 
                                                       new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                   rightActualClass.getName()));
                                    results.addNestedResults("domainCatalog", r);

                                } else {
                                    // Right's own attributes decide the result only when left has
                                    // no non-null attributes of its own.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                       rightActualClass.getName()));
                                        results.addNestedResults("domainCatalog", r);

                                    } else {
                                        // r is empty here
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                                                                 leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");

                                    }
                                }
                                break;

                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                                         leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
                                break;
                        }

                    }                    
                } 
                
            }

        } catch (Exception e) {
            // The failure is logged and the exception is not rethrown, so entries added before the
            // failure stay in results.
            logger.error(e.toString(), e);
        }
    }

}
