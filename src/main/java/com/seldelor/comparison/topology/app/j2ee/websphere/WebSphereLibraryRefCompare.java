/*
 * Compares two library-ref model objects attribute by attribute and records each difference as a
 * nested entry named after the attribute. An instance wraps one object. That object is set through
 * the constructor or, after reflective no-arg creation, through setOriginalObject, which must come
 * before any other call. compareObject registers the pair in a shared TwoDimensionalMap and then
 * runs the compareAttribute_ methods in a fixed order. Scalars become PrimitiveCompareResults,
 * referenced model objects are compared recursively through compare classes loaded by name, and
 * serviceInstances is paired element by element. similarObject and hasNotNullAttr are hooks this
 * class also calls on those nested compare objects. The attribute steps catch and log exceptions
 * from their own work, so one failing attribute leaves the later ones to run.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The only state is the wrapped object. The partner in a comparison is passed in as an ICompare
 * argument, so one instance can be compared against several partners in turn without being
 * changed.
 */
public class WebSphereLibraryRefCompare extends ICompare {

    /**
     * One static logger is shared by all instances. Debug and trace lines follow the comparison
     * path, and most caught exceptions are written at error level with their stack trace.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereLibraryRefCompare.class);

    /**
     * Stays null until a constructor or setOriginalObject fills it. Every comparison method reads
     * it through getOriginalObject and casts it to WebSphereLibraryRef each time, so calling them
     * before it is set makes those casts and getter calls fail; most such failures are caught and
     * logged.
     */
    private WebSphereLibraryRef originalObject = null;

    /**
     * Direct construction, as similarObject does below when it wraps the two shared libraries in
     * WebSphereSharedLibraryCompare.
     */
    public WebSphereLibraryRefCompare(WebSphereLibraryRef originalObj) {
        originalObject = originalObj;
    }

    /**
     * Needed for reflective creation through Class.forName(...).newInstance(), which requires a
     * no-arg constructor; this file uses that pattern for every nested compare object, and
     * setOriginalObject has to follow before the instance is used.
     */
    public WebSphereLibraryRefCompare() {
    }

    /**
     * The cast makes a ModelObject of any other type throw ClassCastException here, at setup,
     * instead of later inside a comparison step.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (WebSphereLibraryRef)mo;
    }

    /**
     * Returns the wrapped object typed only as ModelObject; the attribute methods cast it back to
     * WebSphereLibraryRef on every read.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }

    /**
     * Equality goes by the guid of the wrapped objects alone, whatever compare class wraps them. A
     * null argument, a non-ICompare argument, a missing wrapped object on either side or a null
     * guid on this side all raise an exception inside the try, which turns into false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal compare objects hash alike. Without a
     * wrapped object, or with a null guid, the exception is swallowed and super.hashCode() is
     * returned instead.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
	    }
        return super.hashCode();
    }

    /**
     * Produces the class name plus guid seen in the leftGuid/rightGuid debug lines; without a
     * wrapped object it falls back to super.toString().
     */
    public String toString() {
        try{
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }catch (Exception e){}
        return super.toString();
    }

