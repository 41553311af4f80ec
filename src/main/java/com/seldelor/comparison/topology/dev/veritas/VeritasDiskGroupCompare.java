/*
 * Compares two VeritasDiskGroup model objects and builds nested difference results for a topology
 * comparison. similarObject decides through tiered key checks whether two disk groups are the same
 * entity. compareObject first runs a refMap cycle check and the base-class comparison, then
 * compares three attributes: diskGroupID as a plain value, disks as an unordered collection
 * matched pair by pair, and service as a polymorphic object. For disks and service the compare
 * class is chosen reflectively from the pair's model interfaces, and hasNotNullAttr answers
 * whether a wrapped object carries any set attribute. The wrapped object must be set, through the
 * constructor or setOriginalObject, before any comparison; most exceptions are logged and turned
 * into a mismatch or a missing result entry rather than thrown.
 */
package com.seldelor.comparison.topology.dev.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.CollectionCompare;
import com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one VeritasDiskGroup and compares it against another compare object that wraps a disk
 * group, adding its own attributes to what CollectionCompare contributes.
 */
public class VeritasDiskGroupCompare extends CollectionCompare {
 private static Logger logger = LogFactory.getLogger(VeritasDiskGroupCompare.class);


 /**
  * The disk group under comparison; it stays null until a constructor argument or
  * setOriginalObject supplies it, and every comparison method reads it through getOriginalObject.
  */
 private VeritasDiskGroup originalObject = null;

 public  VeritasDiskGroupCompare(VeritasDiskGroup originalObject) {
  this.originalObject = originalObject;
 }

 /**
  * A public no-argument constructor is what Class.newInstance needs, which is how compare objects
  * are built reflectively in the collection code below, with setOriginalObject called afterwards.
  */
 public VeritasDiskGroupCompare() {

 }

 /**
  * The cast throws ClassCastException for any ModelObject that is not a VeritasDiskGroup, so
  * reflective callers must pass the matching model type.
  */
 public void setOriginalObject(ModelObject object) {
  originalObject = (VeritasDiskGroup) object;
 }


 public ModelObject getOriginalObject() {
  return (ModelObject)originalObject;
 }

 /**
  * Two compare objects are equal when their wrapped objects have equal GUIDs. Any exception, such
  * as o not being an ICompare, a null wrapped object or a null GUID, yields false instead of
  * propagating.
  */
 public boolean equals(Object o) {
  try {
   ICompare thatObj = (ICompare) o;
   ModelObject thisOrig = getOriginalObject();
   ModelObject thatOrig = thatObj.getOriginalObject();

   return thisOrig.getGuid().equals(thatOrig.getGuid());

  } catch (Exception e) {
   return false;
  }
 }

 /**
  * Hashes the wrapped object's GUID, which keeps it consistent with equals. If that fails it falls
  * back to identity hashing, so an unset object hashes by instance.
  */
 public int hashCode() {
  try {
   ModelObject thisOrig = getOriginalObject();
   return thisOrig.getGuid().hashCode();
  } catch (Exception e) {
   return super.hashCode();
  }
 }

 /**
  * The debug logs in the collection code print this string as the object's "guid", so it should
  * stay cheap and must not throw.
  */
 public String toString() {
  try {
   return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
  } catch (Exception e) {
   return super.toString();
  }
 }

