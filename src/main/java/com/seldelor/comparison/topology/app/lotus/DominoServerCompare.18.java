package com.seldelor.comparison.topology.app.lotus;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two Domino servers attribute by attribute.
 */
public class DominoServerCompare extends AppServerCompare {
	private static Logger logger = LogFactory.getLogger(DominoServerCompare.class);
	

	//***********************************
	void compareAttribute_webRetriever(DominoServerCompare obj,
            			ObjectCompareResults results,
            			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		try 
		{
			Object left = null;
			Object right = null;
			
			// Each side is read only when its has-check passes, so a side that is unset stays null
			// and the null tests below decide the outcome.
			if (((DominoServer)getOriginalObject()).hasWebRetriever())
			{
				left = ((DominoServer)getOriginalObject()).getWebRetriever();
				logger.debug("left="+left);
			}
			if (((DominoServer)obj.getOriginalObject()).hasWebRetriever())
			{
				right = ((DominoServer)obj.getOriginalObject()).getWebRetriever();
				logger.debug("right="+right);
			}
			
			// Only one side set is reported as a nested diff with the missing side as null. When
			// both are null, nothing is added.
			if ((left == null)  && (right != null))
    		{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = webRetriever");
	        		results.addNestedResults("webRetriever", new ObjectCompareResults(null, right));
    		}
			else if ((left != null)  && (right == null))
    		{
					logger.debug("com.seldelor.comparison.topology.app.lotus.DominoServerCompare - Diff = webRetriever");
	        		results.addNestedResults("webRetriever", new ObjectCompareResults(left, null));
    		}
			else if (
					(left != null) || (right != null)	
				    ) {
				
				// both sides are set; only compare further when they are not the same object
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					//first decide which compare class to use, based on if the left and right same class type
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					
					String compareClassName = "com.seldelor.platform.model.topology.app.lotus.WebRetriever";
					
					
					// The returned map is expected to hold exactly one entry: the compare case (1
					// to 6) mapped to the compare class name to use. Only the first key is read,
					// so an empty map makes iter.next() throw, and the catch at the end of this
					// method swallows that.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, compareClassName); 
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					
					compareClassName = (String)compareClassInfo.get(compareCase);
					
					logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
					Class cls = Class.forName(compareClassName);
					// Two separate comparators are built from the same class so each can carry its
					// own side's object.
					ICompare compareLeft = (ICompare)cls.newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					Class compareCls = Class.forName(compareClassName);
					ICompare compareRight = (ICompare)compareCls.newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					String leftGuid = compareLeft.toString();
					String rightGuid = compareRight.toString();
					
					logger.debug("leftGuid="+leftGuid+"; rightGuid="+rightGuid);				
					
					logger.debug("****** calling compareObject for attribute webRetriever");
		        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    		// A non-empty result is recorded as is. An empty result with different objects
		    		// may still hide a type difference, which the switch below looks for.
		    		if (!r.isEmpty()) {
		    			results.addNestedResults("webRetriever", r);
		    		}
		    		else {
		    			//check the case that compare returns empty result even both dont point to same object
		    			//when right is subclass/superclass/sibling of left, we should check the attr of all sub classes to see "null" list
		    			boolean diff = false;
		    			String leftCompareClassName = null;
		    			String rightCompareClassName = null;
		    			
		    			switch (compareCase) {
		    			case 1: // same class type
		    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    						// no need to do anything, as we already checked it.
		    				break;
		    			// Left is the supertype. The right object is first checked with the
		    			// comparator for its own actual type, which can see attributes the left
		    			// type lacks. Any non-null attribute there counts as a diff and is
		    			// reported together with both class names.
		    			case 2: // left is super type, so check subclass attrs
		    				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    				
		    				{
			    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    				
			    				Class right1Cls = Class.forName(rightCompareClassName);
			    				compareRight = (ICompare)right1Cls.newInstance();
								compareRight.setOriginalObject((ModelObject)right);
			    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    				if (diff == true) {
			    					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    		    		results.addNestedResults("webRetriever", r);	
	        	    		    		
	        	    		    		// This break leaves the switch, so the interface walk
	        	    		    		// below runs only when the right object's own type shows
	        	    		    		// no non-null attribute.
	        	    		    		break; //break switch
			    				}
			    				
			    				//now walking up the tree, from right side
			    				
			    				//  checking interface
			    				// have to check each of it
			    				
			    				Class sClass = rightActualClass;
			    				Class[] supers;
			    				boolean ctd = true;
			    				
			    				logger.trace("sClass name: " + sClass.getName());
			    				
			    				Class rootCls = Class.forName(leftActualClass.getName());
			    				
								// The walk goes up the right type's interfaces one level at a
								// time. sClass moves to the interface under test, and the walk
								// stops on a diff, or when the last interface at a level is not
								// assignable to the left type.
								while (ctd) {

									supers = sClass.getInterfaces();
			    					for (int i=0; i<supers.length; i++){

			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    						// The comparison is against the literal text shown, not
			    						// against rootCls's name, so this branch fires only for an
			    						// interface with exactly that name.
			    						if (supers[i].getName().equals("rootClass.getName()"))
			    			    		{
		        	    		    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
		        	    		    		ctd = false;
		        	    		    		break; //break the for
			    			    		}							
		        	    		    	sClass = supers[i];
		        	    		    	
        	    		    			// Interfaces outside the left type's hierarchy are
        	    		    			// skipped. If the skipped one is the last at this level,
        	    		    			// the walk ends with a warning instead of climbing
        	    		    			// further.
        	    		    			if (!rootCls.isAssignableFrom(sClass)) {
        	    		    				if (i == supers.length -1) {
        	    		    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	        	    		    					
        	    		    				    ctd = false;
        	    		    				}
        	    		    				continue; //get to next
        	    		    			}	
        	    		    			
        	    		    			// The comparator is chosen by the interface, but it is
        	    		    			// loaded with the right object, so it checks only the
        	    		    			// attributes that interface level declares.
        	    		    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    				
        	    		    			Class rightCls = Class.forName(rightCompareClassName);
        	    		    			compareRight = (ICompare)rightCls.newInstance();
			    						compareRight.setOriginalObject((ModelObject)right);
		        	    		    	
        	    		    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        	    		    	if (diff == true) {
        	    		    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	    		    		    	results.addNestedResults("webRetriever", r);
		        	    		    		
        	    		    				ctd = false;
        	    		    				break; //from for
        	    		    			}
        	    		    			
			    					}
			    				}  //while					
		    				}
		    				
		    				break;
		    				
		    			// This mirrors case 2 with the sides swapped: left is the subtype, so its
		    			// own comparator is checked first, then its interfaces are walked toward
		    			// the right type.
		    			case 3: // right is super type, so check subclass
		    				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    				
		    				{
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
			    				Class left1Cls = Class.forName(leftCompareClassName);
			    				compareLeft = (ICompare)left1Cls.newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
			    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    				if (diff == true) {
	        	    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    		    		results.addNestedResults("webRetriever", r);	
	        	    		    		
	        	    		    		break; //break switch
			    				}
			    				
			    				//now walking up the tree, from left side
			    				
			    				//  checking interface
			    				// have to check each of it
			    				
			    				Class sClass = leftActualClass;  //start with left
			    				Class[] supers;
			    				boolean ctd = true;
			    				
			    				logger.trace("sClass name: " + sClass.getName());
			    				
			    				Class rootCls = Class.forName(rightActualClass.getName());
			    				
								while (ctd) {

									supers = sClass.getInterfaces();
			    					for (int i=0; i<supers.length; i++){

			    						logger.trace("supers[" + i + "] name: " + supers[i].getName());
			    						if (supers[i].getName().equals("rootClass.getName()"))
			    			    		{
		        	    		    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
		        	    		    		ctd = false;
		        	    		    		break; //break the for
			    			    		}							
		        	    		    	sClass = supers[i];
		        	    		    	
        	    		    			if (!rootCls.isAssignableFrom(sClass)) {
        	    		    				if (i == supers.length -1) {
        	    		    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	        	    		    					
        	    		    				    ctd = false;
        	    		    				}
        	    		    				continue; //get to next
        	    		    			}	
        	    		    			
        	    		    			// Here the name and new instance go into the right-side
        	    		    			// variables, while lines 237 and 239 work on compareLeft,
        	    		    			// which still holds the comparator from line 188.
        	    		    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				    				
        	    		    			Class rightCls = Class.forName(rightCompareClassName);
        	    		    			compareRight = (ICompare)rightCls.newInstance();
			    						compareLeft.setOriginalObject((ModelObject)left);
		        	    		    	
        	    		    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        	    		    	if (diff == true) {
        	    		    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	    		    		    	results.addNestedResults("webRetriever", r);
		        	    		    		
        	    		    				ctd = false;
        	    		    				break; //from for
        	    		    			}
        	    		    			
			    					}
			    				} //while
		    				}
		    				break;
		    		    		
		    			// Sibling types share no subtype relation, so each side is checked with
		    			// its own type's comparator. The first side that has a non-null attribute
		    			// produces the diff.
		    			case 4: // sibling class types, so check both if are empty
	    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    				
		    				{							
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
			    				Class left1Cls = Class.forName(leftCompareClassName);
			    				compareLeft = (ICompare)left1Cls.newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
			    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    				if (diff == true) {
	        	    		    		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        	    		    		results.addNestedResults("webRetriever", r);	
	        	    		    		
	        	    		    		break; 
			    				}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							
	        	    		     	Class rightCls = Class.forName(rightCompareClassName);
	        	    		     	compareRight = (ICompare)rightCls.newInstance();
								compareRight.setOriginalObject((ModelObject)right);
			    						
	        	    		     	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        	    		     	if (diff == true) {
    		    				     	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    		    		             	results.addNestedResults("webRetriever", r);
	        	    		    		
	        	    		    		break; 
	        	    		     	}
	        	    		     	// This is reached only when neither sibling has any non-null
	        	    		     	// attribute beyond the shared ones.
	        	    		     	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
		    				}
		    				break;
		    			
		    			// Case 5 should not be reached, because the null combinations are already
		    			// handled above.
		    			case 5: // null value
	        	    		   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");				    			
		    				break;
		    			case 6: // no relationship
	        	    		   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	
		    				break;
		    			default:
		    				break;
			    		}		    			
		    			
		    		}
				
				}
			}
			
		}
		catch (Exception e) {
			// Every failure inside this method is logged and dropped, including reflection errors
			// and a missing compare class. Whatever was added to results before the failure is
			// kept.
			logger.error(e.toString(), e);
		}
		
		
	}
	//***********************************
	
    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	// A fresh refMap means this is the top of a comparison, with no pairs visited yet.
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Recursive compare method. Aggregates the result (diffs) from all attribute comparisons
     */
    @Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
    	ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	    try {
	    	// Only the debug log is guarded here. A failure while building it, such as from
	    	// getGuid, must not stop the comparison.
	    	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()+"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	    }
	    catch (Exception e) {
	    	logger.error(e.toString(), e);
	    }
	    // refMap records pairs already being compared or already done. Returning a bare result for
	    // a repeated pair stops endless recursion through cyclic references, and it does not add
	    // the pair's diffs a second time.
	    if (refMap.get(this, o) != null) {
	    	logger.debug("this " + this + " and o " + o + " have been compared already");
	    	// The cast assumes o is a DominoServerCompare whenever it is found in refMap.
	    	return new ObjectCompareResults(getOriginalObject(), ((DominoServerCompare) o).getOriginalObject());
	    }
	    // The return values are ignored. These calls run before the superclass compare, presumably
	    // so the attributes are loaded for it.
	    thisOriginalObject.getAllAttributes();
	    thatOriginalObject.getAllAttributes();
			  
    	// Inherited app-server attributes are compared first, and their diffs start the result
    	// that the Domino-specific attributes are added to.
    	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
	    
    	DominoServerCompare obj;
		try
    	{
    		// When o is not a DominoServerCompare, only the inherited comparison is returned and
    		// the Domino-specific attributes are skipped.
    		obj = (DominoServerCompare) o;
    	}
    	catch (Exception ex)
    	{
    		return results;
    	}
    	// Each attribute compare adds its diffs to the shared results under the attribute name, so
    	// the order of these calls sets only the order of the nested entries.
    	compareAttribute_FTPProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_HTTPProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_HTTPTunnelProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_IIOPConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_IMAPConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_IMAPServerReturnsExactSizeOfMessage(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_POP3ServerReturnsExactSizeOfMessage(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_POPConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SMTPConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SMTPListenerTask(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SOCKSProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SSLSecurityProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_SSLSettings(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_adminProcess(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_agentManager(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_dataPath(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_databases(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_directoryAssistanceDatabaseName(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_directoryAssistanceDirectories(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_directoryCataloger(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_directoryConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_domain(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_domainCatalog(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_dominoSecurity(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_gopherProxy(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_httpFilters(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_internetClusterManager(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_loadInternetConfigurationFromServer(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_maximumFormulaExecutionTime(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_noProxyForTheseDomains(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_otherConfig(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_remoteDebugManager(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_routingTasks(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_sametimeServer(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_sametimeServerObject(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_serverBuildNumber(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_serverName(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_serverTitle(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_specialityServers(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_transactionLogging(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_typeAhead(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_webConfig(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_webRetriever(obj, results, includeDynamic, includeDeep, refMap);

		return results;
    }
}
