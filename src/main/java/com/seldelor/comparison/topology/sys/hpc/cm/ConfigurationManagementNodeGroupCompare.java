/*
 * Compares two configuration-management node group model objects attribute by attribute and
 * gathers the differences into nested result objects keyed by attribute name. compareObject first
 * lets the HomogeneousCollectionCompare superclass compare, then runs six compareAttribute_
 * methods in a fixed order, each of which adds an entry to the shared results only when its
 * attribute differs. Object-valued and array-valued attributes are compared by building further
 * ICompare instances from class names through reflection, and similarObject decides which elements
 * of two arrays should be paired. equals and hashCode use the GUID of the wrapped model object,
 * and that object must be set through the constructor or setOriginalObject before any comparison
 * or identity method is used.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.HomogeneousCollectionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ConfigurationManagementNodeGroup as the left side of a comparison; the right side is
 * always another ICompare passed into the comparison methods, and every accessor here casts the
 * wrapped ModelObject back to the group type.
 */
public class ConfigurationManagementNodeGroupCompare extends HomogeneousCollectionCompare{

	/**
	 * Shared by all instances; it only logs debug, trace, warning and error messages and plays no
	 * part in any comparison result.
	 */
	private static Logger logger = LogFactory.getLogger(ConfigurationManagementNodeGroupCompare.class);
	/**
	 * Stays null until set; while it is null, equals returns false, hashCode and toString fall
	 * back to Object behavior, and most other methods log an error or throw.
	 */
	private ConfigurationManagementNodeGroup originalObject = null;

	public ConfigurationManagementNodeGroupCompare(ConfigurationManagementNodeGroup originalObj)
	{
		this.originalObject = originalObj;
	}
	
