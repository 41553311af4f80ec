/*
 * Compares two WorkloadResourceGroup model objects, each wrapped in a comparator, in two ways.
 * similarObject decides whether two groups are the same entity by trying key groups in order:
 * ZEnterpriseUUID first, then name with primary owner, name with ensemble, name with active flag,
 * and finally openId. It returns true at the first group that matches in full. compareObject
 * builds a detailed diff: it returns early for a pair already in the shared refMap, then takes the
 * parent class's results and adds a ZEnterpriseUUID entry when the values differ. equals and
 * hashCode key the comparator on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.core.EnsembleCompare;
import com.seldelor.comparison.topology.process.OrganizationalEntityCompare;
import com.seldelor.comparison.topology.service.ServiceInfrastructureCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.WorkloadResourceGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds one WorkloadResourceGroup as the left side of every comparison; the right side always
 * comes from the other comparator's getOriginalObject.
 */
public class WorkloadResourceGroupCompare extends ServiceInfrastructureCompare
{
	/**
	 * Shared by all instances; similarObject logs each attribute and verdict at debug level, so
	 * log volume per call grows with the number of stages reached.
	 */
	private static Logger logger = LogFactory.getLogger(WorkloadResourceGroupCompare.class);
	
	// Instance variables.
	private WorkloadResourceGroup originalObject = null;

	/**
	 * The wrapped group may be null here; equals, hashCode and toString then fall back through
	 * their catch blocks.
	 */
	public WorkloadResourceGroupCompare(WorkloadResourceGroup o)
	{
		originalObject=o;
	}
	/**
	 * Leaves the wrapped object null, so setOriginalObject must be called before this comparator
	 * is used to compare anything.
	 */
	public WorkloadResourceGroupCompare() 
	{
		super();
	}
	
