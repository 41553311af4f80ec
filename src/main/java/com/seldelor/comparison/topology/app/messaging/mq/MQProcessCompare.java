/*
 * Compares two MQProcess model objects attribute by attribute and builds a nested
 * ObjectCompareResults tree that holds only the attributes that differ. An MQProcessCompare wraps
 * one object. compareObject casts the other wrapper to this type, records the pair in a shared
 * refMap so the same pair is not compared twice, and then calls one compareAttribute_ method per
 * attribute in a fixed order. Scalar attributes are checked for presence and then compared by
 * equals, != or String.valueOf. The object-valued queueManager and orgEntity, and the
 * serviceInstances list, are handed to compare classes created by reflection, with extra
 * class-type checks when the nested compare finds nothing. similarObject decides whether two
 * processes are the same one for list matching, and hasNotNullAttr reports whether any attribute
 * is set.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper for one MQProcess, plugged into the ICompare framework. Callers build it with
 * the object, or with no argument followed by setOriginalObject, and then call compareObject or
 * similarObject with another wrapper as the right-hand side.
 */
public class MQProcessCompare extends ICompare
{
	
	/**
	 * One static logger serves every instance. The attribute methods send caught exceptions to it
	 * at error level instead of rethrowing them, so a comparison that went wrong shows up only in
	 * the log.
	 */
	private static Logger logger = LogFactory.getLogger (MQProcessCompare.class);
	/**
	 * The left-hand object of every comparison. It stays null until it is set through the
	 * constructor or setOriginalObject. The methods cast it to MQProcess, so a null here turns
	 * into exceptions that each method's catch block absorbs.
	 */
	private MQProcess originalObject = null;
	
	/**
	 * Builds a wrapper that is ready to use, with the given process as the left-hand side.
	 */
	public MQProcessCompare (MQProcess originalObject)
	{
		this.originalObject = originalObject;	
	}
	
	/**
	 * The no-argument constructor is what Class.forName(...).newInstance() needs. This class
	 * builds other compare types that way, so it relies on them having one as well. A wrapper made
	 * this way needs setOriginalObject before any comparison.
	 */
	public MQProcessCompare ()
	{	
	}
	
	/**
	 * The cast runs when the object is set. A ModelObject that is not an MQProcess therefore fails
	 * here with ClassCastException rather than later inside a comparison.
	 */
	public void setOriginalObject (ModelObject mo)
	{
		this.originalObject = (MQProcess) mo;
	}
	
	/**
	 * Returns the wrapped process typed as ModelObject. The other methods here cast the result
	 * back to MQProcess before reading attributes.
	 */
	public ModelObject getOriginalObject ()
	{
		return originalObject;
	}
	
