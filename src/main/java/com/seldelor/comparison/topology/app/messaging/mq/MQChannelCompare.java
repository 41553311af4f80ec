/*
 * Compares two message-queue channel model objects and builds a tree of differences keyed by
 * attribute name. compareObject lets the superclass compare first. Then, when the other side is
 * also an MQChannelCompare, it calls one compareAttribute_ method per channel attribute, and each
 * adds to the same ObjectCompareResults. Value attributes are compared in place by two fixed
 * rules. The references protocolEndpoint, queueManager and primaryOwner are handed to other
 * compare classes created by reflection, and these share the caller's refMap. similarObject
 * answers a separate identity question, and hasNotNullAttr tells callers whether any channel
 * attribute is set.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQChannel;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MQChannelCompare extends SDeployableComponentCompare {
	/**
	 * One logger serves all instances. Comparers log values at debug or trace level and report
	 * every caught exception here at error level instead of rethrowing it.
	 */
	private static Logger logger = LogFactory.getLogger(MQChannelCompare.class);
	
    // default constructor
    public MQChannelCompare() {}
 
    /**
     * The channel that every comparison reads this side from. It is null after the no-argument
     * constructor until setOriginalObject runs. That is also how instances created reflectively
     * with newInstance get bound to a model object, as with the helpers the reference comparers in
     * this class create.
     */
    private MQChannel originalObject = null;

    /**
     * Binds a channel in one step, with the same effect as the no-argument constructor followed by
     * setOriginalObject.
     */
    public MQChannelCompare( MQChannel o) {
		originalObject = o;
	} 
	
    /**
     * The cast makes a model object that is not an MQChannel fail with ClassCastException here,
     * before any comparison starts. So every later cast of getOriginalObject to MQChannel on this
     * instance succeeds.
     */
    public void setOriginalObject(ModelObject mo) {
		this.originalObject = (MQChannel) mo;
	}
	
    /**
     * Returned as ModelObject so that code holding only an ICompare, such as equals and the
     * reference comparers, can read the GUID and attributes of either side without knowing the
     * compare class.
     */
    public ModelObject getOriginalObject() {
		return originalObject;
	}

    /**
     * Identity is the GUID of the original objects, whatever the compare class, so an
     * MQChannelCompare can equal a compare object of another class that wraps a model object with
     * the same GUID. A null argument, an argument that is not an ICompare, or a missing original
     * object yields false instead of an exception.
     */
    public boolean equals(Object o) {
	try{
		ICompare  thatObj = (ICompare) o;		
		ModelObject thisOrig = this.getOriginalObject();
		ModelObject thatOrig = thatObj.getOriginalObject();
		// Example: two compare objects around separate channel instances that carry the same GUID
		// are equal, so a HashSet keeps only one of them.
		return thisOrig.getGuid().equals(thatOrig.getGuid());
	} catch(Exception e) {
		return false;
	}
    }

    /**
     * Hashes the same GUID that equals compares, so equal objects share a hash code. With no
     * original object or no GUID, the call throws inside the try and falls back to the identity
     * hash.
     */
    public int hashCode() {
	try{
		ModelObject thisOrig = this.getOriginalObject();
		return thisOrig.getGuid().hashCode();
	} catch(Exception e) {
		 return super.hashCode();
	}
    }

    /**
     * Class name plus GUID. The reference comparers log this form as leftGuid and rightGuid for
     * their helper objects. Without an original object it falls back to Object.toString.
     */
    public String toString() {
       try{		
	 		return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
	} catch(Exception e) {
		 return super.toString();
	}
    }

    /**
     * Decides whether two channels are the same entity, using two alternative keys. The first key
     * needs name and queue manager present on both sides, equal names, and queue managers that
     * MQQueueManagerCompare judges similar. If that holds, the result is true. Otherwise openId
     * alone is tried: present on both sides and equal. A null argument, a missing key value or any
     * exception counts as no match. False is returned when neither key matches.
     */
    public boolean similarObject(ICompare obj) {
		if(obj == null) {
	 	return false;
		}

	try {
		// Only logging is guarded here. A missing original object or GUID on either side produces
		// an error entry and execution continues. The checks below then fail in their own try
		// blocks and count as a mismatch.
		logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}

	// Set by the first failed check. Once it is true the queue manager check is skipped, so a name
	// mismatch alone rules out the first key.
	boolean notSimilar = false;
	logger.debug("attribute name: name");
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			// Both sides are cast to MQChannel. If obj wraps a different model type, the
			// ClassCastException lands in the catch below and this key counts as not matching.
			if( ((MQChannel) this.getOriginalObject()).hasName() )
			{
				left = ((MQChannel) this.getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if( ((MQChannel) obj.getOriginalObject()).hasName() )
			{
				right = ((MQChannel) obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			// A key value missing on either side counts as a mismatch, so two channels that both
			// lack a name can never match through this key. Example: equal names but no queue
			// manager on the right sets notSimilar at the second check, and the method moves on to
			// openId.
			if( ((left != null) && (right != null)) )
			{
				if (!(left.equals(right))) 
					notSimilar = true;					
			}
			else
			{
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			// A failure while reading the key is treated as a mismatch rather than passed on to
			// the caller.
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	logger.debug("attribute name: queueManager");
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			if( ((MQChannel) this.getOriginalObject()).hasQueueManager() )
			{
				left = ((MQChannel) this.getOriginalObject()).getQueueManager();
				logger.debug("left="+left);
			}
			if( ((MQChannel) obj.getOriginalObject()).hasQueueManager() )
			{
				right = ((MQChannel) obj.getOriginalObject()).getQueueManager();
				logger.debug("right="+right);
			}
			if( ((left != null) && (right != null)) )
			{
				// left and right only serve as presence checks here. The queue managers are
				// matched by wrapping each side in a fresh MQQueueManagerCompare and asking its
				// similarObject, so the queue manager's own identity rule decides rather than
				// equals.
				if ( !(new MQQueueManagerCompare(((MQChannel) this.getOriginalObject()).getQueueManager()).similarObject(new MQQueueManagerCompare(((MQChannel) obj.getOriginalObject()).getQueueManager())) ) ) 
					notSimilar = true;					
			}
			else
			{
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	// Name and queue manager both matched, so identity is settled and openId is not consulted.
	if(!notSimilar) {
	 	return true;
    	}

	// Cleared so that a failure of the first key does not suppress the alternative openId check.
	notSimilar = false;
	logger.debug("attribute name: openId");
	if (!notSimilar) {
		try {
			Object left = null;
			Object right = null;
			// openId follows the same presence rule as the name: a side whose flag is false
			// contributes null and forces a mismatch.
			if( ((MQChannel) this.getOriginalObject()).hasOpenId() )
			{
				left = ((MQChannel) this.getOriginalObject()).getOpenId();
				logger.debug("left="+left);
			}
			if( ((MQChannel) obj.getOriginalObject()).hasOpenId() )
			{
				right = ((MQChannel) obj.getOriginalObject()).getOpenId();
				logger.debug("right="+right);
			}
			// Example: two channels with different names but the same openId on both sides still
			// return true. A channel without an openId can match only through the first key.
			if( ((left != null) && (right != null)) )
			{
				if (!(left.equals(right))) 
					notSimilar = true;					
			}
			else
			{
				notSimilar = true;
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	if(!notSimilar) {
	 	return true;
    	}


	// Neither the name and queue manager pair nor openId matched.
	return false;

    }

    /**
     * Records an MCAName difference under the key MCAName. A side counts as absent when its
     * has-flag is false or its getter returns null, so the result cannot tell these two cases
     * apart. One absent side records the other side's value against null. Two present values are
     * compared with equals on the left value. Two absent sides add nothing. Like every comparer
     * here, it only appends to results and never removes entries.
     */
    void compareAttribute_MCAName(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasMCAName() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getMCAName();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasMCAName() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getMCAName();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			// A right-only value is recorded as (null, right), and the mirror case below records
			// (left, null). The position of null shows which side lacks the attribute.
			results.addNestedResults( "MCAName", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "MCAName", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		// Both values are non-null here, so calling equals on left cannot fail on a null
         		// receiver. Example: equal values add nothing, and different values add (left,
         		// right) under MCAName.
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = MCAName");
					results.addNestedResults( "MCAName", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		// Errors are logged and swallowed so that compareObject goes on to the next attribute. The
		// failed attribute simply has no entry.
		logger.error(e.toString(),e);
	}
    }

    /**
     * Unlike MCAName, left and right hold the has-flags, not values, and each getter is called
     * only in the branch that needs it. If exactly one side is set, that side's value is recorded
     * against null. If both are set, both values are recorded when != finds them different.
     */
    void compareAttribute_MCAType(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasMCAType();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasMCAType();
		// Neither side is set, so nothing is recorded and no getter is called.
		if (left || right) 
		{
        		if (!left && right) 
			{
					// The right side's getter is read only here, after its flag has shown the
					// attribute is set.
					results.addNestedResults( "MCAType", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getMCAType() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "MCAType", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMCAType(), null ) );				
			} 
			else 
			{
				// Both flags are true here. Example: the same value on both sides adds nothing,
				// while different values add the pair under MCAType.
				if (((MQChannel) this.getOriginalObject()).getMCAType() != ((MQChannel) obj.getOriginalObject()).getMCAType()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = MCAType");
					results.addNestedResults( "MCAType", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMCAType(), ((MQChannel) obj.getOriginalObject()).getMCAType() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Same presence-then-equals rule as MCAName, under the key MCAUserId. Example: left holds a
     * user id, and right has its flag set but a null value. Right is treated as absent, so the
     * entry is (left, null).
     */
    void compareAttribute_MCAUserId(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasMCAUserId() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getMCAUserId();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasMCAUserId() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getMCAUserId();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "MCAUserId", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "MCAUserId", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = MCAUserId");
					results.addNestedResults( "MCAUserId", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Compared separately from MCAUserId and filed under its own key, so a channel that differs in
     * both attributes produces two entries.
     */
    void compareAttribute_MCAUserIdentifier(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasMCAUserIdentifier() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getMCAUserIdentifier();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasMCAUserIdentifier() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getMCAUserIdentifier();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "MCAUserIdentifier", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "MCAUserIdentifier", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = MCAUserIdentifier");
					results.addNestedResults( "MCAUserIdentifier", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key SSLCipherSpecification. A value present on one side
     * only is reported against null. Two present values differ only if equals on the left value
     * says so.
     */
    void compareAttribute_SSLCipherSpecification(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasSSLCipherSpecification() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getSSLCipherSpecification();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasSSLCipherSpecification() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getSSLCipherSpecification();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "SSLCipherSpecification", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "SSLCipherSpecification", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = SSLCipherSpecification");
					results.addNestedResults( "SSLCipherSpecification", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer like MCAType, under the key SSLClientAuthentication. Both flags false
     * adds nothing. Exactly one flag true records the set side's value against null. Both true
     * compare the values with !=.
     */
    void compareAttribute_SSLClientAuthentication(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasSSLClientAuthentication();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasSSLClientAuthentication();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "SSLClientAuthentication", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getSSLClientAuthentication() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "SSLClientAuthentication", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getSSLClientAuthentication(), null ) );				
			} 
			else 
			{
				// Both sides are set. Example: the same setting on both sides adds nothing, and
				// differing settings add the pair.
				if (((MQChannel) this.getOriginalObject()).getSSLClientAuthentication() != ((MQChannel) obj.getOriginalObject()).getSSLClientAuthentication()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = SSLClientAuthentication");
					results.addNestedResults( "SSLClientAuthentication", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getSSLClientAuthentication(), ((MQChannel) obj.getOriginalObject()).getSSLClientAuthentication() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key SSLPeer. Two present values are matched with the value
     * type's equals, so the result depends entirely on that equals.
     */
    void compareAttribute_SSLPeer(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasSSLPeer() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getSSLPeer();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasSSLPeer() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getSSLPeer();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "SSLPeer", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "SSLPeer", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = SSLPeer");
					results.addNestedResults( "SSLPeer", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key batchInterval. Only the flags decide the one-sided cases,
     * so an attribute set on one side is reported even if its value equals what the other side's
     * getter would return.
     */
    void compareAttribute_batchInterval(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasBatchInterval();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasBatchInterval();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "batchInterval", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getBatchInterval() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "batchInterval", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getBatchInterval(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getBatchInterval() != ((MQChannel) obj.getOriginalObject()).getBatchInterval()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = batchInterval");
					results.addNestedResults( "batchInterval", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getBatchInterval(), ((MQChannel) obj.getOriginalObject()).getBatchInterval() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Same rule as batchInterval, under the key batchSize. Example: left set and right unset adds
     * (leftValue, null). Both set with different values adds (leftValue, rightValue). Both set and
     * equal adds nothing.
     */
    void compareAttribute_batchSize(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasBatchSize();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasBatchSize();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "batchSize", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getBatchSize() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "batchSize", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getBatchSize(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getBatchSize() != ((MQChannel) obj.getOriginalObject()).getBatchSize()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = batchSize");
					results.addNestedResults( "batchSize", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getBatchSize(), ((MQChannel) obj.getOriginalObject()).getBatchSize() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key channelMonitoring. A side's getter is read only after its
     * flag is known to be true.
     */
    void compareAttribute_channelMonitoring(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasChannelMonitoring();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasChannelMonitoring();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "channelMonitoring", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getChannelMonitoring() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "channelMonitoring", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getChannelMonitoring(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getChannelMonitoring() != ((MQChannel) obj.getOriginalObject()).getChannelMonitoring()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = channelMonitoring");
					results.addNestedResults( "channelMonitoring", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getChannelMonitoring(), ((MQChannel) obj.getOriginalObject()).getChannelMonitoring() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key channelStatistics. It runs independently of
     * channelMonitoring, so the two attributes appear as separate entries.
     */
    void compareAttribute_channelStatistics(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasChannelStatistics();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasChannelStatistics();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "channelStatistics", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getChannelStatistics() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "channelStatistics", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getChannelStatistics(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getChannelStatistics() != ((MQChannel) obj.getOriginalObject()).getChannelStatistics()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = channelStatistics");
					results.addNestedResults( "channelStatistics", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getChannelStatistics(), ((MQChannel) obj.getOriginalObject()).getChannelStatistics() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key connectionName. Example: right has its flag set but
     * returns null while left has a value. The entry is (left, null), the same as if right had no
     * flag at all.
     */
    void compareAttribute_connectionName(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasConnectionName() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getConnectionName();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasConnectionName() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getConnectionName();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "connectionName", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "connectionName", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = connectionName");
					results.addNestedResults( "connectionName", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key disconnectInterval, with the same branch rules as
     * MCAType.
     */
    void compareAttribute_disconnectInterval(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasDisconnectInterval();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasDisconnectInterval();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "disconnectInterval", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getDisconnectInterval() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "disconnectInterval", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getDisconnectInterval(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getDisconnectInterval() != ((MQChannel) obj.getOriginalObject()).getDisconnectInterval()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = disconnectInterval");
					results.addNestedResults( "disconnectInterval", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getDisconnectInterval(), ((MQChannel) obj.getOriginalObject()).getDisconnectInterval() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key headerCompression. If neither side is set there is no
     * entry, whatever the getters would return.
     */
    void compareAttribute_headerCompression(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasHeaderCompression();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasHeaderCompression();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "headerCompression", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getHeaderCompression() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "headerCompression", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getHeaderCompression(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getHeaderCompression() != ((MQChannel) obj.getOriginalObject()).getHeaderCompression()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = headerCompression");
					results.addNestedResults( "headerCompression", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getHeaderCompression(), ((MQChannel) obj.getOriginalObject()).getHeaderCompression() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key heartbeatInterval. A one-sided setting is recorded with
     * null in place of the unset side's value.
     */
    void compareAttribute_heartbeatInterval(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasHeartbeatInterval();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasHeartbeatInterval();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "heartbeatInterval", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getHeartbeatInterval() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "heartbeatInterval", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getHeartbeatInterval(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getHeartbeatInterval() != ((MQChannel) obj.getOriginalObject()).getHeartbeatInterval()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = heartbeatInterval");
					results.addNestedResults( "heartbeatInterval", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getHeartbeatInterval(), ((MQChannel) obj.getOriginalObject()).getHeartbeatInterval() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key keepAliveInterval. An exception from either getter is
     * logged and leaves the attribute without an entry.
     */
    void compareAttribute_keepAliveInterval(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasKeepAliveInterval();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasKeepAliveInterval();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "keepAliveInterval", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getKeepAliveInterval() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "keepAliveInterval", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getKeepAliveInterval(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getKeepAliveInterval() != ((MQChannel) obj.getOriginalObject()).getKeepAliveInterval()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = keepAliveInterval");
					results.addNestedResults( "keepAliveInterval", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getKeepAliveInterval(), ((MQChannel) obj.getOriginalObject()).getKeepAliveInterval() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key maxMessageLength. Example: left set and right unset
     * records (leftValue, null), which a caller can tell apart from (null, rightValue) by where
     * the null sits.
     */
    void compareAttribute_maxMessageLength(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasMaxMessageLength();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasMaxMessageLength();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "maxMessageLength", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getMaxMessageLength() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "maxMessageLength", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMaxMessageLength(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getMaxMessageLength() != ((MQChannel) obj.getOriginalObject()).getMaxMessageLength()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = maxMessageLength");
					results.addNestedResults( "maxMessageLength", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMaxMessageLength(), ((MQChannel) obj.getOriginalObject()).getMaxMessageLength() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key messageCompression, kept separate from headerCompression.
     */
    void compareAttribute_messageCompression(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasMessageCompression();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasMessageCompression();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "messageCompression", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getMessageCompression() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "messageCompression", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMessageCompression(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getMessageCompression() != ((MQChannel) obj.getOriginalObject()).getMessageCompression()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = messageCompression");
					results.addNestedResults( "messageCompression", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMessageCompression(), ((MQChannel) obj.getOriginalObject()).getMessageCompression() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key messageExitName. A false has-flag and a null getter
     * result both count as absent.
     */
    void compareAttribute_messageExitName(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasMessageExitName() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getMessageExitName();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasMessageExitName() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getMessageExitName();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "messageExitName", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "messageExitName", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = messageExitName");
					results.addNestedResults( "messageExitName", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key messageExitUserData, reported separately from
     * messageExitName. Changing only the user data yields just this entry.
     */
    void compareAttribute_messageExitUserData(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasMessageExitUserData() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getMessageExitUserData();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasMessageExitUserData() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getMessageExitUserData();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "messageExitUserData", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "messageExitUserData", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = messageExitUserData");
					results.addNestedResults( "messageExitUserData", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key messageRetry, independent of messageRetryTimer and
     * messageRetryUserData.
     */
    void compareAttribute_messageRetry(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasMessageRetry();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasMessageRetry();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "messageRetry", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getMessageRetry() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "messageRetry", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMessageRetry(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getMessageRetry() != ((MQChannel) obj.getOriginalObject()).getMessageRetry()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = messageRetry");
					results.addNestedResults( "messageRetry", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMessageRetry(), ((MQChannel) obj.getOriginalObject()).getMessageRetry() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key messageRetryTimer. Both flags true with equal values
     * records nothing.
     */
    void compareAttribute_messageRetryTimer(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasMessageRetryTimer();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasMessageRetryTimer();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "messageRetryTimer", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getMessageRetryTimer() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "messageRetryTimer", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMessageRetryTimer(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getMessageRetryTimer() != ((MQChannel) obj.getOriginalObject()).getMessageRetryTimer()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = messageRetryTimer");
					results.addNestedResults( "messageRetryTimer", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getMessageRetryTimer(), ((MQChannel) obj.getOriginalObject()).getMessageRetryTimer() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key messageRetryUserData. It matches with equals rather
     * than the != used by the flag-driven retry attributes above.
     */
    void compareAttribute_messageRetryUserData(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasMessageRetryUserData() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getMessageRetryUserData();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasMessageRetryUserData() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getMessageRetryUserData();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "messageRetryUserData", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "messageRetryUserData", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = messageRetryUserData");
					results.addNestedResults( "messageRetryUserData", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key nonPersistentMessageSpeed, with the same branch rules as
     * MCAType.
     */
    void compareAttribute_nonPersistentMessageSpeed(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasNonPersistentMessageSpeed();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasNonPersistentMessageSpeed();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "nonPersistentMessageSpeed", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getNonPersistentMessageSpeed() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "nonPersistentMessageSpeed", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getNonPersistentMessageSpeed(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getNonPersistentMessageSpeed() != ((MQChannel) obj.getOriginalObject()).getNonPersistentMessageSpeed()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = nonPersistentMessageSpeed");
					results.addNestedResults( "nonPersistentMessageSpeed", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getNonPersistentMessageSpeed(), ((MQChannel) obj.getOriginalObject()).getNonPersistentMessageSpeed() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Compares the referenced protocol endpoint. A reference present on one side only is recorded
     * as an ObjectCompareResults holding the object and null. Two references that
     * CompareUtil.isSameObject accepts add nothing. Otherwise a compare class chosen for the two
     * model types compares the pair deeply. If that finds no attribute difference, the method uses
     * the type relationship to decide whether the difference in model type alone is worth
     * reporting.
     */
    void compareAttribute_protocolEndpoint(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasProtocolEndpoint() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getProtocolEndpoint();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasProtocolEndpoint() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getProtocolEndpoint();
			logger.debug("right="+right);
		}
	// The reference is wrapped in ObjectCompareResults rather than PrimitiveCompareResults, so the
	// one-sided entry carries the referenced model object itself.
	if( (left == null) && (right != null) )
	{
		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = protocolEndpoint");
		results.addNestedResults( "protocolEndpoint", new ObjectCompareResults(null, right ) );
	}	
	else
	if( (left != null) && (right == null) )
	{
		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = protocolEndpoint");
		results.addNestedResults( "protocolEndpoint", new ObjectCompareResults(left, null ) );
	}
	else
	if( ((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) )
	{
		// Reached only when both references are non-null, because two null references fail the
		// (left != null || right != null) test and add nothing. It is also reached only when
		// isSameObject rejects the pair. The model interface of each side, not its implementation
		// class, drives the choice of compare class.
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		// CompareUtil classifies the two interfaces against the declared type named in the string.
		// It returns a map from a case number to a compare class name. The switch below names the
		// cases in its log messages: 1 same type, 2 left is the super type, 3 right is the super
		// type, 4 siblings, 5 null, 6 unsupported.
		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
		Set keys = compareClassInfo.keySet();
		Iterator iter = keys.iterator();
		// Only the first key the iterator yields is used. An empty map makes next() throw, which
		// the outer catch logs, and the attribute then has no entry.
		Integer compareCase = (Integer) iter.next();
		String compareClassName = compareClassInfo.get(compareCase);
		
			logger.debug("compareClassName="+ compareClassName+"; case="+compareCase);		
		// Both helpers belong to the one class CompareUtil chose and are created reflectively.
		// That class needs an accessible no-argument constructor for newInstance to succeed. A
		// missing class or constructor throws, and the outer catch logs it.
		ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();		
			compareLeft.setOriginalObject((ModelObject) left);
		ICompare compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();		
			compareRight.setOriginalObject((ModelObject) right);					

		logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		logger.debug("****** calling compareObject for attribute protocolEndpoint");
	
		// The same includeDynamic, includeDeep and refMap are passed down, so the nested
		// comparison shares this traversal's options and state.
		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		
		// Any attribute difference the nested comparison finds is filed whole under
		// protocolEndpoint, and the type checks below are skipped.
		if (!r.isEmpty()) 
		{
			results.addNestedResults( "protocolEndpoint", r );
		}
		else
		{
			
			// The deep comparison found no difference, so the remaining question is whether the
			// endpoints differ only in model type. diff is set from hasNotNullAttr on a compare
			// object built for a more specific type.
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			
			switch( compareCase.intValue() )
			{

				// Same interface on both sides and no attribute difference, so nothing is
				// recorded.
				case 1:
				
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;

				// Left has the declared super type. The compare class of right's own interface is
				// asked whether right sets any attribute at that level. If it does, the type
				// change matters and is recorded. If not, the interfaces between right's type and
				// left's type are searched.
				case 2:
				
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					//get right native class name->compare class name->instance-> check attr
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					// compareRight is replaced by a helper of right's own subtype compare class.
					// The earlier helper is no longer needed, because r already holds the empty
					// deep result.
					compareRight = (com.seldelor.comparison.ICompare) (Class.forName(rightCompareClassName)).newInstance();
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
						
					// diff is true when the subtype compare class reports any attribute of right
					// as set. A type change with nothing set at that level is not reported from
					// here.
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff)
					{
						// r is still empty here, so the entry filed under protocolEndpoint holds
						// only the Object Class Type pair of left and right interface names.
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("protocolEndpoint", r);
					}
                    else
                    {
                    // Walks up from right's interface toward left's. Each pass scans the
                    // interfaces sClass extends. One named like left's ends the walk with a
                    // warning. One that left's type is assignable from gets its own compare class
                    // and hasNotNullAttr check. If a scan ends without stopping, the next pass
                    // starts from the last interface scanned. Example: right is Child extending
                    // Middle extending Base, and left is Base. Pass one checks Middle. If Middle
                    // reports nothing set, pass two finds Base and stops with a warning and no
                    // entry.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                        // getInterfaces lists only the direct parents of sClass, so each pass
                        // climbs a single level of the hierarchy.
                        Class supers[] = sClass.getInterfaces();
                        for (int i =0; i < supers.length; i++)
                        {
                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                            // Reaching left's own type means no intermediate level reported a set
                            // attribute. The types differ but no value does, so this is only
                            // logged and no entry is added.
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                ctd = false;
                                break;
                            }
                            else
                            {
                                sClass = supers[i];
                                // An interface outside left's hierarchy cannot lead to it, so it
                                // is skipped. When it is also the last interface at this level,
                                // the walk ends with a warning.
                                if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                    }
                                else
                                {
                                    // This interface lies between the two types, so its own
                                    // compare class checks whether right sets any attribute
                                    // declared at that level.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (com.seldelor.comparison.ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                }
                            }
                                // Checked after every interface examined, so the first level that
                                // reports a set attribute records the type change and ends the
                                // walk.
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("protocolEndpoint", r);
                                    ctd = false;
                                    break;
                                }
                          }
                        }
                    }
                    break;
				
                // Mirror of case 2 with the roles swapped. Right has the super type, so left's own
                // interface and then the interfaces between left and right are checked. The entry
                // still records left's name first.
                case 3:
			
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(leftCompareClassName)).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
					// Left's subtype compare class, bound to left, now decides. A set attribute
					// there records the type change at once.
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff)
					{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("protocolEndpoint", r);
					}
                    else
                    {
                    // Walks from left's interface up toward right's, by the same rules as the walk
                    // in case 2.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                        Class supers[] = sClass.getInterfaces();
                        for (int i =0; i < supers.length; i++)
                        {
                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                ctd = false;
                                break;
                            }
                            else
                            {
                                sClass = supers[i];
                                if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                    }
                                else
                                    {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                            
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("protocolEndpoint", r);
                                    ctd = false;
                                    break;
                                }
                            }
                          }
                    }
                    }
		
                    break;
			
                // Neither type extends the other. Left's own compare class is asked first, and
                // right's only if left reports nothing. If neither side sets an attribute, the
                // types differ while the values match, and only a warning is logged.
                case 4:
				
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(leftCompareClassName)).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff)
					{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("protocolEndpoint", r);
					}
					else
					{
						// Left's subtype sets nothing, so right's subtype gets the same test.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (com.seldelor.comparison.ICompare) (Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff)
						{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("protocolEndpoint", r);
						}
						else // both left/right sub-classes does not contain attribute
						{
							// Here the two references match in every compared value and differ
							// only as sibling types. This is logged as unexpected and left out of
							// the results.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						}
					}
					break;
			
                // Case 5 is the null pairing. Null references were already filtered out above, so
                // this branch only logs.
                case 5:
				
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

					break;
			
                // Unsupported type relationship: logged with both interface names, and no entry is
                // added.
                case 6:
			
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

					break;
			
                default:
                	break;
            }
       }
	  }
	} catch (Exception e) {
		// Any failure in the lookup, the reflection or the nested comparison is logged and leaves
		// protocolEndpoint without an entry. compareObject still moves on to the next attribute.
		logger.error(e.toString(),e);
	}
    }

    /**
     * Compares the referenced queue manager by the same steps as protocolEndpoint, with the queue
     * manager type as the declared type for CompareUtil. This rule is separate from the one in
     * similarObject. There the queue manager decides identity through
     * MQQueueManagerCompare.similarObject; here its attributes are compared through whatever
     * compare class CompareUtil names.
     */
    void compareAttribute_queueManager(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasQueueManager() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getQueueManager();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasQueueManager() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getQueueManager();
			logger.debug("right="+right);
		}
	// Example: only the right channel references a queue manager. The entry is
	// ObjectCompareResults(null, rightQueueManager), and no deep comparison runs.
	if( (left == null) && (right != null) )
	{
		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = queueManager");
		results.addNestedResults( "queueManager", new ObjectCompareResults(null, right ) );
	}	
	else
	if( (left != null) && (right == null) )
	{
		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = queueManager");
		results.addNestedResults( "queueManager", new ObjectCompareResults(left, null ) );
	}
	else
	if( ((left != null) || (right != null)) && (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) )
	{
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

		// The declared type string tells CompareUtil which class counts as the base when it sorts
		// the two queue managers into one of the six cases.
		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");
		Set keys = compareClassInfo.keySet();
		Iterator iter = keys.iterator();
		Integer compareCase = (Integer) iter.next();
		String compareClassName = compareClassInfo.get(compareCase);
		
			logger.debug("compareClassName="+ compareClassName+"; case="+compareCase);		
		ICompare compareLeft = (ICompare) (Class.forName(compareClassName)).newInstance();		
			compareLeft.setOriginalObject((ModelObject) left);
		ICompare compareRight = (ICompare) (Class.forName(compareClassName)).newInstance();		
			compareRight.setOriginalObject((ModelObject) right);					

		logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		logger.debug("****** calling compareObject for attribute queueManager");
	
		// A nested difference is filed whole under queueManager, so the result tree follows the
		// reference structure from channel to queue manager.
		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		
		if (!r.isEmpty()) 
		{
			results.addNestedResults( "queueManager", r );
		}
		else
		{
			
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			
			// Only reached with an empty nested result. Cases 2 to 4 can still add an Object Class
			// Type entry when the two queue managers have different model types.
			switch( compareCase.intValue() )
			{

				case 1:
				
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;

				case 2:
				
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					//get right native class name->compare class name->instance-> check attr
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (com.seldelor.comparison.ICompare) (Class.forName(rightCompareClassName)).newInstance();
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
						
					// True when right's queue manager sets any attribute that its own subtype
					// compare class checks. That alone is enough to record the type change.
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff)
					{
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("queueManager", r);
					}
                    else
                    {
                    // Example with two parents: right's interface extends Unrelated and then
                    // Middle, and Middle extends the left type. Unrelated is not assignable to the
                    // left type and is not last, so it is skipped. Middle is checked with its own
                    // compare class. If that reports nothing, the next pass starts from Middle,
                    // whose parent is the left type, and the walk ends with a warning.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                        Class supers[] = sClass.getInterfaces();
                        for (int i =0; i < supers.length; i++)
                        {
                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                ctd = false;
                                break;
                            }
                            else
                            {
                                sClass = supers[i];
                                // sClass moves to each scanned interface, so after a full scan the
                                // next pass continues from the last interface in the list.
                                if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                    }
                                else
                                {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (com.seldelor.comparison.ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                }
                            }
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("queueManager", r);
                                    ctd = false;
                                    break;
                                }
                          }
                        }
                    }
                    break;
				
                case 3:
			
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(leftCompareClassName)).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
					// Left's queue manager is tested with its own subtype compare class before any
					// intermediate level is considered.
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff)
					{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("queueManager", r);
					}
                    else
                    {
                    // Mirror walk from left's interface toward right's. Each intermediate compare
                    // class is bound to left's queue manager.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                        Class supers[] = sClass.getInterfaces();
                        for (int i =0; i < supers.length; i++)
                        {
                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                ctd = false;
                                break;
                            }
                            else
                            {
                                sClass = supers[i];
                                if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                    }
                                else
                                    {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                            
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("queueManager", r);
                                    ctd = false;
                                    break;
                                }
                            }
                          }
                    }
                    }
		
                    break;
			
                // Sibling queue manager types. A set attribute in left's subtype is enough to
                // record the type change, and right's subtype is tested only when left's reports
                // nothing.
                case 4:
				
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(leftCompareClassName)).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff)
					{
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("queueManager", r);
					}
					else
					{
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (com.seldelor.comparison.ICompare) (Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							
						// Last check for siblings. If right's subtype also reports nothing, only
						// the warning below is logged.
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff)
						{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("queueManager", r);
						}
						else // both left/right sub-classes does not contain attribute
						{
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						}
					}
					break;
			
                case 5:
				
					// The one-sided and both-null pairings never get this far, so this case only
					// logs.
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
	} catch (Exception e) {
		// Failures are logged. queueManager then has no entry, and the remaining attributes are
		// still compared.
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key queueSharingGroupDisposition. It matches with equals on
     * the left value, and an absent value and a null value count the same.
     */
    void compareAttribute_queueSharingGroupDisposition(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasQueueSharingGroupDisposition() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getQueueSharingGroupDisposition();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasQueueSharingGroupDisposition() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getQueueSharingGroupDisposition();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "queueSharingGroupDisposition", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "queueSharingGroupDisposition", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = queueSharingGroupDisposition");
					results.addNestedResults( "queueSharingGroupDisposition", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key receiveExitName, with the same branch rules as MCAName.
     */
    void compareAttribute_receiveExitName(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasReceiveExitName() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getReceiveExitName();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasReceiveExitName() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getReceiveExitName();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "receiveExitName", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "receiveExitName", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = receiveExitName");
					results.addNestedResults( "receiveExitName", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key receiveExitUserData, reported separately from
     * receiveExitName.
     */
    void compareAttribute_receiveExitUserData(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasReceiveExitUserData() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getReceiveExitUserData();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasReceiveExitUserData() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getReceiveExitUserData();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "receiveExitUserData", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "receiveExitUserData", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = receiveExitUserData");
					results.addNestedResults( "receiveExitUserData", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key securityExitName. A value on one side only is recorded
     * with null for the other side.
     */
    void compareAttribute_securityExitName(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasSecurityExitName() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getSecurityExitName();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasSecurityExitName() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getSecurityExitName();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "securityExitName", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "securityExitName", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = securityExitName");
					results.addNestedResults( "securityExitName", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key securityExitUserData. Two null values, or two unset
     * flags, add nothing.
     */
    void compareAttribute_securityExitUserData(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasSecurityExitUserData() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getSecurityExitUserData();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasSecurityExitUserData() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getSecurityExitUserData();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "securityExitUserData", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "securityExitUserData", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = securityExitUserData");
					results.addNestedResults( "securityExitUserData", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key sendExitName, with the same branch rules as MCAName.
     */
    void compareAttribute_sendExitName(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasSendExitName() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getSendExitName();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasSendExitName() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getSendExitName();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "sendExitName", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "sendExitName", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = sendExitName");
					results.addNestedResults( "sendExitName", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key sendExitUserData, independent of sendExitName.
     */
    void compareAttribute_sendExitUserData(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasSendExitUserData() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getSendExitUserData();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasSendExitUserData() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getSendExitUserData();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "sendExitUserData", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "sendExitUserData", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = sendExitUserData");
					results.addNestedResults( "sendExitUserData", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key sequenceNumberWrap. Both flags set with equal values
     * records nothing.
     */
    void compareAttribute_sequenceNumberWrap(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasSequenceNumberWrap();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasSequenceNumberWrap();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "sequenceNumberWrap", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getSequenceNumberWrap() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "sequenceNumberWrap", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getSequenceNumberWrap(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getSequenceNumberWrap() != ((MQChannel) obj.getOriginalObject()).getSequenceNumberWrap()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = sequenceNumberWrap");
					results.addNestedResults( "sequenceNumberWrap", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getSequenceNumberWrap(), ((MQChannel) obj.getOriginalObject()).getSequenceNumberWrap() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key shortRetry, independent of messageRetry, with the same
     * branch rules as MCAType.
     */
    void compareAttribute_shortRetry(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		boolean left = ((MQChannel) this.getOriginalObject()).hasShortRetry();
		boolean right = ((MQChannel) obj.getOriginalObject()).hasShortRetry();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "shortRetry", new PrimitiveCompareResults(null, ((MQChannel) obj.getOriginalObject()).getShortRetry() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "shortRetry", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getShortRetry(), null ) );				
			} 
			else 
			{
				if (((MQChannel) this.getOriginalObject()).getShortRetry() != ((MQChannel) obj.getOriginalObject()).getShortRetry()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = shortRetry");
					results.addNestedResults( "shortRetry", new PrimitiveCompareResults(((MQChannel) this.getOriginalObject()).getShortRetry(), ((MQChannel) obj.getOriginalObject()).getShortRetry() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Compared as a plain value with equals and PrimitiveCompareResults, unlike the three
     * references. No compare class is looked up and no nested comparison runs, even when the value
     * is itself a model object.
     */
    void compareAttribute_transmissionQueue(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasTransmissionQueue() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getTransmissionQueue();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasTransmissionQueue() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getTransmissionQueue();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "transmissionQueue", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "transmissionQueue", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = transmissionQueue");
					results.addNestedResults( "transmissionQueue", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key userID, separate from MCAUserId and MCAUserIdentifier.
     */
    void compareAttribute_userID(MQChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((MQChannel) this.getOriginalObject()).hasUserID() )
		{	
			left = ((MQChannel) this.getOriginalObject()).getUserID();
			logger.debug("left="+left);
		}
		if( ((MQChannel) obj.getOriginalObject()).hasUserID() )
		{
			right = ((MQChannel) obj.getOriginalObject()).getUserID();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "userID", new PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "userID", new PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = userID");
					results.addNestedResults( "userID", new PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key default. This comparer and the ones after it spell out
     * fully qualified type names but apply the same two rules as those above.
     */
    void compareAttribute_default(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasDefault();
		boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasDefault();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "default", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getDefault() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "default", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getDefault(), null ) );				
			} 
			else 
			{
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getDefault() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getDefault()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = default");
					results.addNestedResults( "default", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getDefault(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getDefault() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key isValid. A one-sided setting records null for the unset
     * side.
     */
    void compareAttribute_isValid(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasIsValid();
		boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasIsValid();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "isValid", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getIsValid() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "isValid", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getIsValid(), null ) );				
			} 
			else 
			{
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getIsValid() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getIsValid()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = isValid");
					results.addNestedResults( "isValid", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getIsValid(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getIsValid() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key system, with the same branch rules as MCAType.
     */
    void compareAttribute_system(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasSystem();
		boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasSystem();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "system", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getSystem() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "system", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getSystem(), null ) );				
			} 
			else 
			{
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getSystem() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getSystem()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = system");
					results.addNestedResults( "system", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getSystem(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getSystem() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key CICategory. A category present on one side only is
     * reported against null.
     */
    void compareAttribute_CICategory(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasCICategory() )
		{	
			left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getCICategory();
			logger.debug("left="+left);
		}
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasCICategory() )
		{
			right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getCICategory();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "CICategory", new com.seldelor.comparison.PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "CICategory", new com.seldelor.comparison.PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = CICategory");
					results.addNestedResults( "CICategory", new com.seldelor.comparison.PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key CIRole. By contrast, generalCIRole below is compared as
     * an object value with equals.
     */
    void compareAttribute_CIRole(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasCIRole();
		boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasCIRole();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "CIRole", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getCIRole() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "CIRole", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getCIRole(), null ) );				
			} 
			else 
			{
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getCIRole() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getCIRole()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = CIRole");
					results.addNestedResults( "CIRole", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getCIRole(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getCIRole() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key assetID, matched with equals once both sides are
     * non-null.
     */
    void compareAttribute_assetID(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasAssetID() )
		{	
			left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getAssetID();
			logger.debug("left="+left);
		}
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasAssetID() )
		{
			right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getAssetID();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "assetID", new com.seldelor.comparison.PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "assetID", new com.seldelor.comparison.PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = assetID");
					results.addNestedResults( "assetID", new com.seldelor.comparison.PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key assetTag, with the same branch rules as MCAName.
     */
    void compareAttribute_assetTag(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasAssetTag() )
		{	
			left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getAssetTag();
			logger.debug("left="+left);
		}
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasAssetTag() )
		{
			right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getAssetTag();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "assetTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "assetTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = assetTag");
					results.addNestedResults( "assetTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key configLastUpdate. includeDynamic is not consulted, so a
     * difference here is reported the same way as a difference in any setting.
     */
    void compareAttribute_configLastUpdate(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasConfigLastUpdate() )
		{	
			left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getConfigLastUpdate();
			logger.debug("left="+left);
		}
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasConfigLastUpdate() )
		{
			right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getConfigLastUpdate();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "configLastUpdate", new com.seldelor.comparison.PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "configLastUpdate", new com.seldelor.comparison.PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = configLastUpdate");
					results.addNestedResults( "configLastUpdate", new com.seldelor.comparison.PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Object-valued comparer under the key generalCIRole, matched with equals.
     */
    void compareAttribute_generalCIRole(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasGeneralCIRole() )
		{	
			left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getGeneralCIRole();
			logger.debug("left="+left);
		}
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasGeneralCIRole() )
		{
			right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getGeneralCIRole();
			logger.debug("right="+right);
		}
		if( (left == null) && (right == null) )
		{
			//e.g. no differences found
		}
		else
		if( left == null )
		{
			results.addNestedResults( "generalCIRole", new com.seldelor.comparison.PrimitiveCompareResults(null, right) );
		}
		else
		if( right == null )
		{
			results.addNestedResults( "generalCIRole", new com.seldelor.comparison.PrimitiveCompareResults(left, null ) );
		}
		else 
		{
         		if (!(left.equals(right))) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = generalCIRole");
					results.addNestedResults( "generalCIRole", new com.seldelor.comparison.PrimitiveCompareResults(left, right ) );					
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key lastAuditState, with the same branch rules as MCAType.
     */
    void compareAttribute_lastAuditState(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasLastAuditState();
		boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasLastAuditState();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLastAuditState() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLastAuditState(), null ) );				
			} 
			else 
			{
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLastAuditState() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLastAuditState()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = lastAuditState");
					results.addNestedResults( "lastAuditState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLastAuditState(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLastAuditState() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key lastAuditTime. When both flags are set, differing values
     * are reported whatever the includeDynamic flag says.
     */
    void compareAttribute_lastAuditTime(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasLastAuditTime();
		boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasLastAuditTime();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLastAuditTime() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLastAuditTime(), null ) );				
			} 
			else 
			{
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLastAuditTime() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLastAuditTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = lastAuditTime");
					results.addNestedResults( "lastAuditTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLastAuditTime(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLastAuditTime() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key lastLifecycleStateTime. If exactly one flag is set, that
     * side's value is recorded against null.
     */
    void compareAttribute_lastLifecycleStateTime(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasLastLifecycleStateTime();
		boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasLastLifecycleStateTime();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLastLifecycleStateTime() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLastLifecycleStateTime(), null ) );				
			} 
			else 
			{
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLastLifecycleStateTime() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLastLifecycleStateTime()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = lastLifecycleStateTime");
					results.addNestedResults( "lastLifecycleStateTime", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLastLifecycleStateTime(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLastLifecycleStateTime() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Flag-driven comparer under the key lifecycleState, independent of lastLifecycleStateTime.
     */
    void compareAttribute_lifecycleState(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		boolean left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasLifecycleState();
		boolean right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasLifecycleState();
		if (left || right) 
		{
        		if (!left && right) 
			{
					results.addNestedResults( "lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLifecycleState() ) );
			} 
			else 
			if (left && !right) 
			{
					results.addNestedResults( "lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLifecycleState(), null ) );				
			} 
			else 
			{
				if (((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLifecycleState() != ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLifecycleState()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = lifecycleState");
					results.addNestedResults( "lifecycleState", new com.seldelor.comparison.PrimitiveCompareResults(((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getLifecycleState(), ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getLifecycleState() ) );					
				}
			}
        	}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
    }

    /**
     * Compares the referenced primary owner by the same steps as protocolEndpoint, with the
     * organizational entity type as the declared type for CompareUtil. It runs last in
     * compareObject, so its entry, if any, is the last one this class adds.
     */
    void compareAttribute_primaryOwner(com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare obj, com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	try {
		Object left = null;
		Object right = null;
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).hasPrimaryOwner() )
		{	
			left = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) this.getOriginalObject()).getPrimaryOwner();
			logger.debug("left="+left);
		}
		if( ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).hasPrimaryOwner() )
		{
			right = ((com.seldelor.platform.model.topology.app.messaging.mq.MQChannel) obj.getOriginalObject()).getPrimaryOwner();
			logger.debug("right="+right);
		}
	// An owner on one side only is recorded as ObjectCompareResults holding that owner and null.
	// No deep comparison or type check runs in that case.
	if( (left == null) && (right != null) )
	{
		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = primaryOwner");
		results.addNestedResults( "primaryOwner", new com.seldelor.comparison.ObjectCompareResults(null, right ) );
	}	
	else
	if( (left != null) && (right == null) )
	{
		logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQChannelCompare - Diff = primaryOwner");
		results.addNestedResults( "primaryOwner", new com.seldelor.comparison.ObjectCompareResults(left, null ) );
	}
	else
	if( ((left != null) || (right != null)) && (!com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject) left, (com.seldelor.platform.model.ModelObject) right)) )
	{
		Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
		Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);

		// Example: if CompareUtil reports case 1 (same type) and the nested result is empty,
		// primaryOwner gets no entry at all.
		Map<Integer, String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
		Set keys = compareClassInfo.keySet();
		Iterator iter = keys.iterator();
		Integer compareCase = (Integer) iter.next();
		String compareClassName = compareClassInfo.get(compareCase);
		
			logger.debug("compareClassName="+ compareClassName+"; case="+compareCase);		
		com.seldelor.comparison.ICompare compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(compareClassName)).newInstance();		
			compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
		com.seldelor.comparison.ICompare compareRight = (com.seldelor.comparison.ICompare) (Class.forName(compareClassName)).newInstance();		
			compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);					

		logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		logger.debug("****** calling compareObject for attribute primaryOwner");
	
		// The owner's compare class runs its own compareObject with this traversal's flags and
		// refMap. Any difference it finds is filed whole under primaryOwner.
		com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		
		if (!r.isEmpty()) 
		{
			results.addNestedResults( "primaryOwner", r );
		}
		else
		{
			
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			
			// Only cases 2 to 4 can add an entry here, and each adds at most one, holding the
			// Object Class Type pair.
			switch( compareCase.intValue() )
			{

				case 1:
				
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;

				case 2:
				
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					//get right native class name->compare class name->instance-> check attr
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (com.seldelor.comparison.ICompare) (Class.forName(rightCompareClassName)).newInstance();
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
						
					// True when right's owner sets any attribute its own subtype compare class
					// checks. The type change is then recorded without walking the hierarchy.
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff)
					{
						r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        results.addNestedResults("primaryOwner", r);
					}
                    else
                    {
                    // Walks from right's owner interface up toward left's, as in protocolEndpoint.
                    // Each intermediate interface that left's type is assignable from is checked
                    // through its own compare class.
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(leftActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                        Class supers[] = sClass.getInterfaces();
                        for (int i =0; i < supers.length; i++)
                        {
                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                ctd = false;
                                break;
                            }
                            else
                            {
                                sClass = supers[i];
                                if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                    }
                                else
                                {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (com.seldelor.comparison.ICompare) (Class.forName(rightCompareClassName)).newInstance();
                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                }
                            }
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("primaryOwner", r);
                                    ctd = false;
                                    break;
                                }
                          }
                        }
                    }
                    break;
				
                case 3:
			
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(leftCompareClassName)).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
					// Left's owner is tested with its own subtype compare class before any
					// intermediate level is considered.
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff)
					{
							r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("primaryOwner", r);
					}
                    else
                    {
                    // Mirror walk from left's owner interface toward right's. Right's name still
                    // appears second in the recorded pair.
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    Class rootCls = Class.forName(rightActualClass.getName());
                    boolean ctd = true;
                    while (ctd)
                    {
                        Class supers[] = sClass.getInterfaces();
                        for (int i =0; i < supers.length; i++)
                        {
                            logger.trace("supers[" +i+ "] name: " + supers[i].getName());
                            if (supers[i].getName().equals(rootCls.getName()))
                            {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                ctd = false;
                                break;
                            }
                            else
                            {
                                sClass = supers[i];
                                if (!rootCls.isAssignableFrom(sClass))
                                    {
                                        if (i == supers.length-1)
                                        {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                            ctd = false;
                                        }
                                    }
                                else
                                    {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(leftCompareClassName)).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }
                            
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("primaryOwner", r);
                                    ctd = false;
                                    break;
                                }
                            }
                          }
                    }
                    }
		
                    break;
			
                // Sibling owner types. Left's subtype is tested first, and right's only if left's
                // reports nothing. If neither reports a set attribute, only a warning is logged.
                case 4:
				
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (com.seldelor.comparison.ICompare) (Class.forName(leftCompareClassName)).newInstance();
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					if(diff)
					{
							r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("primaryOwner", r);
					}
					else
					{
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						compareRight = (com.seldelor.comparison.ICompare) (Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
							
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if(diff)
						{
								r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("primaryOwner", r);
						}
						else // both left/right sub-classes does not contain attribute
						{
							// Owners that match in value but are of sibling types produce only
							// this warning, and primaryOwner stays out of the results.
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						}
					}
					break;
			
                case 5:
				
					// The null pairings are handled before the deep comparison, so this branch
					// only logs.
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
	} catch (Exception e) {
		// Failures are logged, and primaryOwner then has no entry.
		logger.error(e.toString(),e);
	}
    }

    /**
     * Starts a fresh traversal with an empty refMap. Nested comparisons use the four-argument form
     * with the existing map instead, as the reference comparers here do.
     */
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Full comparison entry point. o must not be null, because its original object is read before
     * any try block. After logging, a pair already in refMap returns at once. Otherwise both
     * objects load their attributes, and the superclass compares and returns the results object.
     * Only when o is an MQChannelCompare does each channel comparer then append its entries. Every
     * comparer catches its own errors, so one failing attribute does not hide differences in the
     * others.
     */
    public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	MQChannelCompare obj;
	ModelObject thisOriginalObject, thatOriginalObject;

	thisOriginalObject = this.getOriginalObject();
	thatOriginalObject = o.getOriginalObject();

	// Resolved before the try block for the debug message below. The reference comparers use the
	// same interface lookup to choose compare classes.
	String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();	

	try {
		logger.debug("****** compareObject called for this object "+leftActualClassName+ " of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+ " of guid "+thatOriginalObject.getGuid());
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}

	// A pair already present in refMap is being compared further up the same traversal. Returning
	// an empty result stops infinite recursion through mutually referencing objects. o is not
	// cast, so it may be of any compare class.
	if( refMap.get( this, o ) != null ) {
		logger.debug("this "+this+ " and o "+o+ " have been compared already");
		// The returned result is built from the two original objects and gets no nested entries
		// from this method.
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject() ); 
	}

	// load all attributes of both objects before comparing
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();

	// The superclass comparison runs first, and its result object collects the channel entries
	// added below under their attribute names.
	ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap);

	try {
		// If o wraps a different compare class, the cast fails and only the superclass result is
		// returned, without any channel attribute being compared.
		obj = (MQChannelCompare) o;
	} catch (Exception ex) {
		return results;
	}

	// Comparers run in a fixed order, which is the order their entries are appended to results.
	// hasNotNullAttr checks attributes in the same order.
	compareAttribute_MCAName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_MCAType(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_MCAUserId(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_MCAUserIdentifier(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_SSLCipherSpecification(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_SSLClientAuthentication(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_SSLPeer(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_batchInterval(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_batchSize(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_channelMonitoring(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_channelStatistics(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_connectionName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_disconnectInterval(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_headerCompression(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_heartbeatInterval(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_keepAliveInterval(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_maxMessageLength(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_messageCompression(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_messageExitName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_messageExitUserData(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_messageRetry(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_messageRetryTimer(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_messageRetryUserData(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_nonPersistentMessageSpeed(obj, results, includeDynamic, includeDeep, refMap);
	// The comparers for this attribute, queueManager and primaryOwner can add whole nested result
	// trees rather than single value pairs. They pass includeDynamic, includeDeep and refMap on to
	// the nested comparisons.
	compareAttribute_protocolEndpoint(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_queueSharingGroupDisposition(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_receiveExitName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_receiveExitUserData(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_securityExitName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_securityExitUserData(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_sendExitName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_sendExitUserData(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_sequenceNumberWrap(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_shortRetry(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_transmissionQueue(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_userID(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

	// results now holds the superclass entries followed by any channel entries. The reference
	// comparers in this class read an empty result as no difference.
	return results;
    }

    /**
     * Reports whether the channel sets at least one attribute, checking in the same order as
     * compareObject and returning true at the first hit. Flag-driven attributes count as soon as
     * their has-flag is true. Object-valued and reference attributes also need a non-null getter
     * result, the same split the comparers use. The reference comparers in this class call
     * hasNotNullAttr on subtype compare objects to decide whether a change of model type is worth
     * reporting.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	
	boolean foundNotNullAttr = false;

	this.getOriginalObject();
		
	logger.trace("hasNotNullAttr() - this original object: "+((MQChannel) this.getOriginalObject()));
	try {
		// Example: a channel whose only flagged attribute is MCAName, with a null value, passes
		// this block, goes through every later check, and ends with false.
		if(((MQChannel) this.getOriginalObject()).hasMCAName())
		{
			logger.trace("MCAName="+((MQChannel) this.getOriginalObject()).getMCAName());
			if (((MQChannel) this.getOriginalObject()).getMCAName() != null) {
				foundNotNullAttr = true;						
				logger.trace("MCAName is not null");
				return foundNotNullAttr;			
			}
		}
		// MCAType counts on its flag alone. The getter is read only for the trace message.
		if(((MQChannel) this.getOriginalObject()).hasMCAType())
		{
			logger.trace("MCAType="+((MQChannel) this.getOriginalObject()).getMCAType());
				foundNotNullAttr = true;						
				logger.trace("MCAType is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasMCAUserId())
		{
			logger.trace("MCAUserId="+((MQChannel) this.getOriginalObject()).getMCAUserId());
			if (((MQChannel) this.getOriginalObject()).getMCAUserId() != null) {
				foundNotNullAttr = true;						
				logger.trace("MCAUserId is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasMCAUserIdentifier())
		{
			logger.trace("MCAUserIdentifier="+((MQChannel) this.getOriginalObject()).getMCAUserIdentifier());
			if (((MQChannel) this.getOriginalObject()).getMCAUserIdentifier() != null) {
				foundNotNullAttr = true;						
				logger.trace("MCAUserIdentifier is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasSSLCipherSpecification())
		{
			logger.trace("SSLCipherSpecification="+((MQChannel) this.getOriginalObject()).getSSLCipherSpecification());
			if (((MQChannel) this.getOriginalObject()).getSSLCipherSpecification() != null) {
				foundNotNullAttr = true;						
				logger.trace("SSLCipherSpecification is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasSSLClientAuthentication())
		{
			logger.trace("SSLClientAuthentication="+((MQChannel) this.getOriginalObject()).getSSLClientAuthentication());
				foundNotNullAttr = true;						
				logger.trace("SSLClientAuthentication is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasSSLPeer())
		{
			logger.trace("SSLPeer="+((MQChannel) this.getOriginalObject()).getSSLPeer());
			if (((MQChannel) this.getOriginalObject()).getSSLPeer() != null) {
				foundNotNullAttr = true;						
				logger.trace("SSLPeer is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasBatchInterval())
		{
			logger.trace("batchInterval="+((MQChannel) this.getOriginalObject()).getBatchInterval());
				foundNotNullAttr = true;						
				logger.trace("batchInterval is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasBatchSize())
		{
			logger.trace("batchSize="+((MQChannel) this.getOriginalObject()).getBatchSize());
				foundNotNullAttr = true;						
				logger.trace("batchSize is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasChannelMonitoring())
		{
			logger.trace("channelMonitoring="+((MQChannel) this.getOriginalObject()).getChannelMonitoring());
				foundNotNullAttr = true;						
				logger.trace("channelMonitoring is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasChannelStatistics())
		{
			logger.trace("channelStatistics="+((MQChannel) this.getOriginalObject()).getChannelStatistics());
				foundNotNullAttr = true;						
				logger.trace("channelStatistics is not null");
				return foundNotNullAttr;			
		}
		// A flagged but null connectionName is skipped, just as the connectionName comparer treats
		// it as absent.
		if(((MQChannel) this.getOriginalObject()).hasConnectionName())
		{
			logger.trace("connectionName="+((MQChannel) this.getOriginalObject()).getConnectionName());
			if (((MQChannel) this.getOriginalObject()).getConnectionName() != null) {
				foundNotNullAttr = true;						
				logger.trace("connectionName is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasDisconnectInterval())
		{
			logger.trace("disconnectInterval="+((MQChannel) this.getOriginalObject()).getDisconnectInterval());
				foundNotNullAttr = true;						
				logger.trace("disconnectInterval is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasHeaderCompression())
		{
			logger.trace("headerCompression="+((MQChannel) this.getOriginalObject()).getHeaderCompression());
				foundNotNullAttr = true;						
				logger.trace("headerCompression is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasHeartbeatInterval())
		{
			logger.trace("heartbeatInterval="+((MQChannel) this.getOriginalObject()).getHeartbeatInterval());
				foundNotNullAttr = true;						
				logger.trace("heartbeatInterval is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasKeepAliveInterval())
		{
			logger.trace("keepAliveInterval="+((MQChannel) this.getOriginalObject()).getKeepAliveInterval());
				foundNotNullAttr = true;						
				logger.trace("keepAliveInterval is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasMaxMessageLength())
		{
			logger.trace("maxMessageLength="+((MQChannel) this.getOriginalObject()).getMaxMessageLength());
				foundNotNullAttr = true;						
				logger.trace("maxMessageLength is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasMessageCompression())
		{
			logger.trace("messageCompression="+((MQChannel) this.getOriginalObject()).getMessageCompression());
				foundNotNullAttr = true;						
				logger.trace("messageCompression is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasMessageExitName())
		{
			logger.trace("messageExitName="+((MQChannel) this.getOriginalObject()).getMessageExitName());
			if (((MQChannel) this.getOriginalObject()).getMessageExitName() != null) {
				foundNotNullAttr = true;						
				logger.trace("messageExitName is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasMessageExitUserData())
		{
			logger.trace("messageExitUserData="+((MQChannel) this.getOriginalObject()).getMessageExitUserData());
			if (((MQChannel) this.getOriginalObject()).getMessageExitUserData() != null) {
				foundNotNullAttr = true;						
				logger.trace("messageExitUserData is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasMessageRetry())
		{
			logger.trace("messageRetry="+((MQChannel) this.getOriginalObject()).getMessageRetry());
				foundNotNullAttr = true;						
				logger.trace("messageRetry is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasMessageRetryTimer())
		{
			logger.trace("messageRetryTimer="+((MQChannel) this.getOriginalObject()).getMessageRetryTimer());
				foundNotNullAttr = true;						
				logger.trace("messageRetryTimer is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasMessageRetryUserData())
		{
			logger.trace("messageRetryUserData="+((MQChannel) this.getOriginalObject()).getMessageRetryUserData());
			if (((MQChannel) this.getOriginalObject()).getMessageRetryUserData() != null) {
				foundNotNullAttr = true;						
				logger.trace("messageRetryUserData is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasNonPersistentMessageSpeed())
		{
			logger.trace("nonPersistentMessageSpeed="+((MQChannel) this.getOriginalObject()).getNonPersistentMessageSpeed());
				foundNotNullAttr = true;						
				logger.trace("nonPersistentMessageSpeed is not null");
				return foundNotNullAttr;			
		}
	// For a reference, only the presence of the referenced object matters. Its own attributes are
	// not examined here.
	if (((MQChannel) this.getOriginalObject()).hasProtocolEndpoint()) 
	{
		logger.trace("protocolEndpoint="+((MQChannel) this.getOriginalObject()).getProtocolEndpoint());
		if (((MQChannel) this.getOriginalObject()).getProtocolEndpoint() != null) 
		{
			foundNotNullAttr = true;						
						logger.trace("protocolEndpoint is not null");
			return foundNotNullAttr;			
		}
	}
	if (((MQChannel) this.getOriginalObject()).hasQueueManager()) 
	{
		logger.trace("queueManager="+((MQChannel) this.getOriginalObject()).getQueueManager());
		if (((MQChannel) this.getOriginalObject()).getQueueManager() != null) 
		{
			foundNotNullAttr = true;						
						logger.trace("queueManager is not null");
			return foundNotNullAttr;			
		}
	}
		if(((MQChannel) this.getOriginalObject()).hasQueueSharingGroupDisposition())
		{
			logger.trace("queueSharingGroupDisposition="+((MQChannel) this.getOriginalObject()).getQueueSharingGroupDisposition());
			if (((MQChannel) this.getOriginalObject()).getQueueSharingGroupDisposition() != null) {
				foundNotNullAttr = true;						
				logger.trace("queueSharingGroupDisposition is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasReceiveExitName())
		{
			logger.trace("receiveExitName="+((MQChannel) this.getOriginalObject()).getReceiveExitName());
			if (((MQChannel) this.getOriginalObject()).getReceiveExitName() != null) {
				foundNotNullAttr = true;						
				logger.trace("receiveExitName is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasReceiveExitUserData())
		{
			logger.trace("receiveExitUserData="+((MQChannel) this.getOriginalObject()).getReceiveExitUserData());
			if (((MQChannel) this.getOriginalObject()).getReceiveExitUserData() != null) {
				foundNotNullAttr = true;						
				logger.trace("receiveExitUserData is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasSecurityExitName())
		{
			logger.trace("securityExitName="+((MQChannel) this.getOriginalObject()).getSecurityExitName());
			if (((MQChannel) this.getOriginalObject()).getSecurityExitName() != null) {
				foundNotNullAttr = true;						
				logger.trace("securityExitName is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasSecurityExitUserData())
		{
			logger.trace("securityExitUserData="+((MQChannel) this.getOriginalObject()).getSecurityExitUserData());
			if (((MQChannel) this.getOriginalObject()).getSecurityExitUserData() != null) {
				foundNotNullAttr = true;						
				logger.trace("securityExitUserData is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasSendExitName())
		{
			logger.trace("sendExitName="+((MQChannel) this.getOriginalObject()).getSendExitName());
			if (((MQChannel) this.getOriginalObject()).getSendExitName() != null) {
				foundNotNullAttr = true;						
				logger.trace("sendExitName is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasSendExitUserData())
		{
			logger.trace("sendExitUserData="+((MQChannel) this.getOriginalObject()).getSendExitUserData());
			if (((MQChannel) this.getOriginalObject()).getSendExitUserData() != null) {
				foundNotNullAttr = true;						
				logger.trace("sendExitUserData is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasSequenceNumberWrap())
		{
			logger.trace("sequenceNumberWrap="+((MQChannel) this.getOriginalObject()).getSequenceNumberWrap());
				foundNotNullAttr = true;						
				logger.trace("sequenceNumberWrap is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasShortRetry())
		{
			logger.trace("shortRetry="+((MQChannel) this.getOriginalObject()).getShortRetry());
				foundNotNullAttr = true;						
				logger.trace("shortRetry is not null");
				return foundNotNullAttr;			
		}
	// transmissionQueue needs a non-null value, which matches its comparer treating a null value
	// as absent.
	if (((MQChannel) this.getOriginalObject()).hasTransmissionQueue()) 
	{
		logger.trace("transmissionQueue="+((MQChannel) this.getOriginalObject()).getTransmissionQueue());
		if (((MQChannel) this.getOriginalObject()).getTransmissionQueue() != null) 
		{
			foundNotNullAttr = true;						
						logger.trace("transmissionQueue is not null");
			return foundNotNullAttr;			
		}
	}
		if(((MQChannel) this.getOriginalObject()).hasUserID())
		{
			logger.trace("userID="+((MQChannel) this.getOriginalObject()).getUserID());
			if (((MQChannel) this.getOriginalObject()).getUserID() != null) {
				foundNotNullAttr = true;						
				logger.trace("userID is not null");
				return foundNotNullAttr;			
			}
		}
		// default counts on its flag alone, like every flag-driven attribute. With the flag set,
		// the result is true whatever the value.
		if(((MQChannel) this.getOriginalObject()).hasDefault())
		{
			logger.trace("default="+((MQChannel) this.getOriginalObject()).getDefault());
				foundNotNullAttr = true;						
				logger.trace("default is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasIsValid())
		{
			logger.trace("isValid="+((MQChannel) this.getOriginalObject()).getIsValid());
				foundNotNullAttr = true;						
				logger.trace("isValid is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasSystem())
		{
			logger.trace("system="+((MQChannel) this.getOriginalObject()).getSystem());
				foundNotNullAttr = true;						
				logger.trace("system is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasCICategory())
		{
			logger.trace("CICategory="+((MQChannel) this.getOriginalObject()).getCICategory());
			if (((MQChannel) this.getOriginalObject()).getCICategory() != null) {
				foundNotNullAttr = true;						
				logger.trace("CICategory is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasCIRole())
		{
			logger.trace("CIRole="+((MQChannel) this.getOriginalObject()).getCIRole());
				foundNotNullAttr = true;						
				logger.trace("CIRole is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasAssetID())
		{
			logger.trace("assetID="+((MQChannel) this.getOriginalObject()).getAssetID());
			if (((MQChannel) this.getOriginalObject()).getAssetID() != null) {
				foundNotNullAttr = true;						
				logger.trace("assetID is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasAssetTag())
		{
			logger.trace("assetTag="+((MQChannel) this.getOriginalObject()).getAssetTag());
			if (((MQChannel) this.getOriginalObject()).getAssetTag() != null) {
				foundNotNullAttr = true;						
				logger.trace("assetTag is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasConfigLastUpdate())
		{
			logger.trace("configLastUpdate="+((MQChannel) this.getOriginalObject()).getConfigLastUpdate());
			if (((MQChannel) this.getOriginalObject()).getConfigLastUpdate() != null) {
				foundNotNullAttr = true;						
				logger.trace("configLastUpdate is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasGeneralCIRole())
		{
			logger.trace("generalCIRole="+((MQChannel) this.getOriginalObject()).getGeneralCIRole());
			if (((MQChannel) this.getOriginalObject()).getGeneralCIRole() != null) {
				foundNotNullAttr = true;						
				logger.trace("generalCIRole is not null");
				return foundNotNullAttr;			
			}
		}
		if(((MQChannel) this.getOriginalObject()).hasLastAuditState())
		{
			logger.trace("lastAuditState="+((MQChannel) this.getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;						
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasLastAuditTime())
		{
			logger.trace("lastAuditTime="+((MQChannel) this.getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;						
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasLastLifecycleStateTime())
		{
			logger.trace("lastLifecycleStateTime="+((MQChannel) this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;						
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;			
		}
		if(((MQChannel) this.getOriginalObject()).hasLifecycleState())
		{
			logger.trace("lifecycleState="+((MQChannel) this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;						
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;			
		}
	// primaryOwner is the last attribute checked. A channel whose only non-null attribute is its
	// owner still returns true, after every other check has failed.
	if (((MQChannel) this.getOriginalObject()).hasPrimaryOwner()) 
	{
		logger.trace("primaryOwner="+((MQChannel) this.getOriginalObject()).getPrimaryOwner());
		if (((MQChannel) this.getOriginalObject()).getPrimaryOwner() != null) 
		{
			foundNotNullAttr = true;						
						logger.trace("primaryOwner is not null");
			return foundNotNullAttr;			
		}
	}
	} catch (Exception e) {
		// A failure part-way through, such as a null original object, is logged and the method
		// returns false. No earlier attribute can have been found, since a hit returns at once.
		logger.error(e.toString(),e);
	}

	// Reached with false when no checked attribute is set, or after an error.
	return foundNotNullAttr;
   }
 
}
