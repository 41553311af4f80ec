/*
 * Computes attribute-by-attribute differences between two workflow TaskData objects, each wrapped
 * in a comparator. compareObject registers the pair in a TwoDimensionalMap and casts the other
 * comparator to TaskDataCompare. It then runs a fixed series of compareAttribute_ methods, and
 * each one reads one attribute from both originals. A method adds a named PrimitiveCompareResults
 * entry to the shared ObjectCompareResults when the values differ or when only one side has the
 * attribute. equals and hashCode go by the wrapped object's guid, and hasNotNullAttr scans the
 * same attributes to find whether any is set.
 */
package com.seldelor.comparison.workflow;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.workflow.TaskData;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one TaskData as the left-hand side of a comparison. The right-hand side arrives as another
 * ICompare, and its wrapped object is read through getOriginalObject.
 */
public class TaskDataCompare extends ICompare {

        /**
         * Shared by all instances. Debug output records each detected difference, and trace output
         * follows each step of hasNotNullAttr's scan.
         */
        private static Logger logger = LogFactory.getLogger(TaskDataCompare.class);

	/**
	 * Left-hand object of every comparison. It stays null after the no-argument constructor until
	 * setOriginalObject is called. Every attribute method and hasNotNullAttr cast it back to
	 * TaskData.
	 */
	private TaskData originalObject = null;

