/*
 * Decides whether two VApp model objects match and records how they differ, working on the VApp
 * each instance wraps in originalObject. similarObject tries seven fixed groups of attributes in
 * order and reports a match as soon as every attribute in one group agrees. compareObject first
 * lets the parent comparison run, then adds one nested result per differing VApp attribute through
 * the compareAttribute_ methods. The dataCenter attribute is compared recursively through a
 * compare class chosen at run time by CompareUtil. hasNotNullAttr lets other compare classes ask
 * whether any of these attributes is set, and the dataCenter code asks the same of the compare
 * objects it builds.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.ApplicationCompare;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.vmware.VApp;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;

/**
 * Every method casts the wrapped ModelObject to VApp, so an instance is only usable once its
 * original object is a VApp.
 */
public class VAppCompare extends ApplicationCompare {

	/**
	 * A single static logger is shared by all instances; debug and trace output here can be large,
	 * because similarObject logs every attribute it looks at.
	 */
	private static Logger logger = LogFactory.getLogger(VAppCompare.class) ;

	/**
	 * Stays null after the no-arg constructor until setOriginalObject is called; equals, hashCode
	 * and toString catch the exception a null value causes and fall back.
	 */
	private VApp originalObject = null ;

	/**
	 * Wraps the given VApp directly; no loading or checking happens here, and compareObject loads
	 * attributes later.
	 */
	public VAppCompare( VApp originalObject ) {
		super() ;
		this.originalObject = originalObject ;
	}

	/**
	 * Leaves originalObject null, so setOriginalObject must be called before any comparison;
	 * compareAttribute_dataCenter creates compare objects in the same way, by reflection and then
	 * setOriginalObject.
	 */
	public VAppCompare() {
		super() ;
	}

	/**
	 * A ModelObject that is not a VApp makes the cast throw ClassCastException, and the field then
	 * keeps its previous value.
	 */
	public void setOriginalObject( ModelObject mo ){
		this.originalObject = (VApp)mo ;
	}

	public ModelObject getOriginalObject() {
		return this.originalObject ;
	}

	/**
	 * Two compare objects are equal when their original objects have equal guids, even if the
	 * other object is a different ICompare class.
	 */
	public boolean equals( Object o ) {
		try
		{

			// A non-ICompare argument (or null, which fails later at getOriginalObject) ends in
			// the catch, so equals returns false rather than throwing.
			ICompare _obj = ( ICompare )o ;

			ModelObject o1 = this.getOriginalObject ( ) ;
			ModelObject o2 = _obj.getOriginalObject ( ) ;

			// A null original object or null guid on either side throws here and also yields
			// false.
			return o1.getGuid().equals( o2.getGuid() ) ;
			
		}catch( Exception ex ) {
			return false ;
		}
	}

	/**
	 * Hashes the guid so that it agrees with equals; without an original object it falls back to
	 * the identity hash.
	 */
	public int hashCode() {
		try
		{
			ModelObject mo = this.getOriginalObject ( ) ;
			// The guid's own hashCode is used unchanged; two wrappers around objects with the same
			// guid therefore land in the same hash bucket.
			return mo.getGuid().hashCode() ;
		} catch( Exception ex ){
			return super.hashCode() ;
		}
	}

	/**
	 * Used in compareObject debug logs; it shows the class name and guid, or the default Object
	 * string when the guid cannot be read.
	 */
	public String toString() {
		try
		{
			// A null original object makes getGuid throw, and the catch then returns the default
			// Object string.
			return this.getClass ( ).getName() + " of guid:" + this.getOriginalObject ( ).getGuid ( ) ;
		} catch( Exception ex ){
			return super.toString() ;
		}
	}

