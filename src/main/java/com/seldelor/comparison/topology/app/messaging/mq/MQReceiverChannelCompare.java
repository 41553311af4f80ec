/*
 * Compares two receiver-channel model objects attribute by attribute and records where they
 * differ, with the wrapped MQReceiverChannel as the left side and the other compare object's
 * channel as the right. compareObject checks the shared refMap for a pair already compared, loads
 * both objects' attributes, and lets the MQChannelCompare parent fill in the inherited results. It
 * then adds one nested PrimitiveCompareResults entry under the attribute's name for each
 * receiver-channel attribute that differs. similarObject decides whether two channels match, by
 * queue manager plus name or else by openId, while equals and hashCode rest only on the wrapped
 * object's guid. hasNotNullAttr reports whether any receiver-channel attribute is set.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MQReceiverChannelCompare extends MQChannelCompare
{	
	/**
	 * Shared by all instances; the compare methods send debug and trace output here for every
	 * value they read, and their exceptions go to error.
	 */
	private static Logger logger = LogFactory.getLogger(MQReceiverChannelCompare.class);
	//If modelObject need to be stored in ICompare, use model objects original object
	private MQReceiverChannel originalObject = null;
	
	/**
	 * Wraps the given channel as the left side of every comparison made through this instance.
	 */
	public MQReceiverChannelCompare(MQReceiverChannel originalObject) 
	{
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject must be called before comparing. Until then
	 * equals returns false, hashCode and toString use the Object fallbacks, and compareObject
	 * calls getAllAttributes on the null value outside any try block.
	 */
	public MQReceiverChannelCompare()
	{
		
	}

	//**DO NOT CHANGE OR REMOVE THIS LINE
	public void setOriginalObject(ModelObject mo)
	{
		// Throws ClassCastException when given a ModelObject of another type; the field then keeps
		// its previous value.
		this.originalObject = (MQReceiverChannel) mo;
	}
    
	//**DO NOT CHANGE OR REMOVE THIS LINE
	public ModelObject getOriginalObject()
	{
		// Returns null until a channel has been supplied through the constructor or
		// setOriginalObject.
		return originalObject;
	}
	
	/**
	 * Equality rests only on the guid of the wrapped objects, not on the compare class, so two
	 * different ICompare types wrapping objects with the same guid are equal.
	 */
	public boolean equals(Object o) 
	{
		try
		{
		 	// A null argument, an argument that is not an ICompare, a null wrapped object or a
		 	// null guid all raise an exception here or below, and each of those cases yields
		 	// false.
		 	ICompare thatObj = (ICompare) o;
		    ModelObject thisOrig = this.getOriginalObject();
		    ModelObject thatOrig = thatObj.getOriginalObject();		    		    		
		    return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, which keeps the two consistent when the compare
	 * wrappers are used as map keys.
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
			// Reached when there is no wrapped object or no guid; that instance then gets Object's
			// identity hash.
			return super.hashCode();
		}
	}
	
	public String toString() 
	{
		try
		{			
			// Falls back to Object's toString when the wrapped object is null.
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Uses two rules, and either one is enough for a match. Rule one needs the queue managers to
	 * be similar and the names to be equal, and it is checked first. If rule one fails, rule two
	 * needs the openIds to be equal. Example: same queue manager, names "A" and "B", openId "x" on
	 * both sides gives true through rule two.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar; the casts further down would otherwise fail on it.
		if(obj == null)
			return false;
			
		try 
		{
			// The try only protects this debug line, so a null wrapped object or a null guid is
			// logged here and the method goes on.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} 
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
		
		// Flags the first failed check in a rule, so later checks in the same rule are skipped
		// once one fails.
		boolean notSimilar = false;
		logger.debug("attribute name: queueManager");
		
		if (! notSimilar)
		{
			try 
			{
				Object left1 = null;
				Object right1 = null;
				// A value is read only when its has-flag is set; otherwise the side stays null and
				// counts as missing.
				if (((MQReceiverChannel)this.getOriginalObject()).hasQueueManager())
				{
					left1 = ((MQReceiverChannel)this.getOriginalObject()).getQueueManager();
					logger.debug("left=" + left1);
				}
				if (((MQReceiverChannel)obj.getOriginalObject()).hasQueueManager())
				{
					right1 = ((MQReceiverChannel)obj.getOriginalObject()).getQueueManager();
					logger.debug("right=" + right1);
				}							
				
				// Both sides must have a queue manager. If either one is missing, even if both
				// are, the pair fails rule one.
				if ((left1 != null) && (right1 != null))
				{
					// Wraps both queue managers in MQQueueManagerCompare and uses its
					// similarObject, so queue-manager matching follows that class's rules and not
					// equals.
					if (!new MQQueueManagerCompare(((MQReceiverChannel)this.getOriginalObject()).getQueueManager()).similarObject(new MQQueueManagerCompare(((MQReceiverChannel)obj.getOriginalObject()).getQueueManager())))
						notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch (Exception e) 
			{
				// Any exception, such as a ClassCastException when obj wraps a different model
				// type, counts as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: name");
		
		// The name is checked only when the queue managers matched, and it must be present on both
		// sides and equal.
		if (! notSimilar)
		{
			try 
			{
				Object left1 = null;
				Object right1 = null;
				if (((MQReceiverChannel)this.getOriginalObject()).hasName())
				{
					left1 = ((MQReceiverChannel)this.getOriginalObject()).getName();
					logger.debug("left=" + left1);
				}
				if (((MQReceiverChannel)obj.getOriginalObject()).hasName())
				{
					right1 = ((MQReceiverChannel)obj.getOriginalObject()).getName();
					logger.debug("right=" + right1);
				}							
				
				if ((left1 != null) && (right1 != null))
				{
					if (!left1.equals(right1))
						notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Both queue manager and name matched, so rule two is not needed.
		if (! notSimilar)
			return true;
		
		// Clears the flag from rule one so that rule two starts from a clean state.
		notSimilar = false;				    		
		logger.debug("attribute name: openId");
		
		if (! notSimilar)
		{
			try 
			{
				Object left1 = null;
				Object right1 = null;
				if (((MQReceiverChannel)this.getOriginalObject()).hasOpenId())
				{
					left1 = ((MQReceiverChannel)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left1);
				}
				if (((MQReceiverChannel)obj.getOriginalObject()).hasOpenId())
				{
					right1 = ((MQReceiverChannel)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right1);
				}							
				
				// As with name, a missing openId on either side makes rule two fail.
				if ((left1 != null) && (right1 != null))
				{
					if (!left1.equals(right1))
						notSimilar = true;
				}
				else
					notSimilar = true;
			}
			catch (Exception e) 
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (! notSimilar)
			return true;		
				
		// Neither rule matched.
		return false;		
	}
	
	/**
	 * Adds a nested "batchHeartbeatInterval" result only when the two sides differ. Set on neither
	 * side gives no entry. Set on one side only gives the value with null for the missing side,
	 * for example (null, 30) when only the right side has 30. Set on both sides with different
	 * values, such as 30 and 60, gives (30, 60).
	 */
	void compareAttribute_batchHeartbeatInterval(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left  = ((MQReceiverChannel)this.getOriginalObject()).hasBatchHeartbeatInterval();
			boolean right = ((MQReceiverChannel)obj.getOriginalObject()).hasBatchHeartbeatInterval();			
			
			// Both sides unset counts as equal, so results gets no entry.
			if (!left && !right)
				return;
				
			// Only the right side is set, so the left value is recorded as null.
			if (!left && right)
				results.addNestedResults("batchHeartbeatInterval", new PrimitiveCompareResults(null, ((MQReceiverChannel)obj.getOriginalObject()).getBatchHeartbeatInterval()));
			else if(left && !right)
				results.addNestedResults("batchHeartbeatInterval", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getBatchHeartbeatInterval(), null));
			else if(((MQReceiverChannel)this.getOriginalObject()).getBatchHeartbeatInterval() != ((MQReceiverChannel)obj.getOriginalObject()).getBatchHeartbeatInterval())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = batchHeartbeatInterval");
				results.addNestedResults("batchHeartbeatInterval", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getBatchHeartbeatInterval(), ((MQReceiverChannel)obj.getOriginalObject()).getBatchHeartbeatInterval()));
			}								
		}
		catch(Exception e)
		{		
			// The exception is logged and not rethrown, so compareObject still runs the remaining
			// attribute comparisons. This attribute may then be missing from results.
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Same three cases as batchHeartbeatInterval, applied to dataConversion: no entry when neither
	 * side is set, a null on the missing side, and both values when they differ.
	 */
	void compareAttribute_dataConversion(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left  = ((MQReceiverChannel)this.getOriginalObject()).hasDataConversion();
			boolean right = ((MQReceiverChannel)obj.getOriginalObject()).hasDataConversion();			
			
			if (!left && !right)
				return;
				
			if (!left && right)
				results.addNestedResults("dataConversion", new PrimitiveCompareResults(null, ((MQReceiverChannel)obj.getOriginalObject()).getDataConversion()));
			else if(left && !right)
				results.addNestedResults("dataConversion", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getDataConversion(), null));
			else if(((MQReceiverChannel)this.getOriginalObject()).getDataConversion() != ((MQReceiverChannel)obj.getOriginalObject()).getDataConversion())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = dataConversion");
				results.addNestedResults("dataConversion", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getDataConversion(), ((MQReceiverChannel)obj.getOriginalObject()).getDataConversion()));
			}								
		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * An object-valued attribute, so presence is decided twice: the has-flag must be set and the
	 * getter must return non-null. A set flag with a null value is treated like an unset one.
	 */
	void compareAttribute_localCommunicationAddress(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((MQReceiverChannel)this.getOriginalObject()).hasLocalCommunicationAddress())
			{
				left = ((MQReceiverChannel)this.getOriginalObject()).getLocalCommunicationAddress();
				logger.debug("left=" + left);
			}
			if (((MQReceiverChannel)obj.getOriginalObject()).hasLocalCommunicationAddress())
			{
				right = ((MQReceiverChannel)obj.getOriginalObject()).getLocalCommunicationAddress();
				logger.debug("right=" + right);
			}							
			
			// Missing on both sides, whether unset or null, counts as equal.
			if (left == null && right == null)
				return;
				
			if(left == null && right != null)
				results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(null, right));
			else if(left != null && right == null)
				results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(left, null));
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = localCommunicationAddress");
				results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(left, right));
			}								

		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Same three-case pattern as batchHeartbeatInterval, applied to longRetryCount.
	 */
	void compareAttribute_longRetryCount(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left  = ((MQReceiverChannel)this.getOriginalObject()).hasLongRetryCount();
			boolean right = ((MQReceiverChannel)obj.getOriginalObject()).hasLongRetryCount();			
			
			if (!left && !right)
				return;
				
			if (!left && right)
				results.addNestedResults("longRetryCount", new PrimitiveCompareResults(null, ((MQReceiverChannel)obj.getOriginalObject()).getLongRetryCount()));
			else if(left && !right)
				results.addNestedResults("longRetryCount", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getLongRetryCount(), null));
			else if(((MQReceiverChannel)this.getOriginalObject()).getLongRetryCount() != ((MQReceiverChannel)obj.getOriginalObject()).getLongRetryCount())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = longRetryCount");
				results.addNestedResults("longRetryCount", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getLongRetryCount(), ((MQReceiverChannel)obj.getOriginalObject()).getLongRetryCount()));
			}								
		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Same three-case pattern, applied to longRetryTimer.
	 */
	void compareAttribute_longRetryTimer(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left  = ((MQReceiverChannel)this.getOriginalObject()).hasLongRetryTimer();
			boolean right = ((MQReceiverChannel)obj.getOriginalObject()).hasLongRetryTimer();			
			
			if (!left && !right)
				return;
				
			if (!left && right)
				results.addNestedResults("longRetryTimer", new PrimitiveCompareResults(null, ((MQReceiverChannel)obj.getOriginalObject()).getLongRetryTimer()));
			else if(left && !right)
				results.addNestedResults("longRetryTimer", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getLongRetryTimer(), null));
			else if(((MQReceiverChannel)this.getOriginalObject()).getLongRetryTimer() != ((MQReceiverChannel)obj.getOriginalObject()).getLongRetryTimer())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = longRetryTimer");
				results.addNestedResults("longRetryTimer", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getLongRetryTimer(), ((MQReceiverChannel)obj.getOriginalObject()).getLongRetryTimer()));
			}								
		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Same three-case pattern, applied to messageRetryCount.
	 */
	void compareAttribute_messageRetryCount(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left  = ((MQReceiverChannel)this.getOriginalObject()).hasMessageRetryCount();
			boolean right = ((MQReceiverChannel)obj.getOriginalObject()).hasMessageRetryCount();			
			
			if (!left && !right)
				return;
				
			if (!left && right)
				results.addNestedResults("messageRetryCount", new PrimitiveCompareResults(null, ((MQReceiverChannel)obj.getOriginalObject()).getMessageRetryCount()));
			else if(left && !right)
				results.addNestedResults("messageRetryCount", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getMessageRetryCount(), null));
			else if(((MQReceiverChannel)this.getOriginalObject()).getMessageRetryCount() != ((MQReceiverChannel)obj.getOriginalObject()).getMessageRetryCount())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = messageRetryCount");
				results.addNestedResults("messageRetryCount", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getMessageRetryCount(), ((MQReceiverChannel)obj.getOriginalObject()).getMessageRetryCount()));
			}								
		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Object-valued like localCommunicationAddress: a null getter result counts as absent, and
	 * values that are both present are compared with equals.
	 */
	void compareAttribute_messageRetryExitName(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((MQReceiverChannel)this.getOriginalObject()).hasMessageRetryExitName())
			{
				left = ((MQReceiverChannel)this.getOriginalObject()).getMessageRetryExitName();
				logger.debug("left=" + left);
			}
			if (((MQReceiverChannel)obj.getOriginalObject()).hasMessageRetryExitName())
			{
				right = ((MQReceiverChannel)obj.getOriginalObject()).getMessageRetryExitName();
				logger.debug("right=" + right);
			}							
			
			if (left == null && right == null)
				return;
				
			if(left == null && right != null)
				results.addNestedResults("messageRetryExitName", new PrimitiveCompareResults(null, right));
			else if(left != null && right == null)
				results.addNestedResults("messageRetryExitName", new PrimitiveCompareResults(left, null));
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = messageRetryExitName");
				results.addNestedResults("messageRetryExitName", new PrimitiveCompareResults(left, right));
			}								

		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Object-valued like localCommunicationAddress, applied to messageRetryExitUserData; values
	 * that are both present are compared with equals.
	 */
	void compareAttribute_messageRetryExitUserData(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((MQReceiverChannel)this.getOriginalObject()).hasMessageRetryExitUserData())
			{
				left = ((MQReceiverChannel)this.getOriginalObject()).getMessageRetryExitUserData();
				logger.debug("left=" + left);
			}
			if (((MQReceiverChannel)obj.getOriginalObject()).hasMessageRetryExitUserData())
			{
				right = ((MQReceiverChannel)obj.getOriginalObject()).getMessageRetryExitUserData();
				logger.debug("right=" + right);
			}							
			
			if (left == null && right == null)
				return;
				
			if(left == null && right != null)
				results.addNestedResults("messageRetryExitUserData", new PrimitiveCompareResults(null, right));
			else if(left != null && right == null)
				results.addNestedResults("messageRetryExitUserData", new PrimitiveCompareResults(left, null));
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = messageRetryExitUserData");
				results.addNestedResults("messageRetryExitUserData", new PrimitiveCompareResults(left, right));
			}								

		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Same three-case pattern as batchHeartbeatInterval, applied to messageRetryInterval.
	 */
	void compareAttribute_messageRetryInterval(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left  = ((MQReceiverChannel)this.getOriginalObject()).hasMessageRetryInterval();
			boolean right = ((MQReceiverChannel)obj.getOriginalObject()).hasMessageRetryInterval();			
			
			if (!left && !right)
				return;
				
			if (!left && right)
				results.addNestedResults("messageRetryInterval", new PrimitiveCompareResults(null, ((MQReceiverChannel)obj.getOriginalObject()).getMessageRetryInterval()));
			else if(left && !right)
				results.addNestedResults("messageRetryInterval", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getMessageRetryInterval(), null));
			else if(((MQReceiverChannel)this.getOriginalObject()).getMessageRetryInterval() != ((MQReceiverChannel)obj.getOriginalObject()).getMessageRetryInterval())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = messageRetryInterval");
				results.addNestedResults("messageRetryInterval", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getMessageRetryInterval(), ((MQReceiverChannel)obj.getOriginalObject()).getMessageRetryInterval()));
			}								
		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Same three-case pattern, applied to putAuthority.
	 */
	void compareAttribute_putAuthority(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left  = ((MQReceiverChannel)this.getOriginalObject()).hasPutAuthority();
			boolean right = ((MQReceiverChannel)obj.getOriginalObject()).hasPutAuthority();			
			
			if (!left && !right)
				return;
				
			if (!left && right)
				results.addNestedResults("putAuthority", new PrimitiveCompareResults(null, ((MQReceiverChannel)obj.getOriginalObject()).getPutAuthority()));
			else if(left && !right)
				results.addNestedResults("putAuthority", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getPutAuthority(), null));
			else if(((MQReceiverChannel)this.getOriginalObject()).getPutAuthority() != ((MQReceiverChannel)obj.getOriginalObject()).getPutAuthority())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = putAuthority");
				results.addNestedResults("putAuthority", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getPutAuthority(), ((MQReceiverChannel)obj.getOriginalObject()).getPutAuthority()));
			}								
		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Same three-case pattern, applied to shortRetryCount.
	 */
	void compareAttribute_shortRetryCount(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left  = ((MQReceiverChannel)this.getOriginalObject()).hasShortRetryCount();
			boolean right = ((MQReceiverChannel)obj.getOriginalObject()).hasShortRetryCount();			
			
			if (!left && !right)
				return;
				
			if (!left && right)
				results.addNestedResults("shortRetryCount", new PrimitiveCompareResults(null, ((MQReceiverChannel)obj.getOriginalObject()).getShortRetryCount()));
			else if(left && !right)
				results.addNestedResults("shortRetryCount", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getShortRetryCount(), null));
			else if(((MQReceiverChannel)this.getOriginalObject()).getShortRetryCount() != ((MQReceiverChannel)obj.getOriginalObject()).getShortRetryCount())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = shortRetryCount");
				results.addNestedResults("shortRetryCount", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getShortRetryCount(), ((MQReceiverChannel)obj.getOriginalObject()).getShortRetryCount()));
			}								
		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	
	/**
	 * Same three-case pattern, applied to shortRetryTimer.
	 */
	void compareAttribute_shortRetryTimer(
		MQReceiverChannelCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		try
		{
			boolean left  = ((MQReceiverChannel)this.getOriginalObject()).hasShortRetryTimer();
			boolean right = ((MQReceiverChannel)obj.getOriginalObject()).hasShortRetryTimer();			
			
			if (!left && !right)
				return;
				
			if (!left && right)
				results.addNestedResults("shortRetryTimer", new PrimitiveCompareResults(null, ((MQReceiverChannel)obj.getOriginalObject()).getShortRetryTimer()));
			else if(left && !right)
				results.addNestedResults("shortRetryTimer", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getShortRetryTimer(), null));
			else if(((MQReceiverChannel)this.getOriginalObject()).getShortRetryTimer() != ((MQReceiverChannel)obj.getOriginalObject()).getShortRetryTimer())
			{
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQReceiverChannelCompare - Diff = shortRetryTimer");
				results.addNestedResults("shortRetryTimer", new PrimitiveCompareResults(((MQReceiverChannel)this.getOriginalObject()).getShortRetryTimer(), ((MQReceiverChannel)obj.getOriginalObject()).getShortRetryTimer()));
			}								
		}
		catch(Exception e)
		{		
			logger.error(e.toString(), e);	
		}
		
		return; 	
	}	

	/**
	 * Starts a top-level comparison with a fresh refMap, so the already-compared check below
	 * cannot match on this first call.
	 */
	public ObjectCompareResults compareObject(
		ICompare o,
		boolean includeDynamic,
		boolean includeDeep)
	{
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}
	
	/**
	 * The refMap is passed down to the parent and to each attribute method, so nested comparisons
	 * share one record of pairs already handled.
	 */
	public ObjectCompareResults compareObject(
		ICompare o,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These interface names are used only in the debug line below, but they are resolved
		// outside its try block.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// A non-null entry for this pair means the pair was already compared along the current
		// path, and an empty result is returned instead of comparing again.
		Object result = refMap.get(this, o);
		
		if (result != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// No cast is made here, so o of any compare type gets this empty result and no
			// ClassCastException can escape.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
			
		}
				
		//force getting attributes
		thisOriginalObject.getAllAttributes();
		// Both objects are loaded before the parent reads the inherited attributes and before the
		// attribute methods below read the receiver-channel ones.
		thatOriginalObject.getAllAttributes();
		
		// The parent's result object becomes the container to which every receiver-channel
		// difference below is added.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		MQReceiverChannelCompare obj;
		try
		{
			// The receiver-channel attributes can only be compared against another
			// MQReceiverChannelCompare.
			obj = (MQReceiverChannelCompare) o;
		}
		catch(Exception ex)
		{
			// For any other compare type, only the parent's inherited-attribute results are
			// returned.
			return results;
		}
		
	
		  	
				
		// Each call appends its own entry to results, so the order of these calls sets the order
		// of the entries. Each call catches its own exceptions, so a failure in one does not stop
		// the calls after it.
		compareAttribute_batchHeartbeatInterval(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_dataConversion(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_localCommunicationAddress(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_longRetryCount(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_longRetryTimer(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_messageRetryCount(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_messageRetryExitName(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_messageRetryExitUserData(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_messageRetryInterval(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_putAuthority(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_shortRetryCount(obj, results, includeDynamic, includeDeep, refMap); 
	
		compareAttribute_shortRetryTimer(obj, results, includeDynamic, includeDeep, refMap); 
	
		return results;
	}
	
	/**
	 * Checks the receiver-channel attributes in a fixed order and returns true at the first one
	 * that is set. Object-valued attributes must also return non-null. When none is set, the
	 * result is false; inherited attributes are not checked here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		this.getOriginalObject();	
		logger.trace("hasNotNullAttr() - this original object: " + (MQReceiverChannel) this.getOriginalObject());
		try
		{
			// Returns at once, so the later attributes are not read once one is found.
			if(((MQReceiverChannel)this.getOriginalObject()).hasBatchHeartbeatInterval())
			{
				logger.trace("batchHeartbeatInterval=" + ((MQReceiverChannel)this.getOriginalObject()).getBatchHeartbeatInterval()); 
				foundNotNullAttr = true;		
				logger.trace("batchHeartbeatInterval is not null");
				return foundNotNullAttr;			
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasDataConversion())
			{
				logger.trace("dataConversion=" + ((MQReceiverChannel)this.getOriginalObject()).getDataConversion()); 
				foundNotNullAttr = true;		
				logger.trace("dataConversion is not null");
				return foundNotNullAttr;			
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasLocalCommunicationAddress())
			{
				logger.trace("localCommunicationAddress=" + ((MQReceiverChannel)this.getOriginalObject()).getLocalCommunicationAddress()); 
				// A set flag alone is not enough for this object-valued attribute; a null value
				// falls through to the next check.
				if(((MQReceiverChannel)this.getOriginalObject()).getLocalCommunicationAddress() != null)
				{
					foundNotNullAttr = true;		
					logger.trace("localCommunicationAddress is not null");
					return foundNotNullAttr;			
				}
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasLongRetryCount())
			{
				logger.trace("longRetryCount=" + ((MQReceiverChannel)this.getOriginalObject()).getLongRetryCount()); 
				foundNotNullAttr = true;		
				logger.trace("longRetryCount is not null");
				return foundNotNullAttr;			
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasLongRetryTimer())
			{
				logger.trace("longRetryTimer=" + ((MQReceiverChannel)this.getOriginalObject()).getLongRetryTimer()); 
				foundNotNullAttr = true;		
				logger.trace("longRetryTimer is not null");
				return foundNotNullAttr;			
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasMessageRetryCount())
			{
				logger.trace("messageRetryCount=" + ((MQReceiverChannel)this.getOriginalObject()).getMessageRetryCount()); 
				foundNotNullAttr = true;		
				logger.trace("messageRetryCount is not null");
				return foundNotNullAttr;			
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasMessageRetryExitName())
			{
				logger.trace("messageRetryExitName=" + ((MQReceiverChannel)this.getOriginalObject()).getMessageRetryExitName()); 
				// As with localCommunicationAddress, the exit name must be both flagged and
				// non-null to count.
				if(((MQReceiverChannel)this.getOriginalObject()).getMessageRetryExitName() != null)
				{
					foundNotNullAttr = true;		
					logger.trace("messageRetryExitName is not null");
					return foundNotNullAttr;			
				}
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasMessageRetryExitUserData())
			{
				logger.trace("messageRetryExitUserData=" + ((MQReceiverChannel)this.getOriginalObject()).getMessageRetryExitUserData()); 
				// As with localCommunicationAddress, the exit user data must be both flagged and
				// non-null to count.
				if(((MQReceiverChannel)this.getOriginalObject()).getMessageRetryExitUserData() != null)
				{
					foundNotNullAttr = true;		
					logger.trace("messageRetryExitUserData is not null");
					return foundNotNullAttr;			
				}
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasMessageRetryInterval())
			{
				logger.trace("messageRetryInterval=" + ((MQReceiverChannel)this.getOriginalObject()).getMessageRetryInterval()); 
				foundNotNullAttr = true;		
				logger.trace("messageRetryInterval is not null");
				return foundNotNullAttr;			
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasPutAuthority())
			{
				logger.trace("putAuthority=" + ((MQReceiverChannel)this.getOriginalObject()).getPutAuthority()); 
				foundNotNullAttr = true;		
				logger.trace("putAuthority is not null");
				return foundNotNullAttr;			
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasShortRetryCount())
			{
				logger.trace("shortRetryCount=" + ((MQReceiverChannel)this.getOriginalObject()).getShortRetryCount()); 
				foundNotNullAttr = true;		
				logger.trace("shortRetryCount is not null");
				return foundNotNullAttr;			
			}
	
			if(((MQReceiverChannel)this.getOriginalObject()).hasShortRetryTimer())
			{
				logger.trace("shortRetryTimer=" + ((MQReceiverChannel)this.getOriginalObject()).getShortRetryTimer()); 
				foundNotNullAttr = true;		
				logger.trace("shortRetryTimer is not null");
				return foundNotNullAttr;			
			}		
		}
		catch(Exception e)	
		{
			// An exception, such as a ClassCastException from a wrapped object of another type, is
			// logged and the method returns false.
			logger.error(e.toString(), e);
		}
		// Reached only when no attribute was found or an exception was caught, so the value is
		// false here.
		return foundNotNullAttr;
	}
}
