package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Compares the attributes of two app servers and records the differences.
public class AppServerCompare extends SSoftwareServerCompare 
{
	private static Logger logger = LogFactory.getLogger(AppServerCompare.class);


	/**
	 * Compares the configFile attribute of this server and obj and adds any difference to results
	 * under the key "configFile"; nothing is added when both sides lack it or they match.
	 */
	void compareAttribute_configFile(AppServerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try 
		{
			Object left = null, right = null;
			
			// Without a config file the side stays null, which chooses one of the branches below.
			if (((AppServer)getOriginalObject()).hasConfigFile())
			{				
				left = ((AppServer)getOriginalObject()).getConfigFile();
				logger.debug("left=" + left);    					
			}
			if (((AppServer)obj.getOriginalObject()).hasConfigFile())
			{				
				right = ((AppServer)obj.getOriginalObject()).getConfigFile();
				logger.debug("right=" + right);    					
			}
    		// When only one side has a config file, the whole object is recorded against null and
    		// no deeper compare is done.
    		if (left == null && right != null)
    		{
	    		logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = configFile");	
	    		results.addNestedResults("configFile", new ObjectCompareResults(null, right));  	    						                       
    		}
    		else if (left != null && right == null)
    		{
	    		logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = configFile");	
	    		results.addNestedResults("configFile", new ObjectCompareResults(left, null));  	    						                       
    		}
    		else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) 
    		{
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);    					
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);  
		    	
