/*
 * Compares two IDSConfigValue model objects attribute by attribute and gathers each difference
 * into nested compare results. Each object is wrapped in an instance of this class. Calling
 * compareObject on one wrapper with the other registers the pair in a shared TwoDimensionalMap,
 * then runs one compareAttribute_ step per attribute in a fixed order, and each step adds a named
 * entry only when the sides differ. The orgEntity reference and the serviceInstances array recurse
 * into compare classes picked by reflection and share the same map. similarObject matches wrappers
 * by configID, and hasNotNullAttr reports whether any attribute holds a value.
 */
package com.seldelor.comparison.topology.app.db.ids;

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
import com.seldelor.platform.model.topology.app.db.ids.IDSConfigValue;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps the left-hand IDSConfigValue. The right-hand object arrives as another wrapper in
 * compareObject and is read through its getOriginalObject, so both wrappers need an original set
 * before any compare call.
 */
public class IDSConfigValueCompare extends ICompare {

    /**
     * One logger serves every instance. The attribute steps log values at debug and hasNotNullAttr
     * logs at trace. Exceptions caught in the attribute steps are logged at error with their stack
     * trace rather than rethrown.
     */
    private static Logger logger=LogFactory.getLogger(IDSConfigValueCompare.class);

    /**
     * Stays null after the no-argument constructor until setOriginalObject runs. The attribute
     * steps cast and dereference it without a null check, so an unset original becomes an
     * exception that each step catches and logs.
     */
    private IDSConfigValue originalObject=(IDSConfigValue)null;

    /**
     * Wraps the given object at once, so the instance can be compared immediately. A null argument
     * is accepted here and only fails later, when an attribute step dereferences it.
     */
    public IDSConfigValueCompare(IDSConfigValue Obj){
        super();
        originalObject=Obj;
	}

	/**
	 * Leaves the original unset. Class.forName(...).newInstance(), which this file uses to create
	 * compare wrappers, can only build classes that have a public no-argument constructor like
	 * this one, and setOriginalObject must be called before comparing.
	 */
	public IDSConfigValueCompare(){
        super();
	}

	/**
	 * The cast happens here, so a ModelObject that is not an IDSConfigValue throws
	 * ClassCastException to the caller instead of failing inside a later comparison.
	 */
	public void setOriginalObject(ModelObject Obj){
		originalObject=(IDSConfigValue)Obj;
	}

	/**
	 * Returned as ModelObject to fit the ICompare contract, so generic code such as the reflective
	 * compare paths can read guids. The attribute steps cast it back to IDSConfigValue before
	 * reading attributes.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}

	public boolean equals(Object o) {
		// Any failure lands in the catch and yields false rather than an exception: o not being an
		// ICompare, o being null, or either side lacking an original or a guid.
		try {
			ICompare  thatObj = (ICompare)o; 
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
			// Identity is the guid alone, compared with equals, and o may be any ICompare
			// subclass. A wrapper of another compare class around an object with the same guid
			// therefore counts as equal.
			return ( thisOrig.getGuid().equals(thatOrig.getGuid()) );
		}
		catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, so wrappers around objects sharing a guid are
	 * interchangeable as keys in hash-based collections. Changing the original after such use
	 * changes the hash.
	 */
	public int hashCode() {
		try {
            ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			// Reached when there is no original or its guid is missing. Equals returns false in
			// those same cases, so the identity hash keeps hashCode consistent with equals.
			return super.hashCode(); //default
		}
	}
	
	public String toString() {
		try {
			// Class name plus guid. The debug lines in the orgEntity and serviceInstances steps
			// print wrappers through this method, and a missing original falls back to
			// Object.toString.
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString(); //default
		}
	}

    /**
     * returns true if the two objects have enough same attributes that can be used to match, i.e. "similarObject" 
     */ 
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar, and returning here keeps the configID lookup below from
		// dereferencing it.
		if ( obj == null )
			return false;

		// The log line has its own try, so a missing original or guid only costs the message. The
		// configID check below still runs and decides the result.
		try {
		    logger.debug( "similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid() );
        }
        catch ( Exception e ) { logger.error( e.toString(), e ); }

		// Starts false and can only change to true. The result is its negation, so any path that
		// sets it, including an exception, makes the wrappers dissimilar.
		boolean notSimilar = false;
		// compare 'configID' attribute
		logger.debug( "attribute name: configID" );

		if ( !notSimilar ) {
		    try {
		        Object left = null;
		        Object right = null;
			    // configID is the only attribute used for matching. A side whose has-flag is off
			    // keeps null, exactly as a side whose getter returns null.
			    if (((IDSConfigValue) this.getOriginalObject()).hasConfigID())
			    {
				    left = ((IDSConfigValue) this.getOriginalObject())
						    .getConfigID();
    			    logger.debug( "left="+left );
			    }

			    if (((IDSConfigValue) obj.getOriginalObject()).hasConfigID())
			    {
				    right = ((IDSConfigValue) obj.getOriginalObject())
						    .getConfigID();
				    logger.debug( "right="+right );
			    }

	            // Absence on either side means no match, even when both sides lack a configID.
	            // Example: left "c1" and right "c1" give true, while left "c1" and right unset
	            // give false.
	            if (left == null || right == null) 
		        {
			        // either one is null, we treat this as a mis-match
					// so they are NOT similar
					notSimilar=true;
    	        }
	            else if (!left.equals(right))
			    {
				    // Both present but unequal under left.equals(right) also marks them
				    // dissimilar.
				    notSimilar=true;
				}
			}
			catch ( Exception e ) { logger.error( e.toString(), e ); notSimilar = true; }
		    logger.debug( "notSimilar="+notSimilar );
		}

        // True exactly when both configIDs were read, are non-null and are equal, with no
        // exception along the way.
        if ( !notSimilar )
        	return true;
		else
            return false;
		
	}

