/*
 * Compares two WebSphere J2EE application model objects attribute by attribute and records each
 * difference as a nested entry named after the attribute. compareObject first lets the inherited
 * J2EE compare fill the results, then calls one compareAttribute_ step per WebSphere attribute in
 * a fixed order, and every step writes into the same ObjectCompareResults. Plain values become
 * PrimitiveCompareResults. Contained objects are compared recursively through compare classes
 * looked up by name and created by reflection, and the libraryRefs and servers arrays are paired
 * element by element into matched, left-only and right-only entries. The refMap handed down every
 * call lets an already compared pair stop early, and the similarObject and hasNotNullAttr hooks,
 * called through ICompare, drive array pairing and the handling of differing types.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEApplicationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**Compare for WebSphereJ2EEApplication*/
@SuppressWarnings("unchecked")
public class WebSphereJ2EEApplicationCompare extends J2EEApplicationCompare {
    /**
     * A single logger shared by all instances. Every caught exception in this class is logged
     * through it and swallowed rather than rethrown, so a failed step shows up only in the log.
     */
    private static Logger logger = LogFactory.getLogger (WebSphereJ2EEApplicationCompare.class);
    /**
     * The left-hand model object of every comparison this instance takes part in. Each reader
     * below casts it back to WebSphereJ2EEApplication, so an object of another type makes those
     * casts throw, and the step that hit it logs the error and records nothing.
     */
    private WebSphereJ2EEApplication originalObject = null;
    /**
     * Binds the compare object to the application it will stand for as the left side of
     * comparisons, or as the right side when another compare object is compared against it.
     */
    public WebSphereJ2EEApplicationCompare (WebSphereJ2EEApplication originalObject) {
        this.originalObject = originalObject;
    }
    /**
     * Leaves originalObject null until setOriginalObject is called. Class.newInstance, which this
     * file uses for every reflected compare class, needs an accessible no-argument constructor
     * like this one, and the new instance is useless until its object is set.
     */
    public WebSphereJ2EEApplicationCompare() {
    }
    /**Set the object.*/
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo){
        // The cast throws ClassCastException at once for any model object that is not a
        // WebSphereJ2EEApplication, so a wrong type fails at binding time rather than midway
        // through a comparison; a null argument casts without error and leaves the field null.
        this.originalObject = (WebSphereJ2EEApplication)mo;
    }
    /**Get the object.*/
    public com.seldelor.platform.model.ModelObject getOriginalObject(){
        // Returned as the ModelObject supertype, which is why every attribute reader in this class
        // casts the result back to WebSphereJ2EEApplication before calling its accessors.
        return this.originalObject;
    }
    /**Check two compare objects for equality.*/
    public boolean equals(Object o){
        // Equality rests only on the guids of the two wrapped objects, not on which compare class
        // wraps them, so two compare objects of different classes holding objects with the same
        // guid are equal.
        try{
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A null guid on the other side makes equals return false here rather than throw.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }catch(Exception e){
            // Every failure counts as not equal: an argument that is not an ICompare
            // (ClassCastException), a null argument, a null original object on either side, or a
            // null guid on this side (NullPointerException) all end here with false.
            return false;
        }
    }
    /**HashCode override.*/
    public int hashCode(){
        try{
            ModelObject thisOrig = this.getOriginalObject();
            // Hashes the same guid that equals compares, so compare objects equal by guid hash
            // alike and can be used as keys in hash-based collections.
            return thisOrig.getGuid().hashCode();
        }catch(Exception e){
            // With a null original object or guid the identity hash is used; such an object also
            // never equals another one, because equals fails on this side in the same way, so the
            // two methods stay consistent.
            return super.hashCode();
        }
    }
    /**ToString override.*/
    public String toString(){
        try{
            // This class name plus guid text is what the debug lines print as leftGuid and
            // rightGuid when reflected compare objects are logged.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }catch(Exception e){
            // Falls back to the default Object text when the original object is null or reading
            // its guid throws.
            return super.toString();
        }
    }
    /** Returns whether the given compare object is
     *  similar or not to this object, judged by name.
     * @param obj the compare object to check
     * @return true if both objects have the same name
     * */
    public boolean similarObject(ICompare obj){
        // A null candidate is never similar, and no names are read.
        if (obj == null) return false;
        // The debug line has its own try so that a null original object or guid on either side
        // only logs an error; the name test below still runs and reaches its own verdict.
        try {
            logger.debug("similarObject called " +
                         "for : "+this.getOriginalObject().getGuid()+
                         " and "+obj.getOriginalObject().getGuid() );
        } catch(Exception e){
            logger.error(e.toString(),e);
        }
        // notSimilar starts false and is set true by a name mismatch, a missing name or an
        // exception; the method returns true only if a pass leaves it false.
        boolean notSimilar = false;
   	logger.debug( "attribute name: "+"name");
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                //Check if attributes are set for left
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasName()) {
                    // A name counts only when hasName reports it set; otherwise that side stays
                    // null.
                    left = ((WebSphereJ2EEApplication)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                // The other side is cast the same way, so a candidate wrapping a different model
                // type throws here and is handled by the catch below.
                if (((WebSphereJ2EEApplication)obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                // Both names must be present and equal. Example: \"app1\" against \"app1\" keeps
                // notSimilar false and returns true; \"app1\" against an unset name, or two unset
                // names, sets it true, so two nameless applications are never similar.
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else
                    notSimilar = true;
            }catch(Exception e) {
                // Any exception, such as a failed cast of the candidate's object, is logged and
                // treated as not similar instead of propagating to the caller.
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // Early true exit; in the array matching of this file, a true result from similarObject is
        // what pairs two elements for a nested compare.
        if(!notSimilar)
            return true;
        // The flag is reset and the name test runs once more in the same way; a match here also
        // returns true, and only a mismatch in both passes reaches the final false.
        notSimilar = false;
   	logger.debug( "attribute name: "+"name");
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                //Check if attributes are set for left
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasName()) {
                    left = ((WebSphereJ2EEApplication)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if (((WebSphereJ2EEApplication)obj.getOriginalObject()).hasName()) {
                    right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                if (left != null && right != null) {
                    if (!(left.equals(right))) {
                        notSimilar = true;
                    }
                } else
                    notSimilar = true;
            }catch(Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if(!notSimilar)
            return true;
        return false;
    }

    /**
     * Compares classLoaderMode as a plain value: presence comes from hasClassLoaderMode and the
     * values are compared with equals. The last three parameters give every compareAttribute_ step
     * the same signature so compareObject can call them uniformly.
     */
    void compareAttribute_classLoaderMode(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            Object left = null;
            Object right = null;
            //Check if attributes are set for left
            if(((WebSphereJ2EEApplication)this.getOriginalObject()).hasClassLoaderMode()) {
                // A set flag whose getter returns null leaves left null as well, so that case is
                // treated exactly like an unset attribute.
                left = ((WebSphereJ2EEApplication)this.getOriginalObject()).getClassLoaderMode();
                logger.debug("left="+left);
            }
            if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasClassLoaderMode()) {
                right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getClassLoaderMode();
                logger.debug("right="+right);
            }
            // Nothing is recorded when neither side has a value, so two unset attributes never
            // appear as a difference.
            if (left !=null || right != null) {
                // Only the right side has a value: the entry holds null on the left and the right
                // value, keeping the left-then-right order used throughout.
                if (left == null) {
                    results.addNestedResults("classLoaderMode",
                                             new PrimitiveCompareResults(null, 
                                                                         right)
                    );
                } else if (right == null) {
                    // Only the left side has a value: recorded as the left value against null.
                    results.addNestedResults("classLoaderMode",
                                             new PrimitiveCompareResults(left,
                                                                         null)
                    );
                } else if (!(left.equals(right))) {
                    // Both present: only unequal values are recorded. Example: values \"a\" and
                    // \"b\" add one classLoaderMode entry holding both; two equal values add
                    // nothing.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "classLoaderMode");
                    results.addNestedResults("classLoaderMode",
                                             new PrimitiveCompareResults(left,right)
                    );
                }
            }
        } catch(Exception e){
            // Any exception, for instance a failed cast of obj's object, is logged and leaves
            // results untouched for this attribute; the remaining attribute steps still run
            // because each has its own catch.
            logger.error(e.toString(),e);
        }
    }


    /**
     * Compares createMBeansForResources using only the has-flags for presence; getter values are
     * read just in the branches that need them, so an unset attribute's getter is never consulted.
     */
    void compareAttribute_createMBeansForResources(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            boolean left = false;
            boolean right = false;
            //Check if attributes are set for left
            left = ((WebSphereJ2EEApplication)this.getOriginalObject()).hasCreateMBeansForResources();
            // Unlike the plain-value steps, presence is the has-flag alone, with no null check on
            // the value.
            right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasCreateMBeansForResources();

            // Both flags false means both unset, and nothing is reported. Example: left set and
            // right unset gives left=true, right=false and takes the left-only branch below.
            if (left || right) {
                // Only the right is set: record null against the right getter's value.
                if (!left && right){
                    results.addNestedResults("createMBeansForResources",
                                             new PrimitiveCompareResults(
                                                     null,
                                                     ( (WebSphereJ2EEApplication)obj.
                                                       getOriginalObject()).
                                                     getCreateMBeansForResources())
                    );
                } else if(left && !right){
                    // Only the left is set: record the left getter's value against null.
                    results.addNestedResults("createMBeansForResources",
                                             new PrimitiveCompareResults(
                                                     ( (WebSphereJ2EEApplication)
                                                       getOriginalObject()).
                                                     getCreateMBeansForResources(),
                                                     null)
                    );
                } else if(((WebSphereJ2EEApplication)getOriginalObject()).getCreateMBeansForResources()!=((WebSphereJ2EEApplication)obj.getOriginalObject()).getCreateMBeansForResources()){
                    // Reached only when both flags are set and the two getter results differ under
                    // !=; both values are then recorded in one entry.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "createMBeansForResources");
                    results.addNestedResults("createMBeansForResources",
                                             new PrimitiveCompareResults(
                                                  ((WebSphereJ2EEApplication)
                                                        getOriginalObject()).
                                                  getCreateMBeansForResources(),
                                                  ( (WebSphereJ2EEApplication)obj.
                                                      getOriginalObject()).
                                                  getCreateMBeansForResources()
                                              )
                    );
                }
                
            }
        } catch(Exception e){
            // A failure is logged and no entry is added for createMBeansForResources; the later
            // steps in compareObject still run.
            logger.error(e.toString(),e);
        }
    }


    /**
     * Applies the has-flag scheme to deployed: the two flags pick one of three branches, and a
     * pair that is set on both sides is compared with != and recorded only when different.
     */
    void compareAttribute_deployed(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            boolean left = false;
            boolean right = false;
            //Check if attributes are set for left
            left = ((WebSphereJ2EEApplication)this.getOriginalObject()).hasDeployed();
            // The right flag comes from obj's object; a cast failure here skips straight to the
            // catch with nothing recorded.
            right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasDeployed();

            // Both unset: no entry.
            if (left || right) {
                // Right-only: the missing left is recorded as null.
                if (!left && right){
                    results.addNestedResults("deployed",
                                             new PrimitiveCompareResults(
                                                     null,
                                                     ( (WebSphereJ2EEApplication)obj.
                                                       getOriginalObject()).
                                                     getDeployed())
                    );
                } else if(left && !right){
                    // Left-only: the missing right is recorded as null.
                    results.addNestedResults("deployed",
                                             new PrimitiveCompareResults(
                                                     ( (WebSphereJ2EEApplication)
                                                       getOriginalObject()).
                                                     getDeployed(),
                                                     null)
                    );
                } else if(((WebSphereJ2EEApplication)getOriginalObject()).getDeployed()!=((WebSphereJ2EEApplication)obj.getOriginalObject()).getDeployed()){
                    // Both set and unequal under !=: one entry holding both values.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "deployed");
                    results.addNestedResults("deployed",
                                             new PrimitiveCompareResults(
                                                  ((WebSphereJ2EEApplication)
                                                        getOriginalObject()).
                                                  getDeployed(),
                                                  ( (WebSphereJ2EEApplication)obj.
                                                      getOriginalObject()).
                                                  getDeployed()
                                              )
                    );
                }
                
            }
        } catch(Exception e){
            // Errors are logged and the deployed entry is simply absent.
            logger.error(e.toString(),e);
        }
    }

    /**
     * Compares the contained deploymentDescriptor. A value present on only one side is reported
     * whole without recursion; two present values are compared recursively through one compare
     * class chosen from their model interfaces, and if that finds nothing, the switch below still
     * checks whether a difference in their types carries set attributes.
     */
    void compareAttribute_deploymentDescriptor(WebSphereJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //Run recursive compare on the contained object
        try {
            Object left = null;
            Object right = null;
            //Check if attributes are set for left
            if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasDeploymentDescriptor()) {
                // As with plain values, a set flag whose getter returns null is treated as absent.
                left = ((WebSphereJ2EEApplication)this.getOriginalObject()).getDeploymentDescriptor();
                logger.debug("left="+left);
            }
            if (((WebSphereJ2EEApplication)obj.getOriginalObject()).hasDeploymentDescriptor()) {
                right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getDeploymentDescriptor();
                logger.debug("right="+right);
            }
            // Only the right exists: the whole right object is recorded against a null left in an
            // ObjectCompareResults.
            if (left == null && right!= null) {
                logger.debug(
                        "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                            " - Diff = "+
                            "deploymentDescriptor");
                results.addNestedResults("deploymentDescriptor",
                                         new ObjectCompareResults(null, right));
            } else if (left != null && right== null) {
                // Only the left exists: recorded as the left object against null. The branch after
                // this one runs only when both are non-null, since two nulls fail its test and
                // record nothing; there, isSameObject returning true ends the method with no entry
                // at all.
                logger.debug(
                        "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                            " - Diff = "+
                            "deploymentDescriptor");
                results.addNestedResults("deploymentDescriptor",
                                         new ObjectCompareResults(left,null));
            } else if (left != null || right != null) {
                //first check if they are same objects
                if(com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                    return;
                //make sure left and right classes are compatible
                String leftActualClassStr = 
                    InterfaceIntrospector.getModelObjectInterface(left).
                    getName();
                String rightActualClassStr = 
                    InterfaceIntrospector.getModelObjectInterface(right).
                    getName();
                // The interface names are kept as strings for the \"Object Class Type\" entry and
                // for looking up compare classes by name, and the Class objects are kept for the
                // relationship tests in the interface walk.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // getCompareClassInfo receives both interfaces plus the base type name and returns
                // a map from a case number to the name of the compare class used for both sides;
                // the case number drives the switch below.
                Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key the map's iterator yields is used; an empty map makes next()
                // throw NoSuchElementException, which the outer catch logs, leaving no entry for
                // this attribute.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                // Both sides get fresh instances of the same compare class so the recursive
                // compare sees them through one common type; a missing class or failed
                // instantiation lands in the outer catch.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
                logger.debug(
                        "****** calling compareObject for attribute deploymentDescriptor");
                // The same includeDynamic, includeDeep and refMap are handed on unchanged, so the
                // nested compare sees the same pair tracking as this one.
                ObjectCompareResults r =
                    compareLeft.compareObject(compareRight, 
                                                 includeDynamic, 
                                                 includeDeep,
                                                 refMap);
                // A non-empty nested result is recorded as is, and the type checks in the switch
                // are skipped.
                if (!r.isEmpty()) 
                    results.addNestedResults("deploymentDescriptor", r);
                else {
                    // Empty result: the common compare class saw no difference, but the two
                    // objects may still be of different types. Each case decides whether that type
                    // difference is worth reporting, and if so adds an \"Object Class Type\" entry
                    // to r before attaching r under deploymentDescriptor.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue()) {
                    // Case 1, the same type on both sides per its log text: an empty result means
                    // nothing to report.
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    // Case 2, left is the supertype: the right object is re-wrapped in the compare
                    // class for its own interface, and any set attribute there records the type
                    // difference. Example: left of type X, right of subtype Y with one set
                    // attribute gives an entry (X, Y) under \"Object Class Type\".
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = com.seldelor.comparison.CompareUtil.
                            getCompareClassNameGivenClass(rightActualClassStr);
                        compareRight = (ICompare)
                            Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        //check for not null attribute for right
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                            results.addNestedResults("deploymentDescriptor", r);
                        } else {
                            //WEIRD!!!  - compare upper tree of the right
                            Class sClass = rightActualClass;
                            // The right type's own compare class found no set attribute, so the
                            // walk climbs the right type's super-interfaces towards the left type,
                            // checking the compare class of each interface in between.
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClassStr);
                            boolean ctd = true;
                            // ctd stays true until the walk reaches the left type, runs out of
                            // assignable interfaces, or finds set attributes; if the for loop ends
                            // with ctd still true, the next pass starts from the last interface
                            // assigned to sClass.
                            while(ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    // Reaching the left type itself means no intermediate level
                                    // had set attributes, so the walk stops with a warning and
                                    // nothing is recorded.
                                    if(supers[i].getName().equals(rootCls.getName())) {        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")"); 
                                        ctd = false;
                                        break;
                                    }

                                    // sClass advances before the assignability test, so even a
                                    // skipped interface can become the starting point of the next
                                    // pass.
                                    sClass = supers[i];
                                    // Interfaces that are not subtypes of the left type are
                                    // skipped; when the last interface of this level is skipped,
                                    // the walk stops with a warning.
                                    if(!rootCls.isAssignableFrom(sClass)){		         
                                        if(i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    // An interface between the two types: its own compare class
                                    // checks the right object, and set attributes there record the
                                    // type difference. Example: right Y extends Z extends X, left
                                    // X; Z is checked first, and if it has nothing, the next pass
                                    // reads Z's interfaces, meets X and stops.
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                        getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)
                                        Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    //check for not null attribute for right
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                        results.addNestedResults("deploymentDescriptor", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    // Case 3 mirrors case 2 with the roles swapped: the right is the supertype, so
                    // the left object is checked through its own compare class and, failing that,
                    // through the interfaces between the left type and the right type.
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = com.seldelor.comparison.CompareUtil.
                            getCompareClassNameGivenClass(leftActualClassStr);
                        compareLeft = (ICompare)
                            Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        //check for not null attribute for left
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                            results.addNestedResults("deploymentDescriptor", r);
                        } else {
                            //WEIRD!!!  - compare upper tree of the left
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(rightActualClassStr);
                            boolean ctd = true;
                            // Same interface walk as in case 2, climbing from the left type with
                            // the right type as the root and stopping on the root, on an exhausted
                            // level, or on the first interface whose compare class finds set
                            // attributes.
                            while(ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if(supers[i].getName().equals(rootCls.getName())) {        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")"); 
                                        ctd = false;
                                        break;
                                    }

                                    sClass = supers[i];
                                    if(!rootCls.isAssignableFrom(sClass)){		         
                                        if(i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.
                                        getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)
                                        Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    //check for not null attribute for left
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                        results.addNestedResults("deploymentDescriptor", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                        }
                        break;
                    // Case 4, sibling types: neither is a supertype of the other, so the left
                    // object's own compare class is checked first and the right's only if the left
                    // has nothing set; if both have nothing, only a warning is logged.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = com.seldelor.comparison.CompareUtil.
                            getCompareClassNameGivenClass(leftActualClassStr);
                        compareLeft = (ICompare)
                            Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        //check for not null attribute for left...
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                            results.addNestedResults("deploymentDescriptor", r);
                        } else {
                            rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                getCompareClassNameGivenClass(rightActualClassStr);
                            compareRight = (ICompare)
                                Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            //check for not null attribute for right
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                results.addNestedResults("deploymentDescriptor", r);
                            } else
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")");
                        }
                        break;
                    // Cases 5 and 6 only log warnings: per their log text, 5 stands for a null
                    // side, which cannot occur here since both sides are non-null, and 6 for a
                    // type relationship the switch does not handle.
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")");
                        break;
                    default:
                        break;
                    }
                }
            }
        } catch(Exception e){
            // Any failure in the recursive compare, reflection or interface walk is logged;
            // entries already added to results stay in place.
            logger.error(e.toString(),e);
        }
    }


    /**
     * deploymentId uses the same plain-value scheme as classLoaderMode: a set flag with a null
     * value counts as unset, and two present values are compared with equals.
     */
    void compareAttribute_deploymentId(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            Object left = null;
            Object right = null;
            //Check if attributes are set for left
            if(((WebSphereJ2EEApplication)this.getOriginalObject()).hasDeploymentId()) {
                // Left is read only when hasDeploymentId is true; otherwise it stays null.
                left = ((WebSphereJ2EEApplication)this.getOriginalObject()).getDeploymentId();
                logger.debug("left="+left);
            }
            if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasDeploymentId()) {
                right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getDeploymentId();
                logger.debug("right="+right);
            }
            // Example: left \"d1\" with right unset records (\"d1\", null); \"d1\" on both sides
            // records nothing.
            if (left !=null || right != null) {
                // Right-only value: recorded against a null left.
                if (left == null) {
                    results.addNestedResults("deploymentId",
                                             new PrimitiveCompareResults(null, 
                                                                         right)
                    );
                } else if (right == null) {
                    // Left-only value: recorded against a null right.
                    results.addNestedResults("deploymentId",
                                             new PrimitiveCompareResults(left,
                                                                         null)
                    );
                } else if (!(left.equals(right))) {
                    // Both present and unequal under equals: one entry holding both.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "deploymentId");
                    results.addNestedResults("deploymentId",
                                             new PrimitiveCompareResults(left,right)
                    );
                }
            }
        } catch(Exception e){
            // Errors are logged and no deploymentId entry is added.
            logger.error(e.toString(),e);
        }
    }


    /**
     * enableDistribution follows the has-flag scheme: presence comes only from
     * hasEnableDistribution, and values from both sides are compared with != only when both flags
     * are set.
     */
    void compareAttribute_enableDistribution(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            boolean left = false;
            boolean right = false;
            //Check if attributes are set for left
            left = ((WebSphereJ2EEApplication)this.getOriginalObject()).hasEnableDistribution();
            // A cast failure on obj's object skips to the catch before any entry is made.
            right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasEnableDistribution();

            // Example: neither side set gives false, false and no entry.
            if (left || right) {
                // Right-only: null recorded for the left.
                if (!left && right){
                    results.addNestedResults("enableDistribution",
                                             new PrimitiveCompareResults(
                                                     null,
                                                     ( (WebSphereJ2EEApplication)obj.
                                                       getOriginalObject()).
                                                     getEnableDistribution())
                    );
                } else if(left && !right){
                    // Left-only: null recorded for the right.
                    results.addNestedResults("enableDistribution",
                                             new PrimitiveCompareResults(
                                                     ( (WebSphereJ2EEApplication)
                                                       getOriginalObject()).
                                                     getEnableDistribution(),
                                                     null)
                    );
                } else if(((WebSphereJ2EEApplication)getOriginalObject()).getEnableDistribution()!=((WebSphereJ2EEApplication)obj.getOriginalObject()).getEnableDistribution()){
                    // Both set and different: one entry with both getter values.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "enableDistribution");
                    results.addNestedResults("enableDistribution",
                                             new PrimitiveCompareResults(
                                                  ((WebSphereJ2EEApplication)
                                                        getOriginalObject()).
                                                  getEnableDistribution(),
                                                  ( (WebSphereJ2EEApplication)obj.
                                                      getOriginalObject()).
                                                  getEnableDistribution()
                                              )
                    );
                }
                
            }
        } catch(Exception e){
            // Errors are logged and the attribute is left out of results.
            logger.error(e.toString(),e);
        }
    }


    /**
     * Pairs the two libraryRefs arrays element by element. Identical elements are dropped
     * silently, similar elements are compared recursively with their differences recorded as
     * matches, and the rest become left-only or right-only entries. Example: left {A, B}, right
     * {B2, C} with B similar to B2: B is paired with B2, then A finds no partner and is left-only,
     * then C is reported right-only.
     */
    void compareAttribute_libraryRefs(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Start time for the elapsed-time debug line written at the end.
        long starttime = System.currentTimeMillis();
        // Gathers every element-level outcome for this attribute; it is attached to results only
        // if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // Reading the arrays has its own try: if it fails, the affected side stays null and is
        // treated as empty below.
        try {
            if(((WebSphereJ2EEApplication)this.getOriginalObject()).hasLibraryRefs()) {
                leftArray = ((WebSphereJ2EEApplication)this.getOriginalObject()).getLibraryRefs();
            }
            if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasLibraryRefs()) {
                rightArray = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getLibraryRefs();
            }
        } catch(Exception e){
            logger.error(e.toString(),e);
        }
        try{
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // The four branches split on emptiness, with null and length zero treated alike: both
            // empty records nothing, one side empty reports every element of the other side as
            // missing on the empty side, and only both non-empty runs the pairing.
            if ((leftArray == null || leftArray.length == 0)
                 && (rightArray==null || rightArray.length == 0))
                ; //do nothing. 
            else if ((leftArray == null || leftArray.length == 0)
                      && (rightArray!=null && rightArray.length!=0)) {
                // Left empty: each right element is wrapped in a WebSphereLibraryRefCompare and
                // recorded right-only; an element that is not a WebSphereLibraryRef fails the cast
                // and stops the loop in the outer catch.
                for(int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new WebSphereLibraryRefCompare ((WebSphereLibraryRef)rightArray[ri]);
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "libraryRefs"+", left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length != 0)
                       && (rightArray==null || rightArray.length == 0)) {
                // Right empty: each left element is recorded left-only in the same way.
                for(int li=0; li<leftArray.length; li++) {
                    compareLeft = new WebSphereLibraryRefCompare ((WebSphereLibraryRef)leftArray[li]);
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "libraryRefs"+", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }
            } else if ((leftArray != null && leftArray.length != 0)
                       && (rightArray!=null && rightArray.length!=0)){
                logger.debug(
                        "libraryRefs"+
                            "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare)"+                  "leftArray lengh="+leftArray.length+
                            "; rightArray length="+rightArray.length);
                //make a copy.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                // The pairing removes elements from these two lists, so whatever remains at the
                // end is what found no partner.
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
                // Left elements are visited from the end, and each one is consumed once; right
                // elements that have been paired are removed, so no right element can pair with
                // two left elements.
                for(int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    String leftActualClassStr = 
                        InterfaceIntrospector.getModelObjectInterface(left).
                        getName();
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Right candidates are also visited from the end, and the first candidate that
                    // is the same object or similar ends the search for this left element.
                    for(int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // Identical objects are removed from both lists without any entry, since
                        // they differ in nothing.
                        if(com.seldelor.comparison.CompareUtil.
                           isSameObject((ModelObject)left,(ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(libraryRefssame object NOT found.");
                        //still not same.  check one additional level down.
                        //i.e. check similar object using compare class.
                        String rightActualClassStr = 
                            InterfaceIntrospector.getModelObjectInterface(right).
                            getName();
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The base type here is WebSphereLibraryRef, and, as for single contained
                        // objects, the first map key is taken as the case that picks the compare
                        // class for both elements.
                        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(libraryRefs leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
                        // Similarity is decided by the reflected compare class; a dissimilar
                        // candidate is skipped and the next right element is tried.
                        if(!compareLeft.similarObject(compareRight)){
                            continue;
                        }
                        logger.debug(
                                "****** calling compareObject for attribute libraryRefs");
                        // Similar elements are compared recursively with the shared flags and
                        // refMap; a non-empty result is recorded as a match.
                        ObjectCompareResults r =
                            compareLeft.compareObject(compareRight, 
                                                         includeDynamic, 
                                                         includeDeep,
                                                         refMap);
                        if (!r.isEmpty())
                            arrayCmp.addNestedResultsMatch(r);
                        else {
                            // An empty match result goes through the same case switch as contained
                            // objects, except that a type difference is added to arrayCmp as a
                            // match entry instead of to results.
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            switch (compareCase.intValue()) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                    getCompareClassNameGivenClass(rightActualClassStr);
                                compareRight = (ICompare)
                                    Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                //check for not null attribute for right
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    //WEIRD!!!  - compare upper tree of the right
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClassStr);
                                    boolean ctd = true;
                                    while(ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())) {        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")"); 
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            if(!rootCls.isAssignableFrom(sClass)){		         
                                                if(i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                                getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)
                                                Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            //check for not null attribute for right
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.
                                    getCompareClassNameGivenClass(leftActualClassStr);
                                compareLeft = (ICompare)
                                    Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                //check for not null attribute for left
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    //WEIRD!!!  - compare upper tree of the left
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClassStr);
                                    boolean ctd = true;
                                    while(ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())) {        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")"); 
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            if(!rootCls.isAssignableFrom(sClass)){		         
                                                if(i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            leftCompareClassName = com.seldelor.comparison.CompareUtil.
                                                getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)
                                                Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            //check for not null attribute for left
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }

                                }
                                break;
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.
                                    getCompareClassNameGivenClass(leftActualClassStr);
                                compareLeft = (ICompare)
                                    Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                //check for not null attribute for left...
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                        getCompareClassNameGivenClass(rightActualClassStr);
                                    compareRight = (ICompare)
                                        Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    //check for not null attribute for right
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")");
                                }
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")");
                                break;
                            default:
                                break;
                            }
                        }
                        // Once a similar candidate is found, both elements are removed whether or
                        // not a difference was recorded, so neither is reported again as missing.
                        logger.debug("(libraryRefssimilar object found.  shrinking list.");
                        logger.debug("removing left: "+left);
                        leftList.remove(left);
                        logger.debug("removing right: "+right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }//end of for ri
                    // No right element was the same or similar: the left element is reported
                    // left-only.
                    if(!matchFound) {
                        compareLeft = new WebSphereLibraryRefCompare ((WebSphereLibraryRef)left);
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                    " - Diff = "+
                                    "libraryRefs"+", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }//end of for li
                //report right leftovers
                logger.debug(
                        "(libraryRefs)"+
                            " leftList lengh="+leftList.size()+
                            "; rightList length="+rightList.size());

                // Right elements still in the list had no left partner and are reported
                // right-only.
                for(int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new WebSphereLibraryRefCompare ((WebSphereLibraryRef)rightList.get(ri));
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "libraryRefs"+", left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            }
        } catch(Exception e){
            // A failure part-way through leaves the entries gathered so far in arrayCmp, and they
            // are still attached below because that step sits outside the try.
            logger.error(e.toString(),e);
        }
        // An empty arrayCmp means the arrays matched completely or were both empty, so no
        // libraryRefs entry is added.
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("libraryRefs", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // The elapsed milliseconds only go to the debug log and do not affect the results.
        logger.debug("array comparison for libraryRefs"+"(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare) exec time: "+(endtime-starttime));

    }


    /**
     * reloadEnabled uses the has-flag scheme: the two flags choose the branch, and the getters are
     * compared with != only when both are set.
     */
    void compareAttribute_reloadEnabled(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            boolean left = false;
            boolean right = false;
            //Check if attributes are set for left
            left = ((WebSphereJ2EEApplication)this.getOriginalObject()).hasReloadEnabled();
            // Presence on each side is the flag alone; the value itself is not checked for null.
            right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasReloadEnabled();

            // Both unset: no entry.
            if (left || right) {
                // Right-only: null against the right value.
                if (!left && right){
                    results.addNestedResults("reloadEnabled",
                                             new PrimitiveCompareResults(
                                                     null,
                                                     ( (WebSphereJ2EEApplication)obj.
                                                       getOriginalObject()).
                                                     getReloadEnabled())
                    );
                } else if(left && !right){
                    // Left-only: the left value against null.
                    results.addNestedResults("reloadEnabled",
                                             new PrimitiveCompareResults(
                                                     ( (WebSphereJ2EEApplication)
                                                       getOriginalObject()).
                                                     getReloadEnabled(),
                                                     null)
                    );
                } else if(((WebSphereJ2EEApplication)getOriginalObject()).getReloadEnabled()!=((WebSphereJ2EEApplication)obj.getOriginalObject()).getReloadEnabled()){
                    // Both set with differing values: one entry holding both.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "reloadEnabled");
                    results.addNestedResults("reloadEnabled",
                                             new PrimitiveCompareResults(
                                                  ((WebSphereJ2EEApplication)
                                                        getOriginalObject()).
                                                  getReloadEnabled(),
                                                  ( (WebSphereJ2EEApplication)obj.
                                                      getOriginalObject()).
                                                  getReloadEnabled()
                                              )
                    );
                }
                
            }
        } catch(Exception e){
            // A failure is logged and this attribute is skipped.
            logger.error(e.toString(),e);
        }
    }


    /**
     * reloadIntervalSecs is handled like the other flag-guarded values: has-flags pick the branch,
     * and set pairs are compared with !=.
     */
    void compareAttribute_reloadIntervalSecs(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            boolean left = false;
            boolean right = false;
            //Check if attributes are set for left
            left = ((WebSphereJ2EEApplication)this.getOriginalObject()).hasReloadIntervalSecs();
            // Example: left flag true and right flag false lead to the left-only branch, whatever
            // the getters would return.
            right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasReloadIntervalSecs();

            // Neither set: nothing recorded.
            if (left || right) {
                // Right-only: null for the left.
                if (!left && right){
                    results.addNestedResults("reloadIntervalSecs",
                                             new PrimitiveCompareResults(
                                                     null,
                                                     ( (WebSphereJ2EEApplication)obj.
                                                       getOriginalObject()).
                                                     getReloadIntervalSecs())
                    );
                } else if(left && !right){
                    // Left-only: null for the right.
                    results.addNestedResults("reloadIntervalSecs",
                                             new PrimitiveCompareResults(
                                                     ( (WebSphereJ2EEApplication)
                                                       getOriginalObject()).
                                                     getReloadIntervalSecs(),
                                                     null)
                    );
                } else if(((WebSphereJ2EEApplication)getOriginalObject()).getReloadIntervalSecs()!=((WebSphereJ2EEApplication)obj.getOriginalObject()).getReloadIntervalSecs()){
                    // Both set and different: both values recorded together.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "reloadIntervalSecs");
                    results.addNestedResults("reloadIntervalSecs",
                                             new PrimitiveCompareResults(
                                                  ((WebSphereJ2EEApplication)
                                                        getOriginalObject()).
                                                  getReloadIntervalSecs(),
                                                  ( (WebSphereJ2EEApplication)obj.
                                                      getOriginalObject()).
                                                  getReloadIntervalSecs()
                                              )
                    );
                }
                
            }
        } catch(Exception e){
            // Errors are logged and the entry is left out.
            logger.error(e.toString(),e);
        }
    }


    /**
     * Pairs the servers arrays with the same algorithm as libraryRefs, using WebSphereServer as
     * the base type and WebSphereServerCompare to wrap elements reported as missing on one side.
     */
    void compareAttribute_servers(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Start time for the closing debug line.
        long starttime = System.currentTimeMillis();
        // Holds the matched, left-only and right-only entries for servers.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // If reading either array throws, that side stays null and is treated as empty.
        try {
            if(((WebSphereJ2EEApplication)this.getOriginalObject()).hasServers()) {
                leftArray = ((WebSphereJ2EEApplication)this.getOriginalObject()).getServers();
            }
            if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasServers()) {
                rightArray = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getServers();
            }
        } catch(Exception e){
            logger.error(e.toString(),e);
        }
        try{
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero length count alike; only two non-empty arrays reach the pairing loop.
            if ((leftArray == null || leftArray.length == 0)
                 && (rightArray==null || rightArray.length == 0))
                ; //do nothing. 
            else if ((leftArray == null || leftArray.length == 0)
                      && (rightArray!=null && rightArray.length!=0)) {
                // Left empty: each right server is recorded right-only; an element that is not a
                // WebSphereServer fails the cast and ends the loop in the outer catch.
                for(int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new WebSphereServerCompare ((WebSphereServer)rightArray[ri]);
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "servers"+", left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length != 0)
                       && (rightArray==null || rightArray.length == 0)) {
                // Right empty: each left server is recorded left-only.
                for(int li=0; li<leftArray.length; li++) {
                    compareLeft = new WebSphereServerCompare ((WebSphereServer)leftArray[li]);
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "servers"+", right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                }
            } else if ((leftArray != null && leftArray.length != 0)
                       && (rightArray!=null && rightArray.length!=0)){
                logger.debug(
                        "servers"+
                            "(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare)"+                  "leftArray lengh="+leftArray.length+
                            "; rightArray length="+rightArray.length);
                //make a copy.
                List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
                List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
                // Visiting left elements from the end; each left server is either paired, dropped
                // as identical, or reported left-only.
                for(int li=leftList.size()-1; li>=0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    String leftActualClassStr = 
                        InterfaceIntrospector.getModelObjectInterface(left).
                        getName();
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for(int ri=rightList.size()-1; ri>=0; ri--) {
                        Object right = rightList.get(ri);
                        // Identical servers leave both lists with no entry.
                        if(com.seldelor.comparison.CompareUtil.
                           isSameObject((ModelObject)left,(ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(serverssame object NOT found.");
                        //still not same.  check one additional level down.
                        //i.e. check similar object using compare class.
                        String rightActualClassStr = 
                            InterfaceIntrospector.getModelObjectInterface(right).
                            getName();
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        // The compare class is chosen for the pair with WebSphereServer as the
                        // base type.
                        Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                        compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        logger.debug("(servers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
                        // Servers the chosen compare class does not call similar are skipped in
                        // favour of the next candidate.
                        if(!compareLeft.similarObject(compareRight)){
                            continue;
                        }
                        logger.debug(
                                "****** calling compareObject for attribute servers");
                        // Similar servers are compared recursively; a non-empty result becomes a
                        // match entry.
                        ObjectCompareResults r =
                            compareLeft.compareObject(compareRight, 
                                                         includeDynamic, 
                                                         includeDeep,
                                                         refMap);
                        if (!r.isEmpty())
                            arrayCmp.addNestedResultsMatch(r);
                        else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Same case handling as for library references, adding any type
                            // difference to arrayCmp as a match.
                            switch (compareCase.intValue()) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                    getCompareClassNameGivenClass(rightActualClassStr);
                                compareRight = (ICompare)
                                    Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                //check for not null attribute for right
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    //WEIRD!!!  - compare upper tree of the right
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(leftActualClassStr);
                                    boolean ctd = true;
                                    while(ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())) {        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")"); 
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            if(!rootCls.isAssignableFrom(sClass)){		         
                                                if(i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                                getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)
                                                Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            //check for not null attribute for right
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.
                                    getCompareClassNameGivenClass(leftActualClassStr);
                                compareLeft = (ICompare)
                                    Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                //check for not null attribute for left
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    //WEIRD!!!  - compare upper tree of the left
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class rootCls = Class.forName(rightActualClassStr);
                                    boolean ctd = true;
                                    while(ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for(int i=0; i<supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if(supers[i].getName().equals(rootCls.getName())) {        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")"); 
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            if(!rootCls.isAssignableFrom(sClass)){		         
                                                if(i == (supers.length-1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            leftCompareClassName = com.seldelor.comparison.CompareUtil.
                                                getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (ICompare)
                                                Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            //check for not null attribute for left
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if(diff) {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }

                                }
                                break;
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.
                                    getCompareClassNameGivenClass(leftActualClassStr);
                                compareLeft = (ICompare)
                                    Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                //check for not null attribute for left...
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                       new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                        getCompareClassNameGivenClass(rightActualClassStr);
                                    compareRight = (ICompare)
                                        Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    //check for not null attribute for right
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")");
                                }
                                break;
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")");
                                break;
                            default:
                                break;
                            }
                        }
                        // A similar pair is consumed from both lists regardless of whether any
                        // difference was recorded.
                        logger.debug("(serverssimilar object found.  shrinking list.");
                        logger.debug("removing left: "+left);
                        leftList.remove(left);
                        logger.debug("removing right: "+right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }//end of for ri
                    // No partner found: the left server is recorded left-only.
                    if(!matchFound) {
                        compareLeft = new WebSphereServerCompare ((WebSphereServer)left);
                        logger.debug(
                                "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                    " - Diff = "+
                                    "servers"+", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }
                }//end of for li
                //report right leftovers
                logger.debug(
                        "(servers)"+
                            " leftList lengh="+leftList.size()+
                            "; rightList length="+rightList.size());

                // Remaining right servers had no partner and are recorded right-only.
                for(int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new WebSphereServerCompare ((WebSphereServer)rightList.get(ri));
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "servers"+", left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
                }
            }
        } catch(Exception e){
            logger.error(e.toString(),e);
        }
        // Attached only when at least one entry exists.
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("servers", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for servers"+"(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare) exec time: "+(endtime-starttime));

    }


    /**
     * Compares the contained sessionTuningParams with the same scheme as deploymentDescriptor,
     * using WebSphereSessionTuningParams as the base type: one-sided values are recorded whole,
     * identical objects add nothing, and two present values are compared recursively.
     */
    void compareAttribute_sessionTuningParams(WebSphereJ2EEApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        //Run recursive compare on the contained object
        try {
            Object left = null;
            Object right = null;
            //Check if attributes are set for left
            if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasSessionTuningParams()) {
                // A set flag with a null value leaves this side absent.
                left = ((WebSphereJ2EEApplication)this.getOriginalObject()).getSessionTuningParams();
                logger.debug("left="+left);
            }
            if (((WebSphereJ2EEApplication)obj.getOriginalObject()).hasSessionTuningParams()) {
                right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getSessionTuningParams();
                logger.debug("right="+right);
            }
            // Only the right exists: recorded against a null left without recursion.
            if (left == null && right!= null) {
                logger.debug(
                        "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                            " - Diff = "+
                            "sessionTuningParams");
                results.addNestedResults("sessionTuningParams",
                                         new ObjectCompareResults(null, right));
            } else if (left != null && right== null) {
                // Only the left exists: recorded against a null right. The next branch runs only
                // for two non-null values and returns at once, with no entry, when isSameObject
                // holds.
                logger.debug(
                        "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                            " - Diff = "+
                            "sessionTuningParams");
                results.addNestedResults("sessionTuningParams",
                                         new ObjectCompareResults(left,null));
            } else if (left != null || right != null) {
                //first check if they are same objects
                if(com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                    return;
                //make sure left and right classes are compatible
                String leftActualClassStr = 
                    InterfaceIntrospector.getModelObjectInterface(left).
                    getName();
                String rightActualClassStr = 
                    InterfaceIntrospector.getModelObjectInterface(right).
                    getName();
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The case number and compare class come from the first entry of the map; an empty
                // map throws and is logged by the outer catch.
                Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName+"; case="+compareCase);
                // One compare class serves both sides for the recursive compare.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
                logger.debug(
                        "****** calling compareObject for attribute sessionTuningParams");
                // The shared flags and refMap are handed on unchanged to the nested compare.
                ObjectCompareResults r =
                    compareLeft.compareObject(compareRight, 
                                                 includeDynamic, 
                                                 includeDeep,
                                                 refMap);
                // Differences found by the nested compare are recorded directly.
                if (!r.isEmpty()) 
                    results.addNestedResults("sessionTuningParams", r);
                else {
                    // No nested differences: the switch decides whether a difference in type with
                    // set attributes on the more specific side should still be reported.
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch (compareCase.intValue()) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    // Left is the supertype: the right object is checked through its own compare
                    // class, then through the interfaces up to the left type.
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = com.seldelor.comparison.CompareUtil.
                            getCompareClassNameGivenClass(rightActualClassStr);
                        compareRight = (ICompare)
                            Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        //check for not null attribute for right
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                            results.addNestedResults("sessionTuningParams", r);
                        } else {
                            //WEIRD!!!  - compare upper tree of the right
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClassStr);
                            boolean ctd = true;
                            // Walk of the right type's super-interfaces; it ends at the left type,
                            // at an exhausted level, or at the first interface whose compare class
                            // finds set attributes.
                            while(ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if(supers[i].getName().equals(rootCls.getName())) {        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")"); 
                                        ctd = false;
                                        break;
                                    }

                                    sClass = supers[i];
                                    if(!rootCls.isAssignableFrom(sClass)){		         
                                        if(i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                        getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)
                                        Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    //check for not null attribute for right
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                        results.addNestedResults("sessionTuningParams", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    // Right is the supertype: the left object is checked through its own compare
                    // class, then through the interfaces up to the right type.
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = com.seldelor.comparison.CompareUtil.
                            getCompareClassNameGivenClass(leftActualClassStr);
                        compareLeft = (ICompare)
                            Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        //check for not null attribute for left
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                            results.addNestedResults("sessionTuningParams", r);
                        } else {
                            //WEIRD!!!  - compare upper tree of the left
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(rightActualClassStr);
                            boolean ctd = true;
                            // Walk of the left type's super-interfaces with the right type as the
                            // root.
                            while(ctd) {
                                Class[] supers = sClass.getInterfaces();
                                for(int i=0; i<supers.length; i++) {
                                    logger.trace("supers["+i+"] name: "+supers[i].getName());
                                    if(supers[i].getName().equals(rootCls.getName())) {        		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")"); 
                                        ctd = false;
                                        break;
                                    }

                                    sClass = supers[i];
                                    if(!rootCls.isAssignableFrom(sClass)){		         
                                        if(i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
                                            ctd = false;
                                        }
                                        continue;
                                    }
                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.
                                        getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)
                                        Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    //check for not null attribute for left
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff) {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                        results.addNestedResults("sessionTuningParams", r);
                                        ctd = false;
                                        break;
                                    }
                                }
                            }

                        }
                        break;
                    // Sibling types: left checked first, right only if the left has nothing set,
                    // and a warning if neither does.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = com.seldelor.comparison.CompareUtil.
                            getCompareClassNameGivenClass(leftActualClassStr);
                        compareLeft = (ICompare)
                            Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        //check for not null attribute for left...
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
                            r.addNestedResults("Object Class Type",
                                               new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                            results.addNestedResults("sessionTuningParams", r);
                        } else {
                            rightCompareClassName = com.seldelor.comparison.CompareUtil.
                                getCompareClassNameGivenClass(rightActualClassStr);
                            compareRight = (ICompare)
                                Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            //check for not null attribute for right
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type",
                                                   new PrimitiveCompareResults(leftActualClassStr, rightActualClassStr));
                                results.addNestedResults("sessionTuningParams", r);
                            } else
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")");
                        }
                        break;
                    // Warning-only cases; no entry is added.
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClassStr+"; right:"+rightActualClassStr+")");
                        break;
                    default:
                        break;
                    }
                }
            }
        } catch(Exception e){
            // Errors are logged and entries already added stay.
            logger.error(e.toString(),e);
        }
    }


    /**
     * startingWeight uses the has-flag scheme: the flags alone decide presence, and both values
     * are compared with != only when both are set.
     */
    void compareAttribute_startingWeight(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            boolean left = false;
            boolean right = false;
            //Check if attributes are set for left
            left = ((WebSphereJ2EEApplication)this.getOriginalObject()).hasStartingWeight();
            // The right flag comes from obj's object; a cast failure goes straight to the catch.
            right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasStartingWeight();

            // Example: both flags false gives no entry; both true compares the getters.
            if (left || right) {
                // Right-only: null for the left.
                if (!left && right){
                    results.addNestedResults("startingWeight",
                                             new PrimitiveCompareResults(
                                                     null,
                                                     ( (WebSphereJ2EEApplication)obj.
                                                       getOriginalObject()).
                                                     getStartingWeight())
                    );
                } else if(left && !right){
                    // Left-only: null for the right.
                    results.addNestedResults("startingWeight",
                                             new PrimitiveCompareResults(
                                                     ( (WebSphereJ2EEApplication)
                                                       getOriginalObject()).
                                                     getStartingWeight(),
                                                     null)
                    );
                } else if(((WebSphereJ2EEApplication)getOriginalObject()).getStartingWeight()!=((WebSphereJ2EEApplication)obj.getOriginalObject()).getStartingWeight()){
                    // Both set and different: one entry with both values.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "startingWeight");
                    results.addNestedResults("startingWeight",
                                             new PrimitiveCompareResults(
                                                  ((WebSphereJ2EEApplication)
                                                        getOriginalObject()).
                                                  getStartingWeight(),
                                                  ( (WebSphereJ2EEApplication)obj.
                                                      getOriginalObject()).
                                                  getStartingWeight()
                                              )
                    );
                }
                
            }
        } catch(Exception e){
            // Errors are logged and the attribute is skipped.
            logger.error(e.toString(),e);
        }
    }


    /**
     * useMetadataFromBinaries follows the same has-flag scheme: presence from the flags, then !=
     * on the getters when both are set.
     */
    void compareAttribute_useMetadataFromBinaries(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            boolean left = false;
            boolean right = false;
            //Check if attributes are set for left
            left = ((WebSphereJ2EEApplication)this.getOriginalObject()).hasUseMetadataFromBinaries();
            // Presence is the flag only, as for the other flag-guarded attributes.
            right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).hasUseMetadataFromBinaries();

            // Neither side set: no entry.
            if (left || right) {
                // Right-only: recorded against a null left.
                if (!left && right){
                    results.addNestedResults("useMetadataFromBinaries",
                                             new PrimitiveCompareResults(
                                                     null,
                                                     ( (WebSphereJ2EEApplication)obj.
                                                       getOriginalObject()).
                                                     getUseMetadataFromBinaries())
                    );
                } else if(left && !right){
                    // Left-only: recorded against a null right.
                    results.addNestedResults("useMetadataFromBinaries",
                                             new PrimitiveCompareResults(
                                                     ( (WebSphereJ2EEApplication)
                                                       getOriginalObject()).
                                                     getUseMetadataFromBinaries(),
                                                     null)
                    );
                } else if(((WebSphereJ2EEApplication)getOriginalObject()).getUseMetadataFromBinaries()!=((WebSphereJ2EEApplication)obj.getOriginalObject()).getUseMetadataFromBinaries()){
                    // Both set and different: both values recorded.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "useMetadataFromBinaries");
                    results.addNestedResults("useMetadataFromBinaries",
                                             new PrimitiveCompareResults(
                                                  ((WebSphereJ2EEApplication)
                                                        getOriginalObject()).
                                                  getUseMetadataFromBinaries(),
                                                  ( (WebSphereJ2EEApplication)obj.
                                                      getOriginalObject()).
                                                  getUseMetadataFromBinaries()
                                              )
                    );
                }
                
            }
        } catch(Exception e){
            // Errors are logged and no entry is added.
            logger.error(e.toString(),e);
        }
    }


    /**
     * warClassLoaderPolicy uses the plain-value scheme: a set flag with a null value counts as
     * absent, and two present values are compared with equals.
     */
    void compareAttribute_warClassLoaderPolicy(
            WebSphereJ2EEApplicationCompare obj,
            ObjectCompareResults results,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        try {
            //Get the attribute values for both left and right
            Object left = null;
            Object right = null;
            //Check if attributes are set for left
            if(((WebSphereJ2EEApplication)this.getOriginalObject()).hasWarClassLoaderPolicy()) {
                // Read only when hasWarClassLoaderPolicy is true.
                left = ((WebSphereJ2EEApplication)this.getOriginalObject()).getWarClassLoaderPolicy();
                logger.debug("left="+left);
            }
            if(((WebSphereJ2EEApplication)obj.getOriginalObject()).hasWarClassLoaderPolicy()) {
                right = ((WebSphereJ2EEApplication)obj.getOriginalObject()).getWarClassLoaderPolicy();
                logger.debug("right="+right);
            }
            // Example: both absent records nothing; values \"p\" and \"q\" record one entry
            // holding both.
            if (left !=null || right != null) {
                // Right-only value: null for the left.
                if (left == null) {
                    results.addNestedResults("warClassLoaderPolicy",
                                             new PrimitiveCompareResults(null, 
                                                                         right)
                    );
                } else if (right == null) {
                    // Left-only value: null for the right.
                    results.addNestedResults("warClassLoaderPolicy",
                                             new PrimitiveCompareResults(left,
                                                                         null)
                    );
                } else if (!(left.equals(right))) {
                    // Both present and unequal under equals: both recorded.
                    logger.debug(
                            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereJ2EEApplicationCompare"+
                                " - Diff = "+
                                "warClassLoaderPolicy");
                    results.addNestedResults("warClassLoaderPolicy",
                                             new PrimitiveCompareResults(left,right)
                    );
                }
            }
        } catch(Exception e){
            // Errors are logged and the remaining flow of compareObject continues.
            logger.error(e.toString(),e);
        }
    }

    public ObjectCompareResults compareObject(
            ICompare o,
            boolean includeDynamic,
            boolean includeDeep){
        // Starts a comparison with a fresh, empty TwoDimensionalMap for pair tracking, so no pair
        // counts as already compared.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Entry point that carries an existing refMap: the pair check, the inherited compare and then
     * each WebSphere attribute step all use the same results object and the same refMap.
     */
    public ObjectCompareResults compareObject(
            ICompare o,
            boolean includeDynamic,
                boolean includeDeep,
                TwoDimensionalMap refMap){
            ModelObject thisOriginalObject = this.getOriginalObject();
            ModelObject thatOriginalObject = o.getOriginalObject();
            // Both interface names are resolved before the try, so a null original object on
            // either side fails here and is not caught by this method.
            String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
            String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
            // Only the debug line is guarded; a failure reading a guid is logged and the
            // comparison continues.
            try {
                logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
                                "  and that object "+rightActualClassName+ " of guid "+thatOriginalObject.getGuid());
            } 
            catch(Exception e){
                logger.error(e.toString(),e);
            }
            //If this and o have already been compared then return
            //a nested compare result..
            if(refMap.get(this, o) != null) {
		// A non-null refMap entry for this pair means it has been compared already; this method
		// only reads refMap and returns an entry naming both objects without comparing any
		// attribute.
		logger.debug("this "+this+" and o "+o+" have been compared already");
		return new ObjectCompareResults(this.getOriginalObject(),o.getOriginalObject());
		}
            ObjectCompareResults results;

            // getAllAttributes runs on both objects before any attribute is read; its return
            // values are not kept.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            // The inherited compare fills results first, so WebSphere entries are added alongside
            // the inherited J2EE ones.
            results = super.compareObject(o, includeDynamic, includeDeep, refMap);

      WebSphereJ2EEApplicationCompare obj;
      try{
          // A compare object of another class cannot reach the WebSphere steps; the inherited
          // results alone are returned.
          obj =(WebSphereJ2EEApplicationCompare)o;
      }catch(Exception ex){
          return results;
      }
      // Each step adds entries under its own attribute name and catches its own exceptions, so one
      // failing attribute never stops the rest, and results keeps this order of steps.
      this.compareAttribute_classLoaderMode(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_createMBeansForResources(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_deployed(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_deploymentDescriptor(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_deploymentId(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_enableDistribution(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_libraryRefs(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_reloadEnabled(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_reloadIntervalSecs(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_servers(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_sessionTuningParams(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_startingWeight(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_useMetadataFromBinaries(obj, results, includeDynamic, includeDeep, refMap);
      this.compareAttribute_warClassLoaderPolicy(obj, results, includeDynamic, includeDeep, refMap);

      return results;
    }

        /**
         * Returns true as soon as one attribute of the original object is set and not null.
         */
        public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
            // Starts false and stays false when no attribute is found set, or when an exception
            // interrupts the checks.
            boolean foundNotNullAttr = false;
            // The trace line casts the original object, so a non-WebSphereJ2EEApplication object
            // throws here before the try and the exception reaches the caller.
            logger.trace("hasNotNullAttr() - this original object: "+(WebSphereJ2EEApplication)this.getOriginalObject());
            try {
                // Attributes are checked in a fixed order, and the first one found set ends the
                // method with true.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasClassLoaderMode()){
                    logger.trace("classLoaderMode="+((WebSphereJ2EEApplication)this.getOriginalObject()).getClassLoaderMode());
                    if (((WebSphereJ2EEApplication)this.getOriginalObject()).getClassLoaderMode() != null) {
                        foundNotNullAttr = true;
                        logger.trace("classLoaderMode is not null");
                        return foundNotNullAttr;
                        }
                }
                // For flag-guarded attributes such as this one, the has-flag alone counts as not
                // null, since the value is never checked.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasCreateMBeansForResources()){
                    logger.trace("createMBeansForResources="+((WebSphereJ2EEApplication)this.getOriginalObject()).getCreateMBeansForResources());
                        foundNotNullAttr = true;
                        logger.trace("createMBeansForResources is not null");
                        return foundNotNullAttr;
                }
                // deployed counts as set as soon as hasDeployed is true.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasDeployed()){
                    logger.trace("deployed="+((WebSphereJ2EEApplication)this.getOriginalObject()).getDeployed());
                        foundNotNullAttr = true;
                        logger.trace("deployed is not null");
                        return foundNotNullAttr;
                }
                // Contained objects count only when both the flag is set and the getter returns
                // non-null.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasDeploymentDescriptor()){
                    logger.trace("deploymentDescriptor="+((WebSphereJ2EEApplication)this.getOriginalObject()).getDeploymentDescriptor());
                    if (((WebSphereJ2EEApplication)this.getOriginalObject()).getDeploymentDescriptor() != null) {
                        foundNotNullAttr = true;
                        logger.trace("deploymentDescriptor is not null");
                        return foundNotNullAttr;
                        }
                }
                // deploymentId needs a set flag and a non-null value.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasDeploymentId()){
                    logger.trace("deploymentId="+((WebSphereJ2EEApplication)this.getOriginalObject()).getDeploymentId());
                    if (((WebSphereJ2EEApplication)this.getOriginalObject()).getDeploymentId() != null) {
                        foundNotNullAttr = true;
                        logger.trace("deploymentId is not null");
                        return foundNotNullAttr;
                        }
                }
                // enableDistribution counts on its flag alone.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasEnableDistribution()){
                    logger.trace("enableDistribution="+((WebSphereJ2EEApplication)this.getOriginalObject()).getEnableDistribution());
                        foundNotNullAttr = true;
                        logger.trace("enableDistribution is not null");
                        return foundNotNullAttr;
                }
                // Arrays count only when non-null and non-empty. Example: a set flag with a
                // zero-length array falls through to the next attribute.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasLibraryRefs()){
                    logger.trace("libraryRefs="+((WebSphereJ2EEApplication)this.getOriginalObject()).getLibraryRefs());
                    if (((WebSphereJ2EEApplication)this.getOriginalObject()).getLibraryRefs() != null)
                        logger.trace("libraryRefs array length="+((WebSphereJ2EEApplication)this.getOriginalObject()).getLibraryRefs().length);
                    if (   ((WebSphereJ2EEApplication)this.getOriginalObject()).getLibraryRefs() != null 
                         && ((WebSphereJ2EEApplication)this.getOriginalObject()).getLibraryRefs().length != 0) {
                        foundNotNullAttr = true;
                        logger.trace("libraryRefs is not null");
                        return foundNotNullAttr;
                        }
                }
                // reloadEnabled counts on its flag alone.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasReloadEnabled()){
                    logger.trace("reloadEnabled="+((WebSphereJ2EEApplication)this.getOriginalObject()).getReloadEnabled());
                        foundNotNullAttr = true;
                        logger.trace("reloadEnabled is not null");
                        return foundNotNullAttr;
                }
                // reloadIntervalSecs counts on its flag alone.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasReloadIntervalSecs()){
                    logger.trace("reloadIntervalSecs="+((WebSphereJ2EEApplication)this.getOriginalObject()).getReloadIntervalSecs());
                        foundNotNullAttr = true;
                        logger.trace("reloadIntervalSecs is not null");
                        return foundNotNullAttr;
                }
                // servers, like libraryRefs, must be set, non-null and non-empty.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasServers()){
                    logger.trace("servers="+((WebSphereJ2EEApplication)this.getOriginalObject()).getServers());
                    if (((WebSphereJ2EEApplication)this.getOriginalObject()).getServers() != null)
                        logger.trace("servers array length="+((WebSphereJ2EEApplication)this.getOriginalObject()).getServers().length);
                    if (   ((WebSphereJ2EEApplication)this.getOriginalObject()).getServers() != null 
                         && ((WebSphereJ2EEApplication)this.getOriginalObject()).getServers().length != 0) {
                        foundNotNullAttr = true;
                        logger.trace("servers is not null");
                        return foundNotNullAttr;
                        }
                }
                // sessionTuningParams needs a set flag and a non-null value.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasSessionTuningParams()){
                    logger.trace("sessionTuningParams="+((WebSphereJ2EEApplication)this.getOriginalObject()).getSessionTuningParams());
                    if (((WebSphereJ2EEApplication)this.getOriginalObject()).getSessionTuningParams() != null) {
                        foundNotNullAttr = true;
                        logger.trace("sessionTuningParams is not null");
                        return foundNotNullAttr;
                        }
                }
                // startingWeight counts on its flag alone.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasStartingWeight()){
                    logger.trace("startingWeight="+((WebSphereJ2EEApplication)this.getOriginalObject()).getStartingWeight());
                        foundNotNullAttr = true;
                        logger.trace("startingWeight is not null");
                        return foundNotNullAttr;
                }
                // useMetadataFromBinaries counts on its flag alone.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasUseMetadataFromBinaries()){
                    logger.trace("useMetadataFromBinaries="+((WebSphereJ2EEApplication)this.getOriginalObject()).getUseMetadataFromBinaries());
                        foundNotNullAttr = true;
                        logger.trace("useMetadataFromBinaries is not null");
                        return foundNotNullAttr;
                }
                // warClassLoaderPolicy, the last attribute checked, needs a set flag and a
                // non-null value.
                if (((WebSphereJ2EEApplication)this.getOriginalObject()).hasWarClassLoaderPolicy()){
                    logger.trace("warClassLoaderPolicy="+((WebSphereJ2EEApplication)this.getOriginalObject()).getWarClassLoaderPolicy());
                    if (((WebSphereJ2EEApplication)this.getOriginalObject()).getWarClassLoaderPolicy() != null) {
                        foundNotNullAttr = true;
                        logger.trace("warClassLoaderPolicy is not null");
                        return foundNotNullAttr;
                        }
                }
                }catch(Exception e) {
                    // An exception is logged and the method returns false, since any earlier set
                    // attribute would already have returned true.
                    logger.error(e.toString(),e);
                }
            // Reached with false when no attribute is set, so an application with nothing set
            // reports no set attributes to the type-difference checks that call this through
            // ICompare.
            return foundNotNullAttr;
            } 
}
