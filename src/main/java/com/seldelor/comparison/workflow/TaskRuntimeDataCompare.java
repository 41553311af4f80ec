/*
 * Compares two TaskRuntimeData model objects attribute by attribute and gathers each difference as
 * a named nested entry in an ObjectCompareResults. compareObject loads every attribute on both
 * sides and records the pair in a shared refMap before looking at any value. It then calls the
 * per-attribute methods in a fixed order, and each one adds an entry when a value is present on
 * only one side or differs. equals, hashCode and toString take the wrapped object's guid as its
 * identity, and hasNotNullAttr separately reports whether the wrapped object carries at least one
 * present, non-null attribute.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.TaskRuntimeData;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparison class for TaskRuntimeData
 */
public class TaskRuntimeDataCompare extends ICompare
{
   /**
    * Shared by every instance: the per-attribute methods log left/right values and differences at
    * debug level, and hasNotNullAttr logs its checks at trace level.
    */
   private static Logger logger = LogFactory.getLogger(TaskRuntimeDataCompare.class);

   /**
    * The wrapped object that every method reads. It stays null after the no-arg constructor until
    * setOriginalObject runs; while it is null, equals returns false and hashCode and toString fall
    * back to Object's versions.
    */
   private TaskRuntimeData originalObject = null;

   public TaskRuntimeDataCompare(TaskRuntimeData originalObject)
   {
      this.originalObject = originalObject;
   }

   /**
    * Leaves originalObject null, so setOriginalObject has to be called before compareObject or
    * hasNotNullAttr can read any attribute.
    */
   public TaskRuntimeDataCompare()
   {
   }

