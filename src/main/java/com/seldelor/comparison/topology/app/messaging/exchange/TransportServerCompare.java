/*
 * Works out how two TransportServer model objects differ, attribute by attribute, and decides
 * whether two servers count as the same entity when they are paired inside arrays. compareObject
 * skips a pair already recorded in refMap, collects the parent-level results through
 * super.compareObject, casts the other side to this class and then runs twenty compareAttribute_
 * methods in a fixed order. Each of those methods adds a nested entry to the one shared
 * ObjectCompareResults only when the two sides differ. Scalar attributes become
 * PrimitiveCompareResults holding the left and right values. The queue, connector and rule arrays
 * are paired element by element through similarObject, compared recursively and collected in
 * ArrayCompareResults. equals, hashCode and toString all rest on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue;
import com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector;
import com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector;
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule;
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The left side of every comparison is this instance's wrapped server and the right side is the
 * argument's. ExchangeServerRoleCompare supplies, through its compareObject, the results object
 * that the attribute methods below add their entries to.
 */
public class TransportServerCompare extends ExchangeServerRoleCompare
{
	/**
	 * A single static logger is shared by all instances. Debug and trace output records each
	 * decision step, and a warning is logged for each unexpected type case in the array pairing.
	 */
	private static Logger logger = LogFactory.getLogger(TransportServerCompare.class);
	
	/**
	 * This is the server read by every left-side has/get call. It stays null until a constructor
	 * or setOriginalObject fills it. Methods that cast it while it is null throw, and most of them
	 * catch and log that exception.
	 */
	private TransportServer originalObject = null;
	
	/**
	 * Stores the reference it is given, not a copy, so any later change to o is visible to the
	 * comparisons that follow.
	 */
	public TransportServerCompare(TransportServer o) {
	    
		originalObject = o;
	}
	
	/**
	 * Compare classes that are created reflectively, as the array comparisons below do with
	 * newInstance, need a no-argument constructor and receive their object afterwards through
	 * setOriginalObject.
	 */
	public TransportServerCompare() {}
	
	/**
	 * set original model object.
	 */
	public void setOriginalObject(ModelObject o)
	{
		// The cast throws ClassCastException when o is not a TransportServer. A null o is accepted
		// and leaves the wrapper empty.
		originalObject = (TransportServer) o;
		
	}
	
	/**
	 * get original model object.
	 */
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * check whether existingObject and this object is the equal object
	 */
	public boolean equals(Object obj)
	{
		// Two compare objects are equal when their wrapped objects carry equal guids, whatever
		// compare class each of them is. A non-ICompare argument, a missing wrapped object or a
		// null guid on this side throws inside the try, and the method returns false instead of
		// propagating it.
		try
		{
			ICompare thatObj = (ICompare) obj;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}
		catch (Exception e)
		{
		}
		return false;
	}
	
