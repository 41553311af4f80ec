/*
 * Compares two Composite model objects attribute by attribute and collects the differences into an
 * ObjectCompareResults tree keyed by attribute name. compareObject returns a bare pair when refMap
 * already holds the pair. Otherwise it lets ImplicitCollectionCompare compare the inherited
 * content, then runs one compareAttribute_ helper per Composite attribute in a fixed order, and
 * each helper appends to the same results object. Scalar attributes become
 * PrimitiveCompareResults, while the root and primaryOwner references are compared recursively
 * through a Compare class found for their model interface, so their differences appear as nested
 * results. similarObject makes a looser match from a few key attributes, and hasNotNullAttr
 * reports whether any Composite-level attribute is set; the primaryOwner comparison calls it on
 * other Compare classes to spot type-only differences.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.ImplicitCollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every helper casts both wrapped objects to Composite. If a wrapped object is of another type,
 * the cast throws, the helper catches and logs the exception, and that attribute is left out of
 * the results.
 */
public class CompositeCompare
	extends ImplicitCollectionCompare
{
	private static Logger logger = LogFactory.getLogger(CompositeCompare.class);
	/**
	 * The wrapped model object. It is null until the constructor or setOriginalObject sets it, and
	 * every method reads it through getOriginalObject.
	 */
	private Composite originalObject = null;

	public CompositeCompare(Composite o)
	{ originalObject = o; }

	/**
	 * Class.newInstance needs this constructor, and the root and primaryOwner helpers use that
	 * call to build compare objects for nested values. setOriginalObject must be called before any
	 * compare call, or the casts and getGuid calls fail.
	 */
	public CompositeCompare()
	{ }

	/**
	 * Set the original modelObject which this compare object wrap
	 */
	public void setOriginalObject(ModelObject mo)
	{ originalObject = (Composite) mo; }

	/**
	 * Get the original modelObject which this compare object wrap
	 */
	public ModelObject getOriginalObject()
	{ return originalObject; }

	/**
	 * Compares instance equality by using their original objects' guids
	 */
	public boolean equals(Object o)
	{
		// Any failure inside the try makes the result false: o is null, o is not an ICompare,
		// either wrapped object is missing, or this side's guid is null. Two compare objects are
		// equal when their wrapped objects share a guid, even if they are different ICompare
		// classes.
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{ return false; }
	}

	public int hashCode()
	{
		// Hashes the same guid that equals compares, which keeps the two consistent. Without a
		// wrapped object or guid the superclass hash is used; equals returns false for such an
		// instance in any case.
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e)
		{ return super.hashCode(); }
	}

	public String toString()
	{
		// Gives the class name plus the guid, which the compareObject and primaryOwner debug logs
		// print. It falls back to the superclass form when there is no wrapped object.
		try
		{ return getClass().getName() + " of guid:" + getOriginalObject().getGuid(); }
		catch (Exception e)
		{ return super.toString(); }
	}

	/**
	 * Checks if the original object is similar to the original object in obj
	 */
	public boolean similarObject(ICompare obj)
	{
		// Returns true as soon as one of three groups matches in full: type and root, then active
		// and name, then openId. notSimilar gathers failures within a group and is reset before
		// the next group. An attribute missing on either side, or any exception, fails its group.
		boolean notSimilar = false;
		// A null argument returns false before any attribute is read.
		if (obj == null) { return false; }
		// This step only logs. A failure here is logged and does not change the result.
		try
		{ logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()); }
		catch (Exception e)
		{ logger.error(e.toString(), e); }
		// attribute name: type
		logger.debug("attribute name: type");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// A has flag of false and a null value both leave the side null, and a null side
				// fails the group.
				if (((Composite) getOriginalObject()).hasType())
				{
					left = ((Composite) getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((Composite) obj.getOriginalObject()).hasType())
				{
					right = ((Composite) obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				// Type matches only when both sides are present and equals holds between them.
				if ((left != null) && (right != null)) 
				{
					if (!left.equals(right)) { notSimilar = true; }
				}
				else
				{ notSimilar = true; }
			}
			catch (Exception e)
			{ logger.error(e.toString(), e); notSimilar = true; }
			// A true value here skips the root check, so the group fails without reading root.
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute name: root
		logger.debug("attribute name: root");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// Roots are matched by the guid of the referenced model objects rather than by
				// equals, so two distinct instances with the same guid still match.
				if (((Composite) getOriginalObject()).hasRoot())
				{
					left = ((Composite) getOriginalObject()).getRoot();
					logger.debug("left=" + left);
				}
				if (((Composite) obj.getOriginalObject()).hasRoot())
				{
					right = ((Composite) obj.getOriginalObject()).getRoot();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) 
				{
					if ((left != null) && (right != null))
					{
						if ((left != null) && (right != null))
						{
							if (!(((ModelObject)left).getGuid()).equals(((ModelObject)right).getGuid())) { notSimilar = true; }
						}
						else
						{ notSimilar = false; }
					}
					else
					{ notSimilar = false; }
				}
				else
				{ notSimilar = true; }
			}
			catch (Exception e)
			{ logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}
		// Example: equal types and roots with the same guid return true here, without reading
		// active, name or openId.
		if (!notSimilar) { return true; }

		// Clears the failure from the first group so the second group is judged on its own.
		notSimilar = false;
		// attribute name: active
		logger.debug("attribute name: active");
		if (!notSimilar)
		{
			try
			{
				// Active is gated only by the has flags, and the two values are compared with !=.
				// Both sides must have the flag set.
				boolean left = ((Composite) getOriginalObject()).hasActive();
				boolean right = ((Composite) obj.getOriginalObject()).hasActive();
				if ((left) && (right))
				{
					if (((Composite) getOriginalObject()).getActive() != ((Composite) obj.getOriginalObject()).getActive())
					{ notSimilar = true; }
					else
					{ logger.debug("left=" + ((Composite) getOriginalObject()).getActive() + "; right=" + ((Composite) obj.getOriginalObject()).getActive()); }
				}
				else
				{ notSimilar = true; }
			}
			catch (Exception e)
			{ logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}

		// attribute name: name
		logger.debug("attribute name: name");
		// Name is skipped when active already failed, so this group needs both attributes to
		// match.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((Composite) getOriginalObject()).hasName())
				{
					left = ((Composite) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((Composite) obj.getOriginalObject()).hasName())
				{
					right = ((Composite) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) 
				{
					if (!left.equals(right)) { notSimilar = true; }
				}
				else
				{ notSimilar = true; }
			}
			catch (Exception e)
			{ logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}
		// Example: different types but equal active flags and equal names return true here.
		if (!notSimilar) { return true; }

		notSimilar = false;
		// attribute name: openId
		logger.debug("attribute name: openId");
		// OpenId is the last resort; it alone decides the result when both earlier groups failed.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((Composite) getOriginalObject()).hasOpenId())
				{
					left = ((Composite) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((Composite) obj.getOriginalObject()).hasOpenId())
				{
					right = ((Composite) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null)) 
				{
					if (!left.equals(right)) { notSimilar = true; }
				}
				else
				{ notSimilar = true; }
			}
			catch (Exception e)
			{ logger.error(e.toString(), e); notSimilar = true; }
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) { return true; }
		// Reached when all three groups failed.
		return false;
	}

	void compareAttribute_compositeName(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Shared pattern for scalar attributes: a side whose has flag is false, or whose value is
		// null, counts as absent. If both are absent or the values are equal, nothing is added.
		// Otherwise a PrimitiveCompareResults with both values, null for the absent side, is
		// nested under the attribute name. An exception is logged and the attribute is left out.
		try
		{
			Object left = null;
			Object right = null;
			if (((Composite)getOriginalObject()).hasCompositeName())
			{
				left = ((Composite) getOriginalObject()).getCompositeName();
				logger.debug("left=" + left);
			}

			if (((Composite)obj.getOriginalObject()).hasCompositeName())
			{
				right = ((Composite) obj.getOriginalObject()).getCompositeName();
				logger.debug("right=" + right);
			}

			// Example: left "A" and right absent add compositeName -> ("A", null). Left "A" and
			// right "B" also log the difference before adding it.
			if ((left == null) && (right == null)) { return; }
			else if (left == null)
			{ results.addNestedResults("compositeName", new PrimitiveCompareResults(null, right)); }
			else if (right == null)
			{ results.addNestedResults("compositeName", new PrimitiveCompareResults(left, null)); }
			else if (left.equals(right)) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = compositeName");
				results.addNestedResults("compositeName", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_root(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Unlike the scalar helpers, a root on one side only is recorded as an
		// ObjectCompareResults pair, and two present roots are compared in depth.
		try
		{
			Object left = null;
			Object right = null;
			if (((Composite)getOriginalObject()).hasRoot())
			{
				left = ((Composite) getOriginalObject()).getRoot();
				logger.debug("left=" + left);
			}

			if (((Composite)obj.getOriginalObject()).hasRoot())
			{
				right = ((Composite) obj.getOriginalObject()).getRoot();
				logger.debug("right=" + right);
			}

			// One-sided cases are checked first, so the final else is reached only when both roots
			// are present.
			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = root");
				results.addNestedResults("root", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = root");
				results.addNestedResults("root", new ObjectCompareResults(left, null));
			}
			else if ((left == null) && (right == null)) { return; }
			else
			{
				// Maps the model interface name to its Compare class by replacing the 27-character
				// prefix "com.seldelor.platform.model" with "com.seldelor.comparison" and
				// appending "Compare". For example,
				// com.seldelor.platform.model.topology.process.Composite becomes
				// com.seldelor.comparison.topology.process.CompositeCompare.
				String actualClassName = InterfaceIntrospector.getModelObjectInterface(left).getName();
				String compareClassName = "com.seldelor.comparison" + actualClassName.substring(27) + "Compare";
				ICompare leftCompareObject = (ICompare) (Class.forName(compareClassName).newInstance());
				leftCompareObject.setOriginalObject((ModelObject)left);
				// Both wrappers use the compare class derived from the left root's interface, so
				// the right root is wrapped by that same class.
				ICompare rightCompareObject = (ICompare) (Class.forName(compareClassName).newInstance());
				rightCompareObject.setOriginalObject((ModelObject)right);
				// The method is looked up with the primitive boolean parameter types that
				// compareObject declares; the Boolean arguments are unboxed by invoke.
				Method method = Class.forName(compareClassName).getMethod("compareObject", new Class[] {ICompare.class, boolean.class, boolean.class, TwoDimensionalMap.class});

				logger.debug("****** calling compareObject for attribute root");
				// The callee receives the same refMap; this class's compareObject uses it to
				// return a bare pair for objects already held there. Only a non-empty result is
				// nested under root.
				ObjectCompareResults r = (ObjectCompareResults) method.invoke(leftCompareObject, new Object[] {rightCompareObject, new Boolean(includeDynamic), new Boolean(includeDeep), refMap});
				if (!r.isEmpty()) { results.addNestedResults("root", r); }
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_type(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same pattern as compositeName, nested under type.
		try
		{
			Object left = null;
			Object right = null;
			if (((Composite)getOriginalObject()).hasType())
			{
				left = ((Composite) getOriginalObject()).getType();
				logger.debug("left=" + left);
			}

			if (((Composite)obj.getOriginalObject()).hasType())
			{
				right = ((Composite) obj.getOriginalObject()).getType();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) { return; }
			else if (left == null)
			{ results.addNestedResults("type", new PrimitiveCompareResults(null, right)); }
			else if (right == null)
			{ results.addNestedResults("type", new PrimitiveCompareResults(left, null)); }
			else if (left.equals(right)) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = type");
				results.addNestedResults("type", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_CICategory(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same pattern, nested under CICategory.
		try
		{
			Object left = null;
			Object right = null;
			if (((Composite)getOriginalObject()).hasCICategory())
			{
				left = ((Composite) getOriginalObject()).getCICategory();
				logger.debug("left=" + left);
			}

			if (((Composite)obj.getOriginalObject()).hasCICategory())
			{
				right = ((Composite) obj.getOriginalObject()).getCICategory();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) { return; }
			else if (left == null)
			{ results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right)); }
			else if (right == null)
			{ results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null)); }
			else if (left.equals(right)) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = CICategory");
				results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_CIRole(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Presence comes only from the has flags, with no null test. Two present values are
		// compared with == and boxed to Integer for the result.
		try
		{
			boolean left = ((Composite)getOriginalObject()).hasCIRole();
			boolean right = ((Composite)obj.getOriginalObject()).hasCIRole();

			// Example: left without CIRole and right with 3 add CIRole -> (null, 3). Both with 3
			// add nothing.
			if ((!left) && (!right)) { return; }
			else if ((!left) && (right))
			{ results.addNestedResults("CIRole", new PrimitiveCompareResults(null, (Integer) (((Composite) obj.getOriginalObject()).getCIRole()))); }
			else if ((left) && (!right))
			{ results.addNestedResults("CIRole", new PrimitiveCompareResults((Integer) (((Composite) getOriginalObject()).getCIRole()), null)); }
			else if (((Composite) getOriginalObject()).getCIRole() == ((Composite) obj.getOriginalObject()).getCIRole()) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = CIRole");
				results.addNestedResults("CIRole", new PrimitiveCompareResults((Integer) (((Composite) getOriginalObject()).getCIRole()), (Integer) (((Composite) obj.getOriginalObject()).getCIRole())));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_assetID(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same pattern as compositeName, nested under assetID.
			Object left = null;
			Object right = null;
			if (((Composite)getOriginalObject()).hasAssetID())
			{
				left = ((Composite) getOriginalObject()).getAssetID();
				logger.debug("left=" + left);
			}

			if (((Composite)obj.getOriginalObject()).hasAssetID())
			{
				right = ((Composite) obj.getOriginalObject()).getAssetID();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) { return; }
			else if (left == null)
			{ results.addNestedResults("assetID", new PrimitiveCompareResults(null, right)); }
			else if (right == null)
			{ results.addNestedResults("assetID", new PrimitiveCompareResults(left, null)); }
			else if (left.equals(right)) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_assetTag(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same pattern, nested under assetTag.
			Object left = null;
			Object right = null;
			if (((Composite)getOriginalObject()).hasAssetTag())
			{
				left = ((Composite) getOriginalObject()).getAssetTag();
				logger.debug("left=" + left);
			}

			if (((Composite)obj.getOriginalObject()).hasAssetTag())
			{
				right = ((Composite) obj.getOriginalObject()).getAssetTag();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) { return; }
			else if (left == null)
			{ results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right)); }
			else if (right == null)
			{ results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null)); }
			else if (left.equals(right)) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_configLastUpdate(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same pattern, nested under configLastUpdate, with equality by equals.
			Object left = null;
			Object right = null;
			if (((Composite)getOriginalObject()).hasConfigLastUpdate())
			{
				left = ((Composite) getOriginalObject()).getConfigLastUpdate();
				logger.debug("left=" + left);
			}

			if (((Composite)obj.getOriginalObject()).hasConfigLastUpdate())
			{
				right = ((Composite) obj.getOriginalObject()).getConfigLastUpdate();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) { return; }
			else if (left == null)
			{ results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right)); }
			else if (right == null)
			{ results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null)); }
			else if (left.equals(right)) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_generalCIRole(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same pattern, nested under generalCIRole.
			Object left = null;
			Object right = null;
			if (((Composite)getOriginalObject()).hasGeneralCIRole())
			{
				left = ((Composite) getOriginalObject()).getGeneralCIRole();
				logger.debug("left=" + left);
			}

			if (((Composite)obj.getOriginalObject()).hasGeneralCIRole())
			{
				right = ((Composite) obj.getOriginalObject()).getGeneralCIRole();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right == null)) { return; }
			else if (left == null)
			{ results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right)); }
			else if (right == null)
			{ results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null)); }
			else if (left.equals(right)) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = generalCIRole");
				results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_lastAuditState(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same presence-based pattern as CIRole, with Integer values.
			boolean left = ((Composite)getOriginalObject()).hasLastAuditState();
			boolean right = ((Composite)obj.getOriginalObject()).hasLastAuditState();

			if ((!left) && (!right)) { return; }
			else if ((!left) && (right))
			{ results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, (Integer) (((Composite) obj.getOriginalObject()).getLastAuditState()))); }
			else if ((left) && (!right))
			{ results.addNestedResults("lastAuditState", new PrimitiveCompareResults((Integer) (((Composite) getOriginalObject()).getLastAuditState()), null)); }
			else if (((Composite) getOriginalObject()).getLastAuditState() == ((Composite) obj.getOriginalObject()).getLastAuditState()) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults((Integer) (((Composite) getOriginalObject()).getLastAuditState()), (Integer) (((Composite) obj.getOriginalObject()).getLastAuditState())));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_lastAuditTime(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same presence-based pattern as CIRole, with the values boxed to Long.
			boolean left = ((Composite)getOriginalObject()).hasLastAuditTime();
			boolean right = ((Composite)obj.getOriginalObject()).hasLastAuditTime();

			if ((!left) && (!right)) { return; }
			else if ((!left) && (right))
			{ results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, (Long) (((Composite) obj.getOriginalObject()).getLastAuditTime()))); }
			else if ((left) && (!right))
			{ results.addNestedResults("lastAuditTime", new PrimitiveCompareResults((Long) (((Composite) getOriginalObject()).getLastAuditTime()), null)); }
			else if (((Composite) getOriginalObject()).getLastAuditTime() == ((Composite) obj.getOriginalObject()).getLastAuditTime()) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults((Long) (((Composite) getOriginalObject()).getLastAuditTime()), (Long) (((Composite) obj.getOriginalObject()).getLastAuditTime())));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_lastLifecycleStateTime(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same presence-based pattern, with Long values.
			boolean left = ((Composite)getOriginalObject()).hasLastLifecycleStateTime();
			boolean right = ((Composite)obj.getOriginalObject()).hasLastLifecycleStateTime();

			if ((!left) && (!right)) { return; }
			else if ((!left) && (right))
			{ results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, (Long) (((Composite) obj.getOriginalObject()).getLastLifecycleStateTime()))); }
			else if ((left) && (!right))
			{ results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults((Long) (((Composite) getOriginalObject()).getLastLifecycleStateTime()), null)); }
			else if (((Composite) getOriginalObject()).getLastLifecycleStateTime() == ((Composite) obj.getOriginalObject()).getLastLifecycleStateTime()) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults((Long) (((Composite) getOriginalObject()).getLastLifecycleStateTime()), (Long) (((Composite) obj.getOriginalObject()).getLastLifecycleStateTime())));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_lifecycleState(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// Same presence-based pattern, with Integer values.
			boolean left = ((Composite)getOriginalObject()).hasLifecycleState();
			boolean right = ((Composite)obj.getOriginalObject()).hasLifecycleState();

			if ((!left) && (!right)) { return; }
			else if ((!left) && (right))
			{ results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, (Integer) (((Composite) obj.getOriginalObject()).getLifecycleState()))); }
			else if ((left) && (!right))
			{ results.addNestedResults("lifecycleState", new PrimitiveCompareResults((Integer) (((Composite) getOriginalObject()).getLifecycleState()), null)); }
			else if (((Composite) getOriginalObject()).getLifecycleState() == ((Composite) obj.getOriginalObject()).getLifecycleState()) { return; }
			else
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults((Integer) (((Composite) getOriginalObject()).getLifecycleState()), (Integer) (((Composite) obj.getOriginalObject()).getLifecycleState())));
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	void compareAttribute_primaryOwner(CompositeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Like root, a one-sided owner becomes an ObjectCompareResults pair. Two owners are
		// compared in depth only when CompareUtil.isSameObject says they are not the same object;
		// otherwise nothing is recorded.
		try
		{
			Object left = null;
			Object right = null;
			if (((Composite)getOriginalObject()).hasPrimaryOwner())
			{
				left = ((Composite) getOriginalObject()).getPrimaryOwner();
				logger.debug("left=" + left);
			}

			if (((Composite)obj.getOriginalObject()).hasPrimaryOwner())
			{
				right = ((Composite) obj.getOriginalObject()).getPrimaryOwner();
				logger.debug("right=" + right);
			}

			if ((left == null) && (right != null))
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right == null))
			{
				logger.debug("com.seldelor.comparison.topology.process.CompositeCompare - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
			}
			else if ((left == null) && (right == null)) { return; }
			else
			{
				if (!(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
				{
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					String supperClass = "com.seldelor.platform.model.topology.process.OrganizationalEntity";

					// The compare class is chosen from both owners' interfaces relative to
					// OrganizationalEntity.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, supperClass);
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key the iterator gives is used. It is the case number, and
					// its value names the compare class applied to both owners.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					ICompare compareLeft = (ICompare) (Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);

					ICompare compareRight = (ICompare) (Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute primaryOwner");

					// A non-empty result is nested directly. An empty one can still hide a
					// difference in class type, which the switch below checks.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					{
						results.addNestedResults("primaryOwner", r);
					}
					else
					{
						// check if objects are differ at attribute level
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Cases, as the log messages name them: 1 same class, 2 left is the super
						// type, 3 right is the super type, 4 siblings, 5 null, 6 unsupported. In
						// cases 2, 3 and 4, an attribute set at the more specific side's level
						// means the owners differ in type, and that is recorded as an Object Class
						// Type entry.
						switch (compareCase.intValue()) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// Each compare class's hasNotNullAttr checks the attributes it
							// compares; the one in this class, for instance, looks only at
							// Composite's own attributes.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								// this object not same type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
							}
							else
							{
								// Starts at the right owner's interface and climbs its
								// super-interfaces toward the left owner's interface.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								// check super class types recursively to make sure
								// the attributes defined in them are null.
								boolean ctd = true;
								// Example: right is C extending B extending A, and left is A. B is
								// checked first; if B has no set attribute, the next pass finds A
								// among B's interfaces, logs a warning and stops.
								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++)
									{
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Reaching the left interface means no level in between
										// had a set attribute, which leaves values equal with
										// differing types.
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										// sClass advances inside the for loop, so the next while
										// pass reads the interfaces of the last one visited.
										sClass = supers[i];
										// Only a super-interface that still extends the left
										// interface is checked for set attributes.
										if (rootCls.isAssignableFrom(sClass))
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if (i == supers.length-1)
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										// The first level with a set attribute records the type
										// difference and ends both loops.
										if (diff)
										{
											// this object not same type
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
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

							// Mirror of case 2 with the sides swapped: the left owner is the more
							// specific one, and the walk climbs toward the right interface.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								// this object not same type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
							}
							else
							{
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());

								// check super class types recursively to make sure
								// the attributes defined in them are null.
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++)
									{
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (rootCls.isAssignableFrom(sClass))
										{
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										else if (i == supers.length-1)
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											ctd = false;
										}
										if (diff)
										{
											// this object not same type
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("primaryOwner", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// Siblings: each side's own compare class is checked, left first.
							// Either having a set attribute records the type difference.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) (Class.forName(leftCompareClassName).newInstance());
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff)
							{
								// this object not same type
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("primaryOwner", r);
							}
							else
							{
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) (Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									// this object not same type
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
								}
								else
								{
									// Neither side has a set attribute of its own, so only a
									// warning is logged and nothing is added.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}							
							break;
						// Cases 5 and 6 only log a warning. Neither they nor any unlisted case add
						// a result.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
								leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						default:
							break;
						}
					}
				}				
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
	}

	/** Compare this object with object o */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{ return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()); }

	/** 
	 * Compare this object with object o.  The reference map refMap is used to determine whether 
	 * or not the objects have been compared before.  If the objects have been compared, 
	 * then instead of drilling into the objects and comparing their attributes, the method 
	 * returns the objects as a pair in an ObjectCompareResults.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		// This step only logs. A failure here is logged and the comparison goes on.
		try
		{ logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); }
		catch (Exception e)
		{ logger.error(e.toString(), e); }

		// check if the objects have been compared already
		if (refMap.get(this, o) != null)
		{
			// Only the two wrapped objects are returned. No attribute is read, and
			// super.compareObject is not called.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded. Both calls run before any attribute of either side is
		// read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The inherited comparison fills results first, and every helper below appends to this
		// same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		CompositeCompare obj = null;
		// If o is not a CompositeCompare, only the inherited differences are returned.
		try
		{ obj = (CompositeCompare) o; }
		catch (Exception ex)
		{ return results; }

		// The order of these calls sets the order in which entries are added. Each helper catches
		// its own exceptions, so one failing attribute does not stop the rest.
		compareAttribute_compositeName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_root(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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

		return results;
	}

	/** Checks if this object has non-null attribute value */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Stops at the first Composite attribute that is set and returns true. Object-valued
		// attributes must also be non-null, while CIRole, lastAuditState, lastAuditTime,
		// lastLifecycleStateTime and lifecycleState count as soon as their has flag is true. Only
		// the attributes this class compares are checked, not inherited ones. An exception is
		// logged and yields false.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Composite)this.getOriginalObject());
		try
		{
			if (((Composite)this.getOriginalObject()).hasCompositeName())
			{
				logger.trace("compositeName=" + ((Composite) this.getOriginalObject()).getCompositeName());
				if (((Composite) this.getOriginalObject()).getCompositeName() != null)
				{
					foundNotNullAttr = true;
					logger.trace("compositeName is not null");
					return foundNotNullAttr;
				}
			}
			if (((Composite)this.getOriginalObject()).hasRoot())
			{
				logger.trace("root=" + ((Composite) this.getOriginalObject()).getRoot());
				if (((Composite) this.getOriginalObject()).getRoot() != null)
				{
					foundNotNullAttr = true;
					logger.trace("root is not null");
					return foundNotNullAttr;
				}
			}
			if (((Composite)this.getOriginalObject()).hasType())
			{
				logger.trace("type=" + ((Composite) this.getOriginalObject()).getType());
				if (((Composite) this.getOriginalObject()).getType() != null)
				{
					foundNotNullAttr = true;
					logger.trace("type is not null");
					return foundNotNullAttr;
				}
			}
			if (((Composite)this.getOriginalObject()).hasCICategory())
			{
				logger.trace("CICategory=" + ((Composite) this.getOriginalObject()).getCICategory());
				if (((Composite) this.getOriginalObject()).getCICategory() != null)
				{
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			// No null test here: the has flag alone counts for this value, as for the other
			// primitive-style attributes below.
			if (((Composite)this.getOriginalObject()).hasCIRole())
			{
				logger.trace("CIRole=" + ((Composite) this.getOriginalObject()).getCIRole());
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			if (((Composite)this.getOriginalObject()).hasAssetID())
			{
				logger.trace("assetID=" + ((Composite) this.getOriginalObject()).getAssetID());
				if (((Composite) this.getOriginalObject()).getAssetID() != null)
				{
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			if (((Composite)this.getOriginalObject()).hasAssetTag())
			{
				logger.trace("assetTag=" + ((Composite) this.getOriginalObject()).getAssetTag());
				if (((Composite) this.getOriginalObject()).getAssetTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((Composite)this.getOriginalObject()).hasConfigLastUpdate())
			{
				logger.trace("configLastUpdate=" + ((Composite) this.getOriginalObject()).getConfigLastUpdate());
				if (((Composite) this.getOriginalObject()).getConfigLastUpdate() != null)
				{
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			if (((Composite)this.getOriginalObject()).hasGeneralCIRole())
			{
				logger.trace("generalCIRole=" + ((Composite) this.getOriginalObject()).getGeneralCIRole());
				if (((Composite) this.getOriginalObject()).getGeneralCIRole() != null)
				{
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			if (((Composite)this.getOriginalObject()).hasLastAuditState())
			{
				logger.trace("lastAuditState=" + ((Composite) this.getOriginalObject()).getLastAuditState());
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			if (((Composite)this.getOriginalObject()).hasLastAuditTime())
			{
				logger.trace("lastAuditTime=" + ((Composite) this.getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			if (((Composite)this.getOriginalObject()).hasLastLifecycleStateTime())
			{
				logger.trace("lastLifecycleStateTime=" + ((Composite) this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			if (((Composite)this.getOriginalObject()).hasLifecycleState())
			{
				logger.trace("lifecycleState=" + ((Composite) this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			// primaryOwner is checked last, so a set scalar attribute returns before the owner
			// reference is read.
			if (((Composite)this.getOriginalObject()).hasPrimaryOwner())
			{
				logger.trace("primaryOwner=" + ((Composite) this.getOriginalObject()).getPrimaryOwner());
				if (((Composite) this.getOriginalObject()).getPrimaryOwner() != null)
				{
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{ logger.error(e.toString(), e); }
		// Reached only when nothing was found or an exception was thrown, so the value here is
		// always false.
		return foundNotNullAttr;
	}
}
