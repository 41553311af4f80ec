package com.seldelor.comparison.topology.net.acl;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * A per-attribute comparator for Rule model objects. Each compareAttribute_ method adds a
 * PrimitiveCompareResults entry under the attribute name only when the two sides differ. The
 * includeDynamic, includeDeep and refMap parameters are passed to every method shown here but are
 * not read by them.
 */
public class RuleCompare extends ICompare 
{
	private static Logger logger = LogFactory.getLogger(RuleCompare.class);
	
	/**
	 * The presence flags decide the outcome before any values are read. Set on one side only gives
	 * a result with null for the other side; set on both sides gives a result only when the values
	 * differ; unset on both sides adds nothing.
	 */
	void compareAttribute_bidiFlag(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			
			boolean left;
			boolean right;
			left = ((Rule ) getOriginalObject()).hasBidiFlag();
			right = ((Rule ) obj.getOriginalObject()).hasBidiFlag();
			
			if ((left) || (right))
			{
				if (!left && right) {
				  											results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,((Rule ) obj.getOriginalObject()).getBidiFlag()));
									}
				else if (left && !right){
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((Rule ) getOriginalObject()).getBidiFlag(),null));
				}
				else if(((Rule ) getOriginalObject()).getBidiFlag()!=((Rule ) obj.getOriginalObject()).getBidiFlag())
				{
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((Rule ) getOriginalObject()).getBidiFlag(),((Rule ) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch (Exception e) 
		{
			// Any exception is logged and swallowed, so this attribute is left out of the results
			// and the remaining comparisons still run.
			logger.error(e.toString(),e);
		}
	}
	/**
	 * A side counts as null unless its has-check passes, so an unset attribute and a null value
	 * are treated alike. Values are compared with equals(), and nothing is added when both sides
	 * are null.
	 */
	void compareAttribute_bidiFormat(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasBidiFormat()) {
				left=((Rule ) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasBidiFormat()){
				right=((Rule ) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+ right);
			}
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					// Both sides are known to be non-null here, so equals() is called only on a
					// value that exists.
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The same has-check, null and equals() pattern as bidiFormat, recorded under the key
	 * "cmdbSource".
	 */
	void compareAttribute_cmdbSource(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasCmdbSource()) {
				left=((Rule ) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasCmdbSource()){
				right=((Rule ) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+ right);
			}
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * Unlike the attributes guarded by a has-check, createdBy is read directly from both sides, so
	 * a null from the getter alone decides whether this side is missing.
	 */
	void compareAttribute_createdBy(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			// The value is logged right after it is read, so the debug log shows both sides even
			// when they match.
			left=((Rule ) getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
			right=((Rule ) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+ right);
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = createdBy");
						results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("createdBy",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("createdBy",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The same pattern as bidiFormat; a description set on only one side is reported with null for
	 * the other side.
	 */
	void compareAttribute_description(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasDescription()) {
				left=((Rule ) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasDescription()){
				right=((Rule ) obj.getOriginalObject()).getDescription();
				logger.debug("right="+ right);
			}
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = description");
						results.addNestedResults("description",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("description",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("description",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The same pattern as bidiFormat, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasHierarchyDomain()) {
				left=((Rule ) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasHierarchyDomain()){
				right=((Rule ) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+ right);
			}
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The same pattern as bidiFormat, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasHierarchyType()) {
				left=((Rule ) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasHierarchyType()){
				right=((Rule ) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+ right);
			}
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The same pattern as bidiFormat, applied to label.
	 */
	void compareAttribute_label(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasLabel()) {
				left=((Rule ) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasLabel()){
				right=((Rule ) obj.getOriginalObject()).getLabel();
				logger.debug("right="+ right);
			}
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = label");
						results.addNestedResults("label",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("label",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("label",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * lastModifiedBy is read directly from both sides with no has-check, the same as createdBy, so
	 * a null value counts as absent.
	 */
	void compareAttribute_lastModifiedBy(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			left=((Rule ) getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
			right=((Rule ) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+ right);
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	void compareAttribute_lastModifiedTime(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		//presently do nothing
		
	}
	
	/**
	 * The same presence-first pattern as bidiFlag, with the values compared using != once both
	 * sides have lastStoredTime set.
	 */
	void compareAttribute_lastStoredTime(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			
			boolean left;
			boolean right;
			left = ((Rule ) getOriginalObject()).hasLastStoredTime();
			right = ((Rule ) obj.getOriginalObject()).hasLastStoredTime();
			
			if ((left) || (right))
			{
				if (!left && right) {
				  											results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null,((Rule ) obj.getOriginalObject()).getLastStoredTime()));
									}
				else if (left && !right){
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((Rule ) getOriginalObject()).getLastStoredTime(),null));
				}
				else if(((Rule ) getOriginalObject()).getLastStoredTime()!=((Rule ) obj.getOriginalObject()).getLastStoredTime())
				{
					logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((Rule ) getOriginalObject()).getLastStoredTime(),((Rule ) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The same pattern as bidiFormat, applied to locationTag.
	 */
	void compareAttribute_locationTag(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasLocationTag()) {
				left=((Rule ) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasLocationTag()){
				right=((Rule ) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+ right);
			}
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = locationTag");
						results.addNestedResults("locationTag",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("locationTag",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("locationTag",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	/**
	 * The same pattern as bidiFormat, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(RuleCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object right;
			Object left;
			
			left=null;
			right=null;
			
			if(((Rule ) getOriginalObject()).hasSourceToken()) {
				left=((Rule ) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if(((Rule ) obj.getOriginalObject()).hasSourceToken()){
				right=((Rule ) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+ right);
			}
			
			if((left!=null)||(right!=null)){
			
				if((left!=null)&&(right!=null)){
					if(!left.equals(right))
					{
						logger.debug("com.seldelor.comparison.topology.net.acl.RuleCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
					}
				}
				else
				{
					if(left==null)
					{
						results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,right));
					}else{
						results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,null));
					}
				}
			}
		}
		catch (Exception e) 
		{
			logger.error(e.toString(),e);
		}
	}
	
	/**
	 * Starts a fresh comparison with an empty refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep)
	{
		
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares every attribute of this rule with that of o and returns one result object with a
	 * nested entry for each attribute that differs. An attribute that is set on one side only is
	 * reported with null for the missing side.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();

    // This call runs outside any try block, so an exception here leaves the method, unlike the
    // guid logging below, whose failures are only logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
	

    // The lookup is keyed on the comparator pair (this, o), not on the model objects they wrap.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // The pair is already in refMap, so an empty result is returned rather than comparing again;
      // this stops endless recursion when object graphs refer back to each other.
      return new ObjectCompareResults(getOriginalObject(), ((RuleCompare ) o).getOriginalObject());
    }

    // Both objects load all their attributes before any getter is read, so each comparison below
    // sees complete values on both sides.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), ((RuleCompare ) o).getOriginalObject());
    // The results are registered before any attribute is compared, so a nested comparison that
    // reaches this same pair again sees it in refMap and stops.
    refMap.put(this, o, results);

		com.seldelor.comparison.topology.net.acl.RuleCompare obj = null;
    try
    {
      // If o is not a RuleCompare, the cast fails and the results come back with no attribute
      // differences recorded.
      obj = (com.seldelor.comparison.topology.net.acl.RuleCompare )o;
    } catch (Exception ex) {
      return results;
    }

		// The calls below run in a fixed order, and each one adds at most one nested entry under
		// its own attribute name.
		compareAttribute_destEndingPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_destMask(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_destStartingPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_direction(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_directionIndex(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_dstAddressList(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_intf(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_intfIndex(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_intfName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ipProtocol(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ruleAction(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_ruleIndex(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceList(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_srcAddressList(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_srcEndingPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_srcMask(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_srcStartingPort(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_typeOfService(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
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
		// This comparison has an empty body, so lastModifiedTime never appears in the results,
		// whatever the values are.
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		
		
		return results;
	}


}
