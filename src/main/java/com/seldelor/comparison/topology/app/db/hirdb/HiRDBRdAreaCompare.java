/*
 * Compares two HiRDBRdArea model objects attribute by attribute and builds a tree of
 * ObjectCompareResults, with an entry for each attribute that differs. compareObject is the entry
 * point: it registers the pair in a shared TwoDimensionalMap, then calls one compareAttribute_
 * method per attribute in a fixed order, each adding its own entry to the same results object.
 * Nested objects (fileSystemArea, orgEntity) and arrays (globalBuffers, tables, serviceInstances)
 * are handled by compare objects created by class name and driven through their own compareObject,
 * similarObject and hasNotNullAttr, with the same map passed down. similarObject decides which
 * array elements are paired, and equality and hashing go by the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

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
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBGlobalBuffer;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBTable;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance wraps one HiRDBRdArea, and a comparison is always directional: the instance on
 * which compareObject is called is the left side and the argument is the right side, so left-only
 * and right-only entries in the results follow that order. Other compare classes create instances
 * of this class by name and then call setOriginalObject, so both the public no-argument
 * constructor and the setter are part of how this class is used.
 */
public class HiRDBRdAreaCompare extends ICompare {


   /**
    * A single static logger is shared by every instance. Debug and trace calls are made freely,
    * and the string concatenation for them is evaluated even when those levels are off.
    */
   private static Logger logger=LogFactory.getLogger(HiRDBRdAreaCompare.class);
   /**
    * Stays null after the no-argument constructor until setOriginalObject runs. Most methods cast
    * it and catch the resulting exceptions, but compareObject reads it before any try block, so it
    * must be set before a comparison starts.
    */
   private HiRDBRdArea  originalObject=null;

   /**
    * Direct construction with the area to compare. The compare objects for unmatched array
    * elements elsewhere in this class are built the same way, from the element itself.
    */
   public HiRDBRdAreaCompare(HiRDBRdArea originalObject){
       super();
       this.originalObject=originalObject;
   }

   /**
    * Needed for reflective creation through Class.forName(...).newInstance(), which requires a
    * public no-argument constructor. An instance built this way has no area until
    * setOriginalObject is called, so callers must set it before use.
    */
   public HiRDBRdAreaCompare(){
   }
   
   /**
    * The cast throws ClassCastException if mo is not a HiRDBRdArea, and nothing here catches it,
    * so the exception reaches the caller. The reflective creation paths in this class rely on the
    * compare class chosen by name matching the object's type, which keeps this cast valid.
    */
   public void setOriginalObject(ModelObject mo){
       this.originalObject=(HiRDBRdArea)mo;
   }

   public ModelObject getOriginalObject(){
       return this.originalObject;
   }

   /**
    * Two compare objects are equal when their wrapped objects have equal GUIDs, whatever their
    * compare class. A partner that is not an ICompare fails the cast, and a missing object or GUID
    * causes a NullPointerException. Both are caught and give false rather than an exception.
    */
   public boolean equals(Object o){
       try{
           ICompare that_obj=(ICompare)o;
           ModelObject this_orig=this.getOriginalObject();
           ModelObject that_orig=that_obj.getOriginalObject();
           // Example: a wrapper of this class holding an area with GUID G and any other ICompare
           // holding any model object with GUID G compare as equal, because only the GUIDs are
           // consulted.
           return (this_orig.getGuid().equals(that_orig.getGuid()));
       }catch(Exception ex){
           return false;
       }
   }

   /**
    * Hashes by the GUID so that equal instances under equals produce equal hash codes. This
    * matters because these wrappers are used as keys in refMap.
    */
   public int hashCode(){
       try{
           ModelObject this_orig=this.getOriginalObject();
           return (this_orig.getGuid().hashCode());
       }catch(Exception ex){
           // The fallback applies when there is no wrapped object or no GUID. equals returns false
           // in the same situation, so the two methods stay consistent.
           return super.hashCode();
       }
   }

   /**
    * Used in the debug messages written when nested compare objects are created, where it
    * identifies each side by GUID. The fallback keeps logging working for an instance that has no
    * object yet.
    */
   public String toString(){
       try{
          return getClass().getName() + " of guid:" +(this.getOriginalObject()).getGuid();
       }catch(Exception ex){
          return super.toString();
       }
   }


