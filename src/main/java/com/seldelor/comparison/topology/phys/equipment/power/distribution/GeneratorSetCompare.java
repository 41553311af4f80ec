/*
 * Compares two GeneratorSet model objects, each wrapped in a compare object, and records their
 * differences in an ObjectCompareResults tree. compareObject first lets the PowerSourceCompare
 * superclass compare the inherited attributes. It then runs four attribute comparers: two array
 * matchers for engines and powerSources, and two scalar checks for minimumRunTime and
 * nextScheduledSelfTest. The array matchers pair elements by calling similarObject and
 * compareObject on element comparers created by class name. They call hasNotNullAttr to decide
 * whether a subtype difference counts. Every method casts the wrapped object to GeneratorSet, so
 * it must be set through the constructor or setOriginalObject before any comparison runs.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.GeneratorSet;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer for GeneratorSet. It extends PowerSourceCompare, so super.compareObject covers the
 * attributes a GeneratorSet inherits, and this class adds only the GeneratorSet-level ones.
 */
public class GeneratorSetCompare extends PowerSourceCompare
{
   /**
    * One static logger is shared by all instances. Most steps log at debug or trace level, and
    * caught exceptions are logged at error level instead of being rethrown.
    */
   private static Logger logger = LogFactory.getLogger(GeneratorSetCompare.class);
   /**
    * The wrapped object whose attributes are read. It stays null until a constructor or
    * setOriginalObject supplies it, and each comparison method casts it back to GeneratorSet.
    */
   private GeneratorSet originalObject = null;

   /**
    * Wraps the given GeneratorSet so it can be compared at once.
    */
   public GeneratorSetCompare(GeneratorSet originalObject)
   {
      this.originalObject = originalObject;
   }
   
   /**
    * A no-argument constructor lets code that builds comparers by class name, as the array
    * matchers below do through Class.forName(...).newInstance(), create an instance and then call
    * setOriginalObject.
    */
   public GeneratorSetCompare(){
   }

   /**
    * The cast means a ModelObject that is not a GeneratorSet fails here with a ClassCastException,
    * instead of failing later inside a comparison.
    */
   public void setOriginalObject(ModelObject mo)
   {
   	this.originalObject = (GeneratorSet)mo;
   }
   
   /**
    * Returns the wrapped object as a ModelObject. Callers that need GeneratorSet attributes cast
    * it back; the result is null when nothing has been set.
    */
   public ModelObject getOriginalObject()
   {
   	return this.originalObject;
   }
   
   /**
    * Two comparers are equal when the objects they wrap have equal guids, whatever the comparer
    * classes are. Any failure counts as not equal: o is not an ICompare, o is null, either wrapped
    * object is missing, or this side's guid is null.
    */
   public boolean equals(Object o)
   {
   	try
   	{
   	   // A null o passes this cast, but the following getOriginalObject call then throws, which
   	   // the catch turns into false.
   	   ICompare thatObj = (ICompare)o;
   	   ModelObject thisOrig = this.getOriginalObject();
   	   ModelObject thatOrig = thatObj.getOriginalObject();
   		// Equality rests on this side's guid, so a null guid here throws and gives false even when
   		// both guids are null.
   		return thisOrig.getGuid().equals(thatOrig.getGuid());
   	}
   	catch(Exception e)
   	{
   		return false;
   	}
   }
   
   /**
    * Kept consistent with equals by hashing the same guid. When the wrapped object or its guid is
    * missing, the superclass hashCode is used instead.
    */
   public int hashCode()
   {
   	try
   	{
   		ModelObject thisOrig = this.getOriginalObject();
   		return thisOrig.getGuid().hashCode();
   	}
   	catch(Exception e)
   	{
   		return super.hashCode();
   	}
   }
   
   /**
    * Builds the class name plus the guid for log lines such as the leftGuid/rightGuid messages in
    * the array matchers. A null guid prints as "null"; only a missing wrapped object falls back to
    * the superclass form.
    */
   public String toString()
   {
   	try
   	{
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
   	}
   	catch(Exception e)
   	{
   		return super.toString();
   	}
   }
   

	/**
	 * This is a place where we want to compare 2 objects and decide
	 * if they are similar.  
	 * Every CompareXYZ class will have this method and we will add
	 * business logic for determining when objects are "similar" in some way.
	 * @param obj - the right object to compare with.
	 */
   public boolean similarObject(ICompare obj){
   	
   	// A null counterpart is never similar, so no attribute is read from it.
   	if(obj == null){
   		return false;
   	}
      // Guids are read here only for the debug message. A failure, such as either side having no
      // wrapped object, is logged and the identity checks still go ahead.
      try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
      } catch(Exception e){
      	logger.error(e.toString(), e);
      }
      