	/**
	 * Each brace block below is one group: it resets notSimilar, checks its attributes in order
	 * and returns true if none failed. The groups are name+dataCenter; name+dynamicInfrastructure
	 * (both unset); containingSystem+dynamicInfrastructure (both unset)+name;
	 * dynamicInfrastructure (both set)+name; containingSystem+name+dynamicInfrastructure (both
	 * set); managedSystemName; openId. The first group that passes decides the result, and if all
	 * seven fail the result is false.
	 */
	public boolean similarObject( ICompare obj ) {
		// A null argument is rejected before any cast; a non-null argument whose original object
		// is not a VApp makes each attribute check throw, fail and be logged.
		if ( obj == null )
			return false ;

		boolean notSimilar = false ;

		try {				
			// Only logging: reading a guid can throw when an original object is missing, so it is
			// wrapped to keep the comparison going.
			logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() ) ;
		} catch ( Exception ex ) {
			logger.error( ex.toString() , ex ) ;
		}

		
		{
			// For ContainedObjectItem, compare and move on to next comparison criteria if not similar
			notSimilar = false ;// intialize




			logger.debug( "attribute name: " + "name" ) ;
			// Every attribute check is gated on notSimilar, so the first mismatch in a group skips
			// the group's remaining checks.
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					// The getter is called only when the has-method reports the attribute as set,
					// so an unset name leaves left as null.
					if ( ((VApp)this.getOriginalObject()).hasName() )
					{
						left = ((VApp)this.getOriginalObject()).getName() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasName() )
					{
						right = ((VApp)obj.getOriginalObject()).getName() ;

						logger.debug( "right=" + right ) ;
					}


					// Both sides must hold a value: two VApps that both lack a name fail this
					// group exactly as a named and an unnamed one do; with names "a" and "a" the
					// check passes.
					if ( left != null && right != null ) 
					{
						if ( !left.equals( right ) )
						{
							notSimilar = true ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}


			logger.debug( "attribute name: " + "dataCenter" ) ;
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					if ( ((VApp)this.getOriginalObject()).hasDataCenter() )
					{
						left = ((VApp)this.getOriginalObject()).getDataCenter() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasDataCenter() )
					{
						right = ((VApp)obj.getOriginalObject()).getDataCenter() ;

						logger.debug( "right=" + right ) ;
					}


					// When both data centers are present they are matched through
					// DataCenterCompare.similarObject on fresh wrappers, not through equals, so
					// the data center's own similarity rules decide this step.
					if ( left != null && right != null ) 
					{
						ICompare imCompare = new DataCenterCompare( ((VApp)this.getOriginalObject()).getDataCenter() ) ;
	
						boolean bsi = imCompare.similarObject( new DataCenterCompare( ((VApp)obj.getOriginalObject()).getDataCenter() ) ) ;
	
						if( !bsi ){
							notSimilar = true;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}



			// All checks in this group agreed, so the pair is similar and the remaining groups are
			// not tried.
			if ( !notSimilar ) {
				return true ;
			}
		}
		
		{
			// if unable to differentiate by ContainedObjectItem, use ExternallyReferencedItem
			notSimilar = false ;// intialize



			// This group only runs when the first group failed; it checks the name again before
			// dynamicInfrastructure.
			logger.debug( "attribute name: " + "name" ) ;
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					if ( ((VApp)this.getOriginalObject()).hasName() )
					{
						left = ((VApp)this.getOriginalObject()).getName() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasName() )
					{
						right = ((VApp)obj.getOriginalObject()).getName() ;

						logger.debug( "right=" + right ) ;
					}


					if ( left != null && right != null ) 
					{
						if ( !left.equals( right ) )
						{
							notSimilar = true ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}


			logger.debug( "attribute name: " + "dynamicInfrastructure" ) ;
			if ( !notSimilar ) {

				try {				
					boolean leftSet = false ;
					boolean rightSet = false ;

					// Only the has-methods are read first; the values are read further down
					// depending on which sides are set.
					leftSet = ((VApp)this.getOriginalObject()).hasDynamicInfrastructure() ;

					rightSet = ((VApp)obj.getOriginalObject()).hasDynamicInfrastructure() ;


					// Values are compared only when neither object has dynamicInfrastructure set;
					// if either side is set the group fails. For example, left set and right unset
					// gives notSimilar=true, and both unset with equal getter results passes.
					if ( !leftSet && !rightSet ) 
					{
						if ( ((VApp)this.getOriginalObject()).getDynamicInfrastructure() != ((VApp)obj.getOriginalObject()).getDynamicInfrastructure() )
						{
							notSimilar = true ;
						}
						else
						{
							// Reached only when the values agree; this only logs them.
							logger.debug( "left=" + ((VApp)this.getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VApp)obj.getOriginalObject()).getDynamicInfrastructure() ) ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}



			// Name and the unset dynamicInfrastructure matched, so the pair is similar.
			if ( !notSimilar ) {
				return true ;
			}
		}
		
		{
			// if unable to differentiate by ContainedObjectItem, use ExternallyReferencedItem
			notSimilar = false ;// intialize



			// This group starts from the containing system, then adds dynamicInfrastructure and
			// name.
			logger.debug( "attribute name: " + "containingSystem" ) ;
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					if ( ((VApp)this.getOriginalObject()).hasContainingSystem() )
					{
						left = ((VApp)this.getOriginalObject()).getContainingSystem() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasContainingSystem() )
					{
						right = ((VApp)obj.getOriginalObject()).getContainingSystem() ;

						logger.debug( "right=" + right ) ;
					}


					if ( left != null && right != null ) 
					{
						// Containing systems are compared through ITSystemCompare.similarObject,
						// so they match by that class's rules rather than by reference.
						ICompare imCompare = new ITSystemCompare( ((VApp)this.getOriginalObject()).getContainingSystem() ) ;
	
						boolean bsi = imCompare.similarObject( new ITSystemCompare( ((VApp)obj.getOriginalObject()).getContainingSystem() ) ) ;
	
						if( !bsi ){
							notSimilar = true;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}


			logger.debug( "attribute name: " + "dynamicInfrastructure" ) ;
			if ( !notSimilar ) {

				try {				
					boolean leftSet = false ;
					boolean rightSet = false ;

					leftSet = ((VApp)this.getOriginalObject()).hasDynamicInfrastructure() ;

					rightSet = ((VApp)obj.getOriginalObject()).hasDynamicInfrastructure() ;


					// As in the previous group, this branch passes only when both objects leave
					// dynamicInfrastructure unset and the getters agree.
					if ( !leftSet && !rightSet ) 
					{
						if ( ((VApp)this.getOriginalObject()).getDynamicInfrastructure() != ((VApp)obj.getOriginalObject()).getDynamicInfrastructure() )
						{
							notSimilar = true ;
						}
						else
						{
							logger.debug( "left=" + ((VApp)this.getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VApp)obj.getOriginalObject()).getDynamicInfrastructure() ) ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}



			logger.debug( "attribute name: " + "name" ) ;
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					if ( ((VApp)this.getOriginalObject()).hasName() )
					{
						left = ((VApp)this.getOriginalObject()).getName() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasName() )
					{
						right = ((VApp)obj.getOriginalObject()).getName() ;

						logger.debug( "right=" + right ) ;
					}


					if ( left != null && right != null ) 
					{
						if ( !left.equals( right ) )
						{
							notSimilar = true ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}


			// Containing system, unset dynamicInfrastructure and name all matched.
			if ( !notSimilar ) {
				return true ;
			}
		}
		
		{
			// if unable to differentiate by ContainedObjectItem, use ExternallyReferencedItem
			notSimilar = false ;// intialize



			// From this group on, dynamicInfrastructure must be set on both sides, the opposite of
			// the two groups before.
			logger.debug( "attribute name: " + "dynamicInfrastructure" ) ;
			if ( !notSimilar ) {

				try {				
					boolean leftSet = false ;
					boolean rightSet = false ;

					leftSet = ((VApp)this.getOriginalObject()).hasDynamicInfrastructure() ;

					rightSet = ((VApp)obj.getOriginalObject()).hasDynamicInfrastructure() ;


					// Both objects must have dynamicInfrastructure set and equal; unset on either
					// side fails the group.
					if ( leftSet && rightSet ) 
					{
						if ( ((VApp)this.getOriginalObject()).getDynamicInfrastructure() != ((VApp)obj.getOriginalObject()).getDynamicInfrastructure() )
						{
							notSimilar = true ;
						}
						else
						{
							logger.debug( "left=" + ((VApp)this.getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VApp)obj.getOriginalObject()).getDynamicInfrastructure() ) ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}


			logger.debug( "attribute name: " + "name" ) ;
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					if ( ((VApp)this.getOriginalObject()).hasName() )
					{
						left = ((VApp)this.getOriginalObject()).getName() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasName() )
					{
						right = ((VApp)obj.getOriginalObject()).getName() ;

						logger.debug( "right=" + right ) ;
					}


					if ( left != null && right != null ) 
					{
						if ( !left.equals( right ) )
						{
							notSimilar = true ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}


			// Set-and-equal dynamicInfrastructure plus equal names make the pair similar.
			if ( !notSimilar ) {
				return true ;
			}
		}
		
		{
			// if unable to differentiate by ContainedObjectItem, use ExternallyReferencedItem
			notSimilar = false ;// intialize



			// Same attributes as the third group, but here dynamicInfrastructure is checked last
			// and must be set on both sides.
			logger.debug( "attribute name: " + "containingSystem" ) ;
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					if ( ((VApp)this.getOriginalObject()).hasContainingSystem() )
					{
						left = ((VApp)this.getOriginalObject()).getContainingSystem() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasContainingSystem() )
					{
						right = ((VApp)obj.getOriginalObject()).getContainingSystem() ;

						logger.debug( "right=" + right ) ;
					}


					if ( left != null && right != null ) 
					{
						ICompare imCompare = new ITSystemCompare( ((VApp)this.getOriginalObject()).getContainingSystem() ) ;
	
						boolean bsi = imCompare.similarObject( new ITSystemCompare( ((VApp)obj.getOriginalObject()).getContainingSystem() ) ) ;
	
						if( !bsi ){
							notSimilar = true;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}


			logger.debug( "attribute name: " + "name" ) ;
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					if ( ((VApp)this.getOriginalObject()).hasName() )
					{
						left = ((VApp)this.getOriginalObject()).getName() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasName() )
					{
						right = ((VApp)obj.getOriginalObject()).getName() ;

						logger.debug( "right=" + right ) ;
					}


					if ( left != null && right != null ) 
					{
						if ( !left.equals( right ) )
						{
							notSimilar = true ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}


			logger.debug( "attribute name: " + "dynamicInfrastructure" ) ;
			if ( !notSimilar ) {

				try {				
					boolean leftSet = false ;
					boolean rightSet = false ;

					leftSet = ((VApp)this.getOriginalObject()).hasDynamicInfrastructure() ;

					rightSet = ((VApp)obj.getOriginalObject()).hasDynamicInfrastructure() ;


					// Requires dynamicInfrastructure to be set on both sides, unlike the check at
					// the same position in the third group.
					if ( leftSet && rightSet ) 
					{
						if ( ((VApp)this.getOriginalObject()).getDynamicInfrastructure() != ((VApp)obj.getOriginalObject()).getDynamicInfrastructure() )
						{
							notSimilar = true ;
						}
						else
						{
							logger.debug( "left=" + ((VApp)this.getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((VApp)obj.getOriginalObject()).getDynamicInfrastructure() ) ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}



			// Containing system, name and set dynamicInfrastructure all matched.
			if ( !notSimilar ) {
				return true ;
			}
		}
		
		{
			// if unable to differentiate by ContainedObjectItem, use ExternallyReferencedItem
			notSimilar = false ;// intialize



			// Fallback group: managedSystemName alone decides.
			logger.debug( "attribute name: " + "managedSystemName" ) ;
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					if ( ((VApp)this.getOriginalObject()).hasManagedSystemName() )
					{
						left = ((VApp)this.getOriginalObject()).getManagedSystemName() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasManagedSystemName() )
					{
						right = ((VApp)obj.getOriginalObject()).getManagedSystemName() ;

						logger.debug( "right=" + right ) ;
					}


					// Both values must be present and equal by equals; a missing value on either
					// side fails this group.
					if ( left != null && right != null ) 
					{
						if ( !left.equals( right ) )
						{
							notSimilar = true ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}



			// Equal managed system names are enough for similarity when every earlier group
			// failed.
			if ( !notSimilar ) {
				return true ;
			}
		}
		
		{
			// if unable to differentiate by ContainedObjectItem, use ExternallyReferencedItem
			notSimilar = false ;// intialize



			// Last group: openId alone decides, and its failure leaves notSimilar true for the
			// final return.
			logger.debug( "attribute name: " + "openId" ) ;
			if ( !notSimilar ) {

				try {				
					Object left = null ;
					Object right = null ;

					if ( ((VApp)this.getOriginalObject()).hasOpenId() )
					{
						left = ((VApp)this.getOriginalObject()).getOpenId() ;

						logger.debug( "left=" + left ) ;
					}


					if ( ((VApp)obj.getOriginalObject()).hasOpenId() )
					{
						right = ((VApp)obj.getOriginalObject()).getOpenId() ;

						logger.debug( "right=" + right ) ;
					}


					// As with the other single-value checks, openId values that are absent on both
					// sides do not count as a match.
					if ( left != null && right != null ) 
					{
						if ( !left.equals( right ) )
						{
							notSimilar = true ;
						}
					}					
					else
					{
						notSimilar = true ;
					}


				} catch ( Exception ex ) {
					logger.error( ex.toString() , ex ) ;						
					notSimilar = true;
				}
				logger.debug( "notSimilar=" + notSimilar ) ;
			}



			if ( !notSimilar ) {
				return true ;
			}
		}
		
		

		// Reached only when every group failed, so the pair is not similar.
		return !notSimilar;
	}

	/**
	 * Adds a nested "dataCenter" result when the data centers differ: a one-sided result when only
	 * one exists, otherwise the result of comparing them through the compare class CompareUtil
	 * picks. When that comparison finds nothing, it may still report a class type difference,
	 * depending on how the two data center interfaces relate. Nothing is added when both are
	 * absent or isSameObject holds. Exceptions are logged and swallowed, so results may hold
	 * whatever was added before the failure.
	 */
	void compareAttribute_dataCenter( VAppCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			//dataCenter
			//Object
			Object left = null ;
			Object right = null ;

			if ( ((VApp)this.getOriginalObject()).hasDataCenter() )
			{
				left = ((VApp)this.getOriginalObject()).getDataCenter() ;

				logger.debug( "left=" + left ) ;
			}

			if ( ((VApp)obj.getOriginalObject()).hasDataCenter() )
			{
				right = ((VApp)obj.getOriginalObject()).getDataCenter() ;

				logger.debug( "right=" + right ) ;
			}

			// Missing on one side only: the nested result keeps the present data center and puts
			// null on the other side.
			if ( (left == null && right != null) )
			{
				logger.debug( "com.seldelor.comparison.topology.sys.vmware.VAppCompare - Diff = dataCenter" ) ;

				results.addNestedResults( "dataCenter" , new ObjectCompareResults( null , right ) ) ;
			}
			else if (  (left != null && right == null) )
			{
				logger.debug( "com.seldelor.comparison.topology.sys.vmware.VAppCompare - Diff = dataCenter" ) ;

				results.addNestedResults( "dataCenter" , new ObjectCompareResults( left , null ) ) ;
			}
			else if ( ( (left != null || right != null) ) )
			{ 

				// Reached only with both sides non-null, because the one-sided cases and the
				// both-null case were handled by the branch conditions above.
				if ( !CompareUtil.isSameObject( (ModelObject)left , (ModelObject)right ) )
				{

					// The model interfaces of both values drive the choice of compare class and
					// the class-type checks in the switch.
					Class thisObjectClass = InterfaceIntrospector.getModelObjectInterface( left ) ;
					Class thatObjectClass = InterfaceIntrospector.getModelObjectInterface( right ) ;

					// The map keys are compare case numbers and the values are compare class
					// names; only the first key from the iterator is used, and an empty map makes
					// it.next() throw into the outer catch.
					Map m = CompareUtil.getCompareClassInfo( thisObjectClass , thatObjectClass , "com.seldelor.platform.model.topology.sys.vmware.DataCenter" ) ;

					Iterator it = m.keySet().iterator() ;

					int compareCase = ( (Integer)it.next() ).intValue() ;
					String compareClassName =  (String)m.get( new Integer( compareCase ) ) ; 

					logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase ) ;

					// Each side gets its own compare instance built by reflection, which needs a
					// public no-arg constructor and then setOriginalObject before compareObject.
					ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance( ) ;
					compareLeft.setOriginalObject( (ModelObject)left ) ;

					ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance( ) ;
					compareRight.setOriginalObject( (ModelObject)right ) ;

					logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() ) ;

					logger.debug( "****** calling compareObject for attribute dataCenter" ) ;
					// The same refMap is passed down so nested comparisons share the record of
					// already compared pairs.
					ObjectCompareResults r = compareLeft.compareObject( (ICompare)compareRight , includeDynamic , includeDeep , refMap ) ;

					// Any difference between the objects is recorded as is; the class-type check
					// below only happens when the values agree.
					if ( !r.isEmpty() )
					{
						results.addNestedResults( "dataCenter" , r ) ;
					}
					else
					{
						// object match using its current compare class type, but still need to check to see if all the subclass attributes are set if not SameClassType.
						// If there is nothing set in the subclass attr, don't report difference ( as difference in class type )
						// but if there is value set in subclass attr, then report both object class name type
						boolean diff = false ;
						String lcn = null ;
						String rcn = null ;

						// The case numbers come from CompareUtil; the debug messages name them
						// same class, left super type, right super type, sibling, null and
						// unsupported.
						switch ( compareCase ) 
						{
						case 1:
							// nothing to add
							logger.debug( "COMPARE_SAME_CLASS_TYPE. break." ) ;
							break ;

						// Left's type is a supertype of right's, so the first comparison only
						// covered left's attributes; right is compared again with the compare
						// class of its own type to see whether its extra attributes hold any
						// value.
						case 2:
							// need to check subclass attr
							logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." ) ;

							rcn = CompareUtil.getCompareClassNameGivenClass( thatObjectClass.getName() ) ;
							compareRight = (ICompare)Class.forName( rcn ).newInstance( ) ;
							compareRight.setOriginalObject( (ModelObject)right ) ;

							diff = compareRight.hasNotNullAttr( includeDynamic , includeDeep ) ;

							// Right has a value in some attribute, so the type difference is added
							// to r and r is recorded under "dataCenter".
							if ( diff )
							{
								r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults( thisObjectClass.getName() , thatObjectClass.getName() ) ) ;
								results.addNestedResults( "dataCenter" , r ) ;
							}
							else
							{
								// Walks up right's interface tree toward left's type, checking at
								// each assignable interface whether its attributes are set.
								// Example: right type R has interfaces [M] and M has [L], where L
								// is left's type. The first pass sets sClass to M; L is assignable
								// from M, so M's compare class is checked. The next pass reads M's
								// interfaces, finds L, logs a warning and stops.
								Class sClass = thatObjectClass ;
								logger.trace( "sClass name: " + sClass.getName() ) ;

								Class rootCls = Class.forName( thisObjectClass.getName() );

								boolean ctd = true ;

								while ( ctd )
								{
									Class [] supers = sClass.getInterfaces( ) ;

									for ( int i=0 ; i < supers.length ; i++ )
									{
										logger.trace( "supers[" + i +"] name: " + supers[ i ].getName() ) ;

										// Reaching left's own type means no intermediate interface
										// had a set attribute, so the walk stops with a warning
										// and nothing is recorded.
										if ( supers[ i ].getName().equals( rootCls.getName() ) )
										{
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
											                thisObjectClass.getName() + "; right:" + thatObjectClass.getName() + ")" ) ;
											ctd = false ;
											break ;
										}

										// sClass moves to each interface in turn, so the next
										// while pass continues from the last interface examined in
										// this loop.
										sClass = supers[ i ] ;

										// Only interfaces that are still subtypes of left's type
										// are checked for set attributes; others are skipped until
										// the last one ends the walk.
										if ( rootCls.isAssignableFrom( sClass ) )
										{
											rcn = CompareUtil.getCompareClassNameGivenClass( supers[ i ].getName() ) ;
											compareRight = (ICompare)Class.forName( rcn ).newInstance( ) ;
											compareRight.setOriginalObject( (ModelObject)right ) ;

											diff = compareRight.hasNotNullAttr( includeDynamic , includeDeep ) ;
										}
										else
										{
											if ( i == ( supers.length - 1 ) )
											{												
												logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() ) ;
												ctd = false ;
											}
										}

										// The first interface with a set attribute ends the walk
										// and records the type difference once.
										if ( diff ) 
										{
											r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults( thisObjectClass.getName() , thatObjectClass.getName() ) ) ;
											results.addNestedResults( "dataCenter" , r ) ;
											ctd = false ;
											break ;
										}
									}
								}
							} // end else

							break ;
						// Mirror of case 2 with the roles swapped: right's type is the supertype,
						// so left is rebuilt with its own and intermediate compare classes.
						case 3:
							// need to check subclass attr
							logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." ) ;

							lcn = CompareUtil.getCompareClassNameGivenClass( thisObjectClass.getName() ) ;
							compareLeft = (ICompare)Class.forName( lcn ).newInstance( ) ;
							compareLeft.setOriginalObject( (ModelObject)left ) ;

							diff = compareLeft.hasNotNullAttr( includeDynamic , includeDeep ) ;

							if ( diff )
							{
								r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults( thisObjectClass.getName() , thatObjectClass.getName() ) ) ;
								results.addNestedResults( "dataCenter" , r ) ;
							}
							else
							{
								// Same upward walk as in case 2, starting from left's type and
								// stopping at right's.
								Class sClass = thisObjectClass ;
								logger.trace( "sClass name: " + sClass.getName() ) ;

								Class rootCls = Class.forName( thatObjectClass.getName() );

								boolean ctd = true ;

								while ( ctd )
								{
									Class [] supers = sClass.getInterfaces( ) ;

									for ( int i=0 ; i < supers.length ; i++ )
									{
										logger.trace( "supers[" + i +"] name: " + supers[ i ].getName() ) ;

										if ( supers[ i ].getName().equals( rootCls.getName() ) )
										{
											logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
											                thisObjectClass.getName() + "; right:" + thatObjectClass.getName() + ")" ) ;
											ctd = false ;
											break ;
										}

										sClass = supers[ i ] ;

										if ( rootCls.isAssignableFrom( sClass ) )
										{
											lcn = CompareUtil.getCompareClassNameGivenClass( supers[ i ].getName() ) ;
											compareLeft = (ICompare)Class.forName( lcn ).newInstance( ) ;
											compareLeft.setOriginalObject( (ModelObject)left ) ;

											diff = compareLeft.hasNotNullAttr( includeDynamic , includeDeep ) ;
										}
										else
										{
											if ( i == ( supers.length - 1 ) )
											{												
												logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() ) ;
												ctd = false ;
											}
										}

										if ( diff ) 
										{
											r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults( thisObjectClass.getName() , thatObjectClass.getName() ) ) ;
											results.addNestedResults( "dataCenter" , r ) ;
											ctd = false ;
											break ;
										}
									}
								}
							} // end else

							break ;
						// Neither type contains the other, so each side is checked with its own
						// compare class, left first; a set attribute on either side records the
						// type difference.
						case 4:
							// each one need to check subclass attr
							logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." ) ;

							// check left
							lcn = CompareUtil.getCompareClassNameGivenClass( thisObjectClass.getName() ) ;
							compareLeft = (ICompare)Class.forName( lcn ).newInstance( ) ;
							compareLeft.setOriginalObject( (ModelObject)left ) ;

							diff = compareLeft.hasNotNullAttr( includeDynamic , includeDeep ) ;

							if ( diff )
							{
								r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults( thisObjectClass.getName() , thatObjectClass.getName() ) ) ;
								results.addNestedResults( "dataCenter" , r ) ;
								// This break leaves the switch, so right is not checked once left
								// has a set attribute.
								break ;
							}
							else
							{
								rcn = CompareUtil.getCompareClassNameGivenClass( thatObjectClass.getName() ) ;
								compareRight = (ICompare)Class.forName( rcn ).newInstance( ) ;
								compareRight.setOriginalObject( (ModelObject)right ) ;

								diff = compareRight.hasNotNullAttr( includeDynamic , includeDeep ) ;

								if ( diff )
								{
									r.addNestedResults( "Object Class Type" , new PrimitiveCompareResults( thisObjectClass.getName() , thatObjectClass.getName() ) ) ;
									results.addNestedResults( "dataCenter" , r ) ;
								}
								else
								{
									// Neither side has a subclass attribute set, so no difference
									// is recorded and only a warning is logged.
									logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + thisObjectClass.getName() + "; right:" + thatObjectClass.getName() + ")" ) ;
								}
							}

							break ;

						// Both values are non-null at this point, so this case is only logged.
						case 5:
							logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." ) ;
							break ;
						// Unsupported type relationships are logged but not recorded in results.
						case 6:
							logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + thisObjectClass.getName() + "; right:" + thatObjectClass.getName() + ")" ) ;
							break;
						default:
							// no further actions
							break ;

						} // switch ( compareCase ) {
					} // end else -- ( !r.isEmpty() )

				} // end if ( !CompareUtil.isSameObject( (ModelObject)left , (ModelObject)right ) )
			} // end else
		} // try
		catch( Exception ex )
		{
			// Any failure, including reflection errors and an empty compare-class map, is logged
			// and ends this attribute's comparison without a result.
			logger.error( ex.toString() , ex ) ;
		}
	}

	/**
	 * Records startAction only when it differs: unset on both sides adds nothing, set on one side
	 * adds a result with null for the other, and set on both adds a result only if the ints
	 * differ. For example left 3 and right unset gives (3, null), and 3 and 5 gives (3, 5).
	 */
	void compareAttribute_startAction( VAppCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			//startAction
			//int
			boolean left = ( ( VApp ) this.getOriginalObject() ).hasStartAction() ;
			boolean right = ( ( VApp )obj.getOriginalObject() ).hasStartAction() ;

			// Same as left || right: the block is skipped only when neither object has the
			// attribute set.
			if ( !( !left && !right ) ) 
			{
				if ( (!left && right) )
				{
					results.addNestedResults("startAction",new PrimitiveCompareResults(null, ((VApp)obj.getOriginalObject()).getStartAction() ) ) ;
				}
				else if (  (left && !right) )
				{
					results.addNestedResults("startAction",new PrimitiveCompareResults(((VApp)this.getOriginalObject()).getStartAction(), null ) ) ;
				}
				else 
				{ 
					// The getters are read only when both has-methods are true, so unset defaults
					// never reach this comparison.
					int view0 = ((VApp)this.getOriginalObject()).getStartAction() ;
					int view1 = ((VApp)obj.getOriginalObject()).getStartAction() ;

					if ( view0 != view1 )
					{
						logger.debug( "com.seldelor.comparison.topology.sys.vmware.VAppCompare - Diff = startAction" ) ;

						// The ints are boxed because PrimitiveCompareResults holds objects; equal
						// values such as 4 and 4 add nothing.
						results.addNestedResults( "startAction" , new PrimitiveCompareResults( new Integer( view0 ) , new Integer( view1 ) ) ) ;
					}
				}
			} 
		}
		catch( Exception ex )
		{
			logger.error( ex.toString() , ex ) ;
		}
	}

	/**
	 * Same presence rules as startAction, applied to startDelay; for example, left 10 and right 20
	 * records (10, 20).
	 */
	void compareAttribute_startDelay( VAppCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			//startDelay
			//int
			boolean left = ( ( VApp ) this.getOriginalObject() ).hasStartDelay() ;
			boolean right = ( ( VApp )obj.getOriginalObject() ).hasStartDelay() ;

			if ( !( !left && !right ) ) 
			{
				if ( (!left && right) )
				{
					results.addNestedResults("startDelay",new PrimitiveCompareResults(null, ((VApp)obj.getOriginalObject()).getStartDelay() ) ) ;
				}
				else if (  (left && !right) )
				{
					results.addNestedResults("startDelay",new PrimitiveCompareResults(((VApp)this.getOriginalObject()).getStartDelay(), null ) ) ;
				}
				else 
				{ 
					int view0 = ((VApp)this.getOriginalObject()).getStartDelay() ;
					int view1 = ((VApp)obj.getOriginalObject()).getStartDelay() ;

					if ( view0 != view1 )
					{
						logger.debug( "com.seldelor.comparison.topology.sys.vmware.VAppCompare - Diff = startDelay" ) ;

						results.addNestedResults( "startDelay" , new PrimitiveCompareResults( new Integer( view0 ) , new Integer( view1 ) ) ) ;
					}
				}
			} 
		}
		catch( Exception ex )
		{
			logger.error( ex.toString() , ex ) ;
		}
	}

	/**
	 * Same presence rules for startOrder; left unset and right 2 records (null, 2).
	 */
	void compareAttribute_startOrder( VAppCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			//startOrder
			//int
			boolean left = ( ( VApp ) this.getOriginalObject() ).hasStartOrder() ;
			boolean right = ( ( VApp )obj.getOriginalObject() ).hasStartOrder() ;

			if ( !( !left && !right ) ) 
			{
				if ( (!left && right) )
				{
					results.addNestedResults("startOrder",new PrimitiveCompareResults(null, ((VApp)obj.getOriginalObject()).getStartOrder() ) ) ;
				}
				else if (  (left && !right) )
				{
					results.addNestedResults("startOrder",new PrimitiveCompareResults(((VApp)this.getOriginalObject()).getStartOrder(), null ) ) ;
				}
				else 
				{ 
					int view0 = ((VApp)this.getOriginalObject()).getStartOrder() ;
					int view1 = ((VApp)obj.getOriginalObject()).getStartOrder() ;

					if ( view0 != view1 )
					{
						logger.debug( "com.seldelor.comparison.topology.sys.vmware.VAppCompare - Diff = startOrder" ) ;

						results.addNestedResults( "startOrder" , new PrimitiveCompareResults( new Integer( view0 ) , new Integer( view1 ) ) ) ;
					}
				}
			} 
		}
		catch( Exception ex )
		{
			logger.error( ex.toString() , ex ) ;
		}
	}

	/**
	 * Same presence rules for stopAction; when both are set and equal, nothing is recorded.
	 */
	void compareAttribute_stopAction( VAppCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			//stopAction
			//int
			boolean left = ( ( VApp ) this.getOriginalObject() ).hasStopAction() ;
			boolean right = ( ( VApp )obj.getOriginalObject() ).hasStopAction() ;

			if ( !( !left && !right ) ) 
			{
				if ( (!left && right) )
				{
					results.addNestedResults("stopAction",new PrimitiveCompareResults(null, ((VApp)obj.getOriginalObject()).getStopAction() ) ) ;
				}
				else if (  (left && !right) )
				{
					results.addNestedResults("stopAction",new PrimitiveCompareResults(((VApp)this.getOriginalObject()).getStopAction(), null ) ) ;
				}
				else 
				{ 
					int view0 = ((VApp)this.getOriginalObject()).getStopAction() ;
					int view1 = ((VApp)obj.getOriginalObject()).getStopAction() ;

					if ( view0 != view1 )
					{
						logger.debug( "com.seldelor.comparison.topology.sys.vmware.VAppCompare - Diff = stopAction" ) ;

						results.addNestedResults( "stopAction" , new PrimitiveCompareResults( new Integer( view0 ) , new Integer( view1 ) ) ) ;
					}
				}
			} 
		}
		catch( Exception ex )
		{
			logger.error( ex.toString() , ex ) ;
		}
	}

