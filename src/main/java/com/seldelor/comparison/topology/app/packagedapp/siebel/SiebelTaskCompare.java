/*
 * Compares two SiebelTask model objects. similarObject decides whether two tasks stand for the
 * same thing, and compareObject collects attribute differences into an ObjectCompareResults tree.
 * compareObject first lets the RuntimeProcessCompare superclass compare the inherited attributes,
 * then adds componentInstance, runState and taskID results through the compareAttribute_ methods.
 * The wrapped task is held in originalObject, which a constructor or setOriginalObject must set
 * before any comparison. The componentInstance comparison picks a compare class by reflection from
 * the runtime model interfaces of both values. When those types differ, it uses hasNotNullAttr on
 * subtype compare classes to decide whether to report the type difference itself.
 */
package com.seldelor.comparison.topology.app.packagedapp.siebel;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelTask;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SiebelTaskCompare
    extends RuntimeProcessCompare {

    private static Logger logger = LogFactory.getLogger (SiebelTaskCompare.class);    

    /**
     * Task being compared. It is null until set, and the methods below read it through
     * getOriginalObject and cast it to SiebelTask.
     */
    private SiebelTask originalObject = null;    
    
    public SiebelTaskCompare(SiebelTask mo) {
        originalObject = mo;
    }

    public SiebelTaskCompare() {}     
    
    /**
     * Casts to SiebelTask, so passing another ModelObject type throws ClassCastException here
     * rather than during a later comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (SiebelTask) mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }    

    /**
     * Two compare wrappers are equal when their wrapped objects have equal GUIDs. Any exception,
     * such as o not being an ICompare, a null wrapped object or a null GUID, yields false instead
     * of propagating.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the GUID so the result stays consistent with equals, and falls back to the superclass
     * hash when the wrapped object or its GUID is missing.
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
     * Produces the class name followed by " of guid:" and the GUID.
     * compareAttribute_componentInstance logs this form as leftGuid and rightGuid.
     */
    public String toString() {
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e) {
            return super.toString();
        }   
    }    
    


    
    /**
     * Returns true when the tasks match under one of the tests below, tried in order. The first
     * test needs both the component instance and the PID to match; later tests run only if an
     * earlier one fails. A null argument yields false, and an exception inside a test counts as
     * not similar for that test.
     */
    public boolean similarObject (ICompare obj) {
        if (obj == null) {
            return false;
        }
        
        // Logging only; a failure here, such as a null wrapped object, is logged and does not stop
        // the tests.
        try{
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }catch(Exception e){ logger.error(e.toString(),e);}
        
        boolean notSimilar;
        
        notSimilar = false; 
        logger.debug("attribute name: componentInstance");
        
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // An absent component instance on either side leaves that value null, which fails
                // this test.
                if(((SiebelTask)getOriginalObject()).hasComponentInstance()) {
                    left = ((SiebelTask)getOriginalObject()).getComponentInstance();
                    logger.debug("left="+left);
                } 
                if (((SiebelTask)obj.getOriginalObject()).hasComponentInstance()) {
                    right = ((SiebelTask)obj.getOriginalObject()).getComponentInstance();
                    logger.debug("right="+right);
                }

                if (left == null || right == null) {
                    notSimilar = true;
                } else {

                    // Delegates to SiebelComponentInstanceCompare.similarObject, so component
                    // instance similarity follows that class's rules rather than equals.
                    if (!(((SiebelComponentInstanceCompare)(new SiebelComponentInstanceCompare(((SiebelTask)getOriginalObject()).getComponentInstance()))).similarObject((new SiebelComponentInstanceCompare(((SiebelTask)obj.getOriginalObject()).getComponentInstance()))))) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);    
                notSimilar = true;
            }    
            logger.debug("notSimilar="+notSimilar);
        }
                
        logger.debug("attribute name: PID");
        
        if (!notSimilar) {
            try {
                // PID is compared as a primitive with ==, and both sides must have it set; a PID
                // missing on either side fails the test.
                boolean left = ((SiebelTask)getOriginalObject()).hasPID();
                boolean right = ((SiebelTask)obj.getOriginalObject()).hasPID();

                if (left && right) {
                    if (!(((SiebelTask)getOriginalObject()).getPID() == ((SiebelTask)obj.getOriginalObject()).getPID())) {
                        notSimilar = true;
                    }
                    else {
                        logger.debug("left="+((SiebelTask)getOriginalObject()).getPID() +"; right="+((SiebelTask)obj.getOriginalObject()).getPID());    
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);    
                notSimilar = true;
            }    
            logger.debug("notSimilar="+notSimilar);
        }
                
        // Success of the combined componentInstance and PID test ends the method. Otherwise the
        // flag is cleared so the next test starts fresh.
        if (!notSimilar) return true;
        else notSimilar = false;
        
        logger.debug("attribute name: PID");
        
        if (!notSimilar) {
            try {
                boolean left = ((SiebelTask)getOriginalObject()).hasPID();
                boolean right = ((SiebelTask)obj.getOriginalObject()).hasPID();

                if (left && right) {
                    if (!(((SiebelTask)getOriginalObject()).getPID() == ((SiebelTask)obj.getOriginalObject()).getPID())) {
                        notSimilar = true;
                    }
                    else {
                        logger.debug("left="+((SiebelTask)getOriginalObject()).getPID() +"; right="+((SiebelTask)obj.getOriginalObject()).getPID());    
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);    
                notSimilar = true;
            }    
            logger.debug("notSimilar="+notSimilar);
        }
                
        // Clearing the flag again lets the managed system name test run on its own.
        if (!notSimilar) return true;
        else notSimilar = false;
        
        logger.debug("attribute name: managedSystemName");
        
        // Final fallback: both sides must report a managed system name, and the two must be equal
        // under equals. An absent name on either side means not similar.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if(((SiebelTask)getOriginalObject()).hasManagedSystemName()) {
                    left = ((SiebelTask)getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                } 
                if (((SiebelTask)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((SiebelTask)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }

                if (left == null || right == null) {
                    notSimilar = true;
                } else {

                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }
            } catch (Exception e) {
                logger.error(e.toString(),e);    
                notSimilar = true;
            }    
            logger.debug("notSimilar="+notSimilar);
        }
                
        if (!notSimilar) return true;
        
        return false;
        
    }    
    

    /**
     * Adds a nested result under "componentInstance" when the referenced component instances
     * differ. A value present on only one side is recorded with null on the other, and nothing is
     * added when both are null. When both exist and CompareUtil.isSameObject says they differ, the
     * values are compared deeply with a compare class chosen from their runtime interfaces. A type
     * mismatch alone is reported only if the more specific side has some attribute set.
     */
    void compareAttribute_componentInstance(SiebelTaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object thisAttrValue = null;
            if(((SiebelTask)getOriginalObject()).hasComponentInstance()) {
                thisAttrValue = ((SiebelTask)getOriginalObject()).getComponentInstance();
                logger.debug("left="+thisAttrValue);
            } 
            Object thatAttrValue = null;
            if(((SiebelTask)obj.getOriginalObject()).hasComponentInstance()) {
                thatAttrValue = ((SiebelTask)obj.getOriginalObject()).getComponentInstance();
                logger.debug("right="+thatAttrValue);
            }        
            
            

            // Example: left lacks a component instance and right has one, C, so the nested result
            // is ObjectCompareResults(null, C).
            if (thisAttrValue == null && thatAttrValue != null) {
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelTaskCompare - Diff = componentInstance");
                
                ObjectCompareResults r = new ObjectCompareResults(null, thatAttrValue);
                results.addNestedResults("componentInstance", r);
            }else if (thisAttrValue != null && thatAttrValue == null) {
                logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelTaskCompare - Diff = componentInstance");
                
                ObjectCompareResults r = new ObjectCompareResults(thisAttrValue, null);
                results.addNestedResults("componentInstance", r);
            }
            else if ((thisAttrValue != null || thatAttrValue != null) && !CompareUtil.isSameObject((ModelObject)thisAttrValue, (ModelObject)thatAttrValue)) {
                
                // Reached only when both values are non-null, since the two branches above cover
                // the one-sided cases and the condition excludes both being null.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisAttrValue);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatAttrValue);
                
                String modelObjectClassName = "com.seldelor.platform.model.topology.app.packagedapp.siebel.SiebelComponentInstance";
                // holds one entry: compare case -> name of the compare class to use
                Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, modelObjectClassName);

                // Only the first key is read, so the compare case and class name come from
                // whichever entry the iterator returns first. An empty map would throw
                // NoSuchElementException, which the outer handler logs.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = (String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                
                // Both sides get a fresh instance of the same compare class, created through its
                // no-argument constructor, so the named class must provide one.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)thisAttrValue);
                
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)thatAttrValue);

                String leftGuid = compareLeft.toString(); 
                String rightGuid = compareRight.toString();
                logger.debug("leftGuid="+leftGuid+"; rightGuid="+rightGuid);
                
                
                logger.debug("****** calling compareObject for attribute componentInstance");

                // The shared refMap is passed on, so nested comparisons see the same record of
                // pairs already compared.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);  

                // Any attribute difference is reported as it is, and the class type checks below
                // are skipped.
                if (!r.isEmpty()) { 
                    results.addNestedResults("componentInstance", r);
                    return;
                }   

                boolean diff = false; 
                
                String leftCompareClassName = "";
                String rightCompareClassName = "";
                
                // From here the attribute values compared equal. The case, labelled in the log
                // messages, decides whether a class type difference on its own should be reported.
                switch (compareCase) {
                    case 1 :
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");    
                        break;
                        
                    // Left's type is the supertype. The right value is checked with the compare
                    // class of its own concrete type, and if that finds any set attribute, the
                    // type difference is recorded as "Object Class Type" beside r.
                    case 2 :
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");    
                                              
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)thatAttrValue);
                        
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("componentInstance", r);
                        }
                        else {
                            // Otherwise the search climbs the right type's interface hierarchy
                            // toward the left type. Each interface that is still a subtype of the
                            // left type is checked with its own compare class.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            
                            Class rootCls = Class.forName(leftActualClass.getName());
                            
                            boolean keepSearching = true;
                            while (keepSearching) {
                                Class supers[] = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                    // Reaching the left type itself means no intermediate type had
                                    // a set attribute. This is logged as unexpected and ends the
                                    // search.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                        keepSearching = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass)) {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)thatAttrValue);
                                        
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    else if (i == supers.length-1) {
                                        // When the last interface at this level is not a subtype
                                        // of the left type, the search stops.
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching = false;
                                    }                                        
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("componentInstance", r);
                                        keepSearching = false;
                                        break;
                                    }
                                }
                            }    

                        }                        
                        break;
                        
                    // Mirror of case 2 with the sides swapped: the left value is checked with its
                    // own compare class, and its hierarchy is searched toward the right type.
                    case 3 :
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");    
                        
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)thisAttrValue);
                        
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("componentInstance", r);
                        }
                        else {
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            
                            Class rootCls = Class.forName(rightActualClass.getName());
                            
                            boolean keepSearching = true;
                            while (keepSearching) {
                                Class supers[] = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                                    logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                                        keepSearching = false;
                                        break;
                                    }
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass)) {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)thisAttrValue);
                                        
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                                    else if (i == supers.length-1) {
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                        keepSearching = false;
                                    }                                        
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("componentInstance", r);
                                        keepSearching = false;
                                        break;
                                    }
                                }
                            }    

                        }                        
                        break;
                        
                    // Sibling types: the type difference is reported if either side, checked with
                    // its own concrete compare class, has any attribute set. Left is checked
                    // first, and right only if left has none.
                    case 4 :
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");    

                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)thisAttrValue);
                        
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("componentInstance", r);
                        }
                        else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)thatAttrValue);
                            
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("componentInstance", r);
                            } else {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +"; right:" + rightActualClass.getName() + ")");
                            }
                        }                            
                        break;
                        
                        
                    case 5 : // can this happen
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                        
                    case 6 : // other relationship
                        logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;

                    default :
                        break;
                }
            }             
        }
        catch (Exception e) {
            // Any failure, including a reflection error while loading or creating a compare class,
            // is logged and not rethrown, so the remaining attribute comparisons still run.
            logger.error(e.toString(), e);    
        }        
    }    

    /**
     * Compares the runState ints only when at least one side has the value set. Example: left 3
     * and right unset gives PrimitiveCompareResults(3, null); both 3 adds nothing; 3 against 5
     * gives (3, 5).
     */
    void compareAttribute_runState(SiebelTaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SiebelTask)getOriginalObject()).hasRunState();
            boolean right = ((SiebelTask)obj.getOriginalObject()).hasRunState();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("runState", new PrimitiveCompareResults(null, Integer.valueOf(((SiebelTask)obj.getOriginalObject()).getRunState())));
                } else if (left && !right) {
                    results.addNestedResults("runState", new PrimitiveCompareResults(Integer.valueOf(((SiebelTask)getOriginalObject()).getRunState()), null));
                } else if (!(((SiebelTask)getOriginalObject()).getRunState() == ((SiebelTask)obj.getOriginalObject()).getRunState())) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelTaskCompare - Diff = runState");
                    results.addNestedResults("runState", new PrimitiveCompareResults(Integer.valueOf(((SiebelTask)getOriginalObject()).getRunState()), Integer.valueOf(((SiebelTask)obj.getOriginalObject()).getRunState())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }        
    }    

    /**
     * Follows the same pattern as runState, for taskID. A one-sided value is paired with null, and
     * two set values are reported only when they differ, as boxed Integers.
     */
    void compareAttribute_taskID(SiebelTaskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((SiebelTask)getOriginalObject()).hasTaskID();
            boolean right = ((SiebelTask)obj.getOriginalObject()).hasTaskID();

            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("taskID", new PrimitiveCompareResults(null, Integer.valueOf(((SiebelTask)obj.getOriginalObject()).getTaskID())));
                } else if (left && !right) {
                    results.addNestedResults("taskID", new PrimitiveCompareResults(Integer.valueOf(((SiebelTask)getOriginalObject()).getTaskID()), null));
                } else if (!(((SiebelTask)getOriginalObject()).getTaskID() == ((SiebelTask)obj.getOriginalObject()).getTaskID())) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.siebel.SiebelTaskCompare - Diff = taskID");
                    results.addNestedResults("taskID", new PrimitiveCompareResults(Integer.valueOf(((SiebelTask)getOriginalObject()).getTaskID()), Integer.valueOf(((SiebelTask)obj.getOriginalObject()).getTaskID())));
                }
            }
        }
        catch (Exception e) {
            logger.error(e.toString(), e);    
        }        
    }    

    
    
    /**
     * Starts a new comparison with an empty refMap, so no pair counts as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns the superclass's results extended with this class's three attributes. If refMap
     * already holds this pair, it returns at once with a fresh result for the two objects and
     * compares no attributes.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // The interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try{                       
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception e){ 
            logger.error(e.toString(),e);
        }

        
        if (refMap.get(this,o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");  
            // o is not cast here, so any other compare type gets the same empty result as well; only
            // the try below casts o to SiebelTaskCompare.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());        
        }
        
        thisOriginalObject.getAllAttributes();            
        thatOriginalObject.getAllAttributes();            

        // Inherited attributes are compared first, and their entries form the base of the result
        // tree that the steps below add to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);       

        SiebelTaskCompare obj;        
        
        // When o is some other compare type, the cast fails and only the inherited attribute
        // results are returned.
        try {
            obj = (SiebelTaskCompare)o;
        }
        catch (Exception ex) {          
            return results;
        }

        
        // Each step adds its own nested entry to results, does not depend on the others, and logs
        // its own failures without stopping the rest.
        compareAttribute_componentInstance(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_runState(obj, results, includeDynamic, includeDeep, refMap);
        
        compareAttribute_taskID(obj, results, includeDynamic, includeDeep, refMap);
        
        return results;

    }


    /**
     * Reports whether the wrapped task has any of componentInstance, runState or taskID set,
     * stopping at the first one found in that order. The componentInstance comparison calls this
     * on subtype compare classes to decide whether a class type difference counts. An exception
     * before any attribute is found is logged and gives false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        
        getOriginalObject();
        
        
        logger.trace("hasNotNullAttr() - this original object: " + (SiebelTask)getOriginalObject());
    
        try{ 
        
            
            // A component instance flagged as present but null does not count, and checking falls
            // through to runState.
            if(((SiebelTask)getOriginalObject()).hasComponentInstance()) {
                logger.trace("componentInstance="+ ((SiebelTask)getOriginalObject()).getComponentInstance());
                if (((SiebelTask)getOriginalObject()).getComponentInstance() != null) {
                    foundNotNullAttr = true;
                    logger.trace("componentInstance is not null");
                    return foundNotNullAttr;  
                }
                
            } 
            
            // runState and taskID are primitives, so having the flag set is enough to count as not
            // null.
            if(((SiebelTask)getOriginalObject()).hasRunState()) {
                logger.trace("runState="+ ((SiebelTask)getOriginalObject()).getRunState());
                foundNotNullAttr = true;
                logger.trace("runState is not null");
                return foundNotNullAttr;  
                
            } 
            
            if(((SiebelTask)getOriginalObject()).hasTaskID()) {
                logger.trace("taskID="+ ((SiebelTask)getOriginalObject()).getTaskID());
                foundNotNullAttr = true;
                logger.trace("taskID is not null");
                return foundNotNullAttr;  
                
            } 
            return foundNotNullAttr;
            
        }catch(Exception e){ logger.error(e.toString(),e);}
        return foundNotNullAttr;
    }

}
