package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Field-by-field comparer for two NetworkConnection objects; each compareAttribute_ method records
 * a nested result under the attribute name only when the two sides differ, and records nothing
 * when they match or both are unset.
 */
public class NetworkConnectionCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(NetworkConnectionCompare.class);

	/**
	 * A primitive attribute is compared only through hasAdminState, so an unset value is reported
	 * as null rather than as its default int, and a set-versus-unset pair counts as a difference
	 * even when the stored numbers are equal.
	 */
	void compareAttribute_adminState(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left=((NetworkConnection)getOriginalObject()).hasAdminState();
			boolean right=((NetworkConnection)obj.getOriginalObject()).hasAdminState();
					
			// When neither side has the attribute, nothing is recorded and no getter is called.
			if(left || right) {
				
				if(!left && right) {
					results.addNestedResults("adminState",(new PrimitiveCompareResults(null,Integer.valueOf(((NetworkConnection)obj.getOriginalObject()).getAdminState()))));
				}
				else if(left && !right) {
					results.addNestedResults("adminState",(new PrimitiveCompareResults(Integer.valueOf(((NetworkConnection)getOriginalObject()).getAdminState()),null)));
				}
				else if(((NetworkConnection)getOriginalObject()).getAdminState()!=((NetworkConnection)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = adminState");
					results.addNestedResults("adminState",(new PrimitiveCompareResults(Integer.valueOf(((NetworkConnection)getOriginalObject()).getAdminState()),Integer.valueOf(((NetworkConnection)obj.getOriginalObject()).getAdminState()))));
				}
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same presence-then-value rule as adminState, applied to the int bidiFlag.
	 */
	void compareAttribute_bidiFlag(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left=((NetworkConnection)getOriginalObject()).hasBidiFlag();
			boolean right=((NetworkConnection)obj.getOriginalObject()).hasBidiFlag();
					
			if(left || right) {
				
				if(!left && right) {
					results.addNestedResults("bidiFlag",(new PrimitiveCompareResults(null,Integer.valueOf(((NetworkConnection)obj.getOriginalObject()).getBidiFlag()))));
				}
				else if(left && !right) {
					results.addNestedResults("bidiFlag",(new PrimitiveCompareResults(Integer.valueOf(((NetworkConnection)getOriginalObject()).getBidiFlag()),null)));
				}
				else if(((NetworkConnection)getOriginalObject()).getBidiFlag()!=((NetworkConnection)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",(new PrimitiveCompareResults(Integer.valueOf(((NetworkConnection)getOriginalObject()).getBidiFlag()),Integer.valueOf(((NetworkConnection)obj.getOriginalObject()).getBidiFlag()))));
				}
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Object-valued attribute: a side counts as absent when hasBidiFormat is false or the getter
	 * returns null, and both cases are reported as null.
	 */
	void compareAttribute_bidiFormat(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasBidiFormat()) {
				left=((NetworkConnection)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasBidiFormat()) {
				right=((NetworkConnection)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				// Exactly one side is present; the result keeps left and right in position, with
				// null marking the missing side.
				if(left==null&&right!=null) {
					results.addNestedResults("bidiFormat",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("bidiFormat",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware rule as bidiFormat, applied to cmdbSource.
	 */
	void compareAttribute_cmdbSource(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasCmdbSource()) {
				left=((NetworkConnection)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasCmdbSource()) {
				right=((NetworkConnection)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("cmdbSource",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("cmdbSource",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Unlike most attributes, createdBy is read directly with no has-check, so only a null return
	 * marks it as absent.
	 */
	void compareAttribute_createdBy(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			left=((NetworkConnection)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			
			right=((NetworkConnection)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("createdBy",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("createdBy",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = createdBy");
					results.addNestedResults("createdBy",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware rule as bidiFormat, applied to description.
	 */
	void compareAttribute_description(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasDescription()) {
				left=((NetworkConnection)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasDescription()) {
				right=((NetworkConnection)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("description",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("description",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = description");
					results.addNestedResults("description",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware rule as bidiFormat, applied to hierarchyDomain.
	 */
	void compareAttribute_hierarchyDomain(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasHierarchyDomain()) {
				left=((NetworkConnection)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasHierarchyDomain()) {
				right=((NetworkConnection)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("hierarchyDomain",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("hierarchyDomain",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware rule as bidiFormat, applied to hierarchyType.
	 */
	void compareAttribute_hierarchyType(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasHierarchyType()) {
				left=((NetworkConnection)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasHierarchyType()) {
				right=((NetworkConnection)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("hierarchyType",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("hierarchyType",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware rule as bidiFormat, applied to label.
	 */
	void compareAttribute_label(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasLabel()) {
				left=((NetworkConnection)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasLabel()) {
				right=((NetworkConnection)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("label",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("label",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = label");
					results.addNestedResults("label",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read with no has-check, so a null return is the only sign
	 * of absence.
	 */
	void compareAttribute_lastModifiedBy(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			left=((NetworkConnection)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			
			right=((NetworkConnection)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("lastModifiedBy",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("lastModifiedBy",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Intentionally empty: lastModifiedTime never adds a result, so two connections that differ
	 * only in this field compare as equal.
	 */
	void compareAttribute_lastModifiedTime(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
	}

	/**
	 * The long timestamp follows the same rule as adminState; for example stored times of 1000 and
	 * 1001 give one entry holding both boxed Long values, and identical times give none.
	 */
	void compareAttribute_lastStoredTime(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left=((NetworkConnection)getOriginalObject()).hasLastStoredTime();
			boolean right=((NetworkConnection)obj.getOriginalObject()).hasLastStoredTime();
					
			if(left || right) {
				
				if(!left && right) {
					results.addNestedResults("lastStoredTime",(new PrimitiveCompareResults(null,Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getLastStoredTime()))));
				}
				else if(left && !right) {
					results.addNestedResults("lastStoredTime",(new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getLastStoredTime()),null)));
				}
				else if(((NetworkConnection)getOriginalObject()).getLastStoredTime()!=((NetworkConnection)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",(new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getLastStoredTime()),Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getLastStoredTime()))));
				}
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware rule as bidiFormat, applied to locationTag.
	 */
	void compareAttribute_locationTag(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasLocationTag()) {
				left=((NetworkConnection)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasLocationTag()) {
				right=((NetworkConnection)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("locationTag",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("locationTag",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = locationTag");
					results.addNestedResults("locationTag",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same null-aware rule as bidiFormat, applied to sourceToken.
	 */
	void compareAttribute_sourceToken(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasSourceToken()) {
				left=((NetworkConnection)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasSourceToken()) {
				right=((NetworkConnection)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("sourceToken",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("sourceToken",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * This overload starts each top-level comparison with a fresh TwoDimensionalMap, so no
     * reference state from an earlier comparison carries over into this one.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean compareDeep)
    {
    	return compareObject(o, includeDynamic, compareDeep, new TwoDimensionalMap());
    }

}