	/**
	 * Binds the object to compare directly, so no setOriginalObject call is needed before
	 * compareObject.
	 */
	public TaskDataCompare(TaskData originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Leaves originalObject null. setOriginalObject must be called before the guid-based methods
	 * or any comparison give a meaningful result.
	 */
	public TaskDataCompare() {
	}
	
	/**
	 * The cast happens when the value is set, so passing a ModelObject that is not a TaskData
	 * fails here with a ClassCastException rather than later during comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (TaskData)mo;
	}

	/**
	 * Returns the wrapped TaskData typed as a ModelObject. Code that needs TaskData accessors
	 * casts it back, as every compareAttribute_ method does.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * TaskDataCompare object is equal to another object iff they have same guid
	 */
	public boolean equals(Object o) {
		// Two comparators are equal when their wrapped objects report equal guids, even if the
		// other comparator is a different ICompare subclass. Each of the following raises inside
		// the try and yields false: a null argument, a non-ICompare argument, no original object
		// on either side, or a null guid on this side.
		try {
			ICompare thatObj = (ICompare) o;
                        ModelObject thisOrig = getOriginalObject();
                        ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so the result agrees with equals. When the guid cannot be read, for example
	 * because no original object is set, it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
                        ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name, then " of guid:", then the guid. If reading the guid throws, it
	 * falls back to the superclass text.
	 */
	public String toString() {
		try {
			return this.getClass().getName() +
				" of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether another comparator counts as similar to this one. A null argument is never
	 * similar.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		// Only the log line is guarded. A failure reading either guid is logged and does not
		// change the result, so any non-null argument returns true.
		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		boolean notSimilar = false;

		

		if (!notSimilar)
			return true;
		return false;
	}

	/**
	 * hasXA is checked on both sides first, so an unset attribute is reported as null rather than
	 * as whatever getXA returns. If neither side has XA, nothing is added, and if only one side
	 * has it, the entry pairs that value with null. If both sides have it, the values are compared
	 * through String.valueOf, so two values with the same string form count as equal.
	 */
	void compareAttribute_XA(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
		boolean left = ((TaskData)getOriginalObject()).hasXA();
		boolean right = ((TaskData)obj.getOriginalObject()).hasXA();

		if((left != false) || (right != false)){
			if(left == false && right != false)
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((TaskData)obj.getOriginalObject()).getXA()));
			else if (left != false && right == false)
				results.addNestedResults("XA", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getXA(), null));
			else if (!String.valueOf(((TaskData)getOriginalObject()).getXA()).equals(String.valueOf(((TaskData)obj.getOriginalObject()).getXA())))
			{
                             // Logged only for a value difference, not for the cases where one
                             // side is present and the other absent.
                             logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = XA");
				results.addNestedResults("XA", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getXA(), ((TaskData)obj.getOriginalObject()).getXA()));
			}	
				
		}
		
		}
		catch(Exception e)
		{
			// Any exception, such as a ClassCastException when either original is not a TaskData,
			// is logged and leaves XA out of the results. compareObject still goes on to the next
			// attribute.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Uses the same presence-then-string-form rule as compareAttribute_XA, recorded under the key
	 * XD. Example: a left value v and an unset right side add an XD entry of (v, null).
	 */
	void compareAttribute_XD(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
		boolean left = ((TaskData)getOriginalObject()).hasXD();
		boolean right = ((TaskData)obj.getOriginalObject()).hasXD();

		if((left != false) || (right != false)){
			if(left == false && right != false)
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((TaskData)obj.getOriginalObject()).getXD()));
			else if (left != false && right == false)
				results.addNestedResults("XD", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getXD(), null));
			else if (!String.valueOf(((TaskData)getOriginalObject()).getXD()).equals(String.valueOf(((TaskData)obj.getOriginalObject()).getXD())))
			{
                             logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = XD");
				results.addNestedResults("XD", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getXD(), ((TaskData)obj.getOriginalObject()).getXD()));
			}	
				
		}
		
		}
		catch(Exception e)
		{
			// A failure is logged and XD is simply missing from the results.
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Each side is read only when hasAddressScope is true, so an unset attribute and a null value
	 * both become null here. If both are null, nothing is added, and if one is null, the entry has
	 * that side null. Otherwise left.equals(right) decides. Example: a scope present on the left
	 * and absent on the right gives an addressScope entry of (leftValue, null).
	 */
	void compareAttribute_addressScope(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			if(((TaskData)getOriginalObject()).hasAddressScope()){
                                left = ((TaskData)getOriginalObject()).getAddressScope();
                                logger.debug("left=" + left);
			}

			if(((TaskData)obj.getOriginalObject()).hasAddressScope()){
                                right = ((TaskData)obj.getOriginalObject()).getAddressScope();
                                logger.debug("right=" + right);
			}

			// Guards the whole comparison, so two unset sides never produce an entry.
			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        // Reached only when both values are non-null and not
                                        // equal.
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Uses the same presence checks as compareAttribute_XA. Present values are compared with the
	 * != operator instead of through their string form, and the entry goes under adminState.
	 */
	void compareAttribute_adminState(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
		boolean left = ((TaskData)getOriginalObject()).hasAdminState();
		boolean right = ((TaskData)obj.getOriginalObject()).hasAdminState();

		if((left != false) || (right != false)){
			if(left == false && right != false)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((TaskData)obj.getOriginalObject()).getAdminState()));
			else if (left != false && right == false)
				results.addNestedResults("adminState", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getAdminState(), null));
			else if (((TaskData)getOriginalObject()).getAdminState() != ((TaskData)obj.getOriginalObject()).getAdminState())
			{
                             logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getAdminState(), ((TaskData)obj.getOriginalObject()).getAdminState()));
			}	
				
		}
		
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Uses the same branch order as compareAttribute_adminState, recorded under bidiFlag. Example:
	 * both sides present with equal flags add nothing, while differing flags add (left, right).
	 */
	void compareAttribute_bidiFlag(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
		boolean left = ((TaskData)getOriginalObject()).hasBidiFlag();
		boolean right = ((TaskData)obj.getOriginalObject()).hasBidiFlag();

		if((left != false) || (right != false)){
			if(left == false && right != false)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((TaskData)obj.getOriginalObject()).getBidiFlag()));
			else if (left != false && right == false)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getBidiFlag(), null));
			else if (((TaskData)getOriginalObject()).getBidiFlag() != ((TaskData)obj.getOriginalObject()).getBidiFlag())
			{
                             logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getBidiFlag(), ((TaskData)obj.getOriginalObject()).getBidiFlag()));
			}	
				
		}
		
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Follows the compareAttribute_addressScope pattern for bidiFormat. An absent side becomes
	 * null, and present values are compared with equals.
	 */
	void compareAttribute_bidiFormat(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			if(((TaskData)getOriginalObject()).hasBidiFormat()){
                                left = ((TaskData)getOriginalObject()).getBidiFormat();
                                logger.debug("left=" + left);
			}

			if(((TaskData)obj.getOriginalObject()).hasBidiFormat()){
                                right = ((TaskData)obj.getOriginalObject()).getBidiFormat();
                                logger.debug("right=" + right);
			}

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Follows the compareAttribute_addressScope pattern for cmdbSource, with has-checks before
	 * reading and equals for values that are both present.
	 */
	void compareAttribute_cmdbSource(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			if(((TaskData)getOriginalObject()).hasCmdbSource()){
                                left = ((TaskData)getOriginalObject()).getCmdbSource();
                                logger.debug("left=" + left);
			}

			if(((TaskData)obj.getOriginalObject()).hasCmdbSource()){
                                right = ((TaskData)obj.getOriginalObject()).getCmdbSource();
                                logger.debug("right=" + right);
			}

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Unlike most attributes here, createdBy has no has-check, and getCreatedBy is read directly
	 * on both sides. Only a null return counts as absent. If both are null, nothing is added, and
	 * if one is null, the entry has that side null. Otherwise equals decides.
	 */
	void compareAttribute_createdBy(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			left = ((TaskData)getOriginalObject()).getCreatedBy();
                        logger.debug("left=" + left);
			right = ((TaskData)obj.getOriginalObject()).getCreatedBy();
                        logger.debug("right=" + right);

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Follows the compareAttribute_addressScope pattern for description. Example: a description on
	 * the right only gives (null, rightValue).
	 */
	void compareAttribute_description(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			if(((TaskData)getOriginalObject()).hasDescription()){
                                left = ((TaskData)getOriginalObject()).getDescription();
                                logger.debug("left=" + left);
			}

			if(((TaskData)obj.getOriginalObject()).hasDescription()){
                                right = ((TaskData)obj.getOriginalObject()).getDescription();
                                logger.debug("right=" + right);
			}

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Follows the compareAttribute_addressScope pattern for hierarchyDomain, with presence checks
	 * first and equals for two present values.
	 */
	void compareAttribute_hierarchyDomain(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			if(((TaskData)getOriginalObject()).hasHierarchyDomain()){
                                left = ((TaskData)getOriginalObject()).getHierarchyDomain();
                                logger.debug("left=" + left);
			}

			if(((TaskData)obj.getOriginalObject()).hasHierarchyDomain()){
                                right = ((TaskData)obj.getOriginalObject()).getHierarchyDomain();
                                logger.debug("right=" + right);
			}

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Follows the compareAttribute_addressScope pattern for hierarchyType.
	 */
	void compareAttribute_hierarchyType(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			if(((TaskData)getOriginalObject()).hasHierarchyType()){
                                left = ((TaskData)getOriginalObject()).getHierarchyType();
                                logger.debug("left=" + left);
			}

			if(((TaskData)obj.getOriginalObject()).hasHierarchyType()){
                                right = ((TaskData)obj.getOriginalObject()).getHierarchyType();
                                logger.debug("right=" + right);
			}

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Follows the compareAttribute_addressScope pattern for label. Example: left "A" and right "B"
	 * give a label entry of (A, B), while "A" on both sides gives no entry.
	 */
	void compareAttribute_label(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			if(((TaskData)getOriginalObject()).hasLabel()){
                                left = ((TaskData)getOriginalObject()).getLabel();
                                logger.debug("left=" + left);
			}

			if(((TaskData)obj.getOriginalObject()).hasLabel()){
                                right = ((TaskData)obj.getOriginalObject()).getLabel();
                                logger.debug("right=" + right);
			}

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Like compareAttribute_createdBy, there is no has-check, so only a null getLastModifiedBy on
	 * a side counts as absent.
	 */
	void compareAttribute_lastModifiedBy(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			left = ((TaskData)getOriginalObject()).getLastModifiedBy();
                        logger.debug("left=" + left);
			right = ((TaskData)obj.getOriginalObject()).getLastModifiedBy();
                        logger.debug("right=" + right);

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	void compareAttribute_lastModifiedTime(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{}

	/**
	 * Presence comes from hasLastStoredTime, and values are compared with !=. The branch order is
	 * the same as in compareAttribute_adminState.
	 */
	void compareAttribute_lastStoredTime(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
		boolean left = ((TaskData)getOriginalObject()).hasLastStoredTime();
		boolean right = ((TaskData)obj.getOriginalObject()).hasLastStoredTime();

		if((left != false) || (right != false)){
			if(left == false && right != false)
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((TaskData)obj.getOriginalObject()).getLastStoredTime()));
			else if (left != false && right == false)
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getLastStoredTime(), null));
			else if (((TaskData)getOriginalObject()).getLastStoredTime() != ((TaskData)obj.getOriginalObject()).getLastStoredTime())
			{
                             logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = lastStoredTime");
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((TaskData)getOriginalObject()).getLastStoredTime(), ((TaskData)obj.getOriginalObject()).getLastStoredTime()));
			}	
				
		}
		
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Follows the compareAttribute_addressScope pattern for locationTag.
	 */
	void compareAttribute_locationTag(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			if(((TaskData)getOriginalObject()).hasLocationTag()){
                                left = ((TaskData)getOriginalObject()).getLocationTag();
                                logger.debug("left=" + left);
			}

			if(((TaskData)obj.getOriginalObject()).hasLocationTag()){
                                right = ((TaskData)obj.getOriginalObject()).getLocationTag();
                                logger.debug("right=" + right);
			}

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}

	/**
	 * Follows the compareAttribute_addressScope pattern for sourceToken, the last attribute
	 * compareObject checks.
	 */
	void compareAttribute_sourceToken(TaskDataCompare obj, 
					  ObjectCompareResults results, 
					  boolean includeDynamic, 
					  boolean includeDeep,
					  TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null, right = null;
			
			if(((TaskData)getOriginalObject()).hasSourceToken()){
                                left = ((TaskData)getOriginalObject()).getSourceToken();
                                logger.debug("left=" + left);
			}

			if(((TaskData)obj.getOriginalObject()).hasSourceToken()){
                                right = ((TaskData)obj.getOriginalObject()).getSourceToken();
                                logger.debug("right=" + right);
			}

			if(!(left == null && right == null)){
				if(left == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				else if(!(left.equals(right))){
                                        logger.debug("com.seldelor.comparison.workflow.TaskDataCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
	}


	/**
	 * Starts a fresh TwoDimensionalMap, so at the top level no pair is treated as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, 
										boolean includeDynamic,
										boolean includeDeep)
	{
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares one pair and returns its results. The refMap is passed down so that nested
	 * comparisons within one run can recognise pairs they have already seen.
	 */
	public ObjectCompareResults compareObject(ICompare o, 
										boolean includeDynamic,
										boolean includeDeep,
										TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug message below.
		String leftActualClassName =
			InterfaceIntrospector.getModelObjectInterface
				(thisOriginalObject).getName();
		String rightActualClassName =
			InterfaceIntrospector.getModelObjectInterface
				(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
                        logger.error(e.toString(),e);
		}
                // For a pair already recorded in refMap, this returns a new, empty
                // ObjectCompareResults rather than the stored one. A repeated pair therefore adds
                // no differences a second time and cannot recurse.
                if(refMap.get(this, o) != null){
                        logger.debug("this " + this + " and o " + o + " have been compared already");
                        return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
                }
		
		// Invoked on both originals before any attribute is compared.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
                // The pair is registered before its attributes are compared. A re-entrant
                // compareObject call for the same pair, or a later call sharing this map,
                // therefore stops at the check above.
                refMap.put(this, o, results);
		
		
		TaskDataCompare obj;
		try
		{
			// Any other ICompare type fails the cast. The method then returns results with no
			// nested entries, although the pair stays registered in refMap.
			obj = (TaskDataCompare) o;
		}
		catch (Exception ex) {
			return results;
		}
		
		// Each call adds at most one nested entry, keyed by the attribute name, in this fixed
		// order. A failure in one call is logged inside it and does not skip the rest.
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

		// Empty nested results mean no differences were found among the attributes compared.
		return results;
	}
	
	/**
	 * Check whether object has any not null attribute.	
     * Returns true as soon as an attribute that is not null is found.
     * @return true if any attribute is not null, false otherwise
     */
	
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		
		// Stays false unless one of the early returns fires. It is also the value returned when
		// the scan throws.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (TaskData)thisOriginalObject);
		try{
		// For attributes like XA, both the has-check and a non-null value are required before the
		// object counts as having data.
		if (((TaskData)getOriginalObject()).hasXA()) {
			logger.trace("XA=" + ((TaskData)getOriginalObject()).getXA());
			if(((TaskData)getOriginalObject()).getXA() != null ){
				foundNotNullAttr=true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
			}
		}
		if (((TaskData)getOriginalObject()).hasXD()) {
			logger.trace("XD=" + ((TaskData)getOriginalObject()).getXD());
			if(((TaskData)getOriginalObject()).getXD() != null ){
				foundNotNullAttr=true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
			}
		}
		if (((TaskData)getOriginalObject()).hasAddressScope()){
			logger.trace("addressScope=" + ((TaskData)getOriginalObject()).getAddressScope());
			if(((TaskData)getOriginalObject()).getAddressScope() != null){
				foundNotNullAttr=true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
			}
		}
		// adminState counts as soon as hasAdminState is true, with no null check on the value.
		// bidiFlag and lastStoredTime below follow the same rule.
		if (((TaskData)getOriginalObject()).hasAdminState()) {
			logger.trace("adminState=" + ((TaskData)getOriginalObject()).getAdminState());
			foundNotNullAttr=true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
		if (((TaskData)getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag=" + ((TaskData)getOriginalObject()).getBidiFlag());
			foundNotNullAttr=true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
		if (((TaskData)getOriginalObject()).hasBidiFormat()){
			logger.trace("bidiFormat=" + ((TaskData)getOriginalObject()).getBidiFormat());
			if(((TaskData)getOriginalObject()).getBidiFormat() != null){
				foundNotNullAttr=true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
			}
		}
		if (((TaskData)getOriginalObject()).hasCmdbSource()){
			logger.trace("cmdbSource=" + ((TaskData)getOriginalObject()).getCmdbSource());
			if(((TaskData)getOriginalObject()).getCmdbSource() != null){
				foundNotNullAttr=true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
			}
		}
		// createdBy has no has-check here, matching compareAttribute_createdBy, so a non-null
		// getCreatedBy is enough.
		logger.trace("createdBy=" + ((TaskData)getOriginalObject()).getCreatedBy());
		if (((TaskData)getOriginalObject()).getCreatedBy() != null) {
			foundNotNullAttr=true;
				logger.trace("createdBy is not null");
	                return foundNotNullAttr;
		}
		if (((TaskData)getOriginalObject()).hasDescription()) {
			logger.trace("description=" + ((TaskData)getOriginalObject()).getDescription());
			if(((TaskData)getOriginalObject()).getDescription() != null ){
				foundNotNullAttr=true;
				logger.trace("description is not null");
				return foundNotNullAttr;
			}
		}
		if (((TaskData)getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain=" + ((TaskData)getOriginalObject()).getHierarchyDomain());
			if(((TaskData)getOriginalObject()).getHierarchyDomain() != null ){
				foundNotNullAttr=true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
			}
		}
		if (((TaskData)getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType=" + ((TaskData)getOriginalObject()).getHierarchyType());
			if(((TaskData)getOriginalObject()).getHierarchyType() != null ){
				foundNotNullAttr=true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
			}
		}
		if (((TaskData)getOriginalObject()).hasLabel()) {
			logger.trace("label=" + ((TaskData)getOriginalObject()).getLabel());
			if(((TaskData)getOriginalObject()).getLabel() != null ){
				foundNotNullAttr=true;
				logger.trace("label is not null");
				return foundNotNullAttr;
			}
		}
		// lastModifiedBy is likewise read without a has-check, and only its null-ness decides.
		logger.trace("lastModifiedBy=" + ((TaskData)getOriginalObject()).getLastModifiedBy());
		if (((TaskData)getOriginalObject()).getLastModifiedBy() != null) {
			foundNotNullAttr=true;
				logger.trace("lastModifiedBy is not null");
	                return foundNotNullAttr;
		}
		if (((TaskData)getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime=" + ((TaskData)getOriginalObject()).getLastStoredTime());
			foundNotNullAttr=true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
		if (((TaskData)getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag=" + ((TaskData)getOriginalObject()).getLocationTag());
			if(((TaskData)getOriginalObject()).getLocationTag() != null ){
				foundNotNullAttr=true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
			}
		}
		if (((TaskData)getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken=" + ((TaskData)getOriginalObject()).getSourceToken());
			if(((TaskData)getOriginalObject()).getSourceToken() != null ){
				foundNotNullAttr=true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
			}
		}
		// Reached only when no attribute is present with a value. Example: a TaskData with nothing
		// set returns false.
		return foundNotNullAttr;
		}catch(Exception e){
			// An exception, such as a ClassCastException from a non-TaskData original or a
			// NullPointerException from a missing one, is logged, and the method returns false.
			logger.error(e.toString(),e);
		}
		return foundNotNullAttr;
	}

}