	/**
	 * Same presence rules for stopDelay; left 30 and right unset records (30, null).
	 */
	void compareAttribute_stopDelay( VAppCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			//stopDelay
			//int
			boolean left = ( ( VApp ) this.getOriginalObject() ).hasStopDelay() ;
			boolean right = ( ( VApp )obj.getOriginalObject() ).hasStopDelay() ;

			if ( !( !left && !right ) ) 
			{
				if ( (!left && right) )
				{
					results.addNestedResults("stopDelay",new PrimitiveCompareResults(null, ((VApp)obj.getOriginalObject()).getStopDelay() ) ) ;
				}
				else if (  (left && !right) )
				{
					results.addNestedResults("stopDelay",new PrimitiveCompareResults(((VApp)this.getOriginalObject()).getStopDelay(), null ) ) ;
				}
				else 
				{ 
					int view0 = ((VApp)this.getOriginalObject()).getStopDelay() ;
					int view1 = ((VApp)obj.getOriginalObject()).getStopDelay() ;

					if ( view0 != view1 )
					{
						logger.debug( "com.seldelor.comparison.topology.sys.vmware.VAppCompare - Diff = stopDelay" ) ;

						results.addNestedResults( "stopDelay" , new PrimitiveCompareResults( new Integer( view0 ) , new Integer( view1 ) ) ) ;
					}
				}
			} 
		}
		catch( Exception ex )
		{
			logger.error( ex.toString() , ex ) ;
		}
	}

	/**
	 * Same presence rules for a boolean attribute: both set as true and false records (true,
	 * false); both true records nothing.
	 */
	void compareAttribute_waitingForGuest( VAppCompare obj,ObjectCompareResults results,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap )
	{
		try
		{
			//waitingForGuest
			//boolean
			boolean left = ( ( VApp ) this.getOriginalObject() ).hasWaitingForGuest() ;
			boolean right = ( ( VApp )obj.getOriginalObject() ).hasWaitingForGuest() ;

			if ( !( !left && !right ) ) 
			{
				if ( (!left && right) )
				{
					results.addNestedResults("waitingForGuest",new PrimitiveCompareResults(null, ((VApp)obj.getOriginalObject()).getWaitingForGuest() ) ) ;
				}
				else if (  (left && !right) )
				{
					results.addNestedResults("waitingForGuest",new PrimitiveCompareResults(((VApp)this.getOriginalObject()).getWaitingForGuest(), null ) ) ;
				}
				else 
				{ 
					boolean view0 = ((VApp)this.getOriginalObject()).getWaitingForGuest() ;
					boolean view1 = ((VApp)obj.getOriginalObject()).getWaitingForGuest() ;

					if ( view0 != view1 )
					{
						logger.debug( "com.seldelor.comparison.topology.sys.vmware.VAppCompare - Diff = waitingForGuest" ) ;

						// The values are boxed as Boolean to match the object pair that
						// PrimitiveCompareResults takes.
						results.addNestedResults( "waitingForGuest" , new PrimitiveCompareResults( new Boolean( view0 ) , new Boolean( view1 ) ) ) ;
					}
				}
			} 
		}
		catch( Exception ex )
		{
			logger.error( ex.toString() , ex ) ;
		}
	}

	/**
	 * Entry point without a map: a fresh TwoDimensionalMap means this comparison starts with no
	 * previously compared pairs.
	 */
	public ObjectCompareResults compareObject( ICompare o , boolean includeDynamic , boolean includeDeep ) 
	{
		return this.compareObject( o , includeDynamic,includeDeep , new TwoDimensionalMap() ) ;
	}

	/**
	 * The steps run in this order: resolve both model interfaces, return early if refMap already
	 * holds this pair, load all attributes, let the parent compare its attributes, then add VApp
	 * attribute results. If o is not a VAppCompare only the parent's results are returned.
	 */
	public ObjectCompareResults compareObject( ICompare o , boolean includeDynamic , boolean includeDeep , TwoDimensionalMap refMap )
	{

		ModelObject thisOriginalObject = this.getOriginalObject() ;
		ModelObject thatOriginalObject = o.getOriginalObject() ;

		// These lookups run outside any try block, so an exception here reaches the caller instead
		// of being logged.
		String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName() ;
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName() ;

		try {				
			logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() ) ;
		} catch ( Exception ex ) {
			logger.error( ex.toString() , ex ) ;
		}

		// needs to handle circular ref
		Object reffedObject2 = refMap.get( this , o ) ;
		if ( reffedObject2 != null )
		{
			logger.debug( "this " + this + " and o " + o + " have been compared already" ) ;
			// o is not cast here, so this result is returned whatever compare type o is.
			return new ObjectCompareResults( this.getOriginalObject() , o.getOriginalObject() ) ;
		}

		// load all attributes of both objects before comparing
		thisOriginalObject.getAllAttributes() ;
		thatOriginalObject.getAllAttributes() ;

		// The parent's results object is reused as the container that the VApp attribute methods
		// below add to.
		ObjectCompareResults results = super.compareObject( o , includeDynamic , includeDeep , refMap ) ; 

		VAppCompare obj ;

		try
		{
			// The parent results are still returned for a non-VApp compare object; the VApp
			// attribute methods are simply not run.
			obj = ( VAppCompare )o ;
		}
		catch ( Exception ex )
		{
			return results ;
		}

		// Each attribute method catches its own exceptions, so a failure in one does not stop the
		// ones after it.
		this.compareAttribute_dataCenter( obj , results , includeDynamic , includeDeep , refMap ) ;
		this.compareAttribute_startAction( obj , results , includeDynamic , includeDeep , refMap ) ;
		this.compareAttribute_startDelay( obj , results , includeDynamic , includeDeep , refMap ) ;
		this.compareAttribute_startOrder( obj , results , includeDynamic , includeDeep , refMap ) ;
		this.compareAttribute_stopAction( obj , results , includeDynamic , includeDeep , refMap ) ;
		this.compareAttribute_stopDelay( obj , results , includeDynamic , includeDeep , refMap ) ;
		this.compareAttribute_waitingForGuest( obj , results , includeDynamic , includeDeep , refMap ) ;
		

		return results ;
	}

	/**
	 * Returns true at the first VApp attribute found set, checking dataCenter, then the start and
	 * stop values, then waitingForGuest. The two flags are not used here, and attributes the
	 * parent handles are not checked. The class-type checks in compareAttribute_dataCenter make
	 * this same call on the compare objects they build.
	 */
	public boolean hasNotNullAttr( boolean includeDynamic , boolean includeDeep ){
		
		boolean foundNotNullAttr = false ;

		this.getOriginalObject() ;

		logger.trace( "hasNotNullAttr() - this original object: " + ((VApp)this.getOriginalObject())) ; 

		try {

			
			if ( ((VApp)this.getOriginalObject()).hasDataCenter() )
			{
				logger.trace( "dataCenter=" + ((VApp)this.getOriginalObject()).getDataCenter() ) ;
			
				// dataCenter also needs a non-null value, while the primitive attributes below
				// count as present as soon as their has-method is true.
				if ( ((VApp)this.getOriginalObject()).getDataCenter() != null )
				{
					foundNotNullAttr = true ;

					logger.trace( "dataCenter" + " is not null" ) ;

					return foundNotNullAttr ;
				}			
			}
			
			
			if ( ((VApp)this.getOriginalObject()).hasStartAction() )
			{
				logger.trace( "startAction=" + ((VApp)this.getOriginalObject()).getStartAction() ) ;
				foundNotNullAttr = true ;

				logger.trace( "startAction" + " is not null" ) ;

				// One set attribute is enough, so the remaining attributes are not checked.
				return foundNotNullAttr ;  // only need to know 1 not null attr
			}
			
			
			if ( ((VApp)this.getOriginalObject()).hasStartDelay() )
			{
				logger.trace( "startDelay=" + ((VApp)this.getOriginalObject()).getStartDelay() ) ;
				foundNotNullAttr = true ;

				logger.trace( "startDelay" + " is not null" ) ;

				return foundNotNullAttr ;  // only need to know 1 not null attr
			}
			
			
			if ( ((VApp)this.getOriginalObject()).hasStartOrder() )
			{
				logger.trace( "startOrder=" + ((VApp)this.getOriginalObject()).getStartOrder() ) ;
				foundNotNullAttr = true ;

				logger.trace( "startOrder" + " is not null" ) ;

				return foundNotNullAttr ;  // only need to know 1 not null attr
			}
			
			
			if ( ((VApp)this.getOriginalObject()).hasStopAction() )
			{
				logger.trace( "stopAction=" + ((VApp)this.getOriginalObject()).getStopAction() ) ;
				foundNotNullAttr = true ;

				logger.trace( "stopAction" + " is not null" ) ;

				return foundNotNullAttr ;  // only need to know 1 not null attr
			}
			
			
			if ( ((VApp)this.getOriginalObject()).hasStopDelay() )
			{
				logger.trace( "stopDelay=" + ((VApp)this.getOriginalObject()).getStopDelay() ) ;
				foundNotNullAttr = true ;

				logger.trace( "stopDelay" + " is not null" ) ;

				return foundNotNullAttr ;  // only need to know 1 not null attr
			}
			
			
			if ( ((VApp)this.getOriginalObject()).hasWaitingForGuest() )
			{
				logger.trace( "waitingForGuest=" + ((VApp)this.getOriginalObject()).getWaitingForGuest() ) ;
				foundNotNullAttr = true ;

				logger.trace( "waitingForGuest" + " is not null" ) ;

				return foundNotNullAttr ;  // only need to know 1 not null attr
			}
			

		}catch ( Exception ex ) {
			// Every path that finds a value returns early, so after an exception this falls
			// through and reports false.
			logger.error( ex.toString() , ex ) ;						
		}



		return foundNotNullAttr ;
	}
}
