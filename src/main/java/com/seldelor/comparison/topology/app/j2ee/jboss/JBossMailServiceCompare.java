/*
 * Compares two JBoss mail service model objects attribute by attribute and collects their
 * differences. compareObject checks refMap so a pair is not compared twice, calls getAllAttributes
 * on both objects, and lets the superclass fill a results object. If the other comparer is of this
 * type, it then runs eight per-attribute comparisons, and each adds a nested
 * PrimitiveCompareResults under the attribute's name. equals and hashCode go by the guid of the
 * wrapped object, similarObject goes by its name, and hasNotNullAttr reports whether any of the
 * eight attributes holds a value. The wrapped object is the only instance state, and most methods
 * need it set first.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEResourceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMailService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class JBossMailServiceCompare extends J2EEResourceCompare
{
	/**
	 * Shared by every instance; the per-attribute steps use it for left and right values and
	 * differences, and for swallowed exceptions.
	 */
	private static Logger logger = LogFactory.getLogger(JBossMailServiceCompare.class);
	/**
	 * The mail service under comparison; null until the first constructor or setOriginalObject
	 * supplies it, and every reader below casts it back to JBossMailService.
	 */
	private JBossMailService originalObject = null;
	
	public JBossMailServiceCompare(JBossMailService originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must run before comparing; until then
	 * equals returns false and hashCode and toString use the superclass forms, because each
	 * catches the failed getGuid call.
	 */
	public JBossMailServiceCompare()
	{
	}

	/**
	 * The cast happens here, so a ModelObject of another type fails at once with
	 * ClassCastException instead of during a later comparison.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (JBossMailService)mo;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}
	
	/**
	 * Two comparers are equal when their wrapped objects share a guid, whatever ICompare type the
	 * other one is; a null o, a non-ICompare o, a missing wrapped object or a null guid all end in
	 * the catch and give false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	/**
	 * Matches equals by hashing the same guid, so comparers for one object land in the same hash
	 * bucket, for example when used as keys in refMap.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			return super.hashCode();
		}
	}
	
	/**
	 * Gives class name plus guid, or the superclass form when the wrapped object or its guid
	 * cannot be read.
	 */
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}
	
	/**
	 * Similar means both sides have a name set and the names are equal; for example "mailA"
	 * against "mailA" gives true, while "mailA" against an unset name gives false. Any exception,
	 * such as obj wrapping something other than a JBossMailService, also gives false.
	 */
	public boolean similarObject(ICompare obj)
	{
		if(obj == null) return false;

		// Logging is kept in its own try, so a null wrapped object or guid is logged but does not
		// decide the result; the name check below makes the decision.
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		//Objects are similar only when both names are set and equal
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if(((JBossMailService)getOriginalObject()).hasName())
				{
					left = ((JBossMailService)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if(((JBossMailService)obj.getOriginalObject()).hasName())
				{
					right = ((JBossMailService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A name missing on either side counts as not similar, even when both are missing.
				if(left != null && right != null)
				{
					if(!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	    
		if(!notSimilar)
		{
			return true;
		}
	    return false;
	}

	/**
	 * Reads each side's JNDIName only when its has-check is true, so an unset attribute is treated
	 * as null. A nested "JNDIName" entry is added when exactly one side has a value or when both
	 * differ by equals; for example "java:/Mail" against an unset value records (left, null).
	 * includeDynamic, includeDeep and refMap are not read here.
	 */
	void compareAttribute_JNDIName(JBossMailServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((JBossMailService)getOriginalObject()).hasJNDIName())
			{
				left = ((JBossMailService)getOriginalObject()).getJNDIName();
				logger.debug("left=" + left);
			}
			if(((JBossMailService)obj.getOriginalObject()).hasJNDIName())
			{
				right = ((JBossMailService)obj.getOriginalObject()).getJNDIName();
				logger.debug("right=" + right);
			}
			// Both absent is not a difference, so no entry is added; equal values fall through the
			// chain and add nothing either.
			if(left == null && right == null)
			{
				return;
			}
			else if(left == null)
			{
				results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, right));
			}
			else if(right == null)
			{
				results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMailServiceCompare - Diff = JNDIName");
				results.addNestedResults("JNDIName", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			// Any exception is logged and swallowed, so a failing attribute leaves no entry and
			// does not stop the comparisons that follow it in compareObject.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rules as the JNDIName step, applied to the POP3 server host and keyed "POP3ServerHost".
	 */
	void compareAttribute_POP3ServerHost(JBossMailServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((JBossMailService)getOriginalObject()).hasPOP3ServerHost())
			{
				left = ((JBossMailService)getOriginalObject()).getPOP3ServerHost();
				logger.debug("left=" + left);
			}
			if(((JBossMailService)obj.getOriginalObject()).hasPOP3ServerHost())
			{
				right = ((JBossMailService)obj.getOriginalObject()).getPOP3ServerHost();
				logger.debug("right=" + right);
			}
			if(left == null && right == null)
			{
				return;
			}
			else if(left == null)
			{
				results.addNestedResults("POP3ServerHost", new PrimitiveCompareResults(null, right));
			}
			else if(right == null)
			{
				results.addNestedResults("POP3ServerHost", new PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMailServiceCompare - Diff = POP3ServerHost");
				results.addNestedResults("POP3ServerHost", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rules as the JNDIName step, applied to the SMTP server host and keyed "SMTPServerHost".
	 */
	void compareAttribute_SMTPServerHost(JBossMailServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((JBossMailService)getOriginalObject()).hasSMTPServerHost())
			{
				left = ((JBossMailService)getOriginalObject()).getSMTPServerHost();
				logger.debug("left=" + left);
			}
			if(((JBossMailService)obj.getOriginalObject()).hasSMTPServerHost())
			{
				right = ((JBossMailService)obj.getOriginalObject()).getSMTPServerHost();
				logger.debug("right=" + right);
			}
			if(left == null && right == null)
			{
				return;
			}
			else if(left == null)
			{
				results.addNestedResults("SMTPServerHost", new PrimitiveCompareResults(null, right));
			}
			else if(right == null)
			{
				results.addNestedResults("SMTPServerHost", new PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMailServiceCompare - Diff = SMTPServerHost");
				results.addNestedResults("SMTPServerHost", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rules as the JNDIName step, keyed "defaultSender"; a sender present only on the right
	 * records (null, right).
	 */
	void compareAttribute_defaultSender(JBossMailServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((JBossMailService)getOriginalObject()).hasDefaultSender())
			{
				left = ((JBossMailService)getOriginalObject()).getDefaultSender();
				logger.debug("left=" + left);
			}
			if(((JBossMailService)obj.getOriginalObject()).hasDefaultSender())
			{
				right = ((JBossMailService)obj.getOriginalObject()).getDefaultSender();
				logger.debug("right=" + right);
			}
			if(left == null && right == null)
			{
				return;
			}
			else if(left == null)
			{
				results.addNestedResults("defaultSender", new PrimitiveCompareResults(null, right));
			}
			else if(right == null)
			{
				results.addNestedResults("defaultSender", new PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMailServiceCompare - Diff = defaultSender");
				results.addNestedResults("defaultSender", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rules as the JNDIName step, keyed "stateString"; it is compared like any other
	 * attribute, with no special handling.
	 */
	void compareAttribute_stateString(JBossMailServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((JBossMailService)getOriginalObject()).hasStateString())
			{
				left = ((JBossMailService)getOriginalObject()).getStateString();
				logger.debug("left=" + left);
			}
			if(((JBossMailService)obj.getOriginalObject()).hasStateString())
			{
				right = ((JBossMailService)obj.getOriginalObject()).getStateString();
				logger.debug("right=" + right);
			}
			if(left == null && right == null)
			{
				return;
			}
			else if(left == null)
			{
				results.addNestedResults("stateString", new PrimitiveCompareResults(null, right));
			}
			else if(right == null)
			{
				results.addNestedResults("stateString", new PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMailServiceCompare - Diff = stateString");
				results.addNestedResults("stateString", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rules as the JNDIName step, keyed "storeProtocol".
	 */
	void compareAttribute_storeProtocol(JBossMailServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((JBossMailService)getOriginalObject()).hasStoreProtocol())
			{
				left = ((JBossMailService)getOriginalObject()).getStoreProtocol();
				logger.debug("left=" + left);
			}
			if(((JBossMailService)obj.getOriginalObject()).hasStoreProtocol())
			{
				right = ((JBossMailService)obj.getOriginalObject()).getStoreProtocol();
				logger.debug("right=" + right);
			}
			if(left == null && right == null)
			{
				return;
			}
			else if(left == null)
			{
				results.addNestedResults("storeProtocol", new PrimitiveCompareResults(null, right));
			}
			else if(right == null)
			{
				results.addNestedResults("storeProtocol", new PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMailServiceCompare - Diff = storeProtocol");
				results.addNestedResults("storeProtocol", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rules as the JNDIName step, keyed "transportProtocol".
	 */
	void compareAttribute_transportProtocol(JBossMailServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((JBossMailService)getOriginalObject()).hasTransportProtocol())
			{
				left = ((JBossMailService)getOriginalObject()).getTransportProtocol();
				logger.debug("left=" + left);
			}
			if(((JBossMailService)obj.getOriginalObject()).hasTransportProtocol())
			{
				right = ((JBossMailService)obj.getOriginalObject()).getTransportProtocol();
				logger.debug("right=" + right);
			}
			if(left == null && right == null)
			{
				return;
			}
			else if(left == null)
			{
				results.addNestedResults("transportProtocol", new PrimitiveCompareResults(null, right));
			}
			else if(right == null)
			{
				results.addNestedResults("transportProtocol", new PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMailServiceCompare - Diff = transportProtocol");
				results.addNestedResults("transportProtocol", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same rules as the JNDIName step, keyed "user"; values are matched with equals, so case or
	 * whitespace differences count as differences.
	 */
	void compareAttribute_user(JBossMailServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((JBossMailService)getOriginalObject()).hasUser())
			{
				left = ((JBossMailService)getOriginalObject()).getUser();
				logger.debug("left=" + left);
			}
			if(((JBossMailService)obj.getOriginalObject()).hasUser())
			{
				right = ((JBossMailService)obj.getOriginalObject()).getUser();
				logger.debug("right=" + right);
			}
			if(left == null && right == null)
			{
				return;
			}
			else if(left == null)
			{
				results.addNestedResults("user", new PrimitiveCompareResults(null, right));
			}
			else if(right == null)
			{
				results.addNestedResults("user", new PrimitiveCompareResults(left, null));
			}
			else if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.JBossMailServiceCompare - Diff = user");
				results.addNestedResults("user", new PrimitiveCompareResults(left, right));
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
    /**
     * Entry point for a top-level comparison; each call starts with an empty refMap, so pairs seen
     * in earlier calls do not short-circuit this one.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    } 
    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	
    	// These interface names are used only in the debug message below; they are computed
    	// outside the try, so they are not covered by its catch.
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    	try
    	{
    		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "  + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	}
    	catch(Exception e)
    	{
    		logger.error(e.toString(), e);
    	}
    	//check if they've already been compared during this invocation
    	if(refMap.get(this, o) != null)
    	{
			// A pair already present in refMap gets a bare result for the two objects with no
			// nested attribute entries, so its attributes are not compared a second time in the
			// same call tree.
			logger.debug("this " + this + " and o " + o + " have been compared already");
    		// On this early path the other side is not cast, so it may be a comparer
    		// of any type.
    		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    	}
    	// The return values are discarded; both objects have getAllAttributes called on them
    	// before any attribute is read.
    	thisOriginalObject.getAllAttributes();
    	thatOriginalObject.getAllAttributes();
		
		// The superclass handles the attributes common to J2EE resources and returns the results
		// object that the steps below add their entries to, so it must run first.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		JBossMailServiceCompare obj;
		try
		{
			// When o is a comparer of another type, the cast fails and only the superclass results
			// are returned, with no mail service attributes compared.
			obj = (JBossMailServiceCompare)o;
		}
		catch(Exception ex)
		{
			return results;
		}

		// Each step handles its own errors and only adds entries, so the steps are independent;
		// their order only sets the order in which nested results are added.
		compareAttribute_JNDIName(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_POP3ServerHost(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_SMTPServerHost(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_defaultSender(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_stateString(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_storeProtocol(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_transportProtocol(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_user(obj, results, includeDynamic, includeDeep, refMap);

		return results;
    }

	/**
	 * Checks the eight attributes in a fixed order and returns true at the first one that is set
	 * and non-null. It returns false when none is, or when an exception occurs before one is
	 * found. For example, with only user set, seven checks fail and the last one returns true.
	 * Neither flag is read.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (JBossMailService)getOriginalObject());
		try
		{
			if(((JBossMailService)getOriginalObject()).hasJNDIName())
			{
				logger.trace("JNDIName=" + ((JBossMailService)getOriginalObject()).getJNDIName());
				// A true has-check alone is not enough; the value must also be non-null, so an
				// attribute that is set to null does not count.
				if(((JBossMailService)getOriginalObject()).getJNDIName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("JNDIName is not null");
					return foundNotNullAttr;
				}
			}

			if(((JBossMailService)getOriginalObject()).hasPOP3ServerHost())
			{
				logger.trace("POP3ServerHost=" + ((JBossMailService)getOriginalObject()).getPOP3ServerHost());
				if(((JBossMailService)getOriginalObject()).getPOP3ServerHost() != null)
				{
					foundNotNullAttr = true;
					logger.trace("POP3ServerHost is not null");
					return foundNotNullAttr;
				}
			}

			if(((JBossMailService)getOriginalObject()).hasSMTPServerHost())
			{
				logger.trace("SMTPServerHost=" + ((JBossMailService)getOriginalObject()).getSMTPServerHost());
				if(((JBossMailService)getOriginalObject()).getSMTPServerHost() != null)
				{
					foundNotNullAttr = true;
					logger.trace("SMTPServerHost is not null");
					return foundNotNullAttr;
				}
			}

			if(((JBossMailService)getOriginalObject()).hasDefaultSender())
			{
				logger.trace("defaultSender=" + ((JBossMailService)getOriginalObject()).getDefaultSender());
				if(((JBossMailService)getOriginalObject()).getDefaultSender() != null)
				{
					foundNotNullAttr = true;
					logger.trace("defaultSender is not null");
					return foundNotNullAttr;
				}
			}

			if(((JBossMailService)getOriginalObject()).hasStateString())
			{
				logger.trace("stateString=" + ((JBossMailService)getOriginalObject()).getStateString());
				if(((JBossMailService)getOriginalObject()).getStateString() != null)
				{
					foundNotNullAttr = true;
					logger.trace("stateString is not null");
					return foundNotNullAttr;
				}
			}

			if(((JBossMailService)getOriginalObject()).hasStoreProtocol())
			{
				logger.trace("storeProtocol=" + ((JBossMailService)getOriginalObject()).getStoreProtocol());
				if(((JBossMailService)getOriginalObject()).getStoreProtocol() != null)
				{
					foundNotNullAttr = true;
					logger.trace("storeProtocol is not null");
					return foundNotNullAttr;
				}
			}

			if(((JBossMailService)getOriginalObject()).hasTransportProtocol())
			{
				logger.trace("transportProtocol=" + ((JBossMailService)getOriginalObject()).getTransportProtocol());
				if(((JBossMailService)getOriginalObject()).getTransportProtocol() != null)
				{
					foundNotNullAttr = true;
					logger.trace("transportProtocol is not null");
					return foundNotNullAttr;
				}
			}

			if(((JBossMailService)getOriginalObject()).hasUser())
			{
				logger.trace("user=" + ((JBossMailService)getOriginalObject()).getUser());
				if(((JBossMailService)getOriginalObject()).getUser() != null)
				{
					foundNotNullAttr = true;
					logger.trace("user is not null");
					return foundNotNullAttr;
				}
			}

		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Reached with false when no attribute qualified or when the catch above ran first.
		return foundNotNullAttr;
	}
}
