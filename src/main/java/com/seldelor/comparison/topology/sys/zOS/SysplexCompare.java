/*
 * Compares two Sysplex model objects and records their differences as a tree of
 * ObjectCompareResults, on top of the comparison inherited from SLogicalGroupCompare.
 * compareObject first returns early for a pair already in refMap, then runs the superclass
 * comparison, then four attribute steps that all add to one shared results object. Two of those
 * steps match the couplingFacilities and groups arrays element by element; the other two compare
 * the single members and owner values. Array elements are paired when CompareUtil.isSameObject
 * accepts them, or else when the similarObject rules of a compare class chosen by reflection
 * accept them; unmatched elements are reported as present on one side only. similarObject decides
 * identity by name plus owner, then by managedSystemName, then by openId, and hasNotNullAttr
 * reports whether any of the four Sysplex attributes holds data.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.comparison.topology.simple.SLogicalGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one Sysplex. In every comparison that Sysplex is the left side and the argument's Sysplex
 * is the right side. Most steps catch, log and absorb their own exceptions, so a failure usually
 * leaves an entry out or counts as "not similar" instead of stopping the comparison.
 */
public class SysplexCompare extends SLogicalGroupCompare
{
    /**
     * A single static logger serves all instances. Java builds the concatenated message strings
     * passed to the debug and trace calls below before each call, whatever level is enabled.
     */
    private static  Logger logger =  LogFactory.getLogger(SysplexCompare.class);

    //instance variables
    private Sysplex originalObject = null;
    
    /**
     * Stores the given Sysplex as the left side of later comparisons. A null value is stored as
     * given.
     */
    public SysplexCompare(Sysplex originalObject) 
    {      
    	this.originalObject = originalObject;
    }   
    
    /**
     * A no-argument constructor lets a compare class be created through
     * Class.forName(...).newInstance(), the way this file creates element comparers. The Sysplex
     * must then be supplied through setOriginalObject before any comparison runs.
     */
    public SysplexCompare() 
    {      
    }   

    /**
     * The cast throws ClassCastException for a ModelObject that is not a Sysplex. A null value
     * passes the cast and is stored.
     */
    public void setOriginalObject(ModelObject mo)
    {      
    	originalObject = (Sysplex) mo;
    }
    
    /**
     * Returns the Sysplex typed as ModelObject so that callers working through ICompare need no
     * cast. The methods below cast it back to Sysplex each time they read an attribute.
     */
    public ModelObject getOriginalObject()
    {      
    	return (originalObject);
    }
    
    /**
     * Two comparers are equal when their wrapped objects have equal guids. The argument may be any
     * ICompare, so a comparer of another class that wraps an object with the same guid also counts
     * as equal. Every exception returns false: o not an ICompare, o null, either wrapped object
     * null, or this side's guid null.
     */
    public boolean equals(Object o)
    {
        try {
            ICompare thatObj=(ICompare)o;
            ModelObject thisOrig=this.getOriginalObject();
            ModelObject thatOrig=thatObj.getOriginalObject();
            return (thisOrig.getGuid().equals(thatOrig.getGuid())) ;
        } catch (Exception e) {
            return false;
        }
    }
      
