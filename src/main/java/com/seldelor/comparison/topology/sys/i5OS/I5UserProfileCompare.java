/*
 * Compares two I5UserProfile model objects: it first decides whether they describe the same
 * profile, then lists how their i5Groups arrays differ. similarObject decides sameness from the
 * operating system plus the profile name, or else from the managed system name alone.
 * compareObject starts from the parent comparer's results and appends an i5Groups array diff built
 * by compareAttribute_i5Groups. Group elements are paired by sameness or similarity, with a
 * class-relationship check when a similar pair shows no attribute difference. Comparers are often
 * created reflectively with the no-argument constructor, so setOriginalObject must run before any
 * other call.
 */
package com.seldelor.comparison.topology.sys.i5OS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile;
import com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile;

public class I5UserProfileCompare extends I5ProfileCompare
{
  /**
   * Shared by all instances; it records debug and trace output for each comparison step and logs
   * every caught exception instead of rethrowing it.
   */
  private static Logger  logger=LogFactory.getLogger(I5UserProfileCompare.class);

  /**
   * The profile this comparer speaks for; every method reads it through getOriginalObject. A null
   * here makes equals return false and sends hashCode and toString to their Object fallbacks.
   */
  private I5UserProfile originalObject=null;

  public I5UserProfileCompare(I5UserProfile origA)
  {
    originalObject=origA;
  }

  /**
   * Needed for reflective creation through Class.forName(...).newInstance(), as done for group
   * elements below; the object must then be supplied with setOriginalObject.
   */
  public  I5UserProfileCompare(){
  }

  /**
   * The cast throws ClassCastException for any model object that is not an I5UserProfile, so only
   * user profiles can be attached.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject=(I5UserProfile)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two comparers are equal when their original objects share a guid, whatever their concrete
   * comparer class. A non-ICompare argument, a missing original object or a null guid on this side
   * raises an exception inside the try, which yields false.
   */
  public boolean equals(Object o){

    try {
       ICompare thatObj = (ICompare)o;
        ModelObject thisOrig=this.getOriginalObject();
        ModelObject thatOrig=thatObj.getOriginalObject();
        return (thisOrig.getGuid()).equals(thatOrig.getGuid());
    }catch(Exception e){
        return false;
    }
  }

