/*
 * Compares two Oracle server model objects attribute by attribute and gathers the differences into
 * a nested ObjectCompareResults tree. compareObject lets the superclass compare first, then calls
 * one compareAttribute_ helper per server attribute on the same result. Collection attributes are
 * paired element by element, by CompareUtil.isSameObject and then by similarObject on compare
 * objects whose class is resolved by name at run time. Single references go straight to such a
 * resolved compare class, and plain values are checked with equals or !=. similarObject decides
 * whether two servers count as the same server, and hasNotNullAttr reports whether a server sets
 * any attribute this class compares; a TwoDimensionalMap passed down through every call marks
 * pairs already compared.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.ConfigFileCompare;
import com.seldelor.comparison.topology.core.LogicalContentCompare;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.comparison.topology.simple.SSoftwareInstallationCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper around one OracleServer. A comparison is run by calling compareObject on one
 * wrapper with another as the argument; the receiver is the left side and the argument the right
 * side in every helper and every result pair.
 */
public class OracleServerCompare extends SSoftwareInstallationCompare
{
	/**
	 * One logger shared by all instances. The helpers log values at debug or trace level, and
	 * every caught exception is logged at error level here instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(OracleServerCompare.class);
	
	/**
	 * The only instance state. It stays null until the one-argument constructor or
	 * setOriginalObject sets it, and nearly every method casts getOriginalObject() back to
	 * OracleServer before reading attributes.
	 */
	private OracleServer originalObject = null;  

	/**
	 * Stores the given server as is, so a null argument is kept and only shows up when a method
	 * later reads the server.
	 */
	public OracleServerCompare(OracleServer originalObject) {
		this.originalObject = originalObject;		
	}
	
