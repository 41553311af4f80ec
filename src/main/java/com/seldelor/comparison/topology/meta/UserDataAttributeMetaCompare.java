/*
 * Compares one wrapped UserDataAttributeMeta with another, attribute by attribute, and gathers
 * each difference into an ObjectCompareResults under the attribute's name. compareObject drives
 * the run: it looks the pair up in a TwoDimensionalMap of pairs already compared, registers the
 * new pair with its results object, and then calls the compareAttribute_ methods in a fixed order.
 * Most of those methods add a PrimitiveCompareResults holding the left and right values when the
 * two sides differ. equals and hashCode both go by the wrapped object's guid, similarObject
 * matches on attrName alone, and hasNotNullAttr reports whether the wrapped object holds any
 * attribute value. The wrapped object is the only instance state, and the constructor or
 * setOriginalObject must supply it before any comparing method is called.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.UserDataAttributeMeta;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Holds the left side of a comparison. The right side is another comparator passed as the ICompare
 * argument, and its wrapped object is read through getOriginalObject.
 */
public class UserDataAttributeMetaCompare extends ICompare 
{
	private static Logger logger = LogFactory.getLogger(UserDataAttributeMetaCompare.class);
	//Current Object
	private UserDataAttributeMeta	originalObject = null;

	/**
	 * A null origObj is accepted here. The comparing methods then throw when they read it, and
	 * most of them catch and log that.
	 */
	public UserDataAttributeMetaCompare(UserDataAttributeMeta origObj)
	{
		this.originalObject = origObj;
	}
	
	/**
	 * Leaves the wrapper empty, so setOriginalObject has to be called before compareObject, whose
	 * first steps read the wrapped object without catching failures.
	 */
	public UserDataAttributeMetaCompare()
	{
		this.originalObject = null;
	}
	
	public void setOriginalObject(ModelObject mo){
		// A ModelObject of any other type fails here with ClassCastException, so the later casts
		// of this side's object to UserDataAttributeMeta cannot fail. A null passes the cast and
		// is stored.
		this.originalObject = (UserDataAttributeMeta)mo;
	}
	
	public ModelObject getOriginalObject(){
		return this.originalObject;
    }
	
	@Override
	public boolean equals(Object obj)
	{
		try
		{
			// A non-ICompare argument fails this cast, and a null argument fails on the next read.
			// Both land in the catch and give false.
			ICompare thatObj = (ICompare)obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Equality goes by guid alone and does not check the comparator's class, so any
			// ICompare whose wrapped object carries the same guid counts as equal. For example,
			// two wrappers around different objects that both have guid g1 are equal even when
			// their labels differ.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}catch(Exception e)
		{
			// A missing wrapped object or guid on this side also ends here, so such a wrapper is
			// reported as not equal.
			return false;
		}
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			// Hashes the guid so that wrappers that are equal under equals share a hash code,
			// which hash-based collections rely on.
			return thisOrig.getGuid().hashCode();
		}catch(Exception e)
		{
			// With no wrapped object or guid, falls back to the inherited hashCode.
			return super.hashCode();
		}
	}
	
	@Override
	public String toString()
	{
		try
		{
			// Gives the text used in log lines, such as the already-compared message in
			// compareObject: the class name followed by " of guid:" and the guid, for example "...
			// of guid:g1".
			return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		}catch(Exception e)
		{
			// Reached when there is no wrapped object or reading its guid throws.
			return super.toString();
		}
	}
	