	/**
	 * compute the hash code
	 */
	public int hashCode()
	{
		// The hash is taken from the guid so that it agrees with equals. If the wrapped object or
		// its guid is missing, the NullPointerException is swallowed and the identity-based hash
		// from Object is used instead.
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
		}
		return super.hashCode();
	}
	
	/**
	 * get string description
	 */
	public String toString()
	{
		// The debug logs in the array pairing print these guid strings. If the guid lookup fails,
		// the text falls back to the default Object form.
		try
		{
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
		}
		return super.toString();
	}
	
	/**
	 * check whether existingObject is similar to this object
	 */
	public boolean similarObject(ICompare obj) 
	{ 
		// A null candidate is never similar, so callers do not need to guard against null before
		// asking.
		if (obj == null)
		{
			return false;
		}
    
		// Any failure while logging the two guids, such as a missing wrapped object, is only
		// logged and does not change the outcome.
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {logger.error(e.toString(), e);}
		// Similarity is tried as a series of candidate keys, in this order: roleName alone;
		// primarySAP with keyName; managedSystemName alone; openId alone; ipAddress with
		// portNumber; and finally ipAddress, portNumber and connectsTo together. notSimilar
		// becomes true as soon as a step of the current key fails. A key whose steps all pass
		// returns true at once. notSimilar is reset before each new key.
		boolean notSimilar = false;
		String attrName = "roleName";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			// If obj wraps something other than a TransportServer, the cast throws here. The
			// exception is caught, logged and counted as a mismatch, and the method goes on to the
			// next key.
			try
			{
				Object left = null;
				Object right = null;
			
				// A value is read only when its has-flag is set, so an attribute missing on either
				// side leaves left or right null, and that counts as a mismatch.
				if (((TransportServer)this.getOriginalObject()).hasRoleName())
				{
					left = ((TransportServer)this.getOriginalObject()).getRoleName();
					logger.debug("left=" + left);
				}
				if (((TransportServer)obj.getOriginalObject()).hasRoleName())
				{
					right = ((TransportServer)obj.getOriginalObject()).getRoleName();
					logger.debug("right=" + right);
				}
				// For example, if roleName is "Hub" on both sides, equals succeeds and the method
				// returns true without looking at any later key. If either server lacks roleName,
				// notSimilar is set and the next key is tried.
				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			//the combination of all comparable attributes is the unique identifier.
			return true;
		}
		// The flag is cleared so that the roleName failure does not block the primarySAP and
		// keyName key.
		notSimilar = false;
    
		// primarySAP is matched through BindAddressCompare.similarObject rather than equals, so
		// the bind-address class's own matching rules apply. Its outcome is not checked by itself;
		// it carries straight into the keyName step.
		attrName = "primarySAP";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
			
				if (((TransportServer)this.getOriginalObject()).hasPrimarySAP())
				{
					left = ((TransportServer)this.getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((TransportServer)obj.getOriginalObject()).hasPrimarySAP())
				{
					right = ((TransportServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					// Fresh BindAddressCompare wrappers are built around the getter results for
					// both sides, and the left wrapper is asked whether the right one is similar.
					if (!(new BindAddressCompare(((TransportServer)this.getOriginalObject())
									  .getPrimarySAP())
						.similarObject(new BindAddressCompare(((TransportServer)obj.getOriginalObject())
											  .getPrimarySAP()))))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
    
		// keyName is examined only if primarySAP matched, because notSimilar is not cleared in
		// between. For example, with similar bind addresses and keyName "k1" on both sides the
		// method returns true. If the bind addresses differ, keyName is skipped and this key
		// fails.
		attrName = "keyName";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
			
				if (((TransportServer)this.getOriginalObject()).hasKeyName())
				{
					left = ((TransportServer)this.getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if (((TransportServer)obj.getOriginalObject()).hasKeyName())
				{
					right = ((TransportServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			//the combination of all comparable attributes is the unique identifier.
			return true;
		}
		// This clears a failure from either primarySAP or keyName before the next key is tried.
		notSimilar = false;
    
		// managedSystemName decides by itself: equal non-null values on both sides make the
		// servers similar.
		attrName = "managedSystemName";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
			
				if (((TransportServer)this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((TransportServer)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((TransportServer)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((TransportServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			//the combination of all comparable attributes is the unique identifier.
			return true;
		}
		// The flag is cleared before openId is tried.
		notSimilar = false;
    
		// openId is a single-attribute key compared with equals. It is present-and-equal or it
		// fails.
		attrName = "openId";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
			
				if (((TransportServer)this.getOriginalObject()).hasOpenId())
				{
					left = ((TransportServer)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((TransportServer)obj.getOriginalObject()).hasOpenId())
				{
					right = ((TransportServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			//the combination of all comparable attributes is the unique identifier.
			return true;
		}
		// The flag is cleared before the address-based keys are tried.
		notSimilar = false;
    
		// ipAddress is matched through IpAddressCompare.similarObject. There is no return check
		// after it, so it works together with the portNumber step that follows.
		attrName = "ipAddress";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
			
				if (((TransportServer)this.getOriginalObject()).hasIpAddress())
				{
					left = ((TransportServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((TransportServer)obj.getOriginalObject()).hasIpAddress())
				{
					right = ((TransportServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(new IpAddressCompare(((TransportServer)this.getOriginalObject())
									   .getIpAddress())
						.similarObject(new IpAddressCompare(((TransportServer)obj.getOriginalObject())
											   .getIpAddress()))))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
    
		// portNumber runs only when ipAddress matched, so this key needs both.
		attrName = "portNumber";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try
			{
				// The port is a primitive, so presence is known only from the has-flags, not from
				// a null check. Both servers must report a port.
				boolean left = ((TransportServer)this.getOriginalObject()).hasPortNumber();
				boolean right = ((TransportServer)obj.getOriginalObject()).hasPortNumber();
				if ((left && right))
				{
					// The ports are compared as numbers. With similar addresses, ports 25 and 25
					// make the servers similar, while 25 against 587 fails the key.
					if (((TransportServer)this.getOriginalObject()).getPortNumber() != ((TransportServer)obj.getOriginalObject()).getPortNumber())
					{
						notSimilar = true;
					}
					else
					{
					logger.debug("left=" + ((TransportServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((TransportServer)obj.getOriginalObject()).getPortNumber());
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			//the combination of all comparable attributes is the unique identifier.
			return true;
		}
		// The flag is cleared, and the address key is tried again, this time extended by
		// connectsTo.
		notSimilar = false;
    
		// This repeats the ipAddress step; its outcome feeds the portNumber and connectsTo steps
		// below.
		attrName = "ipAddress";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
			
				if (((TransportServer)this.getOriginalObject()).hasIpAddress())
				{
					left = ((TransportServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((TransportServer)obj.getOriginalObject()).hasIpAddress())
				{
					right = ((TransportServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(new IpAddressCompare(((TransportServer)this.getOriginalObject())
									   .getIpAddress())
						.similarObject(new IpAddressCompare(((TransportServer)obj.getOriginalObject())
											   .getIpAddress()))))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
    
		// The port step is repeated inside the three-part key and is reached only when the address
		// matched in this pass.
		attrName = "portNumber";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try
			{
				boolean left = ((TransportServer)this.getOriginalObject()).hasPortNumber();
				boolean right = ((TransportServer)obj.getOriginalObject()).hasPortNumber();
				if (left && right)
				{
					if (((TransportServer)this.getOriginalObject()).getPortNumber() != ((TransportServer)obj.getOriginalObject()).getPortNumber())
					{
						notSimilar = true;
					}
					else
					{
					logger.debug("left=" + ((TransportServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((TransportServer)obj.getOriginalObject()).getPortNumber());
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
    
		// connectsTo is checked only when both the address and the port matched. It is compared
		// through SSoftwareServerCompare.similarObject on the two getter results.
		attrName = "connectsTo";
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
			
				if (((TransportServer)this.getOriginalObject()).hasConnectsTo())
				{
					left = ((TransportServer)this.getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if (((TransportServer)obj.getOriginalObject()).hasConnectsTo())
				{
					right = ((TransportServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if (left != null && right != null)
				{
					if (!(new SSoftwareServerCompare(((TransportServer)this.getOriginalObject())
									   .getConnectsTo())
						.similarObject(new SSoftwareServerCompare(((TransportServer)obj.getOriginalObject())
											   .getConnectsTo()))))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (Exception e) {logger.error(e.toString(), e); notSimilar = true;}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
		{
			//the combination of all comparable attributes is the unique identifier.
			return true;
		}
		
		// The method reaches here only when every key failed, so the servers are treated as
		// different entities.
		return false;
    
    }
	
	/**
	 * Boolean attribute comparison. Nothing is recorded when neither side has the value. Only
	 * right set records (null, right), and only left set records (left, null). Both set but
	 * different records (left, right). Both set and equal records nothing. Any exception is
	 * logged, and no entry is added for this attribute.
	 */
	void compareAttribute_antiSpamUpdatesEnabled(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasAntiSpamUpdatesEnabled();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasAntiSpamUpdatesEnabled();
			// Unset on both sides is not a difference, whatever default the getters would return.
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					// For example, if the right server has antiSpamUpdatesEnabled=true and the
					// left has no value, the entry is (null, TRUE) under "antiSpamUpdatesEnabled".
					results.addNestedResults("antiSpamUpdatesEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getAntiSpamUpdatesEnabled())));
				}
				else if (left && !right)
				{
					results.addNestedResults("antiSpamUpdatesEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getAntiSpamUpdatesEnabled()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getAntiSpamUpdatesEnabled() != ((TransportServer)obj.getOriginalObject()).getAntiSpamUpdatesEnabled())
				{
					// This point is reached only with both flags set and unequal values, for
					// example left true and right false, which is recorded as (TRUE, FALSE).
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "antiSpamUpdatesEnabled");
					results.addNestedResults("antiSpamUpdatesEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getAntiSpamUpdatesEnabled()), Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getAntiSpamUpdatesEnabled())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_antiSpamUpdatesEnabled
	/**
	 * Same presence-then-value scheme as antiSpamUpdatesEnabled, applied to connectivityLogEnabled
	 * under its own key.
	 */
	void compareAttribute_connectivityLogEnabled(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasConnectivityLogEnabled();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasConnectivityLogEnabled();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("connectivityLogEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getConnectivityLogEnabled())));
				}
				else if (left && !right)
				{
					results.addNestedResults("connectivityLogEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getConnectivityLogEnabled()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getConnectivityLogEnabled() != ((TransportServer)obj.getOriginalObject()).getConnectivityLogEnabled())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "connectivityLogEnabled");
					results.addNestedResults("connectivityLogEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getConnectivityLogEnabled()), Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getConnectivityLogEnabled())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_connectivityLogEnabled
	/**
	 * Object-valued attribute. It counts as present only if its has-flag is set and the getter
	 * returns non-null. The two values are compared with the equals of the value's own type.
	 */
	void compareAttribute_connectivityLogPath(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((TransportServer)this.getOriginalObject()).hasConnectivityLogPath())
			{
				left = ((TransportServer)this.getOriginalObject()).getConnectivityLogPath();
				logger.debug("left=" + left);
			}
			if (((TransportServer)obj.getOriginalObject()).hasConnectivityLogPath())
			{
				right = ((TransportServer)obj.getOriginalObject()).getConnectivityLogPath();
				logger.debug("right=" + right);
			}
			// A has-flag that is set but paired with a null value is treated the same as unset. So
			// a value on one side against null on the other is recorded as a one-sided difference.
			if (left == null && right == null)
			{
				//ignore
			}
			else if (left == null)
			{
				results.addNestedResults("connectivityLogPath", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("connectivityLogPath", new PrimitiveCompareResults(left, null));
			}
			else if (!(left.equals(right)))
			{
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "connectivityLogPath");
				// For example, paths "D:\logs\a" and "D:\logs\b" are unequal, and both are
				// recorded in left, right order.
				results.addNestedResults("connectivityLogPath", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_connectivityLogPath
	/**
	 * Numeric attribute. Values are boxed with Long.valueOf for the results and compared with !=
	 * while still primitive.
	 */
	void compareAttribute_delayNotificationTimeout(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasDelayNotificationTimeout();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasDelayNotificationTimeout();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					// For example, if only the right side has a timeout of 3600, the entry is
					// (null, 3600).
					results.addNestedResults("delayNotificationTimeout", new PrimitiveCompareResults(null, Long.valueOf(((TransportServer)obj.getOriginalObject()).getDelayNotificationTimeout())));
				}
				else if (left && !right)
				{
					results.addNestedResults("delayNotificationTimeout", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getDelayNotificationTimeout()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getDelayNotificationTimeout() != ((TransportServer)obj.getOriginalObject()).getDelayNotificationTimeout())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "delayNotificationTimeout");
					results.addNestedResults("delayNotificationTimeout", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getDelayNotificationTimeout()), Long.valueOf(((TransportServer)obj.getOriginalObject()).getDelayNotificationTimeout())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_delayNotificationTimeout
	/**
	 * Same boolean scheme, keyed "externalDNSAdapterEnabled".
	 */
	void compareAttribute_externalDNSAdapterEnabled(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasExternalDNSAdapterEnabled();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasExternalDNSAdapterEnabled();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("externalDNSAdapterEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getExternalDNSAdapterEnabled())));
				}
				else if (left && !right)
				{
					results.addNestedResults("externalDNSAdapterEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getExternalDNSAdapterEnabled()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getExternalDNSAdapterEnabled() != ((TransportServer)obj.getOriginalObject()).getExternalDNSAdapterEnabled())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "externalDNSAdapterEnabled");
					results.addNestedResults("externalDNSAdapterEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getExternalDNSAdapterEnabled()), Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getExternalDNSAdapterEnabled())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_externalDNSAdapterEnabled
	/**
	 * Same boolean scheme, keyed "internalDNSAdapterEnabled".
	 */
	void compareAttribute_internalDNSAdapterEnabled(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasInternalDNSAdapterEnabled();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasInternalDNSAdapterEnabled();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("internalDNSAdapterEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getInternalDNSAdapterEnabled())));
				}
				else if (left && !right)
				{
					results.addNestedResults("internalDNSAdapterEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getInternalDNSAdapterEnabled()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getInternalDNSAdapterEnabled() != ((TransportServer)obj.getOriginalObject()).getInternalDNSAdapterEnabled())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "internalDNSAdapterEnabled");
					results.addNestedResults("internalDNSAdapterEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getInternalDNSAdapterEnabled()), Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getInternalDNSAdapterEnabled())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_internalDNSAdapterEnabled
	/**
	 * The values here are boxed with Integer.valueOf, not Long. Left 100 against right 200 yields
	 * (100, 200), and left 100 with right unset yields (100, null).
	 */
	void compareAttribute_maxOutboundConnections(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasMaxOutboundConnections();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasMaxOutboundConnections();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("maxOutboundConnections", new PrimitiveCompareResults(null, Integer.valueOf(((TransportServer)obj.getOriginalObject()).getMaxOutboundConnections())));
				}
				else if (left && !right)
				{
					results.addNestedResults("maxOutboundConnections", new PrimitiveCompareResults(Integer.valueOf(((TransportServer)this.getOriginalObject()).getMaxOutboundConnections()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getMaxOutboundConnections() != ((TransportServer)obj.getOriginalObject()).getMaxOutboundConnections())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "maxOutboundConnections");
					results.addNestedResults("maxOutboundConnections", new PrimitiveCompareResults(Integer.valueOf(((TransportServer)this.getOriginalObject()).getMaxOutboundConnections()), Integer.valueOf(((TransportServer)obj.getOriginalObject()).getMaxOutboundConnections())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_maxOutboundConnections
	/**
	 * Long-boxed numeric comparison, keyed "maxPerDomainOutboundConnections".
	 */
	void compareAttribute_maxPerDomainOutboundConnections(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasMaxPerDomainOutboundConnections();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasMaxPerDomainOutboundConnections();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("maxPerDomainOutboundConnections", new PrimitiveCompareResults(null, Long.valueOf(((TransportServer)obj.getOriginalObject()).getMaxPerDomainOutboundConnections())));
				}
				else if (left && !right)
				{
					results.addNestedResults("maxPerDomainOutboundConnections", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getMaxPerDomainOutboundConnections()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getMaxPerDomainOutboundConnections() != ((TransportServer)obj.getOriginalObject()).getMaxPerDomainOutboundConnections())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "maxPerDomainOutboundConnections");
					results.addNestedResults("maxPerDomainOutboundConnections", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getMaxPerDomainOutboundConnections()), Long.valueOf(((TransportServer)obj.getOriginalObject()).getMaxPerDomainOutboundConnections())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_maxPerDomainOutboundConnections
	/**
	 * Long-boxed numeric comparison, keyed "messageExpirationTimeout".
	 */
	void compareAttribute_messageExpirationTimeout(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasMessageExpirationTimeout();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasMessageExpirationTimeout();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("messageExpirationTimeout", new PrimitiveCompareResults(null, Long.valueOf(((TransportServer)obj.getOriginalObject()).getMessageExpirationTimeout())));
				}
				else if (left && !right)
				{
					results.addNestedResults("messageExpirationTimeout", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getMessageExpirationTimeout()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getMessageExpirationTimeout() != ((TransportServer)obj.getOriginalObject()).getMessageExpirationTimeout())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "messageExpirationTimeout");
					results.addNestedResults("messageExpirationTimeout", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getMessageExpirationTimeout()), Long.valueOf(((TransportServer)obj.getOriginalObject()).getMessageExpirationTimeout())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_messageExpirationTimeout
	/**
	 * Same boolean scheme, keyed "messageTrackingLogEnabled".
	 */
	void compareAttribute_messageTrackingLogEnabled(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasMessageTrackingLogEnabled();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasMessageTrackingLogEnabled();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("messageTrackingLogEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getMessageTrackingLogEnabled())));
				}
				else if (left && !right)
				{
					results.addNestedResults("messageTrackingLogEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getMessageTrackingLogEnabled()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getMessageTrackingLogEnabled() != ((TransportServer)obj.getOriginalObject()).getMessageTrackingLogEnabled())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "messageTrackingLogEnabled");
					results.addNestedResults("messageTrackingLogEnabled", new PrimitiveCompareResults(Boolean.valueOf(((TransportServer)this.getOriginalObject()).getMessageTrackingLogEnabled()), Boolean.valueOf(((TransportServer)obj.getOriginalObject()).getMessageTrackingLogEnabled())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_messageTrackingLogEnabled
	/**
	 * Object-valued path comparison. A set flag with a null value counts as absent.
	 */
	void compareAttribute_messageTrackingLogPath(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((TransportServer)this.getOriginalObject()).hasMessageTrackingLogPath())
			{
				left = ((TransportServer)this.getOriginalObject()).getMessageTrackingLogPath();
				logger.debug("left=" + left);
			}
			if (((TransportServer)obj.getOriginalObject()).hasMessageTrackingLogPath())
			{
				right = ((TransportServer)obj.getOriginalObject()).getMessageTrackingLogPath();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
			{
				//ignore
			}
			else if (left == null)
			{
				results.addNestedResults("messageTrackingLogPath", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("messageTrackingLogPath", new PrimitiveCompareResults(left, null));
			}
			else if (!(left.equals(right)))
			{
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "messageTrackingLogPath");
				results.addNestedResults("messageTrackingLogPath", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_messageTrackingLogPath
	/**
	 * Long-boxed numeric comparison, keyed "outboundConnectionFailureRetryInterval".
	 */
	void compareAttribute_outboundConnectionFailureRetryInterval(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasOutboundConnectionFailureRetryInterval();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasOutboundConnectionFailureRetryInterval();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("outboundConnectionFailureRetryInterval", new PrimitiveCompareResults(null, Long.valueOf(((TransportServer)obj.getOriginalObject()).getOutboundConnectionFailureRetryInterval())));
				}
				else if (left && !right)
				{
					results.addNestedResults("outboundConnectionFailureRetryInterval", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getOutboundConnectionFailureRetryInterval()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getOutboundConnectionFailureRetryInterval() != ((TransportServer)obj.getOriginalObject()).getOutboundConnectionFailureRetryInterval())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "outboundConnectionFailureRetryInterval");
					results.addNestedResults("outboundConnectionFailureRetryInterval", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getOutboundConnectionFailureRetryInterval()), Long.valueOf(((TransportServer)obj.getOriginalObject()).getOutboundConnectionFailureRetryInterval())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_outboundConnectionFailureRetryInterval
	/**
	 * Array comparison for queues. Both arrays are read, and the one-sided cases record every
	 * element as left-only or right-only. Otherwise each left element is paired with at most one
	 * right element through similarObject, each pair is compared recursively, and the leftovers
	 * are recorded as one-sided. The collected ArrayCompareResults is attached under "queues" only
	 * if it holds anything.
	 */
	void compareAttribute_queues(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The start time is used only for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// If reading the left array throws, the right array is never read either. Both then stay
		// null, and the comparison falls into the ignore branch, so a read failure produces no
		// entry.
		try
		{
			if (((TransportServer)this.getOriginalObject()).hasQueues())
			{
				leftArray = ((TransportServer)this.getOriginalObject()).getQueues();
			}
			if (((TransportServer)obj.getOriginalObject()).hasQueues())
			{
				rightArray = ((TransportServer)obj.getOriginalObject()).getQueues();
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A null array and a zero-length array are treated alike, so an empty array against a
			// missing one is no difference.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//ignore
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
			{
				// With the right side empty, every left queue is reported as left-only. The
				// compare wrapper only hands back the same object for the results.
				for (int li=0; li < leftArray.length; li++)
				{
					compareLeft = new ExchangeQueueCompare((ExchangeQueue)leftArray[li]);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "queues, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
			{
				for (int ri=0; ri < rightArray.length; ri++)
				{
					compareRight = new ExchangeQueueCompare((ExchangeQueue)rightArray[ri]);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "queues, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else
			{
				//both left and right 
logger.debug("queues(com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// The matching loops shrink both lists as pairs are settled. Whatever remains in
				// rightList after the left loop has no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// The left loop runs from the end. Removing the current element then does not
				// shift any index still to be visited.
				for (int li=leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The model interface of each element decides which compare class is used and
					// which type-mismatch case applies.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// When isSameObject finds the same object on both sides, the pair is
						// removed without running compareObject, so it contributes no result.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							//found same object.  remove both objects from the array.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
logger.trace("(queues" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The third argument is the element base type. The first key the map's
						// iterator yields is taken as the type-relation case, and its value as the
						// compare class name to use for both elements.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						// Both elements are wrapped in the same compare class, so similarObject
						// applies one set of identity rules to the pair.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
logger.debug("(queues" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// A dissimilar right element is skipped, and the next lower index is tried
						// for this left element.
						if (!(compareLeft.similarObject(compareRight)))
						{
							//not same or similar object.  continue the ri loop to get rightGuid.
							continue;
						}
						logger.debug("****** calling compareObject for attribute queues");
						// The pair is compared recursively with the same refMap and flags, so
						// nested comparisons share the record of pairs already visited.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// A non-empty result is recorded as a matched pair with differences. An
						// empty one goes on to the type checks below.
						if (!(r.isEmpty()))
						{
							arrayCmp.addNestedResultsMatch(r);
						}
						else
						{
							//even though no diff were found, need to check left/right object types.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// The cases follow the labels in the log messages: 1 same type, 2 left
							// is the supertype, 3 right is the supertype, 4 sibling types, 5 null,
							// 6 unsupported relation. Only cases 2 to 4 can add an "Object Class
							// Type" entry.
							switch (compareCase.intValue())
							{
								case 1: //Constants.COMPARE_SAME_CLASS_TYPE:
logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The left element has the supertype. If the right element sets
								// any attribute that belongs to its own subtype, the values really
								// differ even though the common comparison was empty. The entry
								// then records both interface names, and the pair is added as a
								// match.
								case 2:
logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//check compareRight subclass attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//now check right super class attr
logger.trace("sClass name: " + rightActualClass.getName());
									// This walks up from the right type's interfaces toward the
									// left type. Each interface that is assignable to the left
									// type gets its own compare class, whose hasNotNullAttr is
									// checked against the right object. For example, with Sub
									// extends Mid extends Base and left Base: Mid is checked
									// first, and if nothing is set, the next pass reaches Base and
									// stops with a warning.
									Class sClass = rightActualClass;
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int sn=0; sn < supers.length; sn++)
										{
logger.trace("supers[" + sn + "] name: " + supers[sn].getName());
											if (supers[sn].getName().equals(rootCls.getName()))
											{
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[sn];
											// An interface that does not lead to the root type is
											// passed over. Only when it is the last interface on
											// this level does the walk stop with a warning.
											if (!(rootCls.isAssignableFrom(sClass)))
											{
												if (sn == supers.length - 1)
												{
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[sn].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								// The mirror of case 2: the right element has the supertype, so
								// the left element's subtype attributes are checked first, and
								// then the left type's interfaces are walked toward the right
								// type.
								case 3:
logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//check compareLeft subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//now check left super class attr
logger.trace("sClass name: " + leftActualClass.getName());
									sClass = leftActualClass;
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int sn=0; sn < supers.length; sn++)
										{
logger.trace("supers[" + sn + "] name: " + supers[sn].getName());
											if (supers[sn].getName().equals(rootCls.getName()))
											{
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[sn];
											if (!(rootCls.isAssignableFrom(sClass)))
											{
												if (sn == supers.length - 1)
												{
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[sn].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								// Sibling types share no subtype line. Each side's own compare
								// class is asked whether it sets any attribute, and either answer
								// of true marks the type difference. If neither sets anything,
								// only a warning is logged.
								case 4:
logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									//check compareLeft subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//...and check compareRight subclass attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								// Cases 5 and 6 only log a warning. The pair is still removed
								// below as matched, without any entry.
								case 5:
//null should have been handled previously.  need to check the null handling code.
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
//not supported class type relns.
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
									break;
							}
						}
    
logger.debug("(queues" + "similar object found.  shrinking list.");
logger.debug("removing left: " + left);
						// Once a similar right element is found, both elements are removed
						// whatever the comparison produced, so each right element serves at most
						// one left element. For example, with left [A] and right [B, C], both
						// similar to A, C is tried first (it has the higher index) and pairs with
						// A, and B ends up right-only.
						leftList.remove(left);
logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// A left queue that found no similar right queue is reported as left-only.
					if (!matchFound)
					{
						compareLeft = new ExchangeQueueCompare((ExchangeQueue)left);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "queues, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
logger.debug("(queues" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// The right queues still in the list had no partner and are reported as
				// right-only, walking from the end.
				for (int ri=rightList.size()-1; ri >= 0; ri--)
				{
					compareRight = new ExchangeQueueCompare((ExchangeQueue)rightList.get(ri));
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "queues, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
		
		// An empty ArrayCompareResults means the two queue sets matched in full, so no "queues"
		// key is added.
		if (!(arrayCmp.isEmpty()))
		{
			results.addNestedResults("queues", arrayCmp);
		}
long endtime = System.currentTimeMillis();
logger.debug("array comparison for queues(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare) exec time: " + (endtime-starttime));
	} //end of method compareAttribute_queues
	/**
	 * The same pairing algorithm as queues, applied to receiveConnectors. ReceiveConnectorCompare
	 * wraps the one-sided elements, and ReceiveConnector is the base type for the compare class
	 * lookup.
	 */
	void compareAttribute_receiveConnectors(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A read failure on either array is logged and leaves that side as empty.
		try
		{
			if (((TransportServer)this.getOriginalObject()).hasReceiveConnectors())
			{
				leftArray = ((TransportServer)this.getOriginalObject()).getReceiveConnectors();
			}
			if (((TransportServer)obj.getOriginalObject()).hasReceiveConnectors())
			{
				rightArray = ((TransportServer)obj.getOriginalObject()).getReceiveConnectors();
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//ignore
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
			{
				// With no right connectors, each left connector is recorded as left-only, with
				// null as its right object.
				for (int li=0; li < leftArray.length; li++)
				{
					compareLeft = new ReceiveConnectorCompare((ReceiveConnector)leftArray[li]);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "receiveConnectors, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
			{
				for (int ri=0; ri < rightArray.length; ri++)
				{
					compareRight = new ReceiveConnectorCompare((ReceiveConnector)rightArray[ri]);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "receiveConnectors, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else
			{
				//both left and right 
logger.debug("receiveConnectors(com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Each left connector scans the remaining right connectors from the highest index
				// down, stopping at the first identical or similar one.
				for (int li=leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							//found same object.  remove both objects from the array.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
logger.trace("(receiveConnectors" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
//get compareClassName only when not same object found.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
logger.debug("(receiveConnectors" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// similarObject here is the element compare class's own identity test, not
						// this class's server test.
						if (!(compareLeft.similarObject(compareRight)))
						{
							//not same or similar object.  continue the ri loop to get rightGuid.
							continue;
						}
						logger.debug("****** calling compareObject for attribute receiveConnectors");
						// A connector pair that refMap already records comes back from
						// compareObject early, which keeps the nested comparison from looping.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!(r.isEmpty()))
						{
							arrayCmp.addNestedResultsMatch(r);
						}
						else
						{
							//even though no diff were found, need to check left/right object types.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue())
							{
								case 1: //Constants.COMPARE_SAME_CLASS_TYPE:
logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//check compareRight subclass attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// hasNotNullAttr is asked for the right connector's subtype
									// compare class only. A true answer means the empty common
									// result hides subtype-only values.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//now check right super class attr
logger.trace("sClass name: " + rightActualClass.getName());
									Class sClass = rightActualClass;
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										// getInterfaces lists only the directly declared
										// interfaces of sClass, so each pass of the while loop
										// climbs one level.
										Class[] supers = sClass.getInterfaces();
										for (int sn=0; sn < supers.length; sn++)
										{
logger.trace("supers[" + sn + "] name: " + supers[sn].getName());
											if (supers[sn].getName().equals(rootCls.getName()))
											{
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[sn];
											if (!(rootCls.isAssignableFrom(sClass)))
											{
												if (sn == supers.length - 1)
												{
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[sn].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 3:
logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//check compareLeft subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// In case 3 the left connector's subtype attributes are
									// checked before the left interface chain is walked.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//now check left super class attr
logger.trace("sClass name: " + leftActualClass.getName());
									sClass = leftActualClass;
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int sn=0; sn < supers.length; sn++)
										{
logger.trace("supers[" + sn + "] name: " + supers[sn].getName());
											if (supers[sn].getName().equals(rootCls.getName()))
											{
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[sn];
											if (!(rootCls.isAssignableFrom(sClass)))
											{
												if (sn == supers.length - 1)
												{
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[sn].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 4:
logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									//check compareLeft subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// For sibling connector types the left side is checked first.
									// If it reports attributes, the right side is not consulted.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//...and check compareRight subclass attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5:
//null should have been handled previously.  need to check the null handling code.
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
//not supported class type relns.
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
									break;
							}
						}
    
logger.debug("(receiveConnectors" + "similar object found.  shrinking list.");
logger.debug("removing left: " + left);
						// Both connectors leave their lists here, even when no difference was
						// found, so they are not reported as one-sided later.
						leftList.remove(left);
logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// A left connector that never met a similar right connector is reported as
					// left-only.
					if (!matchFound)
					{
						compareLeft = new ReceiveConnectorCompare((ReceiveConnector)left);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "receiveConnectors, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
logger.debug("(receiveConnectors" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever right connectors remain are reported as right-only after all left
				// connectors have been processed.
				for (int ri=rightList.size()-1; ri >= 0; ri--)
				{
					compareRight = new ReceiveConnectorCompare((ReceiveConnector)rightList.get(ri));
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "receiveConnectors, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
		
		// "receiveConnectors" appears in the results only when at least one difference, left-only
		// or right-only element was collected.
		if (!(arrayCmp.isEmpty()))
		{
			results.addNestedResults("receiveConnectors", arrayCmp);
		}
long endtime = System.currentTimeMillis();
logger.debug("array comparison for receiveConnectors(com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare) exec time: " + (endtime-starttime));
	} //end of method compareAttribute_receiveConnectors
	/**
	 * Path comparison for the receive protocol log. A has-flag paired with a null value counts as
	 * absent.
	 */
	void compareAttribute_receiveProtocolLogPath(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((TransportServer)this.getOriginalObject()).hasReceiveProtocolLogPath())
			{
				left = ((TransportServer)this.getOriginalObject()).getReceiveProtocolLogPath();
				logger.debug("left=" + left);
			}
			if (((TransportServer)obj.getOriginalObject()).hasReceiveProtocolLogPath())
			{
				right = ((TransportServer)obj.getOriginalObject()).getReceiveProtocolLogPath();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
			{
				//ignore
			}
			else if (left == null)
			{
				// Only the right path is set, so the left side is recorded as null.
				results.addNestedResults("receiveProtocolLogPath", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("receiveProtocolLogPath", new PrimitiveCompareResults(left, null));
			}
			else if (!(left.equals(right)))
			{
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "receiveProtocolLogPath");
				results.addNestedResults("receiveProtocolLogPath", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_receiveProtocolLogPath
	/**
	 * The same pairing algorithm applied to sendConnectors. SendConnectorCompare wraps the
	 * one-sided elements, and SendConnector is the lookup base type.
	 */
	void compareAttribute_sendConnectors(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			if (((TransportServer)this.getOriginalObject()).hasSendConnectors())
			{
				leftArray = ((TransportServer)this.getOriginalObject()).getSendConnectors();
			}
			if (((TransportServer)obj.getOriginalObject()).hasSendConnectors())
			{
				rightArray = ((TransportServer)obj.getOriginalObject()).getSendConnectors();
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// If neither server lists send connectors, or both lists are empty, nothing is
			// recorded.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//ignore
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
			{
				for (int li=0; li < leftArray.length; li++)
				{
					compareLeft = new SendConnectorCompare((SendConnector)leftArray[li]);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "sendConnectors, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
			{
				// With no left connectors, each right connector is recorded as right-only.
				for (int ri=0; ri < rightArray.length; ri++)
				{
					compareRight = new SendConnectorCompare((SendConnector)rightArray[ri]);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "sendConnectors, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else
			{
				//both left and right 
logger.debug("sendConnectors(com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				for (int li=leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// Identical send connectors are removed from both lists without any
						// recursive comparison.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							//found same object.  remove both objects from the array.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
logger.trace("(sendConnectors" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
//get compareClassName only when not same object found.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						// The compare class name comes from the lookup, so the two connectors may
						// be compared through a class above either of their own types.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
logger.debug("(sendConnectors" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						if (!(compareLeft.similarObject(compareRight)))
						{
							//not same or similar object.  continue the ri loop to get rightGuid.
							continue;
						}
						logger.debug("****** calling compareObject for attribute sendConnectors");
						// The recursive comparison's differences are added as one matched entry in
						// the array result.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!(r.isEmpty()))
						{
							arrayCmp.addNestedResultsMatch(r);
						}
						else
						{
							//even though no diff were found, need to check left/right object types.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue())
							{
								case 1: //Constants.COMPARE_SAME_CLASS_TYPE:
logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//check compareRight subclass attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// The case-2 check asks whether the right send connector has
									// values that only its subtype defines.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//now check right super class attr
logger.trace("sClass name: " + rightActualClass.getName());
									Class sClass = rightActualClass;
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										// The interface walk for send connectors climbs one
										// declared level per pass until it hits the left type,
										// finds a subtype attribute, or runs out of assignable
										// interfaces.
										Class[] supers = sClass.getInterfaces();
										for (int sn=0; sn < supers.length; sn++)
										{
logger.trace("supers[" + sn + "] name: " + supers[sn].getName());
											if (supers[sn].getName().equals(rootCls.getName()))
											{
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[sn];
											if (!(rootCls.isAssignableFrom(sClass)))
											{
												if (sn == supers.length - 1)
												{
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[sn].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 3:
logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//check compareLeft subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// In case 3 the left send connector's own subtype compare
									// class is asked first.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//now check left super class attr
logger.trace("sClass name: " + leftActualClass.getName());
									sClass = leftActualClass;
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int sn=0; sn < supers.length; sn++)
										{
logger.trace("supers[" + sn + "] name: " + supers[sn].getName());
											if (supers[sn].getName().equals(rootCls.getName()))
											{
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[sn];
											if (!(rootCls.isAssignableFrom(sClass)))
											{
												if (sn == supers.length - 1)
												{
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[sn].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 4:
logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									//check compareLeft subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// Sibling send-connector types are checked left first and then
									// right. Either side with set attributes marks a type
									// difference.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//...and check compareRight subclass attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5:
//null should have been handled previously.  need to check the null handling code.
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
//not supported class type relns.
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
									break;
							}
						}
    
logger.debug("(sendConnectors" + "similar object found.  shrinking list.");
logger.debug("removing left: " + left);
						// The similar pair leaves both lists, so the next left connector cannot
						// pair with this right one.
						leftList.remove(left);
logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// No similar right connector was found, so this left connector is reported as
					// left-only.
					if (!matchFound)
					{
						compareLeft = new SendConnectorCompare((SendConnector)left);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "sendConnectors, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
logger.debug("(sendConnectors" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Leftover right send connectors are reported as right-only.
				for (int ri=rightList.size()-1; ri >= 0; ri--)
				{
					compareRight = new SendConnectorCompare((SendConnector)rightList.get(ri));
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "sendConnectors, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
		
		// The send-connector differences are attached only when something was collected.
		if (!(arrayCmp.isEmpty()))
		{
			results.addNestedResults("sendConnectors", arrayCmp);
		}
long endtime = System.currentTimeMillis();
logger.debug("array comparison for sendConnectors(com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare) exec time: " + (endtime-starttime));
	} //end of method compareAttribute_sendConnectors
	/**
	 * Path comparison for the send protocol log, with the same presence rules as the other paths.
	 */
	void compareAttribute_sendProtocolLogPath(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((TransportServer)this.getOriginalObject()).hasSendProtocolLogPath())
			{
				left = ((TransportServer)this.getOriginalObject()).getSendProtocolLogPath();
				logger.debug("left=" + left);
			}
			if (((TransportServer)obj.getOriginalObject()).hasSendProtocolLogPath())
			{
				right = ((TransportServer)obj.getOriginalObject()).getSendProtocolLogPath();
				logger.debug("right=" + right);
			}
			if (left == null && right == null)
			{
				//ignore
			}
			else if (left == null)
			{
				// The right path exists with no left counterpart, so it is recorded as (null,
				// right).
				results.addNestedResults("sendProtocolLogPath", new PrimitiveCompareResults(null, right));
			}
			else if (right == null)
			{
				results.addNestedResults("sendProtocolLogPath", new PrimitiveCompareResults(left, null));
			}
			else if (!(left.equals(right)))
			{
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "sendProtocolLogPath");
				results.addNestedResults("sendProtocolLogPath", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_sendProtocolLogPath
	/**
	 * Integer-boxed numeric comparison for the retry count. For example, left 6 against right 10
	 * yields (6, 10).
	 */
	void compareAttribute_transientFailureRetryCount(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasTransientFailureRetryCount();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasTransientFailureRetryCount();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("transientFailureRetryCount", new PrimitiveCompareResults(null, Integer.valueOf(((TransportServer)obj.getOriginalObject()).getTransientFailureRetryCount())));
				}
				else if (left && !right)
				{
					results.addNestedResults("transientFailureRetryCount", new PrimitiveCompareResults(Integer.valueOf(((TransportServer)this.getOriginalObject()).getTransientFailureRetryCount()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getTransientFailureRetryCount() != ((TransportServer)obj.getOriginalObject()).getTransientFailureRetryCount())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "transientFailureRetryCount");
					results.addNestedResults("transientFailureRetryCount", new PrimitiveCompareResults(Integer.valueOf(((TransportServer)this.getOriginalObject()).getTransientFailureRetryCount()), Integer.valueOf(((TransportServer)obj.getOriginalObject()).getTransientFailureRetryCount())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_transientFailureRetryCount
	/**
	 * Long-boxed numeric comparison, keyed "transientFailureRetryInterval".
	 */
	void compareAttribute_transientFailureRetryInterval(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TransportServer)this.getOriginalObject()).hasTransientFailureRetryInterval();
			boolean right = ((TransportServer)obj.getOriginalObject()).hasTransientFailureRetryInterval();
			if (!left && !right)
			{
				//ignore
			}
			else
			{
				if (!left && right)
				{
					results.addNestedResults("transientFailureRetryInterval", new PrimitiveCompareResults(null, Long.valueOf(((TransportServer)obj.getOriginalObject()).getTransientFailureRetryInterval())));
				}
				else if (left && !right)
				{
					results.addNestedResults("transientFailureRetryInterval", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getTransientFailureRetryInterval()), null));
				}
				else if (((TransportServer)this.getOriginalObject()).getTransientFailureRetryInterval() != ((TransportServer)obj.getOriginalObject()).getTransientFailureRetryInterval())
				{
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "transientFailureRetryInterval");
					results.addNestedResults("transientFailureRetryInterval", new PrimitiveCompareResults(Long.valueOf(((TransportServer)this.getOriginalObject()).getTransientFailureRetryInterval()), Long.valueOf(((TransportServer)obj.getOriginalObject()).getTransientFailureRetryInterval())));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
	} //end of method compareAttribute_transientFailureRetryInterval
	/**
	 * The same pairing algorithm applied to transportRules. TransportRuleCompare wraps the
	 * one-sided elements, and TransportRule is the lookup base type.
	 */
	void compareAttribute_transportRules(TransportServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			if (((TransportServer)this.getOriginalObject()).hasTransportRules())
			{
				leftArray = ((TransportServer)this.getOriginalObject()).getTransportRules();
			}
			if (((TransportServer)obj.getOriginalObject()).hasTransportRules())
			{
				rightArray = ((TransportServer)obj.getOriginalObject()).getTransportRules();
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// A missing rule array and an empty one are treated alike.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//ignore
			}
			else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
			{
				// Each left rule is recorded as left-only because the right server has no rules.
				for (int li=0; li < leftArray.length; li++)
				{
					compareLeft = new TransportRuleCompare((TransportRule)leftArray[li]);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "transportRules, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
			{
				// Each right rule is recorded as right-only because the left server has no rules.
				for (int ri=0; ri < rightArray.length; ri++)
				{
					compareRight = new TransportRuleCompare((TransportRule)rightArray[ri]);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "transportRules, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else
			{
				//both left and right 
logger.debug("transportRules(com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Rules are matched from the end of the left list, so removing the current rule
				// does not disturb rules still to be visited.
				for (int li=leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// Identical rules are dropped from both lists and produce no entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							//found same object.  remove both objects from the array.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
logger.trace("(transportRules" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
//get compareClassName only when not same object found.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
logger.debug("(transportRules" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// If the rules are not similar, the next lower right index is tried for
						// the same left rule.
						if (!(compareLeft.similarObject(compareRight)))
						{
							//not same or similar object.  continue the ri loop to get rightGuid.
							continue;
						}
						logger.debug("****** calling compareObject for attribute transportRules");
						// A recursive comparison of a similar pair of rules shares refMap with the
						// outer comparison.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!(r.isEmpty()))
						{
							arrayCmp.addNestedResultsMatch(r);
						}
						else
						{
							//even though no diff were found, need to check left/right object types.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue())
							{
								case 1: //Constants.COMPARE_SAME_CLASS_TYPE:
logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//check compareRight subclass attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// In case 2, the right rule's subtype-only attributes decide
									// whether an "Object Class Type" entry is added.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//now check right super class attr
logger.trace("sClass name: " + rightActualClass.getName());
									Class sClass = rightActualClass;
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int sn=0; sn < supers.length; sn++)
										{
logger.trace("supers[" + sn + "] name: " + supers[sn].getName());
											if (supers[sn].getName().equals(rootCls.getName()))
											{
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[sn];
											if (!(rootCls.isAssignableFrom(sClass)))
											{
												if (sn == supers.length - 1)
												{
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[sn].getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 3:
logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									//check compareLeft subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// In case 3, the left rule's subtype-only attributes are
									// checked first.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//now check left super class attr
logger.trace("sClass name: " + leftActualClass.getName());
									sClass = leftActualClass;
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while (ctd)
									{
										Class[] supers = sClass.getInterfaces();
										for (int sn=0; sn < supers.length; sn++)
										{
logger.trace("supers[" + sn + "] name: " + supers[sn].getName());
											if (supers[sn].getName().equals(rootCls.getName()))
											{
logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											sClass = supers[sn];
											if (!(rootCls.isAssignableFrom(sClass)))
											{
												if (sn == supers.length - 1)
												{
logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[sn].getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff)
											{
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												ctd = false;
												break;
											}
										}
									}
									break;
								case 4:
logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									//check compareLeft subclass attr
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// For sibling rule types, each side's own compare class is
									// asked in turn whether it sets any attribute.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}	
                    
									//...and check compareRight subclass attr
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
									{
										r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5:
//null should have been handled previously.  need to check the null handling code.
logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
//not supported class type relns.
logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +  ")");
									break;
							}
						}
    
logger.debug("(transportRules" + "similar object found.  shrinking list.");
logger.debug("removing left: " + left);
						// Both rules are removed after a similar match, whether or not a
						// difference was recorded.
						leftList.remove(left);
logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// A left rule without a similar partner is reported as left-only.
					if (!matchFound)
					{
						compareLeft = new TransportRuleCompare((TransportRule)left);
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "transportRules, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
logger.debug("(transportRules" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// The remaining right rules are reported as right-only.
				for (int ri=rightList.size()-1; ri >= 0; ri--)
				{
					compareRight = new TransportRuleCompare((TransportRule)rightList.get(ri));
logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - " + "Diff = " + "transportRules, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {logger.error(e.toString(), e);}
		
		// The "transportRules" entry is added only when differences were found.
		if (!(arrayCmp.isEmpty()))
		{
			results.addNestedResults("transportRules", arrayCmp);
		}
long endtime = System.currentTimeMillis();
logger.debug("array comparison for transportRules(com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare) exec time: " + (endtime-starttime));
	} //end of method compareAttribute_transportRules
	
	/**
	 * compare all legacy and array type attributes of this object to the specified <tt>Object</tt>
	 * 
	 * @return <tt>ObjectCompareResults</tt>.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level comparison starts with a new empty TwoDimensionalMap, so pair records
		// from an earlier comparison do not carry over.
		return this.compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	// The interface names are used only in the debug line below.
	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	
	try
	{
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	}
	catch (Exception e) {logger.error(e.toString(), e);}
	
	// If refMap already records this pair, the method returns a fresh results object for the two
	// originals without running any attribute comparison.
	if (refMap.get(this, o) != null)
	{
logger.debug("this " + this + " and o " + o + " have been compared already");
		// o is not cast, so an o already recorded in refMap may be of any compare class.
		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	}
	
	// getAllAttributes is called on both objects and its return value is not kept. The comparisons
	// below read through the has/get accessors.
	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();
	// The parent comparison runs first and supplies the results object that every attribute method
	// below adds its entries to.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	TransportServerCompare obj;
	try
	{
		// If the other side is not a TransportServerCompare, the cast throws and only the
		// parent-level results are returned.
		obj = (TransportServerCompare)(o);
	}
	catch (Exception ex)
	{
		return results;
	}
	
	// The attributes are compared in this fixed order, which is also the order in which their
	// nested entries are added to results.
	compareAttribute_antiSpamUpdatesEnabled(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_connectivityLogEnabled(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_connectivityLogPath(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_delayNotificationTimeout(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_externalDNSAdapterEnabled(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_internalDNSAdapterEnabled(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_maxOutboundConnections(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_maxPerDomainOutboundConnections(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_messageExpirationTimeout(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_messageTrackingLogEnabled(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_messageTrackingLogPath(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_outboundConnectionFailureRetryInterval(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_queues(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_receiveConnectors(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_receiveProtocolLogPath(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_sendConnectors(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_sendProtocolLogPath(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_transientFailureRetryCount(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_transientFailureRetryInterval(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_transportRules(obj, results, includeDynamic, includeDeep, refMap);
	return results;
}

/**
 * Returns true as soon as any of this class's twenty attributes has a value. Booleans and numbers
 * need only their has-flag, paths also need a non-null value, and arrays need at least one
 * element. The array pairing calls this method on element compare classes to tell whether an empty
 * common comparison hides subtype-only values.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
{
        boolean foundNotNullAttr = false;
        ModelObject thisOriginalObject = this.getOriginalObject();
logger.trace("hasNotNullAttr() - this original object: " + (TransportServer)thisOriginalObject);
	try
	{
			// Boolean and numeric attributes count as present on their has-flag alone.
			if (((TransportServer)this.getOriginalObject()).hasAntiSpamUpdatesEnabled())
			{
logger.trace("antiSpamUpdatesEnabled=" + ((TransportServer)this.getOriginalObject()).getAntiSpamUpdatesEnabled());
				foundNotNullAttr = true;
				logger.trace("antiSpamUpdatesEnabled is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasConnectivityLogEnabled())
			{
logger.trace("connectivityLogEnabled=" + ((TransportServer)this.getOriginalObject()).getConnectivityLogEnabled());
				foundNotNullAttr = true;
				logger.trace("connectivityLogEnabled is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasConnectivityLogPath())
			{
logger.trace("connectivityLogPath=" + ((TransportServer)this.getOriginalObject()).getConnectivityLogPath());
				// A path whose has-flag is set but whose value is null does not count, and the
				// scan moves on to the next attribute.
				if (((TransportServer)this.getOriginalObject()).getConnectivityLogPath() != null)
				{
					foundNotNullAttr = true;
					logger.trace("connectivityLogPath is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportServer)this.getOriginalObject()).hasDelayNotificationTimeout())
			{
logger.trace("delayNotificationTimeout=" + ((TransportServer)this.getOriginalObject()).getDelayNotificationTimeout());
				foundNotNullAttr = true;
				logger.trace("delayNotificationTimeout is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasExternalDNSAdapterEnabled())
			{
logger.trace("externalDNSAdapterEnabled=" + ((TransportServer)this.getOriginalObject()).getExternalDNSAdapterEnabled());
				foundNotNullAttr = true;
				logger.trace("externalDNSAdapterEnabled is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasInternalDNSAdapterEnabled())
			{
logger.trace("internalDNSAdapterEnabled=" + ((TransportServer)this.getOriginalObject()).getInternalDNSAdapterEnabled());
				foundNotNullAttr = true;
				logger.trace("internalDNSAdapterEnabled is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasMaxOutboundConnections())
			{
logger.trace("maxOutboundConnections=" + ((TransportServer)this.getOriginalObject()).getMaxOutboundConnections());
				foundNotNullAttr = true;
				logger.trace("maxOutboundConnections is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasMaxPerDomainOutboundConnections())
			{
logger.trace("maxPerDomainOutboundConnections=" + ((TransportServer)this.getOriginalObject()).getMaxPerDomainOutboundConnections());
				foundNotNullAttr = true;
				logger.trace("maxPerDomainOutboundConnections is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasMessageExpirationTimeout())
			{
logger.trace("messageExpirationTimeout=" + ((TransportServer)this.getOriginalObject()).getMessageExpirationTimeout());
				foundNotNullAttr = true;
				logger.trace("messageExpirationTimeout is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasMessageTrackingLogEnabled())
			{
logger.trace("messageTrackingLogEnabled=" + ((TransportServer)this.getOriginalObject()).getMessageTrackingLogEnabled());
				foundNotNullAttr = true;
				logger.trace("messageTrackingLogEnabled is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasMessageTrackingLogPath())
			{
logger.trace("messageTrackingLogPath=" + ((TransportServer)this.getOriginalObject()).getMessageTrackingLogPath());
				if (((TransportServer)this.getOriginalObject()).getMessageTrackingLogPath() != null)
				{
					foundNotNullAttr = true;
					logger.trace("messageTrackingLogPath is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportServer)this.getOriginalObject()).hasOutboundConnectionFailureRetryInterval())
			{
logger.trace("outboundConnectionFailureRetryInterval=" + ((TransportServer)this.getOriginalObject()).getOutboundConnectionFailureRetryInterval());
				foundNotNullAttr = true;
				logger.trace("outboundConnectionFailureRetryInterval is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasQueues())
			{
logger.trace("queues=" + ((TransportServer)this.getOriginalObject()).getQueues());
logger.trace("queues array length=" + (((TransportServer)this.getOriginalObject()).getQueues() == null ? null : ((TransportServer)this.getOriginalObject()).getQueues().length));
				// An empty queue array does not count as a set attribute, which matches how
				// compareAttribute_queues treats empty arrays as absent.
				if (((TransportServer)this.getOriginalObject()).getQueues() != null && ((TransportServer)this.getOriginalObject()).getQueues().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("queues is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportServer)this.getOriginalObject()).hasReceiveConnectors())
			{
logger.trace("receiveConnectors=" + ((TransportServer)this.getOriginalObject()).getReceiveConnectors());
logger.trace("receiveConnectors array length=" + (((TransportServer)this.getOriginalObject()).getReceiveConnectors() == null ? null : ((TransportServer)this.getOriginalObject()).getReceiveConnectors().length));
				// The receive-connector array must hold at least one element to count.
				if (((TransportServer)this.getOriginalObject()).getReceiveConnectors() != null && ((TransportServer)this.getOriginalObject()).getReceiveConnectors().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("receiveConnectors is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportServer)this.getOriginalObject()).hasReceiveProtocolLogPath())
			{
logger.trace("receiveProtocolLogPath=" + ((TransportServer)this.getOriginalObject()).getReceiveProtocolLogPath());
				if (((TransportServer)this.getOriginalObject()).getReceiveProtocolLogPath() != null)
				{
					foundNotNullAttr = true;
					logger.trace("receiveProtocolLogPath is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportServer)this.getOriginalObject()).hasSendConnectors())
			{
logger.trace("sendConnectors=" + ((TransportServer)this.getOriginalObject()).getSendConnectors());
logger.trace("sendConnectors array length=" + (((TransportServer)this.getOriginalObject()).getSendConnectors() == null ? null : ((TransportServer)this.getOriginalObject()).getSendConnectors().length));
				// The send-connector array must hold at least one element to count.
				if (((TransportServer)this.getOriginalObject()).getSendConnectors() != null && ((TransportServer)this.getOriginalObject()).getSendConnectors().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("sendConnectors is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportServer)this.getOriginalObject()).hasSendProtocolLogPath())
			{
logger.trace("sendProtocolLogPath=" + ((TransportServer)this.getOriginalObject()).getSendProtocolLogPath());
				if (((TransportServer)this.getOriginalObject()).getSendProtocolLogPath() != null)
				{
					foundNotNullAttr = true;
					logger.trace("sendProtocolLogPath is not null");
					return foundNotNullAttr;
				}
			}
			if (((TransportServer)this.getOriginalObject()).hasTransientFailureRetryCount())
			{
logger.trace("transientFailureRetryCount=" + ((TransportServer)this.getOriginalObject()).getTransientFailureRetryCount());
				foundNotNullAttr = true;
				logger.trace("transientFailureRetryCount is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasTransientFailureRetryInterval())
			{
logger.trace("transientFailureRetryInterval=" + ((TransportServer)this.getOriginalObject()).getTransientFailureRetryInterval());
				foundNotNullAttr = true;
				logger.trace("transientFailureRetryInterval is not null");
				return foundNotNullAttr;
			}
			if (((TransportServer)this.getOriginalObject()).hasTransportRules())
			{
logger.trace("transportRules=" + ((TransportServer)this.getOriginalObject()).getTransportRules());
logger.trace("transportRules array length=" + (((TransportServer)this.getOriginalObject()).getTransportRules() == null ? null : ((TransportServer)this.getOriginalObject()).getTransportRules().length));
				// The transport-rule array must hold at least one element to count.
				if (((TransportServer)this.getOriginalObject()).getTransportRules() != null && ((TransportServer)this.getOriginalObject()).getTransportRules().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("transportRules is not null");
					return foundNotNullAttr;
				}
			}
	
	}
	catch (Exception e) {logger.error(e.toString(), e);}
			
	// False when nothing is set. It is also false when an exception occurs before any attribute is
	// found, because the flag is set only immediately before a return.
	return foundNotNullAttr;
}

} //end of class
