/*
 * Compares two AppConfig model objects, each held in a compare wrapper, both for loose similarity
 * and for a full difference report. similarObject accepts any one of three matches: similar
 * content; equal scopedId with similar configured computer systems; or similar configured software
 * servers with equal scopedId. The nested checks go to the compare classes of those attribute
 * types. compareObject stops on pairs already in refMap, lets SPhysicalFileCompare compare the
 * inherited attributes, then adds the content result through compareAttribute_content. That method
 * picks a compare class by reflection and can also report that the two contents have different
 * model types.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.comparison.topology.simple.SPhysicalFileCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;


/**
 * generated base class
 */
public class AppConfigCompare extends SPhysicalFileCompare {


    /**
     * One logger is shared by all instances; every method below sends its debug, trace, warning
     * and error output here.
     */
    private static Logger logger = LogFactory.getLogger(AppConfigCompare.class);

    /**
     * Holds the wrapped AppConfig that getOriginalObject returns, so every comparison in this
     * class reads the object through this field; it stays null after the no-argument constructor
     * until setOriginalObject is called.
     */
    private AppConfig originalObject = null;

    public AppConfigCompare(AppConfig originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Creating an instance with Class.newInstance needs this constructor, as
     * compareAttribute_content does for the compare classes it loads by name; the object is then
     * attached with setOriginalObject.
     */
    public AppConfigCompare () {
    }

    /**
     * The cast throws ClassCastException when mo is not an AppConfig; a null mo is accepted and
     * clears the wrapped object.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (AppConfig)mo;
    }
    public ModelObject getOriginalObject() {
        return originalObject;
    }


    /**
     * Two wrappers are equal when their wrapped objects carry equal guids, whatever the wrapper
     * classes are; a null o, an o that is not an ICompare, or a missing wrapped object or guid on
     * this side throws inside the try and yields false.
     */
    public boolean equals(final Object o) {
        try {
            ICompare obj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = obj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }      
        catch (Exception e) {
            return false;
        }
    }


    /**
     * Hashes on the guid so it agrees with equals; when the wrapped object or guid cannot be read,
     * the exception is caught and super.hashCode() is used, which keeps the contract because such
     * a wrapper is never equal to another under equals.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            return super.hashCode();
        }
    }


    /**
     * Gives the runtime wrapper class name plus the guid, the form used in the debug messages of
     * compareObject; if the guid cannot be read, the superclass form is returned instead.
     */
    public String toString(){
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * similarObject checks whether an object of the same class type or any of its super and sub classes is similar to this one
     * @param ICompare obj
     * @return boolean
     */
    public boolean similarObject(ICompare obj) {
        // A null partner is never similar; otherwise three alternative groups of attribute checks
        // are tried in order, and the first group whose checks all pass returns true.
        if (obj==null) return false;
        // notSimilar is reset to false before each group, and within a group each later check runs
        // only while every earlier one has passed.
        boolean notSimilar = false;
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e){
                logger.error(e.toString(),e);
        }
        // only populated attributes should be compared
        logger.debug("attribute name: content");
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                // An attribute counts only when its has-method reports it populated; the partner
                // is cast to AppConfig too, so a partner wrapping another model type throws here
                // and fails the group through the catch below.
                if (((AppConfig)this.getOriginalObject()).hasContent()) {
                    left = ((AppConfig)this.getOriginalObject()).getContent();
                    logger.debug("left="+left);
                }
                if (((AppConfig)obj.getOriginalObject()).hasContent()) {
                    right = ((AppConfig)obj.getOriginalObject()).getContent();
                    logger.debug("right="+right);
                }
                // Both sides must hold a value; if either is unset or null the group fails, so two
                // AppConfigs that both lack content are not similar through this group.
                if ((left!=null) && (right!=null)) {
                    // Content is judged by LogicalContentCompare.similarObject rather than equals,
                    // so the two content objects only need to be similar, not identical.
                    LogicalContentCompare lhs = new LogicalContentCompare (((AppConfig)getOriginalObject()).getContent());
                    LogicalContentCompare rhs = new LogicalContentCompare (((AppConfig)obj.getOriginalObject()).getContent());
                    notSimilar = !(lhs.similarObject(rhs));
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e){
                // Any failure, including the cast of a partner that is not an AppConfig, is logged
                // and counts as not similar instead of reaching the caller.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // If both contents are similar the method returns true here, without reading scopedId or
        // either server.
        if (!notSimilar) return true;
        notSimilar = false;
        // only populated attributes should be compared
        logger.debug("attribute name: scopedId");
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                if (((AppConfig)this.getOriginalObject()).hasScopedId()) {
                    left = ((AppConfig)this.getOriginalObject()).getScopedId();
                    logger.debug("left="+left);
                }
                if (((AppConfig)obj.getOriginalObject()).hasScopedId()) {
                    right = ((AppConfig)obj.getOriginalObject()).getScopedId();
                    logger.debug("right="+right);
                }
                // scopedId values are compared with equals, so they must match exactly, and the
                // computer system check below runs only after this one passes.
                if ((left!=null) && (right!=null)) {
                    notSimilar = !(left.equals(right));
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e){
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // only populated attributes should be compared
        logger.debug("attribute name: configuredComputerSystem");
        // Reached with notSimilar false only when scopedId matched; the two configured computer
        // systems are then judged by SComputerSystemCompare.similarObject.
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                if (((AppConfig)this.getOriginalObject()).hasConfiguredComputerSystem()) {
                    left = ((AppConfig)this.getOriginalObject()).getConfiguredComputerSystem();
                    logger.debug("left="+left);
                }
                if (((AppConfig)obj.getOriginalObject()).hasConfiguredComputerSystem()) {
                    right = ((AppConfig)obj.getOriginalObject()).getConfiguredComputerSystem();
                    logger.debug("right="+right);
                }
                if ((left!=null) && (right!=null)) {
                    SComputerSystemCompare lhs = new SComputerSystemCompare(((AppConfig)getOriginalObject()).getConfiguredComputerSystem());
                    SComputerSystemCompare rhs = new SComputerSystemCompare(((AppConfig)obj.getOriginalObject()).getConfiguredComputerSystem());
                    notSimilar = !(lhs.similarObject(rhs));
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e){
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // Second group: an equal scopedId plus similar computer systems is enough, even when the
        // contents differ.
        if (!notSimilar) return true;
        notSimilar = false;
        // only populated attributes should be compared
        logger.debug("attribute name: configuredSoftwareServer");
        // Third group checks the configured software server first, through
        // SSoftwareServerCompare.similarObject, and only then repeats the scopedId test.
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                if (((AppConfig)this.getOriginalObject()).hasConfiguredSoftwareServer()) {
                    left = ((AppConfig)this.getOriginalObject()).getConfiguredSoftwareServer();
                    logger.debug("left="+left);
                }
                if (((AppConfig)obj.getOriginalObject()).hasConfiguredSoftwareServer()) {
                    right = ((AppConfig)obj.getOriginalObject()).getConfiguredSoftwareServer();
                    logger.debug("right="+right);
                }
                if ((left!=null) && (right!=null)) {
                    SSoftwareServerCompare lhs = new SSoftwareServerCompare(((AppConfig)getOriginalObject()).getConfiguredSoftwareServer());
                    SSoftwareServerCompare rhs = new SSoftwareServerCompare(((AppConfig)obj.getOriginalObject()).getConfiguredSoftwareServer());
                    notSimilar = !(lhs.similarObject(rhs));
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e){
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // only populated attributes should be compared
        logger.debug("attribute name: scopedId");
        // Same exact scopedId test as before, now paired with the software server, so a matching
        // scopedId alone never makes two AppConfigs similar.
        if (!notSimilar) {
            try {
                Object left=null;
                Object right=null;
                if (((AppConfig)this.getOriginalObject()).hasScopedId()) {
                    left = ((AppConfig)this.getOriginalObject()).getScopedId();
                    logger.debug("left="+left);
                }
                if (((AppConfig)obj.getOriginalObject()).hasScopedId()) {
                    right = ((AppConfig)obj.getOriginalObject()).getScopedId();
                    logger.debug("right="+right);
                }
                if ((left!=null) && (right!=null)) {
                    notSimilar = !(left.equals(right));
                }
                else {
                    notSimilar = true;
                }
            }
            catch (Exception e){
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // For example, AppConfigs with different content and different computer systems but a
        // similar software server and the same scopedId reach this line with notSimilar false and
        // return true.
        if (!notSimilar) return true;
        return false;
    }

    /**
     * Adds any content difference to results under the key content. If only one side has content,
     * the nested result holds just that value. If neither side has it, or isSameObject treats the
     * two as the same object, nothing is added. Otherwise both are compared through a compare
     * class chosen by reflection. When that finds no attribute difference, the type checks below
     * may still record that the two contents have different model types.
     */
    void compareAttribute_content(AppConfigCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
                Object left=null;
                Object right=null;
                if (((AppConfig)this.getOriginalObject()).hasContent()) {
                    left = ((AppConfig)this.getOriginalObject()).getContent();
                    logger.debug("left="+left);
                }
                if (((AppConfig)obj.getOriginalObject()).hasContent()) {
                    right = ((AppConfig)obj.getOriginalObject()).getContent();
                    logger.debug("right="+right);
                }
                // When both sides are null every branch below is skipped, so no entry is added for
                // content.
                if (left == null && right != null) {
                    logger.debug("com.seldelor.comparison.topology.app.AppConfigCompare" + " - Diff = " +  "content");
                    results.addNestedResults("content", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                    logger.debug("com.seldelor.comparison.topology.app.AppConfigCompare" + " - Diff = " +  "content");
                    results.addNestedResults("content", new ObjectCompareResults(left, null));
                } else if ((left!=null) || (right!=null)){
                    // both are not null
                    // now, compare object guids
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject) right)) {
                        // no need to compare since the objects are same
                    }
                    else {
                        // two objects are not same
                        Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                        // The model interface of each content, not its implementation class,
                        // drives the choice of compare class and is what any Object Class Type
                        // entry reports.
                        Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                        // get the compareClass for the proper object type compare
                        Map<Integer, String> compareClassInfo = 
                            com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
                        // The code reads only the first entry of the returned map, using its key
                        // as the relation case and its value as the compare class name; an empty
                        // map makes next() throw, which the outer catch logs, and no content entry
                        // is added.
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);        
                        logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
                        // Both sides are wrapped in fresh instances of the same compare class so
                        // they are compared through one common type, and the shared refMap is
                        // passed on so repeated pairs are still caught in the nested comparison.
                        ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) left);
                        ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right); 
                        logger.debug("leftGuid=" + compareLeft.toString() +"; rightGuid=" + compareRight.toString());  
                        logger.debug("****** calling compareObject for attribute " + "content");
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        // Any attribute difference found is recorded under content, and the type
                        // checks below are skipped.
                        if (!r.isEmpty()) {
                            results.addNestedResults("content", r);
                        }
                        else {
                            // do the following to add the object class type data difference.
                            boolean diff=false;
                            String leftCompareClassName=null;
                            String rightCompareClassName=null;

                            // The cases match the labels in the debug messages: 1 same type, 2
                            // left is the super type, 3 right is the super type, 4 siblings, 5 a
                            // null case, 6 an unsupported relation; any other value does nothing.
                            switch (compareCase.intValue()) {
                                case 1:
                                    // the two object instances are of same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    // Same type with no attribute difference means nothing is
                                    // recorded for content.
                                    break;
                                case 2:
                                    // the right obj is of subclass to the left object.
                                    // so, use the compareClass of the subclass for getting the attribute value
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // The common compare class chosen for the left type cannot see
                                    // attributes that exist only in right's type, so right is
                                    // rewrapped in its own type's compare class; a populated
                                    // attribute there counts as a difference.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // The type difference goes into the otherwise empty result
                                        // r. For example, a base-type content on the left and a
                                        // subtype content with a populated extra attribute on the
                                        // right yield a content entry whose Object Class Type
                                        // result holds the two interface names.
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
                                        results.addNestedResults("content", r);        
                                    }
                                    else {
                                        // When right's own compare class finds nothing populated,
                                        // the walk climbs right's interfaces toward left's type
                                        // and checks each ancestor's compare class on the right
                                        // object; reaching left's type itself without a populated
                                        // attribute is logged as unexpected, and nothing is
                                        // recorded.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        // Each pass reads the interfaces of sClass, and sClass is
                                        // reassigned inside the for loop, so the next pass starts
                                        // from the last interface visited.
                                        while (ctd){
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                                logger.trace("supers["+i+ "] name: "+ supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];                                            
                                                // An interface that does not extend left's type is
                                                // off the path; if it is the last one at this level,
                                                // the walk ends with a warning.
                                                if (!rootCls.isAssignableFrom(sClass)){
                                                    if (i==supers.length-1){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else {
                                                    // An ancestor that still extends left's type gets
                                                    // its own compare class, and that compare class's
                                                    // hasNotNullAttr on the right object sets diff.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // The first ancestor with a populated attribute
                                                // records the type difference once and ends both
                                                // loops.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
                                                    results.addNestedResults("content", r);        
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 3:
                                    // the left obj is of subclass to the right object.
                                    // so, use the compareClass of the subclass for getting the attribute value
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // The roles of case 2 swap here: left is rewrapped in its own
                                    // type's compare class, and its populated attributes decide
                                    // whether a type difference is recorded.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
                                        results.addNestedResults("content", r);        
                                    }
                                    else {
                                        // Same interface walk as in case 2, starting from left's
                                        // type and climbing toward right's type.
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd){
                                        Class[] supers = sClass.getInterfaces();
                                            for (int i=0; i<supers.length; i++) {
                                                logger.trace("supers["+i+ "] name: "+ supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                }
                                                sClass = supers[i];                                            
                                                // Interfaces outside right's lineage are skipped,
                                                // and the last one at a level ends the walk with a
                                                // warning.
                                                if (!rootCls.isAssignableFrom(sClass)){
                                                    if (i==supers.length-1){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                }
                                                else {
                                                    // In this case compareLeft is rebuilt from the
                                                    // ancestor's class name and checked on the left object.
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // An ancestor with a populated attribute records the
                                                // type difference and stops both loops.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
                                                    results.addNestedResults("content", r);        
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    // the two classes are both subclasses of same parent class.
                                    // so, use the compareClass of each subclass for getting the attribute value
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Siblings share only a parent, so each side is checked in its
                                    // own compare class: left first, then right only when left has
                                    // nothing populated.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
                                        results.addNestedResults("content", r);        
                                    }
                                    else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
                                            results.addNestedResults("content", r);        
                                        }
                                        else {
                                            // Neither subtype has populated attributes beyond
                                            // those the common compare class saw, so only a
                                            // warning is logged and no difference is recorded.
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
                                    break;                                
                                case 5:
                                     // Nulls are handled before the class lookup, so this case is
                                     // only logged.
                                     logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                     break;
                                case 6:
                                    // Unrelated model types are logged, but no content difference
                                    // is recorded.
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } 
        }
        catch (Exception e){
            // Every failure above, such as a compare class that cannot be loaded or instantiated,
            // is logged and swallowed, so results keeps whatever was added before the failure and
            // the caller sees no exception.
            logger.error(e.toString(),e);
        }

    }

    /**
     * @param ICompare o
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A top-level call starts with an empty refMap, so no pair counts as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * @param ICompare o
     * @param boolean includeDynamic
     * @param boolean includeDeep
     * @param TwoDimensionalMap refMap
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();    
        ModelObject thatOriginalObject = o.getOriginalObject();

        // These interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try {
            // A failure while building the message is logged and does not stop the comparison.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e){
                logger.error(e.toString(),e);
        }
        // A pair already present in refMap gets a bare result for the two objects and is not
        // compared again, which stops cycles in the object graph. o is not cast here, so this holds
        // for a partner of any compare type.
        if ((refMap.get(this, o)) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }

        // call getAllAttributes() on each object
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // SPhysicalFileCompare compares the inherited attributes and supplies the results object
        // that the content difference is added to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        AppConfigCompare obj;
        try {
            // A partner that is not an AppConfigCompare gets only the inherited-attribute results,
            // because the failed cast is caught and returned on.
            obj = (AppConfigCompare) o;
        } catch (Exception ex) {
            return results;
        }
        // now, compare content as a containment attribute.
        compareAttribute_content(obj, results, includeDynamic, includeDeep, refMap);
        // results now holds the inherited differences plus any content entry.
        return results;
    }

    /**
     * Reports true only when content is populated and non-null; includeDynamic and includeDeep are
     * not read, and any exception gives false. The type checks in compareAttribute_content call
     * hasNotNullAttr through ICompare for the same purpose, where true marks a type difference.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr=false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (AppConfig)this.getOriginalObject());
        try {
            // only populated attributes should be compared
            if (!((AppConfig)this.getOriginalObject()).hasContent())
                return foundNotNullAttr;
            logger.trace("content="+((AppConfig)this.getOriginalObject()).getContent());
            // hasContent alone is not enough: content reported as present but null still counts as
            // empty.
            if (((AppConfig)this.getOriginalObject()).getContent() == null)
                return foundNotNullAttr;
            foundNotNullAttr = true;
            logger.trace("content is not null");
            return foundNotNullAttr;
        }
        catch(Exception e) {
            logger.error(e.toString(),e);
        }
        return foundNotNullAttr;
    }


}
