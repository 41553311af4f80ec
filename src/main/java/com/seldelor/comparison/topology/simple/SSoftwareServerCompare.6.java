package com.seldelor.comparison.topology.simple;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.simple.SSoftwareServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SSoftwareServerCompare extends ICompare {
	private static Logger logger =
		LogFactory.getLogger(SSoftwareServerCompare.class);

    void compareAttribute_softwareInstallation(
    	SSoftwareServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                // An attribute is read only when its has-method reports it as set, so an unset
                // attribute and an absent one both count as null here.
                if(((SSoftwareServer)getOriginalObject()).hasSoftwareInstallation()) {
                    left = ((SSoftwareServer)getOriginalObject()).getSoftwareInstallation();
                    logger.debug("left="+left);
                }
                if(((SSoftwareServer)obj.getOriginalObject()).hasSoftwareInstallation()) {
                    right = ((SSoftwareServer)obj.getOriginalObject()).getSoftwareInstallation();
                    logger.debug("right="+right);
                }
                // When only one side has a value, the whole object is recorded against null
                // without a deeper compare.
                if (left == null && right != null) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = softwareInstallation");
                    results.addNestedResults("softwareInstallation", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = softwareInstallation");
                    results.addNestedResults("softwareInstallation", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
                    // When both sides hold a value, identity is decided by
                    // CompareUtil.isSameObject; only differing objects go on to an attribute-level
                    // compare.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        // do nothing
                    } else {
                        // The actual model interfaces are used rather than the declared
                        // SSoftwareInstallation type, since either side may be a subtype or a
                        // sibling type and the compare class has to suit both.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
                            leftActualClass,
                            rightActualClass,
                            "com.seldelor.platform.model.topology.simple.SSoftwareInstallation"
                        );
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key is read, so the map from getCompareClassInfo is
                        // expected to hold a single entry whose key is the compare case (1 to 6)
                        // and whose value is the compare class name to instantiate.
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        // Use Java Relection to instantiate the Compare class dynamically
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        // Two instances of the same compare class are created, one per side,
                        // because compareObject compares the wrapped object of the receiver
                        // against the argument's.
                        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();;
                        compareLeft.setOriginalObject((ModelObject)left);
                        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("leftGuid="+compareLeft.toString() +
                            "; rightGuid="+compareRight.toString());
                        logger.debug("****** calling compareObject for attribute softwareInstallation");
                        ObjectCompareResults r = compareLeft.compareObject(
                            compareRight,
                            includeDynamic,
                            includeDeep,
                            refMap
                        );
                        // A non-empty result means the shared-type compare already found a
                        // difference, so the class type check below is needed only when the values
                        // match as far as that compare can see.
                        if (!r.isEmpty()) {
                            results.addNestedResults("softwareInstallation", r);
                        } else {
                            boolean diff=false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch(compareCase.intValue()) {
                                case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // check right subclass attributes
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    // Use Java Relection to instantiate the Compare class dynamically
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    // The left side is the supertype, so only attributes defined
                                    // on the right subtype can still differ; any non-null one
                                    // counts as a difference.
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // The nested result r is empty at this point, so the class
                                        // type entry is the only thing it carries, with the left
                                        // and right model interface names.
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("softwareInstallation", r);
                                    } else {
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        // Walk up the interface hierarchy of the right object's
                                        // model type, one level per pass, until the left type is
                                        // reached, no assignable interface remains, or a level
                                        // reports non-null attributes. Each pass replaces supers
                                        // with the interfaces of the last interface examined, so
                                        // the walk follows a single branch.
                                        while (ctd) {
                                        
                                            Class[] supers = sClass.getInterfaces();
                                        
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            
                                                // Reaching the left type means every intermediate
                                                // level had only null attributes, so the two objects
                                                // hold the same values while their class types
                                                // differ; this is logged and no difference is
                                                // recorded.
                                                if (supers[ i ].getName().equals(rootCls.getName())) {
                                                    // reached root level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                }
                                            
                                                sClass = supers[ i ];
                                                // An interface that does not extend the left type is
                                                // skipped. The search stops only when it is the last
                                                // one at this level, so an earlier non-matching
                                                // entry lets a later sibling be tried.
                                                if ( ! rootCls.isAssignableFrom( sClass )) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    // This interface sits between the left type and the
                                                    // right subtype; the compare class for it checks
                                                    // whether the right object sets any attribute
                                                    // defined at this level.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // Any non-null attribute found above the shared type
                                                // is a real difference that the common-type compare
                                                // could not see, so the class type mismatch is
                                                // recorded with the empty nested result and the walk
                                                // ends.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("softwareInstallation", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 3:
                                    // check left subclass attributes
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    // Use Java Relection to instantiate the Compare class dynamically
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // The right side is the supertype here, so only the left
                                    // subtype's extra attributes can hold a difference.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("softwareInstallation", r);
                                    } else {
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        // Mirror of the case 2 walk with the sides swapped: this
                                        // climbs the left object's interfaces toward the right
                                        // type, because here the right type is the supertype.
                                        while (ctd) {
                                        
                                            Class[] supers = sClass.getInterfaces();
                                        
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                if (supers[ i ].getName().equals(rootCls.getName())) {
                                                    // reached root level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd = false;
                                                    break;
                                                }
                                            
                                                sClass = supers[ i ];
                                                // As in case 2, a non-assignable interface ends the
                                                // walk only when it is the last one at this level.
                                                if ( ! rootCls.isAssignableFrom( sClass )) {
                                                    if (i == supers.length-1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    // The compare class found for this intermediate
                                                    // interface checks whether the left object sets any
                                                    // attribute defined between its own type and the
                                                    // right type.
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    // Use Java Relection to instantiate the Compare class dynamically
                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("softwareInstallation", r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    // check left subclass attributes
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    // Use Java Relection to instantiate the Compare class dynamically
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    // Sibling types share no subtype fields, so the left object's
                                    // own attributes are checked first, then the right object's.
                                    // If neither side sets any, the values match while the types
                                    // differ, which is only logged.
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("softwareInstallation", r);
                                    } else {
                                        // check right subclass attributes
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        // Use Java Relection to instantiate the Compare class dynamically
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("softwareInstallation", r);
                                        } else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        }
                                    }
                                    break;
                                // Case 6 means getCompareClassInfo found no supported relationship
                                // between the two types; nothing is recorded for it.
                                case 6:
                                    // ideally should never come here
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
                
                                // Case 5 is the null case, which cannot occur here because both
                                // sides were checked for null above.
                                case 5:
                                    // null case should have been handled previously.  need to check the null handling code.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
    }

    void compareAttribute_openId(
    	SSoftwareServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
            try {
                // The has-flags decide presence, so a side that does not report the attribute is
                // recorded as null whatever getOpenId would return.
                boolean left = ((SSoftwareServer)getOriginalObject()).hasOpenId();
                boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasOpenId();
                if (left || right) {
                    if (!left && right) {
                        results.addNestedResults("openId",
                            new PrimitiveCompareResults(null, ((SSoftwareServer)obj.getOriginalObject()).getOpenId()));
                    } else if (left && !right) {
                        results.addNestedResults("openId", new PrimitiveCompareResults(((SSoftwareServer)getOriginalObject()).getOpenId(), null));
                    } else {
                        // Both sides are set here, and a difference is recorded only when the two
                        // getOpenId values are not equal by the != operator.
                        if (((SSoftwareServer)getOriginalObject()).getOpenId() !=
                            ((SSoftwareServer)obj.getOriginalObject()).getOpenId()) {
                                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = openId");
                                results.addNestedResults("openId", new PrimitiveCompareResults(((SSoftwareServer)getOriginalObject()).getOpenId(), ((SSoftwareServer)obj.getOriginalObject()).getOpenId()));
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
    }

    void compareAttribute_contextObject(
    	SSoftwareServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
            try {
                Object left = null;
                Object right = null;
                if(((SSoftwareServer)getOriginalObject()).hasContextObject()) {
                    left = ((SSoftwareServer)getOriginalObject()).getContextObject();
                    logger.debug("left="+left);
                }
                if(((SSoftwareServer)obj.getOriginalObject()).hasContextObject()) {
                    right = ((SSoftwareServer)obj.getOriginalObject()).getContextObject();
                    logger.debug("right="+right);
                }
                // The context object is compared by GUID only, not attribute by attribute, so two
                // distinct objects sharing a GUID count as the same and no deep compare is made.
                if (left != null || right != null) {
                    if (left == null) {
                        // When only one side has a context object, the recorded value is its GUID
                        // rather than the object itself.
                        results.addNestedResults("contextObject", new PrimitiveCompareResults(
                            null,
                            ((ModelObject)right).getGuid()
                        ));
                    } else if (right == null) {
                        results.addNestedResults("contextObject", new PrimitiveCompareResults(
                            ((ModelObject)left).getGuid(),
                            null
                        ));
                    } else {
                        if(!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                            logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = contextObject");
                            results.addNestedResults("contextObject",
                                new PrimitiveCompareResults(
                                    ((ModelObject)left).getGuid(),
                                    ((ModelObject)right).getGuid()
                                )
                            );
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
    }

    void compareAttribute_scopedId(
    	SSoftwareServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
            try {
                // Presence follows the has-flags, with the same one-sided handling as openId.
                boolean left = ((SSoftwareServer)getOriginalObject()).hasScopedId();
                boolean right = ((SSoftwareServer)obj.getOriginalObject()).hasScopedId();
                if (left || right) {
                    if (!left && right) {
                        results.addNestedResults("scopedId",
                            new PrimitiveCompareResults(null, ((SSoftwareServer)obj.getOriginalObject()).getScopedId()));
                    } else if (left && !right) {
                        results.addNestedResults("scopedId",
                            new PrimitiveCompareResults(((SSoftwareServer)getOriginalObject()).getScopedId(),
                                null));
                    } else {
                        // When both sides are set, a difference is recorded only when the two
                        // getScopedId values are not equal by the != operator.
                        if (((SSoftwareServer)getOriginalObject()).getScopedId() !=
                            ((SSoftwareServer)obj.getOriginalObject()).getScopedId()) {
                                logger.debug("com.seldelor.comparison.topology.simple.SSoftwareServerCompare - Diff = scopedId");
                                results.addNestedResults("scopedId", new PrimitiveCompareResults(((SSoftwareServer)getOriginalObject()).getScopedId(), ((SSoftwareServer)obj.getOriginalObject()).getScopedId()));
                        }
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);
            }
    }

}