  /**
   * Hashes the same guid that equals uses, keeping the two consistent; without an original object
   * or guid it falls back to identity hashing.
   */
  public int hashCode(){

   try {
        ModelObject thisOrig=this.getOriginalObject();
        return (thisOrig.getGuid()).hashCode();
    }catch(Exception e){
      return super.hashCode();
    }
  }
  /**
   * Gives the comparer class name and guid used in the log messages below, for example the class
   * name followed by " of guid:" and the guid; any failure gives Object's default text.
   */
  public String toString() {
    try {
        return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
    }
    catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns true when both profiles have operating systems that I5OperatingSystemCompare judges
   * similar and equal profile names; failing that, true when both have equal managed system names.
   * Example: profile name X on both sides with different operating systems fails the first stage,
   * yet managed system name M on both sides still returns true.
   */
  public boolean similarObject(ICompare obj) {
    // two instances are similar or not based on their object values
    if (obj==null) return false;

    try {
       // Only for logging; a failure here is logged and does not affect the result.
       logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
  }catch(Exception e){
     logger.error(e.toString(), e);
  }

 boolean notSimilar=false;
    // check if key attribute i5operatingSystem are similar
    logger.debug("attribute name: i5operatingSystem");
    // A value missing on either side makes this stage fail, and so does an exception.
    if (!notSimilar) {
      try{
          Object left=null;
          Object right=null;


      if (((I5UserProfile)getOriginalObject()).hasI5operatingSystem()) {

        left=((I5UserProfile)getOriginalObject()).getI5operatingSystem();
        logger.debug("left="+left );
      }

      if (((I5UserProfile)obj.getOriginalObject()).hasI5operatingSystem()) {

        right=((I5UserProfile)obj.getOriginalObject()).getI5operatingSystem();
        logger.debug("right="+right );
      }

      if (left!=null && right!=null) {


        // Similarity of the operating systems is delegated to their own comparer rather than to
        // equals, so two distinct operating-system objects can still count as a match.
        if (!((new I5OperatingSystemCompare(((I5UserProfile)getOriginalObject()).getI5operatingSystem())).similarObject(new I5OperatingSystemCompare(((I5UserProfile)obj.getOriginalObject()).getI5operatingSystem())))) {

          notSimilar=true;
        }
      }else{
        notSimilar=true;
      }
      }catch(Exception e){
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar );
    }
    // check if key attribute profileName are similar
    logger.debug("attribute name: profileName");
    if (!notSimilar) {
      try{
          Object left=null;
          Object right=null;


      if (((I5UserProfile)getOriginalObject()).hasProfileName()) {

        left=((I5UserProfile)getOriginalObject()).getProfileName();
        logger.debug("left="+left );
      }

      if (((I5UserProfile)obj.getOriginalObject()).hasProfileName()) {

        right=((I5UserProfile)obj.getOriginalObject()).getProfileName();
        logger.debug("right="+right );
      }

      if (left!=null && right!=null) {


        // Profile names are compared with equals, so case and spacing must match exactly.
        if (!((left)).equals((right))) {

          notSimilar=true;
        }
      }else{
        notSimilar=true;
      }
      }catch(Exception e){
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar );
    }

    // matching i5operatingSystem and profileName are enough
    if (!notSimilar) {
          return true;
    }

    // otherwise fall back to managedSystemName alone
    notSimilar=false;
    // check if key attribute managedSystemName are similar
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try{
          Object left=null;
          Object right=null;


      if (((I5UserProfile)getOriginalObject()).hasManagedSystemName()) {

        left=((I5UserProfile)getOriginalObject()).getManagedSystemName();
        logger.debug("left="+left );
      }

      if (((I5UserProfile)obj.getOriginalObject()).hasManagedSystemName()) {

        right=((I5UserProfile)obj.getOriginalObject()).getManagedSystemName();
        logger.debug("right="+right );
      }

      // As in the first stage, a managed system name missing on either side means the profiles are
      // not similar.
      if (left!=null && right!=null) {


        if (!((left)).equals((right))) {

          notSimilar=true;
        }
      }else{
        notSimilar=true;
      }
      }catch(Exception e){
          logger.error(e.toString(), e);
          notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar );
    }

    if (notSimilar) {
          return false;
    }

    return true;
  }

