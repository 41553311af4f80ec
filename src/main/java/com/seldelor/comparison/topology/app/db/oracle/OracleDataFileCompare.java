/*
 * Compares two OracleDataFile model objects attribute by attribute and builds a tree of compare
 * results keyed by attribute name, adding an entry only where the two sides differ. compareObject
 * is the entry point: it records the pair in refMap, casts the other comparator to this class,
 * then calls one compareAttribute_ method per attribute in a fixed order, passing each the shared
 * results object. Plain values become PrimitiveCompareResults entries. The tableSpace and
 * orgEntity references go to comparator classes named by CompareUtil and loaded by reflection, and
 * the serviceInstances arrays are paired entry by entry using isSameObject and similarObject.
 * similarObject and hasNotNullAttr are the hooks that other comparators call on an instance of
 * this class while pairing array entries or checking class-type mismatches.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one data file as its original object. equals, hashCode and toString are all
 * built from that object's GUID, so two wrappers around objects with the same GUID are equal and
 * hash alike, whichever instance created them.
 */
public class OracleDataFileCompare extends com.seldelor.comparison.ICompare 
{

/**
 * One logger is shared by all instances. Most steps log at debug or trace level, and exceptions
 * caught in the compare methods are logged at error level instead of being rethrown to the caller.
 */
private static Logger logger = LogFactory.getLogger(OracleDataFileCompare.class);

/**
 * The wrapped data file. It is null until the one-argument constructor or setOriginalObject
 * supplies it, and every compare method reads it back through getOriginalObject and casts it to
 * OracleDataFile before use.
 */
private OracleDataFile originalObject = null;

public OracleDataFileCompare(OracleDataFile originalObject)
{
    this.originalObject = originalObject;
}

/**
 * Class.forName(...).newInstance(), used throughout this file, needs a public no-argument
 * constructor. An instance made this way has a null original object until setOriginalObject is
 * called, so that call must come before any comparison.
 */
public OracleDataFileCompare()
{
}


public void setOriginalObject(ModelObject mo) {

    // The cast throws ClassCastException when mo is not an OracleDataFile. A null argument passes
    // the cast and is stored, which leaves the wrapper without an object to compare.
    this.originalObject = (OracleDataFile) mo;
}


public ModelObject getOriginalObject() {
    return originalObject;
}


public boolean equals(Object o) 
{   
    // Any failure is caught and yields false: o being null or not an ICompare, either side having
    // no original object, or this side's GUID being null. So a wrapper without an original object
    // is equal to nothing, including itself.
    try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            
            // Only the GUIDs are compared. Two wrappers around different object instances that
            // carry the same GUID are equal even when their other attributes differ.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch(Exception e) {
        return false;
    }    
}

public int hashCode()
{
    try {
        // The hash comes from the same GUID that equals compares, so equal wrappers get equal
        // hashes and can serve as keys in hashed collections.
        ModelObject thisOrig = this.getOriginalObject();
        
        return thisOrig.getGuid().hashCode();
    }
    catch(Exception e) {
        // If the GUID cannot be read, the superclass hash is used. Such a wrapper is unequal to
        // everything under equals, so the two methods stay consistent.
        return super.hashCode();
    }    
}

public String toString()
{
    try {
        // The text is the runtime class name plus the wrapped object's GUID. The debug lines that
        // print leftGuid and rightGuid for nested comparisons show this text.
        return this.getClass().getName() + " of guid:" 
            + getOriginalObject().getGuid();
    }
    catch(Exception e) {
        return super.toString();
    }

}

/**
 * Two data files are similar when their names are equal; if the names differ, they are similar
 * when their managedSystemName values are equal. A value missing on either side counts as not
 * similar, and an exception while reading a pair of values also counts as not similar.
 */