	/**
	 * A ModelObject that is not a WorkloadResourceGroup fails the cast with a ClassCastException,
	 * so the field holds only this type or null.
	 */
	public void setOriginalObject(ModelObject o)
	{
		originalObject = (WorkloadResourceGroup) o;
	}
	public ModelObject getOriginalObject() 
	{
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped objects share a guid. The argument need only
	 * implement ICompare, so a comparator of another model type with the same guid also counts as
	 * equal. A non-ICompare argument, or a null wrapped object or guid on this side, ends in the
	 * catch and yields false.
	 */
	public boolean equals(Object o)
	{
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, keeping the two consistent; without a wrapped
	 * object or guid it falls back to Object's identity hash.
	 */
	public int hashCode()
	{
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	/**
	 * Falls back to the default form when there is no wrapped object, so it can appear in log
	 * lines such as the refMap message in compareObject without throwing.
	 */
	@Override
	public String toString() 
	{
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	
	/**
	 * Return true if obj is similar to this object
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is never similar. In each stage below, a field missing on either side, a
		// mismatch, or any exception marks the stage as not similar. For example, obj wrapping a
		// different model type fails the cast.
		if (obj == null) 
			return false;
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} 
		catch (Exception x) {
			logger.error(x.toString(), x);
		}
		
		// notSimilar tracks only the current stage, and a stage that ends with it false makes the
		// method return true at once. Example: equal ZEnterpriseUUIDs return true after the first
		// stage; if either side lacks one, the name with primaryOwner stage is tried next.
		boolean notSimilar = false;
		
		// Compare all attributes
		logger.debug("attribute name: ZEnterpriseUUID");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WorkloadResourceGroup)getOriginalObject()).hasZEnterpriseUUID()) 
				{
					left = ((WorkloadResourceGroup)getOriginalObject()).getZEnterpriseUUID();
					logger.debug("left=" + left);
				}
				if (((WorkloadResourceGroup)obj.getOriginalObject()).hasZEnterpriseUUID())
				{
					right = ((WorkloadResourceGroup)obj.getOriginalObject()).getZEnterpriseUUID();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) 
				{
					if (!left.equals(right)) 
						notSimilar = true;
				}
				else 
					notSimilar = true;
			}
			catch (Exception x) {
				logger.error(x.toString(), x);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) return true;
		// Reset so the next key group starts fresh; the failure of an earlier group does not carry
		// over.
		notSimilar = false;
		// This is an inherited class, then compare the attributes from the parent class
		// Compare all attributes
		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WorkloadResourceGroup)getOriginalObject()).hasName()) 
				{
					left = ((WorkloadResourceGroup)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WorkloadResourceGroup)obj.getOriginalObject()).hasName())
				{
					right = ((WorkloadResourceGroup)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) 
				{
					if (!left.equals(right)) 
						notSimilar = true;
				}
				else 
					notSimilar = true;
			}
			catch (Exception x) {
				logger.error(x.toString(), x);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: primaryOwner");
		// Skipped when the names already differed, because notSimilar is still true from the name
		// check.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WorkloadResourceGroup)getOriginalObject()).hasPrimaryOwner()) 
				{
					left = ((WorkloadResourceGroup)getOriginalObject()).getPrimaryOwner();
					logger.debug("left=" + left);
				}
				if (((WorkloadResourceGroup)obj.getOriginalObject()).hasPrimaryOwner())
				{
					right = ((WorkloadResourceGroup)obj.getOriginalObject()).getPrimaryOwner();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) 
				{
					// Owners are compared through OrganizationalEntityCompare.similarObject rather
					// than equals, so owner matching follows that comparator's rules instead of
					// object equality.
					if (!(new com.seldelor.comparison.topology.process.OrganizationalEntityCompare(((WorkloadResourceGroup)getOriginalObject()).getPrimaryOwner()).similarObject(new com.seldelor.comparison.topology.process.OrganizationalEntityCompare(((WorkloadResourceGroup)obj.getOriginalObject()).getPrimaryOwner()))))
						notSimilar = true;
				}
				else 
					notSimilar = true;
			}
			catch (Exception x) {
				logger.error(x.toString(), x);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Reached with notSimilar false only when both name and primaryOwner matched.
		if (!notSimilar) return true;
		notSimilar = false;
		// This is an inherited class, then compare the attributes from the parent class
		// Compare all attributes
		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WorkloadResourceGroup)getOriginalObject()).hasName()) 
				{
					left = ((WorkloadResourceGroup)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WorkloadResourceGroup)obj.getOriginalObject()).hasName())
				{
					right = ((WorkloadResourceGroup)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) 
				{
					if (!left.equals(right)) 
						notSimilar = true;
				}
				else 
					notSimilar = true;
			}
			catch (Exception x) {
				logger.error(x.toString(), x);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: ensemble");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WorkloadResourceGroup)getOriginalObject()).hasEnsemble()) 
				{
					left = ((WorkloadResourceGroup)getOriginalObject()).getEnsemble();
					logger.debug("left=" + left);
				}
				if (((WorkloadResourceGroup)obj.getOriginalObject()).hasEnsemble())
				{
					right = ((WorkloadResourceGroup)obj.getOriginalObject()).getEnsemble();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) 
				{
					// The ensemble is judged by EnsembleCompare.similarObject in the same way as
					// the owner above.
					if (!(new EnsembleCompare(((WorkloadResourceGroup)getOriginalObject()).getEnsemble()).similarObject(new EnsembleCompare(((WorkloadResourceGroup)obj.getOriginalObject()).getEnsemble()))))
						notSimilar = true;
				}
				else 
					notSimilar = true;
			}
			catch (Exception x) {
				logger.error(x.toString(), x);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) return true;
		notSimilar = false;
		// This is an inherited class, then compare the attributes from the parent class
		// Compare all attributes
		logger.debug("attribute name: name");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WorkloadResourceGroup)getOriginalObject()).hasName()) 
				{
					left = ((WorkloadResourceGroup)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((WorkloadResourceGroup)obj.getOriginalObject()).hasName())
				{
					right = ((WorkloadResourceGroup)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) 
				{
					if (!left.equals(right)) 
						notSimilar = true;
				}
				else 
					notSimilar = true;
			}
			catch (Exception x) {
				logger.error(x.toString(), x);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: active");
		if (!notSimilar)
		{
			try
			{
				// The active flag is compared only when both sides report having one; an unset
				// flag on either side fails the stage.
				boolean l = ((WorkloadResourceGroup)getOriginalObject()).hasActive();
				boolean r = ((WorkloadResourceGroup)obj.getOriginalObject()).hasActive();
				if (l && r)
				{
					if (((WorkloadResourceGroup)getOriginalObject()).getActive() != ((WorkloadResourceGroup)obj.getOriginalObject()).getActive())
						notSimilar = true;
					else
					{
						logger.debug("left=" + ((WorkloadResourceGroup)getOriginalObject()).getActive() + "; right=" + ((WorkloadResourceGroup)obj.getOriginalObject()).getActive());
					}
				}
				else
					notSimilar = true;
			}
			catch (Exception x) {
				logger.error(x.toString(), x);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) return true;
		notSimilar = false;
		// This is an inherited class, then compare the attributes from the parent class
		// Compare all attributes
		logger.debug("attribute name: openId");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((WorkloadResourceGroup)getOriginalObject()).hasOpenId()) 
				{
					left = ((WorkloadResourceGroup)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((WorkloadResourceGroup)obj.getOriginalObject()).hasOpenId())
				{
					right = ((WorkloadResourceGroup)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) 
				{
					if (!left.equals(right)) 
						notSimilar = true;
				}
				else 
					notSimilar = true;
			}
			catch (Exception x) {
				logger.error(x.toString(), x);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// openId is the last key group and is tried on its own, without name.
		if (!notSimilar) return true;

		// Only reached when the openId stage failed, so notSimilar is true here and the method
		// returns false.
		return notSimilar ? false : true;		
	}
	
	/**
	 * Adds a nested PrimitiveCompareResults under the key ZEnterpriseUUID when the values differ;
	 * a value present on one side only is recorded against null. Example: left "A" with right
	 * absent gives (A, null), while both absent or both equal adds nothing. Errors are logged and
	 * not rethrown.
	 */
	void compareAttribute_ZEnterpriseUUID(WorkloadResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((WorkloadResourceGroup)getOriginalObject()).hasZEnterpriseUUID()) 
			{
				left = ((WorkloadResourceGroup)getOriginalObject()).getZEnterpriseUUID();
				logger.debug("left=" + left);
			}
			if (((WorkloadResourceGroup)obj.getOriginalObject()).hasZEnterpriseUUID()) 
			{
				right = ((WorkloadResourceGroup)obj.getOriginalObject()).getZEnterpriseUUID();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) 
			{
				if (left == null)
				{
					results.addNestedResults("ZEnterpriseUUID", new PrimitiveCompareResults(null, right));	
				}
				else if (right == null)
				{
					results.addNestedResults("ZEnterpriseUUID", new PrimitiveCompareResults(left, null));	
				}
				else if (!left.equals(right)) 
				{
					logger.debug("com.seldelor.comparison.topology.sys.zOS.WorkloadResourceGroupCompare - Diff = ZEnterpriseUUID");
					results.addNestedResults("ZEnterpriseUUID", new PrimitiveCompareResults(left, right));	
				}
			}
		}
		catch (Exception x) {
			logger.error(x.toString(), x);
		}
	}

	/**
	 * Starts a top-level comparison with a new, empty refMap, so no pair counts as already
	 * compared at the start.
	 */
	public  ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public  ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		String leftActualClassName;
		String rightActualClassName;
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// These interface names are used only in the debug message below.
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			// Wrapped so that a failure while building the log message does not stop the
			// comparison.
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception x) {
			logger.error(x.toString(), x);
		}
		
		// If this and o have been compared already, then return an empty result to 
		// prevent infinite loop.
		Object cr = null;
		cr = refMap.get(this, o);
		// A pair already in refMap yields an empty result, which stops cycles between objects that
		// refer to each other. o is not cast there, so any comparator type gets that result.
		if (cr != null) 
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The parent's results form the base; this class adds only the ZEnterpriseUUID entry to
		// them.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		WorkloadResourceGroupCompare obj;
		// A right-hand comparator of another class cannot supply ZEnterpriseUUID, so the parent's
		// results are returned as they are.
		try {
			obj = (WorkloadResourceGroupCompare) o;
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_ZEnterpriseUUID(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}
	
	/**
	 * Return true if this object has at least one not null attribute/relationship
	 * false if all attributes/relationships are all null
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{	
		// Only ZEnterpriseUUID is checked: the result is true exactly when it is set and non-null.
		// An exception while reading it is logged and yields false.
		boolean foundNotNullAttr = false;
		
		// check local attribute
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WorkloadResourceGroup)getOriginalObject());
			try {
				if (!((WorkloadResourceGroup)getOriginalObject()).hasZEnterpriseUUID()) 
					return foundNotNullAttr;
				logger.trace("ZEnterpriseUUID=" + ((WorkloadResourceGroup)getOriginalObject()).getZEnterpriseUUID());
				if (((WorkloadResourceGroup)getOriginalObject()).getZEnterpriseUUID() == null)
					return foundNotNullAttr;
				else
				{
					foundNotNullAttr = true;
					logger.trace("ZEnterpriseUUID is not null");
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

		return foundNotNullAttr; 
	}
}