 /**
  * Similarity is decided in three tiers, and the first tier that fully matches returns true. Tier
  * 1 needs diskGroupID and service to match, tier 2 needs active and name, and tier 3 needs
  * openId. Example: two groups with different diskGroupIDs but both active=true and name "dg1"
  * fail tier 1 and pass tier 2, so they count as similar.
  */
 public boolean similarObject(ICompare obj) {

  // A null partner can never be similar; returning early also keeps the GUID logging below from
  // running on null.
  if (obj == null) { // handles null case
   return false;
  }

  try {
   // The logging has its own try block, so a missing GUID only produces an error log and the key
   // checks still run.
   logger.debug("similarObject called for : " + getOriginalObject().getGuid()+ " and "+ obj.getOriginalObject().getGuid());

  } catch (Exception e) {
   logger.error(e.toString(), e);
  }

  // notSimilar accumulates mismatches within one tier; once it is set, the remaining checks of
  // that tier are skipped by their if(!notSimilar) guards.
  boolean notSimilar;
  notSimilar = false;


  logger.debug("attribute name: diskGroupID");
  if(!notSimilar)
  {

   // An exception here, for example when obj does not wrap a VeritasDiskGroup, is logged and
   // sets notSimilar, so this key counts as a mismatch.
   try {

    Object left=null,right=null;
    if (((VeritasDiskGroup)getOriginalObject()).hasDiskGroupID()) {
     left = ((VeritasDiskGroup) getOriginalObject()).getDiskGroupID();
     logger.debug("left=" + left);
    }

    if (((VeritasDiskGroup) obj.getOriginalObject()).hasDiskGroupID()) {
     right = ((VeritasDiskGroup) obj.getOriginalObject()).getDiskGroupID();
     logger.debug("right=" + right);
    }

    // A key that is unset on either side counts as a mismatch, so two groups that both lack
    // diskGroupID are not similar through this tier.
    if (left == null || right == null) {
     notSimilar = true;
    }
    else
    if (!left.equals(right))
    {
     notSimilar = true;
    }
   }       catch (Exception e) {
    logger.error(e.toString(), e);
    notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  logger.debug("attribute name: service");
  if(!notSimilar)
  {
   try {

    Object left=null,right=null;
    if (((VeritasDiskGroup)getOriginalObject()).hasService()) {
     left = ((VeritasDiskGroup) getOriginalObject()).getService();
     logger.debug("left=" + left);
    }

    if (((VeritasDiskGroup) obj.getOriginalObject()).hasService()) {
     right = ((VeritasDiskGroup) obj.getOriginalObject()).getService();
     logger.debug("right=" + right);
    }

    if (left == null || right == null) {
     notSimilar = true;
    }
    else{

     // Service similarity is delegated to VeritasStorageServiceCompare.similarObject, with each
     // service wrapped directly instead of through the reflective compare-class lookup used in
     // compareAttribute_service.
     if(!(new VeritasStorageServiceCompare(((VeritasDiskGroup) getOriginalObject()).getService())).
       similarObject(new VeritasStorageServiceCompare(((VeritasDiskGroup) obj.getOriginalObject()).getService())))
     {
      notSimilar = true;
     }
    }
   }       catch (Exception e) {
    logger.error(e.toString(), e);
    notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }


  // Both tier-1 keys matched, so the groups are similar. Otherwise the flag is cleared so the
  // tier-2 checks start fresh.
  if(!notSimilar)
   return true;
  else
   notSimilar = false;

  // This check only passes when both sides have active set. In that case the
  // getActive values are compared. If either side lacks active, the tier fails.
  logger.debug("attribute name: active");
  if(!notSimilar)
  {
   try {
    boolean left = ((VeritasDiskGroup)getOriginalObject()).hasActive();
    boolean right = ((VeritasDiskGroup)obj.getOriginalObject()).hasActive();
    if(left==true && right==true)
    {

     if (((VeritasDiskGroup)getOriginalObject()).getActive() !=
       ((VeritasDiskGroup)obj.getOriginalObject()).getActive()) {
      notSimilar = true;
     }
     else{
      logger.debug("left=" + ((VeritasDiskGroup)getOriginalObject()).getActive() +
        "; right=" + ((VeritasDiskGroup) obj.getOriginalObject()).getActive());
     }
    }
    else{
     notSimilar = true;
    }
   }       catch (Exception e) {
    logger.error(e.toString(), e);
    notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }


  // The name check runs only if the active check passed, so tier 2 succeeds only when both active
  // and name agree.
  logger.debug("attribute name: name");
  if(!notSimilar)
  {

   try {

    Object left=null,right=null;
    if (((VeritasDiskGroup)getOriginalObject()).hasName()) {
     left = ((VeritasDiskGroup) getOriginalObject()).getName();
     logger.debug("left=" + left);
    }

    if (((VeritasDiskGroup) obj.getOriginalObject()).hasName()) {
     right = ((VeritasDiskGroup) obj.getOriginalObject()).getName();
     logger.debug("right=" + right);
    }

    if (left == null || right == null) {
     notSimilar = true;
    }
    else
    if (!left.equals(right))
    {
     notSimilar = true;
    }
   }       catch (Exception e) {
    logger.error(e.toString(), e);
    notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  // Tier 2 result: return on a match; otherwise reset the flag for the last tier.
  if(!notSimilar)
   return true;
  else
   notSimilar = false;

  // openId is the last tier, and its result alone decides between true and false.
  logger.debug("attribute name: openId");
  if(!notSimilar)
  {

   try {

    Object left=null,right=null;
    if (((VeritasDiskGroup)getOriginalObject()).hasOpenId()) {
     left = ((VeritasDiskGroup) getOriginalObject()).getOpenId();
     logger.debug("left=" + left);
    }

    if (((VeritasDiskGroup) obj.getOriginalObject()).hasOpenId()) {
     right = ((VeritasDiskGroup) obj.getOriginalObject()).getOpenId();
     logger.debug("right=" + right);
    }

    if (left == null || right == null) {
     notSimilar = true;
    }
    else
    if (!left.equals(right))
    {
     notSimilar = true;
    }
   }       catch (Exception e) {
    logger.error(e.toString(), e);
    notSimilar = true;
   }
   logger.debug("notSimilar=" + notSimilar);
  }

  if(!notSimilar)
   return true;


  return false;
 }


 /**
  * Compares diskGroupID with equals() and records at most one PrimitiveCompareResults entry under
  * "diskGroupID". A value counts only when hasDiskGroupID() is true, so an unflagged value is
  * treated as null.
  */
 void compareAttribute_diskGroupID(VeritasDiskGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  /*****************
   *  For primitive type and string attributes
   */
  try {
   Object left=null,right=null;
   if (((VeritasDiskGroup)getOriginalObject()).hasDiskGroupID()) {
    left = ((VeritasDiskGroup) getOriginalObject()).getDiskGroupID();
    logger.debug("left=" + left);
   }

   if (((VeritasDiskGroup) obj.getOriginalObject()).hasDiskGroupID()) {
    right = ((VeritasDiskGroup) obj.getOriginalObject()).getDiskGroupID();
    logger.debug("right=" + right);
   }



   // Both absent, or both present and equal, adds nothing. Example: left set to X and right unset
   // records (X, null); left X and right Y records (X, Y).
   if (left != null || right != null) {
    if (left == null) {
     results.addNestedResults("diskGroupID", new PrimitiveCompareResults(null, right));
    } else if (right == null) {
     results.addNestedResults("diskGroupID", new PrimitiveCompareResults(left, null));
    } else if (!left.equals(right)) {
     logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare - Diff = diskGroupID");
     results.addNestedResults("diskGroupID", new PrimitiveCompareResults(left, right));
    }
   }

  }       catch (Exception e) {
   // A failure while reading either side only logs, so diskGroupID is left out of the results
   // rather than reported.
   logger.error(e.toString(), e);
  }
 }


 /**
  * Matches the two disk arrays as unordered collections. Pairs found identical by isSameObject are
  * dropped silently. Pairs judged similar by a reflectively chosen compare class are compared in
  * depth and recorded as matches only when they differ. Disks left over on either side are
  * recorded as left-only or right-only. Everything is collected in one ArrayCompareResults stored
  * under "disks".
  */
 void compareAttribute_disks(VeritasDiskGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  long starttime = System.currentTimeMillis();
  /*****************
   *  For default collection types like Array(1-D) and/or CollectionType(1-D)
   */
  ArrayCompareResults arrayCmp = new ArrayCompareResults();
  // If reading either array throws, that side stays null and is then treated like an empty array.
  Object[] leftArray = null,rightArray=null;
  try {
   if (((VeritasDiskGroup)getOriginalObject()).hasDisks()) {
    leftArray = ((VeritasDiskGroup)getOriginalObject()).getDisks();
   }

   if (((VeritasDiskGroup)obj.getOriginalObject()).hasDisks()) {
    rightArray = ((VeritasDiskGroup)obj.getOriginalObject()).getDisks();
   }
  } catch (Exception e) {
   logger.error(e.toString(), e);
  }

  try {

   ICompare compareLeft=null;
   ICompare compareRight=null;
   /****** add null handling ***/
   if ((leftArray == null || leftArray.length == 0) && (rightArray==null || rightArray.length==0)) {	// nothing to compare

   }
   else if (leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length==0)) {
    // Only the left side has disks, so each one is reported as present on the left and missing on
    // the right. The VeritasVMDiskCompare wrapper only hands the disk back, and the cast throws
    // for a non-VeritasVMDisk element, which the outer catch logs.
    for (int li = 0; li < leftArray.length; li++) {
     compareLeft = (ICompare) new VeritasVMDiskCompare((VeritasVMDisk) leftArray[li]);
     logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare - Diff = disks, right missing");
     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    }
   }
   else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
    // The mirror case: every right disk is reported as missing on the left.
    for (int ri = 0; ri < rightArray.length; ri++) {
     compareRight = (ICompare) new VeritasVMDiskCompare((VeritasVMDisk) rightArray[ri]);
     logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare - Diff = disks, left missing");
     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    }
   }
   else {

    // Both sides are non-empty here, so the pairwise matching below runs. Its worst case is one
    // similarity test for every left-right pair.
    logger.debug("disks(com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

    /*****************
     * Shrink the lengths of both arrays before comparing objects.
     * Otherwise, the same matches will be repeated again and again.
     */
    List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
    List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);

    Object left=null,right=null;
    // Iterate (in reverse, to allow removal) over the list of left objects and attempt
    // to find a match in the list of rightItems
    for (int li = leftList.size() - 1; li >= 0; li--) {
     boolean matchFound = false;
     left = leftList.get(li);
     // The left element's model interface is resolved once per left element and reused for every
     // right candidate.
     Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

     for (int ri = rightList.size() - 1; ri >= 0; ri--) {
      right = rightList.get(ri);

      // If there is a match, remove the objects from their lists.
      if (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
       // Only remove the items if they match. Otherwise, loading the compare APIs down the road won't work.
       leftList.remove(left);
       rightList.remove(right);

       // Identical objects produce no result entry. They are only taken out of further matching.
       matchFound = true;
       break;
      }
      else
      {
       // Not identical: the pair is tested for similarity next, which may still pair them as the
       // same disk with different attribute values.
       logger.trace("(disks"+"same object NOT found.");

       Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

       /*
        * get compare class if exists.  otherwise, return the super class' compare class.
        */
       Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk");
       // Only the first key of the returned map is read. It is the compare case (by the log texts:
       // 1 same class, 2 left is super, 3 right is super, 4 siblings, 5 null, 6 unsupported), and
       // its value names the compare class.
       Set keys = compareClassInfo.keySet();
       Iterator iter = keys.iterator();
       Integer compareCase = (Integer)iter.next();
       String compareClassName = compareClassInfo.get(compareCase);
       logger.debug("compareClassName=" + compareClassName + "; case="+compareCase);
       Class compareClass = Class.forName(compareClassName);
       // Both sides are wrapped in the same compare class, so similarObject and compareObject
       // apply one class's rules to the pair even when the concrete types differ.
       compareLeft = (ICompare)compareClass.newInstance();
       compareLeft.setOriginalObject((ModelObject)left);
       compareRight = (ICompare)compareClass.newInstance();
       compareRight.setOriginalObject((ModelObject)right);
       logger.debug("(disks"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

       // If this pair is not similar, the inner loop moves on to the next right candidate and the
       // left element stays unmatched for now.
       if(compareLeft.similarObject(compareRight)) // For same class type.
       {
        logger.debug("****** calling compareObject for attribute disks");
        // The shared refMap is passed down so that nested comparisons reached through these disks
        // are covered by the same cycle guard.
        ObjectCompareResults classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

        // A non-empty result means the common compare class already found differences. An empty
        // one leads to the case switch, which checks whether the more specific side carries
        // attributes that the common class did not compare.
        if (!classResults.isEmpty())
        {
         arrayCmp.addNestedResultsMatch(classResults);
        }else
        {
         /*
          * process subclass results
          */
         boolean diff = false;
         String leftCompareClassName = null;
         String rightCompareClassName = null;
         Class tClass = null; // temp.
         switch (compareCase.intValue()) {
          case 1:
           logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
           break;
          case 2:
           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
           compareClass = Class.forName(rightCompareClassName);
           compareRight = (ICompare)compareClass.newInstance();
           compareRight.setOriginalObject((ModelObject)right);
           // The right side is the subtype. If its own compare class reports any set attribute,
           // the pair is recorded as a match with an extra "Object Class Type" entry holding both
           // interface names.
           diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
           if (diff) {
            classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(classResults);
            break;
           }
           // Traverse its super classes to compare sub class attr
           // until it finds matches of super class (=leftCompareClass).
           tClass = rightActualClass; // temp.
           logger.trace("sClass name: "+tClass.getName()); //prints class name.

           Class[] supers;
           // find class type
           Class rootCls = Class.forName(leftActualClass.getName());
           boolean keepSearching = true;
           // Walks up the right interface's superinterfaces toward rootCls, the left interface. At
           // each assignable level it rebuilds the compare object and checks for set attributes.
           // The walk stops on reaching rootCls directly, when the last interface at a level is
           // not assignable, or when a difference is found.
           while (keepSearching) {
            supers = tClass.getInterfaces();
            for (int i = 0; i < supers.length; i++) {
             logger.trace("supers[" + i + "] name: " + supers[i].getName());
             // See if it is root already.

             if (supers[i].getName().equals(rootCls.getName())) { // unexpected.
              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              keepSearching = false;
              break;
             }
             tClass = supers[i]; // for parent comparison.
             // Only superinterfaces that still extend rootCls are checked; unrelated ones are
             // skipped with continue.
             if (rootCls.isAssignableFrom(tClass)) {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
              compareClass = Class.forName(rightCompareClassName);

              compareRight = (ICompare)compareClass.newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
             }
             else {
              // Reaching the last entry of this level without an assignable interface ends the
              // walk, so no class-type difference is recorded for this pair.
              if (i == supers.length-1) {
               logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
               keepSearching = false;
              }
              continue;
             }

             if(diff){
              classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
              arrayCmp.addNestedResultsMatch(classResults);

              keepSearching = false;
              break;
             }
            }

           }
           break;
          case 3:
           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
           compareClass = Class.forName(leftCompareClassName);
           compareLeft = (ICompare)compareClass.newInstance();
           compareLeft.setOriginalObject((ModelObject)left);
           // Mirror of case 2: the left side is the subtype, so its own compare class is asked
           // first and its superinterfaces are then walked toward the right interface.
           diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
           if (diff) {
            classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(classResults);
            break;
           }
           // Traverse its super classes to compare sub class attr
           // until it finds matches of super class (=rightCompareClass).
           tClass = leftActualClass; // temp. start from left (sub) class.
           logger.trace("sClass name: "+tClass.getName()); //prints class name.

           // find class type
           rootCls = Class.forName(rightActualClass.getName());
           keepSearching = true;
           while (keepSearching) {
            supers = tClass.getInterfaces();
            for (int i = 0; i < supers.length; i++) {
             logger.trace("supers[" + i + "] name: " + supers[i].getName());
             // See if it is root already.

             if (supers[i].getName().equals(rootCls.getName())) { // unexpected.
              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              keepSearching = false;
              break;
             }
             tClass = supers[i]; // for parent comparison.
             if (rootCls.isAssignableFrom(tClass)) {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
              compareClass = Class.forName(rightCompareClassName);

              compareLeft = (ICompare)compareClass.newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
             }
             else {
              if (i == supers.length-1) {
               logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
               keepSearching = false;
              }
              continue;
             }

             if(diff){
              classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
              arrayCmp.addNestedResultsMatch(classResults);

              keepSearching = false;
              break;
             }
            }

           }

           break;
          case 4:
           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
           compareClass = Class.forName(leftCompareClassName);
           compareLeft = (ICompare)compareClass.newInstance();
           compareLeft.setOriginalObject((ModelObject)left);
           // Siblings share no subtype chain, so each side is checked with its own compare class.
           // The first side reporting a set attribute records the class-type difference.
           diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
           if (diff) {
            classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(classResults);
            break;
           }
           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
           compareClass = Class.forName(rightCompareClassName);
           compareRight = (ICompare)compareClass.newInstance();
           compareRight.setOriginalObject((ModelObject)right);
           diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
           if (diff) {
            classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
            arrayCmp.addNestedResultsMatch(classResults);
            break;
           }
           logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
           break;
          case 5:
           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
           break;
          case 6:
           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
           break;
          default:
           break;
         }
        }

        // A similar object was found: remove both from their lists.
        logger.debug("(disks"+"similar object found.  shrinking list.");
        // A similar pair was handled, whether or not differences were recorded, so both elements
        // leave the lists. This stops the right element from pairing with a later left element.
        logger.debug("removing left: " + left);
        leftList.remove(left);
        logger.debug("removing right: " + right);
        rightList.remove(right);
        matchFound = true;
        break;
       }  //end if (compareLeft.similarObject(compareRight))
      }
     }
     // No right candidate matched, so this left disk is reported as present only on the left.
     if (!matchFound) {

      compareLeft = (ICompare) new VeritasVMDiskCompare((VeritasVMDisk) left);
      logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare - Diff = disks, right missing");
      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
     }
    }

    logger.debug("(disks) leftList lengh="+leftList.size() + "; rightList length="+ rightList.size());
    // Every right element still in the list found no partner and is reported as present only on
    // the right. Example: left [A,B] and right [B',C], where B and B' are similar, report A as
    // left-only and C as right-only.
    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
     right = rightList.get(ri);
     compareRight = (ICompare) new VeritasVMDiskCompare((VeritasVMDisk) right );
     logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare - Diff = disks, left missing");
     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    }

   }
  }       catch (Exception e) {
   // An exception aborts the rest of the matching. Entries gathered before it are kept and still
   // stored below.
   logger.error(e.toString(), e);
  }

  // The "disks" entry is added only when at least one disk produced a result, so equal disk sets
  // leave no trace.
  if (!arrayCmp.isEmpty()) {
   results.addNestedResults("disks", arrayCmp);
  }

  long endtime = System.currentTimeMillis();
  logger.debug("array comparison for disks(com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare) exec time: " + (endtime - starttime));
 }


 /**
  * Compares the service attribute. A service present on one side only is recorded as an
  * ObjectCompareResults with the other side null. When both are present and not identical, the
  * service pair is compared through the compare class chosen for their interface pair, with the
  * same subtype checks as in the disk matching.
  */
 void compareAttribute_service(VeritasDiskGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  /*****************
   *  For INTERFACE attribute, it is necessary to use its compare API to handle
   * its class inheritance relns.
   */
  try {
   Object left=null,right=null;
   if (((VeritasDiskGroup)getOriginalObject()).hasService()) {
    left = ((VeritasDiskGroup) getOriginalObject()).getService();
    logger.debug("left=" + left);
   }

   if (((VeritasDiskGroup) obj.getOriginalObject()).hasService()) {
    right = ((VeritasDiskGroup) obj.getOriginalObject()).getService();
    logger.debug("right=" + right);
   }


   // The service counts as present only when hasService() is true. Both absent falls through every
   // branch and records nothing.
   if (left == null && right != null) {
    logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare - Diff = service");
    results.addNestedResults("service", new ObjectCompareResults(null, right));
   } else if (left != null && right == null) {
    logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare - Diff = service");
    results.addNestedResults("service", new ObjectCompareResults(left, null));
   } else if (left != null || right != null) {
    // Identical services record nothing. Only differing services go through the reflective compare
    // below.
    if (!com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
     String leftCompareClassName = null;
     String rightCompareClassName = null;
     Class compareClass = null;
     Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
     Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

     /*
      * Get compare class if exists.  otherwise, return the super class' compare class.
      */
     Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService");
     Set keys = compareClassInfo.keySet();
     Iterator iter = keys.iterator();
     Integer compareCase = (Integer)iter.next();
     String compareClassName = compareClassInfo.get(compareCase);
     logger.debug("compareClassName=" + compareClassName + "; case="+compareCase);
     compareClass = Class.forName(compareClassName);
     ICompare compareLeft = (ICompare)compareClass.newInstance();
     compareLeft.setOriginalObject((ModelObject)left);
     ICompare compareRight = (ICompare)compareClass.newInstance();
     compareRight.setOriginalObject((ModelObject)right);
     logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

     logger.debug("****** calling compareObject for attribute service");
     ObjectCompareResults classResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

     // Unlike the disk matching, no similarity test runs first: the two services are compared
     // directly, and any differences are stored under "service".
     if (!classResults.isEmpty())
     {
      results.addNestedResults("service", classResults);
     }else
     {
      /*
       * process subclass results
       */
      boolean diff = false;
      Class tClass = null; // temp.
      switch (compareCase.intValue()) {
       case 1:
        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        break;
       case 2:
        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        compareClass = Class.forName(rightCompareClassName);
        compareRight = (ICompare)compareClass.newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        // The case logic matches the disk matching, except that results are stored under "service"
        // instead of being added to an array result.
        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
        if (diff) {
         classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
         results.addNestedResults("service", classResults);
         break;
        }
        // Traverse its super classes to compare sub class attr
        // until it finds matches of super class (=leftCompareClass).
        tClass = rightActualClass; // temp.
        logger.trace("sClass name: "+tClass.getName()); //prints class name.

        Class[] supers;
        // find class type
        Class rootCls = Class.forName(leftActualClass.getName());
        boolean keepSearching = true;
        while (keepSearching) {
         supers = tClass.getInterfaces();
         for (int i = 0; i < supers.length; i++) {
          logger.trace("supers[" + i + "] name: " + supers[i].getName());
          // See if it is root already.

          if (supers[i].getName().equals(rootCls.getName())) { // unexpected.
           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
           keepSearching = false;
           break;
          }
          tClass = supers[i]; // for parent comparison.
          if (rootCls.isAssignableFrom(tClass)) {
           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
           compareClass = Class.forName(rightCompareClassName);
           compareRight = (ICompare)compareClass.newInstance();
           compareRight.setOriginalObject((ModelObject)right);
           diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
          }
          else {
           if (i == supers.length-1) {
            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
            keepSearching = false;
           }
           continue;
          }

          if(diff){
           classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
           results.addNestedResults("service", classResults);

           keepSearching = false;
           break;
          }
         }

        }
        break;
       case 3:
        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareClass = Class.forName(leftCompareClassName);
        compareLeft = (ICompare)compareClass.newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
        if (diff) {
         classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
         results.addNestedResults("service", classResults);
         break;
        }
        // Traverse its super classes to compare sub class attr
        // until it finds matches of super class (=rightCompareClass).
        tClass = leftActualClass; // temp. start from left (sub) class.
        logger.trace("sClass name: "+tClass.getName()); //prints class name.

        // find class type
        rootCls = Class.forName(rightActualClass.getName());
        keepSearching = true;
        while (keepSearching) {
         supers = tClass.getInterfaces();
         for (int i = 0; i < supers.length; i++) {
          logger.trace("supers[" + i + "] name: " + supers[i].getName());
          // See if it is root already.

          if (supers[i].getName().equals(rootCls.getName())) { // unexpected.
           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
           keepSearching = false;
           break;
          }
          tClass = supers[i]; // for parent comparison.
          if (rootCls.isAssignableFrom(tClass)) {
           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
           compareClass = Class.forName(rightCompareClassName);

           compareLeft = (ICompare)compareClass.newInstance();
           compareLeft.setOriginalObject((ModelObject)left);
           diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
          }
          else {
           if (i == supers.length-1) {
            logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
            keepSearching = false;
           }
           continue;
          }

          if(diff){
           classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
           results.addNestedResults("service", classResults);

           keepSearching = false;
           break;
          }
         }

        }

        break;
       case 4:
        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        compareClass = Class.forName(leftCompareClassName);
        compareLeft = (ICompare)compareClass.newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
        if (diff) {
         classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
         results.addNestedResults("service", classResults);
         break;
        }
        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        compareClass = Class.forName(rightCompareClassName);
        compareRight = (ICompare)compareClass.newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
        if (diff) {
         classResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
         results.addNestedResults("service", classResults);
         break;
        }
        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        break;
       case 5:
        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        break;
       case 6:
        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
        break;
       default:
        break;
      }
     }

    }

   }

  }        catch (Exception e) {
   // Any failure, including a compare class that cannot be loaded or instantiated, is only logged,
   // and the service entry may then be missing.
   logger.error(e.toString(), e);
  }
 }



 /**
  * Starts a comparison with a fresh TwoDimensionalMap, so the cycle guard only covers pairs
  * reached from this call.
  */
 public ObjectCompareResults compareObject(ICompare other, boolean includeDynamic, boolean includeDeep) {
  return compareObject(other, includeDynamic, includeDeep, new TwoDimensionalMap());
 }

 /**
  * Order of work: log both GUIDs, stop early on a pair already in refMap, run the base-class
  * comparison, then add the diskGroupID, disks and service comparisons. The interface lookups run
  * outside any try block, so an unset wrapped object can raise an exception here.
  */
 public ObjectCompareResults compareObject(ICompare other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

  ModelObject thisOriginalObject = getOriginalObject();
  ModelObject thatOriginalObject = other.getOriginalObject();

  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
  try {
   logger.debug("****** compareObject called for this object " +leftActualClassName+" of guid " + (thisOriginalObject).getGuid() + "  and that object " + rightActualClassName + " of guid " + (thatOriginalObject).getGuid());
  } catch (Exception e) {
   logger.error(e.toString(), e);
  }

  // Guards against cycles: a pair already present in refMap returns a results object with no
  // nested differences instead of comparing again. other is not cast there, so it may be a
  // different compare type.
  if (refMap.get(this, other) != null) {
   logger.debug("this " + this + " and o " + other + " have been compared already");
   return new ObjectCompareResults(getOriginalObject(), other.getOriginalObject());

  }

  // getAllAttributes is called on both sides before the base-class comparison starts.
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();

  // The base-class result object is the container that the three attribute comparisons below add
  // their nested entries to.
  ObjectCompareResults results = super.compareObject(other, includeDynamic, includeDeep, refMap);

  VeritasDiskGroupCompare obj;
  try {
   // A partner that is not a VeritasDiskGroupCompare causes a ClassCastException, which is caught,
   // and then only the base-class results are returned.
   obj = (VeritasDiskGroupCompare) other;
  }
  catch (Exception ex) {
   return results;
  }

  compareAttribute_diskGroupID(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_disks(obj, results, includeDynamic, includeDeep, refMap);
  compareAttribute_service(obj, results, includeDynamic, includeDeep, refMap);

  return results;
 }



 /**
  * Returns true as soon as one attribute is both flagged and non-null, checking diskGroupID, then
  * disks, then service. The subtype checks in cases 2 to 4 call this method on compare objects to
  * decide whether a class-type difference exists.
  */
 public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

  boolean foundNotNullAttr = false;
  getOriginalObject();
  logger.trace("hasNotNullAttr() - this original object: "+(VeritasDiskGroup)getOriginalObject());
  try {
   /*****************
    *  For primitive type and string attributes
    */
   if (((VeritasDiskGroup)getOriginalObject()).hasDiskGroupID()) {
    logger.trace("diskGroupID="+((VeritasDiskGroup)getOriginalObject()).getDiskGroupID());
    // The has-flag alone is not enough: a flagged attribute whose value is null still counts as
    // unset.
    if (((VeritasDiskGroup)getOriginalObject()).getDiskGroupID() != null) {
     foundNotNullAttr = true;
     logger.trace("diskGroupID is not null");
     return foundNotNullAttr;
    }
   }

   /*****************
    *  For default collection types like Array(1-D) and/or CollectionType(1-D)
    */
   if (((VeritasDiskGroup)getOriginalObject()).hasDisks()) {
    logger.trace("disks="+((VeritasDiskGroup)getOriginalObject()).getDisks());
    logger.trace("disks array length="+(((VeritasDiskGroup)getOriginalObject()).getDisks() == null ? null : ((VeritasDiskGroup)getOriginalObject()).getDisks().length));
    // An empty disks array counts as unset, the same rule the disk matching uses for empty input.
    if (((VeritasDiskGroup)getOriginalObject()).getDisks() != null && ((VeritasDiskGroup)getOriginalObject()).getDisks().length != 0) {
     foundNotNullAttr = true;
     logger.trace("disks is not null");
     return foundNotNullAttr;
    }
   }

   /*****************
    *  For INTERFACE attribute, it is necessary to use its compare API to handle
    * its class inheritance relns.
    */
   if (((VeritasDiskGroup)getOriginalObject()).hasService()) {
    logger.trace("service="+((VeritasDiskGroup)getOriginalObject()).getService());
    if (((VeritasDiskGroup)getOriginalObject()).getService() != null) {
     foundNotNullAttr = true;
     logger.trace("service is not null");
     return foundNotNullAttr;
    }
   }
  } catch (Exception e) {
   // An exception during the checks is logged and the method returns false, so a failing object
   // looks as if it had no set attributes.
   logger.error(e.toString(), e);
  }
  return foundNotNullAttr;
 }


}