    			Map<Integer, String> compareClassInfo = 
    				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");
    			Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();
    			// Only the first key is read, so the map is expected to hold a single entry
    			// mapping the compare case (1 to 6) to the compare class name.
    			Integer compareCase = (Integer) iter.next();
    			String compareClassName = compareClassInfo.get(compareCase);
    			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    			
    			// Both comparers are built from the same compare class, so the attributes of the
    			// common type are compared on both sides.
    			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();	    					    					
    			compareLeft.setOriginalObject((ModelObject)left);
    			
    			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();	    					    					
    			compareRight.setOriginalObject((ModelObject)right);
    			
    			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());    					
    			
    			logger.debug("****** calling compareObject for attribute configFile");    				    									
    			ObjectCompareResults result = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    			
    			// Attribute differences are nested as they are, and the class type check below is
    			// skipped.
    			if (!result.isEmpty())
    			{
    				results.addNestedResults("configFile", result);				
    			}
    			else 
    			{
    				// The shared attributes matched, but the two objects may still be of different
    				// model types; cases 2 to 4 check whether attributes found only on the more
    				// specific type are set.
    				boolean diff = false;
					String leftCompareClassName = null, rightCompareClassName = null;

					switch (compareCase)
					{
		    			case 1: 
		    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    				break;
		    			
		    			case 2: 
		    				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    				
		    				// The right object is the subtype here, so it gets a comparer for its
		    				// own class to see attributes that the shared comparer above did not
		    				// look at.
		    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	    					    					
		    				compareRight.setOriginalObject((ModelObject)right);
		    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    				 
		    				// A set subtype-only attribute counts as a difference, so the class
		    				// names are recorded next to the otherwise empty result.
		    				if (diff) 
		    				{
		    					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					results.addNestedResults("configFile", result);	
		    				}
		    				else 
		    				{
		    					// Climbs the right type's interface hierarchy one level at a time;
		    					// at each interface the left type is assignable from, that level's
		    					// attributes are checked.
		    					Class sClass = rightActualClass; 
		    					logger.trace("sClass name: " + sClass.getName());
		    					Class rootCls = Class.forName(leftActualClass.getName());
		    					boolean keepSearching = true;
		    					while (keepSearching) 
		    					{
		    				        Class[] supers = sClass.getInterfaces();
		    				        for (int i = 0; i < supers.length; i ++) 
		    						{
		    				            logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    							if (supers[i].getName().equals("rootClass.getName()")) 
		    							{
		    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
		    										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    								keepSearching = false;
		    								break;
		    							}
		    							// The next pass of the while loop searches the interfaces
		    							// of the last interface visited at this level.
		    							sClass = supers[i];
		    							// Only interfaces still beneath the left type are checked,
		    							// so attributes the left type also declares are not
		    							// counted again.
		    							if (rootCls.isAssignableFrom(sClass)) 
		    							{
		    		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		        				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	    					    					
		    		        				compareRight.setOriginalObject((ModelObject)right);
		    		                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	                		
		    		        				if (diff) 
		    		        				{
		    		        					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		        					results.addNestedResults("configFile", result);	
		    		        					// The first level with a set attribute ends the
		    		        					// search, so the difference is recorded only once.
		    		        					keepSearching = false;
		    		        					break;
		    		        				}
		    							}
		    							else {
		    								// The search stops when the last interface at a level
		    								// is not beneath the left type, so it cannot loop
		    								// forever.
		    								if (i == supers.length - 1) {
		    									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
		    											rootCls.getName());
		    									keepSearching = false;
		    								}
		    							}
		    				        }
		    					}
		    				}
		    				break;

		    			case 3: 
		    				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    				
		    				// This mirrors case 2 with the sides swapped: the left object is the
		    				// subtype.
		    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();	    					    					
		    				compareLeft.setOriginalObject((ModelObject)left);
		    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);				
		    				if (diff) 
		    				{
		    					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					results.addNestedResults("configFile", result);	
		    				}
		    				else 
		    				{
		    					Class sClass = leftActualClass; 
		    					logger.trace("sClass name: " + sClass.getName());
		    					Class rootCls = Class.forName(rightActualClass.getName());
		    					boolean keepSearching = true;
		    					while (keepSearching) 
		    					{
		    				        Class[] supers = sClass.getInterfaces();
		    				        for (int i = 0; i < supers.length; i ++) 
		    						{
		    				            logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    							if (supers[i].getName().equals("rootClass.getName()")) 
		    							{
		    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
		    										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    								keepSearching = false;
		    								break;
		    							}
		    							sClass = supers[i];
		    							if (rootCls.isAssignableFrom(sClass)) 
		    							{
		    		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		        				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	    					    					
		    		        				compareLeft.setOriginalObject((ModelObject)left);
		    		        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		        				if (diff) 
		    		        				{
		    		        					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		        					results.addNestedResults("configFile", result);	
		    		        					keepSearching = false;
		    		        					break;
		    		        				}
		    							}
		    							else {
		    								if (i == supers.length - 1) {
		    									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
		    											rootCls.getName());
		    									keepSearching = false;
		    								}
		    							}
		    				        }
		    					}
		    				}
		    				break;
		    				
		    			case 4: 
		    				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

		    				// Sibling types share only a common ancestor, so each side's own
		    				// attributes are checked, left first; right is checked only if left
		    				// has none set.
		    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();	    					    					
		    				compareLeft.setOriginalObject((ModelObject)left);
		    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    				if (diff) 
		    				{
		    					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					results.addNestedResults("configFile", result);	
		    				}
		    				else 
		    				{
		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	    					    					
		        				compareRight.setOriginalObject((ModelObject)right);
		        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        				if (diff) 
		        				{
		        					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					results.addNestedResults("configFile", result);	
		        				}
		        				else 
		        				{
		        					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        				}		    							
		    				}
		    				break;
		    				
 		    			// Case 5 should not occur because the null branches above return before
 		    			// the class lookup.
 		    			case 5:  
		    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
		    						"need to check the null handling code.");
		    				break;
		    				
		    			case 6:  
		    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
		    						leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    				break;
					}    					
	  			}		    			    			
    		}
	    }     	
		catch (Exception e)
		{
			// Any failure, including reflection or lookup errors, is logged and not thrown, so
			// results may hold only what was added before the error.
			logger.error(e.toString(), e);	
		}	
	}

}