    /**
     * Hashes the same guid that equals compares, so equal comparers get equal hash codes. If the
     * wrapped object is null, the exception is caught and the superclass hashCode is returned
     * instead.
     */
    public int hashCode()
    {
        try {
            ModelObject thisOrig=this.getOriginalObject();
            return (thisOrig.getGuid()).hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    
    /**
     * Produces the class name followed by " of guid:" and the guid. The matching loops below log
     * comparers through this method. If the wrapped object is null, the exception falls back to
     * the superclass toString.
     */
    public String toString()
    {
        try {
            return this.getClass().getName() + " of guid:"+getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * called by a list/set/map/array that contains complexType to compare if 
     * two complexType in the list/set/map are similar.  this method also can be 
     * used by an individual complexType to compare if this object is the similar 
     * to another object.
     */
    public boolean similarObject(ICompare obj){
        // The three identity rules share notSimilar. Each rule sets it to true when its value is
        // missing on either side, when the values differ, or when reading them throws. The first
        // rule that leaves it false makes the method return true, and the flag is reset to false
        // before the next rule runs.
        boolean notSimilar = false;
        // A null argument is never similar. This check comes before any call on obj, so the reads
        // below never run with a null argument.
        if(obj == null) {
            return false;
        }
        try {
            // This line only logs. If it fails, for example because a wrapped object is null, the
            // error is logged and the rules still run; each rule then fails inside its own try
            // block.
            logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
        
        //name and owner together identify a similar object
        logger.debug("attribute name: name");
        // left and right hold one rule's two values. They are cleared before every rule so that a
        // value from one rule cannot satisfy the presence check of the next.
        Object left = null;
        Object right = null;            
        // notSimilar is still false at this point, so the name rule always runs. The guard matches
        // the form used by the later rules.
        if (!notSimilar)
        {
	
        try{
	    	// A value is read only when the matching has-method reports it as set; otherwise it
	    	// stays null. For example, if the left Sysplex has a name and the right one has none,
	    	// right stays null and this rule fails.
	    	if ( ((Sysplex)getOriginalObject()).hasName() ) {
	        left = ((Sysplex)getOriginalObject()).getName();
	        logger.debug("left="+left);
	    	}
	        if (((Sysplex)obj.getOriginalObject()).hasName()) {
	            right = ((Sysplex)obj.getOriginalObject()).getName();
	            logger.debug("right="+right);
	        }
	        // The rule needs a value on both sides. Two Sysplexes that both lack a name do not
	        // match on name, so the else branch marks them not similar.
	        if (left != null && right != null) { 

		            // The comparison uses the equals method of the name value itself, called on
		            // the left side's value.
		            if (!left.equals(right)) 
		            {
		    	            notSimilar = true;
		        	}
		    }
		    else
		    {
		    	 notSimilar = true;
		    }
        } catch (Exception fatal){
	
	        // Any exception here counts as a mismatch for this rule, for example a
	        // ClassCastException when obj wraps something other than a Sysplex.
	        logger.error(fatal.toString(), fatal);
	        notSimilar = true;
	    }
	      logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: owner");
        left = null;
        right = null;            
        // The owner is checked only if the names matched. The first rule therefore needs both name
        // and owner to agree.
        if (!notSimilar)
        {
	
        try{
	    	if ( ((Sysplex)getOriginalObject()).hasOwner() ) {
	        left = ((Sysplex)getOriginalObject()).getOwner();
	        logger.debug("left="+left);
	    	}
	        if (((Sysplex)obj.getOriginalObject()).hasOwner()) {
	            right = ((Sysplex)obj.getOriginalObject()).getOwner();
	            logger.debug("right="+right);
	        }
	        // left and right only serve as presence checks here. The comparison re-reads both
	        // owners and passes the decision to the similarObject rules of
	        // OrganizationalEntityCompare.
	        if (left != null && right != null) { 

		            if (!new OrganizationalEntityCompare(((Sysplex)getOriginalObject()).getOwner()).similarObject(new OrganizationalEntityCompare(((Sysplex)obj.getOriginalObject()).getOwner())))
		            {
		    	            notSimilar = true;
		        	}
		    }
		    else
		    {
		    	 notSimilar = true;
		    }
        } catch (Exception fatal){
	
	        logger.error(fatal.toString(), fatal);
	        notSimilar = true;
	    }
	      logger.debug("notSimilar="+notSimilar);
        }
        
        // Example: both names are "PLEX1" and OrganizationalEntityCompare finds the owners
        // similar, so the method returns true here and never looks at managedSystemName or openId.
        if (!notSimilar)
        {
	        return true;
        }
        else
        {
        	// This reset is needed because the next rule runs only while notSimilar is false.
        	// Without it, every later rule would be skipped once the first rule failed.
        	notSimilar = false;
        }
        //otherwise the managed system name alone identifies a similar object
        logger.debug("attribute name: managedSystemName");
        left = null;
        right = null;            
        if (!notSimilar)
        {
	
        try{
	    	// The second rule uses managedSystemName alone. Example: the names are "PLEX1" and
	    	// "PLEX2", so the first rule fails, but both managedSystemName values are "SYSA", so
	    	// the method returns true below.
	    	if ( ((Sysplex)getOriginalObject()).hasManagedSystemName() ) {
	        left = ((Sysplex)getOriginalObject()).getManagedSystemName();
	        logger.debug("left="+left);
	    	}
	        if (((Sysplex)obj.getOriginalObject()).hasManagedSystemName()) {
	            right = ((Sysplex)obj.getOriginalObject()).getManagedSystemName();
	            logger.debug("right="+right);
	        }
	        // As with the name, a missing managedSystemName on either side fails this rule even if
	        // the other side has one.
	        if (left != null && right != null) { 

		            if (!left.equals(right)) 
		            {
		    	            notSimilar = true;
		        	}
		    }
		    else
		    {
		    	 notSimilar = true;
		    }
        } catch (Exception fatal){
	
	        logger.error(fatal.toString(), fatal);
	        notSimilar = true;
	    }
	      logger.debug("notSimilar="+notSimilar);
        }
        
        // The managedSystemName rule succeeded, so the method returns true without looking at
        // openId.
        if (!notSimilar)
        {
	        return true;
        }
        else
        {
        	// The flag is reset so that the openId rule below can run.
        	notSimilar = false;
        }
        //otherwise the open id alone identifies a similar object
        logger.debug("attribute name: openId");
        left = null;
        right = null;            
        if (!notSimilar)
        {
	
        try{
	    	// The last rule uses openId alone. It also needs a value on both sides and compares
	    	// them with equals.
	    	if ( ((Sysplex)getOriginalObject()).hasOpenId() ) {
	        left = ((Sysplex)getOriginalObject()).getOpenId();
	        logger.debug("left="+left);
	    	}
	        if (((Sysplex)obj.getOriginalObject()).hasOpenId()) {
	            right = ((Sysplex)obj.getOriginalObject()).getOpenId();
	            logger.debug("right="+right);
	        }
	        if (left != null && right != null) { 

		            if (!left.equals(right)) 
		            {
		    	            notSimilar = true;
		        	}
		    }
		    else
		    {
		    	 notSimilar = true;
		    }
        } catch (Exception fatal){
	
	        logger.error(fatal.toString(), fatal);
	        notSimilar = true;
	    }
	      logger.debug("notSimilar="+notSimilar);
        }
        
        // The method returns true only if the openId rule succeeded; reaching the next line means
        // all three rules failed.
        if (!notSimilar)
        {
	        return true;
        }
        return false;
    }
      
    //comparison of field: couplingFacilities, type: com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility
    void compareAttribute_couplingFacilities(SysplexCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// The start time is used only for the timing message logged at the end of this method.
    	long starttime = System.currentTimeMillis();
		    // arrayCmp collects three kinds of entries: elements found only on the left, elements
		    // found only on the right, and matched pairs that still differ. It is attached to
		    // results under "couplingFacilities" only when it is not empty.
		    ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
		
			// If reading either array fails, that side stays null and is then handled exactly like
			// an empty array.
			try{
				if ( ((Sysplex)this.getOriginalObject()).hasCouplingFacilities() )
				{
					leftArray = ((Sysplex)this.getOriginalObject()).getCouplingFacilities();
				}
				if ( ((Sysplex)obj.getOriginalObject()).hasCouplingFacilities() )
				{
					rightArray = ((Sysplex)obj.getOriginalObject()).getCouplingFacilities();
				}
			}catch (Exception e) {logger.error(e.toString(), e);}
			
			
		    try{
		    	ICompare compareLeft = null;
		    	ICompare compareRight = null;
		    	// There are three shapes. If only the right side has elements, each one is
		    	// reported as right-only. If only the left side has elements, each one is reported
		    	// as left-only. If both have elements, they go through the matching below. When
		    	// both sides are empty or null, no branch runs and nothing is recorded.
		    	if ((leftArray == null || leftArray.length ==0) && !(rightArray ==null || rightArray.length ==0)){
		    		for(int ri=0;ri<rightArray.length;ri++) {
		    			// The wrapper exists only to hand its original object to the result. The
		    			// cast throws if an element is not a ZCouplingFacility, and the outer
		    			// catch then ends this attribute.
		    			compareRight = new ZCouplingFacilityCompare((ZCouplingFacility)rightArray[ri]);
		    			logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = couplingFacilities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}
		    	} else if (!(leftArray == null || leftArray.length ==0) && (rightArray ==null || rightArray.length ==0)) {
		    		
		    		for(int li=0;li<leftArray.length;li++) {
		    			compareLeft = new ZCouplingFacilityCompare((ZCouplingFacility)leftArray[li]);
		    			logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = couplingFacilities, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    		}    		
		    	} else if (!(leftArray == null || leftArray.length ==0) && !(rightArray ==null || rightArray.length ==0)) {	    	
			        logger.debug("couplingFacilities(com.seldelor.comparison.topology.sys.zOS.SysplexCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				    // The arrays are turned into lists so that elements can be removed as they are
				    // paired. Whatever remains in the lists afterwards is unmatched.
				    List leftList = CompareUtil.array2List(leftArray);
				    List rightList = CompareUtil.array2List(rightArray);
				    boolean matchFound = false;
				    // The loop runs from the last element to the first, so removing the current
				    // element only shifts elements that were already handled. Example: left L0, L1
				    // and right R0, R1, R2. L1 is the same object as R2, so both are removed. L0
				    // against R1 is not similar; L0 against R0 is similar, so that pair is
				    // compared and removed. R1 remains and is reported as right-only.
				    for (int li=leftList.size()-1; li>=0; li--) {	
				    	matchFound = false;
				    	Object left = leftList.get(li);	
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				    	// ri is decremented only in the not-similar branch, and every other path
				    	// breaks out of the loop. Each left element therefore pairs with at most
				    	// one right element: the first acceptable one found when scanning from the
				    	// end.
				    	for (int ri=rightList.size()-1; ri>=0; ) {		
							Object right = rightList.get(ri);		
							// Fast path: a pair that isSameObject accepts is removed from both
							// lists and nothing is recorded for it.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							    leftList.remove(left);
							    rightList.remove(right);
								matchFound = true;
								break;
							}
					        logger.trace("(couplingFacilities"+"same object NOT found.");		
							/**
							* Two objects may not be the same
							* Object but they might be of sub class
							* type of each other instead of having the same class type.
							*/
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							String compareClassName = null;
							Integer compareCase = null; //1 to 6
							// Only the first key that the map's key iterator yields is used, as
							// the relation case, and its value is the name of the compare class to
							// build. An empty map would make iter.next throw, which ends this
							// attribute through the outer catch.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();	
							compareCase = (Integer)iter.next();	
							compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// Both elements are wrapped in the same compare class. similarObject
							// and compareObject therefore apply one set of rules even when the two
							// elements have different model interfaces.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
						
							logger.debug("(couplingFacilities leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// A similar pair is compared in depth and then removed from both
							// lists, whatever that comparison finds. A pair that differs is
							// therefore reported as a changed match, never as two missing
							// elements.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute couplingFacilities");
								// refMap is passed on, so nested comparisons share the same record
								// of pairs that were already compared.
								ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result is added as a match as it stands. An empty
								// result leads to the class-type check in the else branch, because
								// elements with different interfaces can agree on every attribute
								// they have in common.
								if(!r.isEmpty()) {
							        arrayCmp.addNestedResultsMatch(r);
						      	} else {
						      		//check object class type
						      		boolean diff = false;
						      		String leftCompareClassName = null;
						      		String rightCompareClassName = null;
						      		Class sClass = null;
						      		Class rootCls = null;
						      		
							      	// Following the log messages, the cases are: 1, same type, so
							      	// nothing is added; 2, the left type is the supertype; 3, the
							      	// right type is the supertype; 4, sibling types. Cases 5 and 6
							      	// only log a warning, so that pair ends up with nothing
							      	// recorded.
							      	switch(compareCase) {
							      	case 1:
							      		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							      		break;
							      	case 2:
							      		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							      		// In case 2 the right element is wrapped again, this time
							      		// in the compare class for its own interface. If that
							      		// comparer finds any non-null attribute, the "Object Class
							      		// Type" difference is added to r.
							      		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
								      		//save difference and display each sub-attribute
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
										    // If the subtype's own comparer finds no data, the
										    // loop climbs the right interface's super-interfaces
										    // toward the left interface and tests each level in
										    // between for data.
										    sClass = rightActualClass;
										    logger.trace("sClass name: "+sClass.getName());
										    // Loading the left interface by its own name gives
										    // back the left interface, which is the root the climb
										    // stops at.
										    rootCls = Class.forName(((Class)leftActualClass).getName());
										    boolean ctd = true;
										    while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													// Reaching the left interface itself means no level
													// in between held data. The climb ends with a
													// warning and nothing is recorded.
													if (supers[i].getName().equals(rootCls.getName())) {
										      			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
										      			ctd=false;
										      			break;
													} else {
														// sClass moves to this interface, so the next pass
														// of the while loop reads its super-interfaces.
														// Example: R extends M, M extends L, and the left
														// type is L. The first pass sees M, checks it for
														// data and finds none. The next pass sees L and
														// stops.
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)sClass).getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else { 
															// An interface that does not lead to the root is
															// skipped. The climb gives up only when the last
															// interface in the current list also does not lead
															// to the root.
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd=false;
															}
														}
													}	
													// As soon as any level reports data, the type
													// difference is added to r, r is added to arrayCmp
													// once, and both loops end.
													if (diff) {
											      		//save difference and display each sub-attribute
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
														arrayCmp.addNestedResultsMatch(r);	
														ctd=false;
														break;
													}  
												}
											}//end of while loop	
										}
							      		break;
							      	case 3:
							      		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							      		// Case 3 mirrors case 2 with the sides swapped: the left
							      		// element is the subtype, and its interfaces are climbed
							      		// toward the right interface.
							      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
								      		//save difference and display each sub-attribute
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
										    sClass = leftActualClass;
										    logger.trace("sClass name: "+sClass.getName());
										    rootCls = Class.forName(((Class)rightActualClass).getName());
										    boolean ctd = true;
										    while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
										      			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
										      			ctd=false;
										      			break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)sClass).getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else { 
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd=false;
															}
														}
													}	
													if (diff) {
											      		//save difference and display each sub-attribute
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));	
														arrayCmp.addNestedResultsMatch(r);	
														ctd=false;
														break;
													}  
												}
											}//end of while loop	
										}
							      		break;
							      	case 4:
							      		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							      		// In case 4 the left element's own comparer is tested
							      		// first and the right element's second. The class
							      		// difference is recorded if either side holds data; only
							      		// when neither does is a warning logged instead.
							      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
								      		//save difference and display each sub-attribute
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
									      		//save difference and display each sub-attribute
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
									      		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
										    }
										}
										break;
									case 5:
										// Case 5 adds nothing for this pair; the pair is still
										// removed below as a similar match.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
										break;
									default:
									    break;
								      }//end of switch
							    }//end of else		
							    logger.debug("(couplingFacilities"+"similar object found.  shrinking list.");	
							    logger.debug("removing left: "+left);
								// List.remove(Object) removes the first element equal to the
								// argument. Removing both members of the pair keeps them out of
								// the leftover report at the end.
								leftList.remove(left);	
							    logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								//not similar, move on to the next object of the right list
								ri--;
							}		
						}//end of inner for loop	
						// A left element that found no partner at any right position is reported
						// as left-only straight away.
						if (!matchFound) {
							//report the unmatched left object as an array difference
							compareLeft = new ZCouplingFacilityCompare((ZCouplingFacility)left);
							logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = couplingFacilities, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						} 
					}
					logger.debug("(couplingFacilities) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					//return the difference in right list
					for (int ri=rightList.size()-1; ri>=0; ri--) {		
						compareRight = new ZCouplingFacilityCompare((ZCouplingFacility)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = couplingFacilities, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
		    	}//else if
	        } catch (Exception fatal){
	        	 // An exception stops the rest of the matching. The entries already in arrayCmp
	        	 // are still attached below.
	        	 logger.error(fatal.toString(), fatal);
	        }
			// When arrayCmp is empty, no "couplingFacilities" key is added at all, so a missing
			// key means no difference was found.
			if (!arrayCmp.isEmpty()) {
				//save difference and display each sub-attribute
				results.addNestedResults("couplingFacilities", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for couplingFacilities("+"com.seldelor.comparison.topology.sys.zOS.ZCouplingFacilityCompare"+") exec time: " + (endtime-starttime));
	}

    	
    //comparison of field: groups, type: com.seldelor.platform.model.topology.sys.zOS.SysplexGroup
    void compareAttribute_groups(SysplexCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// The groups array is compared with the same matching as couplingFacilities, using
    	// SysplexGroup elements and SysplexGroupCompare wrappers. Timing is logged at the end.
    	long starttime = System.currentTimeMillis();
		    ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
		
			// A failure while reading groups leaves that side null, which is then treated as
			// empty.
			try{
				if ( ((Sysplex)this.getOriginalObject()).hasGroups() )
				{
					leftArray = ((Sysplex)this.getOriginalObject()).getGroups();
				}
				if ( ((Sysplex)obj.getOriginalObject()).hasGroups() )
				{
					rightArray = ((Sysplex)obj.getOriginalObject()).getGroups();
				}
			}catch (Exception e) {logger.error(e.toString(), e);}
			
			
		    try{
		    	ICompare compareLeft = null;
		    	ICompare compareRight = null;
		    	// If only one side has groups, every element on that side is reported as
		    	// one-sided. If neither side has any, nothing is recorded.
		    	if ((leftArray == null || leftArray.length ==0) && !(rightArray ==null || rightArray.length ==0)) {
		    		for(int ri=0;ri<rightArray.length;ri++) {
		    			compareRight = new SysplexGroupCompare((SysplexGroup)rightArray[ri]);
		    			logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = groups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		    		}
		    	} else if (!(leftArray == null || leftArray.length ==0) && (rightArray ==null || rightArray.length ==0)) {
		    		
		    		for(int li=0;li<leftArray.length;li++) {
		    			compareLeft = new SysplexGroupCompare((SysplexGroup)leftArray[li]);
		    			logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = groups, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    		}    		
		    	} else if (!(leftArray == null || leftArray.length ==0) && !(rightArray ==null || rightArray.length ==0)) {	    	
			        logger.debug("groups(com.seldelor.comparison.topology.sys.zOS.SysplexCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				    // The lists shrink as groups are paired. Whatever is left at the end is the
				    // set of unmatched groups.
				    List leftList = CompareUtil.array2List(leftArray);
				    List rightList = CompareUtil.array2List(rightArray);
				    boolean matchFound = false;
				    // The loop runs backward for the same reason as with couplingFacilities:
				    // removing the current element does not disturb indexes still to be visited.
				    for (int li=leftList.size()-1; li>=0; li--) {	
				    	matchFound = false;
				    	Object left = leftList.get(li);	
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				    	for (int ri=rightList.size()-1; ri>=0; ) {		
							Object right = rightList.get(ri);		
							// Groups that isSameObject accepts are dropped from both lists with no
							// entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							    leftList.remove(left);
							    rightList.remove(right);
								matchFound = true;
								break;
							}
					        logger.trace("(groups"+"same object NOT found.");		
							/**
							* Two objects may not be the same
							* Object but they might be of sub class
							* type of each other instead of having the same class type.
							*/
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							String compareClassName = null;
							Integer compareCase = null; //1 to 6
							// The relation case and the compare class come from the first entry of
							// the map that is returned for the SysplexGroup base type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.SysplexGroup");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();	
							compareCase = (Integer)iter.next();	
							compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
						
							logger.debug("(groups leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// A similar group pair is compared in depth and removed from both
							// lists. Pairs that are not similar move the scan to the next right
							// element.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute groups");
								ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// An empty result for pairs with different interfaces goes on to
								// the class-type check below.
								if(!r.isEmpty()) {
							        arrayCmp.addNestedResultsMatch(r);
						      	} else {
						      		//check object class type
						      		boolean diff = false;
						      		String leftCompareClassName = null;
						      		String rightCompareClassName = null;
						      		Class sClass = null;
						      		Class rootCls = null;
						      		
							      	// The switch has the same meaning as for couplingFacilities:
							      	// cases 2 to 4 may add an "Object Class Type" entry, and cases
							      	// 5 and 6 only log a warning.
							      	switch(compareCase) {
							      	case 1:
							      		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							      		break;
							      	case 2:
							      		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							      		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
								      		//save difference and display each sub-attribute
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
										    // This climbs from the right group's interface toward
										    // the left one and tests each intermediate interface
										    // for data.
										    sClass = rightActualClass;
										    logger.trace("sClass name: "+sClass.getName());
										    rootCls = Class.forName(((Class)leftActualClass).getName());
										    boolean ctd = true;
										    while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
										      			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
										      			ctd=false;
										      			break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)sClass).getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														} else { 
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd=false;
															}
														}
													}	
													if (diff) {
											      		//save difference and display each sub-attribute
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
														arrayCmp.addNestedResultsMatch(r);	
														ctd=false;
														break;
													}  
												}
											}//end of while loop	
										}
							      		break;
							      	case 3:
							      		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
								      		//save difference and display each sub-attribute
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
										    // In case 3 the climb starts at the left group's
										    // interface, because here the right type is the
										    // supertype.
										    sClass = leftActualClass;
										    logger.trace("sClass name: "+sClass.getName());
										    rootCls = Class.forName(((Class)rightActualClass).getName());
										    boolean ctd = true;
										    while(ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
										      			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
										      			ctd=false;
										      			break;
													} else {
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)) {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)sClass).getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														} else { 
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd=false;
															}
														}
													}	
													if (diff) {
											      		//save difference and display each sub-attribute
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));	
														arrayCmp.addNestedResultsMatch(r);	
														ctd=false;
														break;
													}  
												}
											}//end of while loop	
										}
							      		break;
							      	case 4:
							      		// For sibling group types the left element is tested
							      		// first, then the right; data on either side records the
							      		// class difference.
							      		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
								      		//save difference and display each sub-attribute
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
									      		//save difference and display each sub-attribute
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
									      		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
										    }
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
										break;
									default:
									    break;
								      }//end of switch
							    }//end of else		
							    logger.debug("(groups"+"similar object found.  shrinking list.");	
							    logger.debug("removing left: "+left);
								leftList.remove(left);	
							    logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							} else {
								//not similar, move on to the next object of the right list
								ri--;
							}		
						}//end of inner for loop	
						// A group with no partner is reported as left-only as soon as the right
						// list has been scanned.
						if (!matchFound) {
							//report the unmatched left object as an array difference
							compareLeft = new SysplexGroupCompare((SysplexGroup)left);
							logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = groups, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						} 
					}
					logger.debug("(groups) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					//return the difference in right list
					for (int ri=rightList.size()-1; ri>=0; ri--) {		
						compareRight = new SysplexGroupCompare((SysplexGroup)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = groups, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
		    	}//else if
	        } catch (Exception fatal){
	        	 // This is logged only. The entries gathered so far are still saved under
	        	 // "groups".
	        	 logger.error(fatal.toString(), fatal);
	        }
			// The "groups" key is added only when at least one difference was found.
			if (!arrayCmp.isEmpty()) {
				//save difference and display each sub-attribute
				results.addNestedResults("groups", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for groups("+"com.seldelor.comparison.topology.sys.zOS.SysplexGroupCompare"+") exec time: " + (endtime-starttime));
	}

    	
    //comparison of field: members, type: com.seldelor.platform.model.topology.core.SystemSpecificCollection
    void compareAttribute_members(SysplexCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	 // members holds a single value, not an array, so there is no pairing. A value present on
    	 // one side only is recorded under "members" with null on the other side.
    	 try{
    		Object left = null;
	        Object right = null;		
        	if ( ((Sysplex)getOriginalObject()).hasMembers() ) {
				left = ((Sysplex)getOriginalObject()).getMembers();
				logger.debug("left="+left);
        	}
			if (((Sysplex)obj.getOriginalObject()).hasMembers()) {
				right = ((Sysplex)obj.getOriginalObject()).getMembers();
				logger.debug("right="+right);
			}
			// Example: the left Sysplex has no members and the right one has members, so an
			// ObjectCompareResults with null on the left and the right value is added.
			if (left == null && right != null) {			
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = members");
				results.addNestedResults("members", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = members");
				results.addNestedResults("members", new ObjectCompareResults(left, null));
			} else if ((left == null && right == null)) {
				//both are null, no difference
			} else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				//Objects are not the same.  They are either same class type, or different class types
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				String compareClassName = null;
				Integer compareCase = null; //1 to 6
				// The compare class is chosen for the SystemSpecificCollection base type from the
				// first entry of the returned map, as in the array steps.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.SystemSpecificCollection");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				compareCase = (Integer)iter.next();
				compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);

				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
					
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute members");
				// Unlike the array steps, there is no similarObject check here. Two different
				// members values are always compared in depth with the shared refMap.
				ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
				// A non-empty result is stored under "members". An empty one leads to the
				// class-type check, which can still add an entry.
				if(!r.isEmpty()) {
			        results.addNestedResults("members",r);
		      	} else {
		      		//check object class type
		      		boolean diff = false;
		      		String leftCompareClassName = null;
		      		String rightCompareClassName = null;
		      		Class sClass = null;
		      		Class rootCls = null;
		      		
			      	// The cases match the ones in the array steps, but every recorded difference
			      	// goes directly into results under "members".
			      	switch(compareCase) {
			      	case 1:
			      		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			      		break;
			      	case 2:
			      		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			      		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
				      		//save difference and display each sub-attribute
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
							results.addNestedResults("members", r);
						} else {
						    // This climbs from the right value's interface toward the left one,
						    // exactly as in the array steps, and stops at the first level that
						    // holds data.
						    sClass = rightActualClass;
						    logger.trace("sClass name: "+sClass.getName());
						    rootCls = Class.forName(((Class)leftActualClass).getName());
						    boolean ctd = true;
						    while(ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
						      			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
						      			ctd=false;
						      			break;
									} else {
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)sClass).getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else { 
											if (i==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd=false;
											}
										}
									}	
									if (diff) {
							      		//save difference and display each sub-attribute
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
										results.addNestedResults("members", r);	
										ctd=false;
										break;
									}  
								}
							}//end of while loop	
						}
			      		break;
			      	case 3:
			      		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
				      		//save difference and display each sub-attribute
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
							results.addNestedResults("members", r);
						} else {
						    sClass = leftActualClass;
						    logger.trace("sClass name: "+sClass.getName());
						    rootCls = Class.forName(((Class)rightActualClass).getName());
						    boolean ctd = true;
						    while(ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
						      			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
						      			ctd=false;
						      			break;
									} else {
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)sClass).getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else { 
											if (i==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd=false;
											}
										}
									}	
									if (diff) {
							      		//save difference and display each sub-attribute
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));	
										results.addNestedResults("members", r);	
										ctd=false;
										break;
									}  
								}
							}//end of while loop	
						}
			      		break;
			      	case 4:
			      		// For siblings, the left value's own comparer is tested first, then the
			      		// right one's.
			      		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
				      		//save difference and display each sub-attribute
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
							results.addNestedResults("members", r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
					      		//save difference and display each sub-attribute
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
								results.addNestedResults("members", r);
							} else {
					      		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
						    }
						}
						break;
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
						break;
					default:
					    break;
				      }//end of switch
				}//end of else
			}
		
		} catch (Exception fatal){
		
			 // Any failure in the members step is logged, and the remaining attribute steps still
			 // run afterwards.
			 logger.error(fatal.toString(), fatal);
		}
 	}

    	
    //comparison of field: owner, type: com.seldelor.platform.model.topology.process.OrganizationalEntity
    void compareAttribute_owner(SysplexCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	 // owner is compared like members, as a single value, but its compare class is chosen for
    	 // the OrganizationalEntity base type.
    	 try{
    		Object left = null;
	        Object right = null;		
        	if ( ((Sysplex)getOriginalObject()).hasOwner() ) {
				left = ((Sysplex)getOriginalObject()).getOwner();
				logger.debug("left="+left);
        	}
			if (((Sysplex)obj.getOriginalObject()).hasOwner()) {
				right = ((Sysplex)obj.getOriginalObject()).getOwner();
				logger.debug("right="+right);
			}
			// An owner present on one side only is recorded under "owner" with null on the missing
			// side. If both are absent, nothing is recorded.
			if (left == null && right != null) {			
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = owner");
				results.addNestedResults("owner", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
			    logger.debug("com.seldelor.comparison.topology.sys.zOS.SysplexCompare - Diff = owner");
				results.addNestedResults("owner", new ObjectCompareResults(left, null));
			} else if ((left == null && right == null)) {
				//both are null, no difference
			} else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				//Objects are not the same.  They are either same class type, or different class types
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				String compareClassName = null;
				Integer compareCase = null; //1 to 6
				// The relation case and compare class for the two owners are taken from the first
				// entry of the returned map.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				compareCase = (Integer)iter.next();
				compareClassName = (String)compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);

				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
					
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute owner");
				// The owners are compared in depth without a similarObject check first, so any
				// difference between two different owner values appears under "owner".
				ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep,refMap);
				if(!r.isEmpty()) {
			        results.addNestedResults("owner",r);
		      	} else {
		      		//check object class type
		      		boolean diff = false;
		      		String leftCompareClassName = null;
		      		String rightCompareClassName = null;
		      		Class sClass = null;
		      		Class rootCls = null;
		      		
			      	// An empty owner result is checked for class-type differences in the same way
			      	// as members.
			      	switch(compareCase) {
			      	case 1:
			      		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
			      		break;
			      	case 2:
			      		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			      		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
				      		//save difference and display each sub-attribute
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
							results.addNestedResults("owner", r);
						} else {
						    // This climbs from the right owner's interface toward the left owner's
						    // interface.
						    sClass = rightActualClass;
						    logger.trace("sClass name: "+sClass.getName());
						    rootCls = Class.forName(((Class)leftActualClass).getName());
						    boolean ctd = true;
						    while(ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
						      			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
						      			ctd=false;
						      			break;
									} else {
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)sClass).getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else { 
											if (i==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd=false;
											}
										}
									}	
									if (diff) {
							      		//save difference and display each sub-attribute
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
										results.addNestedResults("owner", r);	
										ctd=false;
										break;
									}  
								}
							}//end of while loop	
						}
			      		break;
			      	case 3:
			      		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
				      		//save difference and display each sub-attribute
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
							results.addNestedResults("owner", r);
						} else {
						    // In case 3 the left owner is the subtype, so its interfaces are
						    // climbed toward the right owner's interface.
						    sClass = leftActualClass;
						    logger.trace("sClass name: "+sClass.getName());
						    rootCls = Class.forName(((Class)rightActualClass).getName());
						    boolean ctd = true;
						    while(ctd) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: "+supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
						      			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
						      			ctd=false;
						      			break;
									} else {
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass)) {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)sClass).getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else { 
											if (i==supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
												ctd=false;
											}
										}
									}	
									if (diff) {
							      		//save difference and display each sub-attribute
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));	
										results.addNestedResults("owner", r);	
										ctd=false;
										break;
									}  
								}
							}//end of while loop	
						}
			      		break;
			      	case 4:
			      		// For sibling owner types, data on either side records the type
			      		// difference; if neither has data, only a warning is logged.
			      		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			      		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)leftActualClass).getName());
						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if (diff) {
				      		//save difference and display each sub-attribute
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
							results.addNestedResults("owner", r);
						} else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(((Class)rightActualClass).getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
					      		//save difference and display each sub-attribute
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(((Class)leftActualClass).getName(), ((Class)rightActualClass).getName()));
								results.addNestedResults("owner", r);
							} else {
					      		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
						    }
						}
						break;
					case 5:
						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						break;
					case 6:
						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+((Class)leftActualClass).getName()+"; right:"+((Class)rightActualClass).getName()+")");
						break;
					default:
					    break;
				      }//end of switch
				}//end of else
			}
		
		} catch (Exception fatal){
		
			 // A failure in the owner step is logged, and compareObject still returns what was
			 // collected.
			 logger.error(fatal.toString(), fatal);
		}
 	}

	/**
	 * Starts a new comparison with an empty TwoDimensionalMap, so no pair counts as already
	 * compared at the top level.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * implement logic to avoid looping
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {  
        // Both originals are read before any check, and their interface names are used only in the
        // log message below. These two calls sit outside the try block.
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
        	logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
        }catch (Exception e) {
        	logger.error(e.toString(), e);
        }
        // A pair already recorded in refMap is not compared again; this stops endless recursion
        // when the object graph has cycles. The shortcut result carries only the two original
        // objects, and o is not cast, so any ICompare gets it.
        if (refMap.get(this, o) != null) { 
        	logger.debug("this "+this +" and o "+o+" have been compared already");
        	// The shortcut result holds the two originals but no nested differences.
        	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
        //need to set the ghost attributes so the attributes can be compared
        thisOriginalObject.getAllAttributes();
        // Both sides must be loaded before super.compareObject and the attribute steps read any
        // values.
        thatOriginalObject.getAllAttributes();
        
	    //first comparing the inherited fields
        ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep, refMap);
        
        SysplexCompare obj = null;
		try {
			// If o is not a SysplexCompare, the cast fails and only the inherited results are
			// returned; the four Sysplex attributes are not compared.
			obj = (SysplexCompare)o;
		} catch (Exception ex) {
		      return results;
        }
        // The four steps add to the same results object in this order, and each one adds an entry
        // only when it finds a difference.
        compareAttribute_couplingFacilities(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_groups(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_members(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_owner(obj, results, includeDynamic, includeDeep, refMap);
       // The returned object combines the inherited differences with any entries added by the four
       // steps above.
       return results;
    }
    
    /**
     * The class-type checks above call this on a subtype comparer. It returns true as soon as one
     * of the four Sysplex attributes holds data: couplingFacilities or groups as a non-empty
     * array, members or owner as a non-null value. Inherited attributes are not examined here.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        this.getOriginalObject();
        // This cast runs before the try block, so a wrapped object that is not a Sysplex throws
        // from here to the caller instead of being logged.
        logger.trace("hasNotNullAttr() - this original object: "+(Sysplex)this.getOriginalObject());
        
        //return as soon as a not null attribute is found
        try{
	    		// A set but zero-length array counts as empty. Example: hasCouplingFacilities is
	    		// true but the array length is 0, so the check falls through to groups.
	    		if ( ((Sysplex)this.getOriginalObject()).hasCouplingFacilities() )
			{
	    			logger.trace("couplingFacilities="+((Sysplex)this.getOriginalObject()).getCouplingFacilities());
	    			logger.trace("couplingFacilities array length="+(((Sysplex)this.getOriginalObject()).getCouplingFacilities() == null ? null : ((Sysplex)this.getOriginalObject()).getCouplingFacilities().length));
			        if (((Sysplex)this.getOriginalObject()).getCouplingFacilities() != null && ((Sysplex)this.getOriginalObject()).getCouplingFacilities().length != 0)      
        			{
                foundNotNullAttr = true;
                logger.trace("couplingFacilities is not null");
        				return foundNotNullAttr;
                }
        	    }
    	    
	    		// groups counts as data only when it is a non-null array with at least one
	    		// element.
	    		if ( ((Sysplex)this.getOriginalObject()).hasGroups() )
			{
	    			logger.trace("groups="+((Sysplex)this.getOriginalObject()).getGroups());
	    			logger.trace("groups array length="+(((Sysplex)this.getOriginalObject()).getGroups() == null ? null : ((Sysplex)this.getOriginalObject()).getGroups().length));
			        if (((Sysplex)this.getOriginalObject()).getGroups() != null && ((Sysplex)this.getOriginalObject()).getGroups().length != 0)      
        			{
                foundNotNullAttr = true;
                logger.trace("groups is not null");
        				return foundNotNullAttr;
                }
        	    }
    	    
        	// For the two single-valued attributes, any non-null value counts as data.
        	if ( ((Sysplex)this.getOriginalObject()).hasMembers() )
    		{
    			logger.trace("members="+((Sysplex)this.getOriginalObject()).getMembers());
    			if (((Sysplex)this.getOriginalObject()).getMembers() != null)
    			{
            foundNotNullAttr = true;
            logger.trace("members is not null");
    				return foundNotNullAttr;
            }
    	    }
    	    
        	// owner is checked last. A non-null owner returns true even when the other three
        	// attributes are empty.
        	if ( ((Sysplex)this.getOriginalObject()).hasOwner() )
    		{
    			logger.trace("owner="+((Sysplex)this.getOriginalObject()).getOwner());
    			if (((Sysplex)this.getOriginalObject()).getOwner() != null)
    			{
            foundNotNullAttr = true;
            logger.trace("owner is not null");
    				return foundNotNullAttr;
            }
    	    }
    	    
        } catch (Exception e)
        {
            // An exception inside the checks is logged, and the method then returns false.
            logger.error(e.toString(), e);
        }
            
        // Every path that finds data returns earlier, so the value returned here is always false.
        return (foundNotNullAttr);
    }


}
