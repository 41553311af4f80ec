package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkPipe;
import com.seldelor.platform.model.topology.net.NetworkTopology;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two NetworkTopology model objects attribute by attribute, with one compareAttribute_
 * method per attribute, each adding its differences to the shared results under the attribute
 * name.
 */
public class NetworkTopologyCompare extends ICompare {

   private static Logger logger = LogFactory.getLogger(NetworkTopologyCompare.class);
  

	/*-+-+-+-+-+-+-+-+-+-+-+
    * compareAttribute_XX methods for each attribute defined in this class.
	*-+-+-+-+-+-+-+-+-+-+-+*/
  	   void compareAttribute_networkPipe(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	   {
		  // Start time for the debug log of how long this array comparison took.
		  long starttime = System.currentTimeMillis();
		  ArrayCompareResults arrayCmp = new ArrayCompareResults();
		  Object [] leftArray = null;
		  Object [] rightArray = null;

		  // The left and right arrays stay null when the attribute is absent. The branches below
		  // treat null and empty the same way.
		  try{
			  if ( ((NetworkTopology)getOriginalObject()).hasNetworkPipe() ) {
					leftArray = ((NetworkTopology)getOriginalObject()).getNetworkPipe();
			  }
			  if ( ((NetworkTopology)obj.getOriginalObject()).hasNetworkPipe() ) {
					rightArray = ((NetworkTopology)obj.getOriginalObject()).getNetworkPipe();
			  }
	
		  } catch (Exception e) {
			  // Exceptions are logged and not rethrown, so one failing attribute does not stop the
			  // other attributes from being compared.
			  logger.error(e.toString(), e );
		  }

		  try{
			  /* NetworkPipe compare for non-dynamic attributes.
			  NetworkPipe is a class type which may have subclasses, so the two objects can
			  belong to the same class, to a super-sub class pair, to sibling classes or to
			  classes with no supported relationship.

			  Brief design:

			  Case 1) if both are null
					  *no compare necessary.

			  Case 2) if one is null
					  For the matching non-null object, 
					  add it to the left or right array results.

			  Case 3) if both are NOT null and identical
					  *no compare necessary.

			  Case 4) if both are NOT null and NOT identical
					  4a) Both objects are similar objects
			  					  For the similar objects, do similar object compare.

					  4b) Both objects are non-similar objects
			  					  For the non-similar objects, 
								  add it to the left or right array results.
			  */		  
		  
			  com.seldelor.comparison.ICompare compareLeft = null;  //This compare object instance used to compare attributes only for its instanced class type and up the object class type hierarchical lines.
			  com.seldelor.comparison.ICompare compareRight = null; //This compare object instance used to compare attributes only for its instanced class type and up the object class type hierarchical lines.

			  if ((leftArray==null||leftArray.length==0) && (rightArray==null||rightArray.length==0))
			  {
				  //means both left and right arrays are null or empty list
				  //***do nothing
			  }
			  else if ((leftArray==null||leftArray.length==0) && (rightArray!=null||rightArray.length!=0))
			  {
				  //means left is null and right array is not null
				  for (int li = 0; li<rightArray.length; li++) {
					  compareRight = new NetworkPipeCompare((NetworkPipe)rightArray[li]);
					  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkPipe, left missing");
					  
					  //no comparison is required.  the object became the difference.  so no other attributes are compared.
					  arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,compareRight.getOriginalObject()));

				  }            
			  }                
			  else if ((leftArray!=null||leftArray.length!=0) && (rightArray==null||rightArray.length==0))
			  {
				  //means left NOT null and right array is null
				  for (int li = 0; li<leftArray.length; li++) {
					  compareLeft = new NetworkPipeCompare((NetworkPipe)leftArray[li]);
					  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkPipe, right missing");
					  
					  //no comparison is required.  the object became the difference.  so no other attributes are compared.
					  arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(),null));
				  }
			  }
			  else if ((leftArray!=null||leftArray.length!=0) && (rightArray!=null||rightArray.length!=0))
			  { 
				  //means both left and right array is NOT null
				  logger.debug("networkPipe" + "(com.seldelor.comparison.topology.net.NetworkTopologyCompare)" + "leftArray" + " lengh=" + leftArray.length + "; rightArray " + "length=" + rightArray.length);
				  // Works on list copies of the arrays, so removing matched items does not change
				  // the arrays held by the model objects.
				  List leftList = CompareUtil.array2List(leftArray);
				  List rightList = CompareUtil.array2List(rightArray);

				  // Walks the left list from the end because matched items are removed while
				  // looping, so the indices still to be visited stay valid. Each left item is
				  // paired with at most one right item.
				  for (int li = leftList.size()-1; li >=0; li--) {
					  boolean matchFound = false;
					  Object left = leftList.get(li);
					  Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
					  // The right list is also walked from the end, and the first identical or
					  // similar right item found wins. With duplicate pipes, pairing therefore
					  // depends on list order.
					  for (int ri = rightList.size()-1; ri >=0; ri--) {
						  Object right = rightList.get(ri);
						  // Identical pipes are removed from both lists with no entry recorded, so
						  // only real differences reach the array results.
						  if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							  leftList.remove(left);
							  rightList.remove(right);
							  matchFound = true;
							  break;  // exit the second loop
						  }else {
						  
							  //***NetworkPipe (non-dynamic) attribute compare.
							  logger.trace("(networkPipe" + "same object NOT found.");
							  Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
							  // The map is read as holding one entry, keyed by the compare case,
							  // with the name of the compare class to use as its value. Only the
							  // first key from the iterator is used.
							  Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkPipe");

							  Set keys = compareClassInfo.keySet();
							  Iterator iter = keys.iterator();
							  // The switch below gives the case values these meanings: 1 same
							  // class, 2 left is the superclass, 3 right is the superclass, 4
							  // sibling classes, 5 a null side, 6 no supported relationship.
							  Integer compareCase = (Integer)iter.next();
							  String compareClassName = (String)compareClassInfo.get(compareCase);
							  logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							  // The compare class is created by name through reflection, so it
							  // must have a public no-argument constructor. Both sides use the
							  // same class, so only the attributes that class knows are compared.
							  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							  compareLeft.setOriginalObject((ModelObject)left);
							  compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
							  compareRight.setOriginalObject((ModelObject)right);
							  logger.debug("(networkPipe" + " leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());
				  
							  com.seldelor.comparison.ObjectCompareResults r = null;

							  //********************************************
							  //for != case check for non-dynamic attributes
							  if  (compareLeft.similarObject(compareRight))
							  { 
								  logger.debug("****** calling compareObject for attribute " + "networkPipe");
								  r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								  // A non-empty result is recorded as a matched pair with
								  // differences. An empty result means the shared attributes
								  // agree, and the switch then decides whether the class
								  // difference alone is worth reporting.
								  if(!r.isEmpty()) {
									  arrayCmp.addNestedResultsMatch(r);
								  }
								  else
								  {
									  //both the same or one is/are optional.
									  //check for same object type.
									  boolean diff = false;
									  String leftCompareClassName = null;
									  String rightCompareClassName = null;
				  
									  // The Object Class Type entry is added only when the more
									  // specific side holds attribute values of its own. Two
									  // objects that differ only in class type and carry no extra
									  // values produce no entry.
									  switch (compareCase) 
									  {
										  case 1:
										  {  
											  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											  break; //same class type, nothing more to check.
										  }
										  case 2:
										  {  
											  // check attributes only for subclass's attr on the right object.
											  // since the left value can be leaf of the hierarchical nested object or belong to
											  // some transparent class in-between, it is necessary to check deep enough objects.
											  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											  // In case 2 the right object has the more specific
											  // type, so it is re-wrapped in the compare class for
											  // its own type to check the attributes the shared
											  // compare class could not see.
											  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											  compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
											  compareRight.setOriginalObject((ModelObject)right);
											  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											  if (diff) //means the right object has attribute values of its own class type
											  {
												  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												  arrayCmp.addNestedResultsMatch(r);  //both objects have attribute values but of different types.
											  }
											  else //check for subclass
											  {
												  // Climbs the right type's interface hierarchy
												  // towards the left type, checking each step for
												  // attribute values, so values held by an
												  // intermediate type are also found.
												  Class sClass = rightActualClass;
												  logger.trace("sClass name: " + sClass.getName());
												  Class rootCls = Class.forName(leftActualClass.getName());
												  boolean ctd = true;
												  while (ctd)
												  {
													  Class [] supers = sClass.getInterfaces();
													  for (int i = 0; i<supers.length; i++)
													  {
														  logger.trace("supers[" + i + "] name: " + supers[i].getName());
														  if(supers[i].getName().equals("rootClass.getName()"))
														  
														  	{
														  		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
														  		ctd = false;
														  		break;
														  	}														  
														  sClass = supers[i];
														  // Interfaces that are not subtypes of the left type
														  // lie off the path between the two types and are
														  // skipped. Reaching the last interface with none on
														  // the path ends the climb.
														  if (!rootCls.isAssignableFrom(sClass))  
														  {
														  	if (i == supers.length -1) //means there is no interface is assignable because of no-reln object type between.
														  	{
														  	  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														  	  ctd = false;
														  	}
														  }
														  else
														  {
  														  	 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														  	 compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
  														  	 compareRight.setOriginalObject((ModelObject)right);
														  	 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														  }

														  // As soon as any level on the path has values, the
														  // class difference is recorded once and both loops
														  // end.
														  if (diff) //means one of the classes in the subclass line has attribute values.
														  {
														  	 r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														  	 arrayCmp.addNestedResultsMatch(r);  //at this point, one of the subclass in the subclass hierarchical line has some attribute values.  moving to the next attributes.
														  	 ctd=false; // exit the while loop.
														  	 break; //exit the for-loop
  														  }
													  }
												  }
											  }
											  break;
										  }
										  case 3:
										  {  
											  // check attributes only for subclass's attr on the left object.
											  // since the right value can be leaf of the hierarchical nested object or belong to
											  // some transparent class in-between, it is necessary to check deep enough objects.
											  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											  // Case 3 mirrors case 2 with the sides swapped: the
											  // left object has the more specific type.
											  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
											  compareLeft.setOriginalObject((ModelObject)left);
											  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											  if (diff) //means the left object has attribute values of its own class type
											  {
												  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												  arrayCmp.addNestedResultsMatch(r);  //both objects have attribute values but of different types.
											  }
											  else //check for subclass
											  {
												  Class sClass = leftActualClass;
												  logger.trace("sClass name: " + sClass.getName());
												  Class rootCls = Class.forName(rightActualClass.getName());
												  boolean ctd = true;
												  while (ctd)
												  {
													  Class [] supers = sClass.getInterfaces();
													  for (int i = 0; i<supers.length; i++)
													  {
														  logger.trace("supers[" + i + "] name: " + supers[i].getName());
														  if(supers[i].getName().equals("rootClass.getName()"))
														  	{
														  		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
														  		ctd = false;
														  		break;
														  	}														  
														  sClass = supers[i];
														  if (!rootCls.isAssignableFrom(sClass))  
														  {
														  	if (i == supers.length -1) //means there is no reln.
														  	{
														  	  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														  	  ctd = false;
														  	}
														  }
														  else
														  {
														  	 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														  	 compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														  	 compareLeft.setOriginalObject((ModelObject)left);
														  	 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														  }
														  if (diff) //means one of the classes in the subclass line has attribute values.
														  {
														  	 r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
														  	 arrayCmp.addNestedResultsMatch(r);  //at this point, one of the subclass in the subclass hierarchical line has some attribute value s.  moving to the next attributes.
														  	 ctd=false; // exit the while loop.
														  	 break; //exit the for-loop
														  }
													  }
												  }
											  }
											  break;
										  }
										  case 4:
										  {
											  // check each subclass for attribute values, if any value exist,
											  // record the class type difference.
											  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											  // Case 4 checks the left sibling first and stops at
											  // the first side that has values of its own, so the
											  // class difference is recorded at most once per
											  // pair.
											  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											  compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
											  compareLeft.setOriginalObject((ModelObject)left);
											  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											  if (diff) //means value for the left object type is not null.
											  {
											  	 r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
											  	 arrayCmp.addNestedResultsMatch(r);  //since the two objects are similar siblings and this left object has some valued attributes.
												 break;  //exit the switch
											  }
											  
											  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											  compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
											  compareRight.setOriginalObject((ModelObject)right);
											  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											  if (diff) 
											  //means value for the right object type is not null.
											  {
												  //***same as above.
												  r.addNestedResults("Object Class Type", new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												  arrayCmp.addNestedResultsMatch(r);  //since the two objects are similar siblings and this right object has some valued attributes.
												  break;  //exit the switch
											  }

											  //as far as it is sibling class type, there shouldn't exist such kind of case.  log it for investigation.
											  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
											  break;
										  }
										  case 5:
										  {
											  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											  break;
										  }
										  case 6:
										  {  
											  //the two class types have no supported relationship.
											  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +rightActualClass.getName() + ")");
											  break;
										  }
										  default:
											 ;	
									  }
				  
								  }   //Done-non-dynamic-attribute-compare
			  
								  // Reached whether or not a difference was recorded. A similar
								  // pair is always consumed, so neither item is later reported as
								  // missing.
								  logger.debug("(networkPipe" + "similar object found.  shrinking list.");
								  logger.debug("removing left: " + left);
								  leftList.remove(left);
								  logger.debug("removing right: " + right);
								  rightList.remove(right);
								  matchFound = true;
								  break;  // exit the second loop
							  }  //similar object found  
						  }  //iter over right valued array.  check for existance.
					  } //iter over right list
				      // A left item with no identical or similar partner is reported as present
				      // only on the left, as a whole object, without comparing its attributes.
				      if (!matchFound) {
				            compareLeft = new NetworkPipeCompare((NetworkPipe)left);
					  		logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkPipe, right missing");
					  
					  		//no comparison is required.  the object became the difference.  so no other attributes are compared.
					  		arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(),null));
						  	
					  }
				  }  //iter over left list
	       
				  logger.debug("(networkPipe" + ") leftList lengh=" + leftList.size() + "; rightList " + "length=" + rightList.size());
				  //both lists are shrunk properly for similar objects.
				  //any left over objects on the left or right are difference. and add the objects no-match difference array.
				  for (int ri = rightList.size()-1; ri >= 0; ri--) {
				       compareRight = new NetworkPipeCompare((NetworkPipe)rightList.get(ri));
					   logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkPipe, left missing");
				       arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,compareRight.getOriginalObject()));
				  }
			  }   
		  } catch (Exception e) {
			   // A failure part-way through the matching keeps the results gathered so far. Those
			   // partial results are still added below.
			   logger.error(e.toString(), e );
		  }
	      // The attribute name is added to the results only when at least one difference was
	      // found, so equal pipe arrays leave no trace.
	      if (!arrayCmp.isEmpty()) {
		     results.addNestedResults("networkPipe", arrayCmp);
	      }

	      long endtime = System.currentTimeMillis();
		  logger.debug("array comparison for networkPipe" + "(" + "com.seldelor.comparison.topology.net.NetworkPipeCompare" + ")" + " exec time: " + (endtime - starttime));
	  	}    


   	   void compareAttribute_networkTopologyName(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	   {
		  try{
			  Object left = null;
			  Object right = null;
			  if ( ((NetworkTopology)getOriginalObject()).hasNetworkTopologyName() ) {
					left = ((NetworkTopology)getOriginalObject()).getNetworkTopologyName();
					logger.debug("left=" + left);
			  }
			  if ( ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyName() ) {
					right = ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyName();
					logger.debug("right=" + right);
			  }
			  // A side whose flag is unset counts as null. Two unset sides are equal and record
			  // nothing, while one unset side records the other side's value against null.
			  if (left != null || right != null) {
					if (left == null) {
						results.addNestedResults("networkTopologyName", new com.seldelor.comparison.PrimitiveCompareResults(null,right));
					} else if (right == null) {
						results.addNestedResults("networkTopologyName", new com.seldelor.comparison.PrimitiveCompareResults(left,null));					
					} else if (!left.equals(right)) {
						  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkTopologyName");
						  results.addNestedResults("networkTopologyName", new com.seldelor.comparison.PrimitiveCompareResults(left,right));
					}
			  }
		  } catch (Exception e) {
			 logger.error(e.toString(), e );
		  }
		}   

   	   void compareAttribute_networkTopologyType(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	   {
		  try{
			  // The type is a primitive int, so presence comes from the has-flag rather than a
			  // null check. Without it an unset value could not be told apart from a real value.
			  boolean left = ((NetworkTopology)getOriginalObject()).hasNetworkTopologyType();
			  boolean right = ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyType();
			  if ( left || right  ) {
					if (!left && right)
							results.addNestedResults("networkTopologyType", new com.seldelor.comparison.PrimitiveCompareResults(null,Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType())));
					else if (left && !right)
							results.addNestedResults("networkTopologyType", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getNetworkTopologyType()),null));
					else {
						// Both sides are set here, and the plain int values are compared. For
						// example, 2 against 3 records the pair (2, 3), while 2 against 2 records
						// nothing.
						if (((NetworkTopology)getOriginalObject()).getNetworkTopologyType() != ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType()) {
						  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = networkTopologyType");
						  results.addNestedResults("networkTopologyType", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getNetworkTopologyType()),Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType())));
						}
					}
			  }
		  } catch (Exception e) {
			 logger.error(e.toString(), e );
		  }
		}   

   	   void compareAttribute_topologyConnectivityState(NetworkTopologyCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	   {
		  try{
			  // Same presence rules as the topology type: an unset flag on one side records the
			  // other side's value against null.
			  boolean left = ((NetworkTopology)getOriginalObject()).hasTopologyConnectivityState();
			  boolean right = ((NetworkTopology)obj.getOriginalObject()).hasTopologyConnectivityState();
			  if ( left || right  ) {
					if (!left && right)
							results.addNestedResults("topologyConnectivityState", new com.seldelor.comparison.PrimitiveCompareResults(null,Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getTopologyConnectivityState())));
					else if (left && !right)
							results.addNestedResults("topologyConnectivityState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getTopologyConnectivityState()),null));
					else {
						// Both sides are set, so only a change in the int value is recorded.
						if (((NetworkTopology)getOriginalObject()).getTopologyConnectivityState() != ((NetworkTopology)obj.getOriginalObject()).getTopologyConnectivityState()) {
						  logger.debug("com.seldelor.comparison.topology.net.NetworkTopologyCompare - Diff = topologyConnectivityState");
						  results.addNestedResults("topologyConnectivityState", new com.seldelor.comparison.PrimitiveCompareResults(Integer.valueOf(((NetworkTopology)getOriginalObject()).getTopologyConnectivityState()),Integer.valueOf(((NetworkTopology)obj.getOriginalObject()).getTopologyConnectivityState())));
						}
					}
			  }
		  } catch (Exception e) {
			 logger.error(e.toString(), e );
		  }
		}   

}