	/**
	 * This is a match on attrName alone: the result is true only when both sides have an attrName
	 * and the two values are equal. If either side lacks the attribute, the objects are not
	 * similar. If the cast or a read throws, the error is logged and notSimilar is set, so the
	 * result is false.
	 */
	public boolean similarObject(ICompare obj)
	{
		boolean notSimilar = false;

		//now compare other primary and 
		//foreign key attributes if necessary.
		if(obj == null)
		{
			// A null argument returns false at once, before the debug line that would read its
			// guid.
			return false;
		}
		try{
			// This log line has its own catch, so a missing wrapped object on either side is only
			// logged and the check still runs. The reads below then fail the same way and mark the
			// pair not similar.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		// The name is used only in the debug message. The comparison below reads attrName through
		// its own accessors.
		String attrName = "attrName";
		logger.debug("attribute name: "+ attrName);
		if(!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// Each side is read only when its has-flag is set, so an unset attrName and a null
				// value both leave left or right null. Casting obj's wrapped object throws for a
				// comparator of another type, and the catch turns that into not similar.
				if(((UserDataAttributeMeta)this.getOriginalObject()).hasAttrName())
				{
					left = ((UserDataAttributeMeta)this.getOriginalObject()).getAttrName();
					logger.debug("left="+left);
				}
				if(((UserDataAttributeMeta)obj.getOriginalObject()).hasAttrName())
				{
					right = ((UserDataAttributeMeta)obj.getOriginalObject()).getAttrName();
					logger.debug("right="+right);
				}
				// Example: left "a" and right "a" leaves notSimilar false and returns true. Left
				// "a" and right "b" sets it to true, and so does an unset left.
				if(left!=null && right!=null)
				{
					if(!left.equals(right))
					{
						notSimilar = true;
					}
				}else{
					notSimilar = true;
				}
			}catch(Exception ex)
			{
				logger.error(ex.toString(), ex);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		if(!notSimilar)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Reads attrName on both sides, gated by the has-flag, and records at most one entry under
	 * "attrName". The entry is (null, right) when only the right side has a value, (left, null)
	 * when only the left does, and (left, right) when both do and equals says they differ.
	 * Example: left "x" with right unset records ("x", null). The other object-valued attribute
	 * methods below use the same scheme.
	 */
	void compareAttribute_attrName(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasAttrName())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getAttrName();
				logger.debug("left="+left);
			}
			// The argument is already typed as this class, so its wrapped object went through the
			// same cast in setOriginalObject or the typed constructor.
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasAttrName())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getAttrName();
				logger.debug("right="+right);
			}
			// Both sides empty counts as no difference, so nothing is added.
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("attrName", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("attrName", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = attrName");
	            	results.addNestedResults("attrName", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			// A failure is only logged. Entries already added stay in results, and compareObject
			// goes on with the next attribute.
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "attrType": the has-flag decides presence,
	 * and equals decides whether two present values differ. Example: "a" against "b", both
	 * flagged, records ("a", "b").
	 */
	void compareAttribute_attrType(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasAttrType())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getAttrType();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasAttrType())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getAttrType();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("attrType", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("attrType", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = attrType");
	            	results.addNestedResults("attrType", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same scheme, keyed "mappedAttrName". A value present on one side only is reported with null
	 * in place of the other side.
	 */
	void compareAttribute_mappedAttrName(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasMappedAttrName())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getMappedAttrName();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasMappedAttrName())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getMappedAttrName();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("mappedAttrName", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("mappedAttrName", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = mappedAttrName");
	            	results.addNestedResults("mappedAttrName", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Unlike the object-valued methods, presence comes from hasXA alone, and the value is read
	 * only when it is recorded. A set flag with a null value therefore still counts as present and
	 * is recorded against the other side.
	 */
	void compareAttribute_XA(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			// For these has-flag comparisons, a difference is recorded when exactly one side has
			// the value set, or when both have it set and the values differ (XA and XD by their
			// text, adminState and bidiFlag by !=). If neither side has it set, nothing is recorded.
			boolean l = (((UserDataAttributeMeta) this.getOriginalObject()).hasXA());
			boolean r = (((UserDataAttributeMeta) obj.getOriginalObject()).hasXA());
			if (l || r)
			{
				// When both flags are set, String.valueOf turns a null value into the text "null".
				// Two null values therefore match and add nothing, while a null against a set
				// value is recorded.
				if (!l && r)
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((UserDataAttributeMeta) obj.getOriginalObject()).getXA()));
		        } else if (l && !r)
		        {
		        	results.addNestedResults("XA", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getXA(), null));
		        } else if (!String.valueOf(((UserDataAttributeMeta) this.getOriginalObject()).getXA()).equals(String.valueOf(((UserDataAttributeMeta) obj.getOriginalObject()).getXA())))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = XA");
	            	results.addNestedResults("XA", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getXA(), ((UserDataAttributeMeta) obj.getOriginalObject()).getXA()));
	            }
			}
			
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		
	}
	
	/**
	 * Same flag-driven scheme as compareAttribute_XA, keyed "XD". For example, a left flag set
	 * with value v and a right flag unset records (v, null).
	 */
	void compareAttribute_XD(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean l = (((UserDataAttributeMeta) this.getOriginalObject()).hasXD());
			boolean r = (((UserDataAttributeMeta) obj.getOriginalObject()).hasXD());
			if (l || r)
			{
				if (!l && r)
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((UserDataAttributeMeta) obj.getOriginalObject()).getXD()));
		        } else if (l && !r)
		        {
		        	results.addNestedResults("XD", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getXD(), null));
		        } else if (!String.valueOf(((UserDataAttributeMeta) this.getOriginalObject()).getXD()).equals(String.valueOf(((UserDataAttributeMeta) obj.getOriginalObject()).getXD())))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = XD");
	            	results.addNestedResults("XD", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getXD(), ((UserDataAttributeMeta) obj.getOriginalObject()).getXD()));
	            }
			}
			
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "addressScope". The getter is not consulted
	 * on a side whose flag is unset, so that side counts as null whatever the getter would return.
	 */
	void compareAttribute_addressScope(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasAddressScope())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = addressScope");
	            	results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Presence comes from hasAdminState. When both flags are set, the values are compared with !=
	 * rather than equals. Example: a left flag set and a right flag unset records the left value
	 * against null, whatever that value is.
	 */
	void compareAttribute_adminState(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean l = (((UserDataAttributeMeta) this.getOriginalObject()).hasAdminState());
			boolean r = (((UserDataAttributeMeta) obj.getOriginalObject()).hasAdminState());
			if (l || r)
			{
				if (!l && r)
				{
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((UserDataAttributeMeta) obj.getOriginalObject()).getAdminState()));
		        } else if (l && !r)
		        {
		        	results.addNestedResults("adminState", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getAdminState(), null));
		        } else if (((UserDataAttributeMeta) this.getOriginalObject()).getAdminState() != ((UserDataAttributeMeta) obj.getOriginalObject()).getAdminState())
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = adminState");
	            	results.addNestedResults("adminState", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getAdminState(), ((UserDataAttributeMeta) obj.getOriginalObject()).getAdminState()));
	            }
			}
			
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		
	}
	
	/**
	 * Same scheme as compareAttribute_adminState, keyed "bidiFlag". Both flags unset records
	 * nothing, and one flag set records its value against null.
	 */
	void compareAttribute_bidiFlag(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean l = (((UserDataAttributeMeta) this.getOriginalObject()).hasBidiFlag());
			boolean r = (((UserDataAttributeMeta) obj.getOriginalObject()).hasBidiFlag());
			if (l || r)
			{
				if (!l && r)
				{
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((UserDataAttributeMeta) obj.getOriginalObject()).getBidiFlag()));
		        } else if (l && !r)
		        {
		        	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getBidiFlag(), null));
		        } else if (((UserDataAttributeMeta) this.getOriginalObject()).getBidiFlag() != ((UserDataAttributeMeta) obj.getOriginalObject()).getBidiFlag())
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = bidiFlag");
	            	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getBidiFlag(), ((UserDataAttributeMeta) obj.getOriginalObject()).getBidiFlag()));
	            }
			}
			
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "bidiFormat". Equal present values and two
	 * absent values both add nothing.
	 */
	void compareAttribute_bidiFormat(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasBidiFormat())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = bidiFormat");
	            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "cmdbSource". A difference found here is
	 * also logged at debug level before it is recorded.
	 */
	void compareAttribute_cmdbSource(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasCmdbSource())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = cmdbSource");
	            	results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * There is no has-flag check here: both getters are always called, so presence is judged by
	 * null alone. Example: left "u1" and right null records ("u1", null), and two equal non-null
	 * values record nothing.
	 */
	void compareAttribute_createdBy(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						left = ((UserDataAttributeMeta) this.getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			right = ((UserDataAttributeMeta) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = createdBy");
	            	results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "description", with the has-flag deciding
	 * presence on each side.
	 */
	void compareAttribute_description(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasDescription())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasDescription())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("description", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = description");
	            	results.addNestedResults("description", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasHierarchyDomain())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = hierarchyDomain");
	            	results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "hierarchyType".
	 */
	void compareAttribute_hierarchyType(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasHierarchyType())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = hierarchyType");
	            	results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "label". For example, "a" against an unset
	 * label records ("a", null).
	 */
	void compareAttribute_label(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasLabel())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasLabel())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("label", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = label");
	            	results.addNestedResults("label", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Like compareAttribute_createdBy, this reads both getters directly and treats null as absent,
	 * with no has-flag check.
	 */
	void compareAttribute_lastModifiedBy(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						left = ((UserDataAttributeMeta) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			right = ((UserDataAttributeMeta) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = lastModifiedBy");
	            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	void compareAttribute_lastModifiedTime(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		
	}
	
	/**
	 * Flag-driven like compareAttribute_adminState, keyed "lastStoredTime". Presence comes from
	 * hasLastStoredTime, and two set values are compared with !=.
	 */
	void compareAttribute_lastStoredTime(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean l = (((UserDataAttributeMeta) this.getOriginalObject()).hasLastStoredTime());
			boolean r = (((UserDataAttributeMeta) obj.getOriginalObject()).hasLastStoredTime());
			if (l || r)
			{
				if (!l && r)
				{
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((UserDataAttributeMeta) obj.getOriginalObject()).getLastStoredTime()));
		        } else if (l && !r)
		        {
		        	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getLastStoredTime(), null));
		        } else if (((UserDataAttributeMeta) this.getOriginalObject()).getLastStoredTime() != ((UserDataAttributeMeta) obj.getOriginalObject()).getLastStoredTime())
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = lastStoredTime");
	            	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((UserDataAttributeMeta) this.getOriginalObject()).getLastStoredTime(), ((UserDataAttributeMeta) obj.getOriginalObject()).getLastStoredTime()));
	            }
			}
			
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
		
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "locationTag".
	 */
	void compareAttribute_locationTag(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasLocationTag())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = locationTag");
	            	results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Same scheme as compareAttribute_attrName, keyed "sourceToken". It is the last attribute
	 * compareObject compares.
	 */
	void compareAttribute_sourceToken(UserDataAttributeMetaCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
						if (((UserDataAttributeMeta) this.getOriginalObject()).hasSourceToken())
			{
				left = ((UserDataAttributeMeta) this.getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if (((UserDataAttributeMeta) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((UserDataAttributeMeta) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if ((left == null) && (right == null))
			{
			}else{
				if (left == null)
				{
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null)
	            {
	            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
	            } else if (!(left.equals(right)))
	            {
	            	logger.debug("com.seldelor.comparison.topology.meta.UserDataAttributeMetaCompare - Diff = sourceToken");
	            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
	            }
			}
			
			
		
		}catch(Exception ex)
		{
			logger.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Top-level entry that starts with an empty TwoDimensionalMap, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
		 
	}
	/**
	 * This overload serves callers that share one map across several comparisons, so a pair is
	 * worked through once per map. The map gains an entry for this pair as a side effect.
	 */
	public ObjectCompareResults compareObject(ICompare obj,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		 ModelObject thisOriginalObject = this.getOriginalObject(); 
		 ModelObject thatOriginalObject = obj.getOriginalObject();
		 // Both wrapped objects must be non-null here. These two lines are outside any catch, so a
		 // null makes this method throw instead of returning results.
		 String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	     String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	     
	     try{
	    	 // Logging has its own catch, so a failing guid read only logs here. The
	    	 // getAllAttributes calls below still need both objects.
	    	 logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+ "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid()); 
	     }catch(Exception ex)
	     {
	    	 logger.error(ex.toString(), ex);
	     }
	     // A pair found here gets a new results object built only from the two wrapped objects,
	     // not the one stored when the pair was first compared.
	     if(refMap.get((ICompare)this,(ICompare)obj)!=null)
	     {
	    	 logger.debug("this "+this+" and o "+obj+" have been compared already");
	    	 // The argument is not cast here, so any comparator type gets this empty result.
	    	 return new ObjectCompareResults(this.getOriginalObject(),obj.getOriginalObject());
	     }
		 // These two calls are outside any catch, so an exception from either one reaches the
		 // caller. Their return values are not used.
		 thisOriginalObject.getAllAttributes();
	     thatOriginalObject.getAllAttributes();
	     
	     ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),obj.getOriginalObject());
	     // The pair is registered before any attribute is compared. A later compareObject call
	     // with the same two comparators and the same map therefore takes the early return above.
	     refMap.put((ICompare)this,(ICompare)obj,results);
	     UserDataAttributeMetaCompare o;
	     try{
	    	 // obj is cast only here, so for a non-matching type the catch returns the empty
	    	 // results.
	    	 o = (UserDataAttributeMetaCompare) obj;
	     }catch(Exception ex)
	     {
	    	 return results;
	     }
	     
	    	// The attribute methods run in this fixed order, and each catches its own exceptions,
	    	// so one failing read does not stop the rest. All of them add to the same results
	    	// object, and o is the same object as obj, only typed.
	    	compareAttribute_attrName(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_attrType(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_mappedAttrName(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_XA(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_XD(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_addressScope(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_adminState(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_bidiFlag(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_bidiFormat(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_cmdbSource(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_createdBy(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_description(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_hierarchyDomain(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_hierarchyType(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_label(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_lastModifiedBy(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_lastModifiedTime(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_lastStoredTime(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_locationTag(o, results,includeDynamic, includeDeep, refMap);
	    	compareAttribute_sourceToken(o, results,includeDynamic, includeDeep, refMap);
		// The object returned is also the value stored in refMap for this pair.
		return results;
	}
	/**
	 * Scans the wrapped object's attributes in compareObject's order and returns true at the first
	 * one that holds a value. Object-valued attributes need their has-flag set and a non-null
	 * value; adminState, bidiFlag and lastStoredTime need only the flag; createdBy and
	 * lastModifiedBy need only a non-null value. Example: with only description set to "d" and
	 * both createdBy and lastModifiedBy null, every earlier check falls through and the
	 * description branch returns true.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean result = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(UserDataAttributeMeta)this.getOriginalObject());
		try{
			// key only labels the trace messages.
			String key = null;
			
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasAttrName())
			{
				key = "attrName";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getAttrName());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getAttrName()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasAttrType())
			{
				key = "attrType";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getAttrType());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getAttrType()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasMappedAttrName())
			{
				key = "mappedAttrName";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getMappedAttrName());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getMappedAttrName()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasXA())
			{
				key = "XA";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getXA());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getXA()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasXD())
			{
				key = "XD";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getXD());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getXD()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasAddressScope())
			{
				key = "addressScope";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getAddressScope());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getAddressScope()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasAdminState())
			{
				// The flag alone decides here and the value is only traced, so a set adminState
				// returns true whatever it holds.
				key = "adminState";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getAdminState());
				//Scalar Data type cannot be null
				result = true;
				logger.trace(key+" is not null");
				return result;
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasBidiFlag())
			{
				key = "bidiFlag";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getBidiFlag());
				//Scalar Data type cannot be null
				result = true;
				logger.trace(key+" is not null");
				return result;
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasBidiFormat())
			{
				key = "bidiFormat";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getBidiFormat());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getBidiFormat()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasCmdbSource())
			{
				key = "cmdbSource";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getCmdbSource());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getCmdbSource()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			
				// createdBy has no has-flag check and is read unconditionally, so only a null
				// value lets the scan go on.
				key = "createdBy";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getCreatedBy());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getCreatedBy()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasDescription())
			{
				key = "description";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getDescription());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getDescription()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasHierarchyDomain())
			{
				key = "hierarchyDomain";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getHierarchyDomain());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getHierarchyDomain()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasHierarchyType())
			{
				key = "hierarchyType";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getHierarchyType());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getHierarchyType()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasLabel())
			{
				key = "label";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getLabel());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getLabel()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			
				// Same as createdBy: checked by null alone, without a has-flag.
				key = "lastModifiedBy";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getLastModifiedBy());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getLastModifiedBy()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasLastStoredTime())
			{
				key = "lastStoredTime";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getLastStoredTime());
				//Scalar Data type cannot be null
				result = true;
				logger.trace(key+" is not null");
				return result;
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasLocationTag())
			{
				key = "locationTag";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getLocationTag());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getLocationTag()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			if (((UserDataAttributeMeta) this.getOriginalObject()).hasSourceToken())
			{
				key = "sourceToken";
				logger.trace(key+"="+((UserDataAttributeMeta) this.getOriginalObject()).getSourceToken());
				if(((UserDataAttributeMeta) this.getOriginalObject()).getSourceToken()!=null)
				{
					result = true;
					logger.trace(key+" is not null");
					return result;
				}
			}
			
		}catch(Exception ex)
		{
			// A failing read is logged and the scan stops. result is still false at this point,
			// since each true returns straight away.
			logger.error(ex.toString(), ex);
		}
		// false means either that no checked attribute held a value or that an exception cut the
		// scan short.
		return result;
	}

		
	
	
	
}
