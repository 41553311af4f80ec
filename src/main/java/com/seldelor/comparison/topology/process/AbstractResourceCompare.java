/*
 * Compares two AbstractResource model objects, each held by a compare wrapper, in two ways:
 * attribute by attribute into an ObjectCompareResults, or loosely through similarObject, which
 * decides on externalSystemName and externalIdentity alone. compareObject is the entry point for
 * the full comparison: it records the wrapper pair in a TwoDimensionalMap so a pair met again gets
 * an empty result, casts the partner, then runs the compareAttribute_ methods in a fixed order.
 * Each of those methods adds a nested PrimitiveCompareResults under the attribute name only when
 * the two sides differ or one side lacks the value. equals, hashCode and toString all work from
 * the wrapped object's guid, and hasNotNullAttr scans the same attributes on this side only.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.AbstractResource;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 ** Comparison class for abstractResource.
 */
public class AbstractResourceCompare extends ICompare
{
	/**
	 * One logger shared by every instance; comparisons log each value read at debug level, the
	 * scan in hasNotNullAttr logs at trace level, and caught exceptions are logged at error level.
	 */
	private static Logger logger = LogFactory.getLogger(AbstractResourceCompare.class);
	/**
	 * The wrapped model object that every method reads through getOriginalObject and casts to
	 * AbstractResource; it stays null until the constructor or setOriginalObject supplies it, and
	 * compareObject fails before any guard if it is still null.
	 */
	private AbstractResource originalObject = null;
	
	/**
	 * Wraps the given resource directly, so the instance is ready for comparison without a call to
	 * setOriginalObject.
	 */
	public AbstractResourceCompare(AbstractResource o)
	{
		originalObject = o;
	}
	
	/**
	 * Leaves originalObject null, so setOriginalObject has to be called before compareObject,
	 * similarObject or hasNotNullAttr can do useful work.
	 */
	public AbstractResourceCompare(){}

	public void setOriginalObject(ModelObject mo)
	{
		// The cast throws ClassCastException when mo is not an AbstractResource, and the field
		// keeps its old value; a null mo passes the cast and clears the field.
		originalObject = (AbstractResource)mo;
	}

	public ModelObject getOriginalObject()
	{
		return originalObject;
	}