	/**
	 * Leaves originalObject null, so a caller that creates an instance this way must call
	 * setOriginalObject next, as this file does for the compare classes it makes with newInstance.
	 */
	public ConfigurationManagementNodeGroupCompare()
	{
	}
	
	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not a
		// ConfigurationManagementNodeGroup, and the field then keeps its previous value.
		this.originalObject = (ConfigurationManagementNodeGroup)mo;
	}
	
	@Override
	public ModelObject getOriginalObject(){
		return (ConfigurationManagementNodeGroup)this.originalObject;
	}
	
	@Override
	public boolean equals(Object thatObj){
		boolean same = false;
		
		try {
			// A non-ICompare argument fails this cast and a null argument fails on the next call;
			// both exceptions land in the catch and yield false, as does a missing original object
			// or GUID on either side.
			thatObj = (ICompare)thatObj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = ((ICompare)thatObj).getOriginalObject();
			// Only the GUID decides equality; attribute values play no part, so two differing
			// objects with the same GUID are equal here.
			same = thisOrig.getGuid().equals(thatOrig.getGuid());
		} 
		catch(Exception e) {
			same = false;
		}
		
		return same;
	}
	
	@Override
	public int hashCode(){
		
		int value = 0;
		
		try {
			ModelObject thisOrig = getOriginalObject();
			// Built from the GUID's string form, so wrappers with equal GUID text hash alike; a
			// null original object or GUID throws and falls back to the identity hash.
			String guid = thisOrig.getGuid().toString();
			value = guid.hashCode();
		}
		catch(Exception e) {
			value = super.hashCode();
		}
		
		return value;
	}

	@Override
	public String toString()
	{
		String val = null;
		
		try{
			// Yields the compare class name plus the wrapped GUID; when the original object is
			// null the exception is caught and Object.toString is used instead.
			val = this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e){
			val = super.toString();
		}
		return val;
	}
	
	@Override
	public boolean similarObject(ICompare obj) {
		// A null argument is never similar; a non-null argument whose original object is not a
		// ConfigurationManagementNodeGroup throws a ClassCastException inside each check, which
		// marks that check as not similar.
		if (obj == null) return false;

		try {
			// Logging sits in its own try so that a missing GUID only logs an error and the
			// attribute checks still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}

		boolean notSimilar = false;
		
		//***********************            
                // Compare Simple Attr: name 
                //***********************            
				
		logger.debug("attribute name: " + "name");
		if (!notSimilar) 
		{ 
			try {
				Object left = null;
				Object right = null;
				
				// Both sides must report the name as present and non-null; if either lacks it the
				// check counts as not similar rather than as a match of two empty values.
				if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasName()) 
				{
					left = ((ConfigurationManagementNodeGroup)getOriginalObject()).getName();
                	logger.debug("left=" + left);
				}
			    if (((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasName())
				{
					right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getName();
                	logger.debug("right=" + right);
		        }
		        if ( left != null && right != null ) {
					if (!left.equals(right)) 
					{
						notSimilar = true;
					}
				} 
				else {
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
			
		// An equal name on both sides is enough: the method returns true here without looking at
		// any other attribute.
		if (!notSimilar) 
		{
			return true;
		}
			
		//***********************            
                // Compare Simple Attr: managedSystemName 
                //***********************            
				
		notSimilar = false;
		logger.debug("attribute name: " + "managedSystemName");
		// notSimilar was reset just above, so this test always passes; each identifying attribute
		// is judged on its own, not combined with the result of the name check.
		if (!notSimilar) 
		{ 
			try {
				Object left = null;
				Object right = null;
				
				if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasManagedSystemName()) 
				{
					left = ((ConfigurationManagementNodeGroup)getOriginalObject()).getManagedSystemName();
                	logger.debug("left=" + left);
				}
			    if (((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getManagedSystemName();
                	logger.debug("right=" + right);
		        }
		        if ( left != null && right != null ) {
					if (!left.equals(right)) 
					{
						notSimilar = true;
					}
				} 
				else {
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
			
		// An equal managedSystemName alone makes the two groups similar, even when their names
		// differ.
		if (!notSimilar) 
		{
			return true;
		}
			
		//***********************            
                // Compare Simple Attr: active 
                //***********************            
				
		notSimilar = false;
		logger.debug("attribute name: " + "active");
		if (!notSimilar) 
		{ 
			try {
				// active is checked through its presence flags and compared with !=, so both sides
				// must have it set; if either side lacks it the check counts as not similar.
				boolean left = ((ConfigurationManagementNodeGroup)getOriginalObject()).hasActive();
				boolean right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasActive();
				
				if ( left && right )
				{
					if (((ConfigurationManagementNodeGroup)getOriginalObject()).getActive() != ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getActive()) 
					{
						notSimilar = true;
					}
					else {
						// Only logged when the two active values are equal; a differing value sets
						// notSimilar without logging either side.
						logger.debug("left=" + ((ConfigurationManagementNodeGroup)getOriginalObject()).getActive() + "; right=" + ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getActive());
					}
		        } 
				else {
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
			
		//***********************            
                // Compare Simple Attr: name 
                //***********************            
				
		logger.debug("attribute name: " + "name");
		// Reaching this point means the first name check already set notSimilar, and notSimilar
		// was not reset after active. If active matched, this repeat of the name check runs again
		// on the same values; if active differed or was missing, it is skipped. In both cases
		// there is no return before openId, so name, managedSystemName and openId are what can
		// make this method answer true.
		if (!notSimilar) 
		{ 
			try {
				Object left = null;
				Object right = null;
				
				if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasName()) 
				{
					left = ((ConfigurationManagementNodeGroup)getOriginalObject()).getName();
                	logger.debug("left=" + left);
				}
			    if (((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasName())
				{
					right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getName();
                	logger.debug("right=" + right);
		        }
		        if ( left != null && right != null ) {
					if (!left.equals(right)) 
					{
						notSimilar = true;
					}
				} 
				else {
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
			
		// Returns true only when the repeated name check above left notSimilar false.
		if (!notSimilar) 
		{
			return true;
		}
			
		//***********************            
                // Compare Simple Attr: openId 
                //***********************            
				
		notSimilar = false;
		logger.debug("attribute name: " + "openId");
		// Last criterion: openId must be present on both sides and equal, otherwise the groups are
		// not similar.
		if (!notSimilar) 
		{ 
			try {
				Object left = null;
				Object right = null;
				
				if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasOpenId()) 
				{
					left = ((ConfigurationManagementNodeGroup)getOriginalObject()).getOpenId();
                	logger.debug("left=" + left);
				}
			    if (((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasOpenId())
				{
					right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getOpenId();
                	logger.debug("right=" + right);
		        }
		        if ( left != null && right != null ) {
					if (!left.equals(right)) 
					{
						notSimilar = true;
					}
				} 
				else {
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
			
		
		// Example: two groups with different names but the same managedSystemName return true at
		// the managedSystemName check; groups whose name, managedSystemName and openId all differ,
		// or are missing on one side, fall through to false.
		if (!notSimilar) return true;
		
		return false;
	}

	//---- start of compare by attribute fragment methods ----
	
	void compareAttribute_contentList(ConfigurationManagementNodeGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        // Compares contentList with equals and records a primitive result under "contentList" when
        // only one side has it or the values differ; nothing is recorded when both are absent or
        // equal.
        try {
            Object left = null;
            Object right = null;
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasContentList())
			{
				left = ((ConfigurationManagementNodeGroup)getOriginalObject()).getContentList();
	            logger.debug("left=" + left);
			}
	            
			if (((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasContentList())
			{
				right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getContentList();
	                logger.debug("right=" + right);
	        }
	        
	        // Both sides absent is not a difference. Example: left "a,b" and right absent records
	        // (left "a,b", right null); left and right both "a,b" records nothing.
	        if ((left != null) || (right != null)) {
	            if (left == null) {
	                results.addNestedResults("contentList", new PrimitiveCompareResults(null, right));
	            } 
	            else 
				if (right == null) {
	                results.addNestedResults("contentList", new PrimitiveCompareResults(left, null));
	            } 
	            else 
	            if (!left.equals(right)) {
	                logger.debug(
	                    ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " 
	                        + "contentList");
	                results.addNestedResults("contentList", new PrimitiveCompareResults(left, right));
	            }
	        }
        } 
		catch (Exception e) 
		{
			// Any exception, such as a wrong model type on the other side, is only logged, so this
			// attribute is left out of the results and the remaining attribute comparisons still
			// run.
			logger.error(e.toString(), e);
		}
	}

		
	/**
	 * Compares the image attribute as a nested model object: one side missing is recorded as an
	 * object-level result, and when both exist it compares them through a compare class chosen by
	 * their actual model interfaces, then checks whether a subtype carries extra attributes.
	 */
	void compareAttribute_image(ConfigurationManagementNodeGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try {
            Object left = null;
            Object right = null;
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasImage())
			{
				left = ((ConfigurationManagementNodeGroup)getOriginalObject()).getImage();
	            logger.debug("left=" + left);
			}
			
			if (((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasImage())
			{
				right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getImage();
	            logger.debug("right=" + right);
	        }
			
			// Only the right side has an image, so the whole right object is recorded as added,
			// with no attribute-level comparison.
			if ((left == null) && (right != null)) {
	            logger.debug(
	                ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " 
	                    + "image");
	            results.addNestedResults("image", new ObjectCompareResults(null, right));
		    } 
				else 
	          if ((left != null) && (right == null)) {
	            logger.debug(
	                ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " 
	                    + "image");
	            results.addNestedResults("image", new ObjectCompareResults(left, null));
	        } 
				else 
	        if ((left != null) || (right != null)) {
	            // When CompareUtil reports the two objects as the same, no deeper comparison is
	            // done and nothing is recorded for image.
	            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) 
	            {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo returns a map from a case number to the compare class
					// name to use, with the given SysImagerNodeImage type passed as the base; only
					// the first key returned by the iterator is read, so the map is expected to
					// hold one entry.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = (String)compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides are wrapped in instances of the same compare class, so
					// compareObject below only looks at the attributes that class knows about.
					ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	                    
		            logger.debug("****** calling compareObject for attribute image");
		            // refMap is passed down so that nested comparisons share the record of pairs
		            // already compared during this top-level comparison.
		            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		            // A non-empty nested result is recorded under "image" and the subtype checks
		            // below are skipped.
		            if (!r.isEmpty()) 
		            {
	                    results.addNestedResults("image", r);
		            } 
		            else 
		            {					
						// An empty result only means the attributes known to the shared compare
						// class match; the case number decides whether the subtype on either side
						// may hold more attributes that would make the objects differ.
						boolean diff = false;
				    	String leftCompareClassName = null;
				    	String rightCompareClassName = null;
				    	
				    	// check for subclass attr difference based on case
				    	switch (compareCase.intValue()) {
				    		// Case 1: both sides have the same model type, so an empty result
				    		// means there is no difference and nothing is recorded.
				    		case 1:
				    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				    			break;
				    			
				    		case 2:
				    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    			// Case 2: the left type is a supertype of the right type, so the
				    			// right object is checked with the compare class for its own type;
				    			// if that finds any set attribute, the class-type difference is
				    			// added to r and r is recorded under "image".
				    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    			compareRight.setOriginalObject((ModelObject) right);
				    			
				    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    			if (diff) {
				                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    		results.addNestedResults("image", r);
				    				break;
				    			}

				    			// walk the rightActualClass super classes
				    			Class sClass = rightActualClass;	
								logger.trace("sClass name: " + sClass.getName());
				    			Class rootCls = Class.forName(leftActualClass.getName());
				    			boolean searching = true;
				    			while(searching) {
				    				// Model types are interfaces, so parents are found through
				    				// getInterfaces rather than getSuperclass.
				    				Class[] supers = sClass.getInterfaces();
				    				for (int i=0; i<supers.length; i++) {
				    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
				
				    					// Meeting the left type itself ends the search with a
				    					// warning, as no level between the two types showed a
				    					// difference.
				    					if (supers[i].getName().equals(rootCls.getName())) {
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
				    						searching = false;
				    						break;
				    					}
				
				    					// sClass moves to the current interface, so the next pass
				    					// of the while loop reads the interfaces of the last one
				    					// visited here.
				    					sClass = supers[i];
				
				    					// Only interfaces that extend or equal the left type get a
				    					// compare instance; its hasNotNullAttr result decides
				    					// whether a difference is recorded.
				    					if (rootCls.isAssignableFrom(sClass)) {
							    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							    			compareRight.setOriginalObject((ModelObject) right);

							    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    					} else {
				    						// When the last interface at this level is not below
				    						// the left type, the search stops, as there is no
				    						// branch left to follow.
				    						if (i == (supers.length-1)) {
				    							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				    							searching = false;
				    						}
				    					}
				    					
				    					// diff is false on entry to the walk, because a true
				    					// result at the right's own type already left the switch,
				    					// so it can only become true through the check at this
				    					// level.
				    					if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    				results.addNestedResults("image", r);
				    						searching = false;
				    						break;
				    					}
				    				}
				    			}
			  
				    			break;
				    			
				    		case 3:
				    			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
				    			// Case 3 mirrors case 2 with the sides swapped: the right type is
				    			// the supertype, so the left object is checked at its own type and
				    			// then through the interfaces above it, up to the right type.
				    			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    			compareLeft.setOriginalObject((ModelObject) left);
				    			
				    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    			if (diff) {
				                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    		results.addNestedResults("image", r);
				    				break;
				    			}

				    			// walk the leftActualClass super classes
				    			sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
				    			rootCls = Class.forName(rightActualClass.getName());
				    			searching = true;
				    			while(searching) {
				    				Class[] supers = sClass.getInterfaces();
				    				for (int i=0; i<supers.length; i++) {
				    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
				
				    					// Meeting the right type itself ends the search with a
				    					// warning, as no level between the two showed a
				    					// difference.
				    					if (supers[i].getName().equals(rootCls.getName())) {
				    						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
				    						searching = false;
				    						break;
				    					}
				
				    					sClass = supers[i];
				
				    					// Only interfaces that extend or equal the right type get
				    					// a compare instance for the left object.
				    					if (rootCls.isAssignableFrom(sClass)) {
							    			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							    			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							    			compareLeft.setOriginalObject((ModelObject) left);

							    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    					} else {
				    						if (i == (supers.length-1)) {
				    							logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
				    							searching = false;
				    						}
				    					}
				    					
				    					if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    				results.addNestedResults("image", r);
				    						searching = false;
				    						break;
				    					}
				    				}
				    			}
								    			
				    			break;
				    			
				    		case 4:
				    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
				    			// Case 4: the types are siblings, so each side is checked at its
				    			// own type; the first side found with a set attribute records the
				    			// class-type difference, and if neither has one a warning is
				    			// logged and nothing is recorded.
				    			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    			compareLeft.setOriginalObject((ModelObject) left);
				    			
				    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    			if (diff) {
				                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    		results.addNestedResults("image", r);			    			
				    				break;
				    			}
				    			
				    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    			compareRight.setOriginalObject((ModelObject) right);
				    			
				    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    			if (diff) {
				                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                    		results.addNestedResults("image", r);			    			
				    				break;
				    			} else {
				    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
				    			}

				    			break;
				    			
				    		case 5:
				    			// Case 5 marks a null side, which the branches above already
				    			// handled, so it only logs a warning.
				    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				    			break;
				    		
				    		case 6:
				    			// Case 6 marks types with no supported relation; only a warning is
				    			// logged and nothing is recorded for image.
				    			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
				    			break;
				    	}					
		            }
	            }
		    }
        } 
		catch (Exception e) 
		{
			// Reflection failures such as ClassNotFoundException or InstantiationException land
			// here and are only logged; any entry already added to results before the exception
			// stays.
			logger.error(e.toString(), e);
		}
	}

		
	/**
	 * Compares the scopedOverrides arrays element by element: elements are paired first by
	 * CompareUtil.isSameObject and then by similarObject, pairs that differ are recorded as
	 * matches with their nested results, and unpaired elements are recorded as missing on one
	 * side.
	 */
	void compareAttribute_scopedOverrides(ConfigurationManagementNodeGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		// Used only to log how long this array comparison took.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// The arrays are read in their own try so that a failure here leaves one or both
			// arrays null, which the matching below treats as absent rather than stopping.
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasScopedOverrides())
			{
				leftArray = ((ConfigurationManagementNodeGroup)getOriginalObject()).getScopedOverrides();
			}

			if (((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasScopedOverrides())
			{
				rightArray = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getScopedOverrides();
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			//check existences...
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
			{
				// Only the right side has elements, so every right element is recorded as present
				// on the right only.
				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
				{
					//for each of right list, add it to arrayCmp...
					for (int ri=0; ri<rightArray.length; ri++)
					{
						// The wrapper is built only to pass the same SysImagerOverride on through
						// getOriginalObject; an element of another type fails the cast and ends
						// the comparison in the catch below.
						compareRight = new SysImagerOverrideCompare((SysImagerOverride) rightArray[ri]);
						logger.debug(ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " + "scopedOverrides" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));					
					}
				} 
				else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
				{
					//for each of left list, add it to arrayCmp...
					for (int li=0; li<leftArray.length; li++)
					{
						compareLeft = new SysImagerOverrideCompare((SysImagerOverride) leftArray[li]);
						logger.debug(ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " + "scopedOverrides" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));					
					}
				}
				else
				{
					// Both arrays are non-null and non-empty here, which the two branches above
					// guarantee.
					logger.debug("scopedOverrides(" + ConfigurationManagementNodeGroupCompare.class.getName() + ")leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					//check elements one by one
					for (int li=leftList.size() -1; li>=0; li--)
					{
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
								
						for (int ri=rightList.size() -1; ri>=0; ri--)
						{
							Object right = rightList.get(ri);
							
							// A pair judged the same object is removed from both lists without
							// recording any result, since it has no difference.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								// remove them from each list
								leftList.remove(left);
								rightList.remove(right);

								matchFound = true;
								break;
							} 
								
							logger.trace("(scopedOverrides" + "same object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		
							// The compare class is chosen per pair from their actual model
							// interfaces, with SysImagerOverride as the base type, as for the
							// image attribute.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, SysImagerOverride.class.getName());
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(scopedOverrides" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
										
							// A candidate that is not similar is skipped and the search moves on
							// to earlier right elements; the left element stays unpaired if none
							// is similar.
							if (!(compareLeft.similarObject(compareRight))) {
								continue;
							}
								
							logger.debug("****** calling compareObject for attribute " + "scopedOverrides");
							// Similar elements are compared in full, sharing refMap so that nested
							// comparisons of pairs already seen return early.
							ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) 
							{								
								// A non-empty result is recorded as a differing match, and the
								// subtype checks below are skipped.
								arrayCmp.addNestedResultsMatch(r);
							} 
							else 
							{
								// Same subtype checks as for image: the case number decides
								// whether a subtype on either side carries set attributes, and a
								// difference found there is added to r and recorded as a match.
								boolean diff = false;
					    		String leftCompareClassName = null;
					    		String rightCompareClassName = null;					

								// check for subclass attr difference based on case
								switch (compareCase.intValue()) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
					    			
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
					    			
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults
												("Object Class Type", 
												 new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// walk the rightActualClass super classes
										Class sClass = rightActualClass;	
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean searching = true;
										while(searching) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
					
												// Meeting the left type itself ends the search with
												// a warning, as no level between the two types
												// showed a difference.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning
														("UNEXPECTED COMPARE CASE: same object value with different object class type " +
														 "(left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
													searching = false;
													break;
												}
												
												sClass = supers[i];
					
												if (rootCls.isAssignableFrom(sClass)) {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);

													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    						} else {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														searching = false;
													}
					    						}
					    					
												if (diff) {
													r.addNestedResults
														("Object Class Type", 
														 new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													searching = false;
													break;
												}
											}
					    				}
					    			
										break;
					    			
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
					    			
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults
												("Object Class Type", 
												 new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}

										// walk the leftActualClass super classes
										sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										rootCls = Class.forName(rightActualClass.getName());
										searching = true;
										while(searching) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
													searching = false;
													break;
												}
					
												sClass = supers[i];
					
												// Only interfaces that extend or equal the right
												// type get a compare instance for the left object.
												if (rootCls.isAssignableFrom(sClass)) {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);

													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    						} else {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														searching = false;
													}
					    						}
					    					
												if (diff) {
													r.addNestedResults
														("Object Class Type", 
														 new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													searching = false;
													break;
												}
											}
										}
									    			
										break;
					    			
									case 4:
										// Sibling types: each side is checked at its own type, and
										// the first side with a set attribute records the
										// class-type difference for this pair.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
					    			
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults
												("Object Class Type", 
												 new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										}
					    			
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
					    			
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults
												("Object Class Type", 
												 new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
											break;
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
										}
										
										break;
					    			
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
					    		
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+ leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
										break;
								}
							} 

							// A similar pair is removed whether or not a difference was recorded,
							// so each right element pairs with at most one left element.
							logger.debug("(scopedOverrides" + "similar object found.  shrinking list.");
							
							// remove them from each list
							logger.debug("removing left: "+ left);
							// List.remove(Object) drops the first element equal to the argument,
							// which is the current element when the list holds no other element
							// equal to it.
							leftList.remove(left);
						
							logger.debug("removing right: "+ right);
							rightList.remove(right);

							matchFound = true;
							break;
						}
							
						// No right element was the same or similar, so this left element is
						// recorded as present on the left only.
						if (!matchFound) {
							//add it as missing
							compareLeft = new SysImagerOverrideCompare((SysImagerOverride) left);
							logger.debug(ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " + "scopedOverrides" + ", right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					
					logger.debug("(scopedOverrides" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					//for remaining elements in each list, add them as missing...
					for (int ri=rightList.size() -1; ri>=0; ri--) {
						compareRight = new SysImagerOverrideCompare((SysImagerOverride) rightList.get(ri));
						logger.debug(ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " + "scopedOverrides" + ", left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch(Exception e){
			logger.error(e.toString(), e);
		}
	
		// Added outside the try, so whatever was collected before an exception is still reported,
		// and an empty array result adds no entry.
		if (!arrayCmp.isEmpty()) 
		{
			results.addNestedResults("scopedOverrides", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for scopedOverrides(" + SysImagerOverrideCompare.class.getName() + ") exec time: "+(endtime-starttime));
	}

		
	/**
	 * Same scheme as contentList: selectString is compared with equals, and a primitive result is
	 * recorded when one side is missing or the values differ.
	 */
	void compareAttribute_selectString(ConfigurationManagementNodeGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try {
            Object left = null;
            Object right = null;
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasSelectString())
			{
				left = ((ConfigurationManagementNodeGroup)getOriginalObject()).getSelectString();
	            logger.debug("left=" + left);
			}
			
			if (((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasSelectString())
			{
				right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getSelectString();
	            logger.debug("right=" + right);
	        }
			
			// Both absent is not a difference. Example: left "x" and right "y" records (x, y);
			// left "x" and right absent records (x, null).
			if ((left != null) || (right != null)) 
			{
	            if (left == null) 
				{
	                results.addNestedResults("selectString", new PrimitiveCompareResults(null, right));
		        } 
				else 
				if (right == null) 
				{
	                results.addNestedResults("selectString", new PrimitiveCompareResults(left, null));
		        } 
				else 
			    if (!left.equals(right)) 
				{
	                logger.debug(ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " + "selectString");
	                results.addNestedResults("selectString", new PrimitiveCompareResults(left, right));
		        }
	        }
		} 
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}

		
	/**
	 * type is compared through its presence flags and an int value, boxed only to build the
	 * result. Example: left has type 3 and right has none, so (3, null) is recorded; both with 3
	 * records nothing; 3 against 4 records (3, 4).
	 */
	void compareAttribute_type(ConfigurationManagementNodeGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try {
			boolean left = ((ConfigurationManagementNodeGroup)getOriginalObject()).hasType();
			boolean right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasType();

			if ((left) || (right))
			{
				if ((!left) && (right))
				{
	                results.addNestedResults("type", new PrimitiveCompareResults(null, Integer.valueOf(((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getType())));
				} 
				else 
				if ((left) && (!right))
			    {
	                results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((ConfigurationManagementNodeGroup)getOriginalObject()).getType()), null));
				} 		
				else if (((ConfigurationManagementNodeGroup)getOriginalObject()).getType() != ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getType()) 
				{
	                logger.debug(ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " + "type");
	                results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((ConfigurationManagementNodeGroup)getOriginalObject()).getType()), Integer.valueOf(((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getType())));
				}
			}	
		} 
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}

		
	/**
	 * Same scheme as type: presence flags decide missing sides and the int values are compared
	 * with !=; neither side set records nothing.
	 */
	void compareAttribute_validation(ConfigurationManagementNodeGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
        try {
			boolean left = ((ConfigurationManagementNodeGroup)getOriginalObject()).hasValidation();
			boolean right = ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).hasValidation();

			if ((left) || (right))
			{
				if ((!left) && (right))
				{
	                results.addNestedResults("validation", new PrimitiveCompareResults(null, Integer.valueOf(((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getValidation())));
				} 
				else 
				if ((left) && (!right))
			    {
	                results.addNestedResults("validation", new PrimitiveCompareResults(Integer.valueOf(((ConfigurationManagementNodeGroup)getOriginalObject()).getValidation()), null));
				} 		
				else if (((ConfigurationManagementNodeGroup)getOriginalObject()).getValidation() != ((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getValidation()) 
				{
	                logger.debug(ConfigurationManagementNodeGroupCompare.class.getName() + " - Diff = " + "validation");
	                results.addNestedResults("validation", new PrimitiveCompareResults(Integer.valueOf(((ConfigurationManagementNodeGroup)getOriginalObject()).getValidation()), Integer.valueOf(((ConfigurationManagementNodeGroup)obj.getOriginalObject()).getValidation())));
				}
			}	
		} 
		catch (Exception e) 
		{
			logger.error(e.toString(), e);
		}
	}

			
	//---- end of compare by attribute fragment methods ----

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level call starts with an empty refMap, so the record of pairs compared already
		// covers only this one comparison tree.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// These lines run outside any try, so a null original object on either side, or a null
		// interface from InterfaceIntrospector, throws out of compareObject instead of being
		// logged.
		ModelObject thisOriginalObject = getOriginalObject(); 
	    ModelObject thatOriginalObject = o.getOriginalObject();
	    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(); 
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	    
	    try {
	    	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    } catch(Exception e) {
	    	logger.error(e.toString(), e);
	    }
	    
	    // If refMap already holds this pair, a result with both objects and no nested entries is
	    // returned, which stops endless recursion through objects that refer back to each other;
	    // this method does not add the pair to refMap itself.
	    if (refMap.get(this, o) != null) {
	    	logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	    }

		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass result is the container into which every attribute method below adds its
		// entries.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    	ConfigurationManagementNodeGroupCompare obj;
		
		try {
			// When the other side is not a ConfigurationManagementNodeGroupCompare, only the
			// superclass comparison is returned and none of this class's attributes are compared.
			obj = (ConfigurationManagementNodeGroupCompare) o;
		}
		catch(Exception e){
			return results;
		}

		// Each method adds into the same results object and swallows its own exceptions, so a
		// failure in one attribute does not stop the later ones.
		compareAttribute_contentList(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_image(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_scopedOverrides(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_selectString(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_validation(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}
	
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(ConfigurationManagementNodeGroup)this.getOriginalObject());
        try {

            // check "contentList" attribute not null for Object
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasContentList())
			{
				logger.trace("contentList=" + ((ConfigurationManagementNodeGroup)getOriginalObject()).getContentList());
				// An object attribute counts only when its presence flag is set and its value is
				// also non-null.
				if (((ConfigurationManagementNodeGroup)getOriginalObject()).getContentList() != null) {
					foundNotNullAttr = true;
					logger.trace("contentList is not null");
					return foundNotNullAttr;
				}
			}
            
			// check "image" attribute not null for Object
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasImage())
			{
				logger.trace("image=" + ((ConfigurationManagementNodeGroup)getOriginalObject()).getImage());
				if (((ConfigurationManagementNodeGroup)getOriginalObject()).getImage() != null) {
					foundNotNullAttr = true;
					logger.trace("image is not null");
					return foundNotNullAttr;
				}
			}
            
			// check "scopedOverrides" attribute not null
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasScopedOverrides())
			{
				logger.trace("scopedOverrides=" + ((ConfigurationManagementNodeGroup)getOriginalObject()).getScopedOverrides());
				logger.trace("scopedOverrides array length=" + (((ConfigurationManagementNodeGroup)getOriginalObject()).getScopedOverrides() == null ? null : ((ConfigurationManagementNodeGroup)getOriginalObject()).getScopedOverrides().length));
				// An empty scopedOverrides array counts as not set, matching how
				// compareAttribute_scopedOverrides treats empty arrays.
				if (((ConfigurationManagementNodeGroup)getOriginalObject()).getScopedOverrides() != null && 
					((ConfigurationManagementNodeGroup)getOriginalObject()).getScopedOverrides().length != 0) {
					foundNotNullAttr = true;
					logger.trace("scopedOverrides is not null");
					return foundNotNullAttr;
				}
			}
            
			// check "selectString" attribute not null for Object
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasSelectString())
			{
				logger.trace("selectString=" + ((ConfigurationManagementNodeGroup)getOriginalObject()).getSelectString());
				if (((ConfigurationManagementNodeGroup)getOriginalObject()).getSelectString() != null) {
					foundNotNullAttr = true;
					logger.trace("selectString is not null");
					return foundNotNullAttr;
				}
			}
            
			// check "type" attribute not null for Object
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasType())
			{
				logger.trace("type=" + ((ConfigurationManagementNodeGroup)getOriginalObject()).getType());
				foundNotNullAttr = true;
				logger.trace("type is not null");
				return foundNotNullAttr;
			}
            
			// check "validation" attribute not null for Object
			if (((ConfigurationManagementNodeGroup)getOriginalObject()).hasValidation())
			{
				logger.trace("validation=" + ((ConfigurationManagementNodeGroup)getOriginalObject()).getValidation());
				foundNotNullAttr = true;
				logger.trace("validation is not null");
				return foundNotNullAttr;
			}
        }
		catch(Exception e){
			// An exception, for example from a missing original object, is logged and the method
			// returns false unless an attribute was already found.
			logger.error(e.toString(), e);
		}
        
        return foundNotNullAttr;
	}
}
