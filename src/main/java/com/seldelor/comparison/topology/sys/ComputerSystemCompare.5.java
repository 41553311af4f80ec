package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares ComputerSystem objects, adding the childSystem array comparison to the generic checks
 * inherited from SComputerSystemCompare.
 */
public class ComputerSystemCompare extends SComputerSystemCompare
{
	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);
	
	
	  /**
	   * Pairs the childSystem entries of this object and obj. Each pair found is compared in
	   * depth, and entries left without a partner are reported as missing on the other side.
	   * Results go under the key "childSystem", and only when something differs.
	   */
	  void compareAttribute_childSystem(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	  {
	      ArrayCompareResults arrayCmp = null;
	      long starttime = System.currentTimeMillis();
	      arrayCmp = new ArrayCompareResults();
	      Object[] leftArray = null;
	      Object[] rightArray = null;
	      
	      
	      // A failure while reading either array is only logged. That side then stays null and is
	      // treated as empty, so its entries are reported as missing rather than the whole
	      // comparison stopping.
	      try
	      {
		      if (((ComputerSystem)getOriginalObject()).hasChildSystem()){
		          leftArray = (com.seldelor.platform.model.topology.sys.ComputerSystem[]) ((com.seldelor.platform.model.topology.sys.ComputerSystem)getOriginalObject()).getChildSystem();
		      }
		      if (((ComputerSystem)obj.getOriginalObject()).hasChildSystem()){
		          rightArray = (com.seldelor.platform.model.topology.sys.ComputerSystem[]) ((com.seldelor.platform.model.topology.sys.ComputerSystem)obj.getOriginalObject()).getChildSystem();
		      }
	      }catch(Exception e){
	    	  logger.error(e.toString(), e);
	      }
	      
	      try
	      {
	    	  ICompare compareLeft = null, compareRight = null;
		      // There are four outcomes. If both sides are empty, nothing is recorded. If both are
		      // non-empty, entries are paired. If only the left has entries, all of them are
		      // reported with the right missing. If only the right has entries, all of them are
		      // reported with the left missing.
		      if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
		      {
		        // both arrays have nothing.
		      }
		      else if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0))
		      {
		        // Getting here means the left side is non-empty, so this test passes only when the
		        // right side has entries too. That also keeps both arrays non-null for the length
		        // log below.
		        if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0))
		        {
		          logger.debug("childSystem(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
		            "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		          // The working lists shrink as entries are paired. Whatever remains at the end
		          // has no partner.
		          List leftList = CompareUtil.array2List(leftArray);
		          List rightList = CompareUtil.array2List(rightArray);
		          
		          // Both loops run from the end toward the start. A matched element is removed and
		          // the loop moves on to a lower index, so the indices still to be visited are
		          // never shifted.
		          for (int li = leftList.size()-1; li>=0; li--)
		          {
		        	  boolean matchFound = false;
		        	  Object left = leftList.get(li);
		        	  Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		        	  for (int ri = rightList.size()-1; ri>=0; ri--){
		        		Object right = rightList.get(ri);
		        	    // An identical object is paired at once, with no attribute comparison and
		        	    // nothing recorded for the pair.
		        	    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
			            {
			              leftList.remove(left);
			              rightList.remove(right);
			              matchFound = true;
			              break;
			            }
		        	    logger.trace("(childSystemsame object NOT found.");
		        	    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		        	    // The map is expected to hold a single entry. Only its first key is read,
		        	    // and that key is the compare case (1 same type, 2 left is super type, 3
		        	    // right is super type, 4 sibling types, 5 null, 6 unsupported). Its value
		        	    // is the comparator class to load by reflection.
		        	    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
		        	    
		        	    Set keys = compareClassInfo.keySet();
		        	    Iterator iter = keys.iterator();
		        	    Integer compareCase = (Integer) iter.next();
		        	    String compareClassName = compareClassInfo.get(compareCase);
		        	    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
		        	    compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
		        	    compareLeft.setOriginalObject((ModelObject)left);
		        	    compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
		        	    compareRight.setOriginalObject((ModelObject)right);
		        	    logger.debug("(childSystem leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		        	    
		        	    // Only "similar" objects are paired. If they are not similar, the search
		        	    // goes on with the next right entry.
		        	    if(compareLeft.similarObject(compareRight)) {
		        	    	logger.debug("****** calling compareObject for attribute childSystem");
		 			        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			        	    // A non-empty result is stored as a match with differences. An empty
			        	    // result can still hide a type difference, and the switch below checks
			        	    // for that.
			        	    if (!r.isEmpty()){
			        	    	arrayCmp.addNestedResultsMatch(r);
			        	    }else{
			        	    	// diff becomes true when the subtype object has any non-null
			        	    	// attribute that the shared super type comparator could not see.
			        	    	// In that case the class names of the two objects are recorded as
			        	    	// a difference.
			        	    	boolean diff = false;
			        	    	String leftCompareClassName = null;
			        	    	String rightCompareClassName = null;
			        	    	// values match: check the attributes of the subclass types that the common comparator did not cover
			        	    	switch (compareCase){
			        	    		case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break."); break;
			        	    		case 2: 
			        	    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			        	    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				        	    		compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
						        	    compareRight.setOriginalObject((ModelObject)right);
				        	    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				        	    		if (diff){
								    	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        	      arrayCmp.addNestedResultsMatch(r);
				        	    		}else{
				        	    			// walk up the interfaces of the subclass type towards the root type
				        	    			Class sClass= rightActualClass;
				        	    			logger.trace("sClass name: "+sClass.getName());
				        	    			Class rootCls = Class.forName(leftActualClass.getName());
					        	    		boolean ctd = true;
									    	while (ctd){
									    		Class[] supers = sClass.getInterfaces();
									    		for (int i=0; i<supers.length; i++){
									    			// for debug purpose
									    			logger.trace("supers["+i+"] name: "+supers[i].getName());
									    			// UNEXPECTED COMPARE CASE: same super class type with all sub classes have null values
									    			if (supers[i].getName().equals("rootClass.getName()")){
									    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")");
									    				ctd = false;
									    				break;
									    			}else{
				        	    			  			sClass = supers[i];
					        	    			  		if (!rootCls.isAssignableFrom(sClass)){
					        	    			  			if (i == supers.length -1){
				        	    			  				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
				        	    			  				ctd = false;
					        	    			  			}
									    			  }else{
									    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									    				compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
									    				compareRight.setOriginalObject((ModelObject)right);
						        	    		        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    			  }
						        	    		      if (diff){
									    		    	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											        	  arrayCmp.addNestedResultsMatch(r);
						        	    		    	  ctd = false;
						        	    		    	  break;
						        	    		      }
				        	    			  		}
									    	    }
				        	    			}
				        	    			}
				        	    			break; 
			        	    		case 3: 
			        	    			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		        	    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				        	    		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						        	    compareLeft.setOriginalObject((ModelObject)left);
				        	    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        	    		if (diff){
								    	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        	      arrayCmp.addNestedResultsMatch(r);
				        	    		}else{
				        	    			// walk up the interfaces of the subclass type towards the root type
				        	    			Class sClass= leftActualClass;
				        	    			logger.trace("sClass name: "+sClass.getName());
				        	    			Class rootCls = Class.forName(rightActualClass.getName());
					        	    		boolean ctd = true;
									    	while (ctd){
									    		Class[] supers = sClass.getInterfaces();
									    		for (int i=0; i<supers.length; i++){
									    			// for debug purpose
									    			logger.trace("supers["+i+"] name: "+supers[i].getName());
									    			// UNEXPECTED COMPARE CASE: same super class type with all sub classes have null values
									    			if (supers[i].getName().equals("rootClass.getName()")){
									    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
																leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")");
									    				ctd = false;
									    				break;
									    			}else{
				        	    			  			sClass = supers[i];
					        	    			  		if (!rootCls.isAssignableFrom(sClass)){
					        	    			  			if (i == supers.length -1){
				        	    			  				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
				        	    			  				ctd = false;
					        	    			  			}
									    			  }else{
									    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									    				compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
									    				compareLeft.setOriginalObject((ModelObject)left);
						        	    		        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    			  }
						        	    		      if (diff){
									    		    	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											        	  arrayCmp.addNestedResultsMatch(r);
						        	    		    	  ctd = false;
						        	    		    	  break;
						        	    		      }
				        	    			  		}
									    	    }
				        	    			}
				        	    			}
			        	    				break;
			        	    		case 4: 
			        	    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		        	    				// For sibling types, the left subtype is checked first.
		        	    				// The right subtype is checked only if the left has no
		        	    				// extra non-null attributes.
		        	    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				        	    		compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
						        	    compareLeft.setOriginalObject((ModelObject)left);
				        	    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				        	    		if (diff){
								    	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						        	      arrayCmp.addNestedResultsMatch(r);
				        	    		}else{
				        	    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				        	    			compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
					        	    		compareRight.setOriginalObject((ModelObject)right);
						        	    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						        	    	if (diff){
										    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								        	    arrayCmp.addNestedResultsMatch(r);
						        	    	}else{
						        	    		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
						        	    				leftActualClass.getName() + "; right:"+ rightActualClass.getName()+ ")");
						        	    	}
				        	    		}
			        	    		    break; 
			        	    		case 5: 
			        	    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
			        	    			break; 
			        	    		case 6: 
			        	    			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
			        	    					leftActualClass.getName() +"; right:"+ rightActualClass.getName()+")"); 
			        	    			break; 
		        	    		}
			        	    }
			        	    // Every similar pair is consumed here, whatever its case or result, so
			        	    // no entry is ever paired twice.
			        	    logger.debug("(childSystemsimilar object found.  shrinking list.");
			        	    logger.debug("removing left: "+left);
			                leftList.remove(left);
			                logger.debug("removing right: "+right);
			                rightList.remove(right);
			                matchFound = true;
			                break;
		        	    }
		        	  }
		        	   		 
		            // A left entry that matched nothing on the right is reported as missing on the
		            // right side.
		            if (!matchFound)
		            {
		              compareLeft = new ComputerSystemCompare((ComputerSystem)left);
		              logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = childSystem, right missing");
		              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		            }
		          }
		          logger.debug("(childSystem) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
		          // The right entries still in the list had no left partner.
		          for (int ri = rightList.size()-1; ri>=0; ri--)
				  {
					compareRight = new ComputerSystemCompare((ComputerSystem)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = childSystem, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				  }
		        }
		        else
		        {
		          for (int li = 0; li<leftArray.length; li++)
		          {
					compareLeft = new ComputerSystemCompare((ComputerSystem)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = childSystem, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		          }
		        }
		      }
		      else
		      {
		        for (int ri = 0; ri<rightArray.length; ri++)
		        {
					compareRight = new ComputerSystemCompare((ComputerSystem)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = childSystem, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		        }
		      }
	      }catch(Exception e){
	    	  // An exception here stops the pairing, but any results already gathered in arrayCmp
	    	  // are still added below.
	    	  logger.error(e.toString(), e);
	      }
	      
	      if (!arrayCmp.isEmpty())
	      {
	        results.addNestedResults("childSystem", arrayCmp);
	      }
	      long endtime = System.currentTimeMillis();
	      logger.debug("array comparison for childSystem(com.seldelor.comparison.topology.sys.ComputerSystemCompare)" +
	        " exec time: " + (endtime - starttime));
	  
	  
	  }
	  
	  }
