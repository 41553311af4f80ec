package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Attribute comparison methods that check CPU fields between two objects and
 * record any differences in the results.
 */
public class CPUCompare extends ICompare {
    /**
     * One logger is shared by all comparisons in this class; it receives both the debug traces and
     * the swallowed exceptions.
     */
    private static Logger logger = LogFactory.getLogger(CPUCompare.class);
    
 /**
  * Compares adminState of this comparator's object (left) with that of obj (right). A differing or
  * one-sided value adds a "adminState" entry with the left value first; equal or both-absent
  * values add nothing.
  */
 void compareAttribute_adminState(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {				
			// An int attribute cannot be null, so the presence flag decides absence; without it an
			// unset value would read as a default and could be reported as a change or hide one.
			boolean origValueNull = !((CPU)getOriginalObject()).hasAdminState();
			boolean otherValueNull = !((CPU)obj.getOriginalObject()).hasAdminState();			
						
			// Both absent counts as equal, so no entry is recorded.
			if(origValueNull && otherValueNull)
			{
				return;
			}
			else if(origValueNull && !otherValueNull)
			{				
				// Only the right side is set; the left slot is null so consumers can tell an
				// addition from a change.
				result.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getAdminState()))); 				
			}
			else if(!origValueNull && otherValueNull)
			{
				// Only the left side is set; the right slot is null to mark the removal.
				result.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getAdminState()), null));
			}
			else
			{						
				int orig_adminState = ((CPU)getOriginalObject()).getAdminState();
				int other_adminState = ((CPU)obj.getOriginalObject()).getAdminState();
				
				if(orig_adminState != other_adminState)
				{			
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = adminState");				
					// Values are boxed from the getters again rather than reused from the locals;
					// both hold the same ints here.
					result.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getAdminState()), Integer.valueOf(((CPU)obj.getOriginalObject()).getAdminState()))); 					
				}
			}		
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Same presence-then-value rules as adminState, applied to bidiFlag; the entry key is "bidiFlag".
  */
 void compareAttribute_bidiFlag(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {				
			boolean origValueNull = !((CPU)getOriginalObject()).hasBidiFlag();
			boolean otherValueNull = !((CPU)obj.getOriginalObject()).hasBidiFlag();			
						
			if(origValueNull && otherValueNull)
			{
				return;
			}
			else if(origValueNull && !otherValueNull)
			{				
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getBidiFlag()))); 				
			}
			else if(!origValueNull && otherValueNull)
			{
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getBidiFlag()), null));
			}
			else
			{						
				int orig_bidiFlag = ((CPU)getOriginalObject()).getBidiFlag();
				int other_bidiFlag = ((CPU)obj.getOriginalObject()).getBidiFlag();
				
				if(orig_bidiFlag != other_bidiFlag)
				{			
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = bidiFlag");				
					result.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getBidiFlag()), Integer.valueOf(((CPU)obj.getOriginalObject()).getBidiFlag()))); 					
				}
			}		
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * String-style attribute: a value counts only if hasBidiFormat is true, then absent, one-sided
  * and differing values are told apart below. The entry key is "bidiFormat".
  */
 void compareAttribute_bidiFormat(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasBidiFormat() )
			{
				origStringValue = ((CPU)getOriginalObject()).getBidiFormat();				
				// Values are logged at debug level before comparison, so each side appears in the
				// log even when nothing differs.
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasBidiFormat() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getBidiFormat();					
				logger.debug("right="+otherStringValue);
			}
			
			// Both sides null means both absent, which is treated as equal and records nothing.
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("bidiFormat", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = bidiFormat");
					result.addNestedResults("bidiFormat", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Same absent/one-sided/differing rules as bidiFormat, keyed "cmdbSource".
  */
 void compareAttribute_cmdbSource(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasCmdbSource() )
			{
				origStringValue = ((CPU)getOriginalObject()).getCmdbSource();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasCmdbSource() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getCmdbSource();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("cmdbSource", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = cmdbSource");
					result.addNestedResults("cmdbSource", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Compares createdBy with left as this object and right as obj, keyed "createdBy".
  */
 void compareAttribute_createdBy(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			
			// Unlike most attributes here, createdBy has no presence check; a null from the getter
			// is what marks the value as absent on this side.
			origStringValue = ((CPU)getOriginalObject()).getCreatedBy();				
			logger.debug("left="+origStringValue);
				
			
			
			otherStringValue = ((CPU)obj.getOriginalObject()).getCreatedBy();					
			logger.debug("right="+otherStringValue);
			
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("createdBy", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("createdBy", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = createdBy");
					result.addNestedResults("createdBy", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Same rules as bidiFormat, keyed "description".
  */
 void compareAttribute_description(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasDescription() )
			{
				origStringValue = ((CPU)getOriginalObject()).getDescription();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasDescription() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getDescription();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("description", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("description", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = description");
					result.addNestedResults("description", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Same rules as bidiFormat, keyed "hierarchyDomain".
  */
 void compareAttribute_hierarchyDomain(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasHierarchyDomain() )
			{
				origStringValue = ((CPU)getOriginalObject()).getHierarchyDomain();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasHierarchyDomain() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getHierarchyDomain();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = hierarchyDomain");
					result.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Same rules as bidiFormat, keyed "hierarchyType".
  */
 void compareAttribute_hierarchyType(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasHierarchyType() )
			{
				origStringValue = ((CPU)getOriginalObject()).getHierarchyType();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasHierarchyType() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getHierarchyType();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("hierarchyType", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = hierarchyType");
					result.addNestedResults("hierarchyType", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Same rules as bidiFormat, keyed "label".
  */
 void compareAttribute_label(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasLabel() )
			{
				origStringValue = ((CPU)getOriginalObject()).getLabel();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasLabel() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getLabel();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("label", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("label", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = label");
					result.addNestedResults("label", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Compares lastModifiedBy, keyed "lastModifiedBy"; only null is treated as absent.
  */
 void compareAttribute_lastModifiedBy(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			
			// Like createdBy, lastModifiedBy is read without a presence check, so a null getter
			// result stands for "not set" and an empty value still counts as set.
			origStringValue = ((CPU)getOriginalObject()).getLastModifiedBy();				
			logger.debug("left="+origStringValue);
				
			
			
			otherStringValue = ((CPU)obj.getOriginalObject()).getLastModifiedBy();					
			logger.debug("right="+otherStringValue);
			
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = lastModifiedBy");
					result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 void compareAttribute_lastModifiedTime(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		// lastModifiedTime is not compared
	}
  
  
 /**
  * Compares lastStoredTime as a long with the same presence rules as adminState, keyed
  * "lastStoredTime".
  */
 void compareAttribute_lastStoredTime(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {				
			// lastStoredTime is a long, so presence comes from the flag rather than from null.
			// Both absent means no entry; one absent gives a result with null on that side.
			boolean origValueNull = !((CPU)getOriginalObject()).hasLastStoredTime();
			boolean otherValueNull = !((CPU)obj.getOriginalObject()).hasLastStoredTime();			
						
			if(origValueNull && otherValueNull)
			{
				return;
			}
			else if(origValueNull && !otherValueNull)
			{				
				result.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((CPU)obj.getOriginalObject()).getLastStoredTime()))); 				
			}
			else if(!origValueNull && otherValueNull)
			{
				// Only the left object has a stored time; the right slot is null.
				result.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CPU)getOriginalObject()).getLastStoredTime()), null));
			}
			else
			{						
				long orig_lastStoredTime = ((CPU)getOriginalObject()).getLastStoredTime();
				long other_lastStoredTime = ((CPU)obj.getOriginalObject()).getLastStoredTime();
				
				// Any difference, even one unit, is reported; no tolerance is applied.
				if(orig_lastStoredTime != other_lastStoredTime)
				{			
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = lastStoredTime");				
					result.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((CPU)getOriginalObject()).getLastStoredTime()), Long.valueOf(((CPU)obj.getOriginalObject()).getLastStoredTime()))); 					
				}
			}		
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Same rules as bidiFormat, keyed "locationTag".
  */
 void compareAttribute_locationTag(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasLocationTag() )
			{
				origStringValue = ((CPU)getOriginalObject()).getLocationTag();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasLocationTag() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getLocationTag();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("locationTag", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("locationTag", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = locationTag");
					result.addNestedResults("locationTag", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Same rules as bidiFormat, keyed "sourceToken"; the token value itself is written to the debug
  * log.
  */
 void compareAttribute_sourceToken(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasSourceToken() )
			{
				origStringValue = ((CPU)getOriginalObject()).getSourceToken();				
				// This debug line prints the full sourceToken value whenever debug logging is on.
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasSourceToken() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getSourceToken();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("sourceToken", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = sourceToken");
					result.addNestedResults("sourceToken", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Same rules as bidiFormat, keyed "buildLevel".
  */
 void compareAttribute_buildLevel(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {						
			java.lang.Object origStringValue = null;
			java.lang.Object otherStringValue = null;
										
			if( ((CPU)getOriginalObject()).hasBuildLevel() )
			{
				origStringValue = ((CPU)getOriginalObject()).getBuildLevel();				
				logger.debug("left="+origStringValue);
			}				
			
			if( ((CPU)obj.getOriginalObject()).hasBuildLevel() )
			{ 
				otherStringValue = ((CPU)obj.getOriginalObject()).getBuildLevel();					
				logger.debug("right="+otherStringValue);
			}
			
			if(origStringValue != null || otherStringValue != null)
			{				
				if(origStringValue == null)
				{
					result.addNestedResults("buildLevel", new PrimitiveCompareResults(null, otherStringValue));					
				}
				else if(otherStringValue == null)
				{					
					result.addNestedResults("buildLevel", new PrimitiveCompareResults(origStringValue, null));
				}
				else if(!origStringValue.equals(otherStringValue))
				{
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = buildLevel");
					result.addNestedResults("buildLevel", new PrimitiveCompareResults(origStringValue, otherStringValue));
				}				  
			}					
					
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
 /**
  * Compares level as an int with the same rules as adminState, keyed "level".
  */
 void compareAttribute_level(CPUCompare obj, ObjectCompareResults result, boolean checkDynamicOnly, boolean fullCompare, TwoDimensionalMap skipMap) {
		try {				
			// Presence is taken from hasLevel because level is an int; comparing raw getters alone
			// could not tell an unset level from a set one.
			boolean origValueNull = !((CPU)getOriginalObject()).hasLevel();
			boolean otherValueNull = !((CPU)obj.getOriginalObject()).hasLevel();			
						
			if(origValueNull && otherValueNull)
			{
				return;
			}
			else if(origValueNull && !otherValueNull)
			{				
				result.addNestedResults("level", new PrimitiveCompareResults(null, Integer.valueOf(((CPU)obj.getOriginalObject()).getLevel()))); 				
			}
			else if(!origValueNull && otherValueNull)
			{
				result.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getLevel()), null));
			}
			else
			{						
				int orig_level = ((CPU)getOriginalObject()).getLevel();
				int other_level = ((CPU)obj.getOriginalObject()).getLevel();
				
				// Plain int comparison; for example left 2 and right 3 records (2, 3), while 3 and
				// 3 records nothing.
				if(orig_level != other_level)
				{			
					logger.debug("com.seldelor.comparison.topology.sys.CPUCompare - Diff = level");				
					result.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((CPU)getOriginalObject()).getLevel()), Integer.valueOf(((CPU)obj.getOriginalObject()).getLevel()))); 					
				}
			}		
		}
		catch(Exception e) {logger.error(e.toString(),e);}
	}
  
  
}
