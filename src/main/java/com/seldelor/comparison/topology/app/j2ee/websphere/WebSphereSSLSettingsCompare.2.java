package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.CertificateFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer for WebSphereSSLSettings model objects. The method here diffs the
 * acceptCaCertificateFiles arrays of two settings objects and nests any differences under that
 * attribute name.
 */
public class WebSphereSSLSettingsCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(WebSphereSSLSettingsCompare.class);

    // Compares the acceptCaCertificateFiles arrays of this object and obj and adds any differences to results.
    void compareAttribute_acceptCaCertificateFiles(WebSphereSSLSettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// Start time for the execution time written to the debug log at the end. It has no effect
    	// on the results.
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object [] leftArray = null;
        Object [] rightArray = null;
        try
        {
    	if(((WebSphereSSLSettings)this.getOriginalObject()).hasAcceptCaCertificateFiles()){
        	leftArray = ((WebSphereSSLSettings)this.getOriginalObject()).getAcceptCaCertificateFiles();	
        }
    	if(((WebSphereSSLSettings)obj.getOriginalObject()).hasAcceptCaCertificateFiles()){
        	rightArray = ((WebSphereSSLSettings)obj.getOriginalObject()).getAcceptCaCertificateFiles();	
        }
        }
        catch (Exception e)
        {
        	logger.error(e.toString(), e);
        }
        try
        {
        	ICompare compareLeft = null;
            ICompare compareRight = null;
       // If both arrays are null or empty, nothing is recorded. A null array and an empty array
       // count as the same state throughout.
       if(!((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0))){
    	   // Left is empty and right is not: the outer else branch reports every right element as
    	   // "left missing" without any pairing.
    	   if(!((leftArray==null || leftArray.length==0) && (!(rightArray==null || rightArray.length==0)))){
    		   // Pairing only happens when both sides have elements. Otherwise only the left has
    		   // elements, and each one is reported as "right missing".
    		   if(!(rightArray==null || rightArray.length==0) && (!(leftArray==null || leftArray.length==0))){
                     logger.debug("acceptCaCertificateFiles("+"com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare"+")"+ "leftArray lengh=" +leftArray.length + "; rightArray length=" +rightArray.length);
                     List leftList = CompareUtil.array2List(leftArray);
                     List rightList = CompareUtil.array2List(rightArray);

               	// Walk the left list from the end. Removing the current element then leaves the
               	// indices below li unchanged, so li-- still reaches the next unvisited element.
               	int li = leftList.size()-1;
                while (li>=0){
               		boolean matchFound = false;
               		Object left = leftList.get(li);
               		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               		// Each left element scans the right list from its end. The first match ends
               		// the scan and removes both elements, so each right element pairs with at most
               		// one left element.
               		int ri = rightList.size()-1;
                while (ri>=0){
               			Object right = rightList.get(ri);
               				// Elements that are the same object are dropped from both lists with
               				// no result. Identical entries never produce a difference.
               				if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
               				
               				leftList.remove(left);
               				rightList.remove(right);
               	
               				matchFound = true;
               				break;
               			}

               			logger.trace("("+ "acceptCaCertificateFiles"+ "same object NOT found.");
               			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
               			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,"com.seldelor.platform.model.topology.app.CertificateFile");
               			Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
               			// Only the first key of the returned map is used. It gives the compare
               			// case, and its value names the ICompare class that can handle both sides.
               			Integer compareCase = (Integer)iter.next();
               			String compareClassName = (String)compareClassInfo.get(compareCase);
               			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);     
               			// Both wrappers use the same compare class, so compareObject works on a
               			// common attribute set even when the two actual interfaces differ.
               			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
               			compareLeft.setOriginalObject((ModelObject)left);
               			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
               			compareRight.setOriginalObject((ModelObject)right);
               			logger.debug("("+ "acceptCaCertificateFiles" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
               			
               			// A right element that is not similar is skipped and the scan moves to the
               			// next lower index. The left element may still end up unmatched.
               			if(!compareLeft.similarObject(compareRight))
               			{
               				ri--;
               				continue;
               			}
               			
                           logger.debug("****** calling compareObject for attribute " + "acceptCaCertificateFiles");
            			   // A non-empty result means the pair is similar but some attribute
            			   // values differ. It is recorded as a nested match result.
            			   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            			   if(!r.isEmpty())
            			   {
            				   arrayCmp.addNestedResultsMatch(r);
            			   }  
            			   else
            			   {
            				   // An empty result means the shared attributes are equal. A class
            				   // type difference is then reported only if the more specific side
            				   // carries non-null attributes beyond the shared compare class.
            				   // Otherwise the pair counts as equal.
            				   boolean diff = false;
            				   String leftCompareClassName = null;
            				   String rightCompareClassName = null;
            				   switch(compareCase.intValue())
            				   {
            				   // Case 1, same class type: equal values mean there is nothing to
            				   // record.
            				   case 1: 
            					   logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            					   break;
            				   // Case 2: the left type is the supertype, so the right object is
            				   // checked with its own, more specific compare class.
            				   case 2:
              					   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
             					   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            					   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            					   compareRight.setOriginalObject((ModelObject)right);
            					   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            					   if(diff)
 	            				   {
         	            				   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
         	            				   arrayCmp.addNestedResultsMatch(r);                
             	                   }
            					   else
             					   {
            						   // Climb the right type's interfaces toward the left type.
            						   // Interfaces not assignable to the root type are skipped,
            						   // and the walk stops with a warning when the last interface
            						   // at a level is not assignable.
            						   Class sClass = rightActualClass;
            						   logger.trace("sClass name: " + sClass.getName());   
            						   Class rootCls = Class.forName(leftActualClass.getName()); 
            						   boolean ctd = true;
            						   while(ctd)
            						   {
            						   Class[] supers = sClass.getInterfaces();
            						   for(int i=0; i<supers.length; i++)
            						   {
            							   logger.trace("supers[" + i +"] name: " + supers[i].getName()); 
            							   if(supers[i].getName().equals("rootClass.getName()"))
            							   {
            								   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
            								   ctd = false;
            								   break;
            							   }
            							   sClass = supers[i];
            							   if(!rootCls.isAssignableFrom(sClass)){
            								   if(i == supers.length-1)
            								   {
            									   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
            									   ctd = false;
            								   }
            								   continue;
            							   }
            		       				   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      					   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      					   compareRight.setOriginalObject((ModelObject)right);
                          				   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
                          				   if(diff)
            		       				   {
            		       				  	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            		       					   arrayCmp.addNestedResultsMatch(r);
            		       					   ctd = false;
            		       					   break;
            		       				   }
            							   }
            						   }
            					   }
            					   break;
            				   // Case 3 mirrors case 2 with the sides swapped. The left object is
            				   // the more specific one and is checked for extra non-null
            				   // attributes.
            				   case 3:
           					      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      				   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      				   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      				   compareLeft.setOriginalObject((ModelObject)left);
           					      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
           					      if(diff)
    	            				   {
            	            				   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            	            				   arrayCmp.addNestedResultsMatch(r);                   	            	                     
                	                   }
               				   else
           					   {
            						   Class sClass = leftActualClass;
            						   logger.trace("sClass name: " + sClass.getName());   
            						   Class rootCls = Class.forName(rightActualClass.getName());
            						   boolean ctd = true;
            						   while(ctd)
            						   {
            						   Class[] supers = sClass.getInterfaces();
            						   for(int i=0; i<supers.length; i++)
            						   {
            							   logger.trace("supers[" + i +"] name: " + supers[i].getName()); 
            							   if(supers[i].getName().equals("rootClass.getName()"))
            							   {
            								   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
            								   ctd = false;
            								   break;
            							   }
            							   sClass = supers[i];
            							   if(!rootCls.isAssignableFrom(sClass)){
            								   if(i == supers.length-1)
            								   {
            									   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
            									   ctd = false;
            								   }
            								   continue;
            							   }
                    				   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               					      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               					      compareLeft.setOriginalObject((ModelObject)left);
               					   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    	            					   if(diff)
		            				   {
		            		       				  	   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		            		       					   arrayCmp.addNestedResultsMatch(r);
		            		       					   ctd = false;
		            		       					   break;
		            				   }
            							   }
            						   }
           					   }
           					   break;
               					   // Case 4, sibling types: each side is checked with its own
               					   // compare class, left first. The first side with non-null extra
               					   // attributes yields a class type difference. If neither has
               					   // any, a warning is logged and the pair stays equal.
               					   case 4:
               						   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
               						   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               						   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
               						   compareLeft.setOriginalObject((ModelObject)left);
               						   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               						   if(diff)
             	            				   {
         	            				   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
         	            				   arrayCmp.addNestedResultsMatch(r);                   	            	                     
             	                   }
               						   else   						   
    	   						   {
    	   							   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
       								   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
       								   compareRight.setOriginalObject((ModelObject)right);
       								   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
       								   if(diff)
 		            				   {
 		            		       		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 		            		       		arrayCmp.addNestedResultsMatch(r);
 		            		       		break;
 		            				   }
    	   							   else
    	   							   {
    	   								   //for sibling type, we log an unexpected msg
    	   								   logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")"); 
    	   							   } 
    	   						   }
            					   break;
               					   // Case 5, a null case, is not expected here because null and
               					   // empty arrays are filtered out before pairing.
               					   case 5:
               							   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
               							   break;
               					   case 6:
            						   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
            						   break;
               				   }
            			   }
               			// Once a similar pair is found it is consumed in every case, whether or
               			// not a difference was recorded. Neither element is compared again.
               			logger.debug("("+ "acceptCaCertificateFiles" +  "similar object found.  shrinking list.");  
               			logger.debug("removing left: " +left);
           				leftList.remove(left);
           				logger.debug("removing right: " + right);
           				rightList.remove(right);
           				matchFound = true;
           				break;
               		}
               		// No similar right element was found, so the whole left element is reported as
               		// present only on the left.
               		if(!matchFound){
           //				just compare using no info about right side
           				compareLeft = new CertificateFileCompare((CertificateFile)left);
           				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
           				arrayCmp.addNestedResultsLeft(new ObjectCompareResults((ModelObject)compareLeft.getOriginalObject(), null));
               		}
           			li--;
                }
           		logger.debug("("+ "acceptCaCertificateFiles" + ") leftList lengh=" +leftList.size() + "; rightList length=" +rightList.size());
           		// Right elements still left after the left pass had no partner. Each is reported
           		// as present only on the right.
           		int ri = rightList.size()-1;
            while (ri >=0){
           			//just compare using no info about left side
           			compareRight = new CertificateFileCompare((CertificateFile)rightList.get(ri));
           			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
           			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (ModelObject)compareRight.getOriginalObject()));
           			ri--;
            }
    		   }
    			   else
    			   {
     		 	for(int li = 0;li<leftArray.length;li++){
     			   compareLeft = new CertificateFileCompare((CertificateFile)leftArray[li]);
     			   logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = acceptCaCertificateFiles, right missing");
     			   arrayCmp.addNestedResultsLeft(new ObjectCompareResults((ModelObject)compareLeft.getOriginalObject(), null));
     		   }
    			   }
    	   	   }
    					
    		   else
    		   {
             		 	for(int ri=0;ri<rightArray.length;ri++){
             						//just compare using no info about left side
             						compareRight = new CertificateFileCompare((CertificateFile)rightArray[ri]);
             						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare - Diff = acceptCaCertificateFiles, left missing");
             						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, (ModelObject)compareRight.getOriginalObject()));
             					}
    		   }
    	   }
       }
       catch (Exception e)
       {
    	   logger.error(e.toString(), e);
       }
      // The attribute entry is added only when at least one difference was found. Equal arrays
      // leave results untouched.
      if(!arrayCmp.isEmpty())
      {
    	  results.addNestedResults("acceptCaCertificateFiles", arrayCmp);
      }
  	  long endtime = System.currentTimeMillis();
   	  logger.debug("array comparison for acceptCaCertificateFiles("+com.seldelor.comparison.topology.app.CertificateFileCompare.class.getName()+") exec time: " + (endtime - starttime));
   	  return;
    }

}