	/**
	 * A no-argument form is what Class.newInstance needs; this file builds compare objects that
	 * way from class names and then hands each one its model object through setOriginalObject.
	 */
	public OracleServerCompare() {		
	}
	
	
	/**
	 * Casts to OracleServer, so a non-null ModelObject of another kind throws ClassCastException
	 * here, at the point of setting, rather than in a later comparison.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = (OracleServer)mo;
	}

	/**
	 * Returns the wrapped server typed as ModelObject, so code that holds only an ICompare can
	 * read its guid and attributes.
	 */
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}
	
	/**
	 * Two compare objects are equal when their wrapped objects have equal guids, and the other
	 * side may be any ICompare, not just this class. A non-ICompare argument, a missing wrapped
	 * object or a null guid on this side throws inside the try and is turned into false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));	
		}
		catch (Exception e)
		{
			return false;
		}	
	}
	
	/**
	 * Uses the guid's hash so that objects equal under equals hash alike; if the server or its
	 * guid is missing, the exception is swallowed and the superclass hash is used instead.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		}
		catch (Exception e)
		{
			return super.hashCode();
		}
		
	}
	
	/**
	 * Gives the class name plus guid, which is what the debug lines print for compare pairs; falls
	 * back to the superclass form when the server or guid is missing.
	 */
	public String toString()
	{
		try
		{
			return ( this.getClass().getName() + " of guid:" + getOriginalObject().getGuid() );
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	
	/**
	 * Similarity is tested by three rule groups in order, and the first group that fully matches
	 * returns true. The groups are host plus configFile, then managedSystemName alone, then host
	 * plus scopedId. A value missing on either side, or an exception inside one check, fails its
	 * group.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is rejected at once, before any cast of its wrapped object is tried.
		if (obj == null) return false;
		// Only this debug line is guarded here: a missing guid on either side is logged as an
		// error and the similarity checks still run.
		try
		{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		/*** host; configFile***/
		boolean notSimilar=false;
		// notSimilar starts false for each rule group and flips to true at the first failing
		// check, so a later check in the same group is skipped by its if guard.
		String fkAttrName="host";		
		logger.debug("attribute name: " + fkAttrName);
		if (!notSimilar)
		{
			try {
				Object left=null;
				Object right=null;
				// The has-check runs before the getter so that an unset host leaves left or right
				// null, which then fails the group through the else branch instead of reaching the
				// host comparison.
				if (((OracleServer)this.getOriginalObject()).hasHost())
				{
					left=((OracleServer)this.getOriginalObject()).getHost();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasHost())
				{
					right=((OracleServer)obj.getOriginalObject()).getHost();
					logger.debug("right="+right);
				}
				if (left != null && right != null)
				{
					// Hosts are judged by SComputerSystemCompare.similarObject on two fresh
					// wrappers, not by reference equality; getHost is read again here rather than
					// reusing left and right.
					if (! (new SComputerSystemCompare(((OracleServer)this.getOriginalObject()).getHost()).similarObject(new SComputerSystemCompare(((OracleServer)obj.getOriginalObject()).getHost()))) )
					{
						notSimilar=true;
					}									
				}
				else
				{
					notSimilar=true;
				}				
			}
			catch (Exception e)
			{
				// Any exception, for example a ClassCastException when obj wraps something that is
				// not an OracleServer, counts as a failed check rather than ending the method.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// Checked only when the hosts were similar; ConfigFileCompare.similarObject then decides
		// whether the two config files count as the same one.
		fkAttrName="configFile";		
		logger.debug("attribute name: " + fkAttrName);
		if (!notSimilar)
		{
			try {
				Object left=null;
				Object right=null;
				if (((OracleServer)this.getOriginalObject()).hasConfigFile())
				{
					left=((OracleServer)this.getOriginalObject()).getConfigFile();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasConfigFile())
				{
					right=((OracleServer)obj.getOriginalObject()).getConfigFile();
					logger.debug("right="+right);
				}
				if (left != null && right != null)
				{
					// Both config files must be set; one side unset fails the group through the
					// else branch just as for host.
					if (! (new ConfigFileCompare(((OracleServer)this.getOriginalObject()).getConfigFile()).similarObject(new ConfigFileCompare(((OracleServer)obj.getOriginalObject()).getConfigFile()))) )
					{
						notSimilar=true;
					}									
				}
				else
				{
					notSimilar=true;
				}		
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// First group passed. Example: similar hosts and similar config files return true here
		// without looking at managedSystemName or scopedId.
		if (notSimilar == false)
		{
			
			return true;
		}
		
		 
		
		/***  managedSystemName **/ 	
		notSimilar=false;
		// The flag was reset above, so a failure in the first group does not carry over. This
		// group needs managedSystemName set on both servers and equal. Example: hosts differ but
		// both names hold the same value, so the method still returns true.
		String attrName="managedSystemName";		
		logger.debug("attribute name: " + attrName);
		if (!notSimilar)
		{
			try {
				Object left=null;
				Object right=null;
				if (((OracleServer)this.getOriginalObject()).hasManagedSystemName())
				{
					left=((OracleServer)this.getOriginalObject()).getManagedSystemName();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasManagedSystemName())
				{
					right=((OracleServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if (left != null && right != null)
				{
					// Plain equals on the two values, with no trimming or case folding, so names
					// differing only in letter case fail this group.
					if (!(left.equals(right)))
					{
						notSimilar=true;
					}			
				}
				else
				{
					notSimilar=true;
				}		
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		// Second group passed on managedSystemName alone.
		if (notSimilar == false)
		{
			return true;
		}
		
		/*** host; scopedId***/
		notSimilar=false;
		// Third group, reached only when both earlier groups failed. It repeats the host check
		// from the first group and then requires equal scopedId values instead of similar config
		// files.
		fkAttrName="host";		
		logger.debug("attribute name: " + fkAttrName);
		if (!notSimilar)
		{
			try {
				Object left=null;
				Object right=null;
				if (((OracleServer)this.getOriginalObject()).hasHost())
				{
					left=((OracleServer)this.getOriginalObject()).getHost();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasHost())
				{
					right=((OracleServer)obj.getOriginalObject()).getHost();
					logger.debug("right="+right);
				}
				if (left != null && right != null)
				{
					// Same host test as in the first group, on fresh wrappers.
					if (! (new SComputerSystemCompare(((OracleServer)this.getOriginalObject()).getHost()).similarObject(new SComputerSystemCompare(((OracleServer)obj.getOriginalObject()).getHost()))) )
					{
						notSimilar=true;
					}									
				}
				else
				{
					notSimilar=true;
				}				
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		fkAttrName="scopedId";
		logger.debug("attribute name: " + fkAttrName);
		// Reached only if the hosts were similar in this group; scopedId must be set on both sides
		// and equal by equals.
		if (!notSimilar)
		{
			try {
				Object left=null;
				Object right=null;
				if (((OracleServer)this.getOriginalObject()).hasScopedId())
				{
					left=((OracleServer)this.getOriginalObject()).getScopedId();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasScopedId())
				{
					right=((OracleServer)obj.getOriginalObject()).getScopedId();
					logger.debug("right="+right);
				}
				if (left != null && right != null)
				{
					// Example: similar hosts, config files that are not similar, names unset, but
					// the same scopedId on both sides, so this group passes.
					if (!(left.equals(right)))
					{
						notSimilar=true;
					}			
				}
				else
				{
					notSimilar=true;
				}		
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		
		if (notSimilar == false)
		{
			return true;
		}
		
		// All three groups failed, which includes the case where each compared attribute is unset
		// on at least one side.
		return false;
	}
	
	
	
	/**
	 * Diffs the configContents arrays of the two servers into one ArrayCompareResults stored under
	 * the key configContents. Entries on only one side become left-only or right-only results.
	 * When both sides have entries, each left entry is paired with at most one right entry, first
	 * by CompareUtil.isSameObject and otherwise by similarObject on compare objects of a class
	 * resolved from both model types; paired entries that still differ become match results.
	 * Exceptions are logged and end the pairing early, keeping what was gathered.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_configContents(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the elapsed-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();		
		// null here stands for unset; the branches below treat a null array exactly like an empty
		// one.
		Object[] leftArray=null;
		Object[] rightArray=null;	
		try
		{
			// An unset attribute leaves its side null. An exception while reading either side is
			// only logged and also leaves that side null, so the comparison still goes on with
			// what was read.
			if (((OracleServer)getOriginalObject()).hasConfigContents())
				leftArray = ((OracleServer)getOriginalObject()).getConfigContents();			
			if (((OracleServer)obj.getOriginalObject()).hasConfigContents())			
				rightArray = ((OracleServer)obj.getOriginalObject()).getConfigContents();			
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
					
		// The whole pairing sits in one try, so an exception stops the remaining entries, but
		// arrayCmp keeps what was already added and is still attached below.
		try
		{				
				ICompare compareLeft = null;
				ICompare compareRight = null;
				
				// Four cases on emptiness: both empty adds nothing; only the right has entries, so
				// each is right-only; only the left has entries, so each is left-only; both have
				// entries, so the pairing runs.
				if (((leftArray == null  || leftArray.length == 0)) && ((rightArray == null  || rightArray.length == 0)))
				{
					//both are null or empty
				}
				else if (((leftArray == null || leftArray.length == 0)) && ((rightArray != null  && rightArray.length > 0)))
				{
					//right contain values
					for(int ri=0; ri < rightArray.length; ri++)
					{
						// The LogicalContentCompare wrapper is used here only to hand the object
						// back through getOriginalObject; it is recorded with a null left side.
						compareRight = (ICompare)(new LogicalContentCompare((LogicalContent)rightArray[ri]));						
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "configContents, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((leftArray != null  && leftArray.length > 0) && ((rightArray == null  || rightArray.length == 0)))
				{					
					//left contain values, right is null
					for(int li=0; li < leftArray.length; li++)
					{
						// Each left entry is recorded with a null right side, in array order.
						compareLeft = (ICompare)(new LogicalContentCompare((LogicalContent)leftArray[li]));						
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "configContents, right missing");
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}				
				else
				{
					//both contain values
					logger.debug("configContents" + "(" + "com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare" + ")" 
									+ "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);					
					// Pairing works on lists built from the two arrays so that matched entries can
					// be removed; whatever is still in rightList afterwards is reported as
					// right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound=false;
					// Both loops walk from the end, so removing the current element never shifts
					// an index still to be visited. Example: left [A, B], right [B, C]. B is tried
					// against C, then against B, which is the same object, so both are removed
					// with no result. A is then tried against C only, finds nothing and is
					// reported left-only, and C is finally reported right-only.
					for(int li=leftList.size()-1; li >=0; li--)
					{
						//loop through each original left object and compare to each original right object
						matchFound=false;
						Object left = leftList.get(li);						
						// The left entry's model interface is worked out once and reused for every
						// right candidate it is tried against.
						Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri=rightList.size()-1; ri >=0; ri--)
						{								
							// A right candidate that CompareUtil.isSameObject accepts is removed
							// from both lists with no result at all, so identical content produces
							// no diff.
							Object right = rightList.get(ri);
							//need to handle the case when left and right are both proxy
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								//same objects found in left and right, shrink list and break.
								leftList.remove(left);
								rightList.remove(right);												
								matchFound = true;
								// Leaves the inner loop at once; matchFound keeps this left entry
								// out of the left-only report after the loop.
								break; //goto outter loop							
							}
							else
							{
								//objects not the same, compare the similar objects
								logger.trace("(" + "configContents" + "same object NOT found.");
								// The right entry's model interface, needed both for the compare
								// class lookup and for any type-difference entry added below.
								Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
								
								// The map is keyed by a case code with the compare class name as
								// value; only its first key is read. LogicalContent is passed as
								// the base type for this attribute.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// The case code picked here also drives the switch below if the
								// compare turns out empty.
								Integer compareCase = (Integer)iter.next();
								String compareClassName =  (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// Both sides are wrapped in the same resolved compare class, so
								// similarObject and compareObject always run between two objects
								// of one compare class.
								compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(" + "configContents" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Only a similar candidate is paired. One that is not similar
								// leaves both lists untouched, and the search moves on to the next
								// right entry.
								if (compareLeft.similarObject(compareRight))
								{
									//call compareObject on the objects if they are similar
									logger.debug("****** calling compareObject for attribute configContents");
									
									// The same refMap is passed down, so nested comparisons share
									// the record of pairs already compared in this run.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A non-empty result is recorded as a match with differences.
									// An empty one means the compared attributes agree, and the
									// switch below checks whether a difference in model type alone
									// should still be reported.
									if (!r.isEmpty())
									{			
										//add the results
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										boolean diff=false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Case codes as the log messages name them: 1 same type, 2
										// left type is a supertype of the right, 3 the reverse, 4
										// sibling types, 5 a null side, 6 an unsupported relation.
										// An empty result under cases 1, 5 or 6 adds nothing.
										switch (compareCase.intValue())
										{
											// Same model type on both sides: the empty result
											// already says there is no difference.
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												//same attribute are returned already, do nothing
												break;
												
											// The right entry has the more specific type, so only
											// it can hold attributes the shared compare class did
											// not look at.
											case 2:
												//the left compare class is a super class of the right compare class
												//need to check if the subclass has non-null attributes
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// A compare object of the right entry's own type is
												// built so that its hasNotNullAttr checks the
												// attributes that type's compare class knows about.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												
												// true means the right entry sets at least one such
												// attribute, so the type difference is worth
												// reporting.
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													// The type difference is stored as a primitive pair
													// of interface names inside the otherwise empty
													// result, which then counts as a match with a diff.
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													//go through the super class types of the rightActualClass to check if an attribute at lower level 
													//is assignable from the leftActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A
													Class sClass = rightActualClass;
													// Nothing set at the right entry's own level, so the
													// walk goes up its interfaces looking for one that
													// is assignable to the left type and checks that
													// level's compare class. Each while pass scans the
													// interfaces of sClass, and sClass moves to each
													// interface as it is scanned, so the next pass goes
													// on from the last one seen.
													logger.trace("sClass name: " + sClass.getName());
													// The left type is resolved by name, and the
													// assignability test below uses the class loaded
													// under that name.
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													// ctd is cleared when the left type itself is
													// reached, when no interface of a pass qualifies, or
													// when a diff is recorded.
													while (ctd)
													{
														// getInterfaces returns only directly declared
														// interfaces, so each pass looks one level up.
														Class supers[] = sClass.getInterfaces();
														for (int i=0; i<supers.length;i++)
														{
															logger.trace("supers["+i+"] name: " + supers[i].getName());
															// Reaching the left type itself means no level in
															// between had a set attribute; the walk stops with a
															// warning and no diff is recorded.
															if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																		+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
																ctd = false;
																break;
															}
															
															// The next pass of the while loop starts from this
															// interface.
															sClass = supers[i];
															// An interface not assignable to the left type is
															// skipped. If it is the last one in this pass, the
															// walk ends with a warning.
															if (!rootCls.isAssignableFrom(sClass))
															{
																//keep looping
																if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																			+ rootCls.getName() );
																	ctd = false;
																}
															}
															else
															{
																// An interface between the two types: its compare
																// class decides through hasNotNullAttr whether the
																// right entry carries attributes at that level.
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																
																compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
																compareRight.setOriginalObject((ModelObject)right);												
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																
															}
															// Checked after every interface, so the first level
															// with a set attribute ends the walk and records the
															// type pair.
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd=false;
																break;														
															}
															
														}//end for																	
														
													}//end while
													break;
												}												
											// Mirror of case 2 with the sides swapped: the left
											// entry has the more specific type, so it is the one
											// checked for set attributes.
											case 3:
												//the right compare class is a super class of the left compare class
												//need to check if the subclass has non-null attributes
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// A compare object of the left entry's own type
												// checks whether the left entry sets any attribute
												// that type's compare class knows about.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												
												
												// true records the interface-name pair at once;
												// otherwise the walk below climbs the left type's
												// interfaces toward the right type.
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													//go through the super class types of the leftActualClass to check if an attribute at lower level 
													//is assignable from the rightActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A										
													Class sClass = leftActualClass;
													// Same interface walk as in case 2, starting from
													// the left type and stopping at the right type.
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd)
													{
														Class supers[] = sClass.getInterfaces();
														for (int i=0; i<supers.length;i++)
														{
															logger.trace("supers["+i+"] name: " + supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																		+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
																ctd = false;
																break;
															}
															
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass))
															{
																//keep looping
																if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																			+ rootCls.getName() );
																	ctd = false;
																}
															}
															else
															{
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																
																compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
																compareLeft.setOriginalObject((ModelObject)left);												
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																
															}
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd=false;
																break;														
															}
															
														}//end for																	
														
													}//end while
													break;
												}			
												
											// Neither type contains the other. The left entry is
											// checked first and the right one only if the left
											// sets nothing; a type difference is recorded as soon
											// as either side has a set attribute.
											case 4:
												//the left compare class is not a super class of the right compare class, and vice versa
												//need to check if the both objects have non-null attributes if possible
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												// Compare object of the left entry's own type, for
												// the first hasNotNullAttr check.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												// Reached only when the left entry sets nothing at
												// its own level.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													// Neither side sets anything at its own level, so
													// the type difference is only logged and no diff is
													// recorded.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
												}
												break;
											
											// Case 5 only logs a warning. The pair still counts as
											// matched below and is removed from both lists.
											case 5:
												//handle null cases earlier
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
												
											// Case 6: the lookup found no supported relation
											// between the two types. Only a warning is logged, and
											// the pair is still removed as matched.
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
										}
										
									}
									// Reached for every similar pair, whether or not a diff was
									// recorded, so each right entry is paired with at most one
									// left entry.
									logger.debug("(" + "configContents" + "similar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);									
									
									//both matched, shrink lists and break #for
									matchFound = true;
									break;
								}
								
								
							}
							
						}
						
						// No identical or similar right entry was found, so the left entry is
						// reported with a null right side.
						if (!matchFound)
						{	
							compareLeft = (ICompare)(new LogicalContentCompare((LogicalContent)left));						
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "configContents, right missing");
							
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
						
					}					
					logger.debug("(" + "configContents" + ") " 
							+ "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// Right entries that no left entry claimed are reported with a null left side,
					// walking from the end as the pairing loop did.
					for(int ri=rightList.size()-1; ri >=0; ri--)
					{
						compareRight = (ICompare)(new LogicalContentCompare((LogicalContent)rightList.get(ri)));						
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "configContents, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}				
					
				}	//both contain values
		
		}//end try
		catch (Exception e)
		{
			// Logged only. Pairs and unmatched entries recorded before the exception stay in
			// arrayCmp.
			logger.error(e.toString(), e);
		}
		
		
		//attach the array comparison results to the original results if not empty
		if (!arrayCmp.isEmpty())
			results.addNestedResults("configContents", arrayCmp);
		
		// The elapsed time covers reading, pairing and attaching this attribute's results.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "configContents" + "(" + LogicalContentCompare.class.getName() + ")" + " exec time: " + (endtime - starttime));
	}
	
	/**
	 * Compares the single configFile reference of both servers and stores any difference under the
	 * key configFile. One side unset gives an ObjectCompareResults holding the other side's
	 * object. Both set and not the same object resolves a compare class from the two model types,
	 * with ConfigFile as base type, and compares directly; an empty result may still get a type
	 * entry through the same case switch as the collection helpers. Both unset, or the same object
	 * on both sides, adds nothing.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_configFile(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
		
				
				Object left=null;
				Object right=null;
				
				if (((OracleServer)this.getOriginalObject()).hasConfigFile())
				{
					left=((OracleServer)this.getOriginalObject()).getConfigFile();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasConfigFile())
				{
					right=((OracleServer)obj.getOriginalObject()).getConfigFile();
					logger.debug("right="+right);
				}
				
				// Unset on the left: the right object alone is recorded as the difference. A
				// has-check that is true but returns null is treated like unset.
				if (left == null && right != null)
				{
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "configFile");
					results.addNestedResults("configFile", new ObjectCompareResults(null, right));
				}
				else if (left != null && right == null)
				{
					// Unset on the right: the left object alone is recorded.
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "configFile");
					results.addNestedResults("configFile", new ObjectCompareResults(left, null));
				}
				else if ( !(left == null && right == null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
				{
					// Only pairs with both sides set and not judged the same object by
					// isSameObject reach here. The both-null test is written first, so
					// isSameObject is never handed two nulls.
					Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
					
					// Same lookup as the collection helpers, with ConfigFile as the base type for
					// this attribute; only the first key of the map is read.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName =  (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both wrappers use the one class resolved for the pair.
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());					
					logger.debug("****** calling compareObject for attribute configFile");					
					
					// Unlike the collection helpers there is no similarObject test: two references
					// that are not the same object are always compared.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty result goes straight into results under configFile; an empty one
					// falls to the case switch.
					if (!r.isEmpty())
					{		
						results.addNestedResults("configFile", r);
							
					}
					else
					{
						boolean diff=false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same type-difference cases as in compareAttribute_configContents, but a
						// recorded diff goes directly into results under configFile.
						switch (compareCase.intValue())
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								//same attribute are returned already, do nothing
								break;
								
							// The right reference has the more specific type, so its own compare
							// class is checked for set attributes first.
							case 2:
								//the left compare class is a super class of the right compare class
								//need to check if the subclass has non-null attributes
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configFile", r);
									break;
								}
								else
								{
									//go through the super class types of the rightActualClass to check if an attribute at lower level 
									//is assignable from the leftActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A
									Class sClass = rightActualClass;
									// Same interface walk as in the collection helpers, climbing
									// from the right type toward the left type.
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length;i++)
										{
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
												ctd = false;
												break;
											}
											
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												//keep looping
												if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
															+ rootCls.getName() );
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
											}
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("configFile", r);
												ctd=false;
												break;														
											}
											
										}//end for																	
										
									}//end while
									break;
								}
								
								
							// The left reference has the more specific type: its own compare class
							// is checked first, then the walk climbs from the left type toward the
							// right type.
							case 3:
								//the right compare class is a super class of the left compare class
								//need to check if the subclass has non-null attributes
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("configFile", r);
									break;
								}
								else
								{
									//go through the super class types of the leftActualClass to check if an attribute at lower level 
									//is assignable from the rightActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A										
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length;i++)
										{
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
												ctd = false;
												break;
											}
											
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												//keep looping
												if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
															+ rootCls.getName() );
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
											}
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("configFile", r);
												ctd=false;
												break;														
											}
											
										}//end for																	
										
									}//end while
									break;
								}			
								
							// Sibling types: left is checked before right, and the first side with
							// a set attribute records the type pair.
							case 4:
								//the left compare class is not a super class of the right compare class, and vice versa
								//need to check if the both objects have non-null attributes if possible
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									results.addNestedResults("configFile", r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									results.addNestedResults("configFile", r);
									break;
								}
								else
								{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
								}
								break;
							
							// Cases 5 and 6 only log a warning; nothing is added for configFile.
							case 5:
								//handle null cases earlier
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
							
					}
				}				
		
		}//end try
		catch (Exception e)
		{
			// An exception ends this helper; configFile gets an entry only if one was added before
			// the exception was thrown.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Diffs the instances arrays under the key instances with the same pairing as
	 * compareAttribute_configContents. OracleInstance is the base type passed to the class lookup,
	 * and one-sided entries are wrapped in OracleInstanceCompare.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_instances(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();		
		Object[] leftArray=null;
		Object[] rightArray=null;	
		try
		{
			// An unset attribute, or an exception while reading, leaves that side null, which
			// counts as empty below.
			if (((OracleServer)getOriginalObject()).hasInstances())
				leftArray = ((OracleServer)getOriginalObject()).getInstances();			
			if (((OracleServer)obj.getOriginalObject()).hasInstances())			
				rightArray = ((OracleServer)obj.getOriginalObject()).getInstances();			
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
					
		try
		{				
				ICompare compareLeft = null;
				ICompare compareRight = null;
				
				// Same four emptiness cases: nothing, all right-only, all left-only, or the
				// pairing below.
				if (((leftArray == null  || leftArray.length == 0)) && ((rightArray == null  || rightArray.length == 0)))
				{
					//both are null or empty
				}
				else if (((leftArray == null || leftArray.length == 0)) && ((rightArray != null  && rightArray.length > 0)))
				{
					//right contain values
					for(int ri=0; ri < rightArray.length; ri++)
					{
						compareRight = (ICompare)(new OracleInstanceCompare((OracleInstance)rightArray[ri]));						
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "instances, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((leftArray != null  && leftArray.length > 0) && ((rightArray == null  || rightArray.length == 0)))
				{					
					//left contain values, right is null
					for(int li=0; li < leftArray.length; li++)
					{
						compareLeft = (ICompare)(new OracleInstanceCompare((OracleInstance)leftArray[li]));						
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "instances, right missing");
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}				
				else
				{
					//both contain values
					logger.debug("instances" + "(" + "com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare" + ")" 
									+ "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);					
					// Matched entries are removed from these lists; leftovers in rightList end up
					// right-only.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound=false;
					// Walking from the end keeps removals from shifting indices that are still to
					// be visited.
					for(int li=leftList.size()-1; li >=0; li--)
					{
						//loop through each original left object and compare to each original right object
						matchFound=false;
						Object left = leftList.get(li);						
						Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri=rightList.size()-1; ri >=0; ri--)
						{								
							Object right = rightList.get(ri);
							//need to handle the case when left and right are both proxy
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								//same objects found in left and right, shrink list and break.
								leftList.remove(left);
								rightList.remove(right);												
								matchFound = true;
								break; //goto outter loop							
							}
							else
							{
								//objects not the same, compare the similar objects
								logger.trace("(" + "instances" + "same object NOT found.");
								Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
								
								// OracleInstance is the base type for this attribute's compare
								// class lookup.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName =  (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(" + "instances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A right instance that is not similar is left in place for later
								// left entries to try.
								if (compareLeft.similarObject(compareRight))
								{
									//call compareObject on the objects if they are similar
									logger.debug("****** calling compareObject for attribute instances");
									
									// refMap is shared with the nested instance comparison.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
									{			
										//add the results
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										boolean diff=false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Same case codes as for configContents; only an empty
										// result reaches this switch.
										switch (compareCase.intValue())
										{
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												//same attribute are returned already, do nothing
												break;
												
											// Right type is more specific: its own compare class
											// checks for set attributes, then the interface walk
											// runs if nothing is set.
											case 2:
												//the left compare class is a super class of the right compare class
												//need to check if the subclass has non-null attributes
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													//go through the super class types of the rightActualClass to check if an attribute at lower level 
													//is assignable from the leftActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A
													Class sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while (ctd)
													{
														Class supers[] = sClass.getInterfaces();
														for (int i=0; i<supers.length;i++)
														{
															logger.trace("supers["+i+"] name: " + supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																		+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
																ctd = false;
																break;
															}
															
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass))
															{
																//keep looping
																if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																			+ rootCls.getName() );
																	ctd = false;
																}
															}
															else
															{
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																
																compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
																compareRight.setOriginalObject((ModelObject)right);												
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																
															}
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd=false;
																break;														
															}
															
														}//end for																	
														
													}//end while
													break;
												}												
											// Left type is more specific: the mirror of case 2.
											case 3:
												//the right compare class is a super class of the left compare class
												//need to check if the subclass has non-null attributes
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													//go through the super class types of the leftActualClass to check if an attribute at lower level 
													//is assignable from the rightActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A										
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd)
													{
														Class supers[] = sClass.getInterfaces();
														for (int i=0; i<supers.length;i++)
														{
															logger.trace("supers["+i+"] name: " + supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																		+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
																ctd = false;
																break;
															}
															
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass))
															{
																//keep looping
																if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																			+ rootCls.getName() );
																	ctd = false;
																}
															}
															else
															{
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																
																compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
																compareLeft.setOriginalObject((ModelObject)left);												
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																
															}
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd=false;
																break;														
															}
															
														}//end for																	
														
													}//end while
													break;
												}			
												
											// Sibling types: left is checked first, then right.
											case 4:
												//the left compare class is not a super class of the right compare class, and vice versa
												//need to check if the both objects have non-null attributes if possible
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
												}
												break;
											
											case 5:
												//handle null cases earlier
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
												
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
										}
										
									}
									// Every similar pair is removed from both lists, diff or not.
									logger.debug("(" + "instances" + "similar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);									
									
									//both matched, shrink lists and break #for
									matchFound = true;
									break;
								}
								
								
							}
							
						}
						
						// No identical or similar partner, so the left instance is reported with a
						// null right side.
						if (!matchFound)
						{	
							compareLeft = (ICompare)(new OracleInstanceCompare((OracleInstance)left));						
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "instances, right missing");
							
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
						
					}					
					logger.debug("(" + "instances" + ") " 
							+ "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// Instances left over on the right are reported with a null left side.
					for(int ri=rightList.size()-1; ri >=0; ri--)
					{
						compareRight = (ICompare)(new OracleInstanceCompare((OracleInstance)rightList.get(ri)));						
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "instances, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}				
					
				}	//both contain values
		
		}//end try
		catch (Exception e)
		{
			// Logged only; whatever arrayCmp already holds is still attached under instances.
			logger.error(e.toString(), e);
		}
		
		
		//attach the array comparison results to the original results if not empty
		if (!arrayCmp.isEmpty())
			results.addNestedResults("instances", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "instances" + "(" + OracleInstanceCompare.class.getName() + ")" + " exec time: " + (endtime - starttime));
	}
	
	/**
	 * Diffs the listeners arrays under the key listeners with the same pairing as
	 * compareAttribute_configContents. OracleListener is the base type passed to the class lookup,
	 * and one-sided entries are wrapped in OracleListenerCompare.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_listeners(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();		
		Object[] leftArray=null;
		Object[] rightArray=null;	
		try
		{
			// Unset or unreadable listener arrays leave that side null and are treated as empty.
			if (((OracleServer)getOriginalObject()).hasListeners())
				leftArray = ((OracleServer)getOriginalObject()).getListeners();			
			if (((OracleServer)obj.getOriginalObject()).hasListeners())			
				rightArray = ((OracleServer)obj.getOriginalObject()).getListeners();			
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}	
					
		try
		{				
				ICompare compareLeft = null;
				ICompare compareRight = null;
				
				// Pairing runs only when both sides have at least one listener.
				if (((leftArray == null  || leftArray.length == 0)) && ((rightArray == null  || rightArray.length == 0)))
				{
					//both are null or empty
				}
				else if (((leftArray == null || leftArray.length == 0)) && ((rightArray != null  && rightArray.length > 0)))
				{
					//right contain values
					for(int ri=0; ri < rightArray.length; ri++)
					{
						compareRight = (ICompare)(new OracleListenerCompare((OracleListener)rightArray[ri]));						
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "listeners, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((leftArray != null  && leftArray.length > 0) && ((rightArray == null  || rightArray.length == 0)))
				{					
					//left contain values, right is null
					for(int li=0; li < leftArray.length; li++)
					{
						compareLeft = (ICompare)(new OracleListenerCompare((OracleListener)leftArray[li]));						
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "listeners, right missing");
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}				
				else
				{
					//both contain values
					logger.debug("listeners" + "(" + "com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare" + ")" 
									+ "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);					
					// Lists built from the arrays, shrunk as listeners are paired.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound=false;
					for(int li=leftList.size()-1; li >=0; li--)
					{
						//loop through each original left object and compare to each original right object
						matchFound=false;
						Object left = leftList.get(li);						
						Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
						for(int ri=rightList.size()-1; ri >=0; ri--)
						{								
							Object right = rightList.get(ri);
							//need to handle the case when left and right are both proxy
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
							{
								//same objects found in left and right, shrink list and break.
								leftList.remove(left);
								rightList.remove(right);												
								matchFound = true;
								break; //goto outter loop							
							}
							else
							{
								//objects not the same, compare the similar objects
								logger.trace("(" + "listeners" + "same object NOT found.");
								Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
								
								// OracleListener is the base type for this attribute's compare
								// class lookup.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.oracle.OracleListener");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName =  (String) compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(" + "listeners" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Similarity, as decided by the resolved compare class, is what
								// pairs two different listener objects.
								if (compareLeft.similarObject(compareRight))
								{
									//call compareObject on the objects if they are similar
									logger.debug("****** calling compareObject for attribute listeners");
									
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
									{			
										//add the results
										arrayCmp.addNestedResultsMatch(r);
									}
									else
									{
										boolean diff=false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Type-difference handling for similar listeners whose
										// compare came back empty, identical to the other
										// collection helpers.
										switch (compareCase.intValue())
										{
											case 1:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												//same attribute are returned already, do nothing
												break;
												
											case 2:
												//the left compare class is a super class of the right compare class
												//need to check if the subclass has non-null attributes
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													//go through the super class types of the rightActualClass to check if an attribute at lower level 
													//is assignable from the leftActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A
													Class sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while (ctd)
													{
														Class supers[] = sClass.getInterfaces();
														for (int i=0; i<supers.length;i++)
														{
															logger.trace("supers["+i+"] name: " + supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																		+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
																ctd = false;
																break;
															}
															
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass))
															{
																//keep looping
																if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																			+ rootCls.getName() );
																	ctd = false;
																}
															}
															else
															{
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																
																compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
																compareRight.setOriginalObject((ModelObject)right);												
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																
															}
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd=false;
																break;														
															}
															
														}//end for																	
														
													}//end while
													break;
												}												
											case 3:
												//the right compare class is a super class of the left compare class
												//need to check if the subclass has non-null attributes
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													//go through the super class types of the leftActualClass to check if an attribute at lower level 
													//is assignable from the rightActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A										
													Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd)
													{
														Class supers[] = sClass.getInterfaces();
														for (int i=0; i<supers.length;i++)
														{
															logger.trace("supers["+i+"] name: " + supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName()))
															{
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																		+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
																ctd = false;
																break;
															}
															
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass))
															{
																//keep looping
																if (i==supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																			+ rootCls.getName() );
																	ctd = false;
																}
															}
															else
															{
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																
																compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
																compareLeft.setOriginalObject((ModelObject)left);												
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																
															}
															if (diff)
															{
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd=false;
																break;														
															}
															
														}//end for																	
														
													}//end while
													break;
												}			
												
											case 4:
												//the left compare class is not a super class of the right compare class, and vice versa
												//need to check if the both objects have non-null attributes if possible
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);
												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
												}
												break;
											
											case 5:
												//handle null cases earlier
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
												
											case 6:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
										}
										
									}
									// The pair is removed from both lists whether or not a diff
									// was recorded.
									logger.debug("(" + "listeners" + "similar object found.  shrinking list.");
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);									
									
									//both matched, shrink lists and break #for
									matchFound = true;
									break;
								}
								
								
							}
							
						}
						
						// An unpaired left listener is reported with a null right side.
						if (!matchFound)
						{	
							compareLeft = (ICompare)(new OracleListenerCompare((OracleListener)left));						
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "listeners, right missing");
							
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
						
					}					
					logger.debug("(" + "listeners" + ") " 
							+ "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// Right listeners left unpaired are reported with a null left side.
					for(int ri=rightList.size()-1; ri >=0; ri--)
					{
						compareRight = (ICompare)(new OracleListenerCompare((OracleListener)rightList.get(ri)));						
						logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "listeners, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}				
					
				}	//both contain values
		
		}//end try
		catch (Exception e)
		{
			// Logged only; listeners already recorded are kept and attached.
			logger.error(e.toString(), e);
		}
		
		
		//attach the array comparison results to the original results if not empty
		if (!arrayCmp.isEmpty())
			results.addNestedResults("listeners", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		// Elapsed time for the listeners pass only.
		logger.debug("array comparison for " + "listeners" + "(" + OracleListenerCompare.class.getName() + ")" + " exec time: " + (endtime - starttime));
	}
	
	/**
	 * Compares CICategory as a plain value. Unset on both sides adds nothing; set on one side
	 * records a PrimitiveCompareResults with null for the other; set on both records the pair only
	 * when equals says they differ. No model-object compare is involved.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_CICategory(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				Object left=null;
				Object right=null;
				
				// The has-check guards the getter; an unset value stays null.
				if (((OracleServer)this.getOriginalObject()).hasCICategory())
				{
					left=((OracleServer)this.getOriginalObject()).getCICategory();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasCICategory())
				{
					right=((OracleServer)obj.getOriginalObject()).getCICategory();
					logger.debug("right="+right);
				}
				
				// A value that is set but null is treated like an unset one, since left or right
				// stays null either way.
				if (left == null && right == null)
				{
				}
				else
				{
					// Example: left unset, right set, so the result records (null, right value).
					if (left == null)
					{
						results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
					}
					else if (right == null)
					{
						results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
					}
					else 
					{
						// equals on the left value; two equal values add nothing.
						if (!left.equals(right)) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "CICategory");
							results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right) );
						}
					}
					
				}
		
		}//end try
		catch (Exception e)
		{
			// Any exception leaves CICategory without an entry.
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * CIRole is a primitive int, so presence comes only from hasCIRole, and values are boxed with
	 * Integer.valueOf just for the result. Example: left unset and right set to 3 records (null,
	 * 3); both set to 3 adds nothing; 3 against 4 records (3, 4).
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_CIRole(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				
				boolean left=false;
				boolean right=false;
				
				// The has-flags, not the values, decide the one-sided cases, because an int cannot
				// be null.
				left = ((OracleServer)this.getOriginalObject()).hasCIRole();
				right = ((OracleServer)obj.getOriginalObject()).hasCIRole();
				
				// Neither side sets CIRole, so there is nothing to compare.
				if (left == false && right == false)
				{
				}
				else
				{
					// Only the side that sets the value is read.
					if (left == false && right == true  )
					{
						results.addNestedResults("CIRole", new PrimitiveCompareResults(null, Integer.valueOf(((OracleServer)obj.getOriginalObject()).getCIRole()) ));
					}
					else if (left == true && right == false )
					{
						results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((OracleServer)this.getOriginalObject()).getCIRole()), null));
					}
					else 
					{
						// Compared with != on the ints, so there is no null case once both sides
						// report the attribute.
						if (((OracleServer)this.getOriginalObject()).getCIRole() != ((OracleServer)obj.getOriginalObject()).getCIRole() ) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "CIRole");
							results.addNestedResults("CIRole", new PrimitiveCompareResults(Integer.valueOf(((OracleServer)this.getOriginalObject()).getCIRole()), Integer.valueOf(((OracleServer)obj.getOriginalObject()).getCIRole())) );
						}
					}
					
				}
				
		
		}//end try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Same plain-value comparison as CICategory, for assetID under the key assetID.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_assetID(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				Object left=null;
				Object right=null;
				
				if (((OracleServer)this.getOriginalObject()).hasAssetID())
				{
					left=((OracleServer)this.getOriginalObject()).getAssetID();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasAssetID())
				{
					right=((OracleServer)obj.getOriginalObject()).getAssetID();
					logger.debug("right="+right);
				}
				
				if (left == null && right == null)
				{
				}
				else
				{
					if (left == null)
					{
						results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
					}
					else if (right == null)
					{
						results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
					}
					else 
					{
						// A difference by equals records both values; equal values add nothing.
						if (!left.equals(right)) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "assetID");
							results.addNestedResults("assetID", new PrimitiveCompareResults(left, right) );
						}
					}
					
				}
		
		}//end try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Same plain-value comparison as CICategory, for assetTag under the key assetTag.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_assetTag(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				Object left=null;
				Object right=null;
				
				if (((OracleServer)this.getOriginalObject()).hasAssetTag())
				{
					left=((OracleServer)this.getOriginalObject()).getAssetTag();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasAssetTag())
				{
					right=((OracleServer)obj.getOriginalObject()).getAssetTag();
					logger.debug("right="+right);
				}
				
				if (left == null && right == null)
				{
				}
				else
				{
					if (left == null)
					{
						results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
					}
					else if (right == null)
					{
						results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
					}
					else 
					{
						// Both set and unequal by equals records the pair.
						if (!left.equals(right)) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "assetTag");
							results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right) );
						}
					}
					
				}
		
		}//end try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Same plain-value comparison as CICategory, for configLastUpdate; the values are compared
	 * with equals, whatever their type.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_configLastUpdate(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				Object left=null;
				Object right=null;
				
				if (((OracleServer)this.getOriginalObject()).hasConfigLastUpdate())
				{
					left=((OracleServer)this.getOriginalObject()).getConfigLastUpdate();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasConfigLastUpdate())
				{
					right=((OracleServer)obj.getOriginalObject()).getConfigLastUpdate();
					logger.debug("right="+right);
				}
				
				if (left == null && right == null)
				{
				}
				else
				{
					if (left == null)
					{
						results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
					}
					else if (right == null)
					{
						results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
					}
					else 
					{
						// Equal values add nothing; unequal ones record both.
						if (!left.equals(right)) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "configLastUpdate");
							results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right) );
						}
					}
					
				}
		
		}//end try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Same plain-value comparison as CICategory, for generalCIRole under the key generalCIRole.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_generalCIRole(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				Object left=null;
				Object right=null;
				
				if (((OracleServer)this.getOriginalObject()).hasGeneralCIRole())
				{
					left=((OracleServer)this.getOriginalObject()).getGeneralCIRole();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasGeneralCIRole())
				{
					right=((OracleServer)obj.getOriginalObject()).getGeneralCIRole();
					logger.debug("right="+right);
				}
				
				if (left == null && right == null)
				{
				}
				else
				{
					if (left == null)
					{
						results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
					}
					else if (right == null)
					{
						results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
					}
					else 
					{
						// Both set and unequal by equals records the pair.
						if (!left.equals(right)) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "generalCIRole");
							results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right) );
						}
					}
					
				}
		
		}//end try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Same presence-flag pattern as CIRole, for the int lastAuditState, boxed with Integer.valueOf
	 * only for the result.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_lastAuditState(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				
				boolean left=false;
				boolean right=false;
				
				left = ((OracleServer)this.getOriginalObject()).hasLastAuditState();
				right = ((OracleServer)obj.getOriginalObject()).hasLastAuditState();
				
				if (left == false && right == false)
				{
				}
				else
				{
					if (left == false && right == true  )
					{
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, Integer.valueOf(((OracleServer)obj.getOriginalObject()).getLastAuditState()) ));
					}
					else if (left == true && right == false )
					{
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((OracleServer)this.getOriginalObject()).getLastAuditState()), null));
					}
					else 
					{
						// Int comparison with !=; equal values add nothing.
						if (((OracleServer)this.getOriginalObject()).getLastAuditState() != ((OracleServer)obj.getOriginalObject()).getLastAuditState() ) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "lastAuditState");
							results.addNestedResults("lastAuditState", new PrimitiveCompareResults(Integer.valueOf(((OracleServer)this.getOriginalObject()).getLastAuditState()), Integer.valueOf(((OracleServer)obj.getOriginalObject()).getLastAuditState())) );
						}
					}
					
				}
				
		
		}//end try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Same presence-flag pattern as CIRole, for the long lastAuditTime, boxed with Long.valueOf
	 * only for the result. Example: both set, left 1000 and right 2000, records (1000, 2000).
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_lastAuditTime(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				
				boolean left=false;
				boolean right=false;
				
				left = ((OracleServer)this.getOriginalObject()).hasLastAuditTime();
				right = ((OracleServer)obj.getOriginalObject()).hasLastAuditTime();
				
				if (left == false && right == false)
				{
				}
				else
				{
					if (left == false && right == true  )
					{
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, Long.valueOf(((OracleServer)obj.getOriginalObject()).getLastAuditTime()) ));
					}
					else if (left == true && right == false )
					{
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((OracleServer)this.getOriginalObject()).getLastAuditTime()), null));
					}
					else 
					{
						// != on the long primitives compares by value, not by boxed identity.
						if (((OracleServer)this.getOriginalObject()).getLastAuditTime() != ((OracleServer)obj.getOriginalObject()).getLastAuditTime() ) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "lastAuditTime");
							results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(Long.valueOf(((OracleServer)this.getOriginalObject()).getLastAuditTime()), Long.valueOf(((OracleServer)obj.getOriginalObject()).getLastAuditTime())) );
						}
					}
					
				}
				
		
		}//end try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Same presence-flag pattern as lastAuditTime, for the long lastLifecycleStateTime.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_lastLifecycleStateTime(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				
				boolean left=false;
				boolean right=false;
				
				left = ((OracleServer)this.getOriginalObject()).hasLastLifecycleStateTime();
				right = ((OracleServer)obj.getOriginalObject()).hasLastLifecycleStateTime();
				
				if (left == false && right == false)
				{
				}
				else
				{
					if (left == false && right == true  )
					{
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, Long.valueOf(((OracleServer)obj.getOriginalObject()).getLastLifecycleStateTime()) ));
					}
					else if (left == true && right == false )
					{
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((OracleServer)this.getOriginalObject()).getLastLifecycleStateTime()), null));
					}
					else 
					{
						// Compared as primitive longs; a difference records both boxed values.
						if (((OracleServer)this.getOriginalObject()).getLastLifecycleStateTime() != ((OracleServer)obj.getOriginalObject()).getLastLifecycleStateTime() ) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "lastLifecycleStateTime");
							results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(Long.valueOf(((OracleServer)this.getOriginalObject()).getLastLifecycleStateTime()), Long.valueOf(((OracleServer)obj.getOriginalObject()).getLastLifecycleStateTime())) );
						}
					}
					
				}
				
		
		}//end try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Same presence-flag pattern as CIRole, for the int lifecycleState.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_lifecycleState(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				
				boolean left=false;
				boolean right=false;
				
				left = ((OracleServer)this.getOriginalObject()).hasLifecycleState();
				right = ((OracleServer)obj.getOriginalObject()).hasLifecycleState();
				
				if (left == false && right == false)
				{
				}
				else
				{
					if (left == false && right == true  )
					{
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, Integer.valueOf(((OracleServer)obj.getOriginalObject()).getLifecycleState()) ));
					}
					else if (left == true && right == false )
					{
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((OracleServer)this.getOriginalObject()).getLifecycleState()), null));
					}
					else 
					{
						// Compared as primitive ints; a difference records both boxed values.
						if (((OracleServer)this.getOriginalObject()).getLifecycleState() != ((OracleServer)obj.getOriginalObject()).getLifecycleState() ) 
						{					
							logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "lifecycleState");
							results.addNestedResults("lifecycleState", new PrimitiveCompareResults(Integer.valueOf(((OracleServer)this.getOriginalObject()).getLifecycleState()), Integer.valueOf(((OracleServer)obj.getOriginalObject()).getLifecycleState())) );
						}
					}
					
				}
				
		
		}//end try
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
	}
	
	/**
	 * Same single-reference comparison as compareAttribute_configFile, with OrganizationalEntity
	 * as the base type for the compare class lookup and any difference stored under primaryOwner.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_primaryOwner(OracleServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {
				
				Object left=null;
				Object right=null;
				
				if (((OracleServer)this.getOriginalObject()).hasPrimaryOwner())
				{
					left=((OracleServer)this.getOriginalObject()).getPrimaryOwner();	
					logger.debug("left="+left); 
				}
				if (((OracleServer)obj.getOriginalObject()).hasPrimaryOwner())
				{
					right=((OracleServer)obj.getOriginalObject()).getPrimaryOwner();
					logger.debug("right="+right);
				}
				
				// One side unset records only the other side's object.
				if (left == null && right != null)
				{
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "primaryOwner");
					results.addNestedResults("primaryOwner", new ObjectCompareResults(null, right));
				}
				else if (left != null && right == null)
				{
					logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleServerCompare - Diff = " +  "primaryOwner");
					results.addNestedResults("primaryOwner", new ObjectCompareResults(left, null));
				}
				else if ( !(left == null && right == null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
				{
					// Only pairs with both owners set and not the same object reach here;
					// identical owners add nothing.
					Class leftActualClass= InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);
					
					// The lookup is made with OrganizationalEntity as the base type named for this
					// attribute; only the first key of the map is read.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName =  (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
					compareRight.setOriginalObject((ModelObject)right);
					
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());					
					logger.debug("****** calling compareObject for attribute primaryOwner");					
					
					// Compared directly without a similarObject test, passing refMap down.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty())
					{		
						results.addNestedResults("primaryOwner", r);
							
					}
					else
					{
						boolean diff=false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Same type-difference cases as for configFile, recording under
						// primaryOwner.
						switch (compareCase.intValue())
						{
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								//same attribute are returned already, do nothing
								break;
								
							case 2:
								//the left compare class is a super class of the right compare class
								//need to check if the subclass has non-null attributes
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								else
								{
									//go through the super class types of the rightActualClass to check if an attribute at lower level 
									//is assignable from the leftActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A
									Class sClass = rightActualClass;
									// Same interface walk as elsewhere, climbing from the right
									// owner's type toward the left owner's type.
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length;i++)
										{
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
												ctd = false;
												break;
											}
											
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												//keep looping
												if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
															+ rootCls.getName() );
													ctd = false;
												}
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
												compareRight.setOriginalObject((ModelObject)right);												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
											}
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd=false;
												break;														
											}
											
										}//end for																	
										
									}//end while
									break;
								}
								
								
							case 3:
								//the right compare class is a super class of the left compare class
								//need to check if the subclass has non-null attributes
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("primaryOwner", r);
									break;
								}
								else
								{
									//go through the super class types of the leftActualClass to check if an attribute at lower level 
									//is assignable from the rightActualClass.  This caters to the case when multi-level subclass inheritance, eg. modelClass C -> B -> A										
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd)
									{
										Class supers[] = sClass.getInterfaces();
										for (int i=0; i<supers.length;i++)
										{
											logger.trace("supers["+i+"] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName()))
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
														+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
												ctd = false;
												break;
											}
											
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												//keep looping
												if (i==supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
															+ rootCls.getName() );
													ctd = false;
												}
											}
											else
											{
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												
												compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
												compareLeft.setOriginalObject((ModelObject)left);												
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
											}
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("primaryOwner", r);
												ctd=false;
												break;														
											}
											
										}//end for																	
										
									}//end while
									break;
								}			
								
							case 4:
								//the left compare class is not a super class of the right compare class, and vice versa
								//need to check if the both objects have non-null attributes if possible
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								
								compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
								compareLeft.setOriginalObject((ModelObject)left);
								
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									results.addNestedResults("primaryOwner", r);
									break;
								}
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								
								compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
								compareRight.setOriginalObject((ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									results.addNestedResults("primaryOwner", r);
									break;
								}
								else
								{
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");												
								}
								break;
							
							case 5:
								//handle null cases earlier
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
										+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
						}
							
					}
				}				
		
		}//end try
		catch (Exception e)
		{
			// An exception leaves primaryOwner without an entry unless one was added before it was
			// thrown.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Starts a top-level comparison with a fresh, empty pair map, so no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{		
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());		 
	}
	
	/**
	 * Produces the differences between this server as left and o's object as right. The superclass
	 * result comes first, then every attribute helper adds to it, and the same refMap flows into
	 * each nested comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{	
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interface names serve the debug line below. They are read before the try, so they
		// are not covered by its catch.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName +  " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName 
					+ " of guid " + thatOriginalObject.getGuid() );
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		
		boolean leftContainObj = false;
		// A non-null entry for this exact pair of compare objects means it was already compared in
		// this run. This method only reads the map and adds no entries to it.
		leftContainObj = refMap.get(this, o) != null;
		if (leftContainObj)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// Already compared: returns a result holding just the two objects instead of comparing
			// them again.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		
		// The return values are ignored; both calls run before the superclass or any helper reads
		// an attribute.
		thisOriginalObject.getAllAttributes();		
		thatOriginalObject.getAllAttributes();
		
		// Inherited attributes are compared first, and the helpers below add their entries to this
		// same result object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		OracleServerCompare obj = null;
		try {
			// If o is some other kind of ICompare, the cast fails and only the superclass
			// differences are returned.
			obj = (OracleServerCompare)o;			
		}
		catch (Exception ex) {		
			return results;
		}		
		// Each helper adds its own keyed entry, and only when it finds a difference, so this order
		// only sets the order in which entries are added.
		compareAttribute_configContents(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configFile(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_instances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_listeners(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
		// May be empty if neither the superclass nor any helper found a difference.
		return results;
	}
	
	
	/**
	 * Reports whether the wrapped server sets at least one of the attributes listed in this
	 * method, which the compare helpers use on the more specific side of a type mismatch. It
	 * returns true at the first hit in a fixed order. Arrays count only when non-empty,
	 * object-valued attributes only when non-null, and primitive attributes as soon as their
	 * has-check is true, even with a zero value. Attributes not listed, such as host, are not
	 * checked; an exception is logged and yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
		// Stays false unless an attribute counts; each positive check returns at once.
		boolean foundNotNullAttr = false;
				
       	getOriginalObject();
       	
		logger.trace("hasNotNullAttr() - this original object: " + (OracleServer)this.getOriginalObject());
		
		try
		{
			
			
			/*** configContents ***/
			if (((OracleServer)this.getOriginalObject()).hasConfigContents())
			{
				// Trace lines print the array and its length, with null standing in for the length
				// when the array itself is null.
				logger.trace("configContents=" + ((OracleServer)this.getOriginalObject()).getConfigContents());
				logger.trace("configContents array length=" + (((OracleServer)this.getOriginalObject()).getConfigContents() == null ? null : ((OracleServer)this.getOriginalObject()).getConfigContents().length));
				// A set but null or empty array does not count, so both conditions are needed.
				if (((OracleServer)this.getOriginalObject()).getConfigContents() != null && ((OracleServer)this.getOriginalObject()).getConfigContents().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("configContents is not null");
					return foundNotNullAttr;
				}
			}
			
			/*** configFile ***/
			if (((OracleServer)this.getOriginalObject()).hasConfigFile())
			{
				logger.trace("configFile=" + ((OracleServer)this.getOriginalObject()).getConfigFile());				
				// A set configFile counts only when the reference is non-null.
				if (((OracleServer)this.getOriginalObject()).getConfigFile() != null)
				{
					foundNotNullAttr = true;
					logger.trace("configFile is not null");
					return foundNotNullAttr;
				}
			}
			
			/*** instances ***/
			if (((OracleServer)this.getOriginalObject()).hasInstances())
			{
				logger.trace("instances=" + ((OracleServer)this.getOriginalObject()).getInstances());
				logger.trace("instances array length=" + (((OracleServer)this.getOriginalObject()).getInstances() == null ? null : ((OracleServer)this.getOriginalObject()).getInstances().length));
				// Instances count only as a non-empty array.
				if (((OracleServer)this.getOriginalObject()).getInstances() != null && ((OracleServer)this.getOriginalObject()).getInstances().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("instances is not null");
					return foundNotNullAttr;
				}
			}
			
			/*** listeners ***/
			if (((OracleServer)this.getOriginalObject()).hasListeners())
			{
				logger.trace("listeners=" + ((OracleServer)this.getOriginalObject()).getListeners());
				logger.trace("listeners array length=" + (((OracleServer)this.getOriginalObject()).getListeners() == null ? null : ((OracleServer)this.getOriginalObject()).getListeners().length));
				if (((OracleServer)this.getOriginalObject()).getListeners() != null && ((OracleServer)this.getOriginalObject()).getListeners().length != 0)
				{
					foundNotNullAttr = true;
					logger.trace("listeners is not null");
					return foundNotNullAttr;
				}
			}
			
			/*** CICategory ***/
			if (((OracleServer)this.getOriginalObject()).hasCICategory())
			{
				logger.trace("CICategory=" + ((OracleServer)this.getOriginalObject()).getCICategory());				
				if (((OracleServer)this.getOriginalObject()).getCICategory() != null)
				{
					foundNotNullAttr = true;
					logger.trace("CICategory is not null");
					return foundNotNullAttr;
				}
			}
			
			/*** CIRole ***/
			if (((OracleServer)this.getOriginalObject()).hasCIRole())
			{
				// CIRole is a primitive, so being set is enough; a value of 0 still counts.
				logger.trace("CIRole=" + ((OracleServer)this.getOriginalObject()).getCIRole()); 								
				foundNotNullAttr = true;
				logger.trace("CIRole is not null");
				return foundNotNullAttr;
			}
			
			/*** assetID ***/
			if (((OracleServer)this.getOriginalObject()).hasAssetID())
			{
				logger.trace("assetID=" + ((OracleServer)this.getOriginalObject()).getAssetID());				
				if (((OracleServer)this.getOriginalObject()).getAssetID() != null)
				{
					foundNotNullAttr = true;
					logger.trace("assetID is not null");
					return foundNotNullAttr;
				}
			}
			
			/*** assetTag ***/
			if (((OracleServer)this.getOriginalObject()).hasAssetTag())
			{
				logger.trace("assetTag=" + ((OracleServer)this.getOriginalObject()).getAssetTag());				
				if (((OracleServer)this.getOriginalObject()).getAssetTag() != null)
				{
					foundNotNullAttr = true;
					logger.trace("assetTag is not null");
					return foundNotNullAttr;
				}
			}
			
			/*** configLastUpdate ***/
			if (((OracleServer)this.getOriginalObject()).hasConfigLastUpdate())
			{
				logger.trace("configLastUpdate=" + ((OracleServer)this.getOriginalObject()).getConfigLastUpdate());				
				if (((OracleServer)this.getOriginalObject()).getConfigLastUpdate() != null)
				{
					foundNotNullAttr = true;
					logger.trace("configLastUpdate is not null");
					return foundNotNullAttr;
				}
			}
			
			/*** generalCIRole ***/
			if (((OracleServer)this.getOriginalObject()).hasGeneralCIRole())
			{
				logger.trace("generalCIRole=" + ((OracleServer)this.getOriginalObject()).getGeneralCIRole());				
				if (((OracleServer)this.getOriginalObject()).getGeneralCIRole() != null)
				{
					foundNotNullAttr = true;
					logger.trace("generalCIRole is not null");
					return foundNotNullAttr;
				}
			}
			
			/*** lastAuditState ***/
			if (((OracleServer)this.getOriginalObject()).hasLastAuditState())
			{
				logger.trace("lastAuditState=" + ((OracleServer)this.getOriginalObject()).getLastAuditState());
				// Same for lastAuditState: the has-check alone decides.
				foundNotNullAttr = true;
				logger.trace("lastAuditState is not null");
				return foundNotNullAttr;
			}
			
			/*** lastAuditTime ***/
			if (((OracleServer)this.getOriginalObject()).hasLastAuditTime())
			{
				logger.trace("lastAuditTime=" + ((OracleServer)this.getOriginalObject()).getLastAuditTime());
				foundNotNullAttr = true;
				logger.trace("lastAuditTime is not null");
				return foundNotNullAttr;
			}
			
			/*** lastLifecycleStateTime ***/
			if (((OracleServer)this.getOriginalObject()).hasLastLifecycleStateTime())
			{
				logger.trace("lastLifecycleStateTime=" + ((OracleServer)this.getOriginalObject()).getLastLifecycleStateTime());
				foundNotNullAttr = true;
				logger.trace("lastLifecycleStateTime is not null");
				return foundNotNullAttr;
			}
			
			/*** lifecycleState ***/
			if (((OracleServer)this.getOriginalObject()).hasLifecycleState())
			{
				logger.trace("lifecycleState=" + ((OracleServer)this.getOriginalObject()).getLifecycleState());
				foundNotNullAttr = true;
				logger.trace("lifecycleState is not null");
				return foundNotNullAttr;
			}
			
			/*** primaryOwner ***/
			if (((OracleServer)this.getOriginalObject()).hasPrimaryOwner())
			{
				// primaryOwner counts only when the reference is non-null.
				logger.trace("primaryOwner=" + ((OracleServer)this.getOriginalObject()).getPrimaryOwner());				
				if (((OracleServer)this.getOriginalObject()).getPrimaryOwner() != null)
				{
					foundNotNullAttr = true;
					logger.trace("primaryOwner is not null");
					return foundNotNullAttr;
				}
			}
			
			
		}
		catch (Exception e)
		{
			// The exception is logged and the method falls through to return false.
			logger.error(e.toString(), e);
		}
		// Reached only when nothing counted or an exception was caught, and in both cases the
		// value is false.
		return foundNotNullAttr;
		
		
    }

}