    /**
     * Sets the pattern most scalar steps follow. Each side is read only when its has-flag is set,
     * and an unset flag and a null value both count as absent. A result is added under the
     * attribute name only when the sides differ. The includeDynamic, includeDeep and refMap
     * parameters reach every step but are not read here.
     */
    void compareAttribute_configID( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			// The this side always fills the left column and obj the right column of any result
			// this step adds.
			if (((IDSConfigValue) this.getOriginalObject()).hasConfigID())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getConfigID();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasConfigID())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getConfigID();
				logger.debug( "right="+right );
			}

	        // There are four outcomes. Both absent adds nothing. One side absent adds a
	        // PrimitiveCompareResults with null in that column. Both present and unequal adds both
	        // values, and equal values add nothing. Example: left "c1" with right absent records
	        // ("c1", null) under configID.
	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("configID",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("configID", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				// Only this unequal-values branch writes the Diff debug line. The one-sided
				// branches add their result without it.
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = configID" );
			    results.addNestedResults("configID", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the has-flag and four-outcome rule of configID to configName. Example: names "a" and
     * "b" add a configName entry holding ("a", "b").
     */
    void compareAttribute_configName( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasConfigName())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getConfigName();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasConfigName())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getConfigName();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("configName",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("configName", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = configName" );
			    results.addNestedResults("configName", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the same rule to defaultValue. A value present only on the right is recorded as
     * (null, value), so the null column always marks the side that lacks it.
     */
    void compareAttribute_defaultValue( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasDefaultValue())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getDefaultValue();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasDefaultValue())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getDefaultValue();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("defaultValue",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("defaultValue", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = defaultValue" );
			    results.addNestedResults("defaultValue", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the same rule to effectiveValue. It is checked independently of defaultValue and
     * originalValue, so two objects can differ only here.
     */
    void compareAttribute_effectiveValue( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasEffectiveValue())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getEffectiveValue();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasEffectiveValue())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getEffectiveValue();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("effectiveValue",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("effectiveValue", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = effectiveValue" );
			    results.addNestedResults("effectiveValue", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the same rule to originalValue. When both sides are unset no entry is made, so
     * absence on both sides is never reported.
     */
    void compareAttribute_originalValue( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasOriginalValue())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getOriginalValue();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasOriginalValue())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getOriginalValue();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("originalValue",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("originalValue", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = originalValue" );
			    results.addNestedResults("originalValue", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * orgEntity holds a model object rather than a scalar. One-sided presence is therefore
     * recorded as ObjectCompareResults, and two present objects are compared in depth by a compare
     * class chosen for their interface types. The shared refMap is passed down, so a pair already
     * in the map is not compared again, as in this class's compareObject.
     */
    void compareAttribute_orgEntity( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasOrgEntity())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getOrgEntity();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug( "right="+right );
			}

	        // The order of tests matters. The one-sided cases come first and both-null follows,
	        // because the final branch casts both values to ModelObject and needs two non-null
	        // values.
	        if (left == null && right != null) 
		    {
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = orgEntity" );
				results.addNestedResults("orgEntity",  new ObjectCompareResults (null, right));
    	    }
            else if (left != null && right == null) 
		    {
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = orgEntity" );
				results.addNestedResults("orgEntity", new ObjectCompareResults (left, null));
    	    }
            else if (left == null && right == null) 
		    {
    	    }
	        else if ( !CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
			{
		        // The model interfaces of each side, not their runtime classes, decide the compare
		        // class and appear in any Object Class Type entry.
		        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		    	// Asks CompareUtil for a compare case and a compare class for the two interfaces,
		    	// passing the OrganizationalEntity type name as well. The returned map is read for
		    	// a single entry: its key is the compare case and its value is the fully qualified
		    	// compare class name.
		    	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key the iterator yields is used. An empty map makes iter.next()
                // throw NoSuchElementException, which the outer catch logs, and orgEntity gets no
                // entry.
                Integer compareCase = (Integer) iter.next();
    			String compareClassName = compareClassInfo.get(compareCase);
    			logger.debug( "compareClassName="+compareClassName + "; case=" + compareCase );
                ICompare compareLeft = null;
                // Both sides get a fresh instance of the same compare class, so the nested
                // comparison runs with one attribute set even when the two interfaces differ.
                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = null;
                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
    			logger.debug( "leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() );

			    logger.debug( "****** calling compareObject for attribute orgEntity" );
        		// Recurses with the same flags and refMap. A non-empty result is the orgEntity
        		// difference and is stored as it stands.
        		ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
    			if ( false == r.isEmpty() ) {
		            results.addNestedResults("orgEntity", r);
    			} else {
    				// The shared comparator found nothing, but the interfaces may still differ.
    				// The switch uses the compare case to decide whether that type difference is
    				// worth reporting, probing the subtype side with its own comparator.
    				boolean diff = false;
    				String leftCompareClassName = null;
    				String rightCompareClassName = null;
    				switch (compareCase)
    				{
    					// Case 1 (same type): an empty result means no difference, so nothing is
    					// recorded.
    					case 1:
    						logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
    						break;
    					// Case 2 (left interface is the supertype): the right object is probed
    					// with the comparator for its own interface. If hasNotNullAttr finds any
    					// value, r gets an Object Class Type entry with the two interface names
    					// and is recorded under orgEntity.
    					case 2:
    						logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
    						// use right side to check: left has no attr therefore its actual class cannot be the right actual class
    		        		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                compareRight.setOriginalObject((ModelObject)right);
    		                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    						if (diff) {
    							// r was empty before this call, so the type mismatch becomes its
    							// only nested entry.
    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
    					        results.addNestedResults("orgEntity", r);
    						} else {
    							// walk up the interface hierarchy of the right side towards the root class
    				            Class sClass = rightActualClass;
    				            // When the right side's own comparator finds no value, the walk
    				            // climbs its interfaces toward the left interface and probes each
    				            // one that is still a subtype of it. The walk ends when the left
    				            // interface itself is reached, when the last interface of a pass
    				            // is not a subtype, or when a probe finds a value.
    				            logger.trace("sClass name: "+sClass.getName());
    				            // rootCls is loaded again by name from leftActualClass. The checks
    				            // below compare against it both by name and with isAssignableFrom.
    				            Class rootCls = Class.forName(leftActualClass.getName());
			                    boolean ctd=true;
    				            while(ctd) 
    				            {
    				                // Each pass reads the direct interfaces of sClass. If a pass
    				                // ends without stopping, sClass holds the last interface
    				                // visited, so the next pass starts one level higher from that
    				                // interface.
    				                Class[] supers = sClass.getInterfaces();
    				                for(int i=0; i<supers.length; i++) {
    				                	logger.trace("supers["+i+"] name: "+supers[i].getName());
				                        // Reaching the left interface itself means no subtype
				                        // between the two carried a value. The mismatch is only
				                        // logged as a warning and nothing is recorded.
				                        if (supers[i].getName().equals(rootCls.getName())) {
				                        	logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
				                        	ctd = false;
				                        	break;
				                        }
    				                    // sClass moves before the subtype test, so an interface
    				                    // skipped below can still start the next pass when it is
    				                    // the last one in the array.
    				                    sClass = supers[i];

				                        // An interface outside the left type's hierarchy is
				                        // skipped. If it is the last one in the array, the walk
				                        // gives up with a warning and records nothing.
				                        if ( false == rootCls.isAssignableFrom( sClass ) ) {
				                        	if (i==supers.length-1) {
    			        	                    logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
                                                ctd=false;
				                        		break; // no other choice
                                            }
                                            else {
                                                // try next super class
                                                continue;
                                            }
	                                    }
	                                    
    			                        // Each candidate interface gets its own comparator, looked
    			                        // up by name. The first candidate with a non-null
    			                        // attribute records the type mismatch and ends the walk.
    			                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
			                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                            compareRight.setOriginalObject((ModelObject)right);
    		                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    						            if (diff) {
    							            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
    					                    results.addNestedResults("orgEntity", r);
                                            ctd = false;
                                            break;
    							        }
    				                }
    				            }
		                    }
    						break;
    					// Case 3 mirrors case 2 with the sides swapped. The right interface is the
    					// supertype, so the left object is probed and its interfaces are climbed
    					// toward the right interface.
    					case 3:
    						logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
    						// use left side to check: right has no attr therefore its actual class cannot be the right actual class
    		        		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
			                compareLeft.setOriginalObject((ModelObject)left);
    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    						if (diff) {
    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
    					        results.addNestedResults("orgEntity", r);
    						} else {
    							// walk up the interface hierarchy of the left side towards the root class
				            Class sClass = leftActualClass;
				            // The climb is the same as in case 2 but starts from the left
				            // interface, and rootCls here is the right interface.
				            logger.trace("sClass name: "+sClass.getName());
				            Class rootCls = Class.forName(rightActualClass.getName());
		                    boolean ctd=true;
				            while(ctd) 
				            {
				                Class[] supers = sClass.getInterfaces();
				                for(int i=0; i<supers.length; i++) {
				                	logger.trace("supers["+i+"] name: "+supers[i].getName());
			                        if (supers[i].getName().equals(rootCls.getName())) {
			                        	logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
			                        	ctd = false;
			                        	break;
			                        }
				                    sClass = supers[i];

			                        if ( false == rootCls.isAssignableFrom( sClass ) ) {
			                        	if (i==supers.length-1) {
					                        logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
                                            ctd=false;
			                        		break; // no other choice
                                        }
                                        else {
                                            // try next super class
                                            continue;
                                        }
                                    }
                                    
			                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                            compareLeft.setOriginalObject((ModelObject)left);
			                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    				if (diff) {
				    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				    			        results.addNestedResults("orgEntity", r);
                                        ctd = false;
                                        break;
				        			}
		                        }
				            }
		                    }
    						break;
    					// Case 4 (sibling types): neither interface extends the other, so each
    					// side is probed with its own comparator, left first. Either one holding a
    					// value records the mismatch; if neither does, only a warning is logged.
    					case 4:
    						logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    		                compareLeft.setOriginalObject((ModelObject)left);
    		                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    				    if (diff) {
	    					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	    			            results.addNestedResults("orgEntity", r);
	    					} else {
		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		                        compareRight.setOriginalObject((ModelObject)right);
     				            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    						    if (diff) {
    							    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
    					            results.addNestedResults("orgEntity", r);
    							} else {
	        						logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
    							}
    						}
    						break;
    					// Cases 5 and 6 only log warnings, and any other case value falls to
    					// default. In all of these the empty r is dropped and orgEntity gets no
    					// entry.
    					case 5:
    						logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
    						break;
    					case 6:
    						logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
    						break;
    					default:
    						break;
    				}
    			}
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Presence comes from the has-flags alone, with no null check on the value, and the getter is
     * called only on a side whose flag is set. Two present values are compared with != rather than
     * equals. The one-sided cases add their entry without the Diff log line.
     */
    void compareAttribute_oslcChangeRegistrationTime( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
            boolean left = false;
            boolean right = false;
    		left = ((IDSConfigValue) this.getOriginalObject()).hasOslcChangeRegistrationTime();
	    	right = ((IDSConfigValue) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

	        // Example: left flag set with value 5 and right flag unset adds (5, null). Both set
	        // with 5 and 7 adds (5, 7). Both unset adds nothing.
	        if (!left && !right)
            {
                // both do not have this attribute
            }
            else if (!left && right)
            {
                // only right has 

                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults ( null, ((IDSConfigValue) obj.getOriginalObject()).getOslcChangeRegistrationTime() ) );
            }
            else if (left && !right)
            {
                // only left has 

                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getOslcChangeRegistrationTime(), null ) );
            }
            else if (((IDSConfigValue) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((IDSConfigValue) obj.getOriginalObject()).getOslcChangeRegistrationTime())
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = oslcChangeRegistrationTime" );
			    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((IDSConfigValue) obj.getOriginalObject()).getOslcChangeRegistrationTime() ) );
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Uses the same flag-based rule as oslcChangeRegistrationTime. The two registration times are
     * compared separately, so a difference can show in one and not the other.
     */
    void compareAttribute_oslcRegistrationTime( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
            boolean left = false;
            boolean right = false;
    		left = ((IDSConfigValue) this.getOriginalObject()).hasOslcRegistrationTime();
	    	right = ((IDSConfigValue) obj.getOriginalObject()).hasOslcRegistrationTime();

	        if (!left && !right)
            {
                // both do not have this attribute
            }
            else if (!left && right)
            {
                // only right has 

                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults ( null, ((IDSConfigValue) obj.getOriginalObject()).getOslcRegistrationTime() ) );
            }
            else if (left && !right)
            {
                // only left has 

                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getOslcRegistrationTime(), null ) );
            }
            else if (((IDSConfigValue) this.getOriginalObject()).getOslcRegistrationTime() != ((IDSConfigValue) obj.getOriginalObject()).getOslcRegistrationTime())
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = oslcRegistrationTime" );
			    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getOslcRegistrationTime(), ((IDSConfigValue) obj.getOriginalObject()).getOslcRegistrationTime() ) );
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Compares the serviceInstances arrays as unordered collections. Elements are paired first by
     * isSameObject, then by similarObject of a reflectively chosen comparator, and anything left
     * over is reported as missing from the other side. All outcomes go into one
     * ArrayCompareResults, which is attached under serviceInstances only if it ends non-empty.
     */
    void compareAttribute_serviceInstances( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
    	// Start time for the execution-time debug line at the end. That line runs even when the
    	// comparison below throws, because both try blocks catch their exceptions.
    	long starttime = System.currentTimeMillis();		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
		// Reading the arrays has its own try. On failure the error is logged and an unread side
		// stays null, so the comparison below treats it as absent.
		try {
			if (((IDSConfigValue) this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((IDSConfigValue) this.getOriginalObject())
						.getServiceInstances();
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((IDSConfigValue) obj.getOriginalObject())
						.getServiceInstances();
			}
        }
        catch (Exception e) { logger.error( e.toString(), e ); }
		try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

    		// Null and zero-length arrays are treated alike. Both empty adds nothing. One side
    		// empty reports every element of the other side as missing, without any pairing.
    		if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
    			// no array to compare; both don't have
    		} else if ( (leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0 ) {
    			// right side has, left side missing
    			for ( int ri=0; ri<rightArray.length; ri++ ) {
                	// The ServiceInstanceCompare wrapper only hands the element back through
                	// getOriginalObject. An element that is not a ServiceInstance fails the cast
                	// and ends the step through the outer catch.
                	compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
    	  	        logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = serviceInstances, left missing" );
    	  	        // Left-missing entries go to the right-hand bucket through
    	  	        // addNestedResultsRight, with null in the left column.
    	  	        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
    	    	}
    	    } else if ( leftArray != null && leftArray.length != 0 && (rightArray == null || rightArray.length == 0) ) {
    			// left side has, right side missing
    			for ( int li=0; li<leftArray.length; li++ ) {
                	compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
    	  	        logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = serviceInstances, right missing" );
    	  	        // Right-missing entries go to the left-hand bucket through
    	  	        // addNestedResultsLeft, with null in the right column.
    	  	        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
    	    	}
    	    } else {
				// Both arrays are known to be non-null and non-empty on this branch, so their
				// lengths can be read directly.
				logger.debug( "serviceInstances(com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length );    		
				// The matching works on lists so that matched elements can be removed as pairs are
				// found, which shortens later scans. Both lists must therefore support remove.
				List leftList = CompareUtil.array2List( leftArray );
				List rightList = CompareUtil.array2List( rightArray );
                boolean matchFound = false;
		        Class leftActualClass = null;
	            Class rightActualClass = null;

				// Left elements are visited from the end, so removing the current one never shifts
				// an element still to be visited. Example: left [A, B], right [B, C], with C not
				// similar to B. B pairs with B by isSameObject and both are dropped. A finds no
				// partner in [C] and is reported as right missing, and C is then reported as left
				// missing.
				for ( int li=leftList.size()-1; li>=0; li-- ) {
					matchFound = false;
                    Object left = leftList.get(li); 
    				// The left interface is looked up once per left element and reused for every
    				// candidate on the right.
    				leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Right candidates are also scanned from the end, so when several are similar,
					// the one latest in the list is paired.
					for ( int ri=rightList.size()-1; ri>=0; ri-- ) {
                        Object right = rightList.get(ri);
                        
                        // A pair that passes isSameObject is consumed with nothing recorded, and
                        // the scan for this left element stops.
                        if (CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                    		// remove the left object from the left list, much faster for next iteration
                    		leftList.remove(left); 
                    		rightList.remove(right);
                        	matchFound=true;
                        	break;
                        }
                        else {
                            logger.trace("(serviceInstancessame object NOT found.");

		                	// use common class version for compare API
	    			        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		                	// Otherwise a comparator is chosen for this pair's interfaces, with
		                	// the ServiceInstance type name, in the same way as in the orgEntity
		                	// step. It is used first to test similarity.
		                	Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // An empty info map makes iter.next() throw, which ends the whole
                            // serviceInstances step through the outer catch. Entries gathered so
                            // far stay in arrayCmp.
                            Integer compareCase = (Integer) iter.next();
    						String compareClassName = compareClassInfo.get(compareCase);
    						logger.debug( "compareClassName="+compareClassName + "; case=" + compareCase );

                        	// Both wrappers come from the same class and are created even for
                        	// candidates that turn out dissimilar.
                        	compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				        	compareLeft.setOriginalObject((ModelObject)left);
                        	compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				        	compareRight.setOriginalObject((ModelObject)right);
			       		    logger.debug( "(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() );

							// Dissimilar candidates stay in the right list for later left
							// elements. Only a similar pair is compared in depth and consumed.
							if ( compareLeft.similarObject(compareRight) ) {
                        	
	        		        	logger.debug( "****** calling compareObject for attribute serviceInstances" );
    	    	        		// The nested comparison shares refMap, so a pair reached again
    	    	        		// through references is not compared a second time.
    	    	        		ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
								// A non-empty result becomes a match entry. An empty one goes
								// through the same type-mismatch cases as orgEntity, but any
								// finding is added with addNestedResultsMatch instead of under a
								// name.
								if ( false == r.isEmpty() ) {
			    	                arrayCmp.addNestedResultsMatch(r);
        		                } else {
                            		boolean diff = false;
    								String leftCompareClassName = null;
    								String rightCompareClassName = null;
                            		switch ( compareCase )
									{
										// Same type with nothing found: the pair is consumed
										// without an entry.
										case 1:
											logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
											break;
										// Left interface is the supertype: the right element is
										// probed with its own comparator, then its interfaces are
										// climbed toward the left interface, as in orgEntity case
										// 2.
										case 2:
											logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
    											// use right side to check: left has no attr therefore its actual class cannot be the right actual class
                                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                        	compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
				                    	compareRight.setOriginalObject((ModelObject)right);
                                    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
    											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
    					                    arrayCmp.addNestedResultsMatch(r);
										} else {
													// walk up the interface hierarchy towards the root class
			            					            Class sClass = rightActualClass;
    				            				        logger.trace("sClass name: "+sClass.getName());
				    				            	    // rootCls is the left interface, loaded again by
				    				            	    // name. Reaching it ends the climb with a warning.
				    				            	    Class rootCls = Class.forName(leftActualClass.getName());
                            	    				    boolean ctd=true;
				    				                    while(ctd) 
    				                	    			{
				    				                    	// Passes repeat from the last interface visited
				    				                    	// until the root is hit, a non-subtype ends the
				    				                    	// array, or a probe finds a value.
				    				                    	Class[] supers = sClass.getInterfaces();
    				    				                    for(int i=0; i<supers.length; i++) {
    				                	    	                logger.trace("supers["+i+"] name: "+supers[i].getName());
    					    			                        if (supers[i].getName().equals(rootCls.getName())) {
    	                    				                        logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
				                            	    		    	ctd = false;
						                                			break;
    				                            		    	}
				    				                            sClass = supers[i];
    			    			                                // Interfaces outside the root's hierarchy are
    			    			                                // skipped, except that a non-subtype in the last
    			    			                                // position ends the climb.
    			    			                                if ( false == rootCls.isAssignableFrom( sClass ) ) {
    			        	                                    	if (i==supers.length-1) {
		            			        	                		    logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
				                                                	    ctd=false;
						               					        		break; // no other choice
                		            			        	        }
                        		    			        	        else {
					                	        				    	// try next super class
										                            		continue;
				    				                            	}
														            }
														                                    
														            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						                					        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
						                				            compareRight.setOriginalObject((ModelObject)right);
																    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														            if (diff) {
		    							        			        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    					                        			// A value found on an intermediate interface records
		    					                        			// the mismatch once and stops the climb.
		    					                        			arrayCmp.addNestedResultsMatch(r);
		    					                        			ctd = false;
                                        						    break;
							    				    	        }
				                		            			}
														    }
														}
                                            	break;
										// Mirrors case 2: the right interface is the supertype, so
										// the left element is probed and climbed toward the right
										// interface.
										case 3:
											logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
    											// use left side to check: right has no attr therefore its actual class cannot be the right actual class
                                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			                        	compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                    	compareLeft.setOriginalObject((ModelObject)left);
                                    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
    											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
    					                    arrayCmp.addNestedResultsMatch(r);
										} else {
												// walk up the interface hierarchy towards the root class
			        						            Class sClass = leftActualClass;
    			    				    		        logger.trace("sClass name: "+sClass.getName());
				    								    // Here rootCls is the right interface.
				    								    Class rootCls = Class.forName(rightActualClass.getName());
                        							    boolean ctd=true;
				        							    while(ctd) 
    			         						    	{
				        							    	Class[] supers = sClass.getInterfaces();
    				        					    	    for(int i=0; i<supers.length; i++) {
    				                	    		            logger.trace("supers["+i+"] name: "+supers[i].getName());
    					        					            if (supers[i].getName().equals(rootCls.getName())) {
	                        				                        logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
					                            				    ctd = false;
							                                    	break;
    					        			                    }
			    			                        			sClass = supers[i];
			                                					if ( false == rootCls.isAssignableFrom( sClass ) ) {
    			                        	        					if (i==supers.length-1) {
		                			        	        			    logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
					                    	            				    ctd=false;
				            										        break; // no other choice
                								        			        }
                        									        else {
					                								        	// try next super class
                   								                		continue;
			    				    			                    }
														        }
														                                    
														        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							                					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						    			            			compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													    	    if (diff) {
			    							        	        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			    					        	                	arrayCmp.addNestedResultsMatch(r);
		        		            			                	ctd = false;
                                        						    break;
							    				    	        }
				                		            			}
								    			            }
												    	}
														break;
    										// Sibling interfaces: left and then right are probed
    										// with their own comparators. The first one holding
    										// any value records the mismatch; otherwise only a
    										// warning is logged.
    										case 4:
												logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                        				        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					    	        		compareLeft.setOriginalObject((ModelObject)left);
    			    				        	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							    			    if (diff) {
								    			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
			    					        	    arrayCmp.addNestedResultsMatch(r);
			        		    	        	} else {
                                					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		                            				    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		                        	    			    compareRight.setOriginalObject((ModelObject)right);
     				        	        		    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    						    	        		    if (diff) {
    							    	        		    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
    					                        		    arrayCmp.addNestedResultsMatch(r);
    							    	         	} else {
	        											    logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
    							        		    	}
			    							    }
    											break;
	    									// Cases 5, 6 and any unknown value only log or do
	    									// nothing. The pair is still consumed below.
	    									case 5:
	    										logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
	    										break;
    										case 6:
    											logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")" );
    											break;
    										default:
    											break;
    									}
    								}

		                			// remove the matched objects from both lists, much faster for next iteration
		                			logger.debug("(serviceInstancessimilar object found.  shrinking list.");
    	            		    	// Reached for every similar pair whatever the case outcome, so
    	            		    	// a similar pair is consumed even when nothing was recorded
    	            		    	// for it.
    	            		    	logger.debug("removing left: "+left);
        	                		leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
            		        		// The inner scan ends here because the right list was just
            		        		// shortened and the left element is already paired.
            		        		matchFound=true;
		    	                	break;
        		                } 
							} 
                        }
						// No identical or similar partner was found, so the left element is
						// reported as right missing in the left-hand bucket.
						if ( matchFound == false ) {
	  	   	                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
    	  		            logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = serviceInstances, right missing" );
    		            	arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
    					}

					}
	
					// Every left element has now been consumed or reported, so whatever stays in
					// the right list had no partner.
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Each leftover right element is reported as left missing, scanning from the
					// end again.
					for ( int ri=rightList.size()-1; ri>=0; ri-- ) {	
		                compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
    	  		        logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = serviceInstances, left missing" );
    		            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				    }
    	    	}
    		}
		    catch ( Exception e ) { logger.error( e.toString(), e ); }

			// A step that threw part-way still attaches the entries gathered before the failure,
			// because arrayCmp lives outside both try blocks.
			if ( !arrayCmp.isEmpty() ) { 
			    results.addNestedResults("serviceInstances", arrayCmp);
        	}			
			// The elapsed milliseconds from System.currentTimeMillis are logged at debug on every
			// call.
			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+ (endtime-starttime));
   	}

    /**
     * Same flag-based presence as oslcChangeRegistrationTime, with the values compared by text.
     */
    void compareAttribute_XA( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
            boolean left = false;
            boolean right = false;
    		// Only the has-flags decide presence, so the getter runs only for a side whose flag is
    		// set.
    		left = ((IDSConfigValue) this.getOriginalObject()).hasXA();
	    	right = ((IDSConfigValue) obj.getOriginalObject()).hasXA();

	        // Example: values whose String.valueOf texts are both "true" count as equal even if
	        // they are distinct objects. A mismatch adds the raw getter values, not their texts.
	        if (!left && !right)
            {
                // both do not have this attribute
            }
            else if (!left && right)
            {
                // only right has 

                results.addNestedResults("XA", new PrimitiveCompareResults ( null, ((IDSConfigValue) obj.getOriginalObject()).getXA() ) );
            }
            else if (left && !right)
            {
                // only left has 

                results.addNestedResults("XA", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getXA(), null ) );
            }
            else if (!String.valueOf(((IDSConfigValue) this.getOriginalObject()).getXA()).equals(String.valueOf(((IDSConfigValue) obj.getOriginalObject()).getXA())))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = XA" );
			    results.addNestedResults("XA", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getXA(), ((IDSConfigValue) obj.getOriginalObject()).getXA() ) );
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Uses the same flag-based, text-compared rule as XA, applied to XD. The entry stores the raw
     * getter values of both sides.
     */
    void compareAttribute_XD( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
            boolean left = false;
            boolean right = false;
    		left = ((IDSConfigValue) this.getOriginalObject()).hasXD();
	    	right = ((IDSConfigValue) obj.getOriginalObject()).hasXD();

	        if (!left && !right)
            {
                // both do not have this attribute
            }
            else if (!left && right)
            {
                // only right has 

                results.addNestedResults("XD", new PrimitiveCompareResults ( null, ((IDSConfigValue) obj.getOriginalObject()).getXD() ) );
            }
            else if (left && !right)
            {
                // only left has 

                results.addNestedResults("XD", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getXD(), null ) );
            }
            else if (!String.valueOf(((IDSConfigValue) this.getOriginalObject()).getXD()).equals(String.valueOf(((IDSConfigValue) obj.getOriginalObject()).getXD())))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = XD" );
			    results.addNestedResults("XD", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getXD(), ((IDSConfigValue) obj.getOriginalObject()).getXD() ) );
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the has-flag-and-null rule of configID to addressScope. A set flag over a null value
     * counts as absent, so it never produces an entry on its own.
     */
    void compareAttribute_addressScope( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasAddressScope())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getAddressScope();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getAddressScope();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("addressScope",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("addressScope", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = addressScope" );
			    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Flag-based like oslcRegistrationTime: a set flag counts as present whatever the value, and
     * two present values are compared with !=. Example: values 1 and 2 add (1, 2) under
     * adminState.
     */
    void compareAttribute_adminState( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
            boolean left = false;
            boolean right = false;
    		left = ((IDSConfigValue) this.getOriginalObject()).hasAdminState();
	    	right = ((IDSConfigValue) obj.getOriginalObject()).hasAdminState();

	        if (!left && !right)
            {
                // both do not have this attribute
            }
            else if (!left && right)
            {
                // only right has 

                results.addNestedResults("adminState", new PrimitiveCompareResults ( null, ((IDSConfigValue) obj.getOriginalObject()).getAdminState() ) );
            }
            else if (left && !right)
            {
                // only left has 

                results.addNestedResults("adminState", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getAdminState(), null ) );
            }
            else if (((IDSConfigValue) this.getOriginalObject()).getAdminState() != ((IDSConfigValue) obj.getOriginalObject()).getAdminState())
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = adminState" );
			    results.addNestedResults("adminState", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getAdminState(), ((IDSConfigValue) obj.getOriginalObject()).getAdminState() ) );
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the same flag-based != rule to bidiFlag. Example: a flag set only on the right adds
     * (null, value).
     */
    void compareAttribute_bidiFlag( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
            boolean left = false;
            boolean right = false;
    		left = ((IDSConfigValue) this.getOriginalObject()).hasBidiFlag();
	    	right = ((IDSConfigValue) obj.getOriginalObject()).hasBidiFlag();

	        if (!left && !right)
            {
                // both do not have this attribute
            }
            else if (!left && right)
            {
                // only right has 

                results.addNestedResults("bidiFlag", new PrimitiveCompareResults ( null, ((IDSConfigValue) obj.getOriginalObject()).getBidiFlag() ) );
            }
            else if (left && !right)
            {
                // only left has 

                results.addNestedResults("bidiFlag", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getBidiFlag(), null ) );
            }
            else if (((IDSConfigValue) this.getOriginalObject()).getBidiFlag() != ((IDSConfigValue) obj.getOriginalObject()).getBidiFlag())
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = bidiFlag" );
			    results.addNestedResults("bidiFlag", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getBidiFlag(), ((IDSConfigValue) obj.getOriginalObject()).getBidiFlag() ) );
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Unlike bidiFlag, bidiFormat uses the has-flag-and-null rule of configID, so a set flag with
     * a null value counts as absent here.
     */
    void compareAttribute_bidiFormat( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasBidiFormat())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getBidiFormat();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getBidiFormat();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("bidiFormat",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = bidiFormat" );
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the has-flag-and-null rule to cmdbSource. One-sided values are reported without the
     * Diff log line.
     */
    void compareAttribute_cmdbSource( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasCmdbSource())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getCmdbSource();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getCmdbSource();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("cmdbSource",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = cmdbSource" );
			    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * createdBy is read without any has-flag check, so presence depends only on whether the getter
     * returns null. The four outcomes are otherwise those of configID.
     */
    void compareAttribute_createdBy( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			left = ((IDSConfigValue) this.getOriginalObject())
					.getCreatedBy();
    		logger.debug( "left="+left );

			right = ((IDSConfigValue) obj.getOriginalObject())
					.getCreatedBy();
			logger.debug( "right="+right );

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("createdBy",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("createdBy", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = createdBy" );
			    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the has-flag-and-null rule to description. Example: left "x" and right "y" add ("x",
     * "y") and write the Diff line.
     */
    void compareAttribute_description( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasDescription())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getDescription();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasDescription())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getDescription();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("description",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("description", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = description" );
			    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the same rule to hierarchyDomain. It is checked independently of hierarchyType, so
     * each can add its own entry.
     */
    void compareAttribute_hierarchyDomain( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getHierarchyDomain();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getHierarchyDomain();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("hierarchyDomain",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = hierarchyDomain" );
			    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the same rule to hierarchyType. The entry is keyed by its own name, separate from
     * hierarchyDomain.
     */
    void compareAttribute_hierarchyType( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasHierarchyType())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getHierarchyType();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getHierarchyType();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("hierarchyType",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = hierarchyType" );
			    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the same has-flag-and-null rule to label.
     */
    void compareAttribute_label( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasLabel())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getLabel();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasLabel())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getLabel();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("label",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("label", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = label" );
			    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Like createdBy, lastModifiedBy is read with no has-flag check, so a null getter result is
     * the only sign of absence.
     */
    void compareAttribute_lastModifiedBy( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			left = ((IDSConfigValue) this.getOriginalObject())
					.getLastModifiedBy();
    		logger.debug( "left="+left );

			right = ((IDSConfigValue) obj.getOriginalObject())
					.getLastModifiedBy();
			logger.debug( "right="+right );

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("lastModifiedBy",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = lastModifiedBy" );
			    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * compareObject still calls this step, so a lastModifiedTime difference never appears in the
     * results. hasNotNullAttr does not consult this attribute either.
     */
    void compareAttribute_lastModifiedTime( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
	    // lastModifiedTime is not compared
	}

    /**
     * Applies the flag-based != rule of oslcRegistrationTime to lastStoredTime, so a set flag
     * alone makes the value present.
     */
    void compareAttribute_lastStoredTime( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
            boolean left = false;
            boolean right = false;
    		left = ((IDSConfigValue) this.getOriginalObject()).hasLastStoredTime();
	    	right = ((IDSConfigValue) obj.getOriginalObject()).hasLastStoredTime();

	        if (!left && !right)
            {
                // both do not have this attribute
            }
            else if (!left && right)
            {
                // only right has 

                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults ( null, ((IDSConfigValue) obj.getOriginalObject()).getLastStoredTime() ) );
            }
            else if (left && !right)
            {
                // only left has 

                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getLastStoredTime(), null ) );
            }
            else if (((IDSConfigValue) this.getOriginalObject()).getLastStoredTime() != ((IDSConfigValue) obj.getOriginalObject()).getLastStoredTime())
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = lastStoredTime" );
			    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults ( ((IDSConfigValue) this.getOriginalObject()).getLastStoredTime(), ((IDSConfigValue) obj.getOriginalObject()).getLastStoredTime() ) );
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * Applies the has-flag-and-null rule to locationTag.
     */
    void compareAttribute_locationTag( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasLocationTag())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getLocationTag();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getLocationTag();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("locationTag",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("locationTag", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = locationTag" );
			    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}

    /**
     * The last step compareObject runs. It applies the has-flag-and-null rule to sourceToken.
     */
    void compareAttribute_sourceToken( IDSConfigValueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		try {
		    Object left = null;
		    Object right = null;
			if (((IDSConfigValue) this.getOriginalObject()).hasSourceToken())
			{
				left = ((IDSConfigValue) this.getOriginalObject())
						.getSourceToken();
    			logger.debug( "left="+left );
			}

			if (((IDSConfigValue) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((IDSConfigValue) obj.getOriginalObject())
						.getSourceToken();
				logger.debug( "right="+right );
			}

	        if (left == null && right == null) 
		    {
				// both sides are null, nothing to compare
    	    }
            else if (left == null) 
		    {
				results.addNestedResults("sourceToken",  new PrimitiveCompareResults (null, right));
    	    }
            else if (right == null) 
		    {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults ( left, null ) );
    	    }
	        else if (!left.equals(right))
			{
				logger.debug( "com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare - Diff = sourceToken" );
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
	}


    /**
     * compare method using constructor supplied parameters,
     * will compare all of the record
     */
     public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep ) {
        // Each top-level comparison starts with an empty TwoDimensionalMap, so pairs seen in
        // earlier calls are not treated as already compared.
        return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
     
	/**
	 * Registers the pair in refMap, then runs every attribute step in a fixed order against the
	 * same results object. That object is returned whether or not anything differed.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {       

        // check if we have compared the objects previously (due to circular referencing)
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names feed only the debug line. They are computed outside the try, so a
		// failure in getModelObjectInterface propagates to the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
		    logger.debug( "****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid() );
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
		
        // A pair already in refMap was compared earlier in this run or is being compared higher up
        // the recursion, for example when an orgEntity reference leads back to it. A fresh result
        // is returned with nothing added, which ends the cycle.
        if ( refMap.get(this,o) != null ) {
            // we have compared this and o objects or their clones previously. 
            logger.debug( "this "+this+" and o "+o+" have been compared already" );
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }

        // otherwise we have not compared this and o objects
        // or their clones. 
        // put them in the map for later use
        
        thisOriginalObject.getAllAttributes();
        // getAllAttributes is called on both originals before any attribute step reads them. Its
        // return values are not kept.
        thatOriginalObject.getAllAttributes();
		
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        // The pair goes into refMap before any attribute step runs. A nested compareObject that
        // reaches the same pair then finds it and stops instead of recursing without end.
        refMap.put(this,o,results);

		IDSConfigValueCompare obj = null;
		try {		
		    // A partner of another compare class makes the cast fail. The pair stays in refMap,
		    // and the results are returned without any attribute entries.
		    obj = (IDSConfigValueCompare)o;
		} catch (Exception ex) { return results; }

        // compare each of the attribute
        compareAttribute_configID( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_configName( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_defaultValue( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_effectiveValue( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_originalValue( obj, results, includeDynamic, includeDeep, refMap );
        // Only the orgEntity and serviceInstances steps use includeDynamic, includeDeep and
        // refMap, and they pass all three into nested comparisons.
        compareAttribute_orgEntity( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_oslcChangeRegistrationTime( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_oslcRegistrationTime( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_serviceInstances( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_XA( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_XD( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_addressScope( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_adminState( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_bidiFlag( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_bidiFormat( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_cmdbSource( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_createdBy( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_description( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_hierarchyDomain( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_hierarchyType( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_label( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_lastModifiedBy( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_lastModifiedTime( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_lastStoredTime( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_locationTag( obj, results, includeDynamic, includeDeep, refMap );
        compareAttribute_sourceToken( obj, results, includeDynamic, includeDeep, refMap );

        // Returned even when empty. The nested steps in this file call isEmpty on such a result to
        // decide whether to record it.
        return results;
	}
    
    /**
     * returns TRUE if there is any non-null attribute found in this object
     */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep ) {		

		// Set true only immediately before a return, so reaching the final return always yields
		// false, including after a caught exception.
		boolean foundNotNullAttr = false;
        this.getOriginalObject();
		logger.trace( "hasNotNullAttr() - this original object: "+(IDSConfigValue) this.getOriginalObject() );
		try {
        // Attributes are tested in the same order compareObject runs them. The first present,
        // non-null value ends the method with true.
        if (((IDSConfigValue) this.getOriginalObject()).hasConfigID() ) 
		{
			logger.trace( "configID="+((IDSConfigValue) this.getOriginalObject()).getConfigID() );
			if (((IDSConfigValue) this.getOriginalObject()).getConfigID() != null) {
				foundNotNullAttr = true;
				logger.trace( "configID is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasConfigName() ) 
		{
			logger.trace( "configName="+((IDSConfigValue) this.getOriginalObject()).getConfigName() );
			if (((IDSConfigValue) this.getOriginalObject()).getConfigName() != null) {
				foundNotNullAttr = true;
				logger.trace( "configName is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasDefaultValue() ) 
		{
			logger.trace( "defaultValue="+((IDSConfigValue) this.getOriginalObject()).getDefaultValue() );
			if (((IDSConfigValue) this.getOriginalObject()).getDefaultValue() != null) {
				foundNotNullAttr = true;
				logger.trace( "defaultValue is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasEffectiveValue() ) 
		{
			logger.trace( "effectiveValue="+((IDSConfigValue) this.getOriginalObject()).getEffectiveValue() );
			if (((IDSConfigValue) this.getOriginalObject()).getEffectiveValue() != null) {
				foundNotNullAttr = true;
				logger.trace( "effectiveValue is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasOriginalValue() ) 
		{
			logger.trace( "originalValue="+((IDSConfigValue) this.getOriginalObject()).getOriginalValue() );
			if (((IDSConfigValue) this.getOriginalObject()).getOriginalValue() != null) {
				foundNotNullAttr = true;
				logger.trace( "originalValue is not null" );
				return foundNotNullAttr;
			}
		}

        // An orgEntity reference counts by its presence alone. The referenced object's own
        // attributes are not inspected.
        if (((IDSConfigValue) this.getOriginalObject()).hasOrgEntity() ) 
		{
			logger.trace( "orgEntity="+((IDSConfigValue) this.getOriginalObject()).getOrgEntity() );
			if (((IDSConfigValue) this.getOriginalObject()).getOrgEntity() != null) {
				foundNotNullAttr = true;
				logger.trace( "orgEntity is not null" );
				return foundNotNullAttr;
			}
		}

        // The flag-only attributes oslcChangeRegistrationTime, oslcRegistrationTime, adminState,
        // bidiFlag and lastStoredTime count as soon as their has-flag is set, whatever their
        // value.
        if (((IDSConfigValue) this.getOriginalObject()).hasOslcChangeRegistrationTime() ) 
		{
			logger.trace( "oslcChangeRegistrationTime="+((IDSConfigValue) this.getOriginalObject()).getOslcChangeRegistrationTime() );
            foundNotNullAttr = true;
            logger.trace( "oslcChangeRegistrationTime is not null" );
            return foundNotNullAttr;
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasOslcRegistrationTime() ) 
		{
			logger.trace( "oslcRegistrationTime="+((IDSConfigValue) this.getOriginalObject()).getOslcRegistrationTime() );
            foundNotNullAttr = true;
            logger.trace( "oslcRegistrationTime is not null" );
            return foundNotNullAttr;
		}

        // serviceInstances counts only as a non-null, non-empty array. A set flag over a
        // zero-length array does not count.
        if (((IDSConfigValue) this.getOriginalObject()).hasServiceInstances() ) 
		{
			logger.trace( "serviceInstances="+((IDSConfigValue) this.getOriginalObject()).getServiceInstances() );
			logger.trace( "serviceInstances array length="+(((IDSConfigValue) this.getOriginalObject()).getServiceInstances() == null ? null : ((IDSConfigValue) this.getOriginalObject()).getServiceInstances().length) );
			if (((IDSConfigValue) this.getOriginalObject()).getServiceInstances() != null && 
			    ((IDSConfigValue) this.getOriginalObject()).getServiceInstances().length != 0)
			{
				foundNotNullAttr = true;
				logger.trace( "serviceInstances is not null" );
				return foundNotNullAttr;
			}
		}

        // Unlike in their compare steps, XA and XD also need a non-null value here.
        if (((IDSConfigValue) this.getOriginalObject()).hasXA() ) 
		{
			logger.trace( "XA="+((IDSConfigValue) this.getOriginalObject()).getXA() );
			if (((IDSConfigValue) this.getOriginalObject()).getXA() != null) {
				foundNotNullAttr = true;
				logger.trace( "XA is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasXD() ) 
		{
			logger.trace( "XD="+((IDSConfigValue) this.getOriginalObject()).getXD() );
			if (((IDSConfigValue) this.getOriginalObject()).getXD() != null) {
				foundNotNullAttr = true;
				logger.trace( "XD is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasAddressScope() ) 
		{
			logger.trace( "addressScope="+((IDSConfigValue) this.getOriginalObject()).getAddressScope() );
			if (((IDSConfigValue) this.getOriginalObject()).getAddressScope() != null) {
				foundNotNullAttr = true;
				logger.trace( "addressScope is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasAdminState() ) 
		{
			logger.trace( "adminState="+((IDSConfigValue) this.getOriginalObject()).getAdminState() );
            foundNotNullAttr = true;
            logger.trace( "adminState is not null" );
            return foundNotNullAttr;
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasBidiFlag() ) 
		{
			logger.trace( "bidiFlag="+((IDSConfigValue) this.getOriginalObject()).getBidiFlag() );
            foundNotNullAttr = true;
            logger.trace( "bidiFlag is not null" );
            return foundNotNullAttr;
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasBidiFormat() ) 
		{
			logger.trace( "bidiFormat="+((IDSConfigValue) this.getOriginalObject()).getBidiFormat() );
			if (((IDSConfigValue) this.getOriginalObject()).getBidiFormat() != null) {
				foundNotNullAttr = true;
				logger.trace( "bidiFormat is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasCmdbSource() ) 
		{
			logger.trace( "cmdbSource="+((IDSConfigValue) this.getOriginalObject()).getCmdbSource() );
			if (((IDSConfigValue) this.getOriginalObject()).getCmdbSource() != null) {
				foundNotNullAttr = true;
				logger.trace( "cmdbSource is not null" );
				return foundNotNullAttr;
			}
		}

		// createdBy has no has-flag check here either, so a non-null getter result is enough.
		logger.trace( "createdBy="+((IDSConfigValue) this.getOriginalObject()).getCreatedBy() );
		if (((IDSConfigValue) this.getOriginalObject()).getCreatedBy() != null) {
			foundNotNullAttr = true;
			logger.trace( "createdBy is not null" );
			return foundNotNullAttr;
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasDescription() ) 
		{
			logger.trace( "description="+((IDSConfigValue) this.getOriginalObject()).getDescription() );
			if (((IDSConfigValue) this.getOriginalObject()).getDescription() != null) {
				foundNotNullAttr = true;
				logger.trace( "description is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasHierarchyDomain() ) 
		{
			logger.trace( "hierarchyDomain="+((IDSConfigValue) this.getOriginalObject()).getHierarchyDomain() );
			if (((IDSConfigValue) this.getOriginalObject()).getHierarchyDomain() != null) {
				foundNotNullAttr = true;
				logger.trace( "hierarchyDomain is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasHierarchyType() ) 
		{
			logger.trace( "hierarchyType="+((IDSConfigValue) this.getOriginalObject()).getHierarchyType() );
			if (((IDSConfigValue) this.getOriginalObject()).getHierarchyType() != null) {
				foundNotNullAttr = true;
				logger.trace( "hierarchyType is not null" );
				return foundNotNullAttr;
			}
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasLabel() ) 
		{
			logger.trace( "label="+((IDSConfigValue) this.getOriginalObject()).getLabel() );
			if (((IDSConfigValue) this.getOriginalObject()).getLabel() != null) {
				foundNotNullAttr = true;
				logger.trace( "label is not null" );
				return foundNotNullAttr;
			}
		}

		// lastModifiedBy is tested like createdBy, with no has-flag check.
		logger.trace( "lastModifiedBy="+((IDSConfigValue) this.getOriginalObject()).getLastModifiedBy() );
		if (((IDSConfigValue) this.getOriginalObject()).getLastModifiedBy() != null) {
			foundNotNullAttr = true;
			logger.trace( "lastModifiedBy is not null" );
			return foundNotNullAttr;
		}

        // lastModifiedTime, which is never compared, is skipped, so that attribute alone can never
        // make this method return true.
        if (((IDSConfigValue) this.getOriginalObject()).hasLastStoredTime() ) 
		{
			logger.trace( "lastStoredTime="+((IDSConfigValue) this.getOriginalObject()).getLastStoredTime() );
            foundNotNullAttr = true;
            logger.trace( "lastStoredTime is not null" );
            return foundNotNullAttr;
		}

        if (((IDSConfigValue) this.getOriginalObject()).hasLocationTag() ) 
		{
			logger.trace( "locationTag="+((IDSConfigValue) this.getOriginalObject()).getLocationTag() );
			if (((IDSConfigValue) this.getOriginalObject()).getLocationTag() != null) {
				foundNotNullAttr = true;
				logger.trace( "locationTag is not null" );
				return foundNotNullAttr;
			}
		}

        // sourceToken is the last test, and an object with nothing set returns false. Example: an
        // object whose only set value is label returns true once the label test is reached.
        if (((IDSConfigValue) this.getOriginalObject()).hasSourceToken() ) 
		{
			logger.trace( "sourceToken="+((IDSConfigValue) this.getOriginalObject()).getSourceToken() );
			if (((IDSConfigValue) this.getOriginalObject()).getSourceToken() != null) {
				foundNotNullAttr = true;
				logger.trace( "sourceToken is not null" );
				return foundNotNullAttr;
			}
		}
		}
		catch ( Exception e ) { logger.error( e.toString(), e ); }
		// Also reached when a test throws: the error is logged and false is returned, so the
		// type-mismatch checks treat the object as holding no value.
		return foundNotNullAttr;
	}
	
}