	// notSimilar is shared across four groups of checks, and any one group that matches returns
	// true. The groups are assetTag alone; manufacturer, serialNumber and model together;
	// systemBoardUUID alone; and managedSystemName alone.
	boolean notSimilar;
	notSimilar = false;
	logger.debug("attribute name: assetTag");
	if (!notSimilar) {
		try{
			Object left = null;
			Object right = null;
	    	// Each value is fetched only when its has-method reports it present. A side without
	    	// the attribute keeps null, and the check after this treats that as a mismatch.
	    	if(((GeneratorSet)this.getOriginalObject()).hasAssetTag()){
	    		left = ((GeneratorSet)this.getOriginalObject()).getAssetTag();
	    		logger.debug("left=" + left);
	    	}
	    	// obj's wrapped object is cast to GeneratorSet too. A comparer wrapping another type
	    	// throws here, and the catch below counts that as not similar.
	    	if(((GeneratorSet)obj.getOriginalObject()).hasAssetTag()){
	    		right = ((GeneratorSet)obj.getOriginalObject()).getAssetTag();
	    		logger.debug("right=" + right);
	    	}
	    	// Matching needs both values present and equal by equals(). If either side lacks the
	    	// value, this group fails even when the other side has it.
	    	if(left != null && right != null){
	    		if(!left.equals(right)){
  					notSimilar = true;
	    		}
	    	} else {
	    		notSimilar = true;
	    	}
		} catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	// A matching assetTag is enough on its own to call the two generator sets similar.
	if(!notSimilar){
	    return true;
	}
	// The flag is cleared so the next group starts fresh and does not inherit the assetTag result.
	notSimilar = false;
	logger.debug("attribute name: manufacturer");
	// manufacturer opens a three-attribute group. The flag is not reset before serialNumber or
	// model, so one mismatch here skips the rest of the group through their guards.
	if (!notSimilar) {
		try{
			Object left = null;
			Object right = null;
	    	if(((GeneratorSet)this.getOriginalObject()).hasManufacturer()){
	    		left = ((GeneratorSet)this.getOriginalObject()).getManufacturer();
	    		logger.debug("left=" + left);
	    	}
	    	if(((GeneratorSet)obj.getOriginalObject()).hasManufacturer()){
	    		right = ((GeneratorSet)obj.getOriginalObject()).getManufacturer();
	    		logger.debug("right=" + right);
	    	}
	    	if(left != null && right != null){
	    		if(!left.equals(right)){
  					notSimilar = true;
	    		}
	    	} else {
	    		notSimilar = true;
	    	}
		} catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	// serialNumber is the second member of the group begun with manufacturer. It is checked only
	// while every earlier member has matched.
	logger.debug("attribute name: serialNumber");
	// This guard is false once manufacturer mismatched, so serialNumber is not read at all in that
	// case.
	if (!notSimilar) {
		try{
			Object left = null;
			Object right = null;
	    	if(((GeneratorSet)this.getOriginalObject()).hasSerialNumber()){
	    		left = ((GeneratorSet)this.getOriginalObject()).getSerialNumber();
	    		logger.debug("left=" + left);
	    	}
	    	if(((GeneratorSet)obj.getOriginalObject()).hasSerialNumber()){
	    		right = ((GeneratorSet)obj.getOriginalObject()).getSerialNumber();
	    		logger.debug("right=" + right);
	    	}
	    	if(left != null && right != null){
	    		if(!left.equals(right)){
  					notSimilar = true;
	    		}
	    	} else {
	    		notSimilar = true;
	    	}
		} catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	// model is the last member of the group, and it is reached with the flag still clear only if
	// manufacturer and serialNumber both matched.
	logger.debug("attribute name: model");
	// For example, equal manufacturer and serialNumber with model present on only one side sets
	// the flag here, and the method moves on to systemBoardUUID.
	if (!notSimilar) {
		try{
			Object left = null;
			Object right = null;
	    	if(((GeneratorSet)this.getOriginalObject()).hasModel()){
	    		left = ((GeneratorSet)this.getOriginalObject()).getModel();
	    		logger.debug("left=" + left);
	    	}
	    	if(((GeneratorSet)obj.getOriginalObject()).hasModel()){
	    		right = ((GeneratorSet)obj.getOriginalObject()).getModel();
	    		logger.debug("right=" + right);
	    	}
	    	if(left != null && right != null){
	    		if(!left.equals(right)){
  					notSimilar = true;
	    		}
	    	} else {
	    		notSimilar = true;
	    	}
		} catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	// All of manufacturer, serialNumber and model were present on both sides and equal. For
	// example, two sets with no assetTag but the same three values return true here.
	if(!notSimilar){
	    return true;
	}
	// The flag is cleared again so systemBoardUUID is judged alone, apart from the failed
	// three-attribute group.
	notSimilar = false;
	// systemBoardUUID is a single-attribute group: equal present values on both sides are enough
	// to return true.
	logger.debug("attribute name: systemBoardUUID");
	if (!notSimilar) {
		try{
			Object left = null;
			Object right = null;
	    	if(((GeneratorSet)this.getOriginalObject()).hasSystemBoardUUID()){
	    		left = ((GeneratorSet)this.getOriginalObject()).getSystemBoardUUID();
	    		logger.debug("left=" + left);
	    	}
	    	if(((GeneratorSet)obj.getOriginalObject()).hasSystemBoardUUID()){
	    		right = ((GeneratorSet)obj.getOriginalObject()).getSystemBoardUUID();
	    		logger.debug("right=" + right);
	    	}
	    	if(left != null && right != null){
	    		if(!left.equals(right)){
  					notSimilar = true;
	    		}
	    	} else {
	    		notSimilar = true;
	    	}
		} catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	// Returns true on a systemBoardUUID match even when every earlier group failed.
	if(!notSimilar){
	    return true;
	}
	// The flag is cleared before the last single-attribute group.
	notSimilar = false;
	// managedSystemName is the final fallback identity. It uses the same rule: both sides present
	// and equal.
	logger.debug("attribute name: managedSystemName");
	if (!notSimilar) {
		try{
			Object left = null;
			Object right = null;
	    	if(((GeneratorSet)this.getOriginalObject()).hasManagedSystemName()){
	    		left = ((GeneratorSet)this.getOriginalObject()).getManagedSystemName();
	    		logger.debug("left=" + left);
	    	}
	    	if(((GeneratorSet)obj.getOriginalObject()).hasManagedSystemName()){
	    		right = ((GeneratorSet)obj.getOriginalObject()).getManagedSystemName();
	    		logger.debug("right=" + right);
	    	}
	    	if(left != null && right != null){
	    		if(!left.equals(right)){
  					notSimilar = true;
	    		}
	    	} else {
	    		notSimilar = true;
	    	}
		} catch(Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	// A managedSystemName match on its own makes the pair similar.
	if(!notSimilar){
	    return true;
	}
  		
   	// No group matched: absent values, unequal values and read failures all end here, and the
   	// array matchers then treat the pair as two distinct elements.
   	return false;
   }
   

    /**
   * compare the array attribute value of engines
   */      
    void compareAttribute_engines(GeneratorSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       // The start time is kept only for the execution-time debug line at the end of the method.
       long starttime = System.currentTimeMillis();
       // Collects one entry per unmatched or differing engine. Left-only entries have a null right
       // side, right-only entries have a null left side, and matched pairs with differences are
       // stored as nested results.
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
	   	 Object[] leftArray = null;
	   	 Object[] rightArray = null;
	   	 
		 // The two arrays are read in a separate try. A failure is logged and leaves the affected
		 // side null, which the code below treats as empty.
		 try {
			    if (((GeneratorSet)this.getOriginalObject()).hasEngines())
			    {
			         leftArray = ((GeneratorSet)this.getOriginalObject()).getEngines();
			    }
			    if (((GeneratorSet)obj.getOriginalObject()).hasEngines())
			    {
			         rightArray = ((GeneratorSet)obj.getOriginalObject()).getEngines();
			    }			    
			} catch (Exception e) {
		       logger.error(e.toString(), e);
			}
             
			try {
				
			       ICompare compareLeft = null;
			       ICompare compareRight = null;
			       // Four cases are chosen by emptiness, where null and zero length are treated
			       // alike. Both empty records nothing. Only one side non-empty records each of
			       // its elements as missing on the other side. Both non-empty runs the pairing
			       // search.
			       if(((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))){
			       		// array attribute with no elements on left and right side.  Nothing to compare.
			       }
			       else if(((leftArray == null) || (leftArray.length == 0)) &&
			       		   ((rightArray != null) && (rightArray.length != 0))){
			       		// array attribute with no elements on left side.
			       	    for(int ri=0; ri<rightArray.length; ri++){
			       	        // Every right element is cast to Engine and wrapped. A non-Engine
			       	        // element throws a ClassCastException, which the outer catch logs,
			       	        // keeping whatever entries were already added.
			       	        compareRight = new EngineCompare((Engine)rightArray[ri]);
			       	        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "engines" + ", left missing");  
			       	        // A null left side marks an engine present only in the right
			       	        // GeneratorSet.
			       	        ObjectCompareResults temp = new ObjectCompareResults(null, compareRight.getOriginalObject());
			       	        arrayCmp.addNestedResultsRight(temp);
			       	    }
			       }
			       else if(((leftArray != null) && (leftArray.length != 0)) &&
			       		   ((rightArray == null) || (rightArray.length == 0))){
			       	    // array attribute with no elements on right side.
			       	    for(int li=0; li<leftArray.length; li++){
			       	        compareLeft = new EngineCompare((Engine)leftArray[li]);
			       	        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "engines" + ", right missing");    
			       	        // A null right side marks an engine present only in the left
			       	        // GeneratorSet.
			       	        ObjectCompareResults temp = new ObjectCompareResults(compareLeft.getOriginalObject(),null);
			       	        arrayCmp.addNestedResultsLeft(temp);
			       	    }
			       }
			       else{
			           // here when there are both left & right arrays.
			           // Step 1) match each left element against the right elements.
			       	   logger.debug("engines(com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare)leftArray lengh=" + 
			       			leftArray.length + "; rightArray length=" + rightArray.length);
			       	   // set up left and right array lists here; this to prevent array list object creation in each iteration.
			           List leftList = CompareUtil.array2List(leftArray);
			           // Both arrays are turned into lists once so that paired elements can be
			           // removed as they are found. The lists must therefore support remove.
			           List rightList = CompareUtil.array2List(rightArray);
			           // The left list is walked from its end. Removing the current element then
			           // does not shift the elements still to be visited, since those sit at lower
			           // indexes.
			           for(int li=leftList.size()-1; li>=0; li--){
			               boolean matchFound = false;
			               Object left = (Object)leftList.get(li);
			               // The model interface of the left element picks the comparer class and
			               // the case code for each candidate pair.
			               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			               // now search for a similar object in right array.
			               int ri=rightList.size()-1;
			               for(; ri>=0; ri--){
			                   Object right = (Object)rightList.get(ri);
			                   // Pairs that CompareUtil.isSameObject accepts are cheap to detect.
			                   // They are dropped from both lists without adding any entry, so
			                   // they count as unchanged.
			                   if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
			                       //same object.  matchFound.
			                       // Checking for same object would perhaps be much shorter than any of the other checks 
			                       // so lets try to perform that step first
			                       leftList.remove(left);
			                       rightList.remove(right);
			                       matchFound = true;
			                       break;
			                   }
			                   else {
			                       //not same object.  Lets check if they are similar object.
			                       logger.trace("(enginessame object NOT found.");
			                       // getCompareClassInfo is asked about the two interfaces, with
			                       // Engine as the base type name. It returns a map whose first
			                       // key is taken as the case code and whose value is the comparer
			                       // class name for that case.
			                       Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			                       Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine");
			                       Set keys = compareClassInfo.keySet();
			                       Iterator iter = keys.iterator();
			                       // Only the first key is read. An empty map makes next() throw,
			                       // and the outer catch then stops the whole engines comparison.
			                       Integer compareCase = (Integer)iter.next();
			                       String compareClassName = (String)compareClassInfo.get(compareCase);
			                       
			                       logger.debug("compareClassName=" + compareClassName + "; case="  + compareCase);
			                       // Two comparers of the same chosen class are built by name, one
			                       // per side. This needs a public no-argument constructor, like
			                       // the one above, and setOriginalObject must follow each
			                       // creation.
			                       compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			                       compareLeft.setOriginalObject((ModelObject)left);
			                       compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			                       compareRight.setOriginalObject((ModelObject)right);
			                       logger.debug("(engines leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			                       // Pairing is greedy: the first right element that the left
			                       // comparer finds similar is taken, even if a later one would
			                       // match better.
			                       if (compareLeft.similarObject(compareRight))
			                       {
			                           // similar object then compare these 2.
			                           logger.debug("****** calling compareObject for attribute " + "engines");
			                           // The pair is compared recursively with the same flags and
			                           // the same refMap, so pairs already compared further up are
			                           // not compared again.
			                           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			                           // Value differences found by the common comparer are stored
			                           // as a match entry, and the class-type checks below are
			                           // skipped.
			                           if (!r.isEmpty()){
			                               arrayCmp.addNestedResultsMatch(r);
			                           }
			                           else // no value differences; check whether the class types differ
			                           {
			                               // With no value differences, the pair may still differ
			                               // in model type. The switch checks whether the more
			                               // specific type carries attributes that the common
			                               // comparer could not see.
			                               boolean diff = false;
			                               String leftCompareClassName=null;
			                               String rightCompareClassName=null;
			                               // The case codes follow the log messages: 1 same type,
			                               // 2 left is the supertype, 3 right is the supertype, 4
			                               // sibling types, 5 a null case, 6 an unsupported
			                               // relation.
			                               switch(compareCase){
			                                   case 1:
			                                       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                                       break;
			                                   // The left type is the supertype. The right element
			                                   // is first checked with the comparer of its own
			                                   // actual interface; if that reports any attribute
			                                   // set, the type difference is recorded.
			                                   case 2:
			                                   {
			                                       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                                       compareRight.setOriginalObject((ModelObject)right);
			                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                       if(diff){
			                                           // The recorded "Object Class Type" entry holds the
			                                           // two interface names, and the otherwise empty match
			                                           // results are added so the type change is visible.
			                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                           arrayCmp.addNestedResultsMatch(r);
			                                           break;
			                                       }
			                                       // Otherwise the interfaces of the right type are
			                                       // walked upward toward the left type, checking each
			                                       // level in between with its own comparer.
			                                       Class sClass=rightActualClass;
			                                       logger.trace("sClass name: " + sClass.getName());
			                                       Class rootCls =Class.forName(leftActualClass.getName());
			                                       
			                                       // walk up the interfaces of the right class towards the left class
			                                       boolean ctd = true;
			                                       // Example: right interface R extends M, and M
			                                       // extends left interface L. Pass one looks at R's
			                                       // interfaces [M]: M is not L but is assignable to L,
			                                       // so M's comparer is checked. Pass two looks at M's
			                                       // interfaces [L], which equals the root, so the walk
			                                       // logs a warning and stops with no entry.
			                                       while(ctd){  
			                                           Class[] supers = sClass.getInterfaces(); 
			                                           for(int i=0; i<supers.length; i++){
			                                               logger.trace("supers["+ i + "] name: " + supers[i].getName());
			                                               if(supers[i].getName().equals(rootCls.getName()))
			                                               {
			                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
			                                                   ctd = false;
			                                                   break;	
			                                               }
			                                               // sClass moves to each visited interface. After the
			                                               // for loop it holds the last one, and the next pass
			                                               // of the while loop reads that interface's own
			                                               // interfaces.
			                                               sClass=supers[i];
			                                               if(rootCls.isAssignableFrom(sClass)){
			                                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
			                                                   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                                                   compareRight.setOriginalObject((ModelObject)right);	
			                                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                               }
			                                               else {
			                                                   // An interface outside the left type's hierarchy is
			                                                   // skipped. If it is also the last one at this level,
			                                                   // the walk stops, since there is nothing left to
			                                                   // climb through.
			                                                   if(i == supers.length-1){
			                                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                                                       ctd =  false;
			                                                   }
			                                                   continue;
			                                               }
			                                               // The first intermediate level with a set attribute
			                                               // records the type difference and ends the walk.
			                                               if(diff){
			                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                                   arrayCmp.addNestedResultsMatch(r);
			                                                   ctd =  false;
			                                                   break;
			                                               }
			                                           }
			                                       }
			                                       break;
			                                   }
			                                   // The right type is the supertype. This mirrors case
			                                   // 2, checking the left element's actual type and
			                                   // then walking its interfaces up toward the right
			                                   // type.
			                                   case 3:
			                                   {
			                                       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                                       compareLeft.setOriginalObject((ModelObject)left);
			                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                                       if(diff){
			                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                           arrayCmp.addNestedResultsMatch(r);
			                                           break;
			                                       }
			                                       Class sClass=leftActualClass;
			                                       logger.trace("sClass name: " + sClass.getName());
			                                       Class rootCls =Class.forName(rightActualClass.getName());
			                                       // walk up the interfaces of the left class towards the right class
			                                       boolean ctd = true;
			                                       while(ctd){  
			                                           Class[] supers = sClass.getInterfaces(); 
			                                           for(int i=0; i<supers.length; i++){
			                                               logger.trace("supers["+ i + "] name: " + supers[i].getName());
			                                               if(supers[i].getName().equals(rootCls.getName()))
			                                               {
			                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
			                                                   ctd = false;
			                                                   break;	
			                                               }
			                                               sClass=supers[i];
			                                               if(rootCls.isAssignableFrom(sClass)){
			                                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                                                   compareLeft.setOriginalObject((ModelObject)left);	
			                                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                                               }
			                                               else {
			                                                   if(i == supers.length-1){
			                                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                                                       ctd = false;
			                                                   }
			                                                   continue;
			                                               }
			                                               if(diff){
			                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                                   arrayCmp.addNestedResultsMatch(r);
			                                                   ctd =  false;
			                                                   break;
			                                               }
			                                           }
			                                       }
			                                       break;
			                                   }
			                                   // Sibling types have no chain between them. Each
			                                   // side's own comparer is checked once, left first,
			                                   // and the first one reporting a set attribute
			                                   // records the type difference.
			                                   case 4:
			                                       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                                       compareLeft.setOriginalObject((ModelObject)left);
			                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                                       if(diff){
			                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                           arrayCmp.addNestedResultsMatch(r);
			                                           break;
			                                       }
			                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                                       compareRight.setOriginalObject((ModelObject)right);
			                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                       if(diff){
			                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                           arrayCmp.addNestedResultsMatch(r);
			                                           break;
			                                       }
			                                       // Neither sibling had a set attribute of its own, so
			                                       // only a warning is logged and the pair counts as
			                                       // matched with no entry.
			                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                       break;
			                                   // Cases 5 and 6 only log a warning. The pair is
			                                   // still treated as matched and removed from both
			                                   // lists below.
			                                   case 5:
			                                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                                       break;
			                                   case 6:
			                                       logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
			                                       break;
			                                   default:
			                                       break;
			                               }
			                           }
			                           // Once a similar pair is handled, both elements leave their
			                           // lists whether or not any difference was recorded, so each
			                           // right element pairs with at most one left element.
			                           logger.debug("(enginessimilar object found.  shrinking list.");
			                           logger.debug("removing left: " + left);
			                           leftList.remove(left);
			                           logger.debug("removing right: " + right);
			                           rightList.remove(right);
			                           matchFound = true;
			                           break;
			                       }
			                   }
			               }
			               // now that the right array is searched for matching 
			               // and cannot find a match, we know
			               // this left object is missing on the right.
			               if(!matchFound){	
			                   compareLeft = new EngineCompare((Engine)left);
			                   logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "engines" + ", right missing");    
			                   ObjectCompareResults temp = new ObjectCompareResults(compareLeft.getOriginalObject(),null);
			                   arrayCmp.addNestedResultsLeft(temp);
			               }
			           }
			           // Step 2:  the right objects still in the list
			           // have no counterpart on the left side.
			           logger.debug("(engines) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			           // Right elements still left over were never paired with a left element and
			           // are recorded as missing on the left, walking from the end of the list.
			           for(int ri=rightList.size()-1; ri >=0; ri--){
			               compareRight = new EngineCompare((Engine)rightList.get(ri));
			               logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "engines" + ", left missing");  
			               ObjectCompareResults temp = new ObjectCompareResults(null, compareRight.getOriginalObject());
			               arrayCmp.addNestedResultsRight(temp);
			           }
			       }
			} catch(Exception e){
				logger.error(e.toString(), e);
			}

		    // The engines entry is attached only when at least one difference was found, so equal
		    // arrays leave no trace in results.
		    if (!arrayCmp.isEmpty()){
				results.addNestedResults("engines", arrayCmp);			
			}
           // The elapsed milliseconds for the whole engines comparison go to the debug log.
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for engines(com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare) exec time: " + (endtime - starttime));
	   }

    /**
   * compare the attribute value of minimumRunTime
   */      
    void compareAttribute_minimumRunTime(GeneratorSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	    // compare the value of minimumRunTime
      	try
       	{
			// Presence on each side decides which case applies, and the value is read only for a
			// side where it is present.
			boolean left = ((GeneratorSet)this.getOriginalObject()).hasMinimumRunTime();
			boolean right = ((GeneratorSet)obj.getOriginalObject()).hasMinimumRunTime();  				

			// Absent on both sides counts as equal and records nothing.
			if ( (left) || (right))
	        {
				if ( (!left) && (right))
				{
				    // Present only on the right: the entry's left value is null.
				    results.addNestedResults("minimumRunTime", new PrimitiveCompareResults(null, ((GeneratorSet)obj.getOriginalObject()).getMinimumRunTime()));
				}
				else if ( (left) && (!right))
				{
					// Present only on the left: the entry's right value is null.
					results.addNestedResults("minimumRunTime", new PrimitiveCompareResults(((GeneratorSet)this.getOriginalObject()).getMinimumRunTime(),null));
				}
				else 
				{
					// Present on both sides: the two getter results are compared with !=, and an
					// entry holding both values is recorded when they differ.
					if (((GeneratorSet)this.getOriginalObject()).getMinimumRunTime()!=((GeneratorSet)obj.getOriginalObject()).getMinimumRunTime())
					{
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "minimumRunTime");
						results.addNestedResults("minimumRunTime", new PrimitiveCompareResults(((GeneratorSet)this.getOriginalObject()).getMinimumRunTime(),((GeneratorSet)obj.getOriginalObject()).getMinimumRunTime()));
					}
				}
	        }
	    } catch (Exception e) {
       	   // A read failure is logged and no entry is recorded for minimumRunTime. The caller's
       	   // other attribute comparers still run, because each has its own try.
       	   logger.error(e.toString(), e);
        }
    }
    /**
   * compare the attribute value of nextScheduledSelfTest
   */      
    void compareAttribute_nextScheduledSelfTest(GeneratorSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	    // compare the value of nextScheduledSelfTest
      	try
       	{
			// Follows the same presence-then-value rule as minimumRunTime, recording null for
			// whichever side lacks the attribute.
			boolean left = ((GeneratorSet)this.getOriginalObject()).hasNextScheduledSelfTest();
			boolean right = ((GeneratorSet)obj.getOriginalObject()).hasNextScheduledSelfTest();  				

			if ( (left) || (right))
	        {
				if ( (!left) && (right))
				{
				    results.addNestedResults("nextScheduledSelfTest", new PrimitiveCompareResults(null, ((GeneratorSet)obj.getOriginalObject()).getNextScheduledSelfTest()));
				}
				else if ( (left) && (!right))
				{
					results.addNestedResults("nextScheduledSelfTest", new PrimitiveCompareResults(((GeneratorSet)this.getOriginalObject()).getNextScheduledSelfTest(),null));
				}
				else 
				{
					// Present on both sides: the values are compared with != and both are recorded
					// when they differ.
					if (((GeneratorSet)this.getOriginalObject()).getNextScheduledSelfTest()!=((GeneratorSet)obj.getOriginalObject()).getNextScheduledSelfTest())
					{
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "nextScheduledSelfTest");
						results.addNestedResults("nextScheduledSelfTest", new PrimitiveCompareResults(((GeneratorSet)this.getOriginalObject()).getNextScheduledSelfTest(),((GeneratorSet)obj.getOriginalObject()).getNextScheduledSelfTest()));
					}
				}
	        }
	    } catch (Exception e) {
       	   // A failure is logged and leaves nextScheduledSelfTest unrecorded, without stopping the
       	   // other comparers.
       	   logger.error(e.toString(), e);
        }
    }
    /**
   * compare the array attribute value of powerSources
   */      
    void compareAttribute_powerSources(GeneratorSetCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       // Follows the same steps as the engines matcher, but wraps elements in PowerSourceCompare
       // and passes the PowerSource interface name as the base type.
       long starttime = System.currentTimeMillis();
       ArrayCompareResults arrayCmp = new ArrayCompareResults();
	   	 Object[] leftArray = null;
	   	 Object[] rightArray = null;
	   	 
		 // A read failure is logged and leaves that side null, which the emptiness test treats as
		 // an empty array.
		 try {
			    if (((GeneratorSet)this.getOriginalObject()).hasPowerSources())
			    {
			         leftArray = ((GeneratorSet)this.getOriginalObject()).getPowerSources();
			    }
			    if (((GeneratorSet)obj.getOriginalObject()).hasPowerSources())
			    {
			         rightArray = ((GeneratorSet)obj.getOriginalObject()).getPowerSources();
			    }			    
			} catch (Exception e) {
		       logger.error(e.toString(), e);
			}
             
			try {
				
			       ICompare compareLeft = null;
			       ICompare compareRight = null;
			       // The same four cases: both empty, left empty, right empty, or both non-empty
			       // with pairing.
			       if(((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))){
			       		// array attribute with no elements on left and right side.  Nothing to compare.
			       }
			       else if(((leftArray == null) || (leftArray.length == 0)) &&
			       		   ((rightArray != null) && (rightArray.length != 0))){
			       		// array attribute with no elements on left side.
			       	    for(int ri=0; ri<rightArray.length; ri++){
			       	        // Single-sided elements are wrapped in PowerSourceCompare, the
			       	        // superclass of this comparer. The cast requires each element to be a
			       	        // PowerSource.
			       	        compareRight = new PowerSourceCompare((PowerSource)rightArray[ri]);
			       	        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "powerSources" + ", left missing");  
			       	        ObjectCompareResults temp = new ObjectCompareResults(null, compareRight.getOriginalObject());
			       	        arrayCmp.addNestedResultsRight(temp);
			       	    }
			       }
			       else if(((leftArray != null) && (leftArray.length != 0)) &&
			       		   ((rightArray == null) || (rightArray.length == 0))){
			       	    // array attribute with no elements on right side.
			       	    for(int li=0; li<leftArray.length; li++){
			       	        compareLeft = new PowerSourceCompare((PowerSource)leftArray[li]);
			       	        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "powerSources" + ", right missing");    
			       	        ObjectCompareResults temp = new ObjectCompareResults(compareLeft.getOriginalObject(),null);
			       	        arrayCmp.addNestedResultsLeft(temp);
			       	    }
			       }
			       else{
			           // here when there are both left & right arrays.
			           // Step 1) match each left element against the right elements.
			       	   logger.debug("powerSources(com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare)leftArray lengh=" + 
			       			leftArray.length + "; rightArray length=" + rightArray.length);
			       	   // set up left and right array lists here; this to prevent array list object creation in each iteration.
			           List leftList = CompareUtil.array2List(leftArray);
			           // Both lists are edited during pairing, so they must support remove.
			           List rightList = CompareUtil.array2List(rightArray);
			           // The backward walk keeps the indexes of unvisited left elements stable
			           // while paired elements are removed.
			           for(int li=leftList.size()-1; li>=0; li--){
			               boolean matchFound = false;
			               Object left = (Object)leftList.get(li);
			               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			               // now search for a similar object in right array.
			               int ri=rightList.size()-1;
			               for(; ri>=0; ri--){
			                   Object right = (Object)rightList.get(ri);
			                   // Same objects are dropped from both lists with no entry recorded.
			                   if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
			                       //same object.  matchFound.
			                       // Checking for same object would perhaps be much shorter than any of the other checks 
			                       // so lets try to perform that step first
			                       leftList.remove(left);
			                       rightList.remove(right);
			                       matchFound = true;
			                       break;
			                   }
			                   else {
			                       //not same object.  Lets check if they are similar object.
			                       logger.trace("(powerSourcessame object NOT found.");
			                       Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			                       // PowerSource is passed as the base type when CompareUtil picks
			                       // the case code and comparer class.
			                       Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource");
			                       Set keys = compareClassInfo.keySet();
			                       Iterator iter = keys.iterator();
			                       // An empty map from getCompareClassInfo throws here and ends
			                       // the powerSources comparison.
			                       Integer compareCase = (Integer)iter.next();
			                       String compareClassName = (String)compareClassInfo.get(compareCase);
			                       
			                       logger.debug("compareClassName=" + compareClassName + "; case="  + compareCase);
			                       compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			                       compareLeft.setOriginalObject((ModelObject)left);
			                       compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			                       compareRight.setOriginalObject((ModelObject)right);
			                       logger.debug("(powerSources leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			                       // The first similar right element is taken, and it is then
			                       // removed so no other left element can claim it.
			                       if (compareLeft.similarObject(compareRight))
			                       {
			                           // similar object then compare these 2.
			                           logger.debug("****** calling compareObject for attribute " + "powerSources");
			                           // The recursive comparison shares refMap with the outer
			                           // call.
			                           ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			                           if (!r.isEmpty()){
			                               arrayCmp.addNestedResultsMatch(r);
			                           }
			                           else // no value differences; check whether the class types differ
			                           {
			                               // The type check only runs when the common comparer
			                               // found no value differences. It follows the same case
			                               // logic as in the engines matcher.
			                               boolean diff = false;
			                               String leftCompareClassName=null;
			                               String rightCompareClassName=null;
			                               switch(compareCase){
			                                   case 1:
			                                       logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			                                       break;
			                                   case 2:
			                                   {
			                                       logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                                       compareRight.setOriginalObject((ModelObject)right);
			                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                       if(diff){
			                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                           arrayCmp.addNestedResultsMatch(r);
			                                           break;
			                                       }
			                                       Class sClass=rightActualClass;
			                                       logger.trace("sClass name: " + sClass.getName());
			                                       Class rootCls =Class.forName(leftActualClass.getName());
			                                       
			                                       // walk up the interfaces of the right class towards the left class
			                                       boolean ctd = true;
			                                       // The upward walk over the right type's interfaces
			                                       // stops at the left type, at the first level
			                                       // reporting a set attribute, or when a level has no
			                                       // interface assignable to the left type.
			                                       while(ctd){  
			                                           Class[] supers = sClass.getInterfaces(); 
			                                           for(int i=0; i<supers.length; i++){
			                                               logger.trace("supers["+ i + "] name: " + supers[i].getName());
			                                               if(supers[i].getName().equals(rootCls.getName()))
			                                               {
			                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
			                                                   ctd = false;
			                                                   break;	
			                                               }
			                                               sClass=supers[i];
			                                               if(rootCls.isAssignableFrom(sClass)){
			                                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());	
			                                                   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                                                   compareRight.setOriginalObject((ModelObject)right);	
			                                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                               }
			                                               else {
			                                                   if(i == supers.length-1){
			                                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                                                       ctd =  false;
			                                                   }
			                                                   continue;
			                                               }
			                                               if(diff){
			                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                                   arrayCmp.addNestedResultsMatch(r);
			                                                   ctd =  false;
			                                                   break;
			                                               }
			                                           }
			                                       }
			                                       break;
			                                   }
			                                   case 3:
			                                   {
			                                       logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                                       compareLeft.setOriginalObject((ModelObject)left);
			                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                                       if(diff){
			                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                           arrayCmp.addNestedResultsMatch(r);
			                                           break;
			                                       }
			                                       Class sClass=leftActualClass;
			                                       logger.trace("sClass name: " + sClass.getName());
			                                       Class rootCls =Class.forName(rightActualClass.getName());
			                                       // walk up the interfaces of the left class towards the right class
			                                       boolean ctd = true;
			                                       // The mirrored walk over the left type's interfaces
			                                       // toward the right type, with the same three ways to
			                                       // stop.
			                                       while(ctd){  
			                                           Class[] supers = sClass.getInterfaces(); 
			                                           for(int i=0; i<supers.length; i++){
			                                               logger.trace("supers["+ i + "] name: " + supers[i].getName());
			                                               if(supers[i].getName().equals(rootCls.getName()))
			                                               {
			                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
			                                                   ctd = false;
			                                                   break;	
			                                               }
			                                               sClass=supers[i];
			                                               if(rootCls.isAssignableFrom(sClass)){
			                                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                                                   compareLeft.setOriginalObject((ModelObject)left);	
			                                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                                               }
			                                               else {
			                                                   if(i == supers.length-1){
			                                                       logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                                                       ctd = false;
			                                                   }
			                                                   continue;
			                                               }
			                                               if(diff){
			                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                                   arrayCmp.addNestedResultsMatch(r);
			                                                   ctd =  false;
			                                                   break;
			                                               }
			                                           }
			                                       }
			                                       break;
			                                   }
			                                   // Sibling types are checked one side at a time,
			                                   // without walking any hierarchy.
			                                   case 4:
			                                       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			                                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			                                       compareLeft.setOriginalObject((ModelObject)left);
			                                       diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			                                       if(diff){
			                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                           arrayCmp.addNestedResultsMatch(r);
			                                           break;
			                                       }
			                                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			                                       compareRight.setOriginalObject((ModelObject)right);
			                                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			                                       if(diff){
			                                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			                                           arrayCmp.addNestedResultsMatch(r);
			                                           break;
			                                       }
			                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                                       break;
			                                   case 5:
			                                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                                       break;
			                                   case 6:
			                                       logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
			                                       break;
			                                   default:
			                                       break;
			                               }
			                           }
			                           logger.debug("(powerSourcessimilar object found.  shrinking list.");
			                           logger.debug("removing left: " + left);
			                           // The paired elements leave both lists even when no entry
			                           // was recorded.
			                           leftList.remove(left);
			                           logger.debug("removing right: " + right);
			                           rightList.remove(right);
			                           matchFound = true;
			                           break;
			                       }
			                   }
			               }
			               // now that the right array is searched for matching 
			               // and cannot find a match, we know
			               // this left object is missing on the right.
			               if(!matchFound){	
			                   // An unpaired left element is recorded as missing on the right.
			                   compareLeft = new PowerSourceCompare((PowerSource)left);
			                   logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "powerSources" + ", right missing");    
			                   ObjectCompareResults temp = new ObjectCompareResults(compareLeft.getOriginalObject(),null);
			                   arrayCmp.addNestedResultsLeft(temp);
			               }
			           }
			           // Step 2:  the right objects still in the list
			           // have no counterpart on the left side.
			           logger.debug("(powerSources) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			           // Leftover right elements are recorded as missing on the left.
			           for(int ri=rightList.size()-1; ri >=0; ri--){
			               compareRight = new PowerSourceCompare((PowerSource)rightList.get(ri));
			               logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "powerSources" + ", left missing");  
			               ObjectCompareResults temp = new ObjectCompareResults(null, compareRight.getOriginalObject());
			               arrayCmp.addNestedResultsRight(temp);
			           }
			       }
			} catch(Exception e){
				// A failure abandons the rest of the pairing, and the entries gathered so far are
				// still attached below.
				logger.error(e.toString(), e);
			}

		    // A powerSources entry is added only when differences exist.
		    if (!arrayCmp.isEmpty()){
				results.addNestedResults("powerSources", arrayCmp);			
			}
           long endtime = System.currentTimeMillis();
           logger.debug("array comparison for powerSources(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare) exec time: " + (endtime - starttime));
	   }

	   /**
	    * Convenience overload that starts with an empty TwoDimensionalMap, so a top-level call has
	    * no pairs recorded as already compared.
	    */
	   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	   {
	        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	   }
	   
   /**
    * Compares this generator set with o. Inherited attributes are compared first by the
    * superclass, then the four GeneratorSet-level attributes are added into the same results
    * object, which is returned.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
		// These reads sit outside any try, so a comparer with no wrapped object makes this method
		// fail with an exception instead of returning results.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		   
		try
	    {
	       logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());  
	    }
	    catch (Exception e)
	    {
    	   logger.error(e.toString(), e);
        }
        
   		//check if these 2 objects have been compared already
   		if(refMap.get(this, o) != null)
   		{
   			logger.debug("this " + this + " and o " + o + " have been compared already");
   			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
   		}
        
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
        
        // The superclass compares the PowerSource-level attributes with the same refMap, and its
        // results object is the one extended below.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        GeneratorSetCompare obj = null;
        
        
        // If o is some other comparer type, only the inherited attributes can be compared, so the
        // superclass results are returned unchanged.
        try {
	        obj = (GeneratorSetCompare)o;                              
        } catch (Exception ex) {
           return results;
        }
        
        // Each attribute comparer catches its own exceptions, so a failure in one does not stop
        // the ones after it.
        compareAttribute_engines(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_minimumRunTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_nextScheduledSelfTest(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_powerSources(obj, results, includeDynamic, includeDeep, refMap);
         
        return results;                           
    }
    
   	/**
	 * Return true if there is at least one attribute value that is not null.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Stays false unless one of the four GeneratorSet-level attributes is found set.
		// Attributes inherited from PowerSource are not examined here.
		boolean foundNotNullAttr = false;
   	 	// The cast sits outside the try, so a wrapped object of another type throws to the caller.
   	 	// A missing wrapped object passes the cast and fails inside the try instead, which yields
   	 	// false.
   	 	GeneratorSet obj =  (GeneratorSet)this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + obj );
		
	   	try {        
			// An array attribute counts only when it is non-null and has at least one element. An
			// empty engines array falls through to the next check.
			if (((GeneratorSet)this.getOriginalObject()).hasEngines()){
				logger.trace("engines=" + ((GeneratorSet)this.getOriginalObject()).getEngines());
				logger.trace("engines array length=" + (((GeneratorSet)this.getOriginalObject()).getEngines() == null ? null : ((GeneratorSet)this.getOriginalObject()).getEngines().length));
				if ((((GeneratorSet)this.getOriginalObject()).getEngines() != null) && (((GeneratorSet)this.getOriginalObject()).getEngines().length != 0)){			
					foundNotNullAttr = true;
					logger.trace("engines is not null");						   
		   	    	return foundNotNullAttr;						   
				}				    	    	
			}
			// A scalar attribute counts as soon as its has-method reports it present, whatever its
			// value.
			if (((GeneratorSet)this.getOriginalObject()).hasMinimumRunTime()){
				logger.trace("minimumRunTime=" + ((GeneratorSet)this.getOriginalObject()).getMinimumRunTime());
				foundNotNullAttr = true;
				logger.trace("minimumRunTime is not null");						   
		   	    return foundNotNullAttr;						   
						    	    	
			}
			if (((GeneratorSet)this.getOriginalObject()).hasNextScheduledSelfTest()){
				logger.trace("nextScheduledSelfTest=" + ((GeneratorSet)this.getOriginalObject()).getNextScheduledSelfTest());
				foundNotNullAttr = true;
				logger.trace("nextScheduledSelfTest is not null");						   
		   	    return foundNotNullAttr;						   
						    	    	
			}
			// powerSources is the last check. It follows the same rule as engines, so a present
			// but empty array leaves the result false.
			if (((GeneratorSet)this.getOriginalObject()).hasPowerSources()){
				logger.trace("powerSources=" + ((GeneratorSet)this.getOriginalObject()).getPowerSources());
				logger.trace("powerSources array length=" + (((GeneratorSet)this.getOriginalObject()).getPowerSources() == null ? null : ((GeneratorSet)this.getOriginalObject()).getPowerSources().length));
				if ((((GeneratorSet)this.getOriginalObject()).getPowerSources() != null) && (((GeneratorSet)this.getOriginalObject()).getPowerSources().length != 0)){			
					foundNotNullAttr = true;
					logger.trace("powerSources is not null");						   
		   	    	return foundNotNullAttr;						   
				}				    	    	
			}
	    
	    } catch (Exception e) {
		   // A failure is logged, and the method returns false, since it returns true at the
		   // moment any attribute is found.
		   logger.error(e.toString(), e);
	   }
	   
	   return foundNotNullAttr;			
	        			 
	}
}
