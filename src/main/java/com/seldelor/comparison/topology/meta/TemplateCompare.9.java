package com.seldelor.comparison.topology.meta;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.meta.Template;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two Template model objects attribute by attribute and records each difference as a
 * nested result keyed by the attribute name. Each compareAttribute_ method reads "this" side from
 * getOriginalObject() and the other side from obj, and nothing is recorded when the two sides
 * agree.
 */
public class TemplateCompare extends ICompare {
    
    private static Logger logger = LogFactory.getLogger(TemplateCompare.class);
    
    /**
     * CIRole is a primitive int, so its presence is decided by hasCIRole() rather than by a null
     * check. The value is boxed only when a result is recorded.
     */
    void compareAttribute_CIRole(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasCIRole();
            boolean right = ((Template)obj.getOriginalObject()).hasCIRole();
            
            
            // When neither side has the attribute, the attribute counts as equal and no result is
            // added.
            if (left || right) 
            {   
                // A value set on one side only is reported against null, e.g. left unset and right
                // 3 records (null, 3). The getter is never called on the side that lacks the
                // value.
                if (!left && right) {
                    r.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getCIRole())));
                } else if (left && !right) {
                    r.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getCIRole()), null));
                } else if (((Template)getOriginalObject()).getCIRole() != ((Template)obj.getOriginalObject()).getCIRole()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = CIRole");
                    r.addNestedResults("CIRole", 
                            new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getCIRole()), Integer.valueOf(((Template)obj.getOriginalObject()).getCIRole())));
                }
            }
        } catch (Exception ex) {
            // Any failure is logged and swallowed. The caller then sees no entry for CIRole, the
            // same as when the values match, and the other attributes are still compared.
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Object-valued attribute: the value is read only when hasAssetID() is true, so an unset
     * attribute becomes null on that side.
     */
    void compareAttribute_assetID(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasAssetID()) {
                left = ((Template)getOriginalObject()).getAssetID();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasAssetID()) {
                right = ((Template)obj.getOriginalObject()).getAssetID();
                logger.debug("right="+right);
            }
            // An attribute that is unset on both sides, or set to null on both, produces no
            // result.
            if (left != null || right != null)
            {    
                if (left == null) {
                    r.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    r.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = assetID");
                    r.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    void compareAttribute_assetTag(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasAssetTag()) {
                left = ((Template)getOriginalObject()).getAssetTag();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasAssetTag()) {
                right = ((Template)obj.getOriginalObject()).getAssetTag();
                logger.debug("right="+right);
            }
            if (left != null || right != null)
            {    
                if (left == null) {
                    r.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    r.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = assetTag");
                    r.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Same pattern as assetID. The timestamp is compared with equals() on whatever object the
     * getter returns.
     */
    void compareAttribute_configLastUpdate(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasConfigLastUpdate()) {
                left = ((Template)getOriginalObject()).getConfigLastUpdate();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasConfigLastUpdate()) {
                right = ((Template)obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right="+right);
            }
            if (left != null || right != null)
            {    
                if (left == null) {
                    r.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    r.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = configLastUpdate");
                    r.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    void compareAttribute_generalCIRole(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasGeneralCIRole()) {
                left = ((Template)getOriginalObject()).getGeneralCIRole();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasGeneralCIRole()) {
                right = ((Template)obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right="+right);
            }
            if (left != null || right != null)
            {    
                if (left == null) {
                    r.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    r.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = generalCIRole");
                    r.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    void compareAttribute_lastAuditState(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasLastAuditState();
            boolean right = ((Template)obj.getOriginalObject()).hasLastAuditState();
            
            
            if (left || right) 
            {   
                if (!left && right) {
                    r.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getLastAuditState())));
                } else if (left && !right) {
                    r.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getLastAuditState()), null));
                } else if (((Template)getOriginalObject()).getLastAuditState() != ((Template)obj.getOriginalObject()).getLastAuditState()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastAuditState");
                    r.addNestedResults("lastAuditState", 
                            new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getLastAuditState()), Integer.valueOf(((Template)obj.getOriginalObject()).getLastAuditState())));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * The time is a primitive long and is boxed with Long.valueOf only for the result. The !=
     * check compares raw longs.
     */
    void compareAttribute_lastAuditTime(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasLastAuditTime();
            boolean right = ((Template)obj.getOriginalObject()).hasLastAuditTime();
            
            
            if (left || right) 
            {   
                if (!left && right) {
                    r.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((Template)obj.getOriginalObject()).getLastAuditTime())));
                } else if (left && !right) {
                    r.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((Template)getOriginalObject()).getLastAuditTime()), null));
                } else if (((Template)getOriginalObject()).getLastAuditTime() != ((Template)obj.getOriginalObject()).getLastAuditTime()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastAuditTime");
                    r.addNestedResults("lastAuditTime", 
                            new PrimitiveCompareResults(Long.valueOf(((Template)getOriginalObject()).getLastAuditTime()), Long.valueOf(((Template)obj.getOriginalObject()).getLastAuditTime())));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    void compareAttribute_lastLifecycleStateTime(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasLastLifecycleStateTime();
            boolean right = ((Template)obj.getOriginalObject()).hasLastLifecycleStateTime();
            
            
            if (left || right) 
            {   
                if (!left && right) {
                    r.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((Template)obj.getOriginalObject()).getLastLifecycleStateTime())));
                } else if (left && !right) {
                    r.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((Template)getOriginalObject()).getLastLifecycleStateTime()), null));
                } else if (((Template)getOriginalObject()).getLastLifecycleStateTime() != ((Template)obj.getOriginalObject()).getLastLifecycleStateTime()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lastLifecycleStateTime");
                    r.addNestedResults("lastLifecycleStateTime", 
                            new PrimitiveCompareResults(Long.valueOf(((Template)getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((Template)obj.getOriginalObject()).getLastLifecycleStateTime())));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    void compareAttribute_lifecycleState(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            //primitive type
            boolean left = ((Template)getOriginalObject()).hasLifecycleState();
            boolean right = ((Template)obj.getOriginalObject()).hasLifecycleState();
            
            
            if (left || right) 
            {   
                if (!left && right) {
                    r.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((Template)obj.getOriginalObject()).getLifecycleState())));
                } else if (left && !right) {
                    r.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getLifecycleState()), null));
                } else if (((Template)getOriginalObject()).getLifecycleState() != ((Template)obj.getOriginalObject()).getLifecycleState()) {                 
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = lifecycleState");
                    r.addNestedResults("lifecycleState", 
                            new PrimitiveCompareResults(Integer.valueOf(((Template)getOriginalObject()).getLifecycleState()), Integer.valueOf(((Template)obj.getOriginalObject()).getLifecycleState())));
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * primaryOwner is a nested model object, so a difference becomes a nested ObjectCompareResults
     * rather than a primitive pair. When the classes of the two sides differ, the method also
     * works out whether the difference lies only in the class type.
     */
    void compareAttribute_primaryOwner(TemplateCompare obj, ObjectCompareResults r, boolean includeDynamic,
    		boolean includeDeep, TwoDimensionalMap page) {
        
        try { 
            
            Object left = null;
            Object right = null;
            if (((Template)getOriginalObject()).hasPrimaryOwner()) {
                left = ((Template)getOriginalObject()).getPrimaryOwner();
                logger.debug("left="+left);
            }
            if (((Template)obj.getOriginalObject()).hasPrimaryOwner()) {
                right = ((Template)obj.getOriginalObject()).getPrimaryOwner();
                logger.debug("right="+right);
            }

            // Presence on one side only is reported straight away as a difference, without a deep
            // comparison.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = primaryOwner");
                r.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
            } else
                if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.meta.TemplateCompare - Diff = primaryOwner");
                    r.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
                } else
                    if ((left != null || right != null) && 
                            !CompareUtil.isSameObject(((com.seldelor.platform.model.ModelObject)left), 
                                    ((com.seldelor.platform.model.ModelObject)right))) 
                    {
                        // This point is reached only when both sides are non-null and not the same
                        // object as judged by CompareUtil.isSameObject. The interfaces found here
                        // decide which comparator class is used and which relationship case
                        // applies.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        String templateClass = "com.seldelor.platform.model.topology.process.OrganizationalEntity";
                     
                        //values are different                
                        String compareClassName = null;
                        // The map is expected to carry one entry: the case number as key and the
                        // comparator class name as value. Only the first key is used.
                        Map<Integer, String> structMap = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                                                                         templateClass);
                        Set keys = structMap.keySet();
                        Iterator iter = keys.iterator();
                        // next() throws if the map is empty. The outer catch then logs the
                        // exception and no primaryOwner result is added.
                        int firstKey = ((Integer)iter.next()).intValue();
                        Integer compareCase = Integer.valueOf(firstKey);                 
                        compareClassName = (String)structMap.get(compareCase);
                        
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        
                        // Both comparators are created reflectively from the same class name, so
                        // the deep compare runs on the shared view chosen for the two classes.
                        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);                                

                        
                        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                        
                        logger.debug("****** calling compareObject for attribute primaryOwner");
                        //compare
                        ObjectCompareResults sr = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, page);
                        
                        // A non-empty nested result means attribute values differ and is recorded
                        // as is. An empty one can still hide a difference in class type, which the
                        // switch below checks.
                        if (!sr.isEmpty()) {
                            r.addNestedResults("primaryOwner", sr);
                        } else {
                            // dynamic records whether the more specific side carries non-null
                            // attributes beyond the shared view. If it does, the class type
                            // difference is reported along with sr.
                            boolean dynamic = false;
                            String compareLeftClassName = null;
                            String compareRightClassName = null;
                            // The case numbers follow the debug text logged in each branch. Cases
                            // 5 and 6 only log a warning.
                            switch (compareCase.intValue()) {
                                // Same class type and equal values: nothing is recorded.
                                case 1: {
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                }
                                // Left is the supertype. The right object is re-examined through
                                // its own comparator to see whether it has attributes that the
                                // shared compare skipped.
                                case 2: {
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    
                                    compareRightClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(compareRightClassName).newInstance();
                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                    // Attributes set on the right subclass make the objects differ
                                    // by type, so the class names are recorded under "Object Class
                                    // Type".
                                    dynamic = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (dynamic) {
                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        r.addNestedResults("primaryOwner", sr); 
                                        break;
                                    } else {
                                        boolean ctd = true;
                                        // Walks upward from the right class through its interfaces
                                        // to find an intermediate type that is still assignable to
                                        // the left root type. It then checks whether that level
                                        // has attributes set.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                        
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        // The loop ends only when ctd is cleared: on a match, when
                                        // an intermediate type shows attributes, or when the last
                                        // interface is not assignable. Because sClass moves to
                                        // each interface in turn, the next pass starts from the
                                        // last interface visited.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                
                                                if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    // Interfaces outside the root type's hierarchy are
                                                    // skipped. The walk stops with a warning only when
                                                    // the last interface at this level is also outside
                                                    // it.
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length-1) { //up to the last one
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                    
                                                    // A comparator for the intermediate type is built
                                                    // over the same right object, so hasNotNullAttr sees
                                                    // only the attributes that level defines.
                                                    compareRightClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(compareRightClassName).newInstance();
                                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                                    dynamic = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (dynamic) {
                                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        r.addNestedResults("primaryOwner", sr); 
                                                        ctd = false;
                                                        break;
                                                    }
                                                }                                        
                                            }
                                        }
                                        break;
                                    }
                                }
                                
                                // Mirror of case 2 with the roles swapped: right is the supertype
                                // and the left object is checked for extra attributes.
                                case 3: {
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    
                                    compareLeftClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(compareLeftClassName).newInstance();
                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                    
                                    // Attributes set on the left subclass mean the two differ
                                    // beyond the shared supertype view.
                                    dynamic = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (dynamic) {
                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        r.addNestedResults("primaryOwner", sr); 
                                        break;
                                    } else {
                                        boolean ctd = true;
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                        
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                
                                                if (supers[i].getName().equals("rootClass.getName()")) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length-1) { //up to the last one
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                    
                                                    compareRightClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(compareRightClassName).newInstance();
                                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                                    dynamic = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (dynamic) {
                                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        r.addNestedResults("primaryOwner", sr); 
                                                        ctd = false;
                                                        break;
                                                    }
                                                }                                        
                                            }
                                        }
                                        break;
                                    }
                                }
                                
                                // Sibling types share a supertype but neither extends the other.
                                // Each side is checked in turn and the first one with attributes
                                // set records the type difference.
                                case 4: {
                                    //sibling
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    
                                    compareLeftClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(compareLeftClassName).newInstance();
                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                    
                                    // Left is checked first. When it has attributes set, the right
                                    // side is not examined.
                                    dynamic = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (dynamic) {
                                        sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        r.addNestedResults("primaryOwner", sr); 
                                    } else {   
                                        
                                        // Reached only when the left side showed no extra
                                        // attributes.
                                        compareRightClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(compareRightClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                        dynamic = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (dynamic) {
                                            sr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            r.addNestedResults("primaryOwner", sr); 
                                        } else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        }
                                    }
                                    break;
                                }
                                
                                // Nulls were handled by the branches above, so this case only logs
                                // a warning.
                                case 5: {
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                }
                                // For class relationships the comparison does not support, nothing
                                // is recorded beyond the warning.
                                case 6: {
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
                                }
                            }
                        }
                    }    
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
    } 

    /**
     * Convenience overload that supplies a fresh TwoDimensionalMap, so each top-level call starts
     * with an empty page map.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
