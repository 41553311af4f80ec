/*
 * Compares two SComputerSystem model objects, each held by a comparator instance, and gathers
 * their differences into an ObjectCompareResults tree keyed by attribute name. compareObject is
 * the entry point. It registers the pair in refMap so that repeated or cyclic visits stop, then
 * calls one compareAttribute_ method per attribute in a fixed order. Scalar values become
 * PrimitiveCompareResults, and single references get a nested object comparison. Arrays are paired
 * element by element into an ArrayCompareResults of matched, left-only and right-only entries;
 * similarObject (by openId) and hasNotNullAttr support that pairing and the class-type checks.
 * Each attribute method logs and swallows its own exceptions, so a failure in one attribute does
 * not stop the others.
 */
package com.seldelor.comparison.topology.simple;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.simple.SComputerSystem;
import com.seldelor.platform.model.topology.simple.SDeployableComponent;
import com.seldelor.platform.model.topology.simple.SPhysicalFile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares SComputerSystem model objects, attribute by attribute.
 */
public class SComputerSystemCompare extends ICompare
{
   
   /**
    * Shared by every instance. All compare methods send their debug, trace, warning and error
    * output here, and every caught exception is reported through it rather than rethrown.
    */
   private static Logger logger = LogFactory.getLogger( SComputerSystemCompare.class);
   
   /**
    * The left side of every comparison. Each compareAttribute_ method reads this object and the
    * original object of the comparator passed in as the right side. It stays null until the
    * constructor or setOriginalObject supplies it.
    */
   private SComputerSystem originalObject = null;
   
   /**
    * Binds the comparator to its left-side object when it is built. hostedSystems uses this form
    * to wrap a single element when it reports that element as present on only one side.
    */
   public SComputerSystemCompare(SComputerSystem originalObject)
   {
      this.originalObject = originalObject;
   }
   
   /**
    * Leaves the original object null, so setOriginalObject must be called before any compare
    * method runs. The array comparisons create comparators through
    * Class.forName(...).newInstance(), which needs a public no-argument constructor, and then call
    * setOriginalObject on the new instance.
    */
   public SComputerSystemCompare()
   {
   }
   
   /**
    * The cast narrows the model object. Passing a ModelObject that is not an SComputerSystem
    * therefore throws ClassCastException here, at binding time, rather than later inside a compare
    * method.
    */
   public void setOriginalObject(ModelObject mo)
   {
      originalObject = (SComputerSystem)mo;
   }
   
   /**
    * Returned as ModelObject so that callers holding only an ICompare can read the guid. Each
    * compare method casts the value back to SComputerSystem for every attribute access.
    */
   public ModelObject getOriginalObject()
   {
      return originalObject;
   }

   /**
    * Common overrides
    */
   public boolean equals(Object o)
   {
      // Two comparators are equal when their original objects have equal guids, whatever the
      // comparator class. Any failure in the chain ends in the catch and yields false rather than
      // an exception: a null o passes the cast and then fails on getOriginalObject; so do an o
      // that is not an ICompare, a null original object and a null guid.
      try
      {
         ICompare thatObj = (ICompare) o;
         ModelObject thisOrig = getOriginalObject();
         ModelObject thatOrig = thatObj.getOriginalObject();
         return ( thisOrig.getGuid().equals(thatOrig.getGuid() ) );
      }
      catch ( Exception e)
      {
         return false;
      }
   }

   /**
    * Hashes the same guid that equals compares, which keeps the two consistent whenever a guid is
    * available. If the guid cannot be read, it falls back to the superclass hashCode.
    */
   public int hashCode()
   {
      try
      {
         ModelObject thisOrig = getOriginalObject();
         return thisOrig.getGuid().hashCode();
      }
      catch ( Exception e)
      {
         return super.hashCode();
      }
   }

   /**
    * Produces the comparator class name followed by " of guid:" and the guid. This is the text
    * printed as leftGuid and rightGuid in the array comparisons' debug lines. If the guid cannot
    * be read, the superclass text is used instead.
    */
   public String toString()
   {
      try
      {
         return this.getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
      }
      catch ( Exception e)
      {
         return super.toString();
      }
   }

   /**
    * similarObject determines whether two objects are similar
    * by comparing their openId attributes; both must be set and equal.
    *
    * @param obj the object to compare to this
    * @return boolean true if ICompare object is similar
    */
   public boolean similarObject(ICompare obj)
   {
      // A null counterpart is never similar. Returning first also keeps the logging below from
      // dereferencing it.
      if ( obj == null ) return false;
      
      // The guid lookup here only feeds the debug line. A failure is logged and has no effect on
      // the answer.
      try
      {
         logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e);
      }
      