 /**
  * Builds an ArrayCompareResults for the i5Groups arrays of this profile and obj, and adds it
  * under "i5Groups" only when it holds at least one difference. Null and empty arrays are treated
  * alike. When only one side has groups, each of its elements is recorded as missing on the other
  * side. Otherwise elements are paired, and unpaired ones on either side are reported as one-sided
  * entries.
  */
 void compareAttribute_i5Groups(I5UserProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean 
includeDeep,com.seldelor.platform.util.TwoDimensionalMap refMap) {
    // The start time feeds the execution-time debug message at the end.
    long starttime=System.currentTimeMillis();
    ArrayCompareResults arrayCmp=new ArrayCompareResults();

    Object[] leftArray =null;
    Object[] rightArray=null;

    // A failure reading either array leaves it null, which the branches below then treat as empty.
    try{
      if (((I5UserProfile)getOriginalObject()).hasI5Groups()) {

        leftArray =((I5UserProfile)getOriginalObject()).getI5Groups();
      }
      if (((I5UserProfile)obj.getOriginalObject()).hasI5Groups()) {

        rightArray=((I5UserProfile)obj.getOriginalObject()).getI5Groups();
      }
    }catch(Exception e){
      logger.error(e.toString(), e);
    }
    try{
      ICompare compareLeft=null;
      ICompare compareRight=null;

      // Both sides empty means no difference, so nothing is recorded.
      if ( ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length==0))){
        // equal value.
      }else if ( ((leftArray == null || leftArray.length==0) && (rightArray != null && rightArray.length !=0))){
        // left missing.
        for (int ri=0; ri<rightArray.length; ri++) {
          compareRight = new I5GroupProfileCompare((I5GroupProfile)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5UserProfileCompare - Diff = i5Groups, left missing" );
          arrayCmp.addNestedResultsRight(
                 new ObjectCompareResults(null,compareRight.getOriginalObject()));
        }
      }else if ( ((leftArray != null && leftArray.length!=0) && (rightArray == null || rightArray.length==0))){
        // right missing.
        for (int li=0; li<leftArray.length; li++) {
          compareLeft = new I5GroupProfileCompare((I5GroupProfile)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5UserProfileCompare - Diff = i5Groups, right missing");
          arrayCmp.addNestedResultsLeft(
                new ObjectCompareResults(compareLeft.getOriginalObject(),null));
        }
      }else{
        logger.debug("i5Groups(com.seldelor.comparison.topology.sys.i5OS.I5UserProfileCompare)leftArray lengh=" 
+leftArray.length+"; rightArray length="+ rightArray.length);

        // Working lists are built so that paired elements can be removed; whatever remains
        // afterwards is unpaired.
        java.util.List leftList = CompareUtil.array2List(leftArray);
        java.util.List rightList= CompareUtil.array2List(rightArray);

        // Counting down means that removing the current element leaves the lower, not yet visited
        // indices in place.
        for (int li=leftList.size()-1; li>=0; li--) {
          Object left=leftList.get(li);
          boolean matchFound=false;
          Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);

          for (int ri=rightList.size()-1; ri>=0; ri--) {
            Object right=rightList.get(ri);

            // Elements that CompareUtil.isSameObject judges to be the same object are dropped from
            // both lists with no result recorded, since there is nothing to report.
            if ( 
                CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound=true;
              break;
            }else {
              logger.trace("(i5Groupssame object NOT found.");
              Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);

              // Resolves the comparer class that fits this pair of element interfaces, together
              // with the relationship case. Only the first key of the returned map is read, so the
              // map is expected to carry one entry.
              java.util.Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass,
 rightActualClass, "com.seldelor.platform.model.topology.sys.i5OS.I5GroupProfile");
              java.util.Set keys=compareClassInfo.keySet();
              Integer compareCase;
              String compareClassName;
              java.util.Iterator iter=keys.iterator();
              compareCase = (Integer)iter.next();
              compareClassName = (String)compareClassInfo.get(compareCase);
              logger.debug("compareClassName="+compareClassName +"; case="+compareCase);

              // Fresh comparer instances are created for each pair, so no state carries over
              // between attempts.
              compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);

              compareRight=(ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);

              logger.debug( "(i5Groups leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

              String leftCompareClassName=null;
              String rightCompareClassName=null;
              boolean diff=false;
              // A pair that is not similar is skipped and the next right element is tried; if none
              // is similar, the left element ends up reported as right-missing below.
              if ( compareLeft.similarObject(compareRight)) {

                logger.debug("****** calling compareObject for attribute " +"i5Groups");
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,includeDeep,refMap);
                // An empty result only says that the attributes seen by the shared comparer match;
                // the switch below then checks whether a subclass carries extra set attributes.
                if (!r.isEmpty()){ // with difference found
                  arrayCmp.addNestedResultsMatch(r);
                }else{
                  boolean cont=true;

                  // 1 same class, 2 left is super class, 3 right is super class, 4 siblings, 5 null, 6 unsupported
                  switch ( compareCase.intValue() ){
                    case 1:
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      // Same class and no differences means the elements are equal, so nothing is
                      // recorded.
                      cont=false;  
                      break ;
                    // The left is the more general type, so the right's own comparer is asked
                    // whether the subclass sets anything; if it does, the class types are reported
                    // as differing in r.
                    case 2: {
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff=compareRight.hasNotNullAttr(includeDynamic ,includeDeep);
                      if ( diff) {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r); 
                        cont=false;
                        // This break leaves the switch, skipping the interface walk below.
                        break;
                      }

                      // Walks up the right class's interfaces toward the left type, checking set
                      // attributes at each interface assignable to that type. It stops on reaching
                      // the left type itself, when the last interface is not assignable, or at the
                      // first difference found.
                      Class sClass=(Class)rightActualClass;
                      logger.trace("sClass name: "+ sClass.getName());
                      Class rootCls= Class.forName(leftActualClass.getName());
                      while (cont) {

                        Class supers[]=sClass.getInterfaces();

                        for(int i=0; i<supers.length;i++){
                          logger.trace("supers["+i +"] name: "+ supers[i].getName());
                          if ( supers[i].getName().equals(rootCls.getName()) ) {
                            cont=false;
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            break;
                          }else {
                            sClass=(Class)supers[i];
                            if (rootCls.isAssignableFrom(sClass)) {
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff=compareRight.hasNotNullAttr(includeDynamic ,includeDeep);

                            }else if (i==supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              cont=false;  
                            }
                            if ( diff) {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r); 
                              cont=false;
                              break;
                            }
                          }
                        }
                      }
                      break;
                    }
                    // Mirror of case 2 with the sides swapped: the left is the subtype, so its
                    // comparer and interface chain are checked against the right type.
                    case 3: {
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");  
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff=compareLeft.hasNotNullAttr(includeDynamic ,includeDeep);
                      if ( diff) {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r); 
                        cont=false;
                        break;
                      }

                      Class sClass=(Class)leftActualClass;
                      logger.trace("sClass name: "+ sClass.getName());
                      Class rootCls= Class.forName(rightActualClass.getName());
                      while (cont) {
                        Class supers[]=sClass.getInterfaces();

                        for(int i=0; i<supers.length;i++){
                          logger.trace("supers["+i +"] name: "+ supers[i].getName());
                          if ( supers[i].getName().equals(rootCls.getName()) ) {
                            cont=false;
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            break;
                          }else {
                            sClass=(Class)supers[i];
                            if (rootCls.isAssignableFrom(sClass)) {
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              diff=compareLeft.hasNotNullAttr(includeDynamic ,includeDeep);

                            }else if (i==supers.length-1) {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              cont=false;  
                            }
                            if ( diff) {
                              r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r); 
                              cont=false;
                              break;
                            }
                          }
                        }
                      }
                      break;
                    }
                    // Siblings share only a common parent, so each side's own comparer is checked
                    // in turn; the first side found with set attributes is reported as a class
                    // type difference and ends the case.
                    case 4:
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft=(ICompare)Class.forName(leftCompareClassName ).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff=compareLeft.hasNotNullAttr(includeDynamic ,includeDeep);
                      if ( diff) {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r); 
                        break;
                      }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff=compareRight.hasNotNullAttr(includeDynamic ,includeDeep);
                      if ( diff) {
                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r); 
                        break;
                      }

                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      break;
                    // Cases 5 and 6 only log a warning; the pair is still removed below as
                    // matched, with no result.
                    case 5:
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                    case 6:
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      break;
                  }
                }
                logger.debug("(i5Groupssimilar object found.  shrinking list.");
                // similar object found
                logger.debug("removing left: "+left);   
                // Both elements leave the lists even when no difference was recorded, so each pair
                // is reported at most once.
                leftList.remove(left);
                logger.debug("removing right: "+right);
                rightList.remove(right);
                matchFound=true;

                break;
              }
            }
          }//for
          // No similar partner was found, so the left element exists only on the left side.
          if ( !matchFound){
            // right missing.
            compareLeft = new I5GroupProfileCompare((I5GroupProfile)left);
            logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5UserProfileCompare - Diff = i5Groups, right missing");
            arrayCmp.addNestedResultsLeft(
                  new ObjectCompareResults(compareLeft.getOriginalObject(),null));
          }                 

        }

        logger.debug("(i5Groups) leftList lengh="+leftList.size()+"; rightList length="+ rightList.size());

        // Anything still in rightList was paired with no left element and is reported as missing
        // on the left.
        for (int ri= rightList.size()-1; ri >=0; ri--) { 
          compareRight = new I5GroupProfileCompare((I5GroupProfile)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.sys.i5OS.I5UserProfileCompare - Diff = i5Groups, left missing" );
          arrayCmp.addNestedResultsRight(
                new ObjectCompareResults(null,compareRight.getOriginalObject()));
        }

      }

    }catch(Exception e){
      // Any exception stops the pairing at that point; the differences already gathered in
      // arrayCmp are still added below.
      logger.error(e.toString(), e);
    }

    // No empty i5Groups entry is kept, so callers can test the whole result for emptiness.
    if ( !arrayCmp.isEmpty()) {
      results.addNestedResults("i5Groups",arrayCmp);
    }
    long endtime=System.currentTimeMillis() ;
    logger.debug("array comparison for i5Groups(com.seldelor.comparison.topology.sys.i5OS.I5GroupProfileCompare) exec time: "+(endtime-starttime));

  }

  /**
   * Starts a comparison with an empty TwoDimensionalMap of already-compared pairs.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
      return compareObject(o,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * Returns the parent comparer's results with the i5Groups array diff added. If refMap already
   * holds this pair, an ObjectCompareResults for the two objects is returned at once with no
   * attributes compared, which stops repeated or cyclic comparisons of the same pair.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,com.seldelor.platform.util.TwoDimensionalMap refMap) {
         // compare all attributes
	ModelObject thisOriginalObject=this.getOriginalObject();
	ModelObject thatOriginalObject=o.getOriginalObject();

	// These interface names of both objects are used only in the log message below.
	String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
      	
     	String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
      	
	try {
     	   logger.debug("****** compareObject called for this object "+leftActualClassName+
                  " of guid "+thisOriginalObject.getGuid()+
                  "  and that object "+rightActualClassName+
                  " of guid "+thatOriginalObject.getGuid());
       } catch (Exception e) {
	       logger.error(e.toString(), e);
       }

       if ( refMap.get(this,o) !=null){
       	  logger.debug("this "+this+" and o "+o+" have been compared already");
          return new ObjectCompareResults(this.getOriginalObject(),
                                          o.getOriginalObject());
       }

	// initialize all attributes
       thisOriginalObject.getAllAttributes(); 
       thatOriginalObject.getAllAttributes();
      	
       
         // Both objects have all their attributes loaded just above, before the parent comparer
         // reads them.
         ObjectCompareResults results=super.compareObject(o,includeDynamic,includeDeep,refMap);

         I5UserProfileCompare obj=null;
         // If o is not a user-profile comparer, the parent's results are returned without any
         // i5Groups comparison.
         try{
            obj=(I5UserProfileCompare)o;
         }catch(Exception ex) {
            return results;
         }
         

 	 compareAttribute_i5Groups(obj, results,includeDynamic, includeDeep,refMap);

           return results;
 }
  /**
   * Reports whether this profile has any set attribute that this comparer checks itself, and
   * i5Groups is the only one. The class-relationship cases above use this to decide whether a
   * subclass adds information. Any exception is logged and leaves the answer false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    
    boolean foundNotNullAttr=false;

    ModelObject thisOriginalObject=this.getOriginalObject();
    
    logger.trace("hasNotNullAttr() - this original object: "+( (I5UserProfile)this.getOriginalObject()));

    try {
    // i5Groups counts as set only when the array is not empty
     if( ! ((I5UserProfile)getOriginalObject()).hasI5Groups() ) {
             // no i5Groups set
      }else{
      logger.trace("i5Groups=" +( (I5UserProfile)getOriginalObject()).getI5Groups());
      logger.trace("i5Groups array length=" +(( (I5UserProfile)getOriginalObject()).getI5Groups() == null ? null : ( (I5UserProfile)getOriginalObject()).getI5Groups().length));
      // hasI5Groups alone is not enough: a present but null or zero-length array still leaves the
      // result false.
      if ( ((I5UserProfile)getOriginalObject()).getI5Groups() ==null || (((I5UserProfile)getOriginalObject()).getI5Groups()).length==0){
           // empty i5Groups
      }else{
         foundNotNullAttr=true;
         logger.trace("i5Groups is not null" );
      }
     }

    }catch(Exception e){
       logger.error(e.toString(), e);
    }

   return foundNotNullAttr;

  }
}