	/**
	 ** Compares two ICompare objects.
	 ** 
	 ** @param o - Other object to compare to. 
	 ** @return TRUE the objects have the same objects Id (guid).
	 */
	public boolean equals(Object o)
	{
		try
		{
			// Any failure makes the result false. That covers o not being an ICompare, a null o
			// (the cast succeeds but the getOriginalObject call throws), either wrapped object
			// being null, and a null guid on this side. Only guids are compared, so wrappers of
			// different ICompare classes around objects with the same guid are equal.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 ** Get hash code for this object.
	 ** 
	 ** @return Id (guid) hash code.
	 */
	public int hashCode()
	{
		// The identity hash is kept as the fallback for when the wrapped object or its guid is
		// null. Whenever equals returns true, both guids are non-null and equal, so both hashes
		// come from the guid and agree.
		int hashCode = super.hashCode();
		try
		{
			ModelObject thisOrig = getOriginalObject();
			hashCode = thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
		}
		return hashCode;
	}
	
	public String toString()
	{
		String s = null;
		try
		{
			// Gives, for example, the full class name followed by " of guid:" and the guid. A null
			// guid is concatenated as "null", so the fallback to Object.toString is used only when
			// the wrapped object is missing or getGuid throws.
			s = getClass().getName()  + " of guid:" + getOriginalObject().getGuid();
		}
		catch (Exception e)
		{
			s = super.toString();
		}
		return s;
	}

	/**
	 ** Decides whether obj is like this resource.
	 ** 
	 ** @param obj - The object to compare to. 
	 ** @return TRUE if obj could be this resource
	 */
	public boolean similarObject(ICompare obj)
	{
		// notSimilar starts false, and each attribute check below runs only while it is still
		// false, so the first check that fails decides the answer and the rest are skipped.
		if (obj == null) { return false; }
		boolean notSimilar = false;

		// This logging is guarded because either wrapped object may be null; a failure here is
		// only logged and the checks still run.
		try { 
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Check if externalSystemName is not same for two objects
		logger.debug("attribute name: externalSystemName");
		// Both sides must have externalSystemName set and equal. For example, "a" against "a"
		// keeps the pair similar, while "a" against an unset value, or a partner whose wrapped
		// object is not an AbstractResource (the cast throws), marks it not similar.
		if (notSimilar == false) { 
			try
			{
				Object left = null;
				Object right = null;
				if (((AbstractResource)getOriginalObject()).hasExternalSystemName())
				{
					left = ((AbstractResource)getOriginalObject()).getExternalSystemName();
					logger.debug("left=" + left);
				}
				if (((AbstractResource)obj.getOriginalObject()).hasExternalSystemName())
				{
					right = ((AbstractResource)obj.getOriginalObject()).getExternalSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					// if either object is missing the attribute, it's not the same thing
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// Check if externalIdentity is not same for two objects
		logger.debug("attribute name: externalIdentity");
		// Reached with notSimilar still false only when externalSystemName matched. The same rule
		// then applies to externalIdentity: it must be present on both sides and equal by the left
		// value's equals.
		if (notSimilar == false) { 
			try
			{
				Object left = null;
				Object right = null;
				if (((AbstractResource)getOriginalObject()).hasExternalIdentity())
				{
					left = ((AbstractResource)getOriginalObject()).getExternalIdentity();
					logger.debug("left=" + left);
				}
				if (((AbstractResource)obj.getOriginalObject()).hasExternalIdentity())
				{
					right = ((AbstractResource)obj.getOriginalObject()).getExternalIdentity();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					// if either object is missing the attribute, it's not the same thing
					notSimilar = true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}

			logger.debug("notSimilar=" + notSimilar);
		}

		// True only when both externalSystemName and externalIdentity were present on both sides
		// and equal. Every other attribute is ignored for similarity.
		if (!notSimilar)
		{
			// Made it to the end, so maybe this is the same object
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * This is the pattern for object-valued attributes. A value is read only when the matching has
	 * method reports it set, so a getter value on an unset attribute counts as absent. The entry
	 * added is (null, right) when only the right side has a value, (left, null) when only the left
	 * does, and (left, right) when both have values that differ by left.equals. Nothing is added
	 * when both are absent or equal, and an exception is logged and leaves results with whatever
	 * was already added.
	 */
	void compareAttribute_attributeXMLSet(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasAttributeXMLSet())
			{
				left = ((AbstractResource)getOriginalObject()).getAttributeXMLSet();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasAttributeXMLSet())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getAttributeXMLSet();
				logger.debug("right=" + right);
			}
			// When both sides are absent or null, nothing is recorded; a missing value counts as a
			// difference only when the other side has one.
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("attributeXMLSet", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("attributeXMLSet", new PrimitiveCompareResults(left, null));
				}
				else
				{
					// The left value's equals decides, so two distinct objects with equal content
					// produce no entry.
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = attributeXMLSet");
						results.addNestedResults("attributeXMLSet", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * externalIdentity uses the same present, absent and differing rule. Unlike in similarObject,
	 * a value missing on both sides is no difference here.
	 */
	void compareAttribute_externalIdentity(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasExternalIdentity())
			{
				left = ((AbstractResource)getOriginalObject()).getExternalIdentity();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasExternalIdentity())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getExternalIdentity();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("externalIdentity", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("externalIdentity", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = externalIdentity");
						results.addNestedResults("externalIdentity", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same rule for externalSystemName. Both sides unset gives no entry here, even though
	 * similarObject treats that case as not similar.
	 */
	void compareAttribute_externalSystemName(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasExternalSystemName())
			{
				left = ((AbstractResource)getOriginalObject()).getExternalSystemName();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasExternalSystemName())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getExternalSystemName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("externalSystemName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("externalSystemName", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = externalSystemName");
						results.addNestedResults("externalSystemName", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * identityString follows the has-then-get rule: an unset side is null, one-sided values are
	 * recorded against null, and differing pairs are recorded together.
	 */
	void compareAttribute_identityString(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasIdentityString())
			{
				left = ((AbstractResource)getOriginalObject()).getIdentityString();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasIdentityString())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getIdentityString();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("identityString", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("identityString", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = identityString");
						results.addNestedResults("identityString", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * instanceTypeSuggestion follows the same has-then-get rule as the other object-valued
	 * attributes.
	 */
	void compareAttribute_instanceTypeSuggestion(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasInstanceTypeSuggestion())
			{
				left = ((AbstractResource)getOriginalObject()).getInstanceTypeSuggestion();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasInstanceTypeSuggestion())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getInstanceTypeSuggestion();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("instanceTypeSuggestion", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("instanceTypeSuggestion", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = instanceTypeSuggestion");
						results.addNestedResults("instanceTypeSuggestion", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * For this attribute, presence comes only from hasXA, and the final check compares the two
	 * getXA results by their text (String.valueOf) with equals.
	 */
	void compareAttribute_XA(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Presence comes only from the two flags, so when exactly one side is set, an entry is
			// always added with that side's getXA value against null, whatever that value is.
			boolean left = ((AbstractResource)getOriginalObject()).hasXA();
			boolean right = ((AbstractResource)obj.getOriginalObject()).hasXA();
			Object nullLeft = null;
			Object nullRight = null;
			if ((left) || (right))
			{
				if ((!left) && (right))
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(nullLeft, ((AbstractResource)obj.getOriginalObject()).getXA()));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(((AbstractResource)getOriginalObject()).getXA(), nullRight));
				}
				else
				{
					// This is a text comparison, so two equal values held in different
					// objects count as the same.
					if (!String.valueOf(((AbstractResource)getOriginalObject()).getXA()).equals(String.valueOf(((AbstractResource)obj.getOriginalObject()).getXA())))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((AbstractResource)getOriginalObject()).getXA(), ((AbstractResource)obj.getOriginalObject()).getXA()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_XD(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// XD is handled like XA: hasXD alone decides presence, and when both sides are set,
			// the two getXD values are compared as text through String.valueOf.
			boolean left = ((AbstractResource)getOriginalObject()).hasXD();
			boolean right = ((AbstractResource)obj.getOriginalObject()).hasXD();
			Object nullLeft = null;
			Object nullRight = null;
			if ((left) || (right))
			{
				if ((!left) && (right))
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(nullLeft, ((AbstractResource)obj.getOriginalObject()).getXD()));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(((AbstractResource)getOriginalObject()).getXD(), nullRight));
				}
				else
				{
					if (!String.valueOf(((AbstractResource)getOriginalObject()).getXD()).equals(String.valueOf(((AbstractResource)obj.getOriginalObject()).getXD())))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((AbstractResource)getOriginalObject()).getXD(), ((AbstractResource)obj.getOriginalObject()).getXD()));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * addressScope follows the has-then-get rule: an unset side is null, one-sided values are
	 * recorded against null, and differing pairs are recorded together.
	 */
	void compareAttribute_addressScope(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasAddressScope())
			{
				left = ((AbstractResource)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * This is the rule for int attributes. A primitive cannot be null, so presence comes only from
	 * hasAdminState, and values are boxed with Integer.valueOf for the result. For example, 0
	 * against 3 with both set gives the entry (0, 3), an unset left against 3 gives (null, 3), and
	 * 3 against 3 gives nothing.
	 */
	void compareAttribute_adminState(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attr type: int
			boolean left = ((AbstractResource)getOriginalObject()).hasAdminState();
			boolean right = ((AbstractResource)obj.getOriginalObject()).hasAdminState();
			Object nullLeft = null;
			Object nullRight = null;
			if ((left) || (right))
			{
				if ((!left) && (right))
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(nullLeft, Integer.valueOf(((AbstractResource)obj.getOriginalObject()).getAdminState())));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AbstractResource)getOriginalObject()).getAdminState()), nullRight));
				}
				else
				{
					if (((AbstractResource)getOriginalObject()).getAdminState() != ((AbstractResource)obj.getOriginalObject()).getAdminState())
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((AbstractResource)getOriginalObject()).getAdminState()), Integer.valueOf(((AbstractResource)obj.getOriginalObject()).getAdminState())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * bidiFlag uses the same int rule: presence comes from hasBidiFlag, values are compared with
	 * != and boxed with Integer.valueOf only when an entry is added.
	 */
	void compareAttribute_bidiFlag(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attr type: int
			boolean left = ((AbstractResource)getOriginalObject()).hasBidiFlag();
			boolean right = ((AbstractResource)obj.getOriginalObject()).hasBidiFlag();
			Object nullLeft = null;
			Object nullRight = null;
			if ((left) || (right))
			{
				if ((!left) && (right))
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(nullLeft, Integer.valueOf(((AbstractResource)obj.getOriginalObject()).getBidiFlag())));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AbstractResource)getOriginalObject()).getBidiFlag()), nullRight));
				}
				else
				{
					if (((AbstractResource)getOriginalObject()).getBidiFlag() != ((AbstractResource)obj.getOriginalObject()).getBidiFlag())
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((AbstractResource)getOriginalObject()).getBidiFlag()), Integer.valueOf(((AbstractResource)obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * bidiFormat follows the has-then-get rule for object values, with a difference decided by
	 * left.equals.
	 */
	void compareAttribute_bidiFormat(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasBidiFormat())
			{
				left = ((AbstractResource)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * cmdbSource follows the has-then-get rule for object values.
	 */
	void compareAttribute_cmdbSource(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasCmdbSource())
			{
				left = ((AbstractResource)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * createdBy has no has-check, so the getter is always read and a null return is what counts as
	 * absent. A null on both sides adds nothing.
	 */
	void compareAttribute_createdBy(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			left = ((AbstractResource)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((AbstractResource)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * description follows the has-then-get rule for object values.
	 */
	void compareAttribute_description(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasDescription())
			{
				left = ((AbstractResource)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasDescription())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * hierarchyDomain follows the has-then-get rule for object values.
	 */
	void compareAttribute_hierarchyDomain(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasHierarchyDomain())
			{
				left = ((AbstractResource)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * hierarchyType follows the has-then-get rule for object values.
	 */
	void compareAttribute_hierarchyType(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasHierarchyType())
			{
				left = ((AbstractResource)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * label follows the has-then-get rule. For example, "x" against an unset label adds ("x",
	 * null).
	 */
	void compareAttribute_label(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasLabel())
			{
				left = ((AbstractResource)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasLabel())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * lastModifiedBy is read directly like createdBy: there is no has-check, and a null getter
	 * result is treated as absent.
	 */
	void compareAttribute_lastModifiedBy(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			left = ((AbstractResource)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((AbstractResource)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	void compareAttribute_lastModifiedTime(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	}


	/**
	 * This is the long version of the primitive rule. Presence comes only from hasLastStoredTime,
	 * values are compared with != and boxed with Long.valueOf. For example, 1000 against 1000 adds
	 * nothing, and 1000 against 2000 adds (1000, 2000).
	 */
	void compareAttribute_lastStoredTime(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// attr type: long
			boolean left = ((AbstractResource)getOriginalObject()).hasLastStoredTime();
			boolean right = ((AbstractResource)obj.getOriginalObject()).hasLastStoredTime();
			Object nullLeft = null;
			Object nullRight = null;
			if ((left) || (right))
			{
				if ((!left) && (right))
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(nullLeft, Long.valueOf(((AbstractResource)obj.getOriginalObject()).getLastStoredTime())));
				}
				else if ((left) && (!right))
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AbstractResource)getOriginalObject()).getLastStoredTime()), nullRight));
				}
				else
				{
					if (((AbstractResource)getOriginalObject()).getLastStoredTime() != ((AbstractResource)obj.getOriginalObject()).getLastStoredTime())
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((AbstractResource)getOriginalObject()).getLastStoredTime()), Long.valueOf(((AbstractResource)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * locationTag follows the has-then-get rule for object values.
	 */
	void compareAttribute_locationTag(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasLocationTag())
			{
				left = ((AbstractResource)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * sourceToken follows the has-then-get rule for object values.
	 */
	void compareAttribute_sourceToken(AbstractResourceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((AbstractResource)getOriginalObject()).hasSourceToken())
			{
				left = ((AbstractResource)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((AbstractResource)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((AbstractResource)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
			{
				if (left == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				}
				else
				{
					if (!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.process.AbstractResourceCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Starts with an empty TwoDimensionalMap, so no pair counts as already compared. The
	 * four-argument form lets a caller pass a map that persists across calls.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns the same results object that it registers in refMap, filled by the attribute
	 * methods. A partner already paired with this wrapper in refMap gets a new result with nothing
	 * added, and a partner that is not an AbstractResourceCompare gets the registered result with
	 * nothing added.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject       thisOriginalObject = getOriginalObject();
		ModelObject       thatOriginalObject = o.getOriginalObject();

		// The interface names are used only for logging, but these calls run outside any try. o
		// and both wrapped objects therefore have to be non-null before this method is called.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " +  leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// refMap is keyed on the pair of wrappers (this, o). A pair found there is not compared
		// again; the fresh result returned has nothing nested in it.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o "+ o + " have been compared already");
			// o is not cast here, so an ICompare of another class that was already in refMap gets
			// the same empty result; the casts of o come only further down.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Both calls run before any attribute is read; their return values are not kept.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// o is not cast here, so a partner of another compare type reaches the guarded cast below
		// and gets these results.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		// The pair is registered before the cast and the attribute checks. The map therefore holds
		// the pair even when the cast fails, and any later call with the same pair in this map
		// returns early.
		refMap.put(this, o, results);

		AbstractResourceCompare obj;
		try
		{
			// When the cast fails, the result is returned with no nested entries, and the pair
			// stays recorded in refMap.
			obj =(AbstractResourceCompare)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// The call order sets the order in which nested entries are added. Each method catches and
		// logs its own exceptions, so one attribute that fails does not stop the attributes after
		// it.
		compareAttribute_attributeXMLSet(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_externalIdentity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_externalSystemName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_identityString(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_instanceTypeSuggestion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}


	/**
	 * Reads only this side's wrapped object and checks attributes in the same order as
	 * compareObject, returning true at the first one that is set and non-null. For int and long
	 * attributes, being set is enough; createdBy and lastModifiedBy count when their getter
	 * returns non-null. For example, an object with only label set to "x" passes every earlier
	 * check and returns true at label. The result is false when nothing qualifies.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		// This cast runs before the try, so a wrapped object of another type throws
		// ClassCastException to the caller instead of producing false.
		logger.trace("hasNotNullAttr() - this original object: " + (AbstractResource)getOriginalObject());

		// any failure stops the scan and reports what was found so far
		try
		{
			if (((AbstractResource)getOriginalObject()).hasAttributeXMLSet())
			{
				logger.trace("attributeXMLSet=" + ((AbstractResource)getOriginalObject()).getAttributeXMLSet());
				if ( ((AbstractResource)getOriginalObject()).getAttributeXMLSet() != null )
				{
					logger.trace("attributeXMLSet is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasExternalIdentity())
			{
				logger.trace("externalIdentity=" + ((AbstractResource)getOriginalObject()).getExternalIdentity());
				if ( ((AbstractResource)getOriginalObject()).getExternalIdentity() != null )
				{
					logger.trace("externalIdentity is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasExternalSystemName())
			{
				logger.trace("externalSystemName=" + ((AbstractResource)getOriginalObject()).getExternalSystemName());
				if ( ((AbstractResource)getOriginalObject()).getExternalSystemName() != null )
				{
					logger.trace("externalSystemName is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasIdentityString())
			{
				logger.trace("identityString=" + ((AbstractResource)getOriginalObject()).getIdentityString());
				if ( ((AbstractResource)getOriginalObject()).getIdentityString() != null )
				{
					logger.trace("identityString is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasInstanceTypeSuggestion())
			{
				logger.trace("instanceTypeSuggestion=" + ((AbstractResource)getOriginalObject()).getInstanceTypeSuggestion());
				if ( ((AbstractResource)getOriginalObject()).getInstanceTypeSuggestion() != null )
				{
					logger.trace("instanceTypeSuggestion is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((AbstractResource)getOriginalObject()).getXA());
				if ( ((AbstractResource)getOriginalObject()).getXA() != null )
				{
					logger.trace("XA is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((AbstractResource)getOriginalObject()).getXD());
				if ( ((AbstractResource)getOriginalObject()).getXD() != null )
				{
					logger.trace("XD is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((AbstractResource)getOriginalObject()).getAddressScope());
				if ( ((AbstractResource)getOriginalObject()).getAddressScope() != null )
				{
					logger.trace("addressScope is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			// adminState is an int, so there is no null to test: hasAdminState alone makes it
			// count as found.
			if (((AbstractResource)getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((AbstractResource)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			// bidiFlag is an int as well, so its has flag alone is enough.
			if (((AbstractResource)getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((AbstractResource)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((AbstractResource)getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((AbstractResource)getOriginalObject()).getBidiFormat());
				if ( ((AbstractResource)getOriginalObject()).getBidiFormat() != null )
				{
					logger.trace("bidiFormat is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((AbstractResource)getOriginalObject()).getCmdbSource());
				if ( ((AbstractResource)getOriginalObject()).getCmdbSource() != null )
				{
					logger.trace("cmdbSource is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			// createdBy has no has flag, so the getter is always called, and any non-null value
			// counts.
			logger.trace("createdBy=" + ((AbstractResource)getOriginalObject()).getCreatedBy());
			if ( ((AbstractResource)getOriginalObject()).getCreatedBy() != null )
			{
				logger.trace("createdBy is not null");
				foundNotNullAttr = true;
				return foundNotNullAttr;
			}

			if (((AbstractResource)getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((AbstractResource)getOriginalObject()).getDescription());
				if ( ((AbstractResource)getOriginalObject()).getDescription() != null )
				{
					logger.trace("description is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((AbstractResource)getOriginalObject()).getHierarchyDomain());
				if ( ((AbstractResource)getOriginalObject()).getHierarchyDomain() != null )
				{
					logger.trace("hierarchyDomain is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((AbstractResource)getOriginalObject()).getHierarchyType());
				if ( ((AbstractResource)getOriginalObject()).getHierarchyType() != null )
				{
					logger.trace("hierarchyType is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((AbstractResource)getOriginalObject()).getLabel());
				if ( ((AbstractResource)getOriginalObject()).getLabel() != null )
				{
					logger.trace("label is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			// Like createdBy, lastModifiedBy is read without a has flag, and only a null return
			// lets the scan go on.
			logger.trace("lastModifiedBy=" + ((AbstractResource)getOriginalObject()).getLastModifiedBy());
			if ( ((AbstractResource)getOriginalObject()).getLastModifiedBy() != null )
			{
				logger.trace("lastModifiedBy is not null");
				foundNotNullAttr = true;
				return foundNotNullAttr;
			}

			// lastStoredTime is a long, so hasLastStoredTime alone makes it count as found.
			if (((AbstractResource)getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((AbstractResource)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((AbstractResource)getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((AbstractResource)getOriginalObject()).getLocationTag());
				if ( ((AbstractResource)getOriginalObject()).getLocationTag() != null )
				{
					logger.trace("locationTag is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			if (((AbstractResource)getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((AbstractResource)getOriginalObject()).getSourceToken());
				if ( ((AbstractResource)getOriginalObject()).getSourceToken() != null )
				{
					logger.trace("sourceToken is not null");
					foundNotNullAttr = true;
					return foundNotNullAttr;
				}
			}

			// Reached only when no attribute was both set and non-null, so foundNotNullAttr is
			// still false here.
			return foundNotNullAttr;
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}
	}


}