      // notSimilar starts false, and any failed check sets it to true. openId is the only
      // attribute tested, so the block below always runs.
      boolean notSimilar = false;
      logger.debug("attribute name: openId" );
      if ( !notSimilar )
      {
         try
         {
            // openId is read only when hasOpenId reports it set. An unset id therefore stays null
            // on that side and counts as absent.
            Object left = null;
            Object right = null;
            if ( ((SComputerSystem)getOriginalObject()).hasOpenId())
            {
                 left = ((SComputerSystem)getOriginalObject()).getOpenId();
                 logger.debug( "left=" + left);
            }
            if ( ((SComputerSystem)obj.getOriginalObject()).hasOpenId())
            {
                 right = ((SComputerSystem)obj.getOriginalObject()).getOpenId();
                 logger.debug( "right=" + right);
            }
            // Both ids must be present and equal. For example, 'x' against 'x' is similar and 'x'
            // against 'y' is not. An unset id on either side, or on both, also makes the pair not
            // similar, so two objects without openIds never pair up through this method.
            if ( left != null && right != null )
            {
               if ( !left.equals( right) )
               {
                  notSimilar = true;
               }
            }
            else
            {
               // This else is reached when at least one id is null.
               notSimilar = true;
            }
         }
         catch ( Exception e)
         {
            // An exception (a counterpart that is not an SComputerSystem, or a null original
            // object) is logged and sets notSimilar, so the method then reports the objects
            // as not similar.
            logger.error( e.toString(), e);
            notSimilar = true;
         }
         logger.debug( "notSimilar=" + notSimilar);
      } 
      // Converts the flag into the answer: true only if no check above set notSimilar.
      if ( !notSimilar)
      {
            return true;
      }
      return false;
   }


   /**
    * Compares OSDescription. Each side's value is read only when its has-flag is true, so an unset
    * value counts as null. If both are null, nothing is added. If one is null, a
    * PrimitiveCompareResults with null in that side's position is added. If both are set and
    * unequal, the entry is (left, right). Equal values add nothing. The scalar attribute methods
    * that follow use this same scheme, each with its own key.
    */
   void compareAttribute_OSDescription( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasOSDescription() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSDescription();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSDescription() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSDescription();
              logger.debug( "right=" + right);
         }
         
         // Returning here means that two absent values never create an entry, not even an empty
         // one.
         if ( left == null && right == null ) return;
         
         // null marks the side without a value. For example, left unset and right 'Linux x86'
         // records (null, 'Linux x86') under OSDescription.
         if ( left == null )
         {
            results.addNestedResults("OSDescription", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSDescription", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSDescription");
            results.addNestedResults("OSDescription",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         // Any exception is logged and the attribute is skipped, and results gets no OSDescription
         // entry. One example is a ClassCastException when obj's original object is not an
         // SComputerSystem.
         logger.error( e.toString(), e );
      }
   }

   /**
    * Compares OSKernelVersion with the same presence-then-equals scheme. For example, left '5.4'
    * and right '5.10' records ('5.4', '5.10'), while left '5.4' and right unset records ('5.4',
    * null).
    */
   void compareAttribute_OSKernelVersion( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasOSKernelVersion() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSKernelVersion();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSKernelVersion() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSKernelVersion();
              logger.debug( "right=" + right);
         }
         
         // Two unset kernel versions end the method without touching results.
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("OSKernelVersion", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSKernelVersion", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSKernelVersion");
            results.addNestedResults("OSKernelVersion",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Compares OSMode with the same scheme. The values are compared with equals, so two separately
    * created but equal values add nothing.
    */
   void compareAttribute_OSMode( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasOSMode() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSMode();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSMode() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSMode();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("OSMode", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSMode", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSMode");
            results.addNestedResults("OSMode",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Compares OSName with the same presence-then-equals scheme. The key written to results is the
    * literal 'OSName'.
    */
   void compareAttribute_OSName( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasOSName() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSName();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSName() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSName();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("OSName", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSName", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSName");
            results.addNestedResults("OSName",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Compares OSVersion with the same scheme. The difference is stored with the left value first
    * and the right value second, matching the order used for every other attribute.
    */
   void compareAttribute_OSVersion( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasOSVersion() )
         {
              left = ((SComputerSystem)getOriginalObject()).getOSVersion();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasOSVersion() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getOSVersion();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("OSVersion", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("OSVersion", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = OSVersion");
            results.addNestedResults("OSVersion",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Compares UUID with the same presence-then-equals scheme. Both values are kept as read, so a
    * UUID present only on the right is recorded as (null, uuid).
    */
   void compareAttribute_UUID( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasUUID() )
         {
              left = ((SComputerSystem)getOriginalObject()).getUUID();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasUUID() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getUUID();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("UUID", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("UUID", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = UUID");
            results.addNestedResults("UUID",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

   /**
    * Compares architecture with the same scheme. Note that the key is lower-case 'architecture',
    * unlike the capitalised OS keys above.
    */
   void compareAttribute_architecture( SComputerSystemCompare obj, ObjectCompareResults results, 
                                      boolean includeDynamic, boolean includeDeep,
                                      TwoDimensionalMap refMap)
   {
      try
      {
         Object left = null;
         Object right = null;
         
         if ( ((SComputerSystem)getOriginalObject()).hasArchitecture() )
         {
              left = ((SComputerSystem)getOriginalObject()).getArchitecture();
              logger.debug( "left=" + left);
         }
         if (((SComputerSystem)obj.getOriginalObject()).hasArchitecture() )
         {
              right = ((SComputerSystem)obj.getOriginalObject()).getArchitecture();
              logger.debug( "right=" + right);
         }
         
         if ( left == null && right == null ) return;
         
         if ( left == null )
         {
            results.addNestedResults("architecture", new PrimitiveCompareResults( null, right) );
         }
         else if ( right == null)
         {
            results.addNestedResults("architecture", new PrimitiveCompareResults( left, null) );
         }
         else if ( !left.equals( right ) )
         {
            logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = architecture");
            results.addNestedResults("architecture",
                                  new PrimitiveCompareResults( left, right) );
         }
      }
      catch ( Exception e)
      {
         logger.error( e.toString(), e );
      }
   }

	/**
	 * Compares the bizAppDescriptors array attribute of two computer systems, pairing up matching
	 * entries and recording those present on only one side.
	 */
	void compareAttribute_bizAppDescriptors(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Start time for the elapsed-milliseconds debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		
		// Collects the match, left-only and right-only entries. It is attached to results only if
		// something was added, so two arrays with equal content leave no bizAppDescriptors entry.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
				
		// Both arrays are read in their own try block. If one side cannot be read, it stays null
		// and is treated as empty by the case analysis below instead of ending the method.
		try
		{
			if(((SComputerSystem)getOriginalObject()).hasBizAppDescriptors())
			{
				leftArray = ((SComputerSystem)getOriginalObject()).getBizAppDescriptors();
			}
			if(((SComputerSystem)obj.getOriginalObject()).hasBizAppDescriptors())
			{
				rightArray = ((SComputerSystem)obj.getOriginalObject()).getBizAppDescriptors();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(),e);
		}
		
		// A second try covers the pairing. An exception here ends it early, but arrayCmp keeps
		// whatever was added before the failure.
		try
		{
			ICompare compareLeft = null, compareRight = null;
			
			// Four outcomes based on emptiness, where null and zero length count alike. If both
			// are empty, nothing is added. If only right has elements, each is reported as left
			// missing. If only left has elements, each is reported as right missing. Otherwise the
			// elements are paired in the final branch.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//no processing for null values
			}
			else if((leftArray == null || leftArray.length == 0) && (rightArray.length > 0))
			{
				//compare each right to left missing
				for(int ri = 0; ri < rightArray.length; ri++)
				{
					// The wrapper exists only to read the element back. Each element must be a
					// BizAppDescriptor; otherwise the cast throws and the catch below stops the
					// loop.
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bizAppDescriptors, left missing");
					
					//null marks the missing left side
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}				
			}
			else if((leftArray.length > 0) && (rightArray == null || rightArray.length == 0))
			{
				//compare each left to right missing
				for(int li = 0; li < leftArray.length; li++)
				{
					// Mirror of the right-only loop. Every left element is recorded with null on
					// the right, in array order.
					compareLeft = new BizAppDescriptorCompare((BizAppDescriptor)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bizAppDescriptors, right missing");
					//null marks the missing right side
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}				
			}
			else
			{
				logger.debug("bizAppDescriptors(com.seldelor.comparison.topology.simple.SComputerSystemCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				
				// Working copies of the arrays. Elements are removed as pairs are settled, so each
				// element is consumed at most once, and whatever remains in rightList after the
				// outer loop has no partner.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Both loops count down. Removing the current left element only shifts positions
				// above it, which were already visited, and the inner loop breaks right after any
				// removal, so no unvisited element is skipped.
				for(int li=leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The model interface of the element, not its runtime class, drives
					// getCompareClassInfo and the class-type checks below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for(int ri=rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// An element pair that isSameObject accepts is consumed with no entry at
						// all. Only pairs that are not the same go on to the similarity test and
						// the difference checks.
						if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(bizAppDescriptorssame object NOT found.");
							
							//check for nested results
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// Called for each candidate pair with BizAppDescriptor as the root
							// interface. The returned map is read for its first key, the case
							// number, and that key's value, the comparator class to instantiate.
							// The log lines in the switch below name the cases: 1 same class type,
							// 2 left is supertype, 3 right is supertype, 4 siblings, 5 null, 6
							// unsupported.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.customCollection.BizAppDescriptor");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key produced by the key set's iterator is used, so
							// the map is expected to hold one entry.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							// Both sides get a fresh instance of the same comparator class, so
							// similarObject and compareObject work over the same attribute set.
							// Each instance is empty until setOriginalObject binds it.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);			
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("(bizAppDescriptors leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							// A pair that is not similar is left alone, and both elements stay in
							// their lists. A left element that finds no similar right element
							// becomes a right-missing entry after the inner loop.
							if(compareLeft.similarObject(compareRight))
							{
								logger.debug("****** calling compareObject for attribute bizAppDescriptors");
								// The shared refMap is passed down so that nested comparisons see,
								// and add to, the pairs already compared in this run.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A non-empty result becomes a match entry. An empty result can
								// still hide a class-type difference, and the switch below checks
								// for that.
								if(!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									//need to consider different class cases
									boolean diff = false; 
									String leftCompareClassName = null, rightCompareClassName = null;
									// Unboxes compareCase. Case 1 has nothing more to check,
									// because compareObject on the shared comparator class already
									// covered every attribute that both types have.
									switch(compareCase)
									{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//propagate back class type difference only if right has different attr override the supper class attr value 
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											// Right is the more specific type here. A comparator
											// for right's own interface asks whether right carries
											// any set attribute. If it does, the type difference
											// is reported by adding an 'Object Class Type' entry
											// with both interface names to r and recording r as a
											// match.
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);												
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											//Since above parent attr compare is done via right class type, we need walk up right class to get its parent class type, then compare again.
											else
											{
												// Otherwise the code walks up right's interfaces.
												// Each superinterface that is still assignable to
												// left's interface is tried with its own comparator,
												// and the first one that reports a set attribute
												// adds the class-type entry. Meeting left's
												// interface itself, or running out of assignable
												// superinterfaces, ends the walk with a warning.
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// The while loop continues from the superinterface
												// held in sClass whenever the for loop finishes
												// without setting ctd to false. Each pass therefore
												// moves one level further up.
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++)
													{
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName()))
														{
															//this is not right super type since two different obj type should be siblings types (i.e., they are both subtype of the same super type
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														
														//ONLY use super type that is subclass of the class OF THE LEFT; otherwise, keep walking up
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass))
														{	
															// When the last superinterface at this level is not
															// assignable, the walk ends. An earlier
															// non-assignable one just moves on to the next index
															// through continue.
															if(i==supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														// The comparator is chosen by the superinterface's
														// name, but it is still bound to the right object
														// itself. Each pass therefore checks the same object
														// against a broader attribute set.
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);												
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if(diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;

										case 3:
											// Mirror of case 2 with the sides swapped. Left is the
											// more specific type, so the attribute check and the
											// walk up the interfaces run on left, with right's
											// interface as the root.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											//propagate back class type difference only if left has different attr override the supper class attr value 
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);									
											//compare attrs of more specific class type
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											//Since above parent attr compare is done via left class type, we need walk up left class to get its parent class type, then compare again.
											else
											{
												// The walk starts from left's interface and stops at
												// right's interface, or at the first superinterface
												// whose comparator reports a set attribute on left.
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();															
													for (int i=0; i < supers.length; i++)
													{
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if(supers[i].getName().equals(rootCls.getName()))
														{
															//this is not right super type since two different obj type should be siblings types (i.e., they are both subtype of the same super type
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														
														//ONLY use super type that is subclass of the class OF THE RIGHT; otherwise, keep walking up
														sClass = supers[i];
														if(!rootCls.isAssignableFrom(sClass))
														{														
															if(i==supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
															continue;
														}
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);															
														diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
														if(diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}												
											}
											break;
											
										case 4:
											// Sibling types: left's own comparator is checked
											// first, and right's only when left shows nothing set.
											// If neither reports a set attribute, the pair counts
											// as equal apart from a logged warning.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);									
											//compare attrs of more specific class type
											diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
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
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
											
										case 5:
											// Cases 5 and 6 only log. The pair is still removed
											// below and counted as matched, so neither element
											// appears as missing.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
											
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;											
									}//end switch
								}

								//shrink and break right loop
								logger.debug("(bizAppDescriptorssimilar object found.  shrinking list.");
								// Reached for every similar pair, whatever the switch did, so a
								// similar pair is consumed even when no difference was recorded.
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}//end for right
					// A left element that found neither a same nor a similar partner is reported
					// with null on the right.
					if(!matchFound)
					{
						compareLeft = new BizAppDescriptorCompare((BizAppDescriptor)left);
						logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bizAppDescriptors, right missing");
						//null marks the missing right side
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}//end for left
				
				logger.debug("(bizAppDescriptors) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

				//for right in rightList build empty left
				for(int ri=rightList.size()-1; ri >= 0; ri--)
				{
					// Right elements still in the list after all pairing had no partner. Each is
					// reported with null on the left, in reverse list order.
					compareRight = new BizAppDescriptorCompare((BizAppDescriptor)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bizAppDescriptors, left missing");
					//null marks the missing left side
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
		}
		catch(Exception e)
		{
			// Logged and swallowed. Entries already in arrayCmp are still attached by the check
			// that follows.
			logger.error(e.toString(),e);
		}
			
		// Only a non-empty ArrayCompareResults is attached, so results holds a bizAppDescriptors
		// key only when a difference was found.
		if(!arrayCmp.isEmpty())
		{
			results.addNestedResults("bizAppDescriptors", arrayCmp);
		}
		
		// The elapsed time in milliseconds covers reading both arrays and the full pairing,
		// including the nested compareObject calls.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for bizAppDescriptors(com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare) exec time: "+(endtime-starttime));
	}


	/**
	 * Compares the deployedComponents attribute array.
	 */
	void compareAttribute_deployedComponents(
		SComputerSystemCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {
		// Pairs deployedComponents using the same scheme as bizAppDescriptors. Elements are
		// SDeployableComponent, SDeployableComponent is the root interface for
		// getCompareClassInfo, and one-sided elements are wrapped in SDeployableComponentCompare.
		long starttime = System.currentTimeMillis();

		// Holds the per-element outcomes. It is attached under deployedComponents only when it is
		// not empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// As with bizAppDescriptors, a failure while reading either array leaves that side null,
		// and it is then treated as empty.
		try {
			if (((SComputerSystem) getOriginalObject())
				.hasDeployedComponents()) {
				leftArray =
					((SComputerSystem) getOriginalObject())
						.getDeployedComponents();
			}
			if (((SComputerSystem) obj.getOriginalObject())
				.hasDeployedComponents()) {
				rightArray =
					((SComputerSystem) obj.getOriginalObject())
						.getDeployedComponents();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Here each one-sided branch tests the other array for null and length itself. Both
			// empty adds nothing, and only the final else pairs elements.
			if ((leftArray == null || leftArray.length == 0)
				&& (rightArray == null || rightArray.length == 0)) {
				// do nothing
			} else if (
				(leftArray == null || leftArray.length == 0)
					&& rightArray != null
					&& rightArray.length != 0) {
				// Every right element is wrapped only to read it back and is recorded as (null,
				// element).
				for (int i = 0; i < rightArray.length; i++) {
					compareRight =
						new SDeployableComponentCompare(
							(SDeployableComponent) rightArray[i]);
					logger.debug(
						"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = deployedComponents, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null,
							compareRight.getOriginalObject()));
				}
			} else if (
				(rightArray == null || rightArray.length == 0)
					&& leftArray != null
					&& leftArray.length != 0) {
				// Every left element is recorded as (element, null). Each element must be an
				// SDeployableComponent, or the cast throws into the catch at the end.
				for (int i = 0; i < leftArray.length; i++) {
					compareLeft =
						new SDeployableComponentCompare(
							(SDeployableComponent) leftArray[i]);
					logger.debug(
						"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = deployedComponents, right missing");
					arrayCmp.addNestedResultsLeft(
						new ObjectCompareResults(
							compareLeft.getOriginalObject(),
							null));
				}
			} else {
				// both have next level objects
				logger.debug(
					"deployedComponents(com.seldelor.comparison.topology.simple.SComputerSystemCompare)leftArray lengh="
						+ leftArray.length
						+ "; rightArray length="
						+ rightArray.length);

				// Mutable lists built from the arrays. They shrink as pairs are settled, and what
				// remains of rightList afterwards is reported as left missing.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Declared once outside the loops and reassigned for each element.
				// rightActualClass is set only on the not-same path, which is the only path that
				// reads it.
				Object left;
				Object right;
				Class leftActualClass;
				Class rightActualClass;

				// Counting down keeps each removal of the current left element from shifting
				// positions still to be visited.
				for (int li = leftList.size() - 1; li >= 0; li--) {
					boolean matchFound = false;
					left = leftList.get(li);
					leftActualClass =
						InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						right = rightList.get(ri);
						if (CompareUtil.isSameObject(
							(ModelObject) left,
							(ModelObject) right)) {
							// if same object found,
							//    remove both from its respective lists and break out
							//    continue to the next left
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							// if same object NOT found.
							//    continue to find another right to compare.
							//    if no match has been found after the entire right list has been compared,
							//       then do nothing, meaning it will be treated as an addition case
							logger.trace("(deployedComponentssame object NOT found.");
							// The interface of the right element, paired with the left one, is
							// what getCompareClassInfo classifies.
							rightActualClass =
								InterfaceIntrospector.getModelObjectInterface(
									right);
							// SDeployableComponent is the root interface against which the two
							// element interfaces are classified. The map's first key gives the
							// case and its value gives the comparator class name.
							Map<Integer, String> compareClassInfo =
								CompareUtil.getCompareClassInfo(
									leftActualClass,
									rightActualClass,
									"com.seldelor.platform.model.topology.simple.SDeployableComponent");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName =
								(String) compareClassInfo.get(compareCase);
							logger.debug(
								"compareClassName="
									+ compareClassName
									+ "; case="
									+ compareCase);

							// A shared comparator class for both sides means compareObject
							// compares only the attributes that class knows.
							compareLeft =
								(ICompare) Class
									.forName(compareClassName)
									.newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight =
								(ICompare) Class
									.forName(compareClassName)
									.newInstance();
							compareRight.setOriginalObject((ModelObject) right);

							logger.debug(
								"(deployedComponents leftGuid="
									+ compareLeft.toString()
									+ "; rightGuid="
									+ compareRight.toString());
							// Only similar elements are compared in detail. A non-similar right
							// element stays in rightList for later left elements.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug(
									"****** calling compareObject for attribute deployedComponents");
								// Runs the full nested comparison with the same refMap, so pairs
								// reached again deeper down end early.
								ObjectCompareResults r =
									compareLeft.compareObject(
										compareRight,
										includeDynamic,
										includeDeep,
										refMap);
								// Any attribute difference is enough to record a match entry. The
								// class-type checks run only when the nested result is empty.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									boolean diff = false;
									// Selects how to look for a type difference hidden behind
									// otherwise equal values.
									switch (compareCase.intValue()) {
										case 1 :
											// same class type: already compared and no diff found.
											// do nothing.
											logger.debug(
												"COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Left's interface is the supertype. Right's own
										// comparator decides whether right's extra attributes
										// carry any value.
										case 2 :
											logger.debug(
												"COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// right object class is the subclass
											rightCompareClassName =
												CompareUtil
													.getCompareClassNameGivenClass(
														rightActualClass
															.getName());
											compareRight =
												(ICompare) Class
													.forName(
														rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject(
												(ModelObject) right);
											diff =
												compareRight.hasNotNullAttr(
													includeDynamic,
													includeDeep);
											// A set attribute on right makes the type difference
											// worth reporting, and r gains an 'Object Class Type'
											// entry naming both interfaces.
											if (diff) {
												r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
														leftActualClass
															.getName(),
														rightActualClass
															.getName()));
												arrayCmp.addNestedResultsMatch(
													r);
											} else {
												// walk up the subclass's interfaces toward the root type
												Class sClass =
													rightActualClass;
												logger.trace(
													"sClass name: "
														+ sClass.getName());
												// The root for the walk is left's interface, loaded
												// again by name through Class.forName.
												Class rootCls =
													Class.forName(
														leftActualClass
															.getName());
												// The walk moves one interface level up on each pass
												// of the while loop until a decision is reached.
												boolean ctd = true;
												while (ctd) {
													Class[] supers =
														sClass.getInterfaces();
													for (int i = 0;
														i < supers.length;
														i++) {
														logger.trace(
															"supers["
																+ i
																+ "] name: "
																+ supers[i]
																	.getName());
														// Reaching left's interface directly means right has
														// no intermediate type to check, which is logged as
														// unexpected and ends the walk.
														if (supers[i]
															.getName()
															.equals(
																rootCls.getName())) {
															logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																		.getName()
																	+ "; right:"
																	+ rightActualClass
																		.getName()
																	+ ")");
															ctd = false;
															break;
														}
														// sClass moves to the current superinterface, so
														// when the for loop ends without a decision, the
														// next pass starts from the last one examined.
														sClass = supers[i];
														if (!rootCls
															.isAssignableFrom(
																sClass)) {
															// A non-assignable last superinterface ends both
															// loops with a warning. A non-assignable earlier one
															// leaves diff false, so the check below does nothing
															// and the next index is tried.
															if (i
																== supers.length
																	- 1) {
																logger.warning(
																	"UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																			.getName());
																ctd = false;
																break;
															}
														} else {
															// An assignable superinterface gets its own
															// comparator, still bound to the right object, and
															// its hasNotNullAttr result decides.
															rightCompareClassName =
																CompareUtil
																	.getCompareClassNameGivenClass(
																		supers[i]
																			.getName());
															compareRight =
																(ICompare) Class
																	.forName(
																		rightCompareClassName)
																	.newInstance();
															compareRight
																.setOriginalObject(
																	(ModelObject) right);
															diff =
																compareRight
																	.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
														}
														// diff can only be true here if the assignable
														// branch just ran, because reaching the walk
														// required the first hasNotNullAttr call to return
														// false.
														if (diff) {
															r.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																	leftActualClass
																		.getName(),
																	rightActualClass
																		.getName()));
															arrayCmp
																.addNestedResultsMatch(
																	r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										// Mirror of case 2: right's interface is the supertype, so
										// left's attributes are checked.
										case 3 :
											logger.debug(
												"COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// left object class is the subclass
											leftCompareClassName =
												CompareUtil
													.getCompareClassNameGivenClass(
														leftActualClass
															.getName());
											compareLeft =
												(ICompare) Class
													.forName(
														leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject(
												(ModelObject) left);
											// Left's own comparator reports whether left carries
											// any set attribute beyond what the shared comparison
											// saw.
											diff =
												compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);
											if (diff) {
												r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
														leftActualClass
															.getName(),
														rightActualClass
															.getName()));
												arrayCmp.addNestedResultsMatch(
													r);
											} else {
												// walk up the subclass's interfaces toward the root type
												Class sClass = leftActualClass;
												// The walk runs on left's interfaces, with right's
												// interface as the root.
												logger.trace(
													"sClass name: "
														+ sClass.getName());
												Class rootCls =
													Class.forName(
														rightActualClass
															.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers =
														sClass.getInterfaces();
													for (int i = 0;
														i < supers.length;
														i++) {
														logger.trace(
															"supers["
																+ i
																+ "] name: "
																+ supers[i]
																	.getName());
														if (supers[i]
															.getName()
															.equals(
																rootCls.getName())) {
															logger.warning(
																"UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ leftActualClass
																		.getName()
																	+ "; right:"
																	+ rightActualClass
																		.getName()
																	+ ")");
															ctd = false;
															break;
														}
														// sClass moves up exactly as in case 2, and the
														// while loop resumes from it.
														sClass = supers[i];
														if (!rootCls
															.isAssignableFrom(
																sClass)) {
															if (i
																== supers.length
																	- 1) {
																logger.warning(
																	"UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																			.getName());
																ctd = false;
																break;
															}
														} else {
															leftCompareClassName =
																CompareUtil
																	.getCompareClassNameGivenClass(
																		supers[i]
																			.getName());
															compareLeft =
																(ICompare) Class
																	.forName(
																		leftCompareClassName)
																	.newInstance();
															compareLeft
																.setOriginalObject(
																	(ModelObject) left);
															diff =
																compareLeft
																	.hasNotNullAttr(
																		includeDynamic,
																		includeDeep);
														}
														if (diff) {
															r.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																	leftActualClass
																		.getName(),
																	rightActualClass
																		.getName()));
															arrayCmp
																.addNestedResultsMatch(
																	r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										// Sibling types share a supertype but neither extends the
										// other, so each side's own attributes are checked in
										// turn.
										case 4 :
											logger.debug(
												"COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// left and right object classes are sibling subclasses
											leftCompareClassName =
												CompareUtil
													.getCompareClassNameGivenClass(
														leftActualClass
															.getName());
											compareLeft =
												(ICompare) Class
													.forName(
														leftCompareClassName)
													.newInstance();
											compareLeft.setOriginalObject(
												(ModelObject) left);
											// Left is checked first. A set attribute records the
											// type difference immediately.
											diff =
												compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);
											if (diff) {
												r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
														leftActualClass
															.getName(),
														rightActualClass
															.getName()));
												arrayCmp.addNestedResultsMatch(
													r);
												// This break leaves the switch at once and skips the
												// right-side check, because one side with a value is
												// enough to report the type difference.
												break;
											}
											rightCompareClassName =
												CompareUtil
													.getCompareClassNameGivenClass(
														rightActualClass
															.getName());
											compareRight =
												(ICompare) Class
													.forName(
														rightCompareClassName)
													.newInstance();
											compareRight.setOriginalObject(
												(ModelObject) right);
											// Right is checked only when left showed nothing. A
											// set attribute records the same 'Object Class Type'
											// entry.
											diff =
												compareRight.hasNotNullAttr(
													includeDynamic,
													includeDeep);
											if (diff) {
												r.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
														leftActualClass
															.getName(),
														rightActualClass
															.getName()));
												arrayCmp.addNestedResultsMatch(
													r);
												break;
											}
											// Neither sibling has any attribute set, so the pair
											// is equal apart from its type. This is only logged,
											// and no entry is added.
											logger.warning(
												"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
														.getName()
													+ ")");
											break;
										// Cases 5 and 6 only warn. The pair is still consumed as
										// matched below.
										case 5 :
											logger.warning(
												"UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6 :
											logger.warning(
												"UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ leftActualClass.getName()
													+ "; right:"
													+ rightActualClass
														.getName()
													+ ")");
											break;
									}

								}

								// Every similar pair reaches this point, whether or not a
								// difference was found, and both elements leave their lists.
								logger.debug(
									"(deployedComponentssimilar object found.  shrinking list.");

								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) { // if match has not been found, it's considered not existing
						compareLeft =
							new SDeployableComponentCompare(
								(SDeployableComponent) left);
						logger.debug(
							"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = deployedComponents, right missing");
						arrayCmp.addNestedResultsLeft(
							new ObjectCompareResults(
								compareLeft.getOriginalObject(),
								null));
					}
				}

				// After the outer loop, rightList holds only right elements that no left element
				// matched.
				logger.debug(
					"(deployedComponents) leftList lengh="
						+ leftList.size()
						+ "; rightList length="
						+ rightList.size());

				// Each leftover right element becomes a (null, element) entry.
				for (int ri = rightList.size() - 1; ri >= 0; ri--) {
					compareRight =
						new SDeployableComponentCompare(
							(SDeployableComponent) rightList.get(ri));
					logger.debug(
						"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = deployedComponents, left missing");
					arrayCmp.addNestedResultsRight(
						new ObjectCompareResults(
							null,
							compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			// An exception stops the pairing. Entries gathered so far are still attached below.
			logger.error(e.toString(), e);
		}

		// deployedComponents appears in results only when at least one element entry was added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("deployedComponents", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug(
			"array comparison for deployedComponents(com.seldelor.comparison.topology.simple.SDeployableComponentCompare) exec time: "
				+ (endtime - starttime));

	}

	/**
	 * Compares fqdn with the presence-then-equals scheme. The branches are nested under one test
	 * for either value being set instead of returning early, but the outcomes are the same: for
	 * example, 'a.example.org' against 'b.example.org' records both.
	 */
	void compareAttribute_fqdn(
		SComputerSystemCompare obj,
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap) {

		try {
			Object left = null;
			Object right = null;

			if (((SComputerSystem) getOriginalObject())
				.hasFqdn()) {
				left =
					((SComputerSystem) getOriginalObject())
						.getFqdn();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) obj.getOriginalObject())
				.hasFqdn()) {
				right =
					((SComputerSystem) obj.getOriginalObject())
						.getFqdn();
				logger.debug("right=" + right);
			}

			// Entered only when at least one side has a value. Two unset values add nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults(
						"fqdn",
						new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults(
						"fqdn",
						new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug(
						"com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = fqdn");
					results.addNestedResults(
						"fqdn",
						new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}

   /*
    * Compares simple computer system model objects, including the host attribute
    * and the handling of differing object class types.
    */

   void compareAttribute_host(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // host is compared only when includeDeep is true. With includeDeep false, nothing is added,
      // even when the hosts differ.
      if (includeDeep)
      {
         try{
            //#first check if deep in deep comparison. TODO: need to check if null
            Object left=null, right=null;
            // Each host is read only when its has-flag is true. An unset host is null for the
            // tests below.
            if(((SComputerSystem)getOriginalObject()).hasHost())
            {
               left= ((SComputerSystem)getOriginalObject()).getHost();
               logger.debug("left="+left);
            }
            if(((SComputerSystem)obj.getOriginalObject()).hasHost())
            {
               right=((SComputerSystem)obj.getOriginalObject()).getHost();
               logger.debug("right="+right);              
            }

            // A one-sided host is recorded as an ObjectCompareResults holding the host object
            // itself, not a primitive value, with null for the missing side.
            if (left == null && right != null)
            {
               logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = host");
               results.addNestedResults("host", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
               logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = host");
               results.addNestedResults("host", new ObjectCompareResults(left, null));
            }
            else if ( (left == null) && (right == null) ) {
               //do nothing both object null, no diff to record.
            }
            else if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
               /* TODO: need to handle the case where:
                *    - value in both left and right are of the same class type and thus can follow di from here.See case below.
                *    - value in both left and right are of diff class type. Can refer to below to decide if any changes.
                */
               //get the actual class used by the object. ie.e guid=1 and 2 can be different types with get/setRoom respectively
               Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               // Unlike the array attributes, two hosts that are not the same object are compared
               // directly, with no similarObject test. Their interfaces are classified with
               // SComputerSystem as the root.
               Class rightActualClass= InterfaceIntrospector.getModelObjectInterface(right);               
               Map<Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(
                     leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SComputerSystem");
               Set keys=compareClassInfo.keySet();
               Iterator iter=keys.iterator();
               // The first key of the returned map is the case number, and its value names the
               // comparator class used on both hosts.
               Integer compareCase=(Integer)iter.next();
               String compareClassName=(String)compareClassInfo.get(compareCase);
               logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
               // Both hosts are bound to fresh instances of the named comparator class before the
               // nested comparison.
               ICompare compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
               compareLeft.setOriginalObject((ModelObject)left);
               ICompare compareRight=(ICompare)Class.forName(compareClassName).newInstance();
               compareRight.setOriginalObject((ModelObject)right);
               logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                              
               /* ** If value are both not null on both left and right.
                * **  cases such as:
                *    i) cmdb record overwrote while discovery not; discovery survivor policy=value from each source.
                *    ii) hp mapped to cmdb records ref to different objects; mapping overwrote while cmdb not;
             *       discovery survivor policy=value from each source.
                */     
               if (includeDeep)
               {
                  ObjectCompareResults r=null;
                  logger.debug("****** calling compareObject for attribute host");
                  // The nested comparison shares refMap, so a host that leads back to a pair
                  // already being compared gets an empty result instead of recursing.
                  r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
                  // A non-empty nested result is recorded under host. An empty one goes on to the
                  // class-type checks in the switch.
                  if(!r.isEmpty()){
                     results.addNestedResults("host", r);
                  }            
                  //#first check the left hand side statically. Note: left and right always has same major category.
                  //   For example, left can be HostAccount, and right can be UnixHostAccount, thus only needed to
                  //   check if attributes of those of sub classes exist.
                  //#next check the broadest superclass attr is check only for the right hand side.
                  else{
                     boolean diff=false;
                     String leftCompareClassName=null, rightCompareClassName=null;  
                     // With an empty nested result, a type difference is recorded only if the more
                     // specific side has some set attribute. In that case r gains an 'Object Class
                     // Type' entry and r is added under host.
                     switch(compareCase){
                     case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: "+
                              "NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                     case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                     // Left's interface is the supertype, so right's own comparator is consulted
                     // first.
                     case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if(diff){
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           // Adding r here is the only way an empty nested comparison of two hosts
                           // shows up under host.
                           results.addNestedResults("host", r);
                           break;  //if statically found diff, then can break from logic straight away.
                        }
                        else{ //subclass clear of changes, TODO: check if super classes further up contain attributes
                           //***must also check super classes that are two level beyond comparecls (i.e. two levels above leftActualClass)
                           //   For now though, complete take on this point. problem arises when L1-->L2-->L3,
                           //   where say L0 is comparecls, and its subclass are Sibling1, L1, and L2. Now, if we
                           //   want, however, to add L3 later and allow comparison with L0, for example, what happen
                           //   when right side is of, say is of class type L3, and leftActual is of Sibling1 where
                           //   both of them are subclass of L0. Although unlikely given variability in java class types
                           //   for now will not consider this. in the future, can do the following:
                           //     - assumption is root or compare cls is L0 given L0 is assignable from any class. 
                           //     - foreach iter over highest classMap level (Ln) and check if Ln is assignable to root or not.
                           //     - then perform this SAME 4 class type compare op to get name and use it as such.
                           //     - currently we only check full implementation classes and do not consider orm classes that
                           //       interface with db. Note: need to expand if include.
                           Class sClass=rightActualClass;
                           // Walks up right's interfaces while they remain assignable to left's
                           // interface, trying each with its own comparator.
                           logger.trace("sClass name: "+sClass.getName());
                           //check super classes are assignable to comparecls
                           Class rootCls=Class.forName(leftActualClass.getName());
                           // ctd stays true until a decision is reached, so each while pass
                           // resumes from the superinterface last assigned to sClass.
                           boolean ctd=true; //*continue to check supers
                           while(ctd){
                           Class[] supers=sClass.getInterfaces();
                           for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if(supers[i].getName().equals(rootCls.getName())){                         //if hits on comparecls no need go further.
                                 logger.warning("UNEXPECTED COMPARE CASE: "+
                                 "same object value with different object class type (left: "+leftActualClass.getName() +
                                 "; right:"+rightActualClass.getName()+")");
                                 ctd=false;
                                 break;
                              }
                              // sClass advances before the assignability test, so a non-assignable
                              // interface still becomes the starting point of the next pass.
                              sClass=supers[i];
                              //used up all the super classes but hv not hit sibliing cls and will only continue
                              //if above actual sublcass is assignable to comparecls (got confirmation from above and now its just
                              //a matter of checking the supers defined at the third level (i.e. level 0 (comparecls) <-- level 1 <-- level 2 <-- level 3 <*-- check)
                              if(!rootCls.isAssignableFrom(sClass)){
                                 //if only 1 super(n=0), no need to run loop anymore, else can proceed on to use n++
                                 //**TODO: can reduce code just use >? no if doesn't jmp at right instance, wld give null pointer?
                                 if(i==(supers.length-1)){
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                       rootCls.getName());
                                 ctd=false;
                                 }
                                 continue;
                              }
                              else{
                                 // The comparator for an assignable superinterface is bound to the
                                 // right host, and its hasNotNullAttr result decides.
                                 rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);
                                 diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              if(diff){
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("host", r);
                                 ctd=false;
                                 break;  //if statically found diff, then can break from logic straight away.
                              }
                           }                                                  
                           }
                        }
                        break;
                     // Mirror of case 2 with left as the more specific host type.
                     case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        // A set attribute on left records the type difference and leaves the
                        // switch.
                        if(diff){
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("host", r);
                           break;  //if statically found diff, then can break from logic straight away.
                        }
                        else{ //subclass clear of changes, TODO: check if super classes further up contain attributes
                           //***must also check super classes that are two level beyond comparecls (i.e. two levels above leftActualClass0
                           //   For now though, complete take on this point. problem arises when L1-->L2-->L3,
                           //   where say L0 is comparecls, and its subclass are Sibling1, L1, and L2. Now, if we
                           //   want, however, to add L3 later and allow comparison with L0, for example, what happen
                           //   when right side is of, say is of class type L3, and leftActual is of Sibling1 where
                           //   both of them are subclass of L0.
                           //   currently we only check full implementation classes and do not consider orm classes that
                           //       interface with db. Note: need to expand if include.
                           Class sClass=leftActualClass;
                           // Walks up left's interfaces with right's interface as the root, using
                           // the same stepping as case 2.
                           logger.trace("sClass name: "+sClass.getName());
                           //check super classes are assignable to comparecls
                           Class rootCls=Class.forName(rightActualClass.getName());
                           boolean ctd=true; //*continue to check supers
                           while(ctd){
                           Class[] supers=sClass.getInterfaces();
                           for(int i=0; i<supers.length; i++){
                              logger.trace("supers["+i+"] name: "+supers[i].getName());
                              if(supers[i].getName().equals(rootCls.getName())){                         //if hits on comparecls no need go further.
                                 logger.warning("UNEXPECTED COMPARE CASE: "+
                                 "same object value with different object class type (left: "+leftActualClass.getName() +
                                 "; right:"+rightActualClass.getName()+")");
                                 ctd=false;
                                 break;
                              }
                              sClass=supers[i];
                              //used up all the super classes but hv not hit sibliing cls and will only continue
                              //if above actual sublcass is assignable to comparecls (got confirmation from above and now its just
                              //a matter of checking the supers defined at the third level (i.e. level 0 (comparecls) <-- level 1 <-- level 2 <-- level 3 <*-- check)
                              if(!rootCls.isAssignableFrom(sClass)){
                                 //if only 1 super(n=0), no need to run loop anymore, else can proceed on to use n++
                                 //**TODO: can reduce code just use >? no if doesn't jmp at right instance, wld give null pointer?
                                 if(i==(supers.length-1)){
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
                                          rootCls.getName());
                                    ctd=false;
                                 }
                                 continue;
                              }
                              else{
                                 leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);
                                 diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                              }
                              if(diff){
                                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                 results.addNestedResults("host", r);
                                 ctd=false;
                                 break;  //if statically found diff, then can break from logic straight away.
                              }
                           }                                                  
                           }
                        }
                        break;
                     // Sibling host types: left's own comparator is consulted first, then right's.
                     case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        // Here left's hit records the entry but does not break. The else is
                        // skipped, and the break at the end of the case ends the switch.
                        if(diff){
                           r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                           results.addNestedResults("host", r);
                        }
                        else{ //subclass clear of changes, check the next sub class on right third
                           // Right's own comparator is consulted only when left showed nothing
                           // set.
                           rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                           compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
                           compareRight.setOriginalObject((ModelObject)right);
                           diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                           if(diff){
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                              results.addNestedResults("host", r);
                              break;  
                           }
                           else{
                              // Neither sibling has a set attribute, which is only logged. No host
                              // entry is added for this case.
                              logger.warning("UNEXPECTED COMPARE CASE: "+
                                    "same object value with sibling object class type (left: "+leftActualClass.getName() +
                                    "; right:"+rightActualClass.getName()+")");
                              break;
                           }
                        }
                        break;
                     case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: "+
                              "not supported class type relns (left: "+leftActualClass.getName() +
                              "; right:"+rightActualClass.getName()+")");
                        break;
                     // Any other case number does nothing.
                     default: 
                     }           
                  }
               }
            }
         }catch(Exception e){logger.error(e.toString(), e);}
      }
   }


	/**
	 * Pairs hostedSystems with the same scheme as the other arrays, but uses nested ifs instead of
	 * an else-if chain. Elements are SComputerSystem, and one-sided ones are wrapped in this
	 * class. Trace: left [A, B] and right [C, B'], where B' is the same object as B. B meets B'
	 * first and both go without an entry. A then meets C, and if they are not similar, A becomes
	 * right-missing and C becomes left-missing.
	 */
	void compareAttribute_hostedSystems(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long	starttime = System.currentTimeMillis();
		// Collects the element outcomes. It is attached under hostedSystems only when not empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null, rightArray = null;
        // Each side's array is read only when its has-flag is true. A read failure leaves that
        // side null, which counts as empty.
        try {
            if (((SComputerSystem)getOriginalObject()).hasHostedSystems())
                leftArray = ((SComputerSystem)getOriginalObject()).getHostedSystems();
            if (((SComputerSystem)obj.getOriginalObject()).hasHostedSystems())
                rightArray = ((SComputerSystem)obj.getOriginalObject()).getHostedSystems();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        try {
            ICompare  compareLeft = null;
            ICompare  compareRight = null;
            String compareClassName = null;
	        // Skips everything when both arrays are null or empty.
	        if (((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) == false) {
	            // Given that at least one side has elements, this test passes exactly when left
	            // has elements. Otherwise the outer else reports every right element as left
	            // missing.
	            if ((leftArray != null && leftArray.length != 0) || (rightArray == null || rightArray.length == 0)) {
	                // Within that, this test passes exactly when right also has elements.
	                // Otherwise its else reports every left element as right missing.
	                if ((rightArray != null && rightArray.length != 0) || (leftArray == null || leftArray.length == 0)) {
	                    logger.debug("hostedSystems(com.seldelor.comparison.topology.simple.SComputerSystemCompare)"+
	                                 "leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
	                    // Copies that shrink as pairs are settled. Leftover right elements are
	                    // reported after the outer loop.
	                    List leftList  = CompareUtil.array2List(leftArray);
	                    List rightList = CompareUtil.array2List(rightArray);
	                    // start from the end as we may be taking objects out of the list.
	                    for (int li=leftList.size()-1; li >= 0; li--) {
	                        // Reset for each left element. It stays false when no right element is
	                        // the same or similar.
	                        boolean matchFound = false;
	                        Object left = leftList.get(li);
	                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                        for (int ri=rightList.size()-1; ri  >= 0; ri--) {
	                            Object right = rightList.get(ri);
	                            // A same-object pair is consumed with no entry, and the scan moves
	                            // on to the next left element.
	                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	                                leftList.remove(left);
	                                rightList.remove(right);
	                                matchFound = true;
	                                break;
	                            } 
	                            logger.trace("(hostedSystemssame object NOT found.");
	                            //
	                            // object value are not same. find similar instance of left object for possible non-similar 
	                            // match.
	                            //
	                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	                            // Classifies the two interfaces under the SComputerSystem root.
	                            // The first map key is the case number and its value the
	                            // comparator class name.
	                            Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SComputerSystem");
	                            Set keys = compareClassInfo.keySet();
	                            Iterator iter = keys.iterator();
	                            Integer compareCase =(Integer)iter.next();
	                            compareClassName = (String)compareClassInfo.get(compareCase);
	                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
	                            // compareClassName is declared at method level but reassigned for
	                            // every candidate pair before use.
	                            compareLeft  = (ICompare)Class.forName(compareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            logger.debug("(hostedSystems " +
				                                 "leftGuid="+compareLeft.toString()+"; "+
				                                 "rightGuid="+compareRight.toString());
	                            // A non-similar right element falls through to the continue at the
	                            // end and stays available for later left elements.
	                            if ( compareLeft.similarObject(compareRight) ) {
	                                //
	                                // are similar. determine difference between the two objects
	                                //
	                                logger.debug("****** calling compareObject for attribute hostedSystems");
	                                // Nested comparison of the similar pair. refMap prevents
	                                // endless recursion when hosted systems refer back to systems
	                                // already being compared.
	                                ObjectCompareResults  r  = compareLeft.compareObject  (compareRight, includeDynamic, includeDeep, refMap);
	                                if (!r.isEmpty())
	                                    arrayCmp.addNestedResultsMatch(r);
	                                else {
	                                    boolean diff = false;
	                                    String  leftCompareClassName  = null;
	                                    String  rightCompareClassName = null;
	                                    // Reached only with an empty nested result. The switch
	                                    // looks for a type difference that the shared comparator
	                                    // could not see.
	                                    switch (compareCase) {
	                                        case 1:
	                                            //
	                                            // directly determine difference
	                                            //
	                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                                            break;
	                                        case 2:
	                                            {
	                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                                //
	                                                // check if right has non-null attribute. if it does, it is a difference. break.
	                                                // otherwise, it is not a difference.
	                                                //
	                                                //
	                                                // first, check right class object type
	                                                //
	                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                                // Right's own comparator checks whether right, the
	                                                // more specific type, has any set attribute.
	                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                compareRight.setOriginalObject((ModelObject)right);
	                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                                if (diff) {
	                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                    arrayCmp.addNestedResultsMatch(r);
	                                                } else {
	                                                    //
	                                                    // all subclasses should also be checked
	                                                    //
	                                                    Class rootCls = Class.forName(leftActualClass.getName());
	                                                    // The walk moves up right's interfaces, with left's
	                                                    // interface as the root.
	                                                    Class[] supers;
	                                                    Class  sClass = rightActualClass; 
	                                                    int    i;
	                                                    logger.trace("sClass name: "+sClass.getName());
	                                                    boolean ctd = true;
	                                                    // Each while pass starts from the superinterface
	                                                    // left in sClass by the previous pass.
	                                                    while (ctd) {
	                                                        supers = sClass.getInterfaces();
	                                                        for (i=0; i<supers.length; i++) {
	                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
	                                                            if (supers[i].getName().equals(rootCls.getName())) {
	                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value "+
                                                                                   "with different object class type ("+
                                                                                   "left: "+leftActualClass.getName()+
                                                                                   "; right:"+rightActualClass.getName()+")");
	                                                                ctd = false;
	                                                                break;
	                                                            } else {
	                                                                // Here the root test and the assignability test sit
	                                                                // in one if/else. A non-assignable superinterface
	                                                                // before the last simply leaves diff false for the
	                                                                // check that follows.
	                                                                sClass = supers[i];
	                                                                if (!rootCls.isAssignableFrom(sClass)) {
	                                                                    if (i == (supers.length-1)) {
	                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
	                                                                                rootCls.getName());
	                                                                        ctd = false;
	                                                                    }
	                                                                } else {
	                                                                    //
	                                                                    // subClass found. check if it has non-null attribute
	                                                                    //
	                                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                                    compareRight.setOriginalObject((ModelObject)right);
	                                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                                                }
	                                                                // diff is true only when an assignable
	                                                                // superinterface's comparator has just found a set
	                                                                // attribute on right.
	                                                                if (diff) {
	                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                                    arrayCmp.addNestedResultsMatch(r);
	                                                                    ctd = false;
	                                                                    break;
	                                                                }
	                                                            }
	                                                        }
	                                                    }
	                                                }
	                                            }
	                                            break;
	                                        case 3:
	                                            {
	                                                // Mirror of case 2: left is the more specific type
	                                                // and is checked first with its own comparator.
	                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                                //
	                                                // check if left has non-null attribute. if it does, it is a difference. break.
	                                                // otherwise, it is not a difference.
	                                                //
	                                                //
	                                                // first, check left class object type
	                                                //
	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                compareLeft.setOriginalObject((ModelObject)left);
	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                                if (diff) {
	                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                    arrayCmp.addNestedResultsMatch(r);
	                                                } else {
	                                                    //
	                                                    // all subclasses should also be checked
	                                                    //
	                                                    Class rootCls = Class.forName(rightActualClass.getName());
	                                                    // The walk moves up left's interfaces, with right's
	                                                    // interface as the root.
	                                                    Class[] supers;
	                                                    Class  sClass = leftActualClass; 
	                                                    int    i;
	                                                    logger.trace("sClass name: "+sClass.getName());
	                                                    boolean ctd = true;
	                                                    while (ctd) {
	                                                        supers = sClass.getInterfaces();
	                                                        for (i=0; i<supers.length; i++) {
	                                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
	                                                            if (supers[i].getName().equals(rootCls.getName())) {
	                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value "+
                                                                                   "with different object class type ("+
                                                                                   "left: "+leftActualClass.getName()+
                                                                                   "; right:"+rightActualClass.getName()+")");
	                                                                ctd = false;
	                                                                break;
	                                                            } else {
	                                                                // sClass advances to the current superinterface, so
	                                                                // the next while pass resumes from it.
	                                                                sClass = supers[i];
	                                                                if (!rootCls.isAssignableFrom(sClass)) {
	                                                                    if (i == (supers.length-1)) {
	                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+
	                                                                                rootCls.getName());
	                                                                        ctd = false;
	                                                                    }
	                                                                } else {
	                                                                    //
	                                                                    // subClass found. check if it has non-null attribute
	                                                                    //
	                                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                                    compareLeft.setOriginalObject((ModelObject)left);
	                                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                                                }
	                                                                if (diff) {
	                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                                    arrayCmp.addNestedResultsMatch(r);
	                                                                    ctd = false;
	                                                                    break;
	                                                                }
	                                                            }
	                                                        }
	                                                    }
	                                                }
	                                            }
	                                            break;
	                                        case 4:
	                                            {
	                                                // Siblings: left's comparator is tried first, then
	                                                // right's. If neither finds a set attribute, only a
	                                                // warning follows.
	                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                                                //
	                                                // check if left or right has non-null attribute. if either does, it is a difference. break.
	                                                // otherwise, it is not a difference.
	                                                //
	                                                //
	                                                // first, check left class object type
	                                                //
	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                compareLeft.setOriginalObject((ModelObject)left);
	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                                if (diff) {
	                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                    arrayCmp.addNestedResultsMatch(r);
	                                                } else {
	                                                    //
	                                                    // next, check right class object type
	                                                    //
	                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                    compareRight.setOriginalObject((ModelObject)right);
	                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                                    // A set attribute on right records the type
	                                                    // difference. Either side alone is enough.
	                                                    if (diff) {
	                                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                        arrayCmp.addNestedResultsMatch(r);
	                                                    } else {
	                                                        //
	                                                        // neither side has subclass attributes; not expected here
	                                                        //
	                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value "+
                                                                           "with sibling object class type ("+
                                                                           "left: "+leftActualClass.getName()+
                                                                           "; right:"+rightActualClass.getName()+")");
	                                                    }
	                                                }
	                                            }
	                                            break;
	                                        // Cases 5 and 6 only warn. The pair is still consumed
	                                        // as matched below.
	                                        case 5:
	                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                                            break;
	                                        case 6:
	                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns ("+
                                                               "left: "+leftActualClass.getName()+
                                                               "; right:"+rightActualClass.getName()+")");
	                                            break;
	                                        default:
	                                            break;
	                                    }
	                                }
	                                //
	                                // shrink list as objects compared
	                                //
	                                logger.debug("(hostedSystemssimilar object found.  shrinking list.");
	                                // Every similar pair is removed from both lists here, whatever
	                                // the switch decided.
	                                logger.debug("removing left: "+left);
	                                leftList.remove(left);
	                                logger.debug("removing right: "+right);
	                                rightList.remove(right);
	                                matchFound = true;
	                                break;
	                            } else
	                                //
	                                // object values are not same and objects are not similar.
	                                //
	                                continue;
	                        }
	                        // No right element was the same or similar, so the left system is
	                        // reported with null on the right.
	                        if (!matchFound) {
	                            compareLeft = new SComputerSystemCompare((SComputerSystem)left);
	                            logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hostedSystems, right missing");
	                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                        }
	                    }
	                    logger.debug("(hostedSystems) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	                    // Right systems still listed had no partner and are reported with null on
	                    // the left.
	                    for (int ri=rightList.size()-1;  ri >= 0; ri--) {
	                        compareRight = new SComputerSystemCompare((SComputerSystem)rightList.get(ri));
	                        logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hostedSystems, left missing");
	                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                    }
	                } else {
	                    // Left has elements and right has none, so every left system becomes a
	                    // (system, null) entry in array order.
	                    for (int li=0; li < leftArray.length; li++) {
	                        compareLeft = new SComputerSystemCompare((SComputerSystem)leftArray[li]);
	                        logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hostedSystems, right missing");
	                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	                    }
	                }
	            } else {
	                // Right has elements and left has none, so every right system becomes a (null,
	                // system) entry.
	                for (int ri=0; ri < rightArray.length; ri++) {
	                    compareRight = new SComputerSystemCompare((SComputerSystem)rightArray[ri]);
	                    logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hostedSystems, left missing");
	                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	                }
	            }
	        }
        } catch (Exception e) {
            // An exception ends the pairing, but entries already collected are still attached
            // below.
            logger.error(e.toString(), e);
        }
        // hostedSystems appears in results only when at least one element entry exists.
        if  (!arrayCmp.isEmpty())
            results.addNestedResults("hostedSystems", arrayCmp);
		long	endtime = System.currentTimeMillis();
		logger.debug("array comparison for hostedSystems(com.seldelor.comparison.topology.simple.SComputerSystemCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Presence comes from hasHwBitness alone, and the two values are compared with != before being
	 * boxed through Long.valueOf for the entry. For example, left 64 and right 32 records (64,
	 * 32), and left 64 with right unset records (64, null).
	 */
	void compareAttribute_hwBitness(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		boolean    left   = ((SComputerSystem)getOriginalObject()).hasHwBitness();
		boolean    right  = ((SComputerSystem)obj.getOriginalObject()).hasHwBitness();
		// Neither side set means no entry.
		if (left || right) {
			if (!left && right)
 				results.addNestedResults("hwBitness", new PrimitiveCompareResults(null, Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getHwBitness())));
			else if (left && !right)
 				results.addNestedResults("hwBitness", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem)getOriginalObject()).getHwBitness()), null));
			else if (((SComputerSystem)getOriginalObject()).getHwBitness() != ((SComputerSystem)obj.getOriginalObject()).getHwBitness()) {
    			// Reached only when both sides are set and their values differ.
    			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hwBitness");
 				results.addNestedResults("hwBitness", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem)getOriginalObject()).getHwBitness()), Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getHwBitness())));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

	/**
	 * Compares manufacturer with the presence-then-equals scheme. A value present only on the left
	 * records (value, null).
	 */
	void compareAttribute_manufacturer(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		Object    left = null;
		Object   right = null;
		if (((SComputerSystem)getOriginalObject()).hasManufacturer()) {
			left = ((SComputerSystem)getOriginalObject()).getManufacturer();
			logger.debug("left="+left);
		}
		if (((SComputerSystem)obj.getOriginalObject()).hasManufacturer()) {
			right = ((SComputerSystem)obj.getOriginalObject()).getManufacturer();
			logger.debug("right="+right);
		}
		// Entered only when at least one manufacturer is set. Two unset values leave results
		// untouched.
		if ((left != null)||(right != null)) {
			if (left == null)
 				results.addNestedResults("manufacturer", new PrimitiveCompareResults(null, right));
			else if (right == null)
 				results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
     			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = manufacturer");
 				results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

	/**
	 * Compares model with the same scheme. Values are compared with equals and stored unchanged in
	 * the entry.
	 */
	void compareAttribute_model(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		Object    left = null;
		Object   right = null;
		if (((SComputerSystem)getOriginalObject()).hasModel()) {
			left = ((SComputerSystem)getOriginalObject()).getModel();
			logger.debug("left="+left);
		}
		if (((SComputerSystem)obj.getOriginalObject()).hasModel()) {
			right = ((SComputerSystem)obj.getOriginalObject()).getModel();
			logger.debug("right="+right);
		}
		if ((left != null)||(right != null)) {
			if (left == null)
 				results.addNestedResults("model", new PrimitiveCompareResults(null, right));
			else if (right == null)
 				results.addNestedResults("model", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
     			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = model");
 				results.addNestedResults("model", new PrimitiveCompareResults(left, right));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

	/**
	 * Compares name with the same scheme. Two systems with equal names add nothing, even if other
	 * attributes differ.
	 */
	void compareAttribute_name(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		Object    left = null;
		Object   right = null;
		if (((SComputerSystem)getOriginalObject()).hasName()) {
			left = ((SComputerSystem)getOriginalObject()).getName();
			logger.debug("left="+left);
		}
		if (((SComputerSystem)obj.getOriginalObject()).hasName()) {
			right = ((SComputerSystem)obj.getOriginalObject()).getName();
			logger.debug("right="+right);
		}
		if ((left != null)||(right != null)) {
			if (left == null)
 				results.addNestedResults("name", new PrimitiveCompareResults(null, right));
			else if (right == null)
 				results.addNestedResults("name", new PrimitiveCompareResults(left, null));
			else if (!left.equals(right)) {
     			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = name");
 				results.addNestedResults("name", new PrimitiveCompareResults(left, right));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

	/**
	 * Same presence-first comparison as hwBitness, applied to osBitness. For example, left 64 and
	 * right 64 adds nothing, and left unset with right 32 records (null, 32).
	 */
	void compareAttribute_osBitness(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  try {
		boolean    left   = ((SComputerSystem)getOriginalObject()).hasOsBitness();
		boolean    right  = ((SComputerSystem)obj.getOriginalObject()).hasOsBitness();
		if (left || right) {
			if (!left && right)
 				results.addNestedResults("osBitness", new PrimitiveCompareResults(null, Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOsBitness())));
			else if (left && !right)
 				results.addNestedResults("osBitness", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem)getOriginalObject()).getOsBitness()), null));
			else if (((SComputerSystem)getOriginalObject()).getOsBitness() != ((SComputerSystem)obj.getOriginalObject()).getOsBitness()) {
    			logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = osBitness");
 				results.addNestedResults("osBitness", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem)getOriginalObject()).getOsBitness()), Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOsBitness())));
			}
		}
	  } catch (Exception e) {
        logger.error(e.toString(), e);
      }
	}

	/**
	 * Pairs physicalFiles with the same scheme as bizAppDescriptors. Elements are SPhysicalFile,
	 * one-sided ones are wrapped in SPhysicalFileCompare, and SPhysicalFile is the root interface
	 * for classification.
	 */
	void compareAttribute_physicalFiles(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();
		// Attached under physicalFiles only when at least one element entry is added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
	
		// A failure reading either array leaves that side null, which the tests below treat as
		// empty.
		try
		{
			if (((SComputerSystem)getOriginalObject()).hasPhysicalFiles())
			{
				leftArray = ((SComputerSystem)getOriginalObject()).getPhysicalFiles();
			}

			if (((SComputerSystem)obj.getOriginalObject()).hasPhysicalFiles())
			{
				rightArray = ((SComputerSystem)obj.getOriginalObject()).getPhysicalFiles();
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
			
			// Null and zero length count alike, so two missing or empty arrays add nothing.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
			{
				//'null' case.  nothing to do.
			}
			else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
			{
				//right has values, left are null
				for (int ri=0; ri < rightArray.length; ri++)
				{
					// Each right element is cast to SPhysicalFile and recorded as (null, element).
					compareRight = new SPhysicalFileCompare((SPhysicalFile)rightArray[ri]);

					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = physicalFiles, left missing");
				
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))
			{
				//left has values, right are null
				for (int li=0; li < leftArray.length; li++)
				{
					// Each left element is cast to SPhysicalFile and recorded as (element, null).
					compareLeft = new SPhysicalFileCompare((SPhysicalFile)leftArray[li]);

					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = physicalFiles, right missing");
				
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else
			{
				//OK, we're down to the case where each array has one or more elements.
				logger.debug("physicalFiles(com.seldelor.comparison.topology.simple.SComputerSystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			
				// Shrinking copies of the arrays. Leftover right elements are reported after the
				// outer loop.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
			
				// Counts down so that removing the current left element never shifts positions
				// still to be visited.
				for (int li=leftList.size()-1; li >= 0; li--)
				{
					boolean matchFound = false;
					Object left = leftList.get(li);
					
					// Computed once per left element and reused for every right candidate.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				
					for (int ri=rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						
						// A same-object pair is consumed with no entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
						{
							leftList.remove(left);
							rightList.remove(right);

							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(physicalFilessame object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// Classifies the pair under the SPhysicalFile root. The first map key
							// is the case number and its value the comparator class name.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.simple.SPhysicalFile");							
										
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both sides get fresh instances of the same comparator class, bound
							// to their elements.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);

							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(physicalFiles leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());							
										
							// Only similar pairs are compared in detail and consumed. A
							// non-similar right element stays for later left elements.
							if (compareLeft.similarObject(compareRight))
							{
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								
								logger.debug("****** calling compareObject for attribute physicalFiles");

								// matchResults plays the role that r plays in the other array
								// methods and receives any 'Object Class Type' entry.
								ObjectCompareResults matchResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
								if (!matchResults.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(matchResults);
								}
								else
								{
									boolean diff = false;
									
									// Reached only when the nested comparison found nothing, so
									// the cases look only for a type difference.
									switch(compareCase)
									{
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// Declared inside case 2 but also used by case 3, because
										// all cases of a switch share one scope. Each case assigns
										// it before use.
										Class superClass = null;
										
										// Right is the more specific type, so its own comparator
										// is asked whether right has any set attribute.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff)
										{
											matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(matchResults);
										}
										else
										{																	
											// Despite its name, superClass holds interfaces. The
											// walk starts at right's interface and moves up
											// through getInterfaces.
											superClass = rightActualClass;
											
											logger.trace("sClass name: " + superClass.getName());
											
											Class rootCls = Class.forName(leftActualClass.getName());
											
											boolean searching = true;
											
											// searching stays true until a decision is reached,
											// and each pass resumes from the interface last
											// assigned to superClass.
											while(searching)
											{
												Class[] supers = superClass.getInterfaces();
												
												for (int i=0; i < supers.length; i++)
												{
													logger.trace("supers[" +i + "] name: " + supers[i].getName());
													
													// Reaching left's interface directly ends the walk
													// with a warning, since no intermediate type exists
													// to check.
													if (supers[i].getName().equals(rootCls.getName()))
													{
														//this should catch error case
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														
														searching = false;
														break;
													}
													else
													{
														superClass = supers[i];
														
														// A non-assignable superinterface adds nothing. Only
														// when it is the last one at this level does the
														// search end.
														if (!rootCls.isAssignableFrom(superClass))
														{
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());															
																searching = false;
															}
														}
														else
														{
															// An assignable superinterface gets its own
															// comparator, bound to the right element.
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
													
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														// diff can only be true here right after the
														// assignable branch, because the walk began only
														// after the first check returned false.
														if (diff)
														{
															matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(matchResults);
														
															searching = false;
															break;
														}
													}
												}
											}
										}
										break;
									// Mirror of case 2: left is the more specific type and is
									// checked with its own comparator.
									case 3:
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff)
										{
											matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(matchResults);
										}
										else
										{																	
											// The walk for case 3 starts at left's interface, with
											// right's interface as the root.
											superClass = leftActualClass;
											
											logger.trace("sClass name: " + superClass.getName());
											
											Class rootCls = Class.forName(rightActualClass.getName());
											
											boolean searching = true;
											
											while(searching)
											{
												Class[] supers = superClass.getInterfaces();
												
												for (int i=0; i < supers.length; i++)
												{
													logger.trace("supers[" +i + "] name: " + supers[i].getName());
												
													if (supers[i].getName().equals(rootCls.getName()))
													{
														//this should catch error case
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														
														searching = false;
														break;
													}
													else
													{
														// superClass advances to the current superinterface
														// before the assignability test.
														superClass = supers[i];
														
														if (!rootCls.isAssignableFrom(superClass))
														{
															if (i == supers.length-1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());															
																searching = false;
															}
														}
														else
														{														
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															// compareLeft, now a new instance of the
															// super-interface comparator, gets the left object;
															// the hasNotNullAttr check below runs on it.
															compareLeft.setOriginalObject((ModelObject)left);
													
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if (diff)
														{
															matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(matchResults);
														
															searching = false;
															break;
														}
													}
												}
											}
										}
										break;
									// Sibling types: left's own comparator first, right's only if
									// left showed nothing.
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff)
										{
											matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(matchResults);
										}
										else
										{
											// Right's own comparator is consulted after left came
											// up empty.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff)
											{
												matchResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(matchResults);
											}
											else
											{
												//this should catch error case
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");															
											}
										}
										break;
									// Cases 5 and 6 only warn. The pair is still consumed as
									// matched.
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
									}
								}
											
								// Every similar pair is removed from both lists here, whatever the
								// switch found.
								logger.debug("(physicalFilessimilar object found.  shrinking list.");

								logger.debug("removing left: " + left);
								leftList.remove(left);
		
								logger.debug("removing right: " + right);
								rightList.remove(right);

								matchFound = true;
								break;
							}
						}
					}
					
					// A left file with no same or similar partner is reported as (file, null).
					if (!matchFound)
					{
						compareLeft = new SPhysicalFileCompare((SPhysicalFile)left);
					
						logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = physicalFiles, right missing");
					
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}				
				}
				
				//remaining entries, if any, indicates no matches found
				logger.debug("(physicalFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Files still in rightList had no partner and are reported as (null, file).
				for (int ri=rightList.size()-1; ri >= 0; ri--)
				{
					compareRight = new SPhysicalFileCompare((SPhysicalFile)rightList.get(ri));

					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = physicalFiles, left missing");
				
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e)
		{
			// An exception ends the pairing. Collected entries are still attached below.
			logger.error(e.toString(), e);
		}	
		
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("physicalFiles", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for physicalFiles(com.seldelor.comparison.topology.simple.SPhysicalFileCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Compares virtual by presence first. When both sides are set, the values are compared with !=
	 * and recorded as read. For example, left set and right unset records (left value, null).
	 */
	void compareAttribute_virtual(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((SComputerSystem)getOriginalObject()).hasVirtual();
			boolean right = ((SComputerSystem)obj.getOriginalObject()).hasVirtual();
			
			// Neither side set means no entry.
			if (left || right)
			{
				if (!left && right)
				{
					// Only the right value exists, so null fills the left position.
					results.addNestedResults("virtual", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getVirtual()));
				}
				else if (left && !right)
				{
					results.addNestedResults("virtual", new PrimitiveCompareResults(((SComputerSystem)getOriginalObject()).getVirtual(), null));
				}
				else if (((SComputerSystem)getOriginalObject()).getVirtual() != ((SComputerSystem)obj.getOriginalObject()).getVirtual())
				{
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = virtual");
					
					results.addNestedResults("virtual", new PrimitiveCompareResults(((SComputerSystem)getOriginalObject()).getVirtual(), ((SComputerSystem)obj.getOriginalObject()).getVirtual()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares virtualityType with the presence-then-equals scheme. Values are stored unchanged in
	 * the entry.
	 */
	void compareAttribute_virtualityType(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SComputerSystem)getOriginalObject()).hasVirtualityType())
			{
				left = ((SComputerSystem)getOriginalObject()).getVirtualityType();
				logger.debug("left="+left);
			}

			if (((SComputerSystem)obj.getOriginalObject()).hasVirtualityType())
			{
				right = ((SComputerSystem)obj.getOriginalObject()).getVirtualityType();
				logger.debug("right="+right);
			}
			
			// Entered only when at least one side has a value.
			if (left != null || right != null)
			{
				if (left == null)
				{
					results.addNestedResults("virtualityType", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("virtualityType", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = virtualityType");
					results.addNestedResults("virtualityType", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Compares openId by presence first, then with java.util.Objects.equals. That call handles a
	 * set flag whose value is null without throwing: two nulls are equal, and null against 'x'
	 * differs.
	 */
	void compareAttribute_openId(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((SComputerSystem)getOriginalObject()).hasOpenId();
			boolean right = ((SComputerSystem)obj.getOriginalObject()).hasOpenId();
			
			// Neither side set means no entry, even though similarObject would treat such a pair
			// as not similar.
			if (left || right)
			{
				if (!left && right)
				{
					results.addNestedResults("openId", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getOpenId()));
				}
				else if (left && !right)
				{
					results.addNestedResults("openId", new PrimitiveCompareResults(((SComputerSystem)getOriginalObject()).getOpenId(), null));
				}
				else if (!java.util.Objects.equals(((SComputerSystem)getOriginalObject()).getOpenId(), ((SComputerSystem)obj.getOriginalObject()).getOpenId()))
				{
					// Reached only when both sides are set and their values differ.
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = openId");
					
					results.addNestedResults("openId", new PrimitiveCompareResults(((SComputerSystem)getOriginalObject()).getOpenId(), ((SComputerSystem)obj.getOriginalObject()).getOpenId()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Compares contextObject by reference identity. The entries hold the referenced objects'
	 * guids, not the objects themselves. For example, left guid g1 and right guid g2 records (g1,
	 * g2), and a missing right records (g1, null).
	 */
	void compareAttribute_contextObject(SComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			
			if (((SComputerSystem)getOriginalObject()).hasContextObject())
			{
				left = ((SComputerSystem)getOriginalObject()).getContextObject();
				logger.debug("left="+left);
			}

			if (((SComputerSystem)obj.getOriginalObject()).hasContextObject())
			{
				right = ((SComputerSystem)obj.getOriginalObject()).getContextObject();
				logger.debug("right="+right);
			}
			
			// Entered only when at least one side has a context object.
			if (left != null || right != null)
			{
				if (left == null)
				{
					// The right value is cast to ModelObject to read its guid, so a value of
					// another type throws into the catch.
					results.addNestedResults("contextObject", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
				}
				else if (right == null)
				{
					results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
				}
				else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
				{
					// Two different objects with the same guid count as equal, so only a change of
					// guid is recorded.
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = contextObject");
					results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}	

	/**
	 * Compares the scopedId attribute of this object with that of obj and records any difference in results.
	 */
		void compareAttribute_scopedId(SComputerSystemCompare obj, ObjectCompareResults results,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Compares scopedId by presence first. For example, left set to 's1' and right unset
			// records ('s1', null), while both set to 's1' add nothing.
			try {			
			
				boolean left = ((SComputerSystem)getOriginalObject()).hasScopedId();
				boolean right = ((SComputerSystem)obj.getOriginalObject()).hasScopedId();
		
				if (left || right) {
					if (left != right) { // i.e. left XOR right
						if (left == false) { // i.e. right == true
							results.addNestedResults("scopedId", new PrimitiveCompareResults(null, 
							((SComputerSystem)obj.getOriginalObject()).getScopedId()
						));
						}
						else { // i.e. left == true, right == false
							results.addNestedResults("scopedId", new PrimitiveCompareResults(
							((SComputerSystem)getOriginalObject()).getScopedId()
						, null));
						}
					}
					else {
						// The two values are compared by their text, not by reference.
						if (!String.valueOf(((SComputerSystem)getOriginalObject()).getScopedId()).equals(String.valueOf(((SComputerSystem)obj.getOriginalObject()).getScopedId()))) {
							// Reached only when both sides are set and their text forms differ.
							logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = scopedId");
							results.addNestedResults("scopedId", new PrimitiveCompareResults(
							((SComputerSystem)getOriginalObject()).getScopedId()
						,
							((SComputerSystem)obj.getOriginalObject()).getScopedId()
						));
						}
					}
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
	/**
	 * Compares the orgEntity attribute of this object with that of obj, including a nested
	 * compare and a check of class-type differences when the values are otherwise equal.
	 */
		void compareAttribute_orgEntity(SComputerSystemCompare obj, ObjectCompareResults results,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Compares the orgEntity reference. A one-sided value is recorded as an
			// ObjectCompareResults holding the object itself. Two values that are not the same
			// object get a nested comparison, and the class-type checks follow when that
			// comparison finds nothing. Unlike host, this runs whether or not includeDeep is set.
			try {			
			
				// attribute is of complex type ==> ICompare
				ICompare compareLeft = null;
				ICompare compareRight = null;
					
				// Each side is read only when its has-flag is true. Two unset values fall through
				// every branch without an entry.
				Object left = null;
				Object right = null;
				if (((SComputerSystem)getOriginalObject()).hasOrgEntity()) {
					left = ((SComputerSystem)getOriginalObject()).getOrgEntity();
					logger.debug("left=" + left);
				}
				if (((SComputerSystem)obj.getOriginalObject()).hasOrgEntity()) {
					right = ((SComputerSystem)obj.getOriginalObject()).getOrgEntity();
					logger.debug("right=" + right);
				}
				
				// Compare ModelObjects
				if (left == null) {
					// Only the right side has an orgEntity. The entry is recorded and the method
					// returns.
					if (right != null) {
						logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = orgEntity");
						results.addNestedResults("orgEntity", new ObjectCompareResults(null,
								right));
						return;
					}
				} else {
					if (right == null) {
						logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = orgEntity");
						results.addNestedResults("orgEntity", new ObjectCompareResults(
								left, null));
						// Only the left side has an orgEntity. The entry is recorded and the
						// method returns.
						return;
					} else {
						// Two references that isSameObject accepts add nothing. Otherwise they are
						// compared without any similarObject test.
						if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) { // Not Same object
							// Different object reference or type
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Classifies the two interfaces under the OrganizationalEntity root.
							// The first map key is the case number and its value the comparator
							// class name.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Perform nested compare for non-list objects
								logger.debug("****** calling compareObject for attribute orgEntity");
								// The nested comparison shares refMap, so a pair already being
								// compared returns an empty result.
								ObjectCompareResults r = compareLeft.compareObject(
										compareRight, includeDynamic, includeDeep, refMap);
								// A difference found by the shared comparator is recorded under
								// orgEntity as is.
								if (!r.isEmpty()) {
									results.addNestedResults("orgEntity", r); // Found diff
								} else { // No Diff found, continue...
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// With no attribute difference, the cases look for a type difference
							// that only the more specific side's attributes would show.
							switch (compareCase) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right is the more specific type, so its own comparator checks
								// whether it has any set attribute.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								
								// For COMPARE_LEFT_IS_SUPER_CLASS_TYPE, left and right should not be sibling class type
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else { // Not found attribut on sub-level, check further from rightActualClass root level until it is assignable to rootClass
									// Walks up right's interfaces while they stay assignable to
									// left's interface, trying each with its own comparator.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) { // Just in case getInterface get into rootCls interface from very top level
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
												ctd = false;
												break;
											}
											sClass = supers[i];
											// A non-assignable superinterface is skipped with
											// continue. Only the last one at its level ends the
											// walk.
											if (!rootCls.isAssignableFrom(sClass)) { // i.e. Not found!!
												if (i == supers.length -1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();			

											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Mirror of case 2: left is the more specific type and is checked
								// with its own comparator.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								// For COMPARE_RIGHT_IS_SUPER_CLASS_TYPE, left and right should not be sibling class type
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else { // Not found attribut on sub-level, check further from leftActualClass root level until it is assignable to rootClass
									// Walks up left's interfaces, with right's interface as the
									// root.
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i<supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) { // Just in case getInterface get into rootCls interface from very top level
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
												ctd = false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass)) {  // i.e. Not found!!
												if (i == supers.length -1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();		
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
									}
								} 
								break;
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Siblings: left's own comparator is checked first, then right's.
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								// For COMPARE_SIBLING_CLASS_TYPE, check left and right specific class attr
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									// Right is checked only after left showed no set attribute.
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");								
									}									
								}
								break;
							// Cases 5 and 6 only warn, and no orgEntity entry is added.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								break;
							default: break;
							}								
								}
							}
					}
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
	/**
	 * Compares the oslcChangeRegistrationTime attribute of this object with that of obj and records any difference in results.
	 */
		void compareAttribute_oslcChangeRegistrationTime(SComputerSystemCompare obj, ObjectCompareResults results,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Compares oslcChangeRegistrationTime by presence first, then with != on the long
			// values. For example, left 1000 and right 2000 records (1000, 2000), boxed through
			// Long.valueOf.
			try {			
			
				// attribute is of primitive type ==> long
				boolean left = ((SComputerSystem)getOriginalObject()).hasOslcChangeRegistrationTime();
				boolean right = ((SComputerSystem)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
		
				// Neither side set means no entry.
				if (left || right) {
					if (left != right) { // i.e. left XOR right
						if (left == false) { // i.e. right == true
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
							Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime())
						));
						}
						else { // i.e. left == true, right == false
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SComputerSystem)getOriginalObject()).getOslcChangeRegistrationTime())
						, null));
						}
					}
					else {
						// Reached only when both sides are set. Equal times add nothing.
						if (((SComputerSystem)getOriginalObject()).getOslcChangeRegistrationTime() != ((SComputerSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = oslcChangeRegistrationTime");
							results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SComputerSystem)getOriginalObject()).getOslcChangeRegistrationTime())
						,
							Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOslcChangeRegistrationTime())
						));
						}
					}
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
	/**
	 * Compares the oslcRegistrationTime attribute of this object with that of obj and records any difference in results.
	 */
		void compareAttribute_oslcRegistrationTime(SComputerSystemCompare obj, ObjectCompareResults results,
				boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
			// Same presence-then-value comparison as oslcChangeRegistrationTime. For example, left
			// unset and right 5000 records (null, 5000).
			try {			
			
				// attribute is of primitive type ==> long
				boolean left = ((SComputerSystem)getOriginalObject()).hasOslcRegistrationTime();
				boolean right = ((SComputerSystem)obj.getOriginalObject()).hasOslcRegistrationTime();
		
				// Neither side set means no entry.
				if (left || right) {
					if (left != right) { // i.e. left XOR right
						if (left == false) { // i.e. right == true
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, 
							Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOslcRegistrationTime())
						));
						}
						else { // i.e. left == true, right == false
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SComputerSystem)getOriginalObject()).getOslcRegistrationTime())
						, null));
						}
					}
					else {
						// Both sides are set, and only unequal long values are recorded.
						if (((SComputerSystem)getOriginalObject()).getOslcRegistrationTime() != ((SComputerSystem)obj.getOriginalObject()).getOslcRegistrationTime()) {
							logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = oslcRegistrationTime");
							results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(
							Long.valueOf(((SComputerSystem)getOriginalObject()).getOslcRegistrationTime())
						,
							Long.valueOf(((SComputerSystem)obj.getOriginalObject()).getOslcRegistrationTime())
						));
						}
					}
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}

	//Topology Complex DataType
	void compareAttribute_serviceInstances(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {

		// Pairs serviceInstances with the same scheme as the other arrays. Elements are
		// ServiceInstance, one-sided ones are wrapped in ServiceInstanceCompare, and
		// ServiceInstance is the root interface for classification.
		long starttime = System.currentTimeMillis();
		
		// Attached under serviceInstances only when at least one element entry is added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure reading either array leaves that side null, which the tests below treat as
		// empty.
		try {
			if (((SComputerSystem) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SComputerSystem) this.getOriginalObject()).getServiceInstances();
			}
			if (((SComputerSystem) obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((SComputerSystem) obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft=null;
			ICompare compareRight=null;
			// The first two tests pick out the one-sided cases. The third test is reached only
			// when both arrays are empty or both have elements, and it passes only in the second
			// situation, so two empty arrays add nothing.
			if( ((leftArray==null) ||(leftArray!=null && leftArray.length==0)) && !(rightArray==null || (rightArray!=null && rightArray.length==0)) ) {
				// left has no attr set
				
				// right has attr set, list all right objects
				for(int ri=0;ri<rightArray.length;ri++) {
					// Every right element is recorded as (null, element) in array order.
					compareRight = new ServiceInstanceCompare( (ServiceInstance)rightArray[ri]);
					logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(  new ObjectCompareResults(null, compareRight.getOriginalObject()) );
				}
				
			} else if( !(leftArray==null || (leftArray!=null && leftArray.length==0))  && ((rightArray==null) || (rightArray!=null && rightArray.length==0)) ) {
				// right has no attr set

				// list all left objects
				for(int li=0;li<leftArray.length;li++) {
					// Every left element is recorded as (element, null) in array order.
					compareLeft = new ServiceInstanceCompare( (ServiceInstance)leftArray[li]);
					logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(  new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
				}
			
			} else if ( (!(leftArray==null || (leftArray!=null && leftArray.length==0)) || !(rightArray==null || (rightArray!=null && rightArray.length==0)) ) ) {
				// both has attr set
				
				logger.debug("serviceInstances(com.seldelor.comparison.topology.simple.SComputerSystemCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// check individual entries
				List leftList = (List) CompareUtil.array2List(leftArray);
				// Shrinking copies of the arrays. Leftover right elements are reported after the
				// outer loop.
				List rightList = (List) CompareUtil.array2List(rightArray);
				
				// Counts down so that removing the current left element never shifts positions
				// still to be visited.
				for(int li=leftList.size()-1;li>=0;li--) {
					boolean matchFound=false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for(int ri=rightList.size()-1;ri>=0;ri--) {
						Object right = rightList.get(ri);
							
						// A same-object pair is consumed with no entry, and the scan moves on to
						// the next left element.
						if(CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right)) {
							// same object found
							// remove left/right obj from their list
							leftList.remove(left);
							rightList.remove(right);
							matchFound=true;
							
							break;
						} else {
							logger.trace("(serviceInstancessame object NOT found.");
							// not the same object, since this is array attr, check for diff class type possibility.
							
							ObjectCompareResults r = null;
							
							// The right element's interface is classified together with the left
							// one under the ServiceInstance root.
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// check for possible compare class: equal, super/subclass, sibling/child etc.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// The first key of the map is the case number, and its value names the
							// comparator class used for both sides.
							Integer compareCase = (Integer) iter.next();
							
							String compareClassName = (String) compareClassInfo.get(compareCase);
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							compareLeft = (ICompare)(Class.forName( compareClassName ).newInstance());
							compareLeft.setOriginalObject((ModelObject) left);
							
							compareRight = (ICompare)(Class.forName( compareClassName ).newInstance());
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
							
							// need to check if right obj is even in range of comparable obj type with left obj, before compare by value
							if( compareLeft.similarObject(compareRight) ) {
							
								logger.debug("****** calling compareObject for attribute serviceInstances");
								// The nested comparison shares refMap, so pairs already being
								// compared end early.
								r = (ObjectCompareResults) compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch( r );
								
								} else {
									// even though all the attribute values are the same, could be the case where the one with subclass had subclass attr set (not null)
									
									boolean diff=false;
									String leftCompareClassName=null;
									String rightCompareClassName=null;
									// Reached only with an empty nested result, so each case looks
									// only for a type difference.
									switch(compareCase.intValue()){
								
									case 1: {
										// same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									}
									
									case 2: {
										// left is super class type: diff only if right attr set more
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Right is the more specific type, and its own comparator
										// checks whether it has any set attribute.
										rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
										compareRight = (ICompare)(Class.forName( rightCompareClassName ).newInstance());
										compareRight.setOriginalObject((ModelObject) right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// right has more attr set, diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch( r );
											
											// This break leaves the switch, not a loop, so the
											// interface walk below runs only when right's own
											// comparator found nothing.
											break;
										}
										
										// check more subclass (level since comparable) for super class
										Class sClass = rightActualClass;
										
										logger.trace("sClass name: "+sClass.getName());
										// The walk moves up right's interfaces, with left's
										// interface as the root.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd=true;
										while (ctd) {
										    Class[] supers = sClass.getInterfaces();
										    for (int i=0; i < supers.length; i++) {
										    	logger.trace("supers["+i+"] name: "+supers[i].getName());
										    	if(supers[i].getName().equals(rootCls.getName())) {
										    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										    		ctd=false;
										    		break;
										    	}
										    	
										    	// sClass advances before the assignability test, so
										    	// the next while pass resumes from this interface.
										    	sClass = supers[i];
										    	
										        // continue skips the diff check for a superinterface
										        // outside left's hierarchy. Only the last such
										        // interface ends the walk.
										        if(!rootCls.isAssignableFrom(sClass)) {
										        	if(i==(supers.length-1)){ logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
										            continue;
										        }
										        else {
										        	// found the super class
								 					rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
								 					compareRight = (ICompare)(Class.forName( rightCompareClassName ).newInstance());
								 					compareRight.setOriginalObject((ModelObject) right);
								 					
								 					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								 				}
										        
										        // diff can be true here only right after an
										        // assignable superinterface's comparator ran,
										        // because the walk began only after the first check
										        // returned false.
										        if (diff) {
													// right has more attr set, diff
	 												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
	 												arrayCmp.addNestedResultsMatch( r );
													
													ctd=false;
						 							break;
										    	}
										    } // for loop
									    } // while
									
	 									break;
									}
									
									case 3: {
										// right is super class type: diff only if left attr set more
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										// Left is the more specific type, and its own comparator
										// checks whether it has any set attribute.
										leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
										compareLeft = (ICompare)(Class.forName( leftCompareClassName ).newInstance());
										compareLeft.setOriginalObject((ModelObject) left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// left has more attr set, diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch( r );
											
											break;
										}
										
										// check more subclass (level since comparable) for super class
										Class sClass = leftActualClass;
										
										logger.trace("sClass name: "+sClass.getName());
										// The walk moves up left's interfaces, with right's
										// interface as the root.
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd=true;
										while (ctd) {
										    Class[] supers = sClass.getInterfaces();
										    for (int i=0; i < supers.length; i++) {
								    			logger.trace("supers["+i+"] name: "+supers[i].getName());
										    	if(supers[i].getName().equals(rootCls.getName())) {
										    		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										    		ctd=false;
										    		break;
										    	}
										    	
										    	sClass = supers[i];
										    	
										        if(!rootCls.isAssignableFrom(sClass)) {
										        	if(i==(supers.length-1)){ logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
										            continue;
										        }
										        else {
										        	// found the super class
										 			leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
										 			compareLeft = (ICompare)(Class.forName( leftCompareClassName ).newInstance());
										 			compareLeft.setOriginalObject((ModelObject) left);
										 					
										 			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										 		}
										        
										        if (diff) {
										      		// left has more attr set, diff
										      		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
	 												arrayCmp.addNestedResultsMatch( r );
													
													ctd=false;
						 							break;
										    	}
										    } // for loop
									    } // while
									
	 									break;
									}
										
									case 4: {
										// sibling class type
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										// Siblings: left's own comparator is consulted first.
										leftCompareClassName =  CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
										compareLeft = (ICompare)(Class.forName( leftCompareClassName ).newInstance());
										compareLeft.setOriginalObject((ModelObject) left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// left has more attr set, diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch( r );
											
											break;
										}
										
										// left had no more attr set, go check right
 										rightCompareClassName =  CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
										// Right's own comparator is consulted only after left
										// showed no set attribute.
										compareRight = (ICompare)(Class.forName( rightCompareClassName ).newInstance());
										compareRight.setOriginalObject((ModelObject) right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// right has more attr set, diff
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
											arrayCmp.addNestedResultsMatch( r );
											
											break;
										}
										 
										// same value, no diff.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

										break;
									}
										
									// Cases 5 and 6 only warn. The pair is still consumed as
									// matched below.
									case 5: {
										// null case
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										
										break;
									}
									
									case 6: {
										// not comparable
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");

										break;
									}
									
									default:
										break;
									} // switch
									
								}
								
								// Every similar pair is removed from both lists here, whatever the
								// switch found.
								logger.debug("(serviceInstancessimilar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove( left );
								logger.debug("removing right: "+right);
								rightList.remove( right );
								matchFound=true;
								
								break;
								
							}
						}
						
					}
					
					// not found on right, record as right missing
					
					if (!matchFound) {
						// A left element with no same or similar partner is reported as (element,
						// null).
						compareLeft = new ServiceInstanceCompare( (ServiceInstance)left );
						logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(  new ObjectCompareResults(compareLeft.getOriginalObject(), null) );
							
					}
						
				}
				logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				
				// record remaining right objects as left missing
				for(int ri=rightList.size()-1;ri>=0;ri--) {
					// Right elements still listed had no partner and are reported as (null,
					// element).
					compareRight = new ServiceInstanceCompare( (ServiceInstance)rightList.get(ri) );
 					logger.debug( "com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = serviceInstances, left missing");
 					arrayCmp.addNestedResultsRight(  new ObjectCompareResults(null, compareRight.getOriginalObject()) );
				}
				
			}
			
		} catch(Exception e) {
			// An exception ends the pairing. Entries already collected are still attached below.
			logger.error(e.toString(), e);
		}
		
		if( !arrayCmp.isEmpty() ) {
			results.addNestedResults("serviceInstances", (ArrayCompareResults) arrayCmp );
		}
		
		// The elapsed time in milliseconds covers both the array reads and the pairing, including
		// nested comparisons.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
	
	}	
	
	//Simple DataType 
	void compareAttribute_XA(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		try {
			// XA is compared by presence first. The values are compared by their stored text
			// only when both sides have XA set.
			boolean left=false;
			boolean right=false;
			left = ((SComputerSystem) this.getOriginalObject()).hasXA();
			right = ((SComputerSystem) obj.getOriginalObject()).hasXA();
			
			// Neither side set means no entry. Exactly one side set records the present value with
			// null for the other.
			if (left || right ) {
			
				if (!left && right) {
	
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getXA() ));
	
				} else if(left && !right) {
					
					results.addNestedResults("XA", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getXA(), null ));
					 
				} else if ( !(String.valueOf(((SComputerSystem)this.getOriginalObject()).getXA()).equals(String.valueOf(((SComputerSystem)obj.getOriginalObject()).getXA())) )) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = XA");
					// The values differ as text, so both are stored as read, not as their string
					// forms.
					results.addNestedResults("XA", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getXA(), ((SComputerSystem)obj.getOriginalObject()).getXA() ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	//Simple DataType 
	void compareAttribute_XD(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		// Same comparison as XA, applied to XD. Presence decides first, then String.valueOf text;
		// a set flag with a null value reads as the text "null" on that side.
		try {
			boolean left=false;
			boolean right=false;
			left = ((SComputerSystem) this.getOriginalObject()).hasXD();
			right = ((SComputerSystem) obj.getOriginalObject()).hasXD();
			
			// Neither side set means no entry.
			if (left || right ) {
			
				if (!left && right) {
	
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getXD() ));
	
				} else if(left && !right) {
					
					results.addNestedResults("XD", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getXD(), null ));
					 
				} else if ( !(String.valueOf(((SComputerSystem)this.getOriginalObject()).getXD()).equals(String.valueOf(((SComputerSystem)obj.getOriginalObject()).getXD())) )) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = XD");
					// Recorded only when both are set and their text forms differ.
					results.addNestedResults("XD", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getXD(), ((SComputerSystem)obj.getOriginalObject()).getXD() ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	//Simple DataType 
	void compareAttribute_addressScope(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		// Compares addressScope with the presence-then-equals scheme. The values are stored
		// unchanged in the entry.
		try {
			Object left=null;
			Object right=null;
			
			if (((SComputerSystem) this.getOriginalObject()).hasAddressScope()) {
				left = ((SComputerSystem)this.getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if (((SComputerSystem) obj.getOriginalObject()).hasAddressScope()) {
				right = ((SComputerSystem)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			
			// Entered only when at least one side has a value.
			if (left !=null || right !=null) {
	
				if (left==null) {
	
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right ));
	
				} else if(right==null) {
					
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null ));
					 
				} else if ( !left.equals(right) ) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	//Simple DataType 
	void compareAttribute_adminState(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		// Compares adminState by presence first. When both sides are set, the values are compared
		// with == and recorded as read.
		try {
			boolean left=false;
			boolean right=false;
			left = ((SComputerSystem) this.getOriginalObject()).hasAdminState();
			right = ((SComputerSystem) obj.getOriginalObject()).hasAdminState();
			
			// Neither side set means no entry.
			if (left || right ) {
			
				if (!left && right) {
	
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getAdminState() ));
	
				} else if(left && !right) {
					
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getAdminState(), null ));
					 
				} else if ( !(((SComputerSystem)this.getOriginalObject()).getAdminState() == ((SComputerSystem)obj.getOriginalObject()).getAdminState() )) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = adminState");
					// Both sides are set and the == test failed, so both values are recorded.
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getAdminState(), ((SComputerSystem)obj.getOriginalObject()).getAdminState() ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	
	//Simple DataType 
	void compareAttribute_bidiFlag(SComputerSystemCompare obj,  ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {
		// Compares bidiFlag by presence first, then with ==. For example, left set and right unset
		// records (left value, null).
		try {
			boolean left=false;
			boolean right=false;
			left = ((SComputerSystem) this.getOriginalObject()).hasBidiFlag();
			right = ((SComputerSystem) obj.getOriginalObject()).hasBidiFlag();
			
			if (left || right ) {
			
				if (!left && right) {
	
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SComputerSystem)obj.getOriginalObject()).getBidiFlag() ));
	
				} else if(left && !right) {
					
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getBidiFlag(), null ));
					 
				} else if ( !(((SComputerSystem)this.getOriginalObject()).getBidiFlag() == ((SComputerSystem)obj.getOriginalObject()).getBidiFlag() )) {
					// null compare is handled above
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SComputerSystem)this.getOriginalObject()).getBidiFlag(), ((SComputerSystem)obj.getOriginalObject()).getBidiFlag() ));
					
				}
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}	


	/**
	 * bidiFormat
	 */
	void compareAttribute_bidiFormat(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares bidiFormat with the presence-then-equals scheme. Values are stored unchanged.
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasBidiFormat()) {
				left = ((SComputerSystem) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasBidiFormat()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getBidiFormat();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * cmdbSource
	 */
	void compareAttribute_cmdbSource(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares cmdbSource with the presence-then-equals scheme. A value present only on the
		// right records (null, value).
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasCmdbSource()) {
				left = ((SComputerSystem) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasCmdbSource()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getCmdbSource();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * createdBy
	 */
	void compareAttribute_createdBy(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares createdBy with null as the only sign of absence.
		try {
			Object left = null;
			Object right = null;
			// createdBy is read directly, without a has-flag check, so a null from the getter is
			// what counts as unset.
			left = ((SComputerSystem) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((SComputerSystem) (obj.getOriginalObject())).getCreatedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * description
	 */
	void compareAttribute_description(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares description with the presence-then-equals scheme.
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasDescription()) {
				left = ((SComputerSystem) getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasDescription()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getDescription();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hierarchyDomain
	 */
	void compareAttribute_hierarchyDomain(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares hierarchyDomain with the presence-then-equals scheme.
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasHierarchyDomain()) {
				left = ((SComputerSystem) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasHierarchyDomain()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getHierarchyDomain();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * hierarchyType
	 */
	void compareAttribute_hierarchyType(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares hierarchyType with the presence-then-equals scheme.
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasHierarchyType()) {
				left = ((SComputerSystem) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasHierarchyType()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getHierarchyType();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * label
	 */
	void compareAttribute_label(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares label with the presence-then-equals scheme. For example, 'web01' against
		// 'web-01' records both values.
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasLabel()) {
				left = ((SComputerSystem) getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasLabel()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getLabel();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * lastModifiedBy
	 */
	void compareAttribute_lastModifiedBy(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares lastModifiedBy with null as the only sign of absence.
		try {
			Object left = null;
			Object right = null;
			// Read directly, without a has-flag check, like createdBy.
			left = ((SComputerSystem) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((SComputerSystem) (obj.getOriginalObject())).getLastModifiedBy();
			logger.debug("right=" + right);

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * lastModifiedTime - not compared
	 */
	void compareAttribute_lastModifiedTime(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// do nothing
	}

	/**
	 * lastStoredTime
	 */
	void compareAttribute_lastStoredTime(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares lastStoredTime by presence first, then with != on the long values. Both values
		// are boxed through Long.valueOf for the entry.
		try {
			boolean left = ((SComputerSystem) getOriginalObject()).hasLastStoredTime();
			boolean right = ((SComputerSystem) (obj.getOriginalObject())).hasLastStoredTime();
			// Neither side set means no entry.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((SComputerSystem) (obj.getOriginalObject())).getLastStoredTime())));
				} else if (left && !right) {
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem) getOriginalObject()).getLastStoredTime()), null));
				} else if (((SComputerSystem) getOriginalObject()).getLastStoredTime() != ((SComputerSystem) (obj.getOriginalObject())).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((SComputerSystem) getOriginalObject()).getLastStoredTime()), Long.valueOf(((SComputerSystem) (obj.getOriginalObject())).getLastStoredTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * locationTag
	 */
	void compareAttribute_locationTag(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares locationTag with the presence-then-equals scheme.
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasLocationTag()) {
				left = ((SComputerSystem) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasLocationTag()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getLocationTag();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * sourceToken
	 */
	void compareAttribute_sourceToken(SComputerSystemCompare obj, ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares sourceToken with the presence-then-equals scheme.
		try {
			Object left = null;
			Object right = null;
			if (((SComputerSystem) getOriginalObject()).hasSourceToken()) {
				left = ((SComputerSystem) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((SComputerSystem) (obj.getOriginalObject())).hasSourceToken()) {
				right = ((SComputerSystem) (obj.getOriginalObject())).getSourceToken();
				logger.debug("right=" + right);
			}

			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.simple.SComputerSystemCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * compareObject
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a top-level comparison with a fresh, empty refMap, so no pair counts as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * compareObject - compare this object of SComputerSystemCompare with another object of SComputerSystemCompare
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Left comes from this comparator and right from o. Both are read before the repeat check.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// This block only builds the debug line. A failure while reading the guids is logged and
		// the comparison continues.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// refMap is keyed by the two comparators. A pair seen again, for example through a host or
		// hostedSystems reference leading back to a system already being compared, gets a new
		// empty result instead of a second comparison, which ends the recursion.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// getAllAttributes is called on both objects before any attribute is read. Its return
		// values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The result is registered in refMap before any attribute is compared, so nested
		// comparisons that reach this same pair stop at the check above.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		refMap.put(this, o, results);

		SComputerSystemCompare obj = null;
		try {
			// If o is not an SComputerSystemCompare, the empty results are returned. That pair
			// stays in refMap, so a later visit also sees no differences.
			obj = (SComputerSystemCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Attributes are compared in this fixed order, which is also the order in which their
		// entries are added to results. Each method adds an entry only for a difference, so two
		// identical systems return results with no nested entries.
		compareAttribute_OSDescription(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_OSKernelVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_OSMode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_OSName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_OSVersion(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_UUID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_architecture(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bizAppDescriptors(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_deployedComponents(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_fqdn(obj, results, includeDynamic, includeDeep, refMap);
		// host is compared only when includeDeep is true. The array and reference attributes
		// around it run either way.
		compareAttribute_host(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hostedSystems(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hwBitness(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_manufacturer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_model(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_osBitness(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_physicalFiles(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtual(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_virtualityType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_openId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_contextObject(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_scopedId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		// The same object that refMap holds for this pair is returned, so a caller sees every
		// difference added above.
		return results;
	}


	/**
	 * Reports whether this comparator's object has any attribute set. It returns true at the first
	 * one found, checking roughly in the same order as compareObject. The class-type checks in the
	 * compare methods call it on a more specific type's comparator to decide whether a type
	 * difference carries data worth reporting.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean debug = true;
		// Every true path returns immediately, so retVal is still false whenever execution reaches
		// the end.
		boolean retVal = false;
		
		Object mObject = this.getOriginalObject();
		
		if (debug) logger.trace("hasNotNullAttr() - this original object: " + (SComputerSystem) mObject);

		// A ClassCastException from an original object that is not an SComputerSystem lands in the
		// catch below, and the result is false.
		try {
			if (((SComputerSystem) mObject).hasOSDescription()) {
				if (debug) logger.trace("OSDescription="+ ((SComputerSystem) mObject).getOSDescription());
				// For object values, both the has-flag and a non-null value are required.
				if (((SComputerSystem) mObject).getOSDescription() != null) {
					retVal = true;
					if (debug) logger.trace("OSDescription is not null");
					return retVal;
				}
			}

			if (((SComputerSystem) mObject).hasOSKernelVersion()) {
					if (debug) logger.trace("OSKernelVersion="+ ((SComputerSystem) mObject).getOSKernelVersion());
					if (((SComputerSystem) mObject).getOSKernelVersion() != null) {
						retVal = true;
						if (debug) logger.trace("OSKernelVersion is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOSMode()) {
					if (debug) logger.trace("OSMode="+ ((SComputerSystem) mObject).getOSMode());
					if (((SComputerSystem) mObject).getOSMode() != null) {
						retVal = true;
						if (debug) logger.trace("OSMode is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOSName()) {
					if (debug) logger.trace("OSName="+ ((SComputerSystem) mObject).getOSName());
					if (((SComputerSystem) mObject).getOSName() != null) {
						retVal = true;
						if (debug) logger.trace("OSName is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOSVersion()) {
					if (debug) logger.trace("OSVersion="+ ((SComputerSystem) mObject).getOSVersion());
					if (((SComputerSystem) mObject).getOSVersion() != null) {
						retVal = true;
						if (debug) logger.trace("OSVersion is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasUUID()) {
					if (debug) logger.trace("UUID="+ ((SComputerSystem) mObject).getUUID());
					if (((SComputerSystem) mObject).getUUID() != null) {
						retVal = true;
						if (debug) logger.trace("UUID is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasArchitecture()) {
					if (debug) logger.trace("architecture="+ ((SComputerSystem) mObject).getArchitecture());
					if (((SComputerSystem) mObject).getArchitecture() != null) {
						retVal = true;
						if (debug) logger.trace("architecture is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasBizAppDescriptors()) {
					if (debug) logger.trace("bizAppDescriptors="+ ((SComputerSystem) mObject).getBizAppDescriptors());
					if (debug) logger.trace("bizAppDescriptors array length="+ (((SComputerSystem) mObject).getBizAppDescriptors() == null ? null : ((SComputerSystem) mObject).getBizAppDescriptors().length));
					// An array counts only when it is present and has at least one element. An
					// empty array does not make the object non-empty.
					if (((SComputerSystem) mObject).getBizAppDescriptors() != null && ((SComputerSystem) mObject).getBizAppDescriptors().length != 0) {
						retVal = true;
						if (debug) logger.trace("bizAppDescriptors is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasDeployedComponents()) {
					if (debug) logger.trace("deployedComponents="+ ((SComputerSystem) mObject).getDeployedComponents());
					if (debug) logger.trace("deployedComponents array length="+ (((SComputerSystem) mObject).getDeployedComponents() == null ? null : ((SComputerSystem) mObject).getDeployedComponents().length));
					if (((SComputerSystem) mObject).getDeployedComponents() != null && ((SComputerSystem) mObject).getDeployedComponents().length != 0) {
						retVal = true;
						if (debug) logger.trace("deployedComponents is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasFqdn()) {
					if (debug) logger.trace("fqdn="+ ((SComputerSystem) mObject).getFqdn());
					if (((SComputerSystem) mObject).getFqdn() != null) {
						retVal = true;
						if (debug) logger.trace("fqdn is not null");
						return retVal;
					}
			}

			// host counts only for deep checks, which matches compareAttribute_host skipping host
			// when includeDeep is false.
			if (includeDeep) {
				if (((SComputerSystem) mObject).hasHost()) {
						if (debug) logger.trace("host="+ ((SComputerSystem) mObject).getHost());
						if (((SComputerSystem) mObject).getHost() != null) {
							retVal = true;
							if (debug) logger.trace("host is not null");
							return retVal;
						}
				}
			}

			if (((SComputerSystem) mObject).hasHostedSystems()) {
					if (debug) logger.trace("hostedSystems="+ ((SComputerSystem) mObject).getHostedSystems());
					if (debug) logger.trace("hostedSystems array length="+ (((SComputerSystem) mObject).getHostedSystems() == null ? null : ((SComputerSystem) mObject).getHostedSystems().length));
					if (((SComputerSystem) mObject).getHostedSystems() != null && ((SComputerSystem) mObject).getHostedSystems().length != 0) {
						retVal = true;
						if (debug) logger.trace("hostedSystems is not null");
						return retVal;
					}
			}

			// For hwBitness, as for osBitness, virtual, the registration times, adminState,
			// bidiFlag and lastStoredTime, the has-flag alone counts, whatever the value.
			if (((SComputerSystem) mObject).hasHwBitness()) {
					if (debug) logger.trace("hwBitness="+ ((SComputerSystem) mObject).getHwBitness());
					retVal = true;
					if (debug) logger.trace("hwBitness is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasManufacturer()) {
					if (debug) logger.trace("manufacturer="+ ((SComputerSystem) mObject).getManufacturer());
					if (((SComputerSystem) mObject).getManufacturer() != null) {
						retVal = true;
						if (debug) logger.trace("manufacturer is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasModel()) {
					if (debug) logger.trace("model="+ ((SComputerSystem) mObject).getModel());
					if (((SComputerSystem) mObject).getModel() != null) {
						retVal = true;
						if (debug) logger.trace("model is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasName()) {
					if (debug) logger.trace("name="+ ((SComputerSystem) mObject).getName());
					if (((SComputerSystem) mObject).getName() != null) {
						retVal = true;
						if (debug) logger.trace("name is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOsBitness()) {
					if (debug) logger.trace("osBitness="+ ((SComputerSystem) mObject).getOsBitness());
					retVal = true;
					if (debug) logger.trace("osBitness is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasPhysicalFiles()) {
					if (debug) logger.trace("physicalFiles="+ ((SComputerSystem) mObject).getPhysicalFiles());
					if (debug) logger.trace("physicalFiles array length="+ (((SComputerSystem) mObject).getPhysicalFiles() == null ? null : ((SComputerSystem) mObject).getPhysicalFiles().length));
					if (((SComputerSystem) mObject).getPhysicalFiles() != null && ((SComputerSystem) mObject).getPhysicalFiles().length != 0) {
						retVal = true;
						if (debug) logger.trace("physicalFiles is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasVirtual()) {
					if (debug) logger.trace("virtual="+ ((SComputerSystem) mObject).getVirtual());
					retVal = true;
					if (debug) logger.trace("virtual is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasVirtualityType()) {
					if (debug) logger.trace("virtualityType="+ ((SComputerSystem) mObject).getVirtualityType());
					if (((SComputerSystem) mObject).getVirtualityType() != null) {
						retVal = true;
						if (debug) logger.trace("virtualityType is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOpenId()) {
					if (debug) logger.trace("openId="+ ((SComputerSystem) mObject).getOpenId());
					if (((SComputerSystem) mObject).getOpenId() != null) {
						retVal = true;
						if (debug) logger.trace("openId is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasContextObject()) {
					if (debug) logger.trace("contextObject="+ ((SComputerSystem) mObject).getContextObject());
					if (((SComputerSystem) mObject).getContextObject() != null) {
						retVal = true;
						if (debug) logger.trace("contextObject is not null");
						return retVal;
					}
			}

			// scopedId counts when its flag is set and its value is not null, even though
			// compareAttribute_scopedId compares it by text.
			if (((SComputerSystem) mObject).hasScopedId()) {
					if (debug) logger.trace("scopedId="+ ((SComputerSystem) mObject).getScopedId());
					if (((SComputerSystem) mObject).getScopedId() != null) {
						retVal = true;
						if (debug) logger.trace("scopedId is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOrgEntity()) {
					if (debug) logger.trace("orgEntity="+ ((SComputerSystem) mObject).getOrgEntity());
					if (((SComputerSystem) mObject).getOrgEntity() != null) {
						retVal = true;
						if (debug) logger.trace("orgEntity is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasOslcChangeRegistrationTime()) {
					if (debug) logger.trace("oslcChangeRegistrationTime="+ ((SComputerSystem) mObject).getOslcChangeRegistrationTime());
					retVal = true;
					if (debug) logger.trace("oslcChangeRegistrationTime is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasOslcRegistrationTime()) {
					if (debug) logger.trace("oslcRegistrationTime="+ ((SComputerSystem) mObject).getOslcRegistrationTime());
					retVal = true;
					if (debug) logger.trace("oslcRegistrationTime is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasServiceInstances()) {
					if (debug) logger.trace("serviceInstances="+ ((SComputerSystem) mObject).getServiceInstances());
					if (debug) logger.trace("serviceInstances array length="+ (((SComputerSystem) mObject).getServiceInstances() == null ? null : ((SComputerSystem) mObject).getServiceInstances().length));
					if (((SComputerSystem) mObject).getServiceInstances() != null && ((SComputerSystem) mObject).getServiceInstances().length != 0) {
						retVal = true;
						if (debug) logger.trace("serviceInstances is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasXA()) {
					if (debug) logger.trace("XA="+ ((SComputerSystem) mObject).getXA());
					if (((SComputerSystem) mObject).getXA() != null) {
						retVal = true;
						if (debug) logger.trace("XA is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasXD()) {
					if (debug) logger.trace("XD="+ ((SComputerSystem) mObject).getXD());
					if (((SComputerSystem) mObject).getXD() != null) {
						retVal = true;
						if (debug) logger.trace("XD is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasAddressScope()){
				if (debug) logger.trace("addressScope=" + ((SComputerSystem) mObject).getAddressScope());
				if(((SComputerSystem) mObject).getAddressScope()!= null){
					retVal = true;
					if (debug) logger.trace("addressScope is not null");
					return retVal;
				}
			}

			if (((SComputerSystem) mObject).hasAdminState()) {
					if (debug) logger.trace("adminState="+ ((SComputerSystem) mObject).getAdminState());
					retVal = true;
					if (debug) logger.trace("adminState is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasBidiFlag()) {
					if (debug) logger.trace("bidiFlag="+ ((SComputerSystem) mObject).getBidiFlag());
					retVal = true;
					if (debug) logger.trace("bidiFlag is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasBidiFormat()) {
					if (debug) logger.trace("bidiFormat="+ ((SComputerSystem) mObject).getBidiFormat());
					if (((SComputerSystem) mObject).getBidiFormat() != null) {
						retVal = true;
						if (debug) logger.trace("bidiFormat is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasCmdbSource()){
				if (debug) logger.trace("cmdbSource=" + ((SComputerSystem) mObject).getCmdbSource());
				if(((SComputerSystem) mObject).getCmdbSource()!= null){
					retVal = true;
					if(debug) logger.trace("cmdbSource is not null");
					return retVal;
				}
			}

			// createdBy has no has-flag check here, matching compareAttribute_createdBy, which
			// also reads it directly.
			if (debug) logger.trace("createdBy="+ ((SComputerSystem) mObject).getCreatedBy());
			if (((SComputerSystem) mObject).getCreatedBy() != null) {
					retVal = true;
					if (debug) logger.trace("createdBy is not null");
					return retVal;
			}

			if (((SComputerSystem) mObject).hasDescription()) {
					if (debug) logger.trace("description="+ ((SComputerSystem) mObject).getDescription());
					if (((SComputerSystem) mObject).getDescription() != null) {
						retVal = true;
						if (debug) logger.trace("description is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasHierarchyDomain()) {
					if (debug) logger.trace("hierarchyDomain="+ ((SComputerSystem) mObject).getHierarchyDomain());
					if (((SComputerSystem) mObject).getHierarchyDomain() != null) {
						retVal = true;
						if (debug) logger.trace("hierarchyDomain is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasHierarchyType()) {
					if (debug) logger.trace("hierarchyType="+ ((SComputerSystem) mObject).getHierarchyType());
					if (((SComputerSystem) mObject).getHierarchyType() != null) {
						retVal = true;
						if (debug) logger.trace("hierarchyType is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasLabel()) {
					if (debug) logger.trace("label="+ ((SComputerSystem) mObject).getLabel());
					if (((SComputerSystem) mObject).getLabel() != null) {
						retVal = true;
						if (debug) logger.trace("label is not null");
						return retVal;
					}
			}

			// lastModifiedBy is likewise checked by value only, matching
			// compareAttribute_lastModifiedBy.
			if (debug) logger.trace("lastModifiedBy="+ ((SComputerSystem) mObject).getLastModifiedBy());
			if (((SComputerSystem) mObject).getLastModifiedBy() != null) {
				retVal = true;
				if (debug) logger.trace("lastModifiedBy is not null");
				return retVal;
			}

			if (((SComputerSystem) mObject).hasLastStoredTime()){
				if(debug) logger.trace("lastStoredTime=" + ((SComputerSystem) mObject).getLastStoredTime());
				retVal = true;
				if(debug) logger.trace("lastStoredTime is not null");
				return retVal;
			}

			if (((SComputerSystem) mObject).hasLocationTag()) {
					if (debug) logger.trace("locationTag="+ ((SComputerSystem) mObject).getLocationTag());
					if (((SComputerSystem) mObject).getLocationTag() != null) {
						retVal = true;
						if (debug) logger.trace("locationTag is not null");
						return retVal;
					}
			}

			if (((SComputerSystem) mObject).hasSourceToken()){
				if(debug) logger.trace("sourceToken=" + ((SComputerSystem) mObject).getSourceToken());
				if(((SComputerSystem) mObject).getSourceToken() != null){
					retVal = true;
					if(debug) logger.trace("sourceToken is not null");
					return retVal;
				}
			}
		} catch (Exception e) {
			// The exception is logged and false is returned, since any true result would already
			// have been returned.
			logger.error(e.toString(),e);
		}
		// Reached only when no attribute checked above was set, or when an exception stopped the
		// checks early.
		return retVal;
	}
}