public boolean similarObject(ICompare obj)
{
    // The one flag serves both attribute checks. It is reset to false before each check, so each
    // check presumes similarity until a missing value, a mismatch or an exception sets it.
    boolean notSimilar = false;   
    // A null comparator gives false at once, before anything is logged or read.
    if(obj == null)
        return false;
    try {
        // This debug line reads both GUIDs. A failure here, such as a null original object, is
        // only logged, and the attribute checks still run.
        logger.debug("similarObject called for : " 
            + this.getOriginalObject().getGuid() 
                + " and " + obj.getOriginalObject().getGuid());
        
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }    
    //compare by attribute: name
    logger.debug("attribute name: name");
    notSimilar = false; 
    if(!notSimilar) 
    {
        try {
            Object left = null; 
            Object right = null;
            // Both originals are cast to OracleDataFile. If the other comparator wraps a different
            // type, the ClassCastException is caught, the name check counts as not similar, and
            // the managedSystemName check then fails the same way, so the method returns false.
            if(((OracleDataFile)this.getOriginalObject()).hasName() == true) {
                left = ((OracleDataFile)this.getOriginalObject()).getName();
                logger.debug("left=" + left);
           }
           if(((OracleDataFile)obj.getOriginalObject()).hasName() == true) {
                right = ((OracleDataFile)obj.getOriginalObject()).getName();
                logger.debug("right=" + right);
           }

       
        // Example: names "users01" and "users01" leave the flag false and the method returns true.
        // Names "users01" and "users02" set it to true, and so does a name that is set on only one
        // side.
        if(left != null && right != null) //if either is null, they are considered different
        {
            if(!left.equals(right)) { //String comparison
                notSimilar = true;
            }                  
           
        }
        else
        notSimilar = true; 
        }
        catch(Exception f) {
            logger.error(f.toString(), f);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
    }
    //If name shows they are similar, no need to compare other attributes
    if(!notSimilar) {
        // This early return means managedSystemName is read only when the names differ, are
        // missing on a side, or could not be read.
        return true;
    }
    else
        notSimilar = false; 
    
    //compare by attribute: managedSystemName
    logger.debug("attribute name: managedSystemName");

    if(!notSimilar) 
    {
        try {
            Object left = null; 
            Object right = null;
            // The second check follows the same steps as the name check, but reads
            // hasManagedSystemName and getManagedSystemName from both originals.
            if(((OracleDataFile)this.getOriginalObject()).hasManagedSystemName() == true) {
                left = ((OracleDataFile)this.getOriginalObject()).getManagedSystemName();
                logger.debug("left=" + left);
           }
           if(((OracleDataFile)obj.getOriginalObject()).hasManagedSystemName() == true) {
                right = ((OracleDataFile)obj.getOriginalObject()).getManagedSystemName();
                logger.debug("right=" + right);
           }

       
        // Example: names "users01" and "users02" but managedSystemName "hostA" on both sides gives
        // true here. A managedSystemName missing on either side gives false.
        if(left != null && right != null) //if either is null, they are considered different
        {
            if(!left.equals(right)) { //String comparison
                notSimilar = true;
            }                  
           
        }
        else
        notSimilar = true; 
        }
        catch(Exception f) {
            logger.error(f.toString(), f);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
    }
    //If managedSystemName shows they are similar, no need to compare other attributes
    if(!notSimilar) {
        return true;
    }
    else
        notSimilar = false; 
    
    // This is reached only when neither attribute showed the two files to be similar.
    return false;

}

/**
 * Records a name difference under "name". A value missing on one side becomes (null, value) or
 * (value, null), two present values unequal under equals become (left, right), and two missing or
 * equal values add nothing. A value counts as missing when hasName is false or when the getter
 * returns null.
 */
void compareAttribute_name(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

    Object left = null;
    Object right = null;


    // Any exception, such as a ClassCastException when obj wraps another type, is logged, and this
    // attribute is skipped. Adding to results is the last step, so a failure here never leaves a
    // half-written entry.
    try {

        if(((OracleDataFile)this.getOriginalObject()).hasName() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getName();
            logger.debug("left=" + left);
        }


        if(((OracleDataFile)(obj.getOriginalObject())).hasName() == true) {
            right=((OracleDataFile)obj.getOriginalObject()).getName();
            logger.debug("right=" + right);

        }
        // Example: left "users01" and right null gives ("name", null is the right side); left "a"
        // and right "b" gives ("name", a → b); two nulls give nothing.
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("name",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("name",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))   {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = name");
            results.addNestedResults("name",new PrimitiveCompareResults(left, right));
            }
        } 

    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Presence is decided only by hasSize, and the getter's value is not checked for null.
             * Sizes 100 on the left and 200 on the right give a ("size", 100, 200) entry, size 100
             * on the left only gives (100, null), and size set on neither side gives nothing.
             */
            void compareAttribute_size(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

try {
boolean leftHas = false;
    boolean rightHas = false;

    leftHas = ((OracleDataFile)this.getOriginalObject()).hasSize();

    rightHas = ((OracleDataFile)obj.getOriginalObject()).hasSize();

            // The first two branches handle a size present on one side only. The last branch is
            // reached only when both sides have a size.
            if(leftHas ==true || rightHas ==true) {
                if(leftHas==false && rightHas==true) {
                    results.addNestedResults("size",new PrimitiveCompareResults(null, ((OracleDataFile)obj.getOriginalObject()).getSize()));
                } else if (leftHas==true && rightHas==false) {
                    results.addNestedResults("size",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getSize(), null));

                } else if (((OracleDataFile)this.getOriginalObject()).getSize() != ((OracleDataFile)obj.getOriginalObject()).getSize()) {
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = size");
                    // The getters are called again for the recorded values rather than cached. The
                    // recorded pair is therefore exactly what the two originals return.
                    results.addNestedResults("size",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getSize(), ((OracleDataFile)obj.getOriginalObject()).getSize()));
                }
            } 

        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        return;


}
            /**
             * Compares the referenced tablespace objects. A reference present on one side only is
             * recorded as an ObjectCompareResults with null on the missing side. When both are
             * present and isSameObject holds, nothing is recorded. Otherwise the two references
             * are compared deeply with a comparator class named by CompareUtil, and a mismatch in
             * their model interfaces is then checked as well.
             */
            void compareAttribute_tableSpace(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        // A reference counts as present only when hasTableSpace is true. A getter that returns
        // null then leaves the side null, and that side is treated as missing.
        if (((OracleDataFile)this.getOriginalObject()).hasTableSpace() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getTableSpace();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasTableSpace() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getTableSpace();
            logger.debug("right=" + right);
        }
        
        // The one-sided cases are handled first, so the branch after them sees either two non-null
        // references or two nulls. Its || test turns away the two-null case, which records
        // nothing.
        if(left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = tableSpace");
            results.addNestedResults("tableSpace", new ObjectCompareResults(null, right));
        } 
        else if(left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = tableSpace");
            results.addNestedResults("tableSpace", new ObjectCompareResults(left, null));
        }
        else if(left != null || right != null)
        {
            if(!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) //same object value is considered same no matter what class type they are
            {
                // getModelObjectInterface gives the model interface for each reference. These two
                // interfaces, not the declared attribute type, decide which comparator class is
                // used and which way the subtype walks in the switch go.
                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                // getCompareClassInfo returns a map whose first key is the relation case between
                // the two types, and whose value is the name of the comparator class to use.
                // "com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace" is the
                // declared type of the attribute.
                Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace");
                // Only the first key that the iterator yields is read, so any further entries in
                // the map are ignored. An empty map makes next() throw NoSuchElementException,
                // which the outer catch logs, and then no tableSpace entry is added.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                

                // Both sides get a fresh instance of the same comparator class, so the nested
                // compare sees the two references through one class even when their own interfaces
                // differ. A class that cannot be loaded or cast ends the method through the catch.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);

                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute tableSpace");    
                // refMap is passed on so the nested compare can find pairs already visited and
                // stop on circular references. includeDynamic and includeDeep are forwarded
                // unchanged; this method does not consult them itself.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);                

                // A nested result with differences is attached as it is, and the class-type checks
                // are skipped for it.
                if(!r.isEmpty()) //if not empty, add to top level
                {
                    results.addNestedResults("tableSpace", r);
                }
                else
                {
                    //check class type diff
                    boolean diff = false; //diff here means left and right class type diff
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    
                    // The log text in each case names its meaning: 1 same type, 2 left is the
                    // supertype, 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
                    // unsupported relation. Only cases 2, 3 and 4 can add an entry. They do so by
                    // adding "Object Class Type" to the empty r and attaching r under the
                    // attribute name.
                    switch(compareCase) {
                        case 1: 
                            // With the same interface on both sides and no differences found, the
                            // references are treated as equal and nothing is recorded.
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 2: right is the more specific type. A comparator for right's
                            // own interface is built, and hasNotNullAttr asks whether right has
                            // any attribute set. If it does, the pair is reported as a class-type
                            // difference holding both interface names.
                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff == true)
                            {
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("tableSpace", r);
                               break;
                            }
                            else
                            {
                                // When right has no attribute set for its own interface, the code
                                // climbs its super-interfaces toward left's interface. Example:
                                // right is C, C extends B, and B extends A, where A is left's
                                // interface. The first pass finds B, which is under A, and checks
                                // B's comparator. If that finds nothing, the next pass reads B's
                                // interfaces, meets A, logs a warning and stops.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean keepGoing = true;
                                while(keepGoing == true)
                                {
                                    // Each pass of the while loop reads the interfaces of the
                                    // current sClass, which moves one level up per pass. The for
                                    // loop may move sClass sideways while it scans one level.
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        // Reaching left's own interface means that no intermediate
                                        // interface showed a set attribute. The warning logs the
                                        // two interface names, and nothing is recorded.
                                        if(supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            keepGoing = false;
                                            break;
                                        } 
                                        sClass = supers[i];
                                        // An interface outside left's hierarchy is skipped. If the
                                        // last interface at this level is also outside it, the
                                        // walk ends with a warning.
                                        if(!rootCls.isAssignableFrom(sClass)) {
                                            if (i==(supers.length-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                keepGoing = false;
                                                break;
                                            }
                                            continue;
                                        }

                                        // For an intermediate interface inside left's hierarchy, a
                                        // comparator for that interface checks right for set
                                        // attributes. A hit records the class-type difference and
                                        // ends the walk.
                                        diff = false;
                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff == true)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("tableSpace", r);
                                            keepGoing = false; 
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Case 3 mirrors case 2 with the roles swapped. Left is the more
                            // specific type, so left is checked first with its own interface's
                            // comparator.
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff == true)
                            {
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("tableSpace", r);
                               break;
                            }
                            else 
                            {
                                // The same upward walk as in case 2, starting from left's
                                // interface and stopping at right's. Comparators built along the
                                // way wrap left.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean keepGoing = true;
                                while(keepGoing == true)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            keepGoing = false;
                                            break;
                                        }                                        
                                        sClass = supers[i];
                                        if(!rootCls.isAssignableFrom(sClass)) {
                                            if (i==(supers.length-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                keepGoing = false;
                                                break;
                                            }
                                            continue;
                                        }

                                        diff = false;
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff == true)
                                        {

                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("tableSpace", r);
                                            keepGoing = false;    
                                            break;                                    

                                        }
                                     }
                                }
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Case 4: left is checked with its own interface's comparator first.
                            // If it has no set attribute, right is checked with its own
                            // comparator. Only when both report nothing is the pair left
                            // unrecorded, with a warning.
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff == true)
                            {
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("tableSpace", r);
                               break;
                            }
                            else 
                            {
                                //left has no not-null attr
                                 rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("tableSpace", r);
                                 }
                                 else {
                                     logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                     //no further compare action can be done
                                 }

                                 break;
                            }
                            
                        case 5:
                            // Cases 5 and 6 only log a warning and record nothing. A null
                            // reference is handled before the switch, so case 5 is not expected to
                            // occur here.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }
                }
            }
        }
    }
    catch(Exception e) {
        // An exception from reflection, a cast or the nested compare is logged, and any entry
        // already attached to results stays in place.
        logger.error(e.toString(), e);
    }

    return;
}

            /**
             * This follows the same scheme as tableSpace, using
             * "com.seldelor.platform.model.topology.process.OrganizationalEntity" as the declared
             * type, and the result goes under "orgEntity".
             */
            void compareAttribute_orgEntity(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        // orgEntity is read and compared in the same order as tableSpace: presence check,
        // one-sided cases, isSameObject, then a deep compare.
        if (((OracleDataFile)this.getOriginalObject()).hasOrgEntity() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getOrgEntity();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasOrgEntity() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getOrgEntity();
            logger.debug("right=" + right);
        }
        
        // Example: an orgEntity set on the right only gives an ("orgEntity", null, right) entry,
        // and no nested compare is run.
        if(left == null && right != null) {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
        } 
        else if(left != null && right == null) {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = orgEntity");
            results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
        }
        else if(left != null || right != null)
        {
            // Two references that isSameObject accepts record nothing, even when their interfaces
            // differ.
            if(!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) //same object value is considered same no matter what class type they are
            {
                Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                // The comparator class comes from the pair of interfaces and OrganizationalEntity
                // as the declared type. Only the first entry of the returned map is used.
                Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                

                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);

                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");    
                // The nested compare shares refMap, so a circular reference back to an object pair
                // already under comparison returns early.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);                

                if(!r.isEmpty()) //if not empty, add to top level
                {
                    results.addNestedResults("orgEntity", r);
                }
                else
                {
                    //check class type diff
                    boolean diff = false; //diff here means left and right class type diff
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    
                    // The case handling matches tableSpace's, with each class-type difference
                    // attached under "orgEntity".
                    switch(compareCase) {
                        case 1: 
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        case 2:
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff == true)
                            {
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("orgEntity", r);
                               break;
                            }
                            else
                            {
                                // Case 2 walk: it starts at right's interface and climbs toward
                                // left's, checking each intermediate interface's comparator on
                                // right.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean keepGoing = true;
                                while(keepGoing == true)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            keepGoing = false;
                                            break;
                                        } 
                                        sClass = supers[i];
                                        if(!rootCls.isAssignableFrom(sClass)) {
                                            if (i==(supers.length-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                keepGoing = false;
                                                break;
                                            }
                                            continue;
                                        }

                                        diff = false;
                                        rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff == true)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            keepGoing = false; 
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        case 3:
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff == true)
                            {
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("orgEntity", r);
                               break;
                            }
                            else 
                            {
                                // Case 3 walk: it starts at left's interface and climbs toward
                                // right's, checking each intermediate interface's comparator on
                                // left.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean keepGoing = true;
                                while(keepGoing == true)
                                {
                                    Class[] supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++)
                                    {
                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            keepGoing = false;
                                            break;
                                        }                                        
                                        sClass = supers[i];
                                        if(!rootCls.isAssignableFrom(sClass)) {
                                            if (i==(supers.length-1)) {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                keepGoing = false;
                                                break;
                                            }
                                            continue;
                                        }

                                        diff = false;
                                        leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff == true)
                                        {

                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            keepGoing = false;    
                                            break;                                    

                                        }
                                     }
                                }
                            }
                            break;
                        case 4:
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // Sibling interfaces: left is checked first, then right. The first
                            // side found with a set attribute records the class-type difference.
                            leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);

                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if(diff == true)
                            {
                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                               results.addNestedResults("orgEntity", r);
                               break;
                            }
                            else 
                            {
                                //left has no not-null attr
                                 rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                 }
                                 else {
                                     logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                     //no further compare action can be done
                                 }

                                 break;
                            }
                            
                        case 5:
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                    }
                }
            }
        }
    }
    catch(Exception e) {
        // A failure is logged, and the remaining attributes are still compared by compareObject.
        logger.error(e.toString(), e);
    }

    return;
}
            /**
             * Follows the same presence-flag scheme as size. Example: the value set on the left
             * only gives (left value, null), and two set but unequal values give (left, right).
             */
            void compareAttribute_oslcChangeRegistrationTime(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

try {
boolean leftHas = false;
    boolean rightHas = false;

    leftHas = ((OracleDataFile)this.getOriginalObject()).hasOslcChangeRegistrationTime();

    rightHas = ((OracleDataFile)obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            // Nothing is recorded when neither side has the flag set, whatever the getters would
            // return.
            if(leftHas ==true || rightHas ==true) {
                if(leftHas==false && rightHas==true) {
                    results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null, ((OracleDataFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (leftHas==true && rightHas==false) {
                    results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));

                } else if (((OracleDataFile)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((OracleDataFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((OracleDataFile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            } 

        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        return;


}
            /**
             * Follows the same presence-flag scheme as size, using hasOslcRegistrationTime and
             * getOslcRegistrationTime on both originals.
             */
            void compareAttribute_oslcRegistrationTime(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

try {
boolean leftHas = false;
    boolean rightHas = false;

    leftHas = ((OracleDataFile)this.getOriginalObject()).hasOslcRegistrationTime();

    rightHas = ((OracleDataFile)obj.getOriginalObject()).hasOslcRegistrationTime();

            // Both flags false records nothing. One flag true records the present value against
            // null.
            if(leftHas ==true || rightHas ==true) {
                if(leftHas==false && rightHas==true) {
                    results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null, ((OracleDataFile)obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if (leftHas==true && rightHas==false) {
                    results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getOslcRegistrationTime(), null));

                } else if (((OracleDataFile)this.getOriginalObject()).getOslcRegistrationTime() != ((OracleDataFile)obj.getOriginalObject()).getOslcRegistrationTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getOslcRegistrationTime(), ((OracleDataFile)obj.getOriginalObject()).getOslcRegistrationTime()));
                }
            } 

        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        return;


}
            /**
             * Compares the two serviceInstances arrays by pairing entries. Entries found only on
             * the left or only on the right are recorded as such, and paired entries that differ
             * are recorded as matches with their nested differences. The collected
             * ArrayCompareResults is attached under "serviceInstances" only if it holds anything.
             */
            void compareAttribute_serviceInstances(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

// The start time feeds only the execution-time debug line at the end.
long starttime = System.currentTimeMillis();
    
    
    // arrayCmp collects three kinds of entries: left-only, right-only, and matched pairs with
    // differences.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    // The arrays are read in their own try. If reading fails, both arrays can stay null and the
    // rest of the method treats them as absent rather than stopping.
    try
    {
        if(((OracleDataFile)this.getOriginalObject()).hasServiceInstances() == true) {
            leftArray = ((OracleDataFile)this.getOriginalObject()).getServiceInstances();
        }
        if(((OracleDataFile)obj.getOriginalObject()).hasServiceInstances() == true) {
            rightArray = ((OracleDataFile)obj.getOriginalObject()).getServiceInstances();
        }
    }    
    catch(Exception e) {
        logger.error(e.toString(), e);

    }

    try
    {
        ICompare compareLeft = null;
        ICompare compareRight = null;

        // A null array and a zero-length array count the same. When both sides are empty in either
        // way, nothing is recorded.
        if( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
        {
            //nothing to compare
        }
        else if( (leftArray != null && leftArray.length != 0) && (rightArray ==null || rightArray.length==0))
        {
            // Only the left has entries, so each one is recorded as left-only. The cast to
            // ServiceInstance throws for any other element type, and the outer catch logs it.
            for(int li=0; li<leftArray.length; li++)
            {
                compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = serviceInstances, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
            }
        }
        else if( (rightArray != null && rightArray.length != 0) && (leftArray ==null || leftArray.length==0))
        {
              // Only the right has entries, so each one is recorded as right-only, mirroring the
              // left-only branch.
              for(int ri=0; ri<rightArray.length; ri++)
              {
                compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = serviceInstances, left missing");
                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
            }
        }
        else
        {

        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        // The arrays are copied into lists so that paired entries can be removed. Whatever is left
        // in rightList after the loop had no partner.
        List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
        List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

        // Example: left [A, B] and right [B2, C], where B and B2 are the same object under
        // isSameObject. B is tried against C and then B2, and the pair is removed without a nested
        // compare. A is then tried against C. If they are not similar, A is recorded as left-only,
        // and the remaining C is recorded as right-only.
        Object left;
        Object right;
        //walk both lists from the end, removing matched entries as they are found
        for(int li=leftList.size()-1; li>=0; li--)
        {
            // Each left entry tries the right entries from last to first. The first right entry
            // that is the same object, or similar under the chosen comparator, becomes its
            // partner, and no further right entry is tried for it.
            boolean matchFound = false;
            left = leftList.get(li);

            Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
            for(int ri=rightList.size()-1; ri>=0; ri--) 
            {
                right = rightList.get(ri);                                
                // A pair accepted by isSameObject is removed at once, without a nested
                // compareObject, so attribute differences between such entries are not reported.
                if(com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
                {
                    leftList.remove(left);
                    rightList.remove(right);
                    matchFound = true;
                    break;
                }
                else
                {
                    logger.trace("(serviceInstancessame object NOT found.");
                    // For a pair that is not the same object, a comparator class is chosen from
                    // the two interfaces with ServiceInstance as the declared type. Only the first
                    // map entry is used, as for tableSpace.
                    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);                    
                    Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());                           
                    // Entries that are not similar stay unpaired, and the next right entry is
                    // tried. A left entry becomes left-only only after every right entry still in
                    // the list has been rejected.
                    if(compareLeft.similarObject(compareRight))
                    {
                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        // The pair is compared deeply, sharing refMap with the caller. A non-empty
                        // result is stored as a matched entry of arrayCmp instead of under a named
                        // attribute.
                        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        if(!r.isEmpty()) //if not empty, add to top level
                        {
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else
                        {
                            //check class type diff
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            
                            // The class-type cases match those for tableSpace. A type difference
                            // is added to r, and r is stored through addNestedResultsMatch.
                            switch(compareCase) {
                                case 1: 
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff == true)
                                    {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       break;
                                    }
                                    else
                                    {
                                        // Upward walk from right's interface toward left's.
                                        // Intermediate interfaces inside left's hierarchy are
                                        // checked for set attributes on right.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean keepGoing = true;
                                        while(keepGoing == true)
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for(int i=0; i<supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    keepGoing = false;
                                                    break;
                                                } 
                                                sClass = supers[i];
                                                if(!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==(supers.length-1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        keepGoing = false;
                                                        break;
                                                    }
                                                    continue;
                                                }

                                                diff = false;
                                                rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if(diff == true)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    keepGoing = false; 
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff == true)
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    else 
                                    {
                                        // Upward walk from left's interface toward right's,
                                        // mirroring case 2 with left as the side being checked.
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean keepGoing = true;
                                        while(keepGoing == true)
                                        {
                                            Class[] supers = sClass.getInterfaces();
                                            for(int i=0; i<supers.length; i++)
                                            {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    keepGoing = false;
                                                    break;
                                                }                                        
                                                sClass = supers[i];
                                                if(!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==(supers.length-1)) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        keepGoing = false;
                                                        break;
                                                    }
                                                    continue;
                                                }

                                                diff = false;
                                                leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if(diff == true)
                                                {

                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    keepGoing = false;    
                                                    break;                                    

                                                }
                                             }
                                        }
                                    }
                                    break;
                                case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Sibling interfaces: left's own comparator is checked first,
                                    // then right's. A type difference is recorded when either side
                                    // has a set attribute.
                                    leftCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);

                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if(diff == true)
                                    {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       arrayCmp.addNestedResultsMatch(r);
                                       break;
                                    }
                                    else 
                                    {
                                        //left has no not-null attr
                                         rightCompareClassName = com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                         compareRight.setOriginalObject((ModelObject)right);
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                         if(diff == true)
                                         {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                         }
                                         else {
                                             logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                             //no further compare action can be done
                                         }

                                         break;
                                    }
                                
                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                            }
                        }
                                                  
                        // A similar pair is removed from both lists whether or not a difference
                        // was recorded, so each right entry can partner at most one left entry.
                        logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }                                            
                }
            }

            if(matchFound == false)
            {
                // No right entry matched, so this left entry is recorded as left-only. A
                // non-ServiceInstance element makes the cast throw into the outer catch.
                compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);                        
                logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = serviceInstances, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
            }
        }

        logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        // Right entries still in the list found no left partner, and each is recorded as
        // right-only. This happens only in the branch where both arrays had entries.
        for(int ri=rightList.size()-1; ri>=0; ri--)
        {
           compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));                     
           logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = serviceInstances, left missing");
           arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
        }
        }
    }
    catch(Exception e) {
        // A failure part-way through is logged. Entries already collected in arrayCmp are still
        // attached below.
        logger.error(e.toString(), e);
    }   

    // An empty arrayCmp adds nothing, so two files whose service instances all pair up without
    // differences get no "serviceInstances" entry.
    if(!arrayCmp.isEmpty()) //if not empty, add to top level
        results.addNestedResults("serviceInstances",arrayCmp);

    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
return;

}
            /**
             * The values are compared by their stored text. When only one side has XA
             * set, that side's value is recorded against null.
             */
            void compareAttribute_XA(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{
try {

    boolean leftHas = false;
    boolean rightHas = false;

    // Presence comes only from hasXA on each side. A value that is present but null is still
    // recorded against null when the other side lacks XA.
    leftHas = ((OracleDataFile)this.getOriginalObject()).hasXA();
    rightHas = ((OracleDataFile)obj.getOriginalObject()).hasXA();


            // Because both sides pass through String.valueOf, two null values compare as equal
            // text and record nothing.
            if(leftHas ==true || rightHas ==true) {
                if(leftHas==false && rightHas==true) {
                    results.addNestedResults("XA",new PrimitiveCompareResults(null, ((OracleDataFile)obj.getOriginalObject()).getXA()));
                } else if (leftHas==true && rightHas==false) {
                    results.addNestedResults("XA",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getXA(), null));

                } else if (!String.valueOf(((OracleDataFile)this.getOriginalObject()).getXA()).equals(String.valueOf(((OracleDataFile)obj.getOriginalObject()).getXA()))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = XA");
                    results.addNestedResults("XA",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getXA(), ((OracleDataFile)obj.getOriginalObject()).getXA()));
                }
            } 

        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        return;


}
            /**
             * This uses the same presence-then-stored-text scheme as XA.
             */
            void compareAttribute_XD(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{
try {

    boolean leftHas = false;
    boolean rightHas = false;

    // Presence comes only from hasXD. Two present values whose text forms match record nothing,
    // even if the objects themselves differ.
    leftHas = ((OracleDataFile)this.getOriginalObject()).hasXD();
    rightHas = ((OracleDataFile)obj.getOriginalObject()).hasXD();


            if(leftHas ==true || rightHas ==true) {
                if(leftHas==false && rightHas==true) {
                    results.addNestedResults("XD",new PrimitiveCompareResults(null, ((OracleDataFile)obj.getOriginalObject()).getXD()));
                } else if (leftHas==true && rightHas==false) {
                    results.addNestedResults("XD",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getXD(), null));

                } else if (!String.valueOf(((OracleDataFile)this.getOriginalObject()).getXD()).equals(String.valueOf(((OracleDataFile)obj.getOriginalObject()).getXD()))) {
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = XD");
                    results.addNestedResults("XD",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getXD(), ((OracleDataFile)obj.getOriginalObject()).getXD()));
                }
            } 

        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        return;


}
            /**
             * Follows the name scheme. A side counts as missing when hasAddressScope is false or
             * the getter returns null, and present values are compared with equals.
             */
            void compareAttribute_addressScope(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        if (((OracleDataFile)this.getOriginalObject()).hasAddressScope() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getAddressScope();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasAddressScope() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getAddressScope();
            logger.debug("right=" + right);
        }
        // Example: addressScope missing on the left and set on the right gives (null, right
        // value). Two equal values give no entry.
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("addressScope",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("addressScope",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = addressScope");
            results.addNestedResults("addressScope",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Follows the presence-flag scheme of size. Only hasAdminState decides presence, and
             * two present values are compared directly.
             */
            void compareAttribute_adminState(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

try {
boolean leftHas = false;
    boolean rightHas = false;

    leftHas = ((OracleDataFile)this.getOriginalObject()).hasAdminState();

    rightHas = ((OracleDataFile)obj.getOriginalObject()).hasAdminState();

            // Example: an admin state set on the left only gives (left value, null). Both sides
            // set and unequal gives (left, right).
            if(leftHas ==true || rightHas ==true) {
                if(leftHas==false && rightHas==true) {
                    results.addNestedResults("adminState",new PrimitiveCompareResults(null, ((OracleDataFile)obj.getOriginalObject()).getAdminState()));
                } else if (leftHas==true && rightHas==false) {
                    results.addNestedResults("adminState",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getAdminState(), null));

                } else if (((OracleDataFile)this.getOriginalObject()).getAdminState() != ((OracleDataFile)obj.getOriginalObject()).getAdminState()) {
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = adminState");
                    results.addNestedResults("adminState",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getAdminState(), ((OracleDataFile)obj.getOriginalObject()).getAdminState()));
                }
            } 

        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        return;


}
            /**
             * Follows the presence-flag scheme of size, using hasBidiFlag and getBidiFlag.
             */
            void compareAttribute_bidiFlag(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

try {
boolean leftHas = false;
    boolean rightHas = false;

    leftHas = ((OracleDataFile)this.getOriginalObject()).hasBidiFlag();

    rightHas = ((OracleDataFile)obj.getOriginalObject()).hasBidiFlag();

            if(leftHas ==true || rightHas ==true) {
                if(leftHas==false && rightHas==true) {
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, ((OracleDataFile)obj.getOriginalObject()).getBidiFlag()));
                } else if (leftHas==true && rightHas==false) {
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getBidiFlag(), null));

                } else if (((OracleDataFile)this.getOriginalObject()).getBidiFlag() != ((OracleDataFile)obj.getOriginalObject()).getBidiFlag()) {
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getBidiFlag(), ((OracleDataFile)obj.getOriginalObject()).getBidiFlag()));
                }
            } 

        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        return;


}
            /**
             * Follows the name scheme. bidiFormat counts as missing when hasBidiFormat is false or
             * the getter returns null.
             */
            void compareAttribute_bidiFormat(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        if (((OracleDataFile)this.getOriginalObject()).hasBidiFormat() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getBidiFormat();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasBidiFormat() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getBidiFormat();
            logger.debug("right=" + right);
        }
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = bidiFormat");
            results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Follows the name scheme. cmdbSource values are compared with equals once both sides
             * are present.
             */
            void compareAttribute_cmdbSource(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        if (((OracleDataFile)this.getOriginalObject()).hasCmdbSource() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getCmdbSource();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasCmdbSource() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getCmdbSource();
            logger.debug("right=" + right);
        }
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = cmdbSource");
            results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Unlike most attributes, createdBy has no presence flag here. The getter is called
             * directly, and only a null value marks a side as missing.
             */
            void compareAttribute_createdBy(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        
            left = ((OracleDataFile)this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
        
        
            right = ((OracleDataFile) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);
        
        // Two null values record nothing. A null on one side records the other side's value
        // against null.
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = createdBy");
            results.addNestedResults("createdBy",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Follows the name scheme, using hasDescription and equals.
             */
            void compareAttribute_description(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        if (((OracleDataFile)this.getOriginalObject()).hasDescription() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getDescription();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasDescription() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getDescription();
            logger.debug("right=" + right);
        }
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("description",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("description",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = description");
            results.addNestedResults("description",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Follows the name scheme, using hasHierarchyDomain and equals.
             */
            void compareAttribute_hierarchyDomain(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        if (((OracleDataFile)this.getOriginalObject()).hasHierarchyDomain() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getHierarchyDomain();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasHierarchyDomain() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getHierarchyDomain();
            logger.debug("right=" + right);
        }
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = hierarchyDomain");
            results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Follows the name scheme, using hasHierarchyType and equals.
             */
            void compareAttribute_hierarchyType(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        if (((OracleDataFile)this.getOriginalObject()).hasHierarchyType() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getHierarchyType();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasHierarchyType() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getHierarchyType();
            logger.debug("right=" + right);
        }
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = hierarchyType");
            results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Follows the name scheme, using hasLabel and equals.
             */
            void compareAttribute_label(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        if (((OracleDataFile)this.getOriginalObject()).hasLabel() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getLabel();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasLabel() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getLabel();
            logger.debug("right=" + right);
        }
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("label",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("label",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = label");
            results.addNestedResults("label",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Like createdBy, lastModifiedBy is read without a presence flag. Only a null getter
             * result marks a side as missing.
             */
            void compareAttribute_lastModifiedBy(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        
            left = ((OracleDataFile)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
        
        
            right = ((OracleDataFile) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);
        
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * hasNotNullAttr has no step for lastModifiedTime either, so this class neither
             * reports a difference in it nor counts it as a set attribute.
             */
            void compareAttribute_lastModifiedTime(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{
    //lastModifiedTime is not compared
}
            /**
             * Follows the presence-flag scheme of size. Unlike lastModifiedTime, differences in
             * lastStoredTime are reported.
             */
            void compareAttribute_lastStoredTime(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

try {
boolean leftHas = false;
    boolean rightHas = false;

    leftHas = ((OracleDataFile)this.getOriginalObject()).hasLastStoredTime();

    rightHas = ((OracleDataFile)obj.getOriginalObject()).hasLastStoredTime();

            // Example: lastStoredTime set on the right only gives (null, right value). Both sides
            // set and unequal gives (left, right).
            if(leftHas ==true || rightHas ==true) {
                if(leftHas==false && rightHas==true) {
                    results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(null, ((OracleDataFile)obj.getOriginalObject()).getLastStoredTime()));
                } else if (leftHas==true && rightHas==false) {
                    results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getLastStoredTime(), null));

                } else if (((OracleDataFile)this.getOriginalObject()).getLastStoredTime() != ((OracleDataFile)obj.getOriginalObject()).getLastStoredTime()) {
                    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((OracleDataFile)this.getOriginalObject()).getLastStoredTime(), ((OracleDataFile)obj.getOriginalObject()).getLastStoredTime()));
                }
            } 

        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }
        return;


}
            /**
             * Follows the name scheme, using hasLocationTag and equals.
             */
            void compareAttribute_locationTag(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        if (((OracleDataFile)this.getOriginalObject()).hasLocationTag() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getLocationTag();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasLocationTag() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getLocationTag();
            logger.debug("right=" + right);
        }
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("locationTag",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("locationTag",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = locationTag");
            results.addNestedResults("locationTag",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}
            /**
             * Follows the name scheme, using hasSourceToken and equals.
             */
            void compareAttribute_sourceToken(OracleDataFileCompare obj, ObjectCompareResults results , boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

            Object left = null;
            Object right = null;
    

try {
        
        if (((OracleDataFile)this.getOriginalObject()).hasSourceToken() == true) {
            left = ((OracleDataFile)this.getOriginalObject()).getSourceToken();
            logger.debug("left=" + left);
        }
        if (((OracleDataFile) obj.getOriginalObject()).hasSourceToken() == true) {
            right = ((OracleDataFile) obj.getOriginalObject()).getSourceToken();
            logger.debug("right=" + right);
        }
        if(left !=null || right !=null ) {
            if(left==null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(null, right));
            } else if (right ==null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, null));

            } else if (!left.equals(right))
            {
            logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDataFileCompare - Diff = sourceToken");
            results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, right));
            }
        }
    }
    catch(Exception e) {
        logger.error(e.toString(), e);
    }
    return;


}

/**
 * Each top-level call gets a fresh visited map. Only the nested compares started from within it
 * share that map.
 */
public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) 
{
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
{

        // The interface names are read outside the try and serve only the debug line. A null
        // original object on either side fails before any comparison starts.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();    
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
            
        }
        catch(Exception e) {
            logger.error(e.toString(), e);
        }

        // The lookup is keyed by the two comparators. Since their equals and hashCode come from
        // GUIDs, a pair of different wrappers around the same two GUIDs counts as already
        // compared.
        if(refMap.get(this, o) != null) //refMap holds the instance pairs already compared; this stops endless loops on circular references (parent and child referring to each other)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The returned result carries the two objects and no entries added here, so revisiting
            // a pair adds no differences to the caller's tree.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); //don't need to compare further. 
        }
        
        // getAllAttributes is called on both objects before any attribute is read. Its return
        // value is not used here.
        thisOriginalObject.getAllAttributes(); 
        thatOriginalObject.getAllAttributes();
        

     	// This results object is the value stored in refMap and the one every compareAttribute_
     	// method adds to. A nested compare that reaches the same pair again gets a fresh empty
     	// result, not this one.
     	ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());            
        refMap.put(this,o,results); //must add this and o to refMap before comparing the details of this and o below to avoid the circular loop
		

	
        OracleDataFileCompare obj = null;
        // If o is not a comparator of this class, the pair stays in refMap and the result is
        // returned with no attributes compared.
        try {
            obj = (OracleDataFileCompare)o;
    	}
        catch(Exception ex) {
            return results;
        }
    

// Each attribute method catches its own exceptions, so a failure on one attribute does not stop
// the ones after it. Entries are added in this call order.
compareAttribute_name(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_size(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_tableSpace(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_orgEntity(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_oslcChangeRegistrationTime(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_oslcRegistrationTime(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_serviceInstances(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_XA(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_XD(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_addressScope(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_adminState(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_bidiFlag(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_bidiFormat(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_cmdbSource(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_createdBy(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_description(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_hierarchyDomain(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_hierarchyType(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_label(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_lastModifiedBy(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_lastModifiedTime(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_lastStoredTime(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_locationTag(obj, results,  includeDynamic, includeDeep, refMap);
compareAttribute_sourceToken(obj, results,  includeDynamic, includeDeep, refMap);

        // The caller receives every difference found; an object pair with no differences yields a
        // result with no nested entries.
        return results;
    
}//end of all attribute compare

    /**
     * Returns true at the first attribute found set, checking them in the same order compareObject
     * compares them. Size, the two oslc times, adminState, bidiFlag and lastStoredTime count as
     * set on their presence flag alone. The other single values also need a non-null getter,
     * serviceInstances needs a non-empty array, createdBy and lastModifiedBy are judged by the
     * getter only, and lastModifiedTime is not checked. includeDynamic and includeDeep are not
     * read.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        // This cast runs before the try. An original object that is not an OracleDataFile
        // therefore makes the method throw instead of returning false.
        logger.trace("hasNotNullAttr() - this original object: " + ((OracleDataFile)this.getOriginalObject()));
        try {
            
            //name
            if(((OracleDataFile)this.getOriginalObject()).hasName()) {
                    
                    logger.trace("name=" + ((OracleDataFile)this.getOriginalObject()).getName());
                    if(((OracleDataFile)this.getOriginalObject()).getName() != null) {
                        foundNotNullAttr = true;
                        logger.trace("name is not null");
                        return foundNotNullAttr;    
                    }            
            }
         
            //size
            if(((OracleDataFile)this.getOriginalObject()).hasSize()) {
                    
                    logger.trace("size=" + ((OracleDataFile)this.getOriginalObject()).getSize());
                        // A size present under hasSize counts as set whatever its value, so a size
                        // of 0 still returns true.
                        foundNotNullAttr = true;
                        logger.trace("size is not null");
                        return foundNotNullAttr;    
            }
         
            //tableSpace
            if(((OracleDataFile)this.getOriginalObject()).hasTableSpace()) {
                        logger.trace("tableSpace=" + ((OracleDataFile)this.getOriginalObject()).getTableSpace());
                        // A tableSpace flagged as present but returning null is not counted, and
                        // the scan moves on to orgEntity.
                        if(((OracleDataFile)this.getOriginalObject()).getTableSpace() != null) {
                            foundNotNullAttr = true;
                            logger.trace("tableSpace is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //orgEntity
            if(((OracleDataFile)this.getOriginalObject()).hasOrgEntity()) {
                        logger.trace("orgEntity=" + ((OracleDataFile)this.getOriginalObject()).getOrgEntity());
                        if(((OracleDataFile)this.getOriginalObject()).getOrgEntity() != null) {
                            foundNotNullAttr = true;
                            logger.trace("orgEntity is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //oslcChangeRegistrationTime
            if(((OracleDataFile)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
                    
                    logger.trace("oslcChangeRegistrationTime=" + ((OracleDataFile)this.getOriginalObject()).getOslcChangeRegistrationTime());
                        foundNotNullAttr = true;
                        logger.trace("oslcChangeRegistrationTime is not null");
                        return foundNotNullAttr;    
            }
         
            //oslcRegistrationTime
            if(((OracleDataFile)this.getOriginalObject()).hasOslcRegistrationTime()) {
                    
                    logger.trace("oslcRegistrationTime=" + ((OracleDataFile)this.getOriginalObject()).getOslcRegistrationTime());
                        foundNotNullAttr = true;
                        logger.trace("oslcRegistrationTime is not null");
                        return foundNotNullAttr;    
            }
         
            //serviceInstances
            if(((OracleDataFile)this.getOriginalObject()).hasServiceInstances()) {
                    
            logger.trace("serviceInstances=" + ((OracleDataFile)this.getOriginalObject()).getServiceInstances());
            
            // The length is logged only when the array is not null. A null array logs "null"
            // instead of failing.
            logger.trace("serviceInstances array length=" + (((OracleDataFile)this.getOriginalObject()).getServiceInstances() == null ? null : ((OracleDataFile)this.getOriginalObject()).getServiceInstances().length));
                
                    // An array that is flagged as present but empty counts as unset, matching how
                    // compareAttribute_serviceInstances treats empty arrays.
                    if(((OracleDataFile)this.getOriginalObject()).getServiceInstances() != null && ((OracleDataFile)this.getOriginalObject()).getServiceInstances().length != 0) {
                        foundNotNullAttr = true;
                        logger.trace("serviceInstances is not null");
                        return foundNotNullAttr;    
                    }            
            }
         
            //XA
            if(((OracleDataFile)this.getOriginalObject()).hasXA()) {
                        logger.trace("XA=" + ((OracleDataFile)this.getOriginalObject()).getXA());
                        if(((OracleDataFile)this.getOriginalObject()).getXA() != null) {
                            foundNotNullAttr = true;
                            logger.trace("XA is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //XD
            if(((OracleDataFile)this.getOriginalObject()).hasXD()) {
                        logger.trace("XD=" + ((OracleDataFile)this.getOriginalObject()).getXD());
                        if(((OracleDataFile)this.getOriginalObject()).getXD() != null) {
                            foundNotNullAttr = true;
                            logger.trace("XD is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //addressScope
            if(((OracleDataFile)this.getOriginalObject()).hasAddressScope()) {
                        logger.trace("addressScope=" + ((OracleDataFile)this.getOriginalObject()).getAddressScope());
                        if(((OracleDataFile)this.getOriginalObject()).getAddressScope() != null) {
                            foundNotNullAttr = true;
                            logger.trace("addressScope is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //adminState
            if(((OracleDataFile)this.getOriginalObject()).hasAdminState()) {
                    
                    logger.trace("adminState=" + ((OracleDataFile)this.getOriginalObject()).getAdminState());
                        foundNotNullAttr = true;
                        logger.trace("adminState is not null");
                        return foundNotNullAttr;    
            }
         
            //bidiFlag
            if(((OracleDataFile)this.getOriginalObject()).hasBidiFlag()) {
                    
                    logger.trace("bidiFlag=" + ((OracleDataFile)this.getOriginalObject()).getBidiFlag());
                        foundNotNullAttr = true;
                        logger.trace("bidiFlag is not null");
                        return foundNotNullAttr;    
            }
         
            //bidiFormat
            if(((OracleDataFile)this.getOriginalObject()).hasBidiFormat()) {
                        logger.trace("bidiFormat=" + ((OracleDataFile)this.getOriginalObject()).getBidiFormat());
                        if(((OracleDataFile)this.getOriginalObject()).getBidiFormat() != null) {
                            foundNotNullAttr = true;
                            logger.trace("bidiFormat is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //cmdbSource
            if(((OracleDataFile)this.getOriginalObject()).hasCmdbSource()) {
                        logger.trace("cmdbSource=" + ((OracleDataFile)this.getOriginalObject()).getCmdbSource());
                        if(((OracleDataFile)this.getOriginalObject()).getCmdbSource() != null) {
                            foundNotNullAttr = true;
                            logger.trace("cmdbSource is not null");
                            return foundNotNullAttr;    
                        }                            
            }
            
            //createdBy
                    logger.trace("createdBy=" + ((OracleDataFile)this.getOriginalObject()).getCreatedBy());
                    // createdBy has no presence flag, so any non-null creator makes the object
                    // count as having a set attribute.
                    if(((OracleDataFile)this.getOriginalObject()).getCreatedBy() != null) {
                        foundNotNullAttr = true;
                        logger.trace("createdBy is not null");
                        return foundNotNullAttr;    
                    }            
         
            //description
            if(((OracleDataFile)this.getOriginalObject()).hasDescription()) {
                        logger.trace("description=" + ((OracleDataFile)this.getOriginalObject()).getDescription());
                        if(((OracleDataFile)this.getOriginalObject()).getDescription() != null) {
                            foundNotNullAttr = true;
                            logger.trace("description is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //hierarchyDomain
            if(((OracleDataFile)this.getOriginalObject()).hasHierarchyDomain()) {
                        logger.trace("hierarchyDomain=" + ((OracleDataFile)this.getOriginalObject()).getHierarchyDomain());
                        if(((OracleDataFile)this.getOriginalObject()).getHierarchyDomain() != null) {
                            foundNotNullAttr = true;
                            logger.trace("hierarchyDomain is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //hierarchyType
            if(((OracleDataFile)this.getOriginalObject()).hasHierarchyType()) {
                        logger.trace("hierarchyType=" + ((OracleDataFile)this.getOriginalObject()).getHierarchyType());
                        if(((OracleDataFile)this.getOriginalObject()).getHierarchyType() != null) {
                            foundNotNullAttr = true;
                            logger.trace("hierarchyType is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //label
            if(((OracleDataFile)this.getOriginalObject()).hasLabel()) {
                        logger.trace("label=" + ((OracleDataFile)this.getOriginalObject()).getLabel());
                        if(((OracleDataFile)this.getOriginalObject()).getLabel() != null) {
                            foundNotNullAttr = true;
                            logger.trace("label is not null");
                            return foundNotNullAttr;    
                        }                            
            }
            
            //lastModifiedBy
                    logger.trace("lastModifiedBy=" + ((OracleDataFile)this.getOriginalObject()).getLastModifiedBy());
                    // lastModifiedBy is likewise checked without a flag. A non-null value returns
                    // true before lastStoredTime is looked at.
                    if(((OracleDataFile)this.getOriginalObject()).getLastModifiedBy() != null) {
                        foundNotNullAttr = true;
                        logger.trace("lastModifiedBy is not null");
                        return foundNotNullAttr;    
                    }            
            
            //lastStoredTime
            if(((OracleDataFile)this.getOriginalObject()).hasLastStoredTime()) {
                    
                    logger.trace("lastStoredTime=" + ((OracleDataFile)this.getOriginalObject()).getLastStoredTime());
                        foundNotNullAttr = true;
                        logger.trace("lastStoredTime is not null");
                        return foundNotNullAttr;    
            }
         
            //locationTag
            if(((OracleDataFile)this.getOriginalObject()).hasLocationTag()) {
                        logger.trace("locationTag=" + ((OracleDataFile)this.getOriginalObject()).getLocationTag());
                        if(((OracleDataFile)this.getOriginalObject()).getLocationTag() != null) {
                            foundNotNullAttr = true;
                            logger.trace("locationTag is not null");
                            return foundNotNullAttr;    
                        }                            
            }
         
            //sourceToken
            if(((OracleDataFile)this.getOriginalObject()).hasSourceToken()) {
                        logger.trace("sourceToken=" + ((OracleDataFile)this.getOriginalObject()).getSourceToken());
                        if(((OracleDataFile)this.getOriginalObject()).getSourceToken() != null) {
                            foundNotNullAttr = true;
                            logger.trace("sourceToken is not null");
                            return foundNotNullAttr;    
                        }                            
            }
	}catch(Exception ex) {
            // Every true result returns before this point, so a caught exception makes the method
            // return false, even if a later attribute would have been set.
            logger.error(ex.toString(), ex);
        }

        // False means no checked attribute was set. The class-type checks in the compare methods
        // then leave the pair unrecorded.
        return foundNotNullAttr;

    }//end of hasNotNullAttr   

}
