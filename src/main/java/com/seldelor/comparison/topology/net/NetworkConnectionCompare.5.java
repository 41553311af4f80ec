package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class NetworkConnectionCompare extends ICompare
{
	private static Logger logger = LogFactory.getLogger(NetworkConnectionCompare.class);
	
	/**
	 * Compares the networkTopology attribute of this connection (left) with obj's (right) and adds
	 * any difference under the key "networkTopology". When the values match but the class types
	 * differ, subtype attributes decide whether a difference is reported. includeDynamic,
	 * includeDeep and refMap are passed on to the nested comparison.
	 */
	void compareAttribute_networkTopology(
		NetworkConnectionCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		
		try
		{
			Object left = null, right = null;
			if(((NetworkConnection)getOriginalObject()).hasNetworkTopology())
			{
				left = ((NetworkConnection)getOriginalObject()).getNetworkTopology();
				logger.debug("left=" + left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasNetworkTopology())
			{
				right = ((NetworkConnection)obj.getOriginalObject()).getNetworkTopology();
				logger.debug("right=" + right);
			}
			if(left ==null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = networkTopology");
				results.addNestedResults("networkTopology",
								new ObjectCompareResults(null, right));
			}
			else if(left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = networkTopology");
				results.addNestedResults("networkTopology",
								new ObjectCompareResults(left, null));
			}
			else if(left == null && right == null)
			{
				// neither side has a value: nothing to compare
			}
			else
			{
				// Reached only when both sides have a topology; objects that
				// CompareUtil.isSameObject treats as the same produce no result for this
				// attribute.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					ICompare compareLeft, compareRight;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					ObjectCompareResults nestedResults;
					int compareCase;
					Map<Integer, String> compareClassInfo;
					
					Class leftActualClass = 
						InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = 
						InterfaceIntrospector.getModelObjectInterface(right);
					
					compareClassInfo = 
						CompareUtil.getCompareClassInfo(
								leftActualClass, 
								rightActualClass,
								"com.seldelor.platform.model.topology.net.NetworkTopology");
               				Set   keys = compareClassInfo.keySet();
               				Iterator iter = keys.iterator();
               				// Only the first key of the returned map is read, so
               				// getCompareClassInfo must return exactly one entry keyed by the case
               				// number (1 to 6) and mapped to the compare class name; an empty map
               				// throws here and the exception is only logged.
               				compareCase = ((Integer)iter.next()).intValue();
       	       			String compareClassName = 
						(String)compareClassInfo.get(new Integer(compareCase));
					logger.debug("compareClassName=" + compareClassName 
							+ "; case=" + compareCase);
					
	               			// The compare class is loaded by name and built with its no-argument
	               			// constructor, so each name returned must denote an ICompare subclass
	               			// with a public no-argument constructor.
	               			compareLeft = 
							(ICompare)(Class.forName(compareClassName)).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
	               			compareRight = 
							(ICompare)(Class.forName(compareClassName)).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid=" 
						+ compareLeft.toString() 
						+ "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute networkTopology");
					nestedResults = 
							compareLeft.compareObject(compareRight, 
								includeDynamic, includeDeep, refMap);
					
					// A non-empty nested result is reported as is, without checking the class
					// types; the type checks below run only when the shared attributes match.
					if(!nestedResults.isEmpty())
					{
						results.addNestedResults("networkTopology",
										nestedResults);
					}
					else
					{
						// same values: check whether the differing class types carry extra attributes
						boolean diff=false;
						switch(compareCase)
						{
							case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
							
							case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//right
							rightCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// The right side is of a subtype of the left, so any non-null
							// attribute it holds beyond the left type is counted as a difference,
							// and the class names are added beside the empty nested result.
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if(diff)
							{
								nestedResults.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("networkTopology",
												nestedResults);
							}
							else
							{
								
							Class sClass = null;
							sClass =  rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls =  Class.forName(leftActualClass.getName());
							
							// walk up the right side's interfaces towards the left (root) type
							boolean keepScanning = true;
							while(keepScanning)
							{

								// Each pass lists the interfaces of the current type; sClass is
								// reassigned inside the loop, so the next pass starts from the
								// last interface visited, not from the right side's own type.
								Class supers[] = sClass.getInterfaces();
								
								for(int i=0; i<supers.length; i++)
	    							{
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the left type directly means no intermediate type
									// had an extra non-null attribute, so the scan stops without
									// recording a difference and only a warning is logged.
									if(supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
										keepScanning = false;
										break;
										
									}
									
									sClass = supers[i];
										
									// Interfaces that do not extend the root type are skipped; if
									// the last one is skipped too, the scan ends with a warning
									// and no result is recorded.
									if(! rootCls.isAssignableFrom(sClass) )
									{
										if(i != supers.length-1)
										{
											continue;
										}
										else
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
											keepScanning = false;
											break;
										}
									}
									else
									{
										// This intermediate interface lies between the right type
										// and the root, so its compare class is built on the right
										// object to test for non-null attributes at that level.
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									// A difference found at any level ends the scan and records
									// both actual class names, not the name of the intermediate
									// interface.
									if(diff)
									{
										nestedResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("networkTopology",
												nestedResults);
										keepScanning = false;
										break;
									}
										
								}
							}
							}
							break;
	
							case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//left
							leftCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							// This mirrors case 2 with the sides swapped: the left side is the
							// subtype, and its extra non-null attributes count as the difference.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								nestedResults.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("networkTopology",
												nestedResults);
							}
							else
							{
							
							Class sClass = null;
							sClass =  leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls =  Class.forName(rightActualClass.getName());
							
							// walk up the left side's interfaces towards the right (root) type
							boolean keepScanning = true;
							while(keepScanning)
							{

								Class supers[] = sClass.getInterfaces();
								
								for(int i=0; i<supers.length; i++)
	    							{
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									// This matches the left-side scan in case 2; the root here is
									// the right side's type.
									if(supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
										keepScanning = false;
										break;
										
									}
									
									sClass = supers[i];
										
									if(! rootCls.isAssignableFrom(sClass) )
									{
										if(i != supers.length-1)
										{
											continue;
										}
										else
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
											keepScanning = false;
											break;
										}
									}
									else
									{
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if(diff)
									{
										nestedResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("networkTopology",
												nestedResults);
										keepScanning = false;
										break;
									}
										
								}
							}
							}
							break;
							
							case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//left
							leftCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							// Siblings share only their common parent, so a non-null subtype
							// attribute on either side counts as a difference; the right side is
							// checked only when the left has none.
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								nestedResults.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("networkTopology",
												nestedResults);
							}
							else
							{
							//right
							rightCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								nestedResults.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("networkTopology",
												nestedResults);
							}
							else
							{
								// Reaching this point means both sides match and neither subtype
								// adds attributes, so the objects differ in class type alone, and
								// only a warning is logged.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
							}
							}
							break;
	
							case 5:
							// The null cases are settled before this point, so case 5 should not
							// occur here; it is logged and nothing is recorded.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
							
							case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
							break;
						}	
					}
				}
			}
				
		}
		catch(Exception e)
		{
			// Any failure, including class loading or instantiation, is logged and swallowed, so
			// this attribute can be left out of the results without the caller seeing an error.
			logger.error(e.toString(),e);
			
		}
	
	}

	void compareAttribute_octets(
		NetworkConnectionCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		
		try
		{
			// Presence is tested with hasOctets before getOctets is read, so an unset value on one
			// side is reported as null, not as a primitive default.
			boolean left = ((NetworkConnection)getOriginalObject()).hasOctets();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasOctets();
			if(left || right )
			{
				//one of them has attr, the other does not
				if(!left && right )
				{
					results.addNestedResults("octets",
									new PrimitiveCompareResults(null, 
										Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getOctets())));
				}
				else if(left && !right )
				{
					results.addNestedResults("octets",
									new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getOctets()), null));
				}	
				else
				{

					// Both values are primitives compared with !=; matching values add no entry.
					if(((NetworkConnection)getOriginalObject()).getOctets() != 
					   ((NetworkConnection)obj.getOriginalObject()).getOctets() )
					{
						logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = octets");
						results.addNestedResults("octets",
									new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getOctets()), 
										Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getOctets())));
					}
					
				}
			}
				
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
			
		}
	
	}

	void compareAttribute_packets(
		NetworkConnectionCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		
		try
		{
			// Same presence rules as octets: an unset side is reported as null, and if neither
			// side is set nothing is recorded.
			boolean left = ((NetworkConnection)getOriginalObject()).hasPackets();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasPackets();
			if(left || right )
			{
				//one of them has attr, the other does not
				if(!left && right )
				{
					results.addNestedResults("packets",
									new PrimitiveCompareResults(null, 
										Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getPackets())));
				}
				else if(left && !right )
				{
					results.addNestedResults("packets",
									new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getPackets()), null));
				}	
				else
				{

					// A difference is recorded only when both counts are present and not equal.
					if(((NetworkConnection)getOriginalObject()).getPackets() != 
					   ((NetworkConnection)obj.getOriginalObject()).getPackets() )
					{
						logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = packets");
						results.addNestedResults("packets",
									new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getPackets()), 
										Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getPackets())));
					}
					
				}
			}
				
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
			
		}
	
	}

}