   /**
    * The cast lets null through but throws ClassCastException for any ModelObject that is not a
    * TaskRuntimeData, and the previous value then stays in place.
    */
   public void setOriginalObject(ModelObject mo)
   {
      this.originalObject = (TaskRuntimeData)mo;
   }

   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Two comparers are equal when their wrapped objects have equal guids, and o may be any
    * ICompare, not only this class. A null or non-ICompare o, a null wrapped object, or a null
    * guid on this side raises an exception that the catch turns into false.
    */
   public boolean equals(Object o)
   {
      try
      {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = this.getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();

          return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
      catch (Exception e)
      {
         return false;
      }
   }

   /**
    * Hashes the guid, so comparers that are equal under equals share a hash. When the wrapped
    * object or its guid is null it falls back to the identity hash; that matches equals, which
    * returns false for such a comparer against anything, itself included.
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

   /**
    * Produces the runtime class name followed by " of guid:" and the guid. A null wrapped object
    * makes getGuid throw, and Object.toString is used instead.
    */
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
    * Method Similar.
    *
    * @param obj
    *
    * @return boolean
    */
   public boolean similarObject(ICompare obj)
   {
      // Returns false only for a null argument and true for any other comparer. The guids are read
      // only to build the debug message, and a failure there is logged and does not change the
      // result.
      if(obj == null)
         return false;
      try
      {
         logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
         //here, we always assume the two objects are similar
      }
      catch (Exception e)
      {
         logger.error(e.toString(), e);
      }
      boolean notSimilar = false;

      if (!notSimilar)
         return true;
      else
         return false;
   }




	/**
	 * Presence on each side comes from hasXA, not from a null check on the value. With both sides
	 * absent nothing is added. When exactly one side has XA, the entry holds null on the missing
	 * side and the method returns before any value comparison. For example, left without XA and
	 * right with value V gives ("XA", null, V).
	 */
	void compareAttribute_XA(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TaskRuntimeData)this.getOriginalObject()).hasXA();
			boolean right = ((TaskRuntimeData)obj.getOriginalObject()).hasXA();
			if (!left && !right)
				return;
			else if (!left && right)
			{
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((TaskRuntimeData)obj.getOriginalObject()).getXA()));
				return;
			}
			else if (left && !right)
			{
				results.addNestedResults("XA", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getXA(), null));
				return;
			}
			// XA is compared by its stored text, and so is XD. adminState, bidiFlag and
			// lastStoredTime are compared with ==, which for an object type is a reference
			// comparison, not equals().
			if (String.valueOf(((TaskRuntimeData)getOriginalObject()).getXA()).equals(String.valueOf(((TaskRuntimeData)obj.getOriginalObject()).getXA())))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getXA(), ((TaskRuntimeData)obj.getOriginalObject()).getXA()));
			}
		}
		catch (Exception e)
		{
			// Any exception ends the XA check, adding no entry unless one was already added, and
			// is only logged, so compareObject goes on to XD.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Uses the same flag-driven three-way presence check as XA, driven by hasXD. When both sides
	 * have XD, the two values are compared by their String.valueOf text, so only a text mismatch
	 * adds an entry.
	 */
	void compareAttribute_XD(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TaskRuntimeData)this.getOriginalObject()).hasXD();
			boolean right = ((TaskRuntimeData)obj.getOriginalObject()).hasXD();
			if (!left && !right)
				return;
			else if (!left && right)
			{
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((TaskRuntimeData)obj.getOriginalObject()).getXD()));
				return;
			}
			else if (left && !right)
			{
				results.addNestedResults("XD", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getXD(), null));
				return;
			}
			if (String.valueOf(((TaskRuntimeData)getOriginalObject()).getXD()).equals(String.valueOf(((TaskRuntimeData)obj.getOriginalObject()).getXD())))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getXD(), ((TaskRuntimeData)obj.getOriginalObject()).getXD()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Each value is read only when its hasAddressScope flag is set. A side whose flag is set but
	 * whose getter returns null is therefore treated the same as an absent one. For example, left
	 * without the flag and right returning A gives ("addressScope", null, A).
	 */
	void compareAttribute_addressScope(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((TaskRuntimeData)getOriginalObject()).hasAddressScope())
			{
				left = ((TaskRuntimeData)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((TaskRuntimeData)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((TaskRuntimeData)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

			// left and right are null both when the flag is unset and when the getter returned
			// null, so both cases land in the same branches below.
			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				return;
			}
			// left is non-null here, so its own equals decides. Only a false result records both
			// values.
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = addressScope");
				results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * An entry appears only when exactly one side has adminState, or when both have it and the
	 * values fail the == test. Both sides absent adds nothing.
	 */
	void compareAttribute_adminState(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TaskRuntimeData)this.getOriginalObject()).hasAdminState();
			boolean right = ((TaskRuntimeData)obj.getOriginalObject()).hasAdminState();
			if (!left && !right)
				return;
			else if (!left && right)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((TaskRuntimeData)obj.getOriginalObject()).getAdminState()));
				return;
			}
			else if (left && !right)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getAdminState(), null));
				return;
			}
			if (((TaskRuntimeData)getOriginalObject()).getAdminState() == ((TaskRuntimeData)obj.getOriginalObject()).getAdminState())
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getAdminState(), ((TaskRuntimeData)obj.getOriginalObject()).getAdminState()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the adminState logic. For example, left with bidiFlag and right without gives
	 * ("bidiFlag", left value, null), and the method returns before any == check.
	 */
	void compareAttribute_bidiFlag(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TaskRuntimeData)this.getOriginalObject()).hasBidiFlag();
			boolean right = ((TaskRuntimeData)obj.getOriginalObject()).hasBidiFlag();
			if (!left && !right)
				return;
			else if (!left && right)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((TaskRuntimeData)obj.getOriginalObject()).getBidiFlag()));
				return;
			}
			else if (left && !right)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getBidiFlag(), null));
				return;
			}
			if (((TaskRuntimeData)getOriginalObject()).getBidiFlag() == ((TaskRuntimeData)obj.getOriginalObject()).getBidiFlag())
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getBidiFlag(), ((TaskRuntimeData)obj.getOriginalObject()).getBidiFlag()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the addressScope pattern: hasBidiFormat gates each read, a null value counts as
	 * absent, and equals on the left value decides the rest.
	 */
	void compareAttribute_bidiFormat(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((TaskRuntimeData)getOriginalObject()).hasBidiFormat())
			{
				left = ((TaskRuntimeData)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((TaskRuntimeData)obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((TaskRuntimeData)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the same gated-read pattern for cmdbSource. Both sides absent, or present with equal
	 * values, adds nothing.
	 */
	void compareAttribute_cmdbSource(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((TaskRuntimeData)getOriginalObject()).hasCmdbSource())
			{
				left = ((TaskRuntimeData)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((TaskRuntimeData)obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((TaskRuntimeData)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Has no presence flag, so a null getter value alone marks createdBy as absent. For example,
	 * left null and right u1 gives ("createdBy", null, u1).
	 */
	void compareAttribute_createdBy(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			// Both getters run unconditionally, so an exception from the left getter skips the
			// right one and adds no entry.
			left = ((TaskRuntimeData)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((TaskRuntimeData)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hasDescription gates each read, so a description that is flagged present but null is treated
	 * like one that is missing.
	 */
	void compareAttribute_description(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((TaskRuntimeData)getOriginalObject()).hasDescription())
			{
				left = ((TaskRuntimeData)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((TaskRuntimeData)obj.getOriginalObject()).hasDescription())
			{
				right = ((TaskRuntimeData)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the gated-read pattern for hierarchyDomain. An entry is added for one-sided presence
	 * or for values that fail equals.
	 */
	void compareAttribute_hierarchyDomain(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((TaskRuntimeData)getOriginalObject()).hasHierarchyDomain())
			{
				left = ((TaskRuntimeData)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((TaskRuntimeData)obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((TaskRuntimeData)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = hierarchyDomain");
				results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the gated-read pattern for hierarchyType, with the same null-as-absent rule as the
	 * other flag-checked object attributes.
	 */
	void compareAttribute_hierarchyType(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((TaskRuntimeData)getOriginalObject()).hasHierarchyType())
			{
				left = ((TaskRuntimeData)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((TaskRuntimeData)obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((TaskRuntimeData)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = hierarchyType");
				results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the gated-read pattern for label. For example, labels A and B on the two sides give
	 * ("label", A, B).
	 */
	void compareAttribute_label(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((TaskRuntimeData)getOriginalObject()).hasLabel())
			{
				left = ((TaskRuntimeData)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((TaskRuntimeData)obj.getOriginalObject()).hasLabel())
			{
				right = ((TaskRuntimeData)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy has no presence flag, and both getters are always called. A
	 * null value on a side marks it absent.
	 */
	void compareAttribute_lastModifiedBy(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			left = ((TaskRuntimeData)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((TaskRuntimeData)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
	}

	/**
	 * Presence comes from hasLastStoredTime, with the same one-sided entry rule as adminState.
	 * When both sides are present, the values are compared with ==.
	 */
	void compareAttribute_lastStoredTime(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((TaskRuntimeData)this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((TaskRuntimeData)obj.getOriginalObject()).hasLastStoredTime();
			if (!left && !right)
				return;
			else if (!left && right)
			{
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((TaskRuntimeData)obj.getOriginalObject()).getLastStoredTime()));
				return;
			}
			else if (left && !right)
			{
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getLastStoredTime(), null));
				return;
			}
			if (((TaskRuntimeData)getOriginalObject()).getLastStoredTime() == ((TaskRuntimeData)obj.getOriginalObject()).getLastStoredTime())
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((TaskRuntimeData)getOriginalObject()).getLastStoredTime(), ((TaskRuntimeData)obj.getOriginalObject()).getLastStoredTime()));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the gated-read pattern for locationTag.
	 */
	void compareAttribute_locationTag(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((TaskRuntimeData)getOriginalObject()).hasLocationTag())
			{
				left = ((TaskRuntimeData)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((TaskRuntimeData)obj.getOriginalObject()).hasLocationTag())
			{
				right = ((TaskRuntimeData)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = locationTag");
				results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Follows the gated-read pattern for sourceToken, the last attribute compareObject checks.
	 */
	void compareAttribute_sourceToken(TaskRuntimeDataCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;

			if (((TaskRuntimeData)getOriginalObject()).hasSourceToken())
			{
				left = ((TaskRuntimeData)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((TaskRuntimeData)obj.getOriginalObject()).hasSourceToken())
			{
				right = ((TaskRuntimeData)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

			if (left==null && right==null)
				return;
			else if (left==null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				return;
			}
			else if (right==null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				return;
			}
			if (left.equals(right))
				;
			else
			{
				logger.debug("com.seldelor.comparison.workflow.TaskRuntimeDataCompare - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * return an ObjectCompareResults that contains the difference between this and o
	 *
	 * @param o  the other object to compare
	 *
	 * @return an ObjectCompareResults
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts with an empty TwoDimensionalMap, so at the top level no pair counts as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 *
	 * @param o the object to compare this object to
	 * @param includeDynamic - set to true if dynamic objects are to be included in the comparison
	 * @param includeDeep - set to true if deep comparison is to be completed
	 * @param refMap A TwoDimensionalMap object used for keeping track of what objects have been compared. Each newly compared pair
	 * is stored with its ObjectCompareResults in the map object
	 * @return a ObjectCompareResults object
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Both originals are read before any try block, so a null o throws NullPointerException
		// straight to the caller.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names serve only the debug line, but this lookup runs outside the try, so
		// any failure in it reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();

		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName  + " of guid " + thisOriginalObject.getGuid() +
						 "  and that object " +  rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair already recorded in refMap gets a fresh ObjectCompareResults with no nested
		// entries, not the stored one. A repeated or cyclic comparison of the same pair therefore
		// stops here without loading or comparing attributes.
		if(refMap.get(this, o) != null)
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		//we need to load all attributes of both objects
		thisOriginalObject.getAllAttributes();

		// Loading comes after the refMap check, so pairs already compared are not loaded again,
		// and it comes before any has or get call below.
		thatOriginalObject.getAllAttributes();

		// The results are put into refMap before any attribute is compared, so a nested comparison
		// that reaches this same pair during this call takes the already-compared path.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		//store the result in refMap
		refMap.put(this, o, results);

		TaskRuntimeDataCompare obj = null;

		try
		{
			// If o is a comparer of another class, the cast fails and the method returns results
			// with no attribute entries, while the pair stays recorded in refMap.
			obj = (TaskRuntimeDataCompare) o;
		}
		catch (Exception ex)
		{
			return results;
		}




		// The attribute methods run in this fixed order, and each adds at most one entry under its
		// own attribute name to the shared results. An exception inside one is logged there, and
		// the next one still runs.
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

		// Holds only the entries added by the calls above; an empty result means no checked
		// attribute differed.
		return results;
	}

	/**
	 * Returns true at the first attribute, in compareObject's order, that is present and non-null.
	 * It returns false when none qualifies, or when an exception inside the try ends the scan
	 * before one is found.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		// This cast runs outside the try. A wrapped object that is not a TaskRuntimeData throws
		// ClassCastException to the caller. A null one just logs as null, and the first has call
		// inside the try then throws NullPointerException, which is caught and yields false.
		logger.trace("hasNotNullAttr() - this original object: " + (TaskRuntimeData)this.getOriginalObject());

		try
		{

			// Flag-checked attributes need both the has flag and a non-null getter value. A
			// flagged-but-null XA lets the scan continue to XD.
			if (((TaskRuntimeData)getOriginalObject()).hasXA())
			{
				logger.trace("XA=" + ((TaskRuntimeData)getOriginalObject()).getXA());
				if (((TaskRuntimeData)getOriginalObject()).getXA()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}

			if (((TaskRuntimeData)getOriginalObject()).hasXD())
			{
				logger.trace("XD=" + ((TaskRuntimeData)getOriginalObject()).getXD());
				if (((TaskRuntimeData)getOriginalObject()).getXD()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}

			if (((TaskRuntimeData)getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope=" + ((TaskRuntimeData)getOriginalObject()).getAddressScope());
				if (((TaskRuntimeData)getOriginalObject()).getAddressScope()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}

			// adminState needs only its flag, with no null check on the value, so a present
			// adminState alone makes the result true.
			if (((TaskRuntimeData)getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState=" + ((TaskRuntimeData)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			// Like adminState, bidiFlag counts as soon as hasBidiFlag is true.
			if (((TaskRuntimeData)getOriginalObject()).hasBidiFlag())
			{
				logger.trace("bidiFlag=" + ((TaskRuntimeData)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			if (((TaskRuntimeData)getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat=" + ((TaskRuntimeData)getOriginalObject()).getBidiFormat());
				if (((TaskRuntimeData)getOriginalObject()).getBidiFormat()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

			if (((TaskRuntimeData)getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource=" + ((TaskRuntimeData)getOriginalObject()).getCmdbSource());
				if (((TaskRuntimeData)getOriginalObject()).getCmdbSource()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			// createdBy has no flag here, so the getter's non-null value alone decides.
			logger.trace("createdBy=" + ((TaskRuntimeData)getOriginalObject()).getCreatedBy());
			if (((TaskRuntimeData)getOriginalObject()).getCreatedBy()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			if (((TaskRuntimeData)getOriginalObject()).hasDescription())
			{
				logger.trace("description=" + ((TaskRuntimeData)getOriginalObject()).getDescription());
				if (((TaskRuntimeData)getOriginalObject()).getDescription()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			if (((TaskRuntimeData)getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain=" + ((TaskRuntimeData)getOriginalObject()).getHierarchyDomain());
				if (((TaskRuntimeData)getOriginalObject()).getHierarchyDomain()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}

			if (((TaskRuntimeData)getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType=" + ((TaskRuntimeData)getOriginalObject()).getHierarchyType());
				if (((TaskRuntimeData)getOriginalObject()).getHierarchyType()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}

			if (((TaskRuntimeData)getOriginalObject()).hasLabel())
			{
				logger.trace("label=" + ((TaskRuntimeData)getOriginalObject()).getLabel());
				if (((TaskRuntimeData)getOriginalObject()).getLabel()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// lastModifiedBy is also checked only by its getter's value, with no presence flag.
			logger.trace("lastModifiedBy=" + ((TaskRuntimeData)getOriginalObject()).getLastModifiedBy());
			if (((TaskRuntimeData)getOriginalObject()).getLastModifiedBy()!=null)
			{
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// Presence of lastStoredTime alone returns true, with no null check on the value.
			if (((TaskRuntimeData)getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime=" + ((TaskRuntimeData)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}

			if (((TaskRuntimeData)getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag=" + ((TaskRuntimeData)getOriginalObject()).getLocationTag());
				if (((TaskRuntimeData)getOriginalObject()).getLocationTag()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}

			// sourceToken is the final check; if it fails, the scan falls through to the return
			// below with the flag still false.
			if (((TaskRuntimeData)getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken=" + ((TaskRuntimeData)getOriginalObject()).getSourceToken());
				if (((TaskRuntimeData)getOriginalObject()).getSourceToken()!=null)
				{
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{
			// The exception is logged and swallowed. foundNotNullAttr is still false here, because
			// every path that sets it true returns immediately.
			logger.error(e.toString(), e);
		}

		// Reached only when no attribute qualified or an exception was caught, so the value
		// returned here is always false.
		return foundNotNullAttr;
	}

}