	/**
	 * This method compares the object on the basis of their GUIDs.
	 * 
	 * @param o of the type {@link ICompare}
	 * @return true if the GUIDs of both objects are identical, false otherwise
	 */
	public boolean equals(Object o)
	{
		// Every failure path returns false. A non-ICompare argument gives a ClassCastException. A
		// null argument casts fine but throws a NullPointerException on getOriginalObject. A
		// missing original object or GUID on this side also throws.
		try
		{
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Equality looks only at the GUIDs of the two wrapped objects. An MQProcessCompare can
			// therefore equal a wrapper of any other ICompare class whose object has the same
			// GUID.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	/**
	 * This method computes the hash code for the object based on its GUID.
	 * 
	 * @return hash code of the GUID if present else call super class hashCode method
	 */
	public int hashCode()
	{
		// Keeps the contract with equals. Two wrappers whose GUIDs are equal hash alike, because
		// the hash comes from the GUID alone.
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e)
		{
			// This runs when there is no original object or no GUID. In that case equals also
			// returns false for this wrapper, so falling back to the identity hash does not break
			// the equals/hashCode pairing.
			return super.hashCode();
		}
	}
	
	public String toString()
	{
		try
		{
			// The text is the wrapper's class name plus the GUID. It falls back to Object.toString
			// if the GUID cannot be read. The debug logs below print wrappers through this method.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch(Exception e)
		{
			return super.toString();
		}	
	}
	
	/**
	 * Decides whether two wrappers stand for the same process, checking first queueManager and
	 * then name. Both attributes must be present on both sides, and both must match. A missing
	 * attribute on either side, including on both sides, makes the objects not similar.
	 * serviceInstances matching uses this test to pair elements.
	 */
	public boolean similarObject (ICompare obj)
	{	
		// A null argument returns false before any logging, so the code below can call
		// obj.getOriginalObject() without a null check of its own.
		if (obj == null)
		{
			return false;	
		}	
		
		// The logging is wrapped in try because getGuid on a missing original object would throw.
		// A failure here is only logged and does not change the outcome.
		try
		{
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// The result is built up in this flag. Each attribute block runs only while the flag is
		// still false, so the first mismatch skips the checks after it.
		boolean notSimilar = false;
	
	logger.debug("attribute name: queueManager");
	// queueManager is checked first. When the queue managers differ, the name check never runs.
	if (!notSimilar)
	{
		try
		{
			Object left = null;
		    Object right = null;
	
		    // The value is read only when hasQueueManager reports it as set. An unset attribute
		    // therefore stays null here, and null means absent in the test below.
		    if (((MQProcess) this.getOriginalObject()).hasQueueManager())
		    {
		    	left = ((MQProcess) this.getOriginalObject()).getQueueManager();
		        logger.debug("left="+left);
		    }
		    if (((MQProcess) obj.getOriginalObject()).hasQueueManager())
		    {
		    	right = ((MQProcess) obj.getOriginalObject()).getQueueManager();
		        logger.debug("right="+right);
		    }
		
		    // Absence counts as a mismatch. For example, if neither process has a queue manager,
		    // then left and right are both null, the else branch sets notSimilar, and the method
		    // returns false.
		    if ((left != null) && (right != null)) 
		    {
		    	// Similarity of the queue managers is decided recursively by
		    	// MQQueueManagerCompare.similarObject. Each side is fetched again from its process
		    	// instead of reusing left and right.
		    	if (!(new MQQueueManagerCompare(((MQProcess) this.getOriginalObject()).getQueueManager()).similarObject(new MQQueueManagerCompare(((MQProcess) obj.getOriginalObject()).getQueueManager()))))
		        {
		        	notSimilar = true;
		        }
		    }
		    else
		    {
		    	notSimilar = true;
		    }
		}
		catch(Exception e)
		{
			// Any exception counts as not similar. For example, a right-hand wrapper around a
			// non-MQProcess object fails the cast and ends up here.
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	logger.debug("attribute name: name");
	// name is checked only when the queue managers were judged similar.
	if (!notSimilar)
	{
		try
		{
			Object left = null;
		    Object right = null;
	
		    if (((MQProcess) this.getOriginalObject()).hasName())
		    {
		    	left = ((MQProcess) this.getOriginalObject()).getName();
		        logger.debug("left="+left);
		    }
		    if (((MQProcess) obj.getOriginalObject()).hasName())
		    {
		    	right = ((MQProcess) obj.getOriginalObject()).getName();
		        logger.debug("right="+right);
		    }
		
		    // Both names must be present and must be equal according to left.equals(right). As
		    // with queueManager, a name missing on both sides makes the result false.
		    if ((left != null) && (right != null)) 
		    {
		    	if (!(left.equals(right)))
		        {
		        	notSimilar = true;
		        }
		    }
		    else
		    {
		    	notSimilar = true;
		    }
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
			notSimilar = true;
		}
		logger.debug("notSimilar="+notSimilar);
	}
	
		
	
		// Returns the negation of notSimilar. true means every checked attribute was present on
		// both sides and matched.
		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * A scalar attribute is reported when it is set on one side only, or when both values are set
	 * and differ by equals. The has check gates each read, so an unset attribute becomes null. The
	 * entry is keyed "applicationID" and holds a PrimitiveCompareResults with the left and right
	 * values, where null marks the missing side. Nothing is added when the attribute is unset on
	 * both sides or when the values are equal. Exceptions are logged, and whatever was already
	 * added stays in results.
	 */
	void compareAttribute_applicationID (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		// Only the has check decides presence. If hasApplicationID is false, the getter is not
	   		// called at all.
	   		if (((MQProcess) this.getOriginalObject()).hasApplicationID())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getApplicationID();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasApplicationID())
			{
				right = ((MQProcess) obj.getOriginalObject()).getApplicationID();
			    logger.debug("right="+right);
			}
				
			// The outer test skips the case where both are unset. For example, left "A" and right
			// unset gives the entry ("applicationID", ("A", null)), and left "A" and right "A"
			// gives no entry.
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("applicationID", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("applicationID", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = applicationID");
				    // Reached only when both values are non-null and left.equals(right) is false.
				    // Both values go into the entry in left-then-right order.
				    results.addNestedResults ("applicationID", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Uses the same presence-then-equals rules as applicationID, applied to applicationType. A
	 * difference is added under the key "applicationType" as a PrimitiveCompareResults, with null
	 * standing for the side where the attribute is unset.
	 */
	void compareAttribute_applicationType (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasApplicationType())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getApplicationType();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasApplicationType())
			{
				right = ((MQProcess) obj.getOriginalObject()).getApplicationType();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("applicationType", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("applicationType", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = applicationType");
				    results.addNestedResults ("applicationType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Uses the presence-then-equals rules for environmentData. The whole value is compared with a
	 * single equals call and reported as one PrimitiveCompareResults under "environmentData". The
	 * method does not look inside the value.
	 */
	void compareAttribute_environmentData (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasEnvironmentData())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getEnvironmentData();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasEnvironmentData())
			{
				right = ((MQProcess) obj.getOriginalObject()).getEnvironmentData();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("environmentData", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("environmentData", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = environmentData");
				    results.addNestedResults ("environmentData", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares name with the presence-then-equals rules. Unlike similarObject, a name missing on
	 * both sides counts as no difference here, and a name missing on one side is recorded as a
	 * one-sided entry.
	 */
	void compareAttribute_name (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasName())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getName();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasName())
			{
				right = ((MQProcess) obj.getOriginalObject()).getName();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("name", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("name", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = name");
				    results.addNestedResults ("name", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the object-valued queueManager attribute. When it is set on one side only, an
	 * ObjectCompareResults with null for the missing side is recorded. When both are set and
	 * CompareUtil.isSameObject says they are not the same, a compare class is chosen from the two
	 * values' model interfaces. The nested comparison then runs through that class, sharing
	 * refMap. When the nested result is empty, the class-type case decides whether the type
	 * difference alone must be reported.
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_queueManager (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
			
		try
		{
			Object left = null;
	        Object right = null;
				
	        // As with scalars, presence comes from hasQueueManager. A value that is not set is
	        // treated as null by every branch below.
	        if (((MQProcess) this.getOriginalObject()).hasQueueManager())
			{
	        	left = ((MQProcess) this.getOriginalObject()).getQueueManager();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasQueueManager())
			{
				right = ((MQProcess) obj.getOriginalObject()).getQueueManager();
			    logger.debug("right="+right);
			}
				
			// A one-sided value gets an ObjectCompareResults rather than a
			// PrimitiveCompareResults, so the nested entry carries the whole model object for the
			// side that has it.
			if ((left == null) && (right != null))
			{
				// diff
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = queueManager");
			    results.addNestedResults ("queueManager", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right == null))
			{
				// diff
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = queueManager");
			    results.addNestedResults ("queueManager", new ObjectCompareResults(left, null));
			}
			else if ((left != null) || (right != null))
			{
				// not-null
				if (!CompareUtil.isSameObject ((ModelObject) left, (ModelObject) right))
			    {
					// Reached only when both values are non-null and isSameObject reports a
					// difference. When both are null, nothing is recorded. When isSameObject
					// reports the same object, no nested compare is built. Each value's model
					// interface is resolved here.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);			
					// The declared type name of the attribute is passed as the third argument.
					// From it and the two actual interfaces, getCompareClassInfo picks a case
					// number and the compare class to use.
					Map <Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager");			
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// The first key returned by the key set's iterator is used as the case, and
					// its value as the class name. An empty map makes next() throw
					// NoSuchElementException, which the outer catch logs, and nothing is recorded
					// for queueManager.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (compareClassInfo.get(compareCase));
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides are wrapped in new instances of the same compare class. This
					// needs a public no-argument constructor on that class, and any reflection
					// failure goes to the catch at the end.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+ compareRight.toString());
					logger.debug("****** calling compareObject for attribute queueManager");						
					// The nested compare receives the same refMap. A pair already compared higher
					// up the call stack is then answered from the map instead of being walked
					// again.
					ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
			    	// A non-empty nested result is recorded as it stands. The class-type cases
			    	// below run only when the values compared equal under the chosen compare
			    	// class.
			    	if (!r.isEmpty())
					{
			    		// diff
			    		results.addNestedResults ("queueManager", r);				
					}
					else 
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						// The case numbers match the log text. 1 means same type and nothing more
						// is done. 2 means left is the supertype. 3 means right is the supertype.
						// 4 means sibling types. 5 and 6 only log a warning. Any other value does
						// nothing.
						switch (compareCase)
						{
							case 1:
								{
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}
							// When left is the supertype, the earlier compare used only the
							// supertype's attributes. The right value is therefore checked through
							// the compare class of its own actual type, to see whether subtype
							// attributes carry data that compare could not see.
							case 2:
								{
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// getCompareClassNameGivenClass maps the right value's actual
									// interface name to a compare class name. The instance created
									// from that name is then asked, through hasNotNullAttr,
									// whether any of its attributes is set.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									// If attributes are set, the type difference is added to r as
									// "Object Class Type" with both class names, and r goes under
									// "queueManager". The otherwise empty nested result thus
									// carries the type mismatch.
									if (diff)
			                        {
										//diff
					                    r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                        	//diff
							    		results.addNestedResults ("queueManager", r);
			                        }
			                        else
			                        {
			                        	//more relevant class types need to be examined
			                        	Class sClass = rightActualClass;
			                        	// This walk starts from the right value's actual type and
			                        	// moves up its interfaces toward the left type, which is
			                        	// the root. At each level that is still a subtype of the
			                        	// root, hasNotNullAttr runs through that level's compare
			                        	// class. diff is false when the walk begins, so it turns
			                        	// true only at such a level.
			                        	logger.trace("sClass name: " + sClass.getName());
			                        	// The root class is looked up again with Class.forName
			                        	// from the left interface's name. This can throw
			                        	// ClassNotFoundException, which the outer catch handles.
			                        	Class rootCls = Class.forName(leftActualClass.getName());
			                        	boolean ctd = true;
			                        	while (ctd)
			                        	{
			                        		// Each pass of the while loop reads the interfaces of
			                        		// the current sClass. Example: right type R extends M
			                        		// extends L, with L on the left. The first pass sees
			                        		// [M], checks M's compare class and continues. The
			                        		// next pass sees [L], which matches the root, so a
			                        		// warning is logged and the walk stops.
			                        		Class [] supers = sClass.getInterfaces();
				                        	for (int i=0; i<supers.length; i++)
				                        	{
				                        		logger.trace("supers["+i+"] name: " + supers[i].getName());
				                        		// Reaching the root means no intermediate level had
				                        		// data. Only a warning is logged, and nothing is
				                        		// added for queueManager.
				                        		if (supers[i].getName().equals(rootCls.getName()))
				                        		{
				                        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
		                    				    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                        			ctd = false;
				                        			break;
				                        		}
				                        		else
				                        		{
				                        			// sClass moves to this interface even when it turns
				                        			// out not to be a subtype of the root. The next
				                        			// while pass then reads the interfaces of whichever
				                        			// interface was assigned last.
				                        			sClass = supers[i];
				                        			if (!rootCls.isAssignableFrom(sClass))
					                                {
				                        				// If the last interface at this level cannot be
				                        				// assigned to the root, the walk ends with a warning
				                        				// and nothing is recorded.
				                        				if (i == supers.length-1)
				                        				{
				                        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                        					ctd = false;
				                        				}
					                                }
				                        			else
				                        			{
				                        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					                        			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					                        			compareRight.setOriginalObject((ModelObject) right);
					                        			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                        			}
					                        		// Once a level with set attributes is found, the
					                        		// type difference is recorded and both loops stop.
					                        		// Without this, the loop goes on to the next
					                        		// interface at this level.
					                        		if (diff)
						                        	{
					                        			//diff
						                        		r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                        	//diff
									    				results.addNestedResults ("queueManager", r);
							                        	ctd = false;
							                        	break;
						                        	}
						                        	else
						                        	{
						                        		continue; // to check next right level
						                        	}
				                        		}
				                        	}
			                        	}
			                        }
			                        break;	
								}
							// This mirrors case 2 with the roles swapped. The right value is the
							// supertype, so the left value's own compare class and then its
							// intermediate interfaces are checked for set attributes.
							case 3:
								{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
			                        {
										//diff
					                    r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                        	//diff
							    		results.addNestedResults ("queueManager", r);
			                        }
			                        else
			                        {
			                        	//more relevant class types need to be examined
			                        	Class sClass = leftActualClass;
			                        	// The walk goes upward from the left value's actual type,
			                        	// with the right type as the root. A hit records the same
			                        	// "Object Class Type" entry, with the left name first as
			                        	// in case 2.
			                        	logger.trace("sClass name: " + sClass.getName());
			                        	Class rootCls = Class.forName(rightActualClass.getName());
			                        	boolean ctd = true;
			                        	while (ctd)
			                        	{
			                        		Class [] supers = sClass.getInterfaces();
				                        	for (int i=0; i<supers.length; i++)
				                        	{
				                        		logger.trace("supers["+i+"] name: " + supers[i].getName());
				                        		if (supers[i].getName().equals(rootCls.getName()))
				                        		{
				                        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
		                    				    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                        			ctd = false;
				                        			break;
				                        		}
				                        		else
				                        		{
				                        			sClass = supers[i];
				                        			if (!rootCls.isAssignableFrom(sClass))
					                                {
				                        				if (i == supers.length-1)
				                        				{
				                        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                        					ctd = false;
				                        				}
					                                }
				                        			else
				                        			{
				                        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                        				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                        				compareLeft.setOriginalObject((ModelObject) left);
					                        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                        			}
					                        		if (diff)
						                        	{
					                        			//diff
						                        		r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                        	//diff
									    				results.addNestedResults ("queueManager", r);
							                        	ctd = false;
							                        	break;
						                        	}
						                        	else
						                        	{
						                        		continue; // to check next right level
						                        	}
				                        		}
				                        	}
			                        	}
			                        }
			                        break;	
								}
							// For sibling types, the left value's own compare class is tried first
							// and then the right's. A set attribute on either side records the
							// type difference. If neither has data, only a warning is logged.
							case 4:
								{
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
				                    {
										//diff
							            r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                //diff
							    		results.addNestedResults ("queueManager", r);
				                    }
				                    else
				                    {
				                    	// Reached only when the left value's own type showed no
				                    	// set attributes. The right side then gets the same check
				                    	// through its own compare class.
				                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                        if (diff)
				                        {
				                        	//diff
							            	r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    //diff
							    			results.addNestedResults ("queueManager", r);
				                        }
				                        else
				                        {
				                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
				                    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                        }
				                    }
				                    break;
								}
							// Cases 5 and 6 only log. Case 5 concerns null values, which the
							// branches above have already handled, and case 6 is a type relation
							// the code does not handle. Neither case adds anything to results.
							case 5:
								{
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								}
							case 6:
								{
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
		                    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							default: break;
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			// Any reflection, cast or lookup failure lands here. Entries added to results before
			// the failure stay, and the remaining attribute methods still run.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares userData with the presence-then-equals rules. The entry key is "userData", and the
	 * whole values are compared through equals.
	 */
	void compareAttribute_userData (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasUserData())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getUserData();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasUserData())
			{
				right = ((MQProcess) obj.getOriginalObject()).getUserData();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("userData", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("userData", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = userData");
				    results.addNestedResults ("userData", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares orgEntity with the same algorithm as queueManager. The declared type passed to
	 * getCompareClassInfo is OrganizationalEntity, and every entry, including the "Object Class
	 * Type" result, goes under the key "orgEntity".
	 */
	@SuppressWarnings("unchecked")
	void compareAttribute_orgEntity (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
			
		try
		{
			Object left = null;
	        Object right = null;
				
	        // Presence is decided by hasOrgEntity. An unset entity is null on that side, and a
	        // one-sided value becomes an ObjectCompareResults with null on the other side.
	        if (((MQProcess) this.getOriginalObject()).hasOrgEntity())
			{
	        	left = ((MQProcess) this.getOriginalObject()).getOrgEntity();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasOrgEntity())
			{
				right = ((MQProcess) obj.getOriginalObject()).getOrgEntity();
			    logger.debug("right="+right);
			}
				
			if ((left == null) && (right != null))
			{
				// diff
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = orgEntity");
			    results.addNestedResults ("orgEntity", new ObjectCompareResults(null, right));
			}
			else if ((left != null) && (right == null))
			{
				// diff
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = orgEntity");
			    results.addNestedResults ("orgEntity", new ObjectCompareResults(left, null));
			}
			else if ((left != null) || (right != null))
			{
				// not-null
				if (!CompareUtil.isSameObject ((ModelObject) left, (ModelObject) right))
			    {
					// Reached only when both entities are non-null and isSameObject reports a
					// difference. Their model interfaces determine the compare case.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);			
					Map <Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");			
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// The first map key is taken as the case number, as for queueManager. An empty
					// map throws NoSuchElementException, which is only logged.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (compareClassInfo.get(compareCase));
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid="+compareLeft.toString() + "; rightGuid="+ compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");						
					// The nested compare shares refMap, so an entity reachable from several
					// processes is fully compared only once per pair.
					ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
			    	// A non-empty nested result is recorded directly. Otherwise the class-type
			    	// switch below decides whether a type mismatch alone is worth reporting.
			    	if (!r.isEmpty())
					{
			    		// diff
			    		results.addNestedResults ("orgEntity", r);				
					}
					else 
					{
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch (compareCase)
						{
							case 1:
								{
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}
							case 2:
								{
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Case 2 checks the right entity through the compare class of
									// its own actual type. Set attributes there mean the subtype
									// carries data the supertype compare did not see.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
			                        {
										//diff
					                    r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                        	//diff
							    		results.addNestedResults ("orgEntity", r);
			                        }
			                        else
			                        {
			                        	//more relevant class types need to be examined
			                        	Class sClass = rightActualClass;
			                        	logger.trace("sClass name: " + sClass.getName());
			                        	Class rootCls = Class.forName(leftActualClass.getName());
			                        	boolean ctd = true;
			                        	// This is the upward interface walk from the right type
			                        	// toward the left type. It ends at the root with a
			                        	// warning, at a level with set attributes with a recorded
			                        	// type difference, or at a non-assignable last interface
			                        	// with a warning.
			                        	while (ctd)
			                        	{
			                        		Class [] supers = sClass.getInterfaces();
				                        	for (int i=0; i<supers.length; i++)
				                        	{
				                        		logger.trace("supers["+i+"] name: " + supers[i].getName());
				                        		if (supers[i].getName().equals(rootCls.getName()))
				                        		{
				                        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
		                    				    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                        			ctd = false;
				                        			break;
				                        		}
				                        		else
				                        		{
				                        			sClass = supers[i];
				                        			// Only interfaces that are still subtypes of the
				                        			// root are checked through their compare class.
				                        			// Others just move sClass along.
				                        			if (!rootCls.isAssignableFrom(sClass))
					                                {
				                        				if (i == supers.length-1)
				                        				{
				                        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                        					ctd = false;
				                        				}
					                                }
				                        			else
				                        			{
				                        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					                        			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
					                        			compareRight.setOriginalObject((ModelObject) right);
					                        			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                        			}
					                        		if (diff)
						                        	{
					                        			//diff
						                        		r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                        	//diff
									    				results.addNestedResults ("orgEntity", r);
							                        	ctd = false;
							                        	break;
						                        	}
						                        	else
						                        	{
						                        		continue; // to check next right level
						                        	}
				                        		}
				                        	}
			                        	}
			                        }
			                        break;	
								}
							case 3:
								{
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// Case 3 is the mirror of case 2. The left entity is checked
									// through its own actual type, and then up its interfaces
									// toward the right type.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
			                        {
										//diff
					                    r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                        	//diff
							    		results.addNestedResults ("orgEntity", r);
			                        }
			                        else
			                        {
			                        	//more relevant class types need to be examined
			                        	Class sClass = leftActualClass;
			                        	logger.trace("sClass name: " + sClass.getName());
			                        	Class rootCls = Class.forName(rightActualClass.getName());
			                        	boolean ctd = true;
			                        	while (ctd)
			                        	{
			                        		Class [] supers = sClass.getInterfaces();
				                        	for (int i=0; i<supers.length; i++)
				                        	{
				                        		logger.trace("supers["+i+"] name: " + supers[i].getName());
				                        		if (supers[i].getName().equals(rootCls.getName()))
				                        		{
				                        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
		                    				    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                        			ctd = false;
				                        			break;
				                        		}
				                        		else
				                        		{
				                        			sClass = supers[i];
				                        			if (!rootCls.isAssignableFrom(sClass))
					                                {
				                        				if (i == supers.length-1)
				                        				{
				                        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
				                        					ctd = false;
				                        				}
					                                }
				                        			else
				                        			{
				                        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				                        				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
				                        				compareLeft.setOriginalObject((ModelObject) left);
					                        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				                        			}
					                        		if (diff)
						                        	{
					                        			//diff
						                        		r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							                        	//diff
									    				results.addNestedResults ("orgEntity", r);
							                        	ctd = false;
							                        	break;
						                        	}
						                        	else
						                        	{
						                        		continue; // to check next right level
						                        	}
				                        		}
				                        	}
			                        	}
			                        }
			                        break;	
								}
							case 4:
								{
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// Case 4 handles sibling entity types. The left side's own
									// compare class is tried first, and the right side's only when
									// the left has nothing set.
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff)
				                    {
										//diff
							            r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                //diff
							    		results.addNestedResults ("orgEntity", r);
				                    }
				                    else
				                    {
				                    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				                        if (diff)
				                        {
				                        	//diff
							            	r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                    //diff
							    			results.addNestedResults ("orgEntity", r);
				                        }
				                        else
				                        {
				                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
				                    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                        }
				                    }
				                    break;
								}
							case 5:
								{
									// Only a warning is logged. The null branches above have
									// already dealt with null values, so nothing is recorded here.
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								}
							case 6:
								{
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
		                    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							default: break;
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Presence here comes from the has method alone, and the two values are compared with !=
	 * rather than equals. A value that is set on one side only is recorded with null on the other
	 * side.
	 */
	void compareAttribute_oslcChangeRegistrationTime (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			// Both presence flags are read first. The getters are called only in the branches
			// where the flags show a value exists.
			boolean left = ((MQProcess) this.getOriginalObject()).hasOslcChangeRegistrationTime();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
				
			// When the attribute is unset on both sides, no entry is added. When it is set on both
			// sides and the != comparison finds the values equal, no entry is added either.
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getOslcChangeRegistrationTime(), null));
			    }
			    else if (((MQProcess) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((MQProcess) obj.getOriginalObject()).getOslcChangeRegistrationTime()) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = oslcChangeRegistrationTime");
				    results.addNestedResults ("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getOslcChangeRegistrationTime(), ((MQProcess) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares oslcRegistrationTime with the same rules as oslcChangeRegistrationTime: presence
	 * from the has method, a one-sided value recorded with null on the other side, and otherwise
	 * != between the two getter results.
	 */
	void compareAttribute_oslcRegistrationTime (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((MQProcess) this.getOriginalObject()).hasOslcRegistrationTime();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasOslcRegistrationTime();
				
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("oslcRegistrationTime", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getOslcRegistrationTime()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("oslcRegistrationTime", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getOslcRegistrationTime(), null));
			    }
			    else if (((MQProcess) this.getOriginalObject()).getOslcRegistrationTime() != ((MQProcess) obj.getOriginalObject()).getOslcRegistrationTime()) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = oslcRegistrationTime");
				    results.addNestedResults ("oslcRegistrationTime", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getOslcRegistrationTime(), ((MQProcess) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Matches two unordered serviceInstances arrays. Elements that match exactly are removed from
	 * both working lists. Other pairs are tested with similarObject, and a similar pair is
	 * compared in depth and then removed from both lists. Left elements that find no match become
	 * left-only entries, and right elements still in the list at the end become right-only
	 * entries. Everything is collected in an ArrayCompareResults, which is added under
	 * "serviceInstances" only when it is non-empty.
	 */
	void compareAttribute_serviceInstances (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		// The start time is taken here so that the debug line at the end can report how long the
		// array comparison took.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();		
		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try
		{
			// The arrays are read in their own try block. A failure leaves them null, and the
			// matching below then treats both sides as empty.
			if (((MQProcess) this.getOriginalObject()).hasServiceInstances())
			{
				leftArray = ((MQProcess) this.getOriginalObject()).getServiceInstances();
			}
			if (((MQProcess) obj.getOriginalObject()).hasServiceInstances())
			{
				rightArray = ((MQProcess) obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			
			// A null array and a zero-length array are treated the same. When both sides are
			// empty, nothing is done and no entry is added.
			if ((!(leftArray==null||leftArray.length == 0)) || (!(rightArray==null||rightArray.length == 0)))
			{
				// Only the right side has elements, so every right element becomes a right-only
				// ObjectCompareResults with null on the left side.
				if ((leftArray==null||leftArray.length == 0) && (!(rightArray==null||rightArray.length == 0)))
				{
					for (int ri=0; ri < rightArray.length; ri++)
					{
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
					}
				}
				else if ((!(leftArray==null||leftArray.length == 0)) && (rightArray==null||rightArray.length == 0))
				{
					// Only the left side has elements, so each left element becomes a left-only
					// ObjectCompareResults with null on the right side.
					for (int li=0; li < leftArray.length; li++)
					{
						compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
					}
				}
				else // both not null and size >0 
				{
					logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			        // The arrays are turned into lists because matched elements are removed one by
			        // one as pairs are found. Whatever is left in the lists afterwards is
			        // unmatched.
			        List leftList = CompareUtil.array2List(leftArray);
			        List rightList = CompareUtil.array2List(rightArray);
			        boolean matchFound = false;
			        // The loop runs from the end of the list. Removing the current element
			        // therefore does not shift the indexes still to be visited.
			        for (int li=leftList.size()-1; li >= 0; li--)
					{
			            // The flag is reset for each left element. It tells the code after the
			            // inner loop whether this element found a partner.
			            matchFound = false;
			            Object left = leftList.get(li);
						// The left element's model interface is resolved once here and reused for
						// every right candidate in the inner loop.
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						for (int ri=rightList.size()-1; ri >= 0; ri--)
						{
							Object right = rightList.get(ri);
							// A pair that isSameObject reports as the same is removed from both
							// lists and nothing is recorded for it. The inner loop then stops.
							if (CompareUtil.isSameObject ((ModelObject) left, (ModelObject) right))
		            	    {	
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;			            
					            break; // with ri
		            	    }
				            logger.trace("(serviceInstancessame object NOT found.");
				            // Reached only when this pair was not the same object. A compare class
				            // is chosen for the pair, as for queueManager, with ServiceInstance as
				            // the declared type.
				            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					    	Map <Integer, String> compareClassInfo = 
						    		CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");			
						    Set keys = compareClassInfo.keySet();
						    Iterator iter = keys.iterator();
						    // The first key of the info map is the case number. An empty map
						    // throws, and the outer catch aborts the rest of the matching for this
						    // attribute.
						    Integer compareCase = (Integer) iter.next();
						    String compareClassName = (compareClassInfo.get(compareCase));
						    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject) left);
						    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject) right);
						    logger.debug("(serviceInstances leftGuid="+compareLeft.toString() + "; rightGuid="+ compareRight.toString());
						    // Pairs that similarObject does not accept are skipped, and the search
						    // moves on to the next right candidate. Only similar pairs are
						    // compared in depth and consumed.
						    if (!compareLeft.similarObject(compareRight))					    
						    {
						    	continue; 	// keep searching
						    }
							logger.debug("****** calling compareObject for attribute serviceInstances");						
							// The deep comparison of a similar pair goes through the shared
							// refMap. A non-empty result is filed as a match difference.
							ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty())
							{
								arrayCmp.addNestedResultsMatch(r);
							}
							else 
							{
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								// The class-type cases follow the queueManager logic. The
								// difference is that findings go to
								// arrayCmp.addNestedResultsMatch, carrying the "Object Class Type"
								// entry, instead of being stored under a named key.
								switch (compareCase)
								{
									case 1:
										{
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										}
									case 2:
										{
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 2 checks the right element through the compare
											// class of its own actual type. Set attributes there
											// record the type mismatch as a match result.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
					                        {
					                        	r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
					                        }
					                        else
					                        {
					                        	//more relevant class types need to be examined
					                        	Class sClass = rightActualClass;
					                        	// The upward interface walk from the right type
					                        	// toward the left type, with the same stopping rules
					                        	// as for queueManager: the root, a non-assignable
					                        	// last interface, or a level with set attributes.
					                        	logger.trace("sClass name: " + sClass.getName());
					                        	Class rootCls = Class.forName(leftActualClass.getName());
					                        	boolean ctd = true;
					                        	while (ctd)
					                        	{
					                        		Class [] supers = sClass.getInterfaces();
						                        	for (int i=0; i<supers.length; i++)
						                        	{
						                        		logger.trace("supers["+i+"] name: " + supers[i].getName());
						                        		if (supers[i].getName().equals(rootCls.getName()))
						                        		{
						                        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
										    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                        			ctd = false;
						                        			break;
						                        		}
						                        		else
						                        		{
						                        			sClass = supers[i];
						                        			if (!rootCls.isAssignableFrom(sClass))
						                        			{
						                        				if (i == supers.length-1)
						                        				{
						                        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                        					ctd = false;
						                        				}
						                        			}
						                        			else
						                        			{
						                        				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											                    compareRight.setOriginalObject((ModelObject) right);
											                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						                        			}
						                        			if (diff)
										                    {
						                        				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												                arrayCmp.addNestedResultsMatch(r);
										                        ctd = false;
										                        break;
										                    }
										                    else
										                    {
										                    	continue; // to check next right level
										                    }
						                        		}
						                        	}
					                        	}
					                        }
											break; // with switch (compareCase)
										}
									case 3:
										{
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Case 3 mirrors case 2. The left element is checked
											// through its own type's compare class, and then up
											// its interfaces toward the right type.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						                    compareLeft.setOriginalObject((ModelObject) left);
						                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff)
					                        {
					                        	r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
					                        }
					                        else
					                        {
					                        	//more relevant class types need to be examined
					                        	Class sClass = leftActualClass;
					                        	logger.trace("sClass name: " + sClass.getName());
					                        	Class rootCls = Class.forName(rightActualClass.getName());
					                        	boolean ctd = true;
					                        	while (ctd)
					                        	{
					                        		Class [] supers = sClass.getInterfaces();
						                        	for (int i=0; i<supers.length; i++)
						                        	{
						                        		logger.trace("supers["+i+"] name: " + supers[i].getName());
						                        		if (supers[i].getName().equals(rootCls.getName()))
						                        		{
						                        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
										    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                        			ctd = false;
						                        			break;
						                        		}
						                        		else
						                        		{
						                        			sClass = supers[i];
						                        			if (!rootCls.isAssignableFrom(sClass))
						                                    {
						                        				if (i == supers.length-1)
						                        				{
						                        					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						                        					ctd = false;
						                        				}
						                                    }
						                        			else
						                        			{
						                        				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											                    compareLeft.setOriginalObject((ModelObject) left);
											                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						                        			}
						                        			if (diff)
										                    {
						                        				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												                arrayCmp.addNestedResultsMatch(r);
										                        ctd = false;
										                        break;
										                    }
										                    else
										                    {
										                    	continue; // to check next right level
										                    }
						                        		}
						                        	}
					                        	}					                        
					                        }
					                        break; // with switch (compareCase)
										}
									case 4:
										{
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling element types are handled by trying the left
											// element's own compare class first, then the right
											// element's. If neither has data, only a warning is
											// logged.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								            compareLeft.setOriginalObject((ModelObject) left);
								            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								            if (diff)
					                        {
					                            r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
					                        }
					                        else
					                        {
					                        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									            compareRight.setOriginalObject((ModelObject) right);
									            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					                            if (diff)
					                            {
					                            	r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												  	arrayCmp.addNestedResultsMatch(r);
						                    	}
						                        else
						                        {
						                        	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
						                    			"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						                        }
					                        }
					                        break; // with switch (compareCase)
										}
									case 5:
										{
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break; // with switch (compareCase)
										}
									case 6:
										{
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					                    		"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break; // with switch (compareCase)
										}
									default: break;
								}
							}
							// A similar pair is consumed whether or not a difference was found.
							// Each right element can therefore be paired with at most one left
							// element.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
			                break; // with ri
						}
						// No exact or similar partner was found, so the left element becomes a
						// left-only entry. Example: left [A, B] and right [B2, C], with B similar
						// to B2. B pairs with B2. A matches nothing and becomes left-only, and C
						// is added right-only below.
						if (!matchFound)
						{
							compareLeft = new ServiceInstanceCompare((ServiceInstance) left);				
							logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right elements still in the list matched no left element. Each is recorded
					// as a right-only ObjectCompareResults with null on the left side.
					for (int ri=rightList.size()-1; ri >= 0; ri--)
					{
						compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject()));
					}				
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		// This runs after the catch as well, so differences found before a failure still reach
		// results.
		if(!arrayCmp.isEmpty())
		{
			results.addNestedResults ("serviceInstances", arrayCmp);
		}

		// The elapsed time in milliseconds covers both the fetch and the matching, and is written
		// only to the debug log.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
	}
	/**
	 * Compares XA. Presence comes from hasXA, and the values are compared through String.valueOf
	 * on each side, so two null values give "null" and "null" and count as equal.
	 */
	void compareAttribute_XA (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			// Both presence flags are read before any value. A value set on one side only is
			// recorded with null for the side that lacks it.
			boolean left = ((MQProcess) this.getOriginalObject()).hasXA();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasXA();
				
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("XA", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getXA()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("XA", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getXA(), null));
			    }
			    else if (!String.valueOf(((MQProcess) this.getOriginalObject()).getXA()).equals(String.valueOf(((MQProcess) obj.getOriginalObject()).getXA()))) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = XA");
				    // Reached when the two String.valueOf texts differ. The entry itself stores
				    // the raw getXA values, not their text forms.
				    results.addNestedResults ("XA", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getXA(), ((MQProcess) obj.getOriginalObject()).getXA()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares XD exactly as XA is compared: presence first, then the String.valueOf text of each
	 * value. The raw values are stored under "XD" when they differ.
	 */
	void compareAttribute_XD (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((MQProcess) this.getOriginalObject()).hasXD();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasXD();
				
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("XD", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getXD()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("XD", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getXD(), null));
			    }
			    else if (!String.valueOf(((MQProcess) this.getOriginalObject()).getXD()).equals(String.valueOf(((MQProcess) obj.getOriginalObject()).getXD()))) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = XD");
				    results.addNestedResults ("XD", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getXD(), ((MQProcess) obj.getOriginalObject()).getXD()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares addressScope with the presence-then-equals rules, and records a difference under
	 * "addressScope".
	 */
	void compareAttribute_addressScope (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasAddressScope())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getAddressScope();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasAddressScope())
			{
				right = ((MQProcess) obj.getOriginalObject()).getAddressScope();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("addressScope", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("addressScope", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = addressScope");
				    results.addNestedResults ("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares adminState with presence from hasAdminState and != between the getter results, in
	 * the same way as the registration-time attributes.
	 */
	void compareAttribute_adminState (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((MQProcess) this.getOriginalObject()).hasAdminState();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasAdminState();
				
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("adminState", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getAdminState()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("adminState", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getAdminState(), null));
			    }
			    else if (((MQProcess) this.getOriginalObject()).getAdminState() != ((MQProcess) obj.getOriginalObject()).getAdminState()) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = adminState");
				    results.addNestedResults ("adminState", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getAdminState(), ((MQProcess) obj.getOriginalObject()).getAdminState()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares bidiFlag in the same way as adminState: the presence flags first, then != between
	 * the two getter values.
	 */
	void compareAttribute_bidiFlag (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((MQProcess) this.getOriginalObject()).hasBidiFlag();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasBidiFlag();
				
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("bidiFlag", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getBidiFlag()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("bidiFlag", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getBidiFlag(), null));
			    }
			    else if (((MQProcess) this.getOriginalObject()).getBidiFlag() != ((MQProcess) obj.getOriginalObject()).getBidiFlag()) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = bidiFlag");
				    results.addNestedResults ("bidiFlag", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getBidiFlag(), ((MQProcess) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares bidiFormat with the presence-then-equals rules, and records a difference under
	 * "bidiFormat".
	 */
	void compareAttribute_bidiFormat (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasBidiFormat())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getBidiFormat();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasBidiFormat())
			{
				right = ((MQProcess) obj.getOriginalObject()).getBidiFormat();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("bidiFormat", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("bidiFormat", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = bidiFormat");
				    results.addNestedResults ("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares cmdbSource with the presence-then-equals rules, and records a difference under
	 * "cmdbSource".
	 */
	void compareAttribute_cmdbSource (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasCmdbSource())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getCmdbSource();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasCmdbSource())
			{
				right = ((MQProcess) obj.getOriginalObject()).getCmdbSource();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("cmdbSource", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("cmdbSource", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = cmdbSource");
				    results.addNestedResults ("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Unlike most scalars here, createdBy has no has check. Presence depends only on whether
	 * getCreatedBy returns null.
	 */
	void compareAttribute_createdBy (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		// The getters are called on both sides unconditionally. A null result then plays the
	   		// role that an unset flag plays in the other methods.
	   		left = ((MQProcess) this.getOriginalObject()).getCreatedBy();
	   		logger.debug("left="+left);
		    right = ((MQProcess) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);

			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("createdBy", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("createdBy", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = createdBy");
				    results.addNestedResults ("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares description with the presence-then-equals rules, and records a difference under
	 * "description".
	 */
	void compareAttribute_description (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasDescription())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getDescription();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasDescription())
			{
				right = ((MQProcess) obj.getOriginalObject()).getDescription();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("description", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("description", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = description");
				    results.addNestedResults ("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares hierarchyDomain with the presence-then-equals rules, and records a difference under
	 * "hierarchyDomain".
	 */
	void compareAttribute_hierarchyDomain (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasHierarchyDomain())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getHierarchyDomain();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasHierarchyDomain())
			{
				right = ((MQProcess) obj.getOriginalObject()).getHierarchyDomain();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("hierarchyDomain", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("hierarchyDomain", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = hierarchyDomain");
				    results.addNestedResults ("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares hierarchyType with the presence-then-equals rules, and records a difference under
	 * "hierarchyType".
	 */
	void compareAttribute_hierarchyType (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasHierarchyType())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getHierarchyType();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasHierarchyType())
			{
				right = ((MQProcess) obj.getOriginalObject()).getHierarchyType();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("hierarchyType", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("hierarchyType", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = hierarchyType");
				    results.addNestedResults ("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares label with the presence-then-equals rules, and records a difference under "label".
	 */
	void compareAttribute_label (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasLabel())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getLabel();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasLabel())
			{
				right = ((MQProcess) obj.getOriginalObject()).getLabel();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("label", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("label", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = label");
				    results.addNestedResults ("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Like createdBy, lastModifiedBy is read without a has check, and a null getter result means
	 * the value is absent on that side.
	 */
	void compareAttribute_lastModifiedBy (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		left = ((MQProcess) this.getOriginalObject()).getLastModifiedBy();
	   		logger.debug("left="+left);
		    right = ((MQProcess) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);			

			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = lastModifiedBy");
				    results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
	}
	/**
	 * Compares lastStoredTime with presence from hasLastStoredTime and != between the getter
	 * values. A value set on one side only is recorded with null for the other side.
	 */
	void compareAttribute_lastStoredTime (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((MQProcess) this.getOriginalObject()).hasLastStoredTime();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasLastStoredTime();
				
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("lastStoredTime", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getLastStoredTime()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("lastStoredTime", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getLastStoredTime(), null));
			    }
			    else if (((MQProcess) this.getOriginalObject()).getLastStoredTime() != ((MQProcess) obj.getOriginalObject()).getLastStoredTime()) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = lastStoredTime");
				    results.addNestedResults ("lastStoredTime", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getLastStoredTime(), ((MQProcess) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares locationTag with the presence-then-equals rules, and records a difference under
	 * "locationTag".
	 */
	void compareAttribute_locationTag (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasLocationTag())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getLocationTag();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasLocationTag())
			{
				right = ((MQProcess) obj.getOriginalObject()).getLocationTag();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("locationTag", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("locationTag", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = locationTag");
				    results.addNestedResults ("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares sourceToken with the presence-then-equals rules, and records a difference under
	 * "sourceToken".
	 */
	void compareAttribute_sourceToken (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			Object left = null;
	   		Object right = null;
				
	   		if (((MQProcess) this.getOriginalObject()).hasSourceToken())
			{
	   			left = ((MQProcess) this.getOriginalObject()).getSourceToken();
			    logger.debug("left="+left);
			}
			if (((MQProcess) obj.getOriginalObject()).hasSourceToken())
			{
				right = ((MQProcess) obj.getOriginalObject()).getSourceToken();
			    logger.debug("right="+right);
			}
				
			if ((left != null) || (right != null))
			{
				if (left == null)
			    {
					// diff
			    	results.addNestedResults ("sourceToken", new PrimitiveCompareResults(null, right));
			    }
			    else if (right == null)
			    {
			    	// diff
			    	results.addNestedResults ("sourceToken", new PrimitiveCompareResults(left, null));
			    }
			    else if (!left.equals(right))
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = sourceToken");
				    results.addNestedResults ("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares the attribute named default with presence from hasDefault and != between the getter
	 * values, and records a difference under "default".
	 */
	void compareAttribute_default (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((MQProcess) this.getOriginalObject()).hasDefault();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasDefault();
				
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("default", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getDefault()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("default", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getDefault(), null));
			    }
			    else if (((MQProcess) this.getOriginalObject()).getDefault() != ((MQProcess) obj.getOriginalObject()).getDefault()) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = default");
				    results.addNestedResults ("default", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getDefault(), ((MQProcess) obj.getOriginalObject()).getDefault()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares isValid with presence from hasIsValid and != between the getter values, and records
	 * a difference under "isValid".
	 */
	void compareAttribute_isValid (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((MQProcess) this.getOriginalObject()).hasIsValid();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasIsValid();
				
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("isValid", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getIsValid()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("isValid", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getIsValid(), null));
			    }
			    else if (((MQProcess) this.getOriginalObject()).getIsValid() != ((MQProcess) obj.getOriginalObject()).getIsValid()) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = isValid");
				    results.addNestedResults ("isValid", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getIsValid(), ((MQProcess) obj.getOriginalObject()).getIsValid()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Compares system with presence from hasSystem and != between the getter values, and records a
	 * difference under "system".
	 */
	void compareAttribute_system (MQProcessCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{		
		try
		{
			boolean left = ((MQProcess) this.getOriginalObject()).hasSystem();
		    boolean right = ((MQProcess) obj.getOriginalObject()).hasSystem();
				
			if ((left != false) || (right != false))
			{
				if (left == false && right == true) 
			    {
					// diff
			    	results.addNestedResults ("system", new PrimitiveCompareResults(null, ((MQProcess) obj.getOriginalObject()).getSystem()));
			    }
			    else if (left == true && right == false)
			    {
			    	// diff
			    	results.addNestedResults ("system", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getSystem(), null));
			    }
			    else if (((MQProcess) this.getOriginalObject()).getSystem() != ((MQProcess) obj.getOriginalObject()).getSystem()) 
			 	{
				    // diff
				    logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQProcessCompare - Diff = system");
				    results.addNestedResults ("system", new PrimitiveCompareResults(((MQProcess) getOriginalObject()).getSystem(), ((MQProcess) obj.getOriginalObject()).getSystem()));
				}
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * The entry point for a top-level comparison. It starts with a new, empty TwoDimensionalMap,
	 * so no earlier comparison can short-circuit this one.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic,
			boolean includeDeep)
	{
		// there is an unknown ref map, use default
		return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
	}
	
	/**
	 * Compares this wrapper's process against o's. The pair is registered in refMap with its
	 * result object before any attribute is compared. Each attribute method then adds entries for
	 * the differences it finds, and the same results object is returned, empty if nothing differs.
	 */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, 
			TwoDimensionalMap refMap)
	{
		// retrieve the underlying model objects
		ModelObject thisOriginalObject = this.getOriginalObject();
		// Both original objects are resolved up front. The model interfaces and GUIDs used for
		// logging and the refMap check come from them.
		ModelObject thatOriginalObject = o.getOriginalObject();
				
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
					thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		// If this pair is already in refMap, a new results object for the two processes is
		// returned and no attributes are compared. This stops endless recursion when nested
		// attributes lead back to a pair that is already being compared.
		if (refMap.get(this, o) != null)		
		{
			logger.debug ("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults (this.getOriginalObject(), o.getOriginalObject());
		}
	
		// Fetch all the attributes for the underlying objects.
		thisOriginalObject.getAllAttributes();
		// Both objects have getAllAttributes called on them before the first has or get read made
		// by the attribute methods.
		thatOriginalObject.getAllAttributes();

		ObjectCompareResults results = new ObjectCompareResults (this.getOriginalObject(), 
				o.getOriginalObject ());
		// The pair is registered before the attribute methods run. A nested compare that reaches
		// the same pair again therefore hits the check above.
		refMap.put(this, o, results);
		
		MQProcessCompare obj;
		
		try
		{
			// If o is not an MQProcessCompare, the cast fails and the results are returned without
			// attribute entries. The pair has already been recorded in refMap by this point.
			obj = (MQProcessCompare) o;  // can be casted to the right type
		}
		catch (Exception ex)
		{
			// o is not of the same type as "this"; return what has been found so far
			return results;
		}
		
		// individual attribute comparison methods handle the comparison functionality for
		// individual attributes
		this.compareAttribute_applicationID(obj, results, includeDynamic, includeDeep, refMap);
		// The attribute methods run in this fixed order, and each may add entries to the shared
		// results. An exception in one is caught inside it, so the later ones still run.
		this.compareAttribute_applicationType(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_environmentData(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_queueManager(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_userData(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		// serviceInstances is the only list-valued attribute. Its differences arrive as one
		// ArrayCompareResults under a single key, not as one entry per element.
		this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);
		// The same object that was stored in refMap is returned, now holding every difference the
		// attribute methods added.
		return results;
	}

	/**
	 * Reports whether any attribute of the wrapped process is set. It checks in the same order as
	 * compareObject and returns true at the first hit. Object-valued attributes also need a
	 * non-null getter result. The registration times, adminState, bidiFlag, lastStoredTime,
	 * default, isValid and system count as set as soon as their has method says so. The class-type
	 * cases call this to see whether a type level carries data.
	 */
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep)
	{
		// The flag stays false unless some check succeeds. It is also what the method returns when
		// an exception is caught before any attribute is found set.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = this.getOriginalObject();
				
		logger.trace("hasNotNullAttr() - this original object: " + (MQProcess) thisOriginalObject);
			
		try
		{
			// Each block returns right away on a hit, so the attributes after it are not read.
			// Example: with applicationID set to a non-null value, the method returns true without
			// checking the others.
			if (((MQProcess) this.getOriginalObject()).hasApplicationID())
			{
				logger.trace("applicationID="+((MQProcess) this.getOriginalObject()).getApplicationID());
				if (((MQProcess) this.getOriginalObject()).getApplicationID() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("applicationID is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasApplicationType())
			{
				logger.trace("applicationType="+((MQProcess) this.getOriginalObject()).getApplicationType());
				if (((MQProcess) this.getOriginalObject()).getApplicationType() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("applicationType is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasEnvironmentData())
			{
				logger.trace("environmentData="+((MQProcess) this.getOriginalObject()).getEnvironmentData());
				if (((MQProcess) this.getOriginalObject()).getEnvironmentData() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("environmentData is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasName())
			{
				logger.trace("name="+((MQProcess) this.getOriginalObject()).getName());
				if (((MQProcess) this.getOriginalObject()).getName() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("name is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasQueueManager())
			{
				logger.trace("queueManager="+((MQProcess) this.getOriginalObject()).getQueueManager());
				if (((MQProcess) this.getOriginalObject()).getQueueManager() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("queueManager is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasUserData())
			{
				logger.trace("userData="+((MQProcess) this.getOriginalObject()).getUserData());
				if (((MQProcess) this.getOriginalObject()).getUserData() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("userData is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasOrgEntity())
			{
				logger.trace("orgEntity="+((MQProcess) this.getOriginalObject()).getOrgEntity());
				if (((MQProcess) this.getOriginalObject()).getOrgEntity() != null) 
				{
				     foundNotNullAttr = true;
				     logger.trace("orgEntity is not null");
				     return foundNotNullAttr;
				}
			}
			// For this attribute and the others checked the same way,
			// hasOslcChangeRegistrationTime returning true is enough. The value itself is only
			// logged.
			if (((MQProcess) this.getOriginalObject()).hasOslcChangeRegistrationTime())
			{
				logger.trace("oslcChangeRegistrationTime="+((MQProcess) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
				
			}
			if (((MQProcess) this.getOriginalObject()).hasOslcRegistrationTime())
			{
				logger.trace("oslcRegistrationTime="+((MQProcess) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
				
			}
			if (((MQProcess) this.getOriginalObject()).hasServiceInstances())
			{
				logger.trace("serviceInstances="+((MQProcess) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length="+(((MQProcess) this.getOriginalObject()).getServiceInstances() == null ? null : ((MQProcess) this.getOriginalObject()).getServiceInstances().length));
				// An empty serviceInstances array does not count as set, which matches the
				// treatment of a zero-length array in compareAttribute_serviceInstances.
				if (!(((MQProcess) this.getOriginalObject()).getServiceInstances()==null||((MQProcess) this.getOriginalObject()).getServiceInstances().length == 0)) 
				{
				    foundNotNullAttr = true;
				    logger.trace("serviceInstances is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasXA())
			{
				logger.trace("XA="+((MQProcess) this.getOriginalObject()).getXA());
				if (((MQProcess) this.getOriginalObject()).getXA() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("XA is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasXD())
			{
				logger.trace("XD="+((MQProcess) this.getOriginalObject()).getXD());
				if (((MQProcess) this.getOriginalObject()).getXD() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("XD is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasAddressScope())
			{
				logger.trace("addressScope="+((MQProcess) this.getOriginalObject()).getAddressScope());
				if (((MQProcess) this.getOriginalObject()).getAddressScope() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("addressScope is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasAdminState())
			{
				logger.trace("adminState="+((MQProcess) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
				
			}
			if (((MQProcess) this.getOriginalObject()).hasBidiFlag())
			{	
				logger.trace("bidiFlag="+((MQProcess) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
				
			}
			if (((MQProcess) this.getOriginalObject()).hasBidiFormat())
			{
				logger.trace("bidiFormat="+((MQProcess) this.getOriginalObject()).getBidiFormat());
				if (((MQProcess) this.getOriginalObject()).getBidiFormat() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("bidiFormat is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasCmdbSource())
			{
				logger.trace("cmdbSource="+((MQProcess) this.getOriginalObject()).getCmdbSource());
				if (((MQProcess) this.getOriginalObject()).getCmdbSource() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("cmdbSource is not null");
				    return foundNotNullAttr;
				}
			}
			// createdBy is checked through its getter alone, as in compareAttribute_createdBy. A
			// non-null value counts as set.
			logger.trace("createdBy="+((MQProcess) this.getOriginalObject()).getCreatedBy());
			if (((MQProcess) this.getOriginalObject()).getCreatedBy() != null) 
			{
			    foundNotNullAttr = true;
			    logger.trace("createdBy is not null");
			    return foundNotNullAttr;
			}
			if (((MQProcess) this.getOriginalObject()).hasDescription())
			{
				logger.trace("description="+((MQProcess) this.getOriginalObject()).getDescription());
				if (((MQProcess) this.getOriginalObject()).getDescription() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("description is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasHierarchyDomain())
			{
				logger.trace("hierarchyDomain="+((MQProcess) this.getOriginalObject()).getHierarchyDomain());
				if (((MQProcess) this.getOriginalObject()).getHierarchyDomain() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("hierarchyDomain is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasHierarchyType())
			{
				logger.trace("hierarchyType="+((MQProcess) this.getOriginalObject()).getHierarchyType());
				if (((MQProcess) this.getOriginalObject()).getHierarchyType() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("hierarchyType is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasLabel())
			{
				logger.trace("label="+((MQProcess) this.getOriginalObject()).getLabel());
				if (((MQProcess) this.getOriginalObject()).getLabel() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("label is not null");
				    return foundNotNullAttr;
				}
			}
			// lastModifiedBy is read with no has check. A non-null result alone makes the method
			// return true.
			logger.trace("lastModifiedBy="+((MQProcess) this.getOriginalObject()).getLastModifiedBy());
			if (((MQProcess) this.getOriginalObject()).getLastModifiedBy() != null) 
			{
			    foundNotNullAttr = true;
			    logger.trace("lastModifiedBy is not null");
			    return foundNotNullAttr;
			}
			if (((MQProcess) this.getOriginalObject()).hasLastStoredTime())
			{
				logger.trace("lastStoredTime="+((MQProcess) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
				
			}
			if (((MQProcess) this.getOriginalObject()).hasLocationTag())
			{
				logger.trace("locationTag="+((MQProcess) this.getOriginalObject()).getLocationTag());
				if (((MQProcess) this.getOriginalObject()).getLocationTag() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("locationTag is not null");
				    return foundNotNullAttr;
				}
			}
			if (((MQProcess) this.getOriginalObject()).hasSourceToken())
			{
				logger.trace("sourceToken="+((MQProcess) this.getOriginalObject()).getSourceToken());
				if (((MQProcess) this.getOriginalObject()).getSourceToken() != null) 
				{
				    foundNotNullAttr = true;
				    logger.trace("sourceToken is not null");
				    return foundNotNullAttr;
				}
			}
			// default, isValid and system are the last attributes checked. Each counts as set as
			// soon as its has method says so.
			if (((MQProcess) this.getOriginalObject()).hasDefault())
			{
				logger.trace("default="+((MQProcess) this.getOriginalObject()).getDefault());
				foundNotNullAttr = true;
				logger.trace("default is not null");
				return foundNotNullAttr;
				
			}
			if (((MQProcess) this.getOriginalObject()).hasIsValid())
			{
				logger.trace("isValid="+((MQProcess) this.getOriginalObject()).getIsValid());
				foundNotNullAttr = true;
				logger.trace("isValid is not null");
				return foundNotNullAttr;
				
			}
			if (((MQProcess) this.getOriginalObject()).hasSystem())
			{
				logger.trace("system="+((MQProcess) this.getOriginalObject()).getSystem());
				foundNotNullAttr = true;
				logger.trace("system is not null");
				return foundNotNullAttr;
				
			}
		}
		catch(Exception e)
		{
			// An exception from any getter or cast ends the scan early. It is logged, and the
			// method goes on to return the flag as it stands.
			logger.error(e.toString(), e);
		}
		
		// Reached either after a caught exception or when the scan found nothing set. The value is
		// false in both cases.
		return foundNotNullAttr;	
	}

}
