/*
 * Compares two model-queue objects attribute by attribute and records each difference in an
 * ObjectCompareResults, on top of the comparison inherited from MQQueueCompare. Each compare
 * wrapper holds one MQModelQueue as its original object, and equals, hashCode and toString all key
 * off that object's guid. compareObject checks the refMap for an already-compared pair, loads all
 * attributes of both objects, lets the superclass fill the results, then runs nine per-attribute
 * helpers that each add a nested entry only when the two sides differ. similarObject matches
 * queues by queue manager plus name, or else by openId, and hasNotNullAttr reports whether any of
 * the nine attributes is set.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MQModelQueueCompare extends MQQueueCompare {

	/**
	 * One logger shared by every instance, used for the debug and trace output and for errors that
	 * the methods below log and then swallow.
	 */
	private static Logger logger = LogFactory.getLogger(MQModelQueueCompare.class);
	/**
	 * Stays null until a constructor or setOriginalObject supplies it; every method below casts it
	 * back to MQModelQueue before reading attributes.
	 */
	private MQModelQueue originalObject = null;
	
	public MQModelQueueCompare(MQModelQueue obj){
		originalObject = obj;		
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before comparing. Until then
	 * equals returns false, and hashCode and toString fall back to the Object versions through
	 * their catch blocks.
	 */
	public MQModelQueueCompare(){		
	}

	@Override
	public void setOriginalObject( ModelObject mo ) {
		// The cast throws ClassCastException when mo is some other model type, so the field never
		// holds a non-queue object; a null argument passes the cast and resets the field to null.
		this.originalObject= (MQModelQueue) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/** 
	 * Two objects are equal iff their original objects have the same guids
	 */
	@Override
	public boolean equals( Object o ) {
		// Any failure is reported as "not equal": a null or non-ICompare argument, a null original
		// object on either side, or a null guid. Because only guids are compared, a wrapper of a
		// different compare class holding an object with the same guid also counts as equal.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals( thatOrig.getGuid() );		
		} catch ( Exception e ) {
			return false;
		}

	}
	
	/** 
	 * Returns the hash code value of the guid of its original object or the default hash code
	 */
	@Override
	public int hashCode(){
		// Hashing the same guid that equals compares keeps the two consistent: wrappers that are
		// equal always share a hash code.
		try{
			ModelObject thisOrig = getOriginalObject();			
			return thisOrig.getGuid().hashCode();
		} catch ( Exception e ) {
			return super.hashCode();
		}
	}

	/** 
	 * Returns the string value of class name and the guid of its original object or the default string value
	 */
	@Override
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch ( Exception e ) {
			return super.toString();
		}
	}

	/** 
	 * Checks whether both queues have similar queue managers and the same name, or else the same openId.
	 *
	 * @param	obj - A ICompare object
	 * @return 	true if they have similar queue managers and the same name, or the same openId
	*/
	@Override
	public boolean similarObject( ICompare obj ) {
		// A null argument is rejected before any logging or casting happens.
		if (obj == null)	return false;
		
		// Logging sits in its own try, so a null original object or guid only produces an error
		// log here; the stages below handle that case again in their own catch blocks.
		try{
			logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid() + " and "  + obj.getOriginalObject().getGuid());
		} catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
		   
		// A single flag is carried through the stages; once a stage sets it, every later stage in
		// the same group is skipped by its !notSimilar guard.
		boolean notSimilar = false;
		logger.debug( "attribute name: queueManager" );
		if ( !notSimilar ){
		    try {
				Object left = null;
				Object right = null;
				// A value is read only when the has-flag is set, so an unset queue manager on
				// either side leaves left or right null and fails this stage.
				if (((MQModelQueue)this.getOriginalObject()).hasQueueManager()) {					
					left = ((MQModelQueue)this.getOriginalObject()).getQueueManager();
					logger.debug( "left=" + left );
				}
				
				if (((MQModelQueue)obj.getOriginalObject()).hasQueueManager()) {
					right = ((MQModelQueue)obj.getOriginalObject()).getQueueManager();
					logger.debug( "right=" + right );
				}
				
				if ( left == null || right == null ) {
					notSimilar = true;
				} else {
					// Similarity of the two queue managers is delegated to MQQueueManagerCompare,
					// wrapping each side's manager in a fresh compare object.
					MQQueueManagerCompare compareObj = new MQQueueManagerCompare(((MQModelQueue)this.getOriginalObject()).getQueueManager());
					if ( !compareObj.similarObject(new MQQueueManagerCompare(((MQModelQueue)obj.getOriginalObject()).getQueueManager()))) {
						notSimilar = true;
					}	
				}
			} catch ( Exception e ) {
				// A ClassCastException lands here, for example when obj wraps something other than
				// an MQModelQueue, and the pair is then treated as not similar.
				logger.error( e.toString(), e );
				notSimilar = true;
			}
		    logger.debug( "notSimilar=" + notSimilar );
		}
	
		logger.debug( "attribute name: name" );
		// The name stage runs only when the queue managers matched. Both names must be present and
		// equal by equals; an absent name on either side fails the stage.
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if (((MQModelQueue)this.getOriginalObject()).hasName()) {					
					left = ((MQModelQueue)this.getOriginalObject()).getName();
					logger.debug( "left=" + left );
				}
				
				if (((MQModelQueue)obj.getOriginalObject()).hasName()) {
					right = ((MQModelQueue)obj.getOriginalObject()).getName();
					logger.debug( "right=" + right );
				}
				
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {	
					notSimilar = true;
				}	
			
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}		
			logger.debug( "notSimilar=" + notSimilar );
		}
		
		// Both stages passed. For example, two queues on similar queue managers and both named Q1
		// return true here without the openId check.
		if (!notSimilar){
			return true;
		}	
		
		// The flag is reset so that openId acts as an independent fallback. For example, queues
		// with different queue managers but the same openId still return true at the end of this
		// stage.
		notSimilar = false;
		logger.debug( "attribute name: openId" );
		if ( !notSimilar ) {
			try {
				Object left = null;
				Object right = null;
				if (((MQModelQueue)this.getOriginalObject()).hasOpenId()) {					
					left = ((MQModelQueue)this.getOriginalObject()).getOpenId();
					logger.debug( "left=" + left );
				}
				
				if (((MQModelQueue)obj.getOriginalObject()).hasOpenId()) {
					right = ((MQModelQueue)obj.getOriginalObject()).getOpenId();
					logger.debug( "right=" + right );
				}
				
				// Both openIds must be present; a missing openId on either side makes this
				// fallback fail even when the other side has one.
				if ( left == null || right == null ) {
					notSimilar = true;
				} else if ( !left.equals( right ) ) {	
					notSimilar = true;
				}	
			
			} catch ( Exception e ) {
				logger.error( e.toString(), e );
				notSimilar = true;
			}		
			logger.debug( "notSimilar=" + notSimilar );
		}
		
		if (!notSimilar){
			return true;
		}	

		// Reached when the manager-and-name test failed and the openIds are absent, different, or
		// threw while being read.
		return false;
	}
	
	/**
	 * Compares an object-valued attribute. left and right stay null when the has-flag is false, so
	 * "not set" and "set to null" are treated alike. Four outcomes: both null adds nothing; one
	 * side null adds an entry with null on that side; both set and unequal by equals adds an entry
	 * with both values. For example, this side X and the other side absent gives CFSTRUCT -> (X,
	 * null). Exceptions are logged and swallowed, so the attribute then simply gets no entry.
	 */
	void compareAttribute_CFSTRUCT( MQModelQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
	    try {
	    	Object left = null;
	    	Object right = null;
	    	if ( ((MQModelQueue)this.getOriginalObject()).hasCFSTRUCT() ) {
	      		left = ((MQModelQueue)this.getOriginalObject()).getCFSTRUCT();
	      		logger.debug( "left=" + left );
	    	}
	    	if ( ((MQModelQueue)obj.getOriginalObject()).hasCFSTRUCT() ) {
	    		right = ((MQModelQueue)obj.getOriginalObject()).getCFSTRUCT();
	    		logger.debug( "right=" + right );
	    	}	
	    	if ( left == null && right == null )	{
	    		// Do nothing
	    	} else if ( left == null )  {
	    		results.addNestedResults( "CFSTRUCT", new PrimitiveCompareResults( null, right ) );
	    	} else if ( right == null ) {
	    		results.addNestedResults( "CFSTRUCT", new PrimitiveCompareResults( left, null ) );
	    	} else if ( !left.equals( right ) ) {        
	    		logger.debug( "com.seldelor.comparison.topology.app.messaging.mq.MQModelQueueCompare - Diff = CFSTRUCT" );
	    		results.addNestedResults( "CFSTRUCT", new PrimitiveCompareResults( left, right ) );
	    	} 
	    } 
	    catch ( Exception e ) {
	    	logger.error( e.toString(), e );
	    }
	}

	
	/**
	 * Uses the has-flags rather than null checks; values are read only for the sides whose flag is
	 * set. When only one side is set, an entry pairs that value with null. When both are set, the
	 * values are compared with != and an entry holds both values on a mismatch.
	 */
	void compareAttribute_definitionType( MQModelQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
	    try {
	    	boolean left = ((MQModelQueue)this.getOriginalObject()).hasDefinitionType();
	    	boolean right = ((MQModelQueue)obj.getOriginalObject()).hasDefinitionType();
	    	if ( left || right )
	    	{
	    		if (!left && right) {
	    			results.addNestedResults( "definitionType", new PrimitiveCompareResults( null, ((MQModelQueue)obj.getOriginalObject()).getDefinitionType() ) );
	    		} else if (left && !right){    			
	    			results.addNestedResults( "definitionType", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getDefinitionType(), null) );
	    		} else {
	    			if ( ((MQModelQueue)this.getOriginalObject()).getDefinitionType() != ((MQModelQueue)obj.getOriginalObject()).getDefinitionType() )
	    			{
	    				logger.debug( "com.seldelor.comparison.topology.app.messaging.mq.MQModelQueueCompare - Diff = definitionType" );
	    				results.addNestedResults( "definitionType", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getDefinitionType(), ((MQModelQueue)obj.getOriginalObject()).getDefinitionType() ) );
	    			}
	    		}
	    	}
	    } 
	    catch ( Exception e ) {
	    	logger.error( e.toString(), e );
	    }
	}
	
	
	/**
	 * Same flag-driven pattern as definitionType: nothing is recorded when neither side has the
	 * attribute, a one-sided entry when only one has it, and a two-sided entry when the values
	 * differ by !=.
	 */
	void compareAttribute_get( MQModelQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
		try {
			boolean left = ((MQModelQueue)this.getOriginalObject()).hasGet();
			boolean right = ((MQModelQueue)obj.getOriginalObject()).hasGet();
			
			if ( left || right )
			{
				if ( !left && right)	{
					results.addNestedResults( "get", new PrimitiveCompareResults( null, ((MQModelQueue)obj.getOriginalObject()).getGet() ) );
				} else if ( left && !right ) {
					results.addNestedResults( "get", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getGet(), null ) );
				} else {
					if ( ((MQModelQueue)this.getOriginalObject()).getGet() != ((MQModelQueue)obj.getOriginalObject()).getGet() )
					{
						logger.debug( "com.seldelor.comparison.topology.app.messaging.mq.MQModelQueueCompare - Diff = get" );
						results.addNestedResults( "get", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getGet(), ((MQModelQueue)obj.getOriginalObject()).getGet() ) );
					}
				}
			}
		} 
		catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
	}
	

	/**
	 * Same null-driven pattern as CFSTRUCT; equality of two present values is decided by equals on
	 * the left value.
	 */
	void compareAttribute_initiationQueue( MQModelQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
	    try {
			Object left = null;
			Object right = null;
			if ( ((MQModelQueue)this.getOriginalObject()).hasInitiationQueue() )	{
				left = ((MQModelQueue)this.getOriginalObject()).getInitiationQueue();
				logger.debug( "left=" + left );
			}
			
			if ( ((MQModelQueue)obj.getOriginalObject()).hasInitiationQueue() ) {
				right = ((MQModelQueue)obj.getOriginalObject()).getInitiationQueue();
				logger.debug( "right=" + right );
			}
			
			if ( left == null && right == null ) {
				// Do nothing
			} else if ( left == null ) {
				results.addNestedResults( "initiationQueue", new PrimitiveCompareResults( null, right ) );
			} else if ( right == null ) {
				results.addNestedResults( "initiationQueue", new PrimitiveCompareResults( left, null ) );
			} else if ( !left.equals( right ) ) {
				logger.debug( "com.seldelor.comparison.topology.app.messaging.mq.MQModelQueueCompare - Diff = initiationQueue" );
				results.addNestedResults( "initiationQueue", new PrimitiveCompareResults( left, right ) );
			} 
	    } catch ( Exception e ) {
	    	logger.error( e.toString(), e );
	    }
	}

	
	/**
	 * Flag-driven like definitionType; both values present but differing by != yield an entry
	 * holding both values.
	 */
	void compareAttribute_transmissionUsage( MQModelQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
		try {	
			boolean left = ((MQModelQueue)this.getOriginalObject()).hasTransmissionUsage();
			boolean right = ((MQModelQueue)obj.getOriginalObject()).hasTransmissionUsage();
			if ( left || right )
			{
				if (!left && right) {
					results.addNestedResults( "transmissionUsage", new PrimitiveCompareResults( null, ((MQModelQueue)obj.getOriginalObject()).getTransmissionUsage() ) );
				} else if (left && !right){    			
					results.addNestedResults( "transmissionUsage", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getTransmissionUsage(), null) );
				} else {
					if ( ((MQModelQueue)this.getOriginalObject()).getTransmissionUsage() != ((MQModelQueue)obj.getOriginalObject()).getTransmissionUsage() )
					{
						logger.debug( "com.seldelor.comparison.topology.app.messaging.mq.MQModelQueueCompare - Diff = transmissionUsage" );
						results.addNestedResults( "transmissionUsage", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getTransmissionUsage(), ((MQModelQueue)obj.getOriginalObject()).getTransmissionUsage()) );
					}
				}
			}
		} 
		catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
	}

	
	/**
	 * Flag-driven like definitionType; the getter is called only for sides whose has-flag is true.
	 */
	void compareAttribute_triggerControl( MQModelQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
		try {
			boolean left = ((MQModelQueue)this.getOriginalObject()).hasTriggerControl();
			boolean right = ((MQModelQueue)obj.getOriginalObject()).hasTriggerControl();
			if ( left || right )
			{
				if (!left && right) {
					results.addNestedResults( "triggerControl", new PrimitiveCompareResults( null, ((MQModelQueue)obj.getOriginalObject()).getTriggerControl() ) );
				} else if (left && !right){    			
					results.addNestedResults( "triggerControl", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getTriggerControl(), null) );
				} else {
					if ( ((MQModelQueue)this.getOriginalObject()).getTriggerControl() != ((MQModelQueue)obj.getOriginalObject()).getTriggerControl() )
					{
						logger.debug( "com.seldelor.comparison.topology.app.messaging.mq.MQModelQueueCompare - Diff = triggerControl" );
						results.addNestedResults( "triggerControl", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getTriggerControl(), ((MQModelQueue)obj.getOriginalObject()).getTriggerControl() ) );
					}
				}
			}
		} 
		catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
	}					

	
	/**
	 * Null-driven like CFSTRUCT; a present-but-null value on one side counts as absent, so it
	 * differs from the other side only when the other side is non-null.
	 */
	void compareAttribute_triggerData( MQModelQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
	    try {
			Object left = null;
			Object right = null;
			if ( ((MQModelQueue)this.getOriginalObject()).hasTriggerData() )	{
				left = ((MQModelQueue)this.getOriginalObject()).getTriggerData();
				logger.debug( "left=" + left );
			}
			
			if ( ((MQModelQueue)obj.getOriginalObject()).hasTriggerData() ) {
				right = ((MQModelQueue)obj.getOriginalObject()).getTriggerData();
				logger.debug( "right=" + right );
			}
			
			if ( left == null && right == null ) {
				// Do nothing
			} else if ( left == null ) {
				results.addNestedResults( "triggerData", new PrimitiveCompareResults( null, right ) );
			} else if ( right == null ) {
				results.addNestedResults( "triggerData", new PrimitiveCompareResults( left, null ) );
			} else if ( !left.equals( right ) ) {
				logger.debug( "com.seldelor.comparison.topology.app.messaging.mq.MQModelQueueCompare - Diff = triggerData" );
				results.addNestedResults( "triggerData", new PrimitiveCompareResults( left, right ) );
			} 
	    } catch ( Exception e ) {
	    	logger.error( e.toString(), e );
	    }
	}

	
	/**
	 * Flag-driven like definitionType. For example, this side set and the other side unset records
	 * (this depth, null) under triggerDepth.
	 */
	void compareAttribute_triggerDepth( MQModelQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
	    try {
	    	boolean left = ((MQModelQueue)this.getOriginalObject()).hasTriggerDepth();
	    	boolean right = ((MQModelQueue)obj.getOriginalObject()).hasTriggerDepth();
	    	if ( left || right )
	    	{
	    		if (!left && right) {
	    			results.addNestedResults( "triggerDepth", new PrimitiveCompareResults( null, ((MQModelQueue)obj.getOriginalObject()).getTriggerDepth() ) );
	    		} else if (left && !right){    			
	    			results.addNestedResults( "triggerDepth", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getTriggerDepth(), null) );
	    		} else {
	    			if ( ((MQModelQueue)this.getOriginalObject()).getTriggerDepth() != ((MQModelQueue)obj.getOriginalObject()).getTriggerDepth() )
	    			{
	    				logger.debug( "com.seldelor.comparison.topology.app.messaging.mq.MQModelQueueCompare - Diff = triggerDepth" );
	    				results.addNestedResults( "triggerDepth", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getTriggerDepth(), ((MQModelQueue)obj.getOriginalObject()).getTriggerDepth()) );
	    			}
	    		}
	    	}
	    } 
	    catch ( Exception e ) {
	    	logger.error( e.toString(), e );
	    }
	}					

	
	/**
	 * Flag-driven like definitionType; a thrown exception is logged and leaves triggerType out of
	 * the results.
	 */
	void compareAttribute_triggerType( MQModelQueueCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
		
	    try {
	    	boolean left = ((MQModelQueue)this.getOriginalObject()).hasTriggerType();
	    	boolean right = ((MQModelQueue)obj.getOriginalObject()).hasTriggerType();
	    	if ( left || right )
	    	{
	    		if (!left && right) {
	    			results.addNestedResults( "triggerType", new PrimitiveCompareResults( null, ((MQModelQueue)obj.getOriginalObject()).getTriggerType() ) );
	    		} else if (left && !right){    			
	    			results.addNestedResults( "triggerType", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getTriggerType(), null) );
	    		} else {
	    			if ( ((MQModelQueue)this.getOriginalObject()).getTriggerType() != ((MQModelQueue)obj.getOriginalObject()).getTriggerType() )
	    			{
	    				logger.debug( "com.seldelor.comparison.topology.app.messaging.mq.MQModelQueueCompare - Diff = triggerType" );
	    				results.addNestedResults( "triggerType", new PrimitiveCompareResults( ((MQModelQueue)this.getOriginalObject()).getTriggerType(), ((MQModelQueue)obj.getOriginalObject()).getTriggerType()) );
	    			}
	    		}
	    	}
	    } 
		catch ( Exception e ) {
			logger.error( e.toString(), e );
		}
	}					

	/**
	 * No recursion tracking map supplied, so just pass the call onwards with a blank map
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh map means a top-level call starts with no pair marked as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
	 * Compares the attributes of the superclass and then the queue attributes of both objects.
	 * @param o Object
     * @param includeDynamic boolean passed on to the comparison
     * @param includeDeep boolean passed on to the comparison
	 * @param refMap TwoDimensionalMap map of already compared objects
	 * @return ObjectCompareResults instance
	 */
    @Override
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
    	
	    // These lookups sit outside the try, so any exception thrown here or by getName propagates
	    // to the caller instead of being logged.
	    ModelObject thisOriginalObject = this.getOriginalObject();
	    ModelObject thatOriginalObject = o.getOriginalObject();
    	
    	// The interface classes are used only to build the debug message below.
    	Class leftclass    = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
    	Class rightclass   = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
    	
    	String leftActualClassName = leftclass.getName();
    	String rightActualClassName = rightclass.getName();
    	
	    try {
	    	logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() ); 
	    } catch ( Exception e ) {
	    	logger.error( e.toString(), e );
	    }

	    // Check if these two objects have been compared before
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The early result carries both objects but no nested diffs, so a pair already in
			// refMap reports as identical; this stops endless recursion when objects refer to each
			// other. o is not cast, so it may be of any compare class.
			return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
		}

	    // Load all attributes of both objects
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
	    
	    // Pass to the superclass to compare its own attributes. 
	    final ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	    
	    MQModelQueueCompare obj;
	    // When o is not an MQModelQueueCompare, only the superclass results are returned and none
	    // of the queue attributes below are compared.
	    try {
	    	obj = (MQModelQueueCompare) o;
	    } catch ( Exception ex ) {
	    	return results;
	    }
	    // Every helper adds to the same results object and catches its own exceptions, so one
	    // failing attribute does not stop the rest from being compared.
	    compareAttribute_CFSTRUCT( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_definitionType( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_get( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_initiationQueue( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_transmissionUsage( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_triggerControl( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_triggerData( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_triggerDepth( obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_triggerType( obj, results, includeDynamic, includeDeep, refMap );
	
	    // The results hold the superclass entries plus one nested entry per differing queue
	    // attribute; an identical pair returns results with no entries added here.
	    return results;
    }
    
    /*
     * Returns true if any of the queue attributes of this object is set
     */
    @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	    	
    	// The checks run in a fixed order and return true at the first set attribute. For
    	// CFSTRUCT, initiationQueue and triggerData the value must also be non-null; the others
    	// count as soon as their has-flag is true. For example, CFSTRUCT flagged but null followed
    	// by a set definitionType returns true at definitionType. Only these nine attributes are
    	// checked here; the superclass is not consulted.
    	boolean foundNotNullAttr = false; 
    	   	
	    // The cast sits outside the try, so a non-queue original object throws ClassCastException
	    // to the caller; the variable is used only in the trace line.
	    MQModelQueue thisOriginalObject = (MQModelQueue)this.getOriginalObject();
	    logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);
	    
	    try {	
	    	if (((MQModelQueue)this.getOriginalObject()).hasCFSTRUCT()) {
	    		logger.trace("CFSTRUCT=" + ((MQModelQueue)this.getOriginalObject()).getCFSTRUCT());
	    	 	if(((MQModelQueue)this.getOriginalObject()).getCFSTRUCT()!=null) {
	    	 		foundNotNullAttr = true;
	    	 		logger.trace("CFSTRUCT is not null");
	    	 		return foundNotNullAttr;
	    	 	}
	      	}
	    	
	    	if (((MQModelQueue)this.getOriginalObject()).hasDefinitionType()) {
	    		logger.trace("definitionType=" + ((MQModelQueue)this.getOriginalObject()).getDefinitionType());
	    	 	foundNotNullAttr = true;
	    	 	logger.trace("definitionType is not null");
	    	 	return foundNotNullAttr;
	      	}
	    	
	    	if (((MQModelQueue)this.getOriginalObject()).hasGet()) {
	    		logger.trace("get=" + ((MQModelQueue)this.getOriginalObject()).getGet());
	    	 	foundNotNullAttr = true;
	    	 	logger.trace("get is not null");
	    	 	return foundNotNullAttr;
	      	}
	    	
	    	if (((MQModelQueue)this.getOriginalObject()).hasInitiationQueue()) {
	    		logger.trace("initiationQueue=" + ((MQModelQueue)this.getOriginalObject()).getInitiationQueue());
	    	 	if(((MQModelQueue)this.getOriginalObject()).getInitiationQueue()!=null) {
	    	 		foundNotNullAttr = true;
	    	 		logger.trace("initiationQueue is not null");
	    	 		return foundNotNullAttr;
	    	 	}
	      	}
	    	
	    	if (((MQModelQueue)this.getOriginalObject()).hasTransmissionUsage()) {
	    		logger.trace("transmissionUsage=" + ((MQModelQueue)this.getOriginalObject()).getTransmissionUsage());
	    	 	foundNotNullAttr = true;
	    	 	logger.trace("transmissionUsage is not null");
	    	 	return foundNotNullAttr;
	      	}	    
	    	
	    	if (((MQModelQueue)this.getOriginalObject()).hasTriggerControl()) {
	    		logger.trace("triggerControl=" + ((MQModelQueue)this.getOriginalObject()).getTriggerControl());
	    	 	foundNotNullAttr = true;
	    	 	logger.trace("triggerControl is not null");
	    	 	return foundNotNullAttr;
	      	}
	    	
	    	if (((MQModelQueue)this.getOriginalObject()).hasTriggerData()) {
	    		logger.trace("triggerData=" + ((MQModelQueue)this.getOriginalObject()).getTriggerData());
	    	 	if(((MQModelQueue)this.getOriginalObject()).getTriggerData()!=null) {
	    	 		foundNotNullAttr = true;
	    	 		logger.trace("triggerData is not null");
	    	 		return foundNotNullAttr;
	    	 	}	    	 	
	      	}	    
	    	
	    	if (((MQModelQueue)this.getOriginalObject()).hasTriggerDepth()) {
	    		logger.trace("triggerDepth=" + ((MQModelQueue)this.getOriginalObject()).getTriggerDepth());
	    	 	foundNotNullAttr = true;
	    	 	logger.trace("triggerDepth is not null");
	    	 	return foundNotNullAttr;
	      	}	    
	    	
	    	if (((MQModelQueue)this.getOriginalObject()).hasTriggerType()) {
	    		logger.trace("triggerType=" + ((MQModelQueue)this.getOriginalObject()).getTriggerType());
	    	 	foundNotNullAttr = true;
	    	 	logger.trace("triggerType is not null");
	    	 	return foundNotNullAttr;
	      	}	    
	 		    	
	    } catch(Exception e) {
	    	// Every true result returns immediately, so reaching this catch means the method goes
	    	// on to return false.
	    	logger.error(e.toString(), e);
	    }
	    
	    // False when none of the nine attributes is set, or when the object-valued ones are
	    // flagged but hold null.
	    return foundNotNullAttr;

    }

}
