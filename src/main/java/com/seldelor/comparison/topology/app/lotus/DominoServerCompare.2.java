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
 * Compares two DominoServer objects attribute by attribute. Each compareAttribute_ method takes
 * this object as the left side and obj as the right side, and adds a nested entry to results only
 * when the two sides differ.
 */
public class DominoServerCompare extends AppServerCompare{
    /**
     * One logger is shared by all instances. Most steps log at debug or trace level, and
     * unexpected class relations log as warnings.
     */
    private static Logger logger  = LogFactory
            .getLogger(DominoServerCompare.class);

    /**
     * comparison for com.seldelor.platform.model.topology.app.lotus.IIOPConfig attribute
     * <ul>
     * <li>Handles a complex type attribute</li>
     * <li>Compares sub-classes which traverse all levels of attribute(s)</li>
     * <li><b>Same object class type</b> -- it assumes it is same compare class type for comparison</li>
     * <li><b>Different object class type</b> --it will detects the object type by re-introspect the MO proxy</li>
     * </ul>
     */
    void compareAttribute_IIOPConfig(DominoServerCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // Any exception in the body is caught below, so a failed comparison adds nothing to
        // results and is never passed to the caller.
        try {
            Object left =  null;
            Object right = null;
            // The attribute is read only when the server reports that it has one. An absent
            // IIOPConfig stays null and falls into the null cases below.
            if (((DominoServer)this.getOriginalObject()).hasIIOPConfig())  {
                left = ((DominoServer)this.getOriginalObject()).getIIOPConfig();
                logger.debug("left="+left);
            }

            if (((DominoServer)obj.getOriginalObject()).hasIIOPConfig()) {
                right = ((DominoServer)obj.getOriginalObject()).getIIOPConfig();
                logger.debug("right="+right);
            }

            // case left side is null
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IIOPConfig");
                // Only the right side holds a value, so the whole right object is recorded against
                // a null left.
                results.addNestedResults("IIOPConfig", new ObjectCompareResults(null,right));

                // case right side is null
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IIOPConfig");
                // Only the left side holds a value, so the whole left object is recorded against a
                // null right.
                results.addNestedResults("IIOPConfig", new ObjectCompareResults(left,null));

                // case both sides are not null and are not the same object
            } else if ((left != null || right != null)
                    && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {

                // The model object interface of each side is used, not its runtime class. This
                // interface picks the compare class and the relation case.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The returned map carries the relation case as its key and the name of the
                // compare class to use as its value.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.lotus.IIOPConfig");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key is read, so the map is expected to hold exactly one entry. An
                // empty map makes next() throw, and the catch below logs it.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+ "; case="+compareCase);

                // Both sides get a new instance of the same compare class so that compareObject
                // sees the attributes that the two types have in common.
                ICompare compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);


                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("leftGuid="+
                        compareLeft.toString()+"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute IIOPConfig");
                // An empty result means no attribute known to the shared compare class differs. It
                // does not mean the objects are the same type, which is why the switch below runs.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // case attribute values differ
                if (!r.isEmpty()) {
                    // The attribute differences are recorded under the attribute name as they are,
                    // with no class type entry.
                    results.addNestedResults("IIOPConfig", r);
                } else {
                    // case r is empty, need to check object class type
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // compareCase is unboxed here. A null key would throw NullPointerException,
                    // which the catch below logs.
                    switch (compareCase) {
                        // case same object class type
                        case 1:{
                            // Same type and no attribute differences means the two values are
                            // equal, so nothing is recorded.
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        }
                        // case left has a super class relation with right
                        case 2: {
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Left is the broader type, so the shared comparison could only see
                            // left's attributes. Right's own compare class is used to find extra
                            // attributes that are set on right.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            // use right compare class to compute hasNotNullAttr
                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // check whether attribute is not null
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff) {
                                // r is empty at this point, so the nested entry holds only the
                                // class type pair, with left and right interface names.
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IIOPConfig", r);
                            } else{
                                // walk up the super interfaces of the right class type towards the root class
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The root is left's interface, reloaded by name. The walk stops
                                // when it reaches this type.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                // each super interface still below the root is checked with its own compare class
                                boolean ctd =true;
                                while (ctd){
                                    // The walk moves to each super interface in turn. sClass ends
                                    // on the last interface visited, and the next pass of the
                                    // while loop starts from there.
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0;i<supers.length;i++){
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching the root directly means no intermediate type
                                        // had a set attribute. The values are equal but the types
                                        // differ, so the method only warns and records nothing.
                                        if(supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()+ "; right:" +rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces outside the root's hierarchy are skipped. If
                                        // the last interface at this level is also outside it, the
                                        // walk ends with a warning.
                                        if(!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // Each intermediate type still below the root is
                                            // checked with its own compare class against the same
                                            // right object.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // check whether attribute is not null
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first intermediate type with a set attribute ends
                                        // the walk and records the class type difference once.
                                        if(diff){
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("IIOPConfig", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Case 2 ends here whether or not a difference was recorded.
                            break;
                        }
                        // case  right has a super class relation with left
                        case 3: {
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // use left compare class to compute hasNotNullAttr
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            // check whether attribute is not null
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                // The nested entry holds only the class type pair, because the
                                // shared comparison found no difference.
                                results.addNestedResults("IIOPConfig", r);
                            } else{
                                // walk up the super interfaces of the left class type towards the root class
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The root for this walk is right's interface.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                // each super interface still below the root is checked with its own compare class
                                boolean ctd =true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching right's type without finding a set attribute
                                        // leaves an equal value with a different type. The method
                                        // warns and records nothing.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces outside the root's hierarchy are skipped. If
                                        // the last one at this level is also outside it, the walk
                                        // stops.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            // Each intermediate type still below the root checks
                                            // left with its own compare class.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            // check whether attribute is not null
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // The first set attribute found records the class type
                                        // difference and ends both loops.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("IIOPConfig", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Case 3 ends here whether or not a difference was recorded.
                            break;
                        }
                        // case sibling object class types
                        case 4: {
                            // Neither type extends the other. Each side is checked with its own
                            // compare class, left first, and the first side with a set attribute
                            // decides.
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // use left compare class to test hasNotNullAttr
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            // check whether attribute is not null
                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IIOPConfig", r);
                                // This leaves the switch early, so right is not checked once left
                                // shows a difference.
                                break;
                            }

                            // use right compare class to test hasNotNullAttr
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // check whether attribute is not null
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            // The type difference is recorded only when right has extra set
                            // attributes. Otherwise the equal-value sibling case is only logged.
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IIOPConfig", r);
                            } else {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            }
                            break;
                        }
                        // case null
                        case 5: {
                            // Null sides are handled before the compare class lookup, so this case
                            // only warns and records nothing.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        }
                        // case unsupported class type relation
                        case 6: {
                            // For a relation the lookup does not support, the method only warns.
                            // No difference is recorded even though the types differ.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                    leftActualClass.getName() + "; right:" +rightActualClass.getName()+")");
                            break;
                        }
                        // Any other case number is ignored and records nothing.
                        default: {
                            break;
                        }
                    }
                }
            }
        } catch(Exception e) {
            // The exception is logged with its stack trace, and the IIOPConfig entry is left out
            // of results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * comparison for com.seldelor.platform.model.topology.app.lotus.IMAPConfig attribute
     * <ul>
     * <li>Handles a complex type attribute</li>
     * <li>Compares sub-classes which traverse all levels of attribute(s)</li>
     * <li><b>Same object class type</b> -- it assumes it is same compare class type for comparison</li>
     * <li><b>Different object class type</b> --it will detects the object type by re-introspect the MO proxy</li>
     * </ul>
     */
    void compareAttribute_IMAPConfig(DominoServerCompare obj,
            ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {

        // This follows the same steps as compareAttribute_IIOPConfig, applied to the IMAPConfig
        // attribute and recorded under the name IMAPConfig. Any exception is caught below and
        // logged.
        try {
            Object left =  null;
            Object right = null;
            // An absent IMAPConfig stays null and is handled by the null cases below.
            if (((DominoServer)this.getOriginalObject()).hasIMAPConfig())  {
                left = ((DominoServer)this.getOriginalObject()).getIMAPConfig();
                logger.debug("left="+left);
            }

            if (((DominoServer)obj.getOriginalObject()).hasIMAPConfig()) {
                right = ((DominoServer)obj.getOriginalObject()).getIMAPConfig();
                logger.debug("right="+right);
            }

            // case left side is null
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IMAPConfig");
                results.addNestedResults("IMAPConfig", new ObjectCompareResults(null,right));

                // case right side is null
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = IMAPConfig");
                results.addNestedResults("IMAPConfig", new ObjectCompareResults(left,null));

                // case both sides are not null and are not the same object
            } else if ((left != null || right != null)
                    && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                // The map key is the relation case and the value is the compare class name for
                // IMAPConfig.
                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                        "com.seldelor.platform.model.topology.app.lotus.IMAPConfig");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first entry is used. An empty map throws here, and the catch logs it.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+ "; case="+compareCase);

                ICompare compareLeft =  (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);


                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("leftGuid="+
                        compareLeft.toString()+"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute IMAPConfig");
                // An empty result means only that the shared attributes match. The type relation
                // below decides whether a class type entry is still added.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // case attribute values differ
                if (!r.isEmpty()) {
                    results.addNestedResults("IMAPConfig", r);
                } else {
                    // case r is empty, need to check object class type
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // A null case key throws when it is unboxed here, and the catch below handles
                    // it.
                    switch (compareCase) {
                        // case same object class type
                        case 1:{
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        }
                        // case left has a super class relation with right
                        case 2: {
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // Left is the broader type, so right's own compare class looks for
                            // extra set attributes.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            // use right compare class to compute hasNotNullAttr
                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // check whether attribute is not null
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if (diff) {
                                // r is empty here, so the entry carries only the class type pair.
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IMAPConfig", r);
                            } else{
                                // walk up the super interfaces of the right class type towards the root class
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The walk climbs right's super interfaces until it reaches left's
                                // interface, which is used as the root.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                // each super interface still below the root is checked with its own compare class
                                boolean ctd =true;
                                while (ctd){
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0;i<supers.length;i++){
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName()+ "; right:" +rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Interfaces outside the root's hierarchy are skipped. The
                                        // last one at a level ends the walk with a warning.
                                        if(!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            // check whether attribute is not null
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if(diff){
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("IMAPConfig", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // case  right has a super class relation with left
                        case 3: {
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            // use left compare class to compute hasNotNullAttr
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            // check whether attribute is not null
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IMAPConfig", r);
                            } else{
                                // walk up the super interfaces of the left class type towards the root class
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                // The walk climbs left's super interfaces until it reaches right's
                                // interface, which is used as the root.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                // each super interface still below the root is checked with its own compare class
                                boolean ctd =true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i == (supers.length - 1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                        } else {
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                            // check whether attribute is not null
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("IMAPConfig", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // case sibling object class types
                        case 4: {
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            // use left compare class to test hasNotNullAttr
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                            compareLeft =  (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            // check whether attribute is not null
                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IMAPConfig", r);
                                // This leaves the switch without checking right.
                                break;
                            }

                            // use right compare class to test hasNotNullAttr
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                            compareRight =  (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            // check whether attribute is not null
                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                            if(diff) {
                                r.addNestedResults("Object Class Type",
                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("IMAPConfig", r);
                            } else {
                                // Equal values with sibling types are only logged and add no
                                // entry.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                        leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            }
                            break;
                        }
                        // case null
                        case 5: {
                            // Null sides were handled earlier, so this case only warns.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        }
                        // case unsupported class type relation
                        case 6: {
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                    leftActualClass.getName() + "; right:" +rightActualClass.getName()+")");
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            }
        } catch(Exception e) {
            // The exception is logged with its stack trace, and the IMAPConfig entry is left out
            // of results.
            logger.error(e.toString(), e);
        }
    }

}