   /**
    * Decides whether two areas should be treated as the same logical area when array elements are
    * being paired. Both fileSystemArea and name must be present on both sides and must match.
    * Failing that, a matching managedSystemName on both sides is enough. Any failure along the way
    * counts as not similar.
    */
   public boolean similarObject(ICompare obj) {
        // A null partner is rejected before any cast, so the checks below can dereference obj
        // freely.
        if (obj==null){
            return false;
        }
        // The debug message needs both GUIDs. It runs in its own try block so that a missing
        // object or GUID is only logged and the similarity checks still go ahead.
        try{
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception e){
            logger.error(e.toString(),e);
        }
        // A single flag carries the result of the first group of checks. Once a check sets it, the
        // later checks in that group are skipped through the !notSimilar guards.
        boolean notSimilar=false;


        logger.debug("attribute name: fileSystemArea");
        // The first test delegates to HiRDBFileSystemAreaCompare.similarObject, so whether two
        // file system areas count as alike is decided by that class, not here.
        if (!notSimilar) {
            try{
                Object left=null;
                Object right=null;
                if ((((HiRDBRdArea)this.getOriginalObject()).hasFileSystemArea())){
                    left=( (HiRDBRdArea)this.getOriginalObject()).getFileSystemArea();
                    logger.debug("left="+left);
                }
                if ((((HiRDBRdArea)obj.getOriginalObject()).hasFileSystemArea())){
                    right=( (HiRDBRdArea)obj.getOriginalObject()).getFileSystemArea();
                    logger.debug("right="+right);
                }
                // If the attribute is missing on either side, including both, the pair fails this
                // test. An area without a file system area can therefore pass only through the
                // managedSystemName fallback further down.
                if ( (left==null) || (right==null)){
                    notSimilar=true;
                }
                else {
                    // Each file system area gets a fresh compare wrapper, with the left area's
                    // object as receiver and the right one's as argument, following the same
                    // left/right direction as the outer call.
                    if (!(new HiRDBFileSystemAreaCompare(( (HiRDBRdArea)this.getOriginalObject()).getFileSystemArea()).similarObject(new HiRDBFileSystemAreaCompare(( (HiRDBRdArea)obj.getOriginalObject()).getFileSystemArea())))){
                        notSimilar=true;
                    }
                }

            }catch(Exception e){
                logger.error(e.toString(),e);
                // A cast failure, for example when the partner does not wrap a HiRDBRdArea, or any
                // other exception makes the pair not similar instead of propagating.
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        logger.debug("attribute name: name");
        // The name test runs only if the file system areas matched. Both names must be present,
        // and they must be equal under equals, so a name set on only one side fails the test.
        if (!notSimilar) {
            try{
                Object left=null;
                Object right=null;
                if ((((HiRDBRdArea)this.getOriginalObject()).hasName())){
                    left=( (HiRDBRdArea)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                if ((((HiRDBRdArea)obj.getOriginalObject()).hasName())){
                    right=( (HiRDBRdArea)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                if ( (left==null) || (right==null)){
                    notSimilar=true;
                }
                else {
                    // Plain equals on the name values, so the comparison is exact. Two names that
                    // differ only in letter case fail the test.
                    if (!(left.equals(right))){
                        notSimilar=true;
                    }
                }

            }catch(Exception e){
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // Passing both tests is enough. The managedSystemName fallback below is not consulted for
        // such pairs.
        if (!notSimilar) {return true;}

        // Second chance: the flag is reset, and the pair is judged only by managedSystemName. This
        // lets two areas whose file system area or name differ still be paired when they report
        // the same managedSystemName.
        notSimilar=false;
        logger.debug("attribute name: managedSystemName");
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasManagedSystemName())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getManagedSystemName();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasManagedSystemName())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getManagedSystemName();
                logger.debug("right="+right);
            }
            // As in the first group, a value missing on either side fails the test. With both
            // absent, the method ends up returning false.
            if ( (left==null) || (right==null)){
                notSimilar=true;
            }
            else {
                if (!(left.equals(right))){
                    notSimilar=true;
                }
            }

        }catch(Exception e){
            logger.error(e.toString(),e);
            notSimilar = true;
        }
        logger.debug("notSimilar="+notSimilar);
        // Example: left and right both report managedSystemName M while their names differ. The
        // first group set notSimilar, this test leaves it false, and the method returns true here.
        // If the values differ, the flag is reset and control falls through to the false below.
        if (notSimilar){notSimilar=false;}else{return true;}

        return false;
    }


    /*******************************************************
     *
     * Compare a single attribute
     *
     ******************************************************/
    void compareAttribute_ID(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // Records a difference in the ID attribute. A side that reports no value contributes null,
        // and the entry is a PrimitiveCompareResults holding the left and right values. The
        // remaining parameters are unused here and are kept so that every compareAttribute_ method
        // has the same signature.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasID())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getID();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasID())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getID();
                logger.debug("right="+right);
            }
            // Four outcomes: both sides absent gives no entry; only the right gives (null, right);
            // only the left gives (left, null); both present gives an entry only when equals is
            // false. Example: left absent and right R gives the entry (null, R).
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("ID", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("ID", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = ID");
                    results.addNestedResults("ID", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            // Any exception is logged and swallowed, so a failure on this one attribute leaves the
            // results without an ID entry and the remaining attribute comparisons still run.
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_fileSystemArea(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // Compares the nested file system area. A one-sided value becomes an ObjectCompareResults
        // with null on the missing side. When both sides are set and are not the same object, the
        // two are compared in depth through a compare class chosen from their actual model
        // interfaces.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasFileSystemArea())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getFileSystemArea();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasFileSystemArea())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getFileSystemArea();
                logger.debug("right="+right);
            }
            // Only the presence of the nested object is recorded in these two branches. None of
            // its attributes are compared when the other side has nothing to compare against.
            if ((left==null) && (right!=null)){
                // this is null but the other object is not null
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = fileSystemArea");
                results.addNestedResults("fileSystemArea", new ObjectCompareResults(null, right));
            }else if ((left!=null) && (right==null)){
                // this is not null but the other object is null
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = fileSystemArea");
                results.addNestedResults("fileSystemArea", new ObjectCompareResults(left, null));
            }else if ( ((left!=null ) || (right!=null)) &&
                       (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ))
            {
                //both sides contain non-null and they are not the same object
                Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
                // Both interfaces are resolved from the objects themselves, not from the declared
                // attribute type, so a subtype on either side leads to a subtype-aware comparison
                // through the case number computed next.
                Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
                // The call receives both actual interfaces and the base interface name for this
                // attribute. It returns a map whose key is a case number, handled by the switch
                // below, and whose value is the name of the compare class to instantiate for both
                // sides.
                Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBFileSystemArea");
                Set keys=compareClassInfo.keySet();
                Iterator iter=keys.iterator();
                // Only the first key produced by the iterator is used; any further entries in the
                // map are ignored. An empty map makes next() throw, which the outer catch turns
                // into a logged error with no fileSystemArea entry.
                Integer compareCase=(Integer)iter.next();
                String compareClassName=(String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
                // The compare class is instantiated by name through its no-argument constructor
                // and only then given its object. Calling compareObject before setOriginalObject
                // would leave the wrapper empty.
                ICompare compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute fileSystemArea");
                // The same refMap is passed down, so a pair of objects already reached earlier in
                // the traversal is answered from the map instead of being compared again.
                ObjectCompareResults r=(compareLeft).compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // only add the attribute compare results if it is not empty
                if (!r.isEmpty()){
                    // A non-empty nested result is attached under the attribute name. An empty one
                    // is not attached directly; it goes through the class-type checks below,
                    // because equal attribute values alone do not show that the two objects are of
                    // the same type.
                    results.addNestedResults("fileSystemArea", r);
                }
                else{
                    // compareObject returns empty results.  This means both sides have all attributes
                    // with the same value.  However, the object class type may differ.  Need to check
                    // the subclass attributes as well.
                    boolean diff=false;
                    String leftCompareClassName=null;
                    String rightCompareClassName=null;
                    // Reached only when the nested comparison found no attribute differences. The
                    // case number decides whether a type difference still has to be reported,
                    // which happens only when the more specific side carries attributes of its
                    // own.
                    switch (compareCase.intValue()) {
                        case 1 :
                        {
                            //same object class type
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            // Same interface on both sides and no attribute differences, so
                            // nothing is recorded for fileSystemArea.
                            break;
                        }
                        case 2 :
                        {
                            // left is a super class of right
                            // check right object has any non null attribute
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The right side's own compare class is used, so hasNotNullAttr also
                            // covers attributes that only the right's interface defines. Any set
                            // attribute marks the pair as differing in type.
                            rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                // The empty nested result gains an "Object Class Type" entry
                                // holding the two interface names and is then attached. Example:
                                // left is the base interface and right a subinterface with one
                                // attribute set; the entry shows the base name on the left and the
                                // subinterface name on the right.
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fileSystemArea", r);
                            } else{
                                // no subclass attributes on right side is found
                                // check if left object is a super class of right object's superclass
                                Class sClass=rightActualClass;
  				logger.trace("sClass name: " + sClass.getName());
                                // The walk starts at the right side's interface and moves through
                                // its super-interfaces towards the left side's interface, which
                                // acts as the root. It looks for an intermediate interface whose
                                // compare class finds a set attribute on the right object.
                                Class rootCls=Class.forName(leftActualClass.getName());
                                boolean keepSearching=true;
                                while (keepSearching){
                                    // Each pass of the outer loop reads the interfaces declared
                                    // directly on sClass. sClass is reassigned inside the for
                                    // loop, so the next pass continues from the interface most
                                    // recently assigned.
                                    Class supers[]=sClass.getInterfaces();
                                    for ( int i=0; i<supers.length; i++){
                                        logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                        // A direct super-interface equal to the root means nothing
                                        // lies in between, so the walk stops with a warning and no
                                        // entry is recorded.
                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            keepSearching=false;
                                            break;
                                        }
                                        sClass=supers[i];
                                        // A super-interface that does not extend the root is
                                        // skipped. If it is the last one on this level, the walk
                                        // stops with a warning.
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==(supers.length-1)){
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                keepSearching=false;
                                            }
                                        }
                                        else
                                        {
                                            // A super-interface that extends the root gets its own
                                            // compare class, and hasNotNullAttr on the right
                                            // object is checked from that level's view.
                                            rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // Stops at the first level where a set attribute is found
                                        // and records the type difference in the same form as the
                                        // direct check above.
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("fileSystemArea", r);
                                            keepSearching=false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 3 :
                        {
                            // right is a super class of left
                            // check left object has any non null attribute
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Mirror of case 2 with the sides swapped: the left side's own compare
                            // class checks whether the left object carries any attribute, and the
                            // walk afterwards starts from the left interface towards the right
                            // one.
                            leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fileSystemArea", r);
                            } else{
                                // no subclass attributes on left side is found
                                // check if right object is a super class of left object's superclass
                                Class sClass=leftActualClass;
  				logger.trace("sClass name: " + sClass.getName());
                                // The right side's interface is the root here. The walk and its
                                // stopping rules match those of case 2, with left and right
                                // exchanged.
                                Class rootCls=Class.forName(rightActualClass.getName());
                                boolean keepSearching=true;
                                while (keepSearching){
                                    Class supers[]=sClass.getInterfaces();
                                    for ( int i=0; i<supers.length; i++){
                                        logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            keepSearching=false;
                                            break;
                                        }
                                        sClass=supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==(supers.length-1)){
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                keepSearching=false;
                                            }
                                        }
                                        else
                                            {
                                            leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("fileSystemArea", r);
                                            keepSearching=false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 4 :
                        {
                            // sibling class type case
                            // check both objects for any non null attribute
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // For sibling interfaces, neither side's type contains the other, so
                            // each side is checked with its own compare class, left first. A set
                            // attribute on either side is enough to record the type difference.
                            leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("fileSystemArea", r);
                                // This break leaves the switch, skipping the right-side check and
                                // the warning below. The warning is reached only when neither side
                                // has any set attribute.
                                break;
                            }else{
                                rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("fileSystemArea", r);
                                    break;
                                }
                            }
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        }
                        // Case 5 only logs: a null object on either side is already handled by the
                        // first two branches of the if chain, and case 6 also only logs, so
                        // neither adds an entry.
                        case 5 :
                        {
                            // possible that this case be reached?  It should have been handled by
                            // the two earlier if statements.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        }
                        case 6 :
                        {
                            // class type relation not supported
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        }
                    }
                }
            }
        }catch(Exception e){
            // Entries attached before the exception stay in results. A failure part-way through
            // the subclass checks can therefore leave the nested result already attached or not,
            // depending on where it occurred.
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_globalBuffers(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // The start time is used only for the duration logged at the end of the method.
        long starttime=System.currentTimeMillis();
        // Collects element-level entries of three kinds: matched pairs with differences, left-only
        // elements and right-only elements. It is attached to results only if it ends up
        // non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray=null;
        Object[] rightArray=null;
        try{

            // Reading the arrays is kept in a separate try block. If it fails, the arrays stay
            // null and the second block treats them as empty, so that side then reports nothing as
            // missing.
            if ((((HiRDBRdArea)this.getOriginalObject()).hasGlobalBuffers())){
                leftArray=( (HiRDBRdArea)this.getOriginalObject()).getGlobalBuffers();
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasGlobalBuffers())){
                rightArray=( (HiRDBRdArea)obj.getOriginalObject()).getGlobalBuffers();
            }

        }catch(Exception e){
            logger.error(e.toString(),e);
        }
        try{

            ICompare compareLeft=null;
            ICompare compareRight=null;

            // Null and zero-length arrays are treated alike. Exactly one of the four branches
            // runs: both empty, both non-empty, only right non-empty, or only left non-empty.
            if (  ((leftArray == null || leftArray.length == 0) &&
                   (rightArray == null || rightArray.length == 0))){
                // both arrays are null or empty and nothing is compared
                // Do nothing
            }else if (   ((leftArray!=null && leftArray.length>0) &&
                          (rightArray!=null && rightArray.length>0)))
            {
                // both arrays have elements.
                // Each element of the left is checked against the elements of the right.
                // Two lists hold the left and the right elements; whenever a matching
                // element is found on the right, it is removed from both lists.
                // Left elements without a match are added as diff in the loop; the ones
                // remaining on the right list are added as diff after the loop.
                logger.debug("globalBuffers(com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);


                // Both lists are shrunk with remove while matching proceeds, so array2List must
                // return a modifiable list. The arrays themselves are not changed.
                List leftList=CompareUtil.array2List(leftArray);
                List rightList=CompareUtil.array2List(rightArray);
                // The loop runs from the end because the current element may be removed from
                // leftList. Removing index li shifts only later indices, which have already been
                // visited.
                for (int li=leftList.size()-1; li>=0; li--)
                {
                    boolean matchFound=false;
                    Object left=leftList.get(li);
                    Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri--){
                        Object right=rightList.get(ri);
                        // An element that isSameObject reports as identical to a right element is
                        // consumed together with it, and no entry is recorded for the pair.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound=true;
                            break;
                        }
                        logger.trace("(globalBufferssame object NOT found.");
                        Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);

                        // The compare class and case are chosen anew for each candidate pair,
                        // because elements of one array may have different actual interfaces.
                        Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBGlobalBuffer");
                        Set keys=compareClassInfo.keySet();
                        Iterator iter=keys.iterator();
                        Integer compareCase=(Integer)iter.next();
                        String compareClassName=(String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
                        // Both wrappers use the class chosen for this pair and are created by name
                        // before being given their elements. They are reassigned for each
                        // candidate, so after the loop they hold only the last pair tried.
                        compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(globalBuffers leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // Right elements that similarObject rejects are skipped, and the next
                        // candidate from the end of rightList is tried. A left element that finds
                        // no similar partner ends up as left-only.
                        if (!(compareLeft).similarObject(compareRight)){
                            continue;
                        }

                        logger.debug("****** calling compareObject for attribute globalBuffers");
                        // Only similar pairs are compared in depth, and the shared refMap carries
                        // the pairs already compared into the recursion.
                        ObjectCompareResults r=(compareLeft).compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // only add the attribute compare results if it is not empty
                        if (!r.isEmpty()){
                            // Matched pairs that differ go into the match part of arrayCmp,
                            // without a name per element.
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else{
                            // compareObject returns empty results.  This means both sides have all attributes
                            // with the same value.  However, the object class type may differ.  Need to check
                            // the subclass attributes as well.
                            boolean diff=false;
                            String leftCompareClassName=null;
                            String rightCompareClassName=null;
                            // Same subclass handling as for a single nested object, but every
                            // difference found is added to the match entries of arrayCmp instead
                            // of under an attribute name.
                            switch (compareCase.intValue()) {
                                case 1 :
                                {
                                    //same object class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                }
                                case 2 :
                                {
                                    // left is a super class of right
                                    // check right object has any non null attribute
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        // The pair counts as a type difference only because the
                                        // right element carries attributes of its own interface,
                                        // even though all common attributes were equal.
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else{
                                        // no subclass attributes on right side is found
                                        // check if left object is a super class of right object's superclass
                                        Class sClass=rightActualClass;
  					logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls=Class.forName(leftActualClass.getName());
                                        boolean keepSearching=true;
                                        while (keepSearching){
                                            Class supers[]=sClass.getInterfaces();
                                            for ( int i=0; i<supers.length; i++){
                                                logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    keepSearching=false;
                                                    break;
                                                }
                                                sClass=supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                        keepSearching=false;
                                                    }
                                                }
                                                else
                                                {
                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    keepSearching=false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 3 :
                                {
                                    // right is a super class of left
                                    // check left object has any non null attribute
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else{
                                        // no subclass attributes on left side is found
                                        // check if right object is a super class of left object's superclass
                                        Class sClass=leftActualClass;
  					logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls=Class.forName(rightActualClass.getName());
                                        boolean keepSearching=true;
                                        while (keepSearching){
                                            Class supers[]=sClass.getInterfaces();
                                            for ( int i=0; i<supers.length; i++){
                                                logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    keepSearching=false;
                                                    break;
                                                }
                                                sClass=supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                        keepSearching=false;
                                                    }
                                                }
                                                else
                                                    {
                                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    keepSearching=false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 4 :
                                {
                                    // sibling class type case
                                    // check both objects for any non null attribute
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        // Leaves the switch so that the sibling warning is written
                                        // only when neither element had any set attribute.
                                        break;
                                    }else{
                                        rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                    }
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                                case 5 :
                                {
                                    // possible that this case be reached?  It should have been handled by
                                    // the two earlier if statements.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                }
                                case 6 :
                                {
                                    // class type relation not supported
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                            }
                        }

                        // found the element on the right that is a similar object
                        // to the element on the left
                        // so these elements do not need to be checked anymore
                        // in addition, remove from the list such that the
                        // remaining list tells which objects should be added
                        // in different diff blocks
                        logger.debug("(globalBufferssimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // The similar pair is removed from both lists whether or not differences
                        // were found. Each left element is therefore paired with at most one right
                        // element, and each right element is used at most once.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound=true;
                        // The break ends the search for this left element after its first similar
                        // partner, scanning from the end of rightList. Example: two similar right
                        // elements mean the one at the higher index is paired and the other is
                        // reported as right-only.
                        break;
                    }
                    if (!matchFound) {
                        // The wrapper serves only to pass the element back out through
                        // getOriginalObject. The cast requires every left element to be a
                        // HiRDBGlobalBuffer, or a ClassCastException ends the comparison in the
                        // outer catch.
                        compareLeft=(ICompare)(new HiRDBGlobalBufferCompare((HiRDBGlobalBuffer)left));
                        logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = globalBuffers, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // the elements remaining on the right list found no matching
                // element on the left

                logger.debug("(globalBuffers) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // compare the remaining of the right with nulls
                for (int ri=rightList.size()-1; ri>=0; ri--){
                    // Whatever remains in rightList found no partner. Example: left {a1, a2},
                    // right {b1, b2}, a2 identical to b1, a1 similar to neither: a2 and b1 are
                    // consumed silently, a1 is reported left-only, and b2 is reported right-only
                    // here.
                    compareRight=(ICompare)(new HiRDBGlobalBufferCompare((HiRDBGlobalBuffer)(rightList.get(ri))));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = globalBuffers, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((leftArray == null || leftArray.length == 0) &&
                     (rightArray!=null && rightArray.length>0))
            {
                // the left array has no element
                // the right array has at least one element
                // they all should be added as diff on the right side
                for (int ri=0; ri<rightArray.length; ri++){
                    // With nothing on the left, every right element is reported as right-only in
                    // array order, with no matching attempted.
                    compareRight=(ICompare)(new HiRDBGlobalBufferCompare((HiRDBGlobalBuffer)(rightArray[ri])));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = globalBuffers, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((leftArray!=null && leftArray.length>0) &&
                     (rightArray == null || rightArray.length == 0))
            {
                // the right array has no element
                // the left array has at least one element
                // they all should be added as diff on the left side
                for (int li=0; li<leftArray.length; li++){
                    // With nothing on the right, every left element is reported as left-only in
                    // array order.
                    compareLeft=(ICompare)(new HiRDBGlobalBufferCompare((HiRDBGlobalBuffer)(leftArray[li])));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = globalBuffers, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }

        }catch(Exception e){
            // Entries added before an exception stay in arrayCmp and are still attached below, so
            // partial array results are possible.
            logger.error(e.toString(),e);
        }

        // add the array results only if they are not empty
        if (!arrayCmp.isEmpty()){
            // An empty arrayCmp is dropped, so identical or both-empty arrays leave no
            // globalBuffers key in results.
            results.addNestedResults("globalBuffers", arrayCmp);
        }
        long endtime=System.currentTimeMillis();
        logger.debug("array comparison for globalBuffers(com.seldelor.comparison.topology.app.db.hirdb.HiRDBGlobalBufferCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Compares the name attribute with the same four-way logic as the ID method: presence is
     * judged by the has-flag, and values by equals.
     */
    void compareAttribute_name(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasName())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasName())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }
            // Example: left "A", right "B" gives the entry ("A", "B"); left "A" with no right
            // value gives ("A", null); both "A" gives no entry.
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("name", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("name", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_pageSize(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // For this numeric attribute, presence comes only from the has-flags, and the getter
            // is called only on a side whose flag is set, so an unset value is never read as 0.
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasPageSize());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasPageSize());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("pageSize", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getPageSize())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("pageSize", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getPageSize()), null));
              }else {
                // Example: both flags set with sizes 4096 and 8192 gives the entry (4096, 8192) as
                // boxed Integers; equal sizes give no entry.
                if ((((HiRDBRdArea)this.getOriginalObject()).getPageSize()) != (((HiRDBRdArea)obj.getOriginalObject()).getPageSize())){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = pageSize");
                    results.addNestedResults("pageSize", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getPageSize()), Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getPageSize())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_segmentSize(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // Same flag-then-value logic as pageSize, applied to segmentSize, with the values
            // boxed as Integer in the entry.
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasSegmentSize());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasSegmentSize());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("segmentSize", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getSegmentSize())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("segmentSize", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getSegmentSize()), null));
              }else {
                if ((((HiRDBRdArea)this.getOriginalObject()).getSegmentSize()) != (((HiRDBRdArea)obj.getOriginalObject()).getSegmentSize())){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = segmentSize");
                    results.addNestedResults("segmentSize", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getSegmentSize()), Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getSegmentSize())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_shared(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // The shared value is boxed as Boolean. Example: left flagged true and right unflagged
            // gives the entry (true, null); both flagged with true and false gives (true, false).
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasShared());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasShared());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("shared", new PrimitiveCompareResults(null, Boolean.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getShared())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("shared", new PrimitiveCompareResults(Boolean.valueOf(((HiRDBRdArea)this.getOriginalObject()).getShared()), null));
              }else {
                if ((((HiRDBRdArea)this.getOriginalObject()).getShared()) != (((HiRDBRdArea)obj.getOriginalObject()).getShared())){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = shared");
                    results.addNestedResults("shared", new PrimitiveCompareResults(Boolean.valueOf(((HiRDBRdArea)this.getOriginalObject()).getShared()), Boolean.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getShared())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    /**
     * Compares the tables arrays with the same matching scheme as globalBuffers, using HiRDBTable
     * as the base interface and HiRDBTableCompare for unmatched elements.
     */
    void compareAttribute_tables(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        long starttime=System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray=null;
        Object[] rightArray=null;
        try{

            if ((((HiRDBRdArea)this.getOriginalObject()).hasTables())){
                leftArray=( (HiRDBRdArea)this.getOriginalObject()).getTables();
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasTables())){
                rightArray=( (HiRDBRdArea)obj.getOriginalObject()).getTables();
            }

        }catch(Exception e){
            logger.error(e.toString(),e);
        }
        try{

            ICompare compareLeft=null;
            ICompare compareRight=null;

            // As with the other arrays, null and empty count the same, so an area with no tables
            // and one with a zero-length tables array produce no entry.
            if (  ((leftArray == null || leftArray.length == 0) &&
                   (rightArray == null || rightArray.length == 0))){
                // both arrays are null or empty and nothing is compared
                // Do nothing
            }else if (   ((leftArray!=null && leftArray.length>0) &&
                          (rightArray!=null && rightArray.length>0)))
            {
                // both arrays have elements.
                // Each element of the left is checked against the elements of the right.
                // Two lists hold the left and the right elements; whenever a matching
                // element is found on the right, it is removed from both lists.
                // Left elements without a match are added as diff in the loop; the ones
                // remaining on the right list are added as diff after the loop.
                logger.debug("tables(com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);


                List leftList=CompareUtil.array2List(leftArray);
                List rightList=CompareUtil.array2List(rightArray);
                // Backward iteration keeps indices valid while matched left elements are removed.
                // Unmatched ones stay in leftList but are reported immediately inside the loop.
                for (int li=leftList.size()-1; li>=0; li--)
                {
                    boolean matchFound=false;
                    Object left=leftList.get(li);
                    Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri--){
                        Object right=rightList.get(ri);
                        // An identity match consumes both elements without adding anything, so
                        // identical tables do not appear in the results at all.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound=true;
                            break;
                        }
                        logger.trace("(tablessame object NOT found.");
                        Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);

                        // The base interface passed here is HiRDBTable, which the case computation
                        // uses as the reference type.
                        Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBTable");
                        Set keys=compareClassInfo.keySet();
                        Iterator iter=keys.iterator();
                        Integer compareCase=(Integer)iter.next();
                        String compareClassName=(String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
                        compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(tables leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // Elements that similarObject on the chosen table compare class rejects
                        // are left for later left elements to claim, or are reported as right-only
                        // at the end.
                        if (!(compareLeft).similarObject(compareRight)){
                            continue;
                        }

                        logger.debug("****** calling compareObject for attribute tables");
                        // A deep comparison of two similar tables. Its result is recorded only if
                        // non-empty or if the subclass checks below find a type difference.
                        ObjectCompareResults r=(compareLeft).compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // only add the attribute compare results if it is not empty
                        if (!r.isEmpty()){
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else{
                            // compareObject returns empty results.  This means both sides have all attributes
                            // with the same value.  However, the object class type may differ.  Need to check
                            // the subclass attributes as well.
                            boolean diff=false;
                            String leftCompareClassName=null;
                            String rightCompareClassName=null;
                            switch (compareCase.intValue()) {
                                case 1 :
                                {
                                    //same object class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                }
                                case 2 :
                                {
                                    // left is a super class of right
                                    // check right object has any non null attribute
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else{
                                        // no subclass attributes on right side is found
                                        // check if left object is a super class of right object's superclass
                                        Class sClass=rightActualClass;
  					logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls=Class.forName(leftActualClass.getName());
                                        boolean keepSearching=true;
                                        while (keepSearching){
                                            Class supers[]=sClass.getInterfaces();
                                            for ( int i=0; i<supers.length; i++){
                                                logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    keepSearching=false;
                                                    break;
                                                }
                                                sClass=supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                        keepSearching=false;
                                                    }
                                                }
                                                else
                                                {
                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    keepSearching=false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 3 :
                                {
                                    // right is a super class of left
                                    // check left object has any non null attribute
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else{
                                        // no subclass attributes on left side is found
                                        // check if right object is a super class of left object's superclass
                                        Class sClass=leftActualClass;
  					logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls=Class.forName(rightActualClass.getName());
                                        boolean keepSearching=true;
                                        while (keepSearching){
                                            Class supers[]=sClass.getInterfaces();
                                            for ( int i=0; i<supers.length; i++){
                                                logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    keepSearching=false;
                                                    break;
                                                }
                                                sClass=supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                        keepSearching=false;
                                                    }
                                                }
                                                else
                                                    {
                                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    keepSearching=false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 4 :
                                {
                                    // sibling class type case
                                    // check both objects for any non null attribute
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }else{
                                        rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                    }
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                                case 5 :
                                {
                                    // possible that this case be reached?  It should have been handled by
                                    // the two earlier if statements.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                }
                                case 6 :
                                {
                                    // class type relation not supported
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                            }
                        }

                        // found the element on the right that is a similar object
                        // to the element on the left
                        // so these elements do not need to be checked anymore
                        // in addition, remove from the list such that the
                        // remaining list tells which objects should be added
                        // in different diff blocks
                        logger.debug("(tablessimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        // Removing the pair here means later left elements cannot claim the same
                        // right table, and what remains in rightList afterwards is exactly the
                        // unmatched right tables.
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound=true;
                        break;
                    }
                    if (!matchFound) {
                        // The cast requires each left element to be a HiRDBTable. The wrapper
                        // serves only to pass the element back through getOriginalObject.
                        compareLeft=(ICompare)(new HiRDBTableCompare((HiRDBTable)left));
                        logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = tables, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // the elements remaining on the right list found no matching
                // element on the left

                logger.debug("(tables) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // compare the remaining of the right with nulls
                for (int ri=rightList.size()-1; ri>=0; ri--){
                    // Every right table that was never paired or identity-matched is recorded as
                    // right-only, taken from the end of the list.
                    compareRight=(ICompare)(new HiRDBTableCompare((HiRDBTable)(rightList.get(ri))));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = tables, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((leftArray == null || leftArray.length == 0) &&
                     (rightArray!=null && rightArray.length>0))
            {
                // the left array has no element
                // the right array has at least one element
                // they all should be added as diff on the right side
                for (int ri=0; ri<rightArray.length; ri++){
                    // No left tables means every right table is right-only, and no compare objects
                    // beyond the wrapper are created.
                    compareRight=(ICompare)(new HiRDBTableCompare((HiRDBTable)(rightArray[ri])));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = tables, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((leftArray!=null && leftArray.length>0) &&
                     (rightArray == null || rightArray.length == 0))
            {
                // the right array has no element
                // the left array has at least one element
                // they all should be added as diff on the left side
                for (int li=0; li<leftArray.length; li++){
                    // No right tables means every left table is left-only.
                    compareLeft=(ICompare)(new HiRDBTableCompare((HiRDBTable)(leftArray[li])));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = tables, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(),e);
        }

        // add the array results only if they are not empty
        if (!arrayCmp.isEmpty()){
            // The key tables appears only when at least one table-level difference was collected.
            results.addNestedResults("tables", arrayCmp);
        }
        long endtime=System.currentTimeMillis();
        logger.debug("array comparison for tables(com.seldelor.comparison.topology.app.db.hirdb.HiRDBTableCompare) exec time: " + (endtime-starttime));
    }

    void compareAttribute_type(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // The type value is handled like pageSize: has-flags decide presence and values are
            // boxed as Integer. Example: both flagged with values 1 and 2 gives the entry (1, 2).
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasType());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasType());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("type", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getType())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getType()), null));
              }else {
                if ((((HiRDBRdArea)this.getOriginalObject()).getType()) != (((HiRDBRdArea)obj.getOriginalObject()).getType())){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = type");
                    results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getType()), Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getType())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_orgEntity(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // Compares the orgEntity reference in the same way as fileSystemArea: a one-sided value is
        // recorded as an ObjectCompareResults, and two different objects are compared in depth
        // through a compare class chosen by name.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasOrgEntity())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getOrgEntity();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasOrgEntity())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right="+right);
            }
            // A reference present on only one side is recorded without looking at its attributes.
            if ((left==null) && (right!=null)){
                // this is null but the other object is not null
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }else if ((left!=null) && (right==null)){
                // this is not null but the other object is null
                logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }else if ( ((left!=null ) || (right!=null)) &&
                       (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ))
            {
                //both sides contain non-null and they are not the same object
                Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
                // The base interface here is OrganizationalEntity. Compare classes for subtypes
                // are chosen from the actual interfaces of the two referenced objects.
                Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys=compareClassInfo.keySet();
                Iterator iter=keys.iterator();
                Integer compareCase=(Integer)iter.next();
                String compareClassName=(String)compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
                ICompare compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                compareRight.setOriginalObject((ModelObject)right);

                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute orgEntity");
                // The nested comparison shares refMap, so if this reference leads back to an
                // object pair already being compared, that pair is answered from the map.
                ObjectCompareResults r=(compareLeft).compareObject(compareRight, includeDynamic, includeDeep, refMap);

                // only add the attribute compare results if it is not empty
                if (!r.isEmpty()){
                    // Attribute differences of the referenced objects are attached under
                    // orgEntity. An empty result goes through the class-type checks below.
                    results.addNestedResults("orgEntity", r);
                }
                else{
                    // compareObject returns empty results.  This means both sides have all attributes
                    // with the same value.  However, the object class type may differ.  Need to check
                    // the subclass attributes as well.
                    boolean diff=false;
                    String leftCompareClassName=null;
                    String rightCompareClassName=null;
                    switch (compareCase.intValue()) {
                        case 1 :
                        {
                            //same object class type
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                        }
                        case 2 :
                        {
                            // left is a super class of right
                            // check right object has any non null attribute
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                // The type difference is reported under orgEntity by adding
                                // "Object Class Type" to the otherwise empty nested result.
                                results.addNestedResults("orgEntity", r);
                            } else{
                                // no subclass attributes on right side is found
                                // check if left object is a super class of right object's superclass
                                Class sClass=rightActualClass;
  				logger.trace("sClass name: " + sClass.getName());
                                Class rootCls=Class.forName(leftActualClass.getName());
                                boolean keepSearching=true;
                                while (keepSearching){
                                    Class supers[]=sClass.getInterfaces();
                                    for ( int i=0; i<supers.length; i++){
                                        logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            keepSearching=false;
                                            break;
                                        }
                                        sClass=supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==(supers.length-1)){
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                keepSearching=false;
                                            }
                                        }
                                        else
                                        {
                                            rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            keepSearching=false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 3 :
                        {
                            // right is a super class of left
                            // check left object has any non null attribute
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("orgEntity", r);
                            } else{
                                // no subclass attributes on left side is found
                                // check if right object is a super class of left object's superclass
                                Class sClass=leftActualClass;
  				logger.trace("sClass name: " + sClass.getName());
                                Class rootCls=Class.forName(rightActualClass.getName());
                                boolean keepSearching=true;
                                while (keepSearching){
                                    Class supers[]=sClass.getInterfaces();
                                    for ( int i=0; i<supers.length; i++){
                                        logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                        if (supers[i].getName().equals(rootCls.getName())){
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                            keepSearching=false;
                                            break;
                                        }
                                        sClass=supers[i];
                                        if (!rootCls.isAssignableFrom(sClass)) {
                                            if (i==(supers.length-1)){
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                keepSearching=false;
                                            }
                                        }
                                        else
                                            {
                                            leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            keepSearching=false;
                                            break;
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 4 :
                        {
                            // sibling class type case
                            // check both objects for any non null attribute
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                // Leaves the switch before the right-side check and the sibling
                                // warning, since one side with attributes is enough to report the
                                // type difference.
                                results.addNestedResults("orgEntity", r);
                                break;
                            }else{
                                rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                            }
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        }
                        case 5 :
                        {
                            // possible that this case be reached?  It should have been handled by
                            // the two earlier if statements.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        }
                        case 6 :
                        {
                            // class type relation not supported
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                        }
                    }
                }
            }
        }catch(Exception e){
            // A failure while resolving or instantiating compare classes is logged, and orgEntity
            // may then be missing from results even though the references differ.
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_oslcChangeRegistrationTime(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // Timestamp values are read only when flagged and are compared as numbers, then boxed
            // with Long.valueOf in the entry.
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasOslcChangeRegistrationTime());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasOslcChangeRegistrationTime());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBRdArea)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
              }else {
                // Example: both flagged with 1000 and 2000 gives the entry (1000, 2000); a value
                // flagged on one side only gives that value paired with null.
                if ((((HiRDBRdArea)this.getOriginalObject()).getOslcChangeRegistrationTime()) != (((HiRDBRdArea)obj.getOriginalObject()).getOslcChangeRegistrationTime())){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBRdArea)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_oslcRegistrationTime(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // Same handling as oslcChangeRegistrationTime, applied to oslcRegistrationTime.
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasOslcRegistrationTime());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasOslcRegistrationTime());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getOslcRegistrationTime())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBRdArea)this.getOriginalObject()).getOslcRegistrationTime()), null));
              }else {
                if ((((HiRDBRdArea)this.getOriginalObject()).getOslcRegistrationTime()) != (((HiRDBRdArea)obj.getOriginalObject()).getOslcRegistrationTime())){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBRdArea)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getOslcRegistrationTime())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_serviceInstances(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // Compares the serviceInstances arrays with the shared matching scheme, using
        // ServiceInstance as the base interface and ServiceInstanceCompare for unmatched elements.
        long starttime=System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray=null;
        Object[] rightArray=null;
        try{

            if ((((HiRDBRdArea)this.getOriginalObject()).hasServiceInstances())){
                leftArray=( (HiRDBRdArea)this.getOriginalObject()).getServiceInstances();
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasServiceInstances())){
                rightArray=( (HiRDBRdArea)obj.getOriginalObject()).getServiceInstances();
            }

        }catch(Exception e){
            logger.error(e.toString(),e);
        }
        try{

            ICompare compareLeft=null;
            ICompare compareRight=null;

            if (  ((leftArray == null || leftArray.length == 0) &&
                   (rightArray == null || rightArray.length == 0))){
                // both arrays are null or empty and nothing is compared
                // Do nothing
            }else if (   ((leftArray!=null && leftArray.length>0) &&
                          (rightArray!=null && rightArray.length>0)))
            {
                // both arrays have elements.
                // Each element of the left is checked against the elements of the right.
                // Two lists hold the left and the right elements; whenever a matching
                // element is found on the right, it is removed from both lists.
                // Left elements without a match are added as diff in the loop; the ones
                // remaining on the right list are added as diff after the loop.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);


                // Both lists are working copies that shrink as matches are found. Whatever is left
                // in rightList after the outer loop becomes right-only entries.
                List leftList=CompareUtil.array2List(leftArray);
                List rightList=CompareUtil.array2List(rightArray);
                for (int li=leftList.size()-1; li>=0; li--)
                {
                    boolean matchFound=false;
                    Object left=leftList.get(li);
                    Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri--){
                        Object right=rightList.get(ri);
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound=true;
                            break;
                        }
                        logger.trace("(serviceInstancessame object NOT found.");
                        Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);

                        // Compare classes are chosen relative to ServiceInstance, so subtypes of
                        // it are compared with their own compare classes where CompareUtil
                        // provides them.
                        Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                        Set keys=compareClassInfo.keySet();
                        Iterator iter=keys.iterator();
                        Integer compareCase=(Integer)iter.next();
                        String compareClassName=(String)compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName +"; case=" + compareCase);
                        compareLeft=(ICompare)(Class.forName(compareClassName)).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        compareRight=(ICompare)(Class.forName(compareClassName)).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                        // A service instance pairs only with a right element that the chosen
                        // compare class calls similar, and non-similar candidates are skipped.
                        if (!(compareLeft).similarObject(compareRight)){
                            continue;
                        }

                        logger.debug("****** calling compareObject for attribute serviceInstances");
                        ObjectCompareResults r=(compareLeft).compareObject(compareRight, includeDynamic, includeDeep, refMap);

                        // only add the attribute compare results if it is not empty
                        if (!r.isEmpty()){
                            arrayCmp.addNestedResultsMatch(r);
                        }
                        else{
                            // compareObject returns empty results.  This means both sides have all attributes
                            // with the same value.  However, the object class type may differ.  Need to check
                            // the subclass attributes as well.
                            boolean diff=false;
                            String leftCompareClassName=null;
                            String rightCompareClassName=null;
                            switch (compareCase.intValue()) {
                                case 1 :
                                {
                                    //same object class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                }
                                case 2 :
                                {
                                    // left is a super class of right
                                    // check right object has any non null attribute
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else{
                                        // no subclass attributes on right side is found
                                        // check if left object is a super class of right object's superclass
                                        Class sClass=rightActualClass;
  					logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls=Class.forName(leftActualClass.getName());
                                        boolean keepSearching=true;
                                        while (keepSearching){
                                            Class supers[]=sClass.getInterfaces();
                                            for ( int i=0; i<supers.length; i++){
                                                logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    keepSearching=false;
                                                    break;
                                                }
                                                sClass=supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                        keepSearching=false;
                                                    }
                                                }
                                                else
                                                {
                                                    rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);
                                                    diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    keepSearching=false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 3 :
                                {
                                    // right is a super class of left
                                    // check left object has any non null attribute
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else{
                                        // no subclass attributes on left side is found
                                        // check if right object is a super class of left object's superclass
                                        Class sClass=leftActualClass;
  					logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls=Class.forName(rightActualClass.getName());
                                        boolean keepSearching=true;
                                        while (keepSearching){
                                            Class supers[]=sClass.getInterfaces();
                                            for ( int i=0; i<supers.length; i++){
                                                logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())){
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    keepSearching=false;
                                                    break;
                                                }
                                                sClass=supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i==(supers.length-1)){
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()) ;
                                                        keepSearching=false;
                                                    }
                                                }
                                                else
                                                    {
                                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)left);
                                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    keepSearching=false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    break;
                                }
                                case 4 :
                                {
                                    // sibling class type case
                                    // check both objects for any non null attribute
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft=(ICompare)(Class.forName(leftCompareClassName)).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }else{
                                        rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight=(ICompare)(Class.forName(rightCompareClassName)).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                    }
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                                case 5 :
                                {
                                    // possible that this case be reached?  It should have been handled by
                                    // the two earlier if statements.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                }
                                case 6 :
                                {
                                    // class type relation not supported
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                            }
                        }

                        // found the element on the right that is a similar object
                        // to the element on the left
                        // so these elements do not need to be checked anymore
                        // in addition, remove from the list such that the
                        // remaining list tells which objects should be added
                        // in different diff blocks
                        logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                        logger.debug("removing left: " + left);
                        leftList.remove(left);
                        logger.debug("removing right: " + right);
                        rightList.remove(right);
                        matchFound=true;
                        break;
                    }
                    if (!matchFound) {
                        // Each unmatched left element must be a ServiceInstance for this cast, and
                        // it is reported as left-only.
                        compareLeft=(ICompare)(new ServiceInstanceCompare((ServiceInstance)left));
                        logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // the elements remaining on the right list found no matching
                // element on the left

                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                // compare the remaining of the right with nulls
                for (int ri=rightList.size()-1; ri>=0; ri--){
                    // Remaining right service instances are reported as right-only, from the end
                    // of the list.
                    compareRight=(ICompare)(new ServiceInstanceCompare((ServiceInstance)(rightList.get(ri))));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((leftArray == null || leftArray.length == 0) &&
                     (rightArray!=null && rightArray.length>0))
            {
                // the left array has no element
                // the right array has at least one element
                // they all should be added as diff on the right side
                for (int ri=0; ri<rightArray.length; ri++){
                    // Left side empty: all right service instances are right-only.
                    compareRight=(ICompare)(new ServiceInstanceCompare((ServiceInstance)(rightArray[ri])));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
            else if ((leftArray!=null && leftArray.length>0) &&
                     (rightArray == null || rightArray.length == 0))
            {
                // the right array has no element
                // the left array has at least one element
                // they all should be added as diff on the left side
                for (int li=0; li<leftArray.length; li++){
                    // Right side empty: all left service instances are left-only.
                    compareLeft=(ICompare)(new ServiceInstanceCompare((ServiceInstance)(leftArray[li])));
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            }

        }catch(Exception e){
            logger.error(e.toString(),e);
        }

        // add the array results only if they are not empty
        if (!arrayCmp.isEmpty()){
            // serviceInstances is added only when some element-level difference was collected.
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime=System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    }

    void compareAttribute_XA(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // Presence is judged by the has-flags. The raw values go into PrimitiveCompareResults
            // without boxing.
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasXA());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasXA());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("XA", new PrimitiveCompareResults(null, (((HiRDBRdArea)obj.getOriginalObject()).getXA())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("XA", new PrimitiveCompareResults((((HiRDBRdArea)this.getOriginalObject()).getXA()), null));
              }else {
                // Both values are turned into text with String.valueOf before comparing, so two
                // values whose text forms match count as equal and yield no entry.
                if (!String.valueOf(((HiRDBRdArea)this.getOriginalObject()).getXA()).equals(String.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getXA()))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = XA");
                    results.addNestedResults("XA", new PrimitiveCompareResults((((HiRDBRdArea)this.getOriginalObject()).getXA()), (((HiRDBRdArea)obj.getOriginalObject()).getXA())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_XD(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // Same flag check and String.valueOf text comparison as for XA.
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasXD());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasXD());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("XD", new PrimitiveCompareResults(null, (((HiRDBRdArea)obj.getOriginalObject()).getXD())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("XD", new PrimitiveCompareResults((((HiRDBRdArea)this.getOriginalObject()).getXD()), null));
              }else {
                if (!String.valueOf(((HiRDBRdArea)this.getOriginalObject()).getXD()).equals(String.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getXD()))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = XD");
                    results.addNestedResults("XD", new PrimitiveCompareResults((((HiRDBRdArea)this.getOriginalObject()).getXD()), (((HiRDBRdArea)obj.getOriginalObject()).getXD())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_addressScope(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // Compares addressScope with the generic four-way logic: has-flags select which sides
        // contribute a value, and equals decides whether two present values differ.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasAddressScope())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getAddressScope();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasAddressScope())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+right);
            }
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_adminState(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // An integer attribute under has-flags. Example: left flagged with 1 and right not
            // flagged gives the entry (1, null).
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasAdminState());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasAdminState());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getAdminState())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getAdminState()), null));
              }else {
                if ((((HiRDBRdArea)this.getOriginalObject()).getAdminState()) != (((HiRDBRdArea)obj.getOriginalObject()).getAdminState())){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getAdminState()), Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getAdminState())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_bidiFlag(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        try{
            // Same as adminState: bidiFlag is read only where flagged and compared as an int.
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasBidiFlag());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasBidiFlag());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getBidiFlag())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getBidiFlag()), null));
              }else {
                if ((((HiRDBRdArea)this.getOriginalObject()).getBidiFlag()) != (((HiRDBRdArea)obj.getOriginalObject()).getBidiFlag())){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((HiRDBRdArea)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getBidiFlag())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_bidiFormat(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // bidiFormat values are compared with equals once both have-flags hold, so values of
        // different types never match.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasBidiFormat())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasBidiFormat())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_cmdbSource(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // cmdbSource values follow the generic rule; a value flagged on one side only always
        // produces an entry with null on the other side.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasCmdbSource())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasCmdbSource())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_createdBy(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // Unlike most attributes, createdBy is read without a has-flag check, so presence is
        // judged only by whether the getter returns null.
        try{
            Object left=null;
            Object right=null;
            left=(((HiRDBRdArea)this.getOriginalObject()).getCreatedBy());
            logger.debug("left="+left);
            right=(((HiRDBRdArea)obj.getOriginalObject()).getCreatedBy());
            logger.debug("right="+right);
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_description(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // description follows the generic rule, with presence judged by the has-flag and equality
        // by equals.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasDescription())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasDescription())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_hierarchyDomain(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // hierarchyDomain follows the generic rule.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasHierarchyDomain())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasHierarchyDomain())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_hierarchyType(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // hierarchyType follows the generic rule.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasHierarchyType())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasHierarchyType())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_label(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // label follows the generic rule. Example: left "x" and right "y" gives the entry ("x",
        // "y").
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasLabel())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasLabel())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_lastModifiedBy(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // Like createdBy, lastModifiedBy has no has-flag check; a null return on a side counts as
        // that side having no value.
        try{
            Object left=null;
            Object right=null;
            left=(((HiRDBRdArea)this.getOriginalObject()).getLastModifiedBy());
            logger.debug("left="+left);
            right=(((HiRDBRdArea)obj.getOriginalObject()).getLastModifiedBy());
            logger.debug("right="+right);
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_lastModifiedTime(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
    }

    void compareAttribute_lastStoredTime(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // lastStoredTime is a flagged numeric value boxed as Long, handled like the other
        // timestamps above.
        try{
            boolean left=(((HiRDBRdArea)this.getOriginalObject()).hasLastStoredTime());
            boolean right=(((HiRDBRdArea)obj.getOriginalObject()).hasLastStoredTime());
            if ((left!=false||right!=false)){
              // at least one side has a value
              if (left==false && (right!=false)){
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getLastStoredTime())));
              }else if (left!=false && (right==false)){
                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBRdArea)this.getOriginalObject()).getLastStoredTime()), null));
              }else {
                if ((((HiRDBRdArea)this.getOriginalObject()).getLastStoredTime()) != (((HiRDBRdArea)obj.getOriginalObject()).getLastStoredTime())){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = lastStoredTime");
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((HiRDBRdArea)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((HiRDBRdArea)obj.getOriginalObject()).getLastStoredTime())));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_locationTag(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // locationTag follows the generic rule.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasLocationTag())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasLocationTag())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_sourceToken(HiRDBRdAreaCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    
    {
        // sourceToken follows the generic rule.
        try{
            Object left=null;
            Object right=null;
            if ((((HiRDBRdArea)this.getOriginalObject()).hasSourceToken())){
                left=( (HiRDBRdArea)this.getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }
            if ((((HiRDBRdArea)obj.getOriginalObject()).hasSourceToken())){
                right=( (HiRDBRdArea)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }
            if ((left!=null) || (right!=null)){
              // at least one side has a value
              if (left==null){
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
              }else if (right==null){
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
              }else {
                if (!(left.equals(right))){
                    logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
              }
            }
        }catch(Exception e){
            logger.error(e.toString(),e);
        }
    }
    /**
     * Each top-level comparison starts with a new empty map, so pairs seen in an earlier call do
     * not affect this one.
     */
    @Override
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
	   return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
    
   /**
    * Performs the comparison with a caller-supplied map that records which wrapper pairs have
    * already been compared. Nested compare classes receive the same map, so repeated or cyclic
    * references between model objects are visited once per pair.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

       // Both wrapped objects must be present: the two interface lookups that follow run outside
       // any try block, so a missing object makes this method throw.
       ModelObject thisOriginalObject=this.getOriginalObject();
       ModelObject thatOriginalObject=o.getOriginalObject();
       String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
       String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
       try{
          logger.debug("****** compareObject called for this object "+ leftActualClassName +" of guid " + thisOriginalObject.getGuid() + "  and that object "+ rightActualClassName +" of guid " + thatOriginalObject.getGuid());
       }catch(Exception ex){
          logger.error(ex.toString(),ex);
       }
       // A pair already in the map returns a new results object that names the two objects but
       // holds no nested entries, so a revisited pair contributes no differences at that point.
       if (refMap.get(this,o)!=null) {
    	   logger.debug("this " + this + " and o " + o + " have been compared already");
    	   return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
       }
       
       // Both calls are made for their effect only; their return values are discarded before the
       // attribute getters are used.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();

       ObjectCompareResults results=new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

       // The pair is registered before any attribute is compared. A nested comparison that reaches
       // the same pair again therefore stops at the map check above.
       refMap.put(this,o,results);
       
       HiRDBRdAreaCompare obj;
       try{
           // The partner must be an instance of this class. Any other ICompare ends the comparison
           // here with an empty results object, although the pair has already been registered in
           // the map.
           obj=(HiRDBRdAreaCompare)o;
       }catch(Exception ex){
           return results;
       }
       // Each compareAttribute_ method catches its own exceptions, so a failure on one attribute
       // does not stop the later ones. The order of these calls is the order in which entries are
       // added to results.
       compareAttribute_ID(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_fileSystemArea(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_globalBuffers(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_pageSize(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_segmentSize(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_shared(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_tables(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
       compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

       // The returned object is the same one stored in refMap for this pair, so entries added here
       // are also visible through the map.
       return results;
    }
    
    /**
     * Returns true as soon as any attribute counts as set, checking attributes in the same order
     * as compareObject. The subclass checks call it on the more specific side to decide whether a
     * type difference should be reported.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){

        boolean foundNotNullAttr=false;


        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (HiRDBRdArea)this.getOriginalObject());
        // The whole scan is inside one try block: an exception on any attribute ends the scan and
        // the method returns whatever the flag holds, which is false at that point.
        try{
                // Reference-valued attributes need both the has-flag and a non-null value to count
                // as set.
                if ((((HiRDBRdArea)this.getOriginalObject()).hasID())){
                    logger.trace("ID="+((HiRDBRdArea)this.getOriginalObject()).getID());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getID()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("ID is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasFileSystemArea())){
                    logger.trace("fileSystemArea="+((HiRDBRdArea)this.getOriginalObject()).getFileSystemArea());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getFileSystemArea()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("fileSystemArea is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasGlobalBuffers())){
                    logger.trace("globalBuffers="+((HiRDBRdArea)this.getOriginalObject()).getGlobalBuffers());
                    logger.trace("globalBuffers array length=" +(((HiRDBRdArea)this.getOriginalObject()).getGlobalBuffers() == null ? null : ((HiRDBRdArea)this.getOriginalObject()).getGlobalBuffers().length));
                    // For arrays, a set flag is not enough: the array must also be non-null and
                    // have at least one element, so an empty array counts as unset.
                    if ((((HiRDBRdArea)this.getOriginalObject()).getGlobalBuffers()) != null &&
                       ((HiRDBRdArea)this.getOriginalObject()).getGlobalBuffers().length !=0 ) {
                        foundNotNullAttr=true;
                        logger.trace("globalBuffers is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasName())){
                    logger.trace("name="+((HiRDBRdArea)this.getOriginalObject()).getName());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getName()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("name is not null");
                        return foundNotNullAttr;
                    }
                }
                // For numeric and boolean attributes the has-flag alone counts, whatever the
                // value. Example: a pageSize flagged with value 0 makes the method return true.
                if ((((HiRDBRdArea)this.getOriginalObject()).hasPageSize())){
                    logger.trace("pageSize="+((HiRDBRdArea)this.getOriginalObject()).getPageSize());
                        foundNotNullAttr=true;
                        logger.trace("pageSize is not null");
                        return foundNotNullAttr;
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasSegmentSize())){
                    logger.trace("segmentSize="+((HiRDBRdArea)this.getOriginalObject()).getSegmentSize());
                        foundNotNullAttr=true;
                        logger.trace("segmentSize is not null");
                        return foundNotNullAttr;
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasShared())){
                    logger.trace("shared="+((HiRDBRdArea)this.getOriginalObject()).getShared());
                        foundNotNullAttr=true;
                        logger.trace("shared is not null");
                        return foundNotNullAttr;
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasTables())){
                    logger.trace("tables="+((HiRDBRdArea)this.getOriginalObject()).getTables());
                    logger.trace("tables array length=" +(((HiRDBRdArea)this.getOriginalObject()).getTables() == null ? null : ((HiRDBRdArea)this.getOriginalObject()).getTables().length));
                    if ((((HiRDBRdArea)this.getOriginalObject()).getTables()) != null &&
                       ((HiRDBRdArea)this.getOriginalObject()).getTables().length !=0 ) {
                        foundNotNullAttr=true;
                        logger.trace("tables is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasType())){
                    logger.trace("type="+((HiRDBRdArea)this.getOriginalObject()).getType());
                        foundNotNullAttr=true;
                        logger.trace("type is not null");
                        return foundNotNullAttr;
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasOrgEntity())){
                    logger.trace("orgEntity="+((HiRDBRdArea)this.getOriginalObject()).getOrgEntity());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getOrgEntity()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("orgEntity is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasOslcChangeRegistrationTime())){
                    logger.trace("oslcChangeRegistrationTime="+((HiRDBRdArea)this.getOriginalObject()).getOslcChangeRegistrationTime());
                        foundNotNullAttr=true;
                        logger.trace("oslcChangeRegistrationTime is not null");
                        return foundNotNullAttr;
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasOslcRegistrationTime())){
                    logger.trace("oslcRegistrationTime="+((HiRDBRdArea)this.getOriginalObject()).getOslcRegistrationTime());
                        foundNotNullAttr=true;
                        logger.trace("oslcRegistrationTime is not null");
                        return foundNotNullAttr;
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasServiceInstances())){
                    logger.trace("serviceInstances="+((HiRDBRdArea)this.getOriginalObject()).getServiceInstances());
                    logger.trace("serviceInstances array length=" +(((HiRDBRdArea)this.getOriginalObject()).getServiceInstances() == null ? null : ((HiRDBRdArea)this.getOriginalObject()).getServiceInstances().length));
                    if ((((HiRDBRdArea)this.getOriginalObject()).getServiceInstances()) != null &&
                       ((HiRDBRdArea)this.getOriginalObject()).getServiceInstances().length !=0 ) {
                        foundNotNullAttr=true;
                        logger.trace("serviceInstances is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasXA())){
                    logger.trace("XA="+((HiRDBRdArea)this.getOriginalObject()).getXA());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getXA()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("XA is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasXD())){
                    logger.trace("XD="+((HiRDBRdArea)this.getOriginalObject()).getXD());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getXD()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("XD is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasAddressScope())){
                    logger.trace("addressScope="+((HiRDBRdArea)this.getOriginalObject()).getAddressScope());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getAddressScope()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("addressScope is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasAdminState())){
                    logger.trace("adminState="+((HiRDBRdArea)this.getOriginalObject()).getAdminState());
                        foundNotNullAttr=true;
                        logger.trace("adminState is not null");
                        return foundNotNullAttr;
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasBidiFlag())){
                    logger.trace("bidiFlag="+((HiRDBRdArea)this.getOriginalObject()).getBidiFlag());
                        foundNotNullAttr=true;
                        logger.trace("bidiFlag is not null");
                        return foundNotNullAttr;
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasBidiFormat())){
                    logger.trace("bidiFormat="+((HiRDBRdArea)this.getOriginalObject()).getBidiFormat());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getBidiFormat()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("bidiFormat is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasCmdbSource())){
                    logger.trace("cmdbSource="+((HiRDBRdArea)this.getOriginalObject()).getCmdbSource());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getCmdbSource()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("cmdbSource is not null");
                        return foundNotNullAttr;
                    }
                }
                    // createdBy has no has-flag check here, matching its comparison method: any
                    // non-null value counts as set.
                    logger.trace("createdBy="+((HiRDBRdArea)this.getOriginalObject()).getCreatedBy());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getCreatedBy()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("createdBy is not null");
                        return foundNotNullAttr;
                    }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasDescription())){
                    logger.trace("description="+((HiRDBRdArea)this.getOriginalObject()).getDescription());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getDescription()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("description is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasHierarchyDomain())){
                    logger.trace("hierarchyDomain="+((HiRDBRdArea)this.getOriginalObject()).getHierarchyDomain());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getHierarchyDomain()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("hierarchyDomain is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasHierarchyType())){
                    logger.trace("hierarchyType="+((HiRDBRdArea)this.getOriginalObject()).getHierarchyType());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getHierarchyType()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("hierarchyType is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasLabel())){
                    logger.trace("label="+((HiRDBRdArea)this.getOriginalObject()).getLabel());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getLabel()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("label is not null");
                        return foundNotNullAttr;
                    }
                }
                    // lastModifiedBy is likewise checked only for null, without a has-flag.
                    logger.trace("lastModifiedBy="+((HiRDBRdArea)this.getOriginalObject()).getLastModifiedBy());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getLastModifiedBy()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("lastModifiedBy is not null");
                        return foundNotNullAttr;
                    }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasLastStoredTime())){
                    logger.trace("lastStoredTime="+((HiRDBRdArea)this.getOriginalObject()).getLastStoredTime());
                        foundNotNullAttr=true;
                        logger.trace("lastStoredTime is not null");
                        return foundNotNullAttr;
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasLocationTag())){
                    logger.trace("locationTag="+((HiRDBRdArea)this.getOriginalObject()).getLocationTag());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getLocationTag()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("locationTag is not null");
                        return foundNotNullAttr;
                    }
                }
                if ((((HiRDBRdArea)this.getOriginalObject()).hasSourceToken())){
                    logger.trace("sourceToken="+((HiRDBRdArea)this.getOriginalObject()).getSourceToken());
                    if ((((HiRDBRdArea)this.getOriginalObject()).getSourceToken()) != null) {
                        foundNotNullAttr=true;
                        logger.trace("sourceToken is not null");
                        return foundNotNullAttr;
                    }
                }

        }catch(Exception e){
            // An exception is logged and the scan stops. Since every earlier positive check
            // returns at once, the result after an exception is false.
            logger.error(e.toString(),e);
        }

        // Reached when no attribute counted as set, so an area with only absent, null or empty
        // values gives false.
        return foundNotNullAttr;
    }

}
