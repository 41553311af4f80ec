/*
 * Compares two VeritasSubdisk model objects, each held by a compare wrapper. It adds results for
 * the parentPlex and vmDisk attributes to what DiskPartitionCompare reports, and similarObject
 * decides whether two subdisks count as the same item. Equality, hashing and toString of a wrapper
 * all go through the guid of its original object. compareObject first defers to the superclass,
 * then runs the two compareAttribute methods. These recurse into compare classes that CompareUtil
 * chooses and that are created by reflection, all sharing one TwoDimensionalMap so that a pair
 * already in the map is not compared again. When a nested comparison finds no value difference but
 * the two values have different model types, hasNotNullAttr on the more specific type decides
 * whether an "Object Class Type" difference is recorded.
 */
package com.seldelor.comparison.topology.dev.veritas;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.DiskPartitionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class VeritasSubdiskCompare extends DiskPartitionCompare
{
    private static Logger logger = LogFactory.getLogger(VeritasSubdiskCompare.class);

    /**
     * The subdisk this wrapper stands for, read by every method below. It is set only through the
     * constructor or setOriginalObject, and stays null after the no-argument constructor until
     * setOriginalObject is called.
     */
    private VeritasSubdisk originalObject = null;
    
    /**
     * Wraps a subdisk directly, for callers that already hold the typed model object.
     */
    public VeritasSubdiskCompare (VeritasSubdisk originalObject)
    {
        this.originalObject = originalObject;
    }
    
    /**
     * Lets the class be created reflectively, the way this file creates other compare classes with
     * Class.forName(...).newInstance(), with setOriginalObject called afterwards to supply the
     * object.
     */
    public VeritasSubdiskCompare () {}
    
    /**
     * The cast means any ModelObject that is not a VeritasSubdisk fails here with a
     * ClassCastException, so the field never holds another model type.
     */
    public void setOriginalObject (ModelObject mo)
    {
        originalObject = (VeritasSubdisk)mo;
    }
    
    public ModelObject getOriginalObject ()
    {
        return originalObject;
    }
    
    /**
     * Two wrappers are equal when their original objects carry equal guids, so a wrapper may equal
     * a different ICompare class around the same guid. Any failure, such as a non-ICompare
     * argument, a null original object or a null guid on this side, is caught and gives false
     * instead of throwing.
     */
    public boolean equals(Object o)
    {
        try
        { 
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return (thisOrig.getGuid()).equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }
    
    /**
     * Hashes the same guid that equals compares, which keeps the two consistent for equal
     * wrappers. If the original object or its guid is null, the identity hash from Object is used
     * instead.
     */
    public int hashCode()
    {
        try{
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid()).hashCode();
        }catch(Exception e){
            return super.hashCode();
        }
    }
    
    /**
     * Produces the class name followed by " of guid:" and the guid. It falls back to
     * Object.toString when the original object is null.
     */
    public String toString(){
        try {
            return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        } catch(Exception  e){
            return super.toString();
        }
    }
    
    /**
     * Decides sameness in three groups, tried in order, and returns true as soon as one group
     * passes. Group one needs vmDisk and name to match, group two needs name alone, and group
     * three needs managedSystemName. An attribute passes only when both sides have it, both values
     * are non-null and they match. Because group two re-tests name by itself, a name match returns
     * true even when the vmDisk values differ.
     */
    public boolean similarObject(ICompare obj){
        // A null argument is answered before any attribute is read, so the casts below never see a
        // null wrapper.
        if(obj == null) return false;
        // This call is for logging only. A failure here, such as a null original object, is logged
        // and the attribute checks still run; they then fail in their own try blocks.
        try{
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
           
        }catch(Exception e){
           logger.error( e.toString(), e );
        }
              
        // The flag is true once any check in the current group fails. Later checks in the same
        // group are skipped while it is set, and it is reset before each new group.
        boolean notSimilar = false;

        logger.debug("attribute name: vmDisk");
   
        // vmDisk counts as similar only when the nested VeritasVMDiskCompare says so, not by plain
        // equals.
        if(!notSimilar){
            try
            {
                Object left = null; 
                Object right = null;

                if(((VeritasSubdisk)this.getOriginalObject()).hasVmDisk()) {
                    left = ((VeritasSubdisk)this.getOriginalObject()).getVmDisk();
                    logger.debug("left="+left);
                }
                 if(((VeritasSubdisk)obj.getOriginalObject()).hasVmDisk()) {
                    right = ((VeritasSubdisk)obj.getOriginalObject()).getVmDisk();
                    logger.debug("right="+right);
                }

                // If either side lacks a vmDisk, or reports it as null, the pair is treated as not
                // similar rather than as matching.
                if ((left != null) && (right != null))
                {
                    // Fresh wrappers are built around both vmDisk values so that the nested class
                    // applies its own sameness rules.
                    if (!(new VeritasVMDiskCompare(((VeritasSubdisk)this.getOriginalObject()).getVmDisk()).similarObject(new VeritasVMDiskCompare(((VeritasSubdisk)obj.getOriginalObject()).getVmDisk()))))
                         notSimilar = true;
               }
                else
                  notSimilar = true;
            }catch(Exception e){
                // Any failure, for example obj not wrapping a VeritasSubdisk, counts as not
                // similar, so the next group is still tried.
                logger.error( e.toString(), e );
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
   
        logger.debug("attribute name: name");
   
        // Runs only if vmDisk matched, so group one passes only when both attributes agree.
        if(!notSimilar){
            try
            {
                Object left = null; 
                Object right = null;

                if(((VeritasSubdisk)this.getOriginalObject()).hasName()) {
                    left = ((VeritasSubdisk)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                 if(((VeritasSubdisk)obj.getOriginalObject()).hasName()) {
                    right = ((VeritasSubdisk)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

               // Names are compared with equals, so a missing name on either side fails the check.
               if ((left != null) && (right != null))
                    {
                      if (!(left.equals(right)))
                         notSimilar = true;
            }
                else
                  notSimilar = true;
            }catch(Exception e){
                logger.error( e.toString(), e );
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
   
        // Group one passed, so there is no need to look further.
        if(!notSimilar)
            return true;
        // Clears the result of group one so that group two starts fresh.
        notSimilar = false;

        logger.debug("attribute name: name");
        // Group two: name alone. For example, if both names are equal but the vmDisk values
        // differ, group one fails while this group passes, and the method returns true.
        if(!notSimilar){
            try
            {
                Object left = null; 
                Object right = null;

                if(((VeritasSubdisk)this.getOriginalObject()).hasName()) {
                    left = ((VeritasSubdisk)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                 if(((VeritasSubdisk)obj.getOriginalObject()).hasName()) {
                    right = ((VeritasSubdisk)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

               if ((left != null) && (right != null))
                    {
                      if (!(left.equals(right)))
                         notSimilar = true;
            }
                else
                  notSimilar = true;
            }catch(Exception e){
                logger.error( e.toString(), e );
                notSimilar = true;
            }
             logger.debug("notSimilar="+notSimilar);
        }
        // A passing name check ends the search here with true.
        if(!notSimilar)
            return true;
        // Clears the flag before the last fallback group.
        notSimilar = false;

        logger.debug("attribute name: managedSystemName");
        // Group three: managedSystemName alone, used only when both earlier groups failed.
        if(!notSimilar){
            try
            {
                Object left = null; 
                Object right = null;

                if(((VeritasSubdisk)this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((VeritasSubdisk)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                 if(((VeritasSubdisk)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((VeritasSubdisk)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }

               if ((left != null) && (right != null))
                    {
                      if (!(left.equals(right)))
                         notSimilar = true;
            }
                else
                  notSimilar = true;
            }catch(Exception e){
                logger.error( e.toString(), e );
                notSimilar = true;
            }
             logger.debug("notSimilar="+notSimilar);
        }
        if(!notSimilar)
            return true;
        // All three groups failed, including any that failed through an exception.
        return false;
    }
    
    /**
     * Adds a "parentPlex" entry to results when the two subdisks' parent plexes differ. A value on
     * one side only is recorded directly. Two values that are not the same object are compared
     * recursively, and a class-type difference may be added when the nested comparison finds none.
     * Exceptions are logged and end the method, leaving results as they were.
     */
    void compareAttribute_parentPlex(VeritasSubdiskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        { 
            Object left = null;
            Object right = null;

            // The has check keeps an unset attribute as null, so unset and null are treated alike
            // below.
            if(( (VeritasSubdisk)this.getOriginalObject()).hasParentPlex()) {
                left = ((VeritasSubdisk)this.getOriginalObject()).getParentPlex();
                logger.debug("left=" + left);
            }

            if(((VeritasSubdisk)obj.getOriginalObject()).hasParentPlex()) {
                right = ((VeritasSubdisk)obj.getOriginalObject()).getParentPlex();
                logger.debug("right=" + right);
            }

            // When only one side has a value, no recursion is needed, and the missing side is
            // recorded as null in the nested result.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasSubdiskCompare - Diff = parentPlex");
                results.addNestedResults("parentPlex", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasSubdiskCompare - Diff = parentPlex");
                results.addNestedResults("parentPlex", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // When CompareUtil reports the two plexes as the same object, no entry is made.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {                
                    // The comparison works on the model interfaces of the two values, not their
                    // runtime classes, because the compare classes are looked up from these
                    // interfaces.
                    Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass =  InterfaceIntrospector.getModelObjectInterface(right);

                    
                    // The map ties a relation case to the compare class name to use. The last
                    // argument names the declared type of the attribute, as the base for the
                    // lookup.
                    Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key from the key set's iterator is used, and its value gives
                    // the compare class. An empty map fails here and is caught below.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

                    // Both sides are wrapped in the same compare class, so compareObject runs on a
                    // like pair even when the two model types differ.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    ObjectCompareResults r = null;

                    logger.debug("****** calling compareObject for attribute parentPlex");

                    // The refMap passed down is the one received, so nested comparisons share
                    // knowledge of pairs already seen.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // Value differences take priority: they are recorded as they stand and the
                    // type relation is not examined.
                    if (!r.isEmpty())
                        results.addNestedResults("parentPlex", r);
                    else {
                        // The values match as far as the shared compare class can see, so the
                        // switch checks whether the more specific type carries data of its own.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        switch (compareCase) {
                            case 1 : // same class type

                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            case 2 : // left is super class type

                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                //move to right class type to check non-null attr
                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));
                                // The type difference is added to the empty nested result r, so
                                // the "parentPlex" entry holds only the class names.
                                if (diff) {
                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("parentPlex", r);
                                    break;
                                }

                                // No own data at right's level, so the code walks up right's
                                // interfaces toward left's type. For example, with right type R
                                // extending M and M extending left type L: R's interfaces give M,
                                // which is assignable to L, so M's compare class is checked. On
                                // the next pass M's interfaces give L, which matches the root, and
                                // the walk stops.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());     
                                boolean ctd = true;

                                while (ctd) {
                                    // sClass ends up as the last interface looked at in the inner
                                    // loop, so each pass of the while loop climbs from there.
                                    Class[] supers = sClass.getInterfaces();

                                    int i = 0;
                                    for (i = 0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        // Reaching left's own type means no level between the two
                                        // types carried data of its own. The walk stops with a
                                        // warning and records no entry.
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+ "(left: " + leftActualClass.getName()+"; "+ "right:" +rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        } 
                                        sClass = supers[i];
                                        // Only interfaces that are still subtypes of left's type
                                        // are checked. Their compare class decides whether that
                                        // level has non-null attributes.
                                        if (rootCls.isAssignableFrom(sClass))
                                        {
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));
                                            } else {
                                                  // When the last interface at this level is not under
                                                  // left's type, there is no path upward, so the walk
                                                  // stops without recording.
                                                  if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                    }
                                             }
                                                // The first level with data of its own records the
                                                // type difference, and both loops end.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("parentPlex", r);
                                                    ctd = false;
                                                    break;
                                                 }
                                        }    
                                }
                                break;

                            case 3 : // right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                //move to left class type to check non-null attr
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = (compareLeft.hasNotNullAttr(includeDynamic, includeDeep));

                                if (diff) {
                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("parentPlex", r);
                                    break;
                                }

                                // Same upward walk as case 2, but starting at left's type and
                                // stopping at right's type.
                                sClass = leftActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());     
                                ctd = true;

                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    int i = 0;
                                    for (i = 0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+ "(left: " + leftActualClass.getName()+"; "+ "right:" +rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        } 
                                    sClass = supers[i];
                                    // Interfaces still under right's type have their own compare
                                    // class asked for non-null attributes on the left value.
                                    if (rootCls.isAssignableFrom(sClass))
                                        {
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = (compareLeft.hasNotNullAttr(includeDynamic, includeDeep));
                                }
                                    else {
                                    //not assignable from root class
                                        if (i == supers.length-1) {
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                        ctd = false;
                                        }
                                     }
                                        // A level with its own data records the same class-name
                                        // pair, always in left-then-right order.
                                        if (diff) {
                                              r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              results.addNestedResults("parentPlex", r);
                                              ctd = false;
                                               break;
                                        }
                                    }    
                                }
                                break;

                            case 4 : // sibling class type
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                //check subclass attr to see if all null
                                //move to left class type to check non-null attr
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = (compareLeft.hasNotNullAttr(includeDynamic, includeDeep));

                                if (diff) {
                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("parentPlex", r);
                                    break;
                                }

                                // Reached only when left's own compare class found no non-null
                                // attribute.
                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                               diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));

                                if (diff) {
                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("parentPlex", r);
                                    break;    
                                }
                                // Neither sibling type holds any data of its own, so only a
                                // warning is logged and no entry is made.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "+ "(left: " + leftActualClass.getName()+"; "+ "right:" +rightActualClass.getName()+")");
                                 break;

                            // Both-null pairs were already handled before the switch, so this case
                            // only logs.
                            case 5 : // null
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            // No entry is recorded for a type relation that the lookup does not
                            // support.
                            case 6 : // not supported
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+ "(left: " + leftActualClass.getName()+"; "+ "right:" +rightActualClass.getName()+")");
                                break;

                        }
                    }

                }
            }
        }catch(Exception e){
            // Reflection failures, bad casts and lookup errors all end here, and the attribute is
            // left out of results.
            logger.error( e.toString(), e );
        }

    }

    /**
     * Same steps as compareAttribute_parentPlex, applied to vmDisk with VeritasVMDisk as the
     * declared type. Entries go under the key "vmDisk". Exceptions are logged, and no entry is
     * made for that attribute.
     */
    void compareAttribute_vmDisk(VeritasSubdiskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        { 
            Object left = null;
            Object right = null;

            if(( (VeritasSubdisk)this.getOriginalObject()).hasVmDisk()) {
                left = ((VeritasSubdisk)this.getOriginalObject()).getVmDisk();
                logger.debug("left=" + left);
            }

            if(((VeritasSubdisk)obj.getOriginalObject()).hasVmDisk()) {
                right = ((VeritasSubdisk)obj.getOriginalObject()).getVmDisk();
                logger.debug("right=" + right);
            }

            // A vmDisk present on only one side is recorded directly, with null for the missing
            // side.
            if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasSubdiskCompare - Diff = vmDisk");
                results.addNestedResults("vmDisk", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasSubdiskCompare - Diff = vmDisk");
                results.addNestedResults("vmDisk", new ObjectCompareResults(left, null));
            } else if (left != null || right != null) {
                // Two vmDisk values that count as the same object need no nested comparison.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {                
                    Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass =  InterfaceIntrospector.getModelObjectInterface(right);

                    
                    // The lookup is based on VeritasVMDisk, so the chosen compare class fits both
                    // values' model interfaces.
                    Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = (String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);

                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);

                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    ObjectCompareResults r = null;

                    logger.debug("****** calling compareObject for attribute vmDisk");

                    // The nested comparison shares refMap, so a pair already present there gets a
                    // result back without being compared again.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // A non-empty nested result is kept as is, and the type checks below are
                    // skipped.
                    if (!r.isEmpty())
                        results.addNestedResults("vmDisk", r);
                    else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // The case numbers follow the comments on each label: 1 same, 2 left
                        // super, 3 right super, 4 sibling, 5 null, 6 unsupported.
                        switch (compareCase) {
                            case 1 : // same class type

                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            case 2 : // left is super class type

                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                //move to right class type to check non-null attr
                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));
                                if (diff) {
                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("vmDisk", r);
                                    break;
                                }

                                // Climbs right's interfaces one level per pass until it reaches
                                // left's type, finds a level with data, or runs out of assignable
                                // interfaces.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());     
                                boolean ctd = true;

                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    int i = 0;
                                    for (i = 0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+ "(left: " + leftActualClass.getName()+"; "+ "right:" +rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        } 
                                        sClass = supers[i];
                                        if (rootCls.isAssignableFrom(sClass))
                                        {
                                            // Each qualifying interface is checked through its own
                                            // compare class, looked up by the interface name.
                                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));
                                            } else {
                                                  if (i == supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                    }
                                             }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("vmDisk", r);
                                                    ctd = false;
                                                    break;
                                                 }
                                        }    
                                }
                                break;

                            case 3 : // right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                //move to left class type to check non-null attr
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = (compareLeft.hasNotNullAttr(includeDynamic, includeDeep));

                                if (diff) {
                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("vmDisk", r);
                                    break;
                                }

                                // Climbs left's interfaces toward right's type, with the same
                                // stopping rules as case 2.
                                sClass = leftActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                rootCls = Class.forName(rightActualClass.getName());     
                                ctd = true;

                                while (ctd) {
                                    Class[] supers = sClass.getInterfaces();

                                    int i = 0;
                                    for (i = 0; i < supers.length; i++) {
                                        logger.trace("supers["+i+"] name: "+ supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+ "(left: " + leftActualClass.getName()+"; "+ "right:" +rightActualClass.getName()+")");
                                            ctd = false;
                                            break;
                                        } 
                                    sClass = supers[i];
                                    if (rootCls.isAssignableFrom(sClass))
                                        {
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = (compareLeft.hasNotNullAttr(includeDynamic, includeDeep));
                                }
                                    else {
                                    //not assignable from root class
                                        if (i == supers.length-1) {
                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                        ctd = false;
                                        }
                                     }
                                        if (diff) {
                                              r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                              results.addNestedResults("vmDisk", r);
                                              ctd = false;
                                               break;
                                        }
                                    }    
                                }
                                break;

                            case 4 : // sibling class type
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                //check subclass attr to see if all null
                                //move to left class type to check non-null attr
                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = (compareLeft.hasNotNullAttr(includeDynamic, includeDeep));

                                if (diff) {
                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("vmDisk", r);
                                    break;
                                }

                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                               diff = (compareRight.hasNotNullAttr(includeDynamic, includeDeep));

                                if (diff) {
                                    r.addNestedResults("Object Class Type",  new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("vmDisk", r);
                                    break;    
                                }
                                // Both siblings lack own data, so the values count as equal and
                                // only a warning is logged.
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "+ "(left: " + leftActualClass.getName()+"; "+ "right:" +rightActualClass.getName()+")");
                                 break;

                            case 5 : // null
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;

                            case 6 : // not supported
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+ "(left: " + leftActualClass.getName()+"; "+ "right:" +rightActualClass.getName()+")");
                                break;

                        }
                    }

                }
            }
        }catch(Exception e){
            // Any exception leaves results without a vmDisk entry.
            logger.error( e.toString(), e );
        }

    }

    /**
     * Starts a top-level comparison with a new, empty TwoDimensionalMap shared by every nested
     * comparison below it.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Produces the differences between this subdisk and o: the superclass's results, extended with
     * parentPlex and vmDisk entries. When the pair is already present in refMap, it returns at
     * once with a result built from the two objects and no attributes compared, which stops
     * repeated work when nested comparisons come back to a pair.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups are outside any try, so a null original object on either side throws from
        // here.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // The guid read is only for logging, so its failures are just logged.
        try{
            logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+((ModelObject)thisOriginalObject).getGuid()+"  and that object "+rightActualClassName+" of guid "+((ModelObject)thatOriginalObject).getGuid());
        }  catch(Exception e) {
            logger.error(e.toString(), e);
        }
        // Only reads refMap. It is passed unchanged to the superclass and to the attribute
        // methods.
        if (refMap.get(this, o) != null) {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        } 

        // The returned values are discarded. These calls run on both objects before the superclass
        // comparison and the attribute reads below.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // Inherited attributes are compared first, and the nested entries below are added to the
        // same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        VeritasSubdiskCompare obj  = null;

        try {
            // If o is some other ICompare, only the inherited results are returned, because the
            // subdisk attributes cannot be read from it.
            obj = (VeritasSubdiskCompare) o;
        }catch(Exception ex){
            return results;
        }       
        // parentPlex is compared before vmDisk, so its nested entry is added first.
        compareAttribute_parentPlex(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_vmDisk(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }
 
    /**
     * Reports whether the subdisk has a non-null parentPlex or vmDisk, checked in that order and
     * stopping at the first one found. Cases 2 to 4 of the attribute comparisons call this on a
     * compare object to learn whether a more specific type carries values of its own. Only these
     * two attributes are checked.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (VeritasSubdisk)getOriginalObject());
        try {
            // An attribute counts only when it is both set and non-null.
            if( ((VeritasSubdisk)getOriginalObject()).hasParentPlex()) {
                logger.trace("parentPlex=" + ((VeritasSubdisk)getOriginalObject()).getParentPlex());
                if (((VeritasSubdisk)getOriginalObject()).getParentPlex() != null) {
                     foundNotNullAttr = true;
                     logger.trace("parentPlex is not null");
                     return foundNotNullAttr;
                }
            }
            // Checked only when parentPlex gave no result.
            if( ((VeritasSubdisk)getOriginalObject()).hasVmDisk()) {
                logger.trace("vmDisk=" + ((VeritasSubdisk)getOriginalObject()).getVmDisk());
                if (((VeritasSubdisk)getOriginalObject()).getVmDisk() != null) {
                     foundNotNullAttr = true;
                     logger.trace("vmDisk is not null");
                     return foundNotNullAttr;
                }
            }
        
        
            }catch(Exception e){
                // A failure, such as a null original object, is logged, and the method answers
                // false unless an attribute was already found.
                logger.error( e.toString(), e );
            }

            return foundNotNullAttr;
        }
}