    //two library refs are similar only when both have a shared library and those shared libraries are similar
    public boolean similarObject(ICompare obj) {
        // A null argument is not similar. Any other argument must wrap a WebSphereLibraryRef, or
        // the cast further down throws, is caught and makes the pair not similar.
        if (obj == null) {
            return false;
        }
        // The debug logging has its own try, so a missing object or guid on either side only logs
        // an error and the similarity test below still runs.
        try{
            logger.debug("similarObject called for : " +
            	      getOriginalObject().getGuid() +
            	      " and " +
            	      obj.getOriginalObject().getGuid() );
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // Starts as similar. The shared-library check is the only step that can set it, and the
        // method returns its negation.
        boolean notSimilar = false;

        logger.debug("attribute name: sharedLibrary");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right= null;
                // Each side's shared library is read only when its has-check is true, so an unset
                // attribute stays null here whatever the getter would return.
                if (((WebSphereLibraryRef) getOriginalObject()).hasSharedLibrary()) {
                    left = ((WebSphereLibraryRef) getOriginalObject()).getSharedLibrary();
                    logger.debug("left=" + left);
                }
                
                if (((WebSphereLibraryRef) obj.getOriginalObject()).hasSharedLibrary()) {
                    right = (((WebSphereLibraryRef) obj.getOriginalObject()).getSharedLibrary());
                    logger.debug("right=" + right);
                }
                // With both libraries present, the decision goes to
                // WebSphereSharedLibraryCompare.similarObject on fresh wrappers around the two
                // libraries. With one or both missing, the else branch marks the pair not similar,
                // so two refs that both lack a shared library are not similar either.
                if ((left != null) && (right != null)){
                    if (!((new WebSphereSharedLibraryCompare(((WebSphereLibraryRef) getOriginalObject()).getSharedLibrary())).similarObject((new WebSphereSharedLibraryCompare(((WebSphereLibraryRef) obj.getOriginalObject()).getSharedLibrary()))))) {
                        notSimilar = true;
                    }
                }else{
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Any failure, such as a ClassCastException from a wrapped object of another type,
                // is logged and counts as not similar.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Compares sharedClassLoader as a scalar. Presence comes from hasSharedClassLoader on each
     * side. When only one side has it, the result pairs that side's value with null; when both
     * have it, the values are compared with != and recorded only if they differ. includeDynamic,
     * includeDeep and refMap match the common compareAttribute_ signature and are not read here.
     */
    void compareAttribute_sharedClassLoader(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            boolean left = (((WebSphereLibraryRef) this.getOriginalObject()).hasSharedClassLoader());
            boolean right = (((WebSphereLibraryRef) obj.getOriginalObject()).hasSharedClassLoader());
            // Neither side set: nothing is recorded, so an attribute that is absent on both sides
            // never shows up in results.
            if(left == true || right == true){
                if(left == false && right == true){
                    results.addNestedResults( "sharedClassLoader", new PrimitiveCompareResults( null, (((WebSphereLibraryRef) obj.getOriginalObject()).getSharedClassLoader())));
                } else if(left == true && right == false){
                    results.addNestedResults( "sharedClassLoader", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getSharedClassLoader()), null));
                }else {
                    // != compares the two getter results directly. For a primitive return type
                    // this compares values; for an object return type it compares references.
                    if(((WebSphereLibraryRef) this.getOriginalObject()).getSharedClassLoader() != ((WebSphereLibraryRef) obj.getOriginalObject()).getSharedClassLoader()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = sharedClassLoader" );
                        results.addNestedResults( "sharedClassLoader", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getSharedClassLoader()) , (((WebSphereLibraryRef) obj.getOriginalObject()).getSharedClassLoader())));
                    }
                }
            }
        }catch (Exception e) {
            // Any failure is logged and this attribute is skipped; results keeps whatever earlier
            // steps added.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the referenced shared library, which is a model object rather than a scalar. If one
     * side is missing, the present object is recorded against null. If both are present and
     * CompareUtil.isSameObject says they differ, both are wrapped in one compare class chosen from
     * their runtime interfaces and compared recursively with the shared refMap. If that finds
     * nothing, the switch on the type-relation case decides whether a type mismatch alone is
     * reported.
     */
    void compareAttribute_sharedLibrary(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            // Read only when hasSharedLibrary is true, which is the same presence rule
            // similarObject uses.
            if (((WebSphereLibraryRef) getOriginalObject()).hasSharedLibrary()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getSharedLibrary());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasSharedLibrary()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getSharedLibrary());
                logger.debug("right=" + right);
            }

            // The one-sided cases use ObjectCompareResults rather than PrimitiveCompareResults
            // because the values here are model objects.
            if((left == null)&&(right != null)){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = sharedLibrary" );
                results.addNestedResults( "sharedLibrary", new ObjectCompareResults(null, right));
            }else if((left != null)&&(right == null)){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = sharedLibrary" );
                results.addNestedResults( "sharedLibrary", new ObjectCompareResults(left, null));
            } else if((left != null)|| (right != null)){
                // Objects that CompareUtil.isSameObject reports as the same need no further work.
                // Only differing ones go on to the recursive comparison and the type checks.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){

                    // getModelObjectInterface gives the Class used below in three places: for the
                    // compare-class lookup, for the names in the Object Class Type entry, and as
                    // the start of the getInterfaces walk in cases 2 and 3.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                  
                    // got back compare class info, if leftActualClass and rightActualClass are assignable
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary");
                    // getCompareClassInfo receives the two classes and the expected base type
                    // name, and returns a map from a relation case, numbered 1 to 6 as the switch
                    // below logs them, to a fully qualified compare class name. Only the first key
                    // from the iterator is used. An empty map makes iter.next() throw
                    // NoSuchElementException, which the outer catch logs, and the attribute is
                    // skipped.
                    Set keys = compareClassInfo.keySet();

                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName+"; case=" + compareCase);

                    // Both sides get the same compare class, loaded by name, created through its
                    // no-arg constructor and then given its wrapped object. A class that does not
                    // extend ICompare fails the cast, and the attribute is skipped.
                    ICompare compareLeft= (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + compareLeft.toString()+"; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute sharedLibrary");
                    // refMap is passed through, so a pair that an outer compareObject has already
                    // entered gets back a fresh result for that pair instead of being compared
                    // again. This is what stops cycles in the object graph.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Any nested difference is reported under sharedLibrary. An empty result means
                    // the attributes known to the shared compare class match, and the only open
                    // question left is whether the two runtime types differ in a way that carries
                    // data.
                    if(!r.isEmpty()){
                        results.addNestedResults("sharedLibrary", r);
                    } else {
                        // diff holds the answer of hasNotNullAttr from a more specific compare
                        // class: true means the object, seen through that class, has at least one
                        // attribute set.
                        boolean diff = false;
                        //class type based comparison
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // The key taken from getCompareClassInfo selects the case, and each case's
                        // log text names it. Every case that reports adds an Object Class Type
                        // entry with both interface names to r and then adds r under
                        // sharedLibrary; the other paths add nothing.
                        switch (compareCase.intValue()) {
                            // Same interface on both sides: an empty recursive result means no
                            // difference at all, so nothing is added.
                            case 1:{
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break." );
                                break;
                            }
                            case 2:{// left is superclass and right is subclass type
                                // Here the right object is the narrower type. It is wrapped again
                                // in the compare class of its own interface, so that
                                // hasNotNullAttr runs with that interface's attribute checks, and
                                // one set attribute is enough to report the type difference.
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );

                                                        //try subclass attr. obj
                                rightCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                // getCompareClassNameGivenClass maps an interface name to a
                                // compare class name, which is loaded and instantiated as above. A
                                // name that does not load throws, and the whole attribute is
                                // skipped.
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // This break leaves the switch, so the interface walk below runs
                                // only when the right object, seen through its own interface, has
                                // no attribute set.
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                    results.addNestedResults("sharedLibrary", r);
                                    break;
                                }
                                                        //keep search up the parent for type matching
                                Class sClass = rightActualClass;
                                // The walk starts at the right interface and climbs its
                                // super-interfaces toward rootCls, which is the left interface. At
                                // each level that still extends rootCls it tries that interface's
                                // compare class on the right object.
                                logger.trace("sClass name: " + sClass.getName());
                                
                                // rootCls is looked up again by the left interface's name. The
                                // walk tests against it both by exact name and with
                                // isAssignableFrom.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                // Example: left A and right C, where C extends B and B extends A.
                                // First pass: the supers of C are [B]; B is not A, so sClass
                                // becomes B, and because A.isAssignableFrom(B) holds, B's compare
                                // class runs hasNotNullAttr. If that is true, the type difference
                                // is reported and ctd ends the walk. Otherwise the next pass reads
                                // the supers of B, finds [A], matches rootCls by name, logs the
                                // warning and stops without adding anything.
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++){
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        // Reaching rootCls itself means no level between the two
                                        // types held data, so apart from the warning the pair is
                                        // left unreported.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        // sClass moves before the assignability test. When the for
                                        // loop ends without stopping, the next while pass climbs
                                        // from the last interface examined.
                                        sClass = supers[i];
                                        // An interface that does not extend rootCls is a side
                                        // branch and is skipped. Only when the last interface in
                                        // the list is such a branch does the walk end, with a
                                        // warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        
                                                                //try subclass attr. obj
                                        rightCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        // This is the same test as the first attempt, now through
                                        // an intermediate interface's compare class. The right
                                        // object is still the one wrapped.
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                            results.addNestedResults("sharedLibrary", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                // Leaves case 2; anything added inside the loop is already in
                                // results.
                                break;
                            }
                            case 3:{// left is subclass and right is superclass
                                // Case 3 mirrors case 2 with the sides swapped. The left object is
                                // the narrower type, so it is the one wrapped in its own
                                // interface's compare class, and the walk climbs the left
                                // interface toward the right one.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );

                                                        //try subclass attr. obj
                                leftCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                // The left object is wrapped again through the compare class
                                // mapped from its own interface name; a name that fails to load
                                // skips the attribute.
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                // Reporting here also leaves the switch, so the walk only runs
                                // when the left object shows no set attribute at its own level.
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                    results.addNestedResults("sharedLibrary", r);
                                    break;
                                }
                                                        //keep search up the parent for type matching
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                // Here rootCls is the right interface, the target of the climb
                                // from the left side.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {

                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++){
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        // As in case 2, reaching the target type itself ends the
                                        // walk with only a warning.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        // Side branches that do not extend the right interface are
                                        // skipped; a non-assignable last entry ends the walk.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }

                                                                //try subclass attr. obj
                                        leftCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        // The intermediate compare class is asked about the left
                                        // object; the first level that finds data reports the type
                                        // pair and stops the walk.
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                            results.addNestedResults("sharedLibrary", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                            case 4:{// left is sibling of right and vice verse
                                // In the sibling case neither type extends the other. Each object
                                // is checked through its own interface's compare class, left
                                // first; the first one with a set attribute reports the type
                                // difference, and if neither has one only a warning is logged.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );

                                                        //try subclass attr. objs
                                leftCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                    results.addNestedResults("sharedLibrary", r);
                                    // This break skips the right-hand check once the left object
                                    // has already reported.
                                    break;
                                }
                                                        //try subclass attr. obj
                                rightCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                // The right object gets its own compare class only after the left
                                // check found nothing set.
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                    results.addNestedResults("sharedLibrary", r);
                                    break;
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                break;
                            }
                            case 5:{
                                    // Case 5 would need a null side, which the single-null
                                    // branches above already remove. Nothing is added.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                            }
                            case 6:{
                                    // The two types have no relation the code handles, so only a
                                    // warning is logged and the pair adds no entry.
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                    break;
                            }
                        }
                    }
                }
            }
        }catch (Exception e) {
            // Any exception in this attribute, including reflection failures and a missing case
            // key, is logged, and sharedLibrary is left out of results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same scheme as compareAttribute_sharedLibrary for orgEntity, with
     * OrganizationalEntity passed as the base type to getCompareClassInfo. Every result goes under
     * the orgEntity key.
     */
    void compareAttribute_orgEntity(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            // Read only under hasOrgEntity, so an unset attribute is treated as absent regardless
            // of what the getter returns.
            if (((WebSphereLibraryRef) getOriginalObject()).hasOrgEntity()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getOrgEntity());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasOrgEntity()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getOrgEntity());
                logger.debug("right=" + right);
            }

            // A one-sided orgEntity is recorded as an object result against null, as for
            // sharedLibrary.
            if((left == null)&&(right != null)){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = orgEntity" );
                results.addNestedResults( "orgEntity", new ObjectCompareResults(null, right));
            }else if((left != null)&&(right == null)){
                logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = orgEntity" );
                results.addNestedResults( "orgEntity", new ObjectCompareResults(left, null));
            } else if((left != null)|| (right != null)){
                // Only objects that are not the same by CompareUtil.isSameObject are compared
                // recursively.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){

                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                  
                    // got back compare class info, if leftActualClass and rightActualClass are assignable
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                    // The first map key gives the relation case, and its value gives the compare
                    // class used for both sides.
                    Set keys = compareClassInfo.keySet();

                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName+"; case=" + compareCase);

                    ICompare compareLeft= (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + compareLeft.toString()+"; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // The recursive call shares refMap, so a pair already under comparison higher
                    // up is not entered again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Nested differences go under orgEntity. An empty result falls through to the
                    // type-relation cases below.
                    if(!r.isEmpty()){
                        results.addNestedResults("orgEntity", r);
                    } else {
                        boolean diff = false;
                        //class type based comparison
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // The cases behave as in compareAttribute_sharedLibrary: 1 adds nothing, 2
                        // and 3 check the narrower side and climb its interfaces, 4 checks both
                        // siblings, and 5 and 6 only warn.
                        switch (compareCase.intValue()) {
                            case 1:{
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break." );
                                break;
                            }
                            case 2:{// left is superclass and right is subclass type
                                // The right object is the narrower type and is checked through its
                                // own interface's compare class first.
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );

                                                        //try subclass attr. obj
                                rightCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                                        //keep search up the parent for type matching
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                
                                // The climb runs from the right interface toward the left one,
                                // stopping at an exact name match, at a trailing side branch, or
                                // at the first level that finds data.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++){
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }
                                        
                                                                //try subclass attr. obj
                                        rightCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                            case 3:{// left is subclass and right is superclass
                                // The left object is the narrower type; it is checked first
                                // through its own interface's compare class, then up its
                                // interfaces toward the right type.
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );

                                                        //try subclass attr. obj
                                leftCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                                        //keep search up the parent for type matching
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while (ctd) {

                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++){
                                        logger.trace("supers["+i+"] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                            ctd = false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==supers.length-1) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                ctd = false;
                                            }
                                            continue;
                                        }

                                                                //try subclass attr. obj
                                        leftCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                            results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                            case 4:{// left is sibling of right and vice verse
                                // Each sibling is checked through its own compare class, left
                                // before right, and the first with a set attribute reports the
                                // type pair.
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );

                                                        //try subclass attr. objs
                                leftCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                                        //try subclass attr. obj
                                rightCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                break;
                            }
                            case 5:{
                                    // No entry is added; this case would need a null side that the
                                    // earlier branches already exclude.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                            }
                            case 6:{
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                    break;
                            }
                        }
                    }
                }
            }
        }catch (Exception e) {
            // Failures are logged and orgEntity is left out of results.
            logger.error(e.toString(), e);
        }
    }

    /**
     * This is a scalar compare that follows the has-check and != rules of
     * compareAttribute_sharedClassLoader and records under oslcChangeRegistrationTime.
     */
    void compareAttribute_oslcChangeRegistrationTime(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            boolean left = (((WebSphereLibraryRef) this.getOriginalObject()).hasOslcChangeRegistrationTime());
            boolean right = (((WebSphereLibraryRef) obj.getOriginalObject()).hasOslcChangeRegistrationTime());
            if(left == true || right == true){
                if(left == false && right == true){
                    results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( null, (((WebSphereLibraryRef) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                } else if(left == true && right == false){
                    results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
                }else {
                    if(((WebSphereLibraryRef) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereLibraryRef) obj.getOriginalObject()).getOslcChangeRegistrationTime()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = oslcChangeRegistrationTime" );
                        results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getOslcChangeRegistrationTime()) , (((WebSphereLibraryRef) obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                    }
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Uses the same has-check and != rules for oslcRegistrationTime; a one-sided value is recorded
     * against null.
     */
    void compareAttribute_oslcRegistrationTime(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            boolean left = (((WebSphereLibraryRef) this.getOriginalObject()).hasOslcRegistrationTime());
            boolean right = (((WebSphereLibraryRef) obj.getOriginalObject()).hasOslcRegistrationTime());
            if(left == true || right == true){
                if(left == false && right == true){
                    results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( null, (((WebSphereLibraryRef) obj.getOriginalObject()).getOslcRegistrationTime())));
                } else if(left == true && right == false){
                    results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getOslcRegistrationTime()), null));
                }else {
                    if(((WebSphereLibraryRef) this.getOriginalObject()).getOslcRegistrationTime() != ((WebSphereLibraryRef) obj.getOriginalObject()).getOslcRegistrationTime()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = oslcRegistrationTime" );
                        results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getOslcRegistrationTime()) , (((WebSphereLibraryRef) obj.getOriginalObject()).getOslcRegistrationTime())));
                    }
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compares the serviceInstances arrays element by element. If one side is empty, every element
     * on the other side is reported as one-sided. Otherwise each left element, taken from the end,
     * is paired with the first right element, also taken from the end, that is either the same
     * object or similar by the chosen compare class's similarObject. Same-object pairs vanish
     * silently, while similar pairs are compared recursively. Leftover elements on either side are
     * reported as one-sided.
     */
    void compareAttribute_serviceInstances(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        
        // The wall-clock start for the elapsed-time debug line at the end; the timing covers both
        // the reading and the pairing.
        long starttime = System.currentTimeMillis();
        // Collects per-element entries in three groups: right-only through addNestedResultsRight,
        // left-only through addNestedResultsLeft, and paired elements with differences through
        // addNestedResultsMatch. It reaches results only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // The arrays are read in their own try. If a read throws, that side stays null and is
        // treated as empty below, so every element of the other side is reported as one-sided.
        try{
            if(((WebSphereLibraryRef) getOriginalObject()).hasServiceInstances()){
                leftArray = ((WebSphereLibraryRef) this.getOriginalObject()).getServiceInstances();
            }
            if(((WebSphereLibraryRef) obj.getOriginalObject()).hasServiceInstances()){
                rightArray = ((WebSphereLibraryRef) obj.getOriginalObject()).getServiceInstances();
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try{
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // A null array and a zero-length array are treated alike on both sides; both empty
            // adds nothing.
            if(leftArray == null || leftArray.length == 0){
                if(rightArray == null || rightArray.length == 0){
                        //both are null or empty;  skip
                }else{//left null and right NOT null
                    // Each right element becomes a right-only entry. It goes in through a
                    // ServiceInstanceCompare wrapper and comes out through getOriginalObject, and
                    // the cast throws if an element is not a ServiceInstance.
                    for(int ri = 0; ri < rightArray.length; ri++){
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
                        logger.debug( "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults((ModelObject)null, compareRight.getOriginalObject()));
                    }
                }
            }else{//left NOT null
                if(rightArray == null || rightArray.length == 0){  //right is null or empty
                    // The mirror case: each left element becomes a left-only entry with null on
                    // the right.
                    for(int li = 0; li < leftArray.length; li++){
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
                        logger.debug( "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));
                    }
                } else {//both left and right NOT null
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Pairing removes matched elements from these list copies. Whatever remains
                    // afterwards is the unmatched set on each side.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
    
                    // Both loops run from the end, so removing the element just visited does not
                    // shift the elements still ahead of the loop.
                    for(int li = leftList.size()-1; li >= 0 ; li--){
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        // Example: left [a, b] and right [b2, c], where b2 is the same object as
                        // b. li=1 takes b. ri=1 gives c, which is not the same object and, say,
                        // not similar, so the loop continues. ri=0 gives b2, the same object, so
                        // both are removed silently. li=0 takes a against right [c]; it is neither
                        // the same nor similar, so a is reported left-only, and the final loop
                        // reports c right-only.
                        for(int ri = rightList.size()-1; ri >= 0; ri--){
                            Object right = rightList.get(ri);
                            // A same-object pair is dropped with no entry at all, and no recursive
                            // comparison is run for it.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject) right)){// found same object for left and right object
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }else{
                                logger.trace("(serviceInstancessame object NOT found." );
    
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    
                                // got back compare class info, if leftActualClass and rightActualClass are assignable
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                                // The compare class is chosen for each candidate pair from the two
                                // runtime interfaces, with ServiceInstance as the base type, as
                                // for sharedLibrary. The first key is again the relation case, and
                                // an empty map throws and ends the whole attribute in the catch
                                // below.
                                Set keys = compareClassInfo.keySet();
    
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = (String) compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName+"; case=" + compareCase);
                                
                                // Each candidate pair gets fresh wrappers. compareLeft and
                                // compareRight are reused variables, so earlier wrappers are no
                                // longer held.
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
    
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
    
                                logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()+"; rightGuid=" + compareRight.toString());
    
                                // Only a similar candidate is paired. A dissimilar one is skipped
                                // and the next right element is tried, which leaves dissimilar
                                // elements free to match later left elements.
                                if(!compareLeft.similarObject(compareRight)){
                                    continue;
                                }
                                logger.debug("****** calling compareObject for attribute serviceInstances");
                                // The recursive compare of the paired elements shares refMap with
                                // the caller, so pairs already in progress are not entered again.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                if(!r.isEmpty()){
                                    // A paired element with differences becomes a match entry. A
                                    // paired element with no differences only produces one through
                                    // the type-relation cases below.
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    boolean diff = false;
                                    //class type based comparison
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
    
                                    // The case handling matches compareAttribute_sharedLibrary,
                                    // except that a reported pair goes into
                                    // arrayCmp.addNestedResultsMatch instead of under an attribute
                                    // key.
                                    switch (compareCase.intValue()) {
                                        case 1:{
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break." );
                                            break;
                                        }
                                        case 2:{// left is superclass and right is subclass type
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
    
                                                                    //try subclass attr. obj
                                            rightCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            // The right element is checked through its own
                                            // interface's compare class before any interface walk.
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            
                                                                    //keep search up the parent for type matching
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            
                                            // The walk climbs from the right element's interface
                                            // toward the left one, trying each intermediate
                                            // interface's compare class on the right element.
                                            Class rootCls = Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i=0; i<supers.length; i++){
                                                    logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    // sClass advances before the assignability test, so
                                                    // the next while pass climbs from the last interface
                                                    // examined.
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i==supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
                                                    
                                                                            //try subclass attr. obj
                                                    rightCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        case 3:{// left is subclass and right is superclass
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
    
                                                                    //try subclass attr. obj
                                            leftCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            // In case 3 the left element is the narrower type and
                                            // is the one re-wrapped and walked.
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
    
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                                                    //keep search up the parent for type matching
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
        
                                            // The target of the climb is the right interface.
                                            Class rootCls = Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
        
                                                Class[] supers = sClass.getInterfaces();
                                                for(int i=0; i<supers.length; i++){
                                                    logger.trace("supers["+i+"] name: " + supers[i].getName());
                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                                        ctd = false;
                                                        break;
                                                    }
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i==supers.length-1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                        continue;
                                                    }
        
                                                                            //try subclass attr. obj
                                                    leftCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        case 4:{// left is sibling of right and vice verse
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
    
                                                                    //try subclass attr. objs
                                            leftCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            // For siblings, the left element is checked first and
                                            // the right element only if the left one showed
                                            // nothing set.
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
    
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                                                    //try subclass attr. obj
                                            rightCompareClassName = (String) CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
    
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));                    
                                                arrayCmp.addNestedResultsMatch(r);
                                                break;
                                            }
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                            break;
                                        }
                                        case 5:{
                                                // Nothing is added here, and no warning is raised in
                                                // cases 1, 5 and 6 beyond the log lines.
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                        }
                                        case 6:{
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName() + "; right:"+rightActualClass .getName()+")");
                                                break;
                                        }
                                    }
                                }
                            	// Reached for every similar candidate, whether or not it produced
                            	// an entry: both elements leave the lists and the right loop
                            	// stops, so each left element pairs with at most one right
                            	// element.
                            	logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                //just found one matching.  need not try out for all right array
                                break;
                            }
                        }
                        
                        //finish right array check
                        if(!matchFound){
                            // No right element was the same object or similar, so this left
                            // element is reported left-only.
                            compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                            logger.debug( "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), (ModelObject)null));

                        }
                    }
                    logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    //remaining right entries have no match on the left
                    for(int ri = rightList.size()-1; ri >= 0 ; ri--){
                        // Whatever is still in rightList found no partner and is reported
                        // right-only, walked from the end like the loops above.
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
                        logger.debug( "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults((ModelObject)null, compareRight.getOriginalObject()));
                    }
                }
            }
        }catch (Exception e) {
            // A failure part-way keeps whatever arrayCmp had gathered; the check below still adds
            // it to results if it is non-empty.
            logger.error(e.toString(), e);
        }
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        // Elapsed milliseconds for the whole attribute, including failed runs.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: "+(endtime - starttime));
    }

    /**
     * Follows the has-check rules of the other scalar compares but compares through
     * String.valueOf. Values with the same text form therefore count as equal, and two null
     * values, both rendered as the text null, also count as equal.
     */
    void compareAttribute_XA(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            boolean left = (((WebSphereLibraryRef) this.getOriginalObject()).hasXA());
            boolean right = (((WebSphereLibraryRef) obj.getOriginalObject()).hasXA());
            if(left == true || right == true){
                if(left == false && right == true){
                    results.addNestedResults( "XA", new PrimitiveCompareResults( null, (((WebSphereLibraryRef) obj.getOriginalObject()).getXA())));
                } else if(left == true && right == false){
                    results.addNestedResults( "XA", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getXA()), null));
                }else {
                    if(!String.valueOf(((WebSphereLibraryRef) this.getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereLibraryRef) obj.getOriginalObject()).getXA()))){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = XA" );
                        results.addNestedResults( "XA", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getXA()) , (((WebSphereLibraryRef) obj.getOriginalObject()).getXA())));
                    }
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Applies the same has-check and String.valueOf text comparison as compareAttribute_XA, for
     * XD.
     */
    void compareAttribute_XD(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            boolean left = (((WebSphereLibraryRef) this.getOriginalObject()).hasXD());
            boolean right = (((WebSphereLibraryRef) obj.getOriginalObject()).hasXD());
            if(left == true || right == true){
                if(left == false && right == true){
                    results.addNestedResults( "XD", new PrimitiveCompareResults( null, (((WebSphereLibraryRef) obj.getOriginalObject()).getXD())));
                } else if(left == true && right == false){
                    results.addNestedResults( "XD", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getXD()), null));
                }else {
                    if(!String.valueOf(((WebSphereLibraryRef) this.getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereLibraryRef) obj.getOriginalObject()).getXD()))){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = XD" );
                        results.addNestedResults( "XD", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getXD()) , (((WebSphereLibraryRef) obj.getOriginalObject()).getXD())));
                    }
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * An object-valued scalar. Each side is read only when its has-check is true and then compared
     * with equals. A value on one side only records PrimitiveCompareResults with null for the
     * missing side, both null records nothing, and a failed left.equals(right) records both
     * values.
     */
    void compareAttribute_addressScope(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            if (((WebSphereLibraryRef) getOriginalObject()).hasAddressScope()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getAddressScope());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasAddressScope()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getAddressScope());
                logger.debug("right=" + right);
            }

            // Both absent, whether unset or null, records nothing.
            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "addressScope", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = addressScope" );
                    results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * adminState uses the has-check and != pattern of compareAttribute_sharedClassLoader.
     */
    void compareAttribute_adminState(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            boolean left = (((WebSphereLibraryRef) this.getOriginalObject()).hasAdminState());
            boolean right = (((WebSphereLibraryRef) obj.getOriginalObject()).hasAdminState());
            if(left == true || right == true){
                if(left == false && right == true){
                    results.addNestedResults( "adminState", new PrimitiveCompareResults( null, (((WebSphereLibraryRef) obj.getOriginalObject()).getAdminState())));
                } else if(left == true && right == false){
                    results.addNestedResults( "adminState", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getAdminState()), null));
                }else {
                    if(((WebSphereLibraryRef) this.getOriginalObject()).getAdminState() != ((WebSphereLibraryRef) obj.getOriginalObject()).getAdminState()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = adminState" );
                        results.addNestedResults( "adminState", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getAdminState()) , (((WebSphereLibraryRef) obj.getOriginalObject()).getAdminState())));
                    }
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * bidiFlag uses the same has-check and != pattern; a one-sided value is paired with null.
     */
    void compareAttribute_bidiFlag(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            boolean left = (((WebSphereLibraryRef) this.getOriginalObject()).hasBidiFlag());
            boolean right = (((WebSphereLibraryRef) obj.getOriginalObject()).hasBidiFlag());
            if(left == true || right == true){
                if(left == false && right == true){
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, (((WebSphereLibraryRef) obj.getOriginalObject()).getBidiFlag())));
                } else if(left == true && right == false){
                    results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getBidiFlag()), null));
                }else {
                    if(((WebSphereLibraryRef) this.getOriginalObject()).getBidiFlag() != ((WebSphereLibraryRef) obj.getOriginalObject()).getBidiFlag()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = bidiFlag" );
                        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getBidiFlag()) , (((WebSphereLibraryRef) obj.getOriginalObject()).getBidiFlag())));
                    }
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * bidiFormat uses the equals-based pattern of compareAttribute_addressScope.
     */
    void compareAttribute_bidiFormat(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            if (((WebSphereLibraryRef) getOriginalObject()).hasBidiFormat()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getBidiFormat());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasBidiFormat()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getBidiFormat());
                logger.debug("right=" + right);
            }

            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = bidiFormat" );
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * cmdbSource uses the same has-check and equals pattern; both absent adds nothing.
     */
    void compareAttribute_cmdbSource(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            if (((WebSphereLibraryRef) getOriginalObject()).hasCmdbSource()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getCmdbSource());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasCmdbSource()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getCmdbSource());
                logger.debug("right=" + right);
            }

            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = cmdbSource" );
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Unlike the other equals-based compares, createdBy has no has-check: the getter is read on
     * both sides, so presence depends only on whether it returns null.
     */
    void compareAttribute_createdBy(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            
            left = (((WebSphereLibraryRef) getOriginalObject()).getCreatedBy());
            logger.debug("left=" + left);
            right = (((WebSphereLibraryRef) obj.getOriginalObject()).getCreatedBy());
            logger.debug("right=" + right);
            
            // From here the null and equals rules match compareAttribute_addressScope.
            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = createdBy" );
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * description uses the has-check and equals pattern; a value present on one side is recorded
     * against null.
     */
    void compareAttribute_description(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            if (((WebSphereLibraryRef) getOriginalObject()).hasDescription()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getDescription());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasDescription()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getDescription());
                logger.debug("right=" + right);
            }

            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "description", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "description", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = description" );
                    results.addNestedResults( "description", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * hierarchyDomain uses the has-check and equals pattern.
     */
    void compareAttribute_hierarchyDomain(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            if (((WebSphereLibraryRef) getOriginalObject()).hasHierarchyDomain()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getHierarchyDomain());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasHierarchyDomain()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getHierarchyDomain());
                logger.debug("right=" + right);
            }

            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = hierarchyDomain" );
                    results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * hierarchyType uses the has-check and equals pattern.
     */
    void compareAttribute_hierarchyType(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            if (((WebSphereLibraryRef) getOriginalObject()).hasHierarchyType()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getHierarchyType());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasHierarchyType()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getHierarchyType());
                logger.debug("right=" + right);
            }

            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = hierarchyType" );
                    results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * label uses the has-check and equals pattern; equal labels add nothing.
     */
    void compareAttribute_label(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            if (((WebSphereLibraryRef) getOriginalObject()).hasLabel()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getLabel());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasLabel()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getLabel());
                logger.debug("right=" + right);
            }

            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "label", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "label", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = label" );
                    results.addNestedResults( "label", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * As with createdBy, no has-check is made, so a null getter result is what marks
     * lastModifiedBy absent on a side.
     */
    void compareAttribute_lastModifiedBy(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            
            left = (((WebSphereLibraryRef) getOriginalObject()).getLastModifiedBy());
            logger.debug("left=" + left);
            right = (((WebSphereLibraryRef) obj.getOriginalObject()).getLastModifiedBy());
            logger.debug("right=" + right);
            
            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = lastModifiedBy" );
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    void compareAttribute_lastModifiedTime(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
    }

    /**
     * lastStoredTime is compared with has-checks and !=, like sharedClassLoader.
     */
    void compareAttribute_lastStoredTime(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            boolean left = (((WebSphereLibraryRef) this.getOriginalObject()).hasLastStoredTime());
            boolean right = (((WebSphereLibraryRef) obj.getOriginalObject()).hasLastStoredTime());
            if(left == true || right == true){
                if(left == false && right == true){
                    results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( null, (((WebSphereLibraryRef) obj.getOriginalObject()).getLastStoredTime())));
                } else if(left == true && right == false){
                    results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getLastStoredTime()), null));
                }else {
                    if(((WebSphereLibraryRef) this.getOriginalObject()).getLastStoredTime() != ((WebSphereLibraryRef) obj.getOriginalObject()).getLastStoredTime()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = lastStoredTime" );
                        results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( (((WebSphereLibraryRef) this.getOriginalObject()).getLastStoredTime()) , (((WebSphereLibraryRef) obj.getOriginalObject()).getLastStoredTime())));
                    }
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * locationTag uses the has-check and equals pattern.
     */
    void compareAttribute_locationTag(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            if (((WebSphereLibraryRef) getOriginalObject()).hasLocationTag()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getLocationTag());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasLocationTag()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getLocationTag());
                logger.debug("right=" + right);
            }

            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "locationTag", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = locationTag" );
                    results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * sourceToken uses the has-check and equals pattern; it is the last attribute compareObject
     * runs.
     */
    void compareAttribute_sourceToken(
                        WebSphereLibraryRefCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap ) {
        try{
            Object left = null;
            Object right = null;
            if (((WebSphereLibraryRef) getOriginalObject()).hasSourceToken()) {
                left = (((WebSphereLibraryRef) getOriginalObject()).getSourceToken());
                logger.debug("left=" + left);
            }

            if (((WebSphereLibraryRef) obj.getOriginalObject()).hasSourceToken()) {
                right = (((WebSphereLibraryRef) obj.getOriginalObject()).getSourceToken());
                logger.debug("right=" + right);
            }

            if((left != null) || (right != null)){
                if (left == null) {
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, right));
                } else if (right == null) {
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, null));
                } else if (!left.equals(right)){
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereLibraryRefCompare - Diff = sourceToken" );
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, right));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(), e);
        }
    }

    /**
     * This entry point has no visited map and starts a fresh TwoDimensionalMap, so pairs seen in
     * one top-level comparison never affect another.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the ObjectCompareResults for this pair. The interface lookups and getName calls come
     * before the try, so a failure there reaches the caller instead of being logged.
     */
    public ObjectCompareResults compareObject(
                            ICompare o,
                            boolean includeDynamic,
                            boolean includeDeep,
                            TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for "+"this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and "+"that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
        }catch (Exception e){
		logger.error(e.toString(), e);
        }

        // refMap holds every pair entered so far in this comparison tree. A pair seen before, for
        // example through a cycle of references, gets a new result object wrapping the two
        // originals with nothing added here, which ends that branch of the recursion.
        if (refMap.get(this, o) != null ){
            logger.debug ("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        } else {
            // getAllAttributes is called on both objects before any attribute is read; its return
            // value is not used.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
            // The pair is registered before the attribute steps run, so a recursive compareObject
            // that meets the same pair again stops at the check above instead of looping.
            refMap.put(this, o, results);

            WebSphereLibraryRefCompare obj = null;
            try{
                // The other side must be this same compare class. Otherwise the ClassCastException
                // returns the pair's results with no attribute entries added.
                obj = (WebSphereLibraryRefCompare)o;
            }catch (Exception ex) {
                return results;
            }

            // The attribute steps run in this fixed order and all write into the same results
            // object. Because the steps catch and log exceptions from their own reading and
            // comparing, a later step still runs after an earlier one fails.
            compareAttribute_sharedClassLoader(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_sharedLibrary(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap );
            compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap );
            return results;
        }
    }

    /**
     * Reports whether the wrapped object has at least one attribute set. It checks attributes in a
     * fixed order and returns true at the first one found. sharedClassLoader, the two oslc times,
     * adminState, bidiFlag and lastStoredTime count on their has-check alone. The other
     * has-checked attributes must also be non-null, and serviceInstances must be non-empty.
     * createdBy and lastModifiedBy are judged by their getter value alone.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
        // Each check that sets this returns right after, so reaching the final return without an
        // exception means no attribute was found.
        boolean foundNotNullAttr = false;

        ModelObject thisOriginalObject = this.getOriginalObject();
        // The trace line casts the wrapped object, so a wrapped object of another type throws
        // before the try and reaches the caller.
        logger.trace("hasNotNullAttr() - this original object: " + (WebSphereLibraryRef)this.getOriginalObject());

        try{
            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasSharedClassLoader()){
                logger.trace("sharedClassLoader=" + ((WebSphereLibraryRef) this.getOriginalObject()).getSharedClassLoader());
                foundNotNullAttr = true;
                logger.trace("sharedClassLoader is not null");
                return foundNotNullAttr;
            }

            //check Object attributes.
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasSharedLibrary()){
                logger.trace("sharedLibrary=" + ((WebSphereLibraryRef) this.getOriginalObject()).getSharedLibrary());
                // sharedLibrary counts only if its has-check holds and the object itself is
                // non-null, unlike sharedClassLoader, where the has-check alone decides.
                if(((WebSphereLibraryRef) this.getOriginalObject()).getSharedLibrary() != null){
                    foundNotNullAttr = true;
                    logger.trace("sharedLibrary is not null");
                    return foundNotNullAttr;
                }
            }
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasOrgEntity()){
                logger.trace("orgEntity=" + ((WebSphereLibraryRef) this.getOriginalObject()).getOrgEntity());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getOrgEntity() != null){
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasOslcChangeRegistrationTime()){
                logger.trace("oslcChangeRegistrationTime=" + ((WebSphereLibraryRef) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasOslcRegistrationTime()){
                logger.trace("oslcRegistrationTime=" + ((WebSphereLibraryRef) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }

            //check array attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasServiceInstances()){
                logger.trace("serviceInstances=" + ((WebSphereLibraryRef) this.getOriginalObject()).getServiceInstances());
                // The getter is called again for the length; a null array and an empty array both
                // fail the test below, just as an unset attribute does.
                logger.trace("serviceInstances array length=" + (((WebSphereLibraryRef) this.getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereLibraryRef) this.getOriginalObject()).getServiceInstances().length));
                if(((WebSphereLibraryRef) this.getOriginalObject()).getServiceInstances() != null) {
                    if(((WebSphereLibraryRef) this.getOriginalObject()).getServiceInstances().length != 0) {
                        foundNotNullAttr = true;
                        logger.trace("serviceInstances is not null");
                        return foundNotNullAttr;
                    }
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasXA()){
                logger.trace("XA=" + ((WebSphereLibraryRef) this.getOriginalObject()).getXA());
                // XA counts only when it is both set and non-null.
                if(((WebSphereLibraryRef) this.getOriginalObject()).getXA() != null){
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasXD()){
                logger.trace("XD=" + ((WebSphereLibraryRef) this.getOriginalObject()).getXD());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getXD() != null){
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasAddressScope()){
                logger.trace("addressScope=" + ((WebSphereLibraryRef) this.getOriginalObject()).getAddressScope());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getAddressScope() != null){
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasAdminState()){
                logger.trace("adminState=" + ((WebSphereLibraryRef) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasBidiFlag()){
                logger.trace("bidiFlag=" + ((WebSphereLibraryRef) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasBidiFormat()){
                logger.trace("bidiFormat=" + ((WebSphereLibraryRef) this.getOriginalObject()).getBidiFormat());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getBidiFormat() != null){
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasCmdbSource()){
                logger.trace("cmdbSource=" + ((WebSphereLibraryRef) this.getOriginalObject()).getCmdbSource());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getCmdbSource() != null){
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }
            }

            // createdBy has no has-check here either, matching compareAttribute_createdBy, so a
            // non-null value alone makes it count.
            logger.trace("createdBy=" + ((WebSphereLibraryRef) this.getOriginalObject()).getCreatedBy());
            if(((WebSphereLibraryRef) this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasDescription()){
                logger.trace("description=" + ((WebSphereLibraryRef) this.getOriginalObject()).getDescription());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getDescription() != null){
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasHierarchyDomain()){
                logger.trace("hierarchyDomain=" + ((WebSphereLibraryRef) this.getOriginalObject()).getHierarchyDomain());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getHierarchyDomain() != null){
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasHierarchyType()){
                logger.trace("hierarchyType=" + ((WebSphereLibraryRef) this.getOriginalObject()).getHierarchyType());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getHierarchyType() != null){
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasLabel()){
                logger.trace("label=" + ((WebSphereLibraryRef) this.getOriginalObject()).getLabel());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getLabel() != null){
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy is judged by value alone, like createdBy.
            logger.trace("lastModifiedBy=" + ((WebSphereLibraryRef) this.getOriginalObject()).getLastModifiedBy());
            if(((WebSphereLibraryRef) this.getOriginalObject()).getLastModifiedBy() != null){
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasLastStoredTime()){
                // lastStoredTime counts on its has-check alone, whatever its value.
                logger.trace("lastStoredTime=" + ((WebSphereLibraryRef) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasLocationTag()){
                logger.trace("locationTag=" + ((WebSphereLibraryRef) this.getOriginalObject()).getLocationTag());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getLocationTag() != null){
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }

            //check for Primitive attributes
            if(((WebSphereLibraryRef) this.getOriginalObject()).hasSourceToken()){
                logger.trace("sourceToken=" + ((WebSphereLibraryRef) this.getOriginalObject()).getSourceToken());
                if(((WebSphereLibraryRef) this.getOriginalObject()).getSourceToken() != null){
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        }catch (Exception e) {
            // A failure in any check is logged and ends the scan with the flag as it stood; later
            // attributes are not examined.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;

    }



}
