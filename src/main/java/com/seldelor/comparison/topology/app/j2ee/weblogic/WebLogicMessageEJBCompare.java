/*
 * Compares two message-driven WebLogic EJB model objects attribute by attribute, on top of the
 * comparison the parent class already makes. compareObject checks a shared map of already-compared
 * pairs, lets the superclass fill an ObjectCompareResults, then appends entries for
 * messageSelector, subscriptionDurability and transactionType. similarObject decides whether two
 * objects stand for the same item, first by name and then by managed system name. equals and
 * hashCode rest on the wrapped object's guid, so the one-argument constructor or setOriginalObject
 * must supply that object before these methods give meaningful answers.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMessageEJB;
import com.seldelor.platform.util.TwoDimensionalMap;

public class WebLogicMessageEJBCompare extends WebLogicEJBCompare
{
	private static Logger logger = LogFactory.getLogger (WebLogicMessageEJBCompare.class);
	/**
	 * The wrapped model object that every comparison reads from; it stays null after the
	 * no-argument constructor until setOriginalObject is called.
	 */
	private WebLogicMessageEJB originalObject = null;

	public WebLogicMessageEJBCompare( WebLogicMessageEJB originalObject)
	{
		super();
		this.originalObject = originalObject;
	}
	
	public WebLogicMessageEJBCompare()
	{
		super();
	}
	
	/**
	 * The cast means a ModelObject of any other type fails here with a ClassCastException rather
	 * than later during comparison.
	 */
	public void setOriginalObject( ModelObject mo)
	{
		this.originalObject = ( WebLogicMessageEJB)mo;
	}

	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}
	
	/**
	 * Two wrappers are equal when their originals share a guid, even if other attributes differ;
	 * any failure, such as o not being an ICompare, a null original or a null guid, is caught and
	 * yields false.
	 */
	public boolean equals( Object o)
	{
		try
		{
			ICompare thatObj = ( ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals( thatOrig.getGuid()));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Uses the same guid as equals so equal wrappers hash alike; when the guid cannot be read, it
	 * falls back to the identity hash.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
	}
	
	public String toString()
	{
		try
		{
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	
	/**
	 * Returns true when both names are present and equal, otherwise tries the managed system names
	 * the same way. For example, names "A" and "B" with managed system names both "host1" give a
	 * mismatch on the first check and a match on the second, so the result is true. A value
	 * missing on either side counts as a mismatch for that attribute, never as a match.
	 */
	public boolean similarObject( ICompare obj)
	{
		if (obj == null)
		{
			return false;
		}
		
		try
		{
			// A failure while building this log line, for example a null original, is only logged
			// and the comparison still runs.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch ( Exception e)
		{
			logger.error( e.toString(), e);
		}
		
	 	{
			boolean notSimilar = false;
	
			logger.debug ("attribute name: name");
			if (notSimilar == false )
			{
				try
				{
					Object left = null, right = null;
					WebLogicMessageEJBCompare subClassObj = ( WebLogicMessageEJBCompare)this;
					if (((WebLogicMessageEJB) subClassObj.getOriginalObject()).hasName() )
					{
						left = ((WebLogicMessageEJB) subClassObj.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					// If obj wraps a different model type, this cast throws; the catch below
					// treats that as not similar.
					if (((WebLogicMessageEJB)obj.getOriginalObject()).hasName() )
					{
						right = ((WebLogicMessageEJB)obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}
	
					// Both values must be present for a match; one or both missing falls to the
					// else branch and marks the attribute as a mismatch.
					if (left != null && right != null)
					{
						// In theory, an object should always compare itself with another object of the same type.  
						// No need for casting.
						if (!left.equals(right) )
						{
							notSimilar = true;
						}
					}
					else notSimilar = true;
				}
				catch ( Exception e)
				{
					// Any exception, including a failed cast, is treated as a mismatch on this
					// attribute instead of ending the whole check.
					logger.error( e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			if (notSimilar == false) return true;
	
			// Resets the flag so the managed system name is judged on its own, independent of the
			// name result.
			notSimilar = false;
			
			logger.debug ("attribute name: managedSystemName");
			if (notSimilar == false )
			{
				try
				{
					Object left = null, right = null;
					WebLogicMessageEJBCompare subClassObj = ( WebLogicMessageEJBCompare)this;
					if (((WebLogicMessageEJB) subClassObj.getOriginalObject()).hasManagedSystemName() )
					{
						left = ((WebLogicMessageEJB) subClassObj.getOriginalObject()).getManagedSystemName();
						logger.debug("left=" + left);
					}
					if (((WebLogicMessageEJB)obj.getOriginalObject()).hasManagedSystemName() )
					{
						right = ((WebLogicMessageEJB)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right=" + right);
					}
	
					if (left != null && right != null)
					{
						// In theory, an object should always compare itself with another object of the same type.  
						// No need for casting.
						if (!left.equals(right) )
						{
							notSimilar = true;
						}
					}
					else notSimilar = true;
				}
				catch ( Exception e)
				{
					logger.error( e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			if (notSimilar == false) return true;
	
			// Reached only when neither name nor managed system name matched.
			return false;
		}
	}
	
	/**
	 * Adds a nested result under "messageSelector" when exactly one side has a value, or both have
	 * values that differ by equals. For example, left "x" and right absent records ("x", null),
	 * while both absent or both "x" records nothing. Exceptions are logged and leave results
	 * unchanged.
	 */
	void compareAttribute_messageSelector( WebLogicMessageEJBCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{

			Object left = null, right = null;
			if ( ((WebLogicMessageEJB)this.getOriginalObject()).hasMessageSelector() )
			{
				left = ((WebLogicMessageEJB)this.getOriginalObject()).getMessageSelector();
				logger.debug("left=" + left);
			}
			if ( ((WebLogicMessageEJB)obj.getOriginalObject()).hasMessageSelector() )
			{
				right = ((WebLogicMessageEJB)obj.getOriginalObject()).getMessageSelector();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults( "messageSelector", new PrimitiveCompareResults( null, right));
				}
				else if (right == null)
				{
					results.addNestedResults( "messageSelector", new PrimitiveCompareResults( left, null));
				}

				else if (!left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMessageEJBCompare - Diff = messageSelector");
					results.addNestedResults( "messageSelector", new PrimitiveCompareResults( left, right));
				}
			}
		}
		catch ( Exception e)
		{
			logger.error( e.toString(), e);
		}
    }
	
	/**
	 * Same rules as the messageSelector comparison, applied to subscriptionDurability and recorded
	 * under that key.
	 */
	void compareAttribute_subscriptionDurability( WebLogicMessageEJBCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{

			Object left = null, right = null;
			if ( ((WebLogicMessageEJB)this.getOriginalObject()).hasSubscriptionDurability() )
			{
				left = ((WebLogicMessageEJB)this.getOriginalObject()).getSubscriptionDurability();
				logger.debug("left=" + left);
			}
			if ( ((WebLogicMessageEJB)obj.getOriginalObject()).hasSubscriptionDurability() )
			{
				right = ((WebLogicMessageEJB)obj.getOriginalObject()).getSubscriptionDurability();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults( "subscriptionDurability", new PrimitiveCompareResults( null, right));
				}
				else if (right == null)
				{
					results.addNestedResults( "subscriptionDurability", new PrimitiveCompareResults( left, null));
				}

				else if (!left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMessageEJBCompare - Diff = subscriptionDurability");
					results.addNestedResults( "subscriptionDurability", new PrimitiveCompareResults( left, right));
				}
			}
		}
		catch ( Exception e)
		{
			logger.error( e.toString(), e);
		}
    }
	
	/**
	 * Same rules as the messageSelector comparison, applied to transactionType and recorded under
	 * that key.
	 */
	void compareAttribute_transactionType( WebLogicMessageEJBCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{

			Object left = null, right = null;
			if ( ((WebLogicMessageEJB)this.getOriginalObject()).hasTransactionType() )
			{
				left = ((WebLogicMessageEJB)this.getOriginalObject()).getTransactionType();
				logger.debug("left=" + left);
			}
			if ( ((WebLogicMessageEJB)obj.getOriginalObject()).hasTransactionType() )
			{
				right = ((WebLogicMessageEJB)obj.getOriginalObject()).getTransactionType();
				logger.debug("right=" + right);
			}
			
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults( "transactionType", new PrimitiveCompareResults( null, right));
				}
				else if (right == null)
				{
					results.addNestedResults( "transactionType", new PrimitiveCompareResults( left, null));
				}

				else if (!left.equals(right) )
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicMessageEJBCompare - Diff = transactionType");
					results.addNestedResults( "transactionType", new PrimitiveCompareResults( left, right));
				}
			}
		}
		catch ( Exception e)
		{
			logger.error( e.toString(), e);
		}
    }
	
	/**
	 * A top-level call starts with an empty map, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Order matters here: the pair check comes first, then the superclass results, then this
	 * class's three attributes are added to the same results object.
	 */
	public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
    	// These lookups sit outside any try block, so o must be non-null and both originals
    	// available, or the call throws before anything is compared.
    	ModelObject thatOriginalObject = ((ICompare) o).getOriginalObject();
    	
    	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface((ModelObject)thisOriginalObject).getName();
    	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface((ModelObject)thatOriginalObject).getName();
    	
		try
		{
	    	logger.debug ("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch ( Exception e)
		{
			logger.error( e.toString(), e);
		}

    	// A non-null entry for this pair means it was compared before; a results object holding
    	// only the two originals is returned, without any attribute entries.
    	if (refMap.get( this, o) != null)
    	{
    		logger.debug ("this " + this + " and o " + o + " have been compared already");
    		return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject());
    	}

    	thisOriginalObject.getAllAttributes();
    	thatOriginalObject.getAllAttributes();
    	
		// The superclass fills the results with the inherited attributes; the entries for this
		// class are appended below.
		ObjectCompareResults results = super.compareObject( o, includeDynamic, includeDeep, refMap);
		
		WebLogicMessageEJBCompare obj = null;
		try
		{
			// If o wraps another kind of ICompare, the cast fails and only the superclass results
			// are returned.
			obj = (WebLogicMessageEJBCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}
		
		compareAttribute_messageSelector( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_subscriptionDurability( obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_transactionType( obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}
	
	/**
	 * Returns true as soon as one of this class's three attributes is present and non-null,
	 * checked in the order messageSelector, subscriptionDurability, transactionType. Attributes
	 * inherited from the parent class are not consulted here.
	 */
	public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        
        logger.trace( "hasNotNullAttr() - this original object: " + (( WebLogicMessageEJB) this.getOriginalObject()));

        try {
			if (((WebLogicMessageEJB)this.getOriginalObject()).hasMessageSelector()) {
				logger.trace("messageSelector=" + ((WebLogicMessageEJB)this.getOriginalObject()).getMessageSelector());
				if (
						((WebLogicMessageEJB)this.getOriginalObject()).getMessageSelector() != null) {
					foundNotNullAttr = true;
					logger.trace("messageSelector is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebLogicMessageEJB)this.getOriginalObject()).hasSubscriptionDurability()) {
				logger.trace("subscriptionDurability=" + ((WebLogicMessageEJB)this.getOriginalObject()).getSubscriptionDurability());
				if (
						((WebLogicMessageEJB)this.getOriginalObject()).getSubscriptionDurability() != null) {
					foundNotNullAttr = true;
					logger.trace("subscriptionDurability is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebLogicMessageEJB)this.getOriginalObject()).hasTransactionType()) {
				logger.trace("transactionType=" + ((WebLogicMessageEJB)this.getOriginalObject()).getTransactionType());
				if (
						((WebLogicMessageEJB)this.getOriginalObject()).getTransactionType() != null) {
					foundNotNullAttr = true;
					logger.trace("transactionType is not null");
					return foundNotNullAttr;
				}
			}
        } catch (Exception e) {
			// Every true outcome has already returned, so after an exception the method reports
			// false even if a later attribute would have been non-null.
			logger.error(e.toString(), e);
        }

          
         return foundNotNullAttr;
    }
}
