/*
 * Decides whether two HiRDB server model objects describe the same server, and lists their
 * differences. Each instance wraps one HiRDBServer as its original object, which is set through a
 * constructor or setOriginalObject before any comparison. equals, hashCode and toString all key on
 * that object's guid. similarObject tries several groups of identifying attributes in a fixed
 * order and answers true as soon as one group matches fully, handing nested values to
 * BindAddressCompare, IpAddressCompare and SSoftwareServerCompare. compareObject skips pairs
 * already recorded in a shared TwoDimensionalMap and otherwise leaves the work to the
 * DatabaseServerCompare superclass.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * <p>
 * HiRDBServer "compare" class to compare two objects attribute by attributes.
 * 
 */

public class HiRDBServerCompare
extends
	com.seldelor.comparison.topology.app.db.DatabaseServerCompare
{
	/**
	 * One logger serves all instances; its debug lines trace each attribute's left and right
	 * values and the running flag.
	 */
	private static Logger logger = LogFactory.getLogger( HiRDBServerCompare.class );
	
	//	instance variable for this class
	private HiRDBServer _originalObject = null;
	
	/**
	 * Wraps the given server. A null argument is accepted here and later sends each comparison
	 * into its exception path.
	 */
	public HiRDBServerCompare( HiRDBServer originalObject ) {
		_originalObject = originalObject;
	}

	/**
	 * Leaves the original object null, so setOriginalObject must be called before the compare
	 * methods return anything useful.
	 */
	public HiRDBServerCompare() {
	}

	/**
	 * Set the Class object that will be compared later.
	 */
	public void setOriginalObject( ModelObject oo ) {
		// The cast throws ClassCastException for any model object that is not a HiRDBServer, so
		// the field never holds another type; null passes the cast.
		_originalObject = (HiRDBServer) oo;
	}

	/**
	 * Get the Class original object used for comparison.
	 */
	public ModelObject getOriginalObject() {
		return( _originalObject );
	}
	
	/**
	 * re implement the java equals method to have comparison on obj's guid
	 */
	public boolean equals( Object o ) {
		// Any failure lands in the empty catch and yields false instead of an exception: o not an
		// ICompare, o null, or either original object or its guid null.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
		
			// Two compare wrappers are equal when their originals share a guid, whatever their
			// other attributes; the wrapper class of o need not match.
			return( thisOrig.getGuid().equals( thatOrig.getGuid() ) );
		} catch( Exception e) {}
			
		return false;
	}
	
	/**
	 * re implement java hascode method using guid
	*/
	public int hashCode() {	
		try {
			ModelObject thisOrig = getOriginalObject();
			// Kept consistent with equals, so wrappers with the same guid hash alike. When the
			// original or its guid is missing, the superclass hash is used instead.
			return( thisOrig.getGuid().hashCode() );
		} catch( Exception e) {}			
	
		return super.hashCode();
	}

	/**
	 * Override java toString()
	 */
	public String toString() {
		try {
			// Gives the class name followed by " of guid:" and the guid. If the original object is
			// null, the exception is swallowed and super.toString is returned.
			return( this.getClass().getName() + " of guid:" + getOriginalObject().getGuid() );
		} catch( Exception e ) {}
		
		return super.toString();
	}
	
	//	START: INTERFACE ICompare methods
	
		/**
		 * Compares 'this object' and a specified object's static attributes to determine whether they are logically equivalent.
		 */
		public	boolean similarObject( ICompare obj ) {
			// A null argument is never similar.
			if ( obj == null )
				return false;
			
			try {
				// This is only for logging. A null original on either side is logged as an error
				// and the comparison continues, and each attribute block then fails and counts as
				// a difference.
				logger.debug( "similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() );
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
			
			//	Set a flag and move on to the next condition instead of nesting if conditions.
			boolean dissimilarity = false;
			
			//	######  ATTRIBUTE SECTION ##################
			logger.debug( "attribute name: primarySAP" );
						
			// Inside each attribute block, the attribute being absent on either side counts as a
			// difference. An exception is logged and sets the flag, so that attribute then counts
			// as a difference too.
			if ( dissimilarity == false ) {
				try {
					Object left = null, right = null;
					
					// hasPrimarySAP gates the getter, so an unset attribute leaves left null,
					// which the null check below treats as a difference.
					if( ( (HiRDBServer) getOriginalObject() ).hasPrimarySAP() ) {
						left = ( (HiRDBServer) getOriginalObject() ).getPrimarySAP();
						logger.debug( "left=" + left );
					}
						
					// The argument's original is cast to HiRDBServer on each read; any other model
					// type throws ClassCastException, which the catch below turns into a
					// difference.
					if ( ( (HiRDBServer)obj.getOriginalObject() ).hasPrimarySAP() ) {
						right = ( (HiRDBServer) obj.getOriginalObject() ).getPrimarySAP();
						logger.debug( "right=" + right );
					}
					
					if ( left != null && right != null ) {
						// Bind addresses are compared through their own compare class's
						// similarObject rather than through equals.
						BindAddressCompare left1 = new BindAddressCompare(
								( (HiRDBServer) getOriginalObject() ).getPrimarySAP() );					
						BindAddressCompare right1 = new BindAddressCompare(
								( (HiRDBServer) obj.getOriginalObject() ).getPrimarySAP() );	
			
						if ( !left1.similarObject( right1 ) )
							dissimilarity = true;
					} else {
						dissimilarity = true;
					}
				} catch( Exception ex2 ) {
					logger.error(ex2.toString(), ex2);
					dissimilarity = true;
				}
	
				logger.debug( "notSimilar=" + dissimilarity );
			}
			
			logger.debug( "attribute name: keyName" );
						
			if ( dissimilarity == false ) {
				try {
					Object left = null, right = null;
					
					if( ( (HiRDBServer) getOriginalObject() ).hasKeyName() ) {
						left = ( (HiRDBServer) getOriginalObject() ).getKeyName();
						logger.debug( "left=" + left );
					}
						
					if ( ( (HiRDBServer)obj.getOriginalObject() ).hasKeyName() ) {
						right = ( (HiRDBServer) obj.getOriginalObject() ).getKeyName();
						logger.debug( "right=" + right );
					}
					
					if ( left != null && right != null ) {
						// keyName values are compared with the equals of the value's own class.
						if ( !left.equals( right ) )
							dissimilarity = true;
					} else {
						dissimilarity = true;
					}
				} catch( Exception ex2 ) {
					logger.error(ex2.toString(), ex2);
					dissimilarity = true;
				}
	
				logger.debug( "notSimilar=" + dissimilarity );
			}
			
			// First group: primarySAP and keyName must both match for the servers to count as
			// similar. On a miss the flag is reset so the next group starts clean. For example,
			// the same primarySAP with keyName absent on the right gives a difference, then a
			// reset, then the managedSystemName check.
			if ( dissimilarity == false ) {
				return( true );
			} else {
				dissimilarity = false;
			}
			
			logger.debug( "attribute name: managedSystemName" );
						
			if ( dissimilarity == false ) {
				try {
					Object left = null, right = null;
					
					if( ( (HiRDBServer) getOriginalObject() ).hasManagedSystemName() ) {
						left = ( (HiRDBServer) getOriginalObject() ).getManagedSystemName();
						logger.debug( "left=" + left );
					}
						
					if ( ( (HiRDBServer)obj.getOriginalObject() ).hasManagedSystemName() ) {
						right = ( (HiRDBServer) obj.getOriginalObject() ).getManagedSystemName();
						logger.debug( "right=" + right );
					}
					
					if ( left != null && right != null ) {
						if ( !left.equals( right ) )
							dissimilarity = true;
					} else {
						dissimilarity = true;
					}
				} catch( Exception ex2 ) {
					logger.error(ex2.toString(), ex2);
					dissimilarity = true;
				}
	
				logger.debug( "notSimilar=" + dissimilarity );
			}
			
			// Second group: a matching managedSystemName alone is enough.
			if ( dissimilarity == false ) {
				return( true );
			} else {
				dissimilarity = false;
			}
			
			logger.debug( "attribute name: openId" );
						
			if ( dissimilarity == false ) {
				try {
					Object left = null, right = null;
					
					if( ( (HiRDBServer) getOriginalObject() ).hasOpenId() ) {
						left = ( (HiRDBServer) getOriginalObject() ).getOpenId();
						logger.debug( "left=" + left );
					}
						
					if ( ( (HiRDBServer)obj.getOriginalObject() ).hasOpenId() ) {
						right = ( (HiRDBServer) obj.getOriginalObject() ).getOpenId();
						logger.debug( "right=" + right );
					}
					
					if ( left != null && right != null ) {
						if ( !left.equals( right ) )
							dissimilarity = true;
					} else {
						dissimilarity = true;
					}
				} catch( Exception ex2 ) {
					logger.error(ex2.toString(), ex2);
					dissimilarity = true;
				}
	
				logger.debug( "notSimilar=" + dissimilarity );
			}
			
			// Third group: a matching openId alone is enough.
			if ( dissimilarity == false ) {
				return( true );
			} else {
				dissimilarity = false;
			}
			
			logger.debug( "attribute name: ipAddress" );
						
			if ( dissimilarity == false ) {
				try {
					Object left = null, right = null;
					
					if( ( (HiRDBServer) getOriginalObject() ).hasIpAddress() ) {
						left = ( (HiRDBServer) getOriginalObject() ).getIpAddress();
						logger.debug( "left=" + left );
					}
						
					if ( ( (HiRDBServer)obj.getOriginalObject() ).hasIpAddress() ) {
						right = ( (HiRDBServer) obj.getOriginalObject() ).getIpAddress();
						logger.debug( "right=" + right );
					}
					
					if ( left != null && right != null ) {
						IpAddressCompare left1 = new IpAddressCompare(
								( (HiRDBServer) getOriginalObject() ).getIpAddress() );					
						IpAddressCompare right1 = new IpAddressCompare(
								( (HiRDBServer) obj.getOriginalObject() ).getIpAddress() );	
			
						if ( !left1.similarObject( right1 ) )
							dissimilarity = true;
					} else {
						dissimilarity = true;
					}
				} catch( Exception ex2 ) {
					logger.error(ex2.toString(), ex2);
					dissimilarity = true;
				}
	
				logger.debug( "notSimilar=" + dissimilarity );
			}
			
			logger.debug( "attribute name: portNumber" );
						
			if ( dissimilarity == false ) {
				try {
					// portNumber is tested with the has flags rather than a null check, because
					// its value is read straight through the getter; absence on either side counts
					// as a difference.
					boolean left = ( (HiRDBServer) getOriginalObject() ).hasPortNumber();
					boolean right = ( (HiRDBServer)obj.getOriginalObject() ).hasPortNumber();
					
					if ( left && right ) {
						if ( ((HiRDBServer) getOriginalObject()).getPortNumber() != 
								((HiRDBServer) obj.getOriginalObject()).getPortNumber() )
							dissimilarity = true;
						else {
							// Both values are logged only when they are equal.
							logger.debug( "left=" + ((HiRDBServer)getOriginalObject()).getPortNumber() + 
											"; right=" + ((HiRDBServer)obj.getOriginalObject()).getPortNumber() );
						}
					} else {
						dissimilarity = true;
					}
				} catch( Exception ex2 ) {
					logger.error(ex2.toString(), ex2);
					dissimilarity = true;
				}
	
				logger.debug( "notSimilar=" + dissimilarity );
			}
			
			// Fourth group: ipAddress and portNumber must both match, and the portNumber block
			// runs only if ipAddress already matched.
			if ( dissimilarity == false ) {
				return( true );
			} else {
				dissimilarity = false;
			}
			
			logger.debug( "attribute name: connectsTo" );
						
			if ( dissimilarity == false ) {
				try {
					Object left = null, right = null;
					
					if( ( (HiRDBServer) getOriginalObject() ).hasConnectsTo() ) {
						left = ( (HiRDBServer) getOriginalObject() ).getConnectsTo();
						logger.debug( "left=" + left );
					}
						
					if ( ( (HiRDBServer)obj.getOriginalObject() ).hasConnectsTo() ) {
						right = ( (HiRDBServer) obj.getOriginalObject() ).getConnectsTo();
						logger.debug( "right=" + right );
					}
					
					if ( left != null && right != null ) {
						// connectsTo is compared as a software server through
						// SSoftwareServerCompare.similarObject.
						SSoftwareServerCompare left1 = new SSoftwareServerCompare(
								( (HiRDBServer) getOriginalObject() ).getConnectsTo() );					
						SSoftwareServerCompare right1 = new SSoftwareServerCompare(
								( (HiRDBServer) obj.getOriginalObject() ).getConnectsTo() );	
			
						if ( !left1.similarObject( right1 ) )
							dissimilarity = true;
					} else {
						dissimilarity = true;
					}
				} catch( Exception ex2 ) {
					logger.error(ex2.toString(), ex2);
					dissimilarity = true;
				}
	
				logger.debug( "notSimilar=" + dissimilarity );
			}
			
			logger.debug( "attribute name: portNumber" );
						
			if ( dissimilarity == false ) {
				try {
					boolean left = ( (HiRDBServer) getOriginalObject() ).hasPortNumber();
					boolean right = ( (HiRDBServer)obj.getOriginalObject() ).hasPortNumber();
					
					if ( left && right ) {
						if ( ((HiRDBServer) getOriginalObject()).getPortNumber() != 
								((HiRDBServer) obj.getOriginalObject()).getPortNumber() )
							dissimilarity = true;
						else {
							logger.debug( "left=" + ((HiRDBServer)getOriginalObject()).getPortNumber() + 
											"; right=" + ((HiRDBServer)obj.getOriginalObject()).getPortNumber() );
						}
					} else {
						dissimilarity = true;
					}
				} catch( Exception ex2 ) {
					logger.error(ex2.toString(), ex2);
					dissimilarity = true;
				}
	
				logger.debug( "notSimilar=" + dissimilarity );
			}
			
			logger.debug( "attribute name: ipAddress" );
						
			if ( dissimilarity == false ) {
				try {
					Object left = null, right = null;
					
					if( ( (HiRDBServer) getOriginalObject() ).hasIpAddress() ) {
						left = ( (HiRDBServer) getOriginalObject() ).getIpAddress();
						logger.debug( "left=" + left );
					}
						
					if ( ( (HiRDBServer)obj.getOriginalObject() ).hasIpAddress() ) {
						right = ( (HiRDBServer) obj.getOriginalObject() ).getIpAddress();
						logger.debug( "right=" + right );
					}
					
					if ( left != null && right != null ) {
						IpAddressCompare left1 = new IpAddressCompare(
								( (HiRDBServer) getOriginalObject() ).getIpAddress() );					
						IpAddressCompare right1 = new IpAddressCompare(
								( (HiRDBServer) obj.getOriginalObject() ).getIpAddress() );	
			
						if ( !left1.similarObject( right1 ) )
							dissimilarity = true;
					} else {
						dissimilarity = true;
					}
				} catch( Exception ex2 ) {
					logger.error(ex2.toString(), ex2);
					dissimilarity = true;
				}
	
				logger.debug( "notSimilar=" + dissimilarity );
			}
			
			// Last group: connectsTo, portNumber and ipAddress must all match. It is the only
			// group whose failure ends in false, so the servers are dissimilar only when every
			// group has failed.
			if ( dissimilarity == false ) {
				return( true );
			} else {
				return( false );
			}
		} // end of similarObject() method
		
		/**
		 * Compares 'this object' and a specified object's static attributes to identify differences.
		 */
		public	ObjectCompareResults compareObject( ICompare o, boolean compareDynamicAttrs, boolean compareReferences ) {
			// Each top-level call starts a fresh pair map, which the four-argument overload
			// receives and passes on to the superclass.
			TwoDimensionalMap refMap = new TwoDimensionalMap();
			return this.compareObject( o, compareDynamicAttrs, compareReferences, refMap );
		}
		
		/**
		 * Compares 'this object' and a specified object's static attributes to identify differences.
		 */
		public	ObjectCompareResults compareObject( ICompare o, boolean compareDynamicAttrs, boolean compareReferences, TwoDimensionalMap refMap ) {
			ModelObject thisOriginalObject = this.getOriginalObject();
			ModelObject thatOriginalObject = o.getOriginalObject();
			
			// InterfaceIntrospector resolves each object's model interface name; the names are
			// used only in the log message below.
			String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
			String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();
			
			try {
				logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + 
									thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + 
									thatOriginalObject.getGuid() );
			} catch (Exception ex) {
				logger.error( ex.toString(), ex );
			}
			
			// A pair already recorded in refMap is not compared again. The result names both
			// originals but holds no differences, which avoids repeat work on pairs reached again
			// through references.
			if ( refMap.get( this, o ) != null ) {
				logger.debug( "this " + this + " and o " + o + " have been compared already" );
				ObjectCompareResults comp = new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
				return( comp );
			}
			
			//	####### ATTRIBUTE SECTION #############
			thisOriginalObject.getAllAttributes();
			thatOriginalObject.getAllAttributes();
			//	END: ATTRIBUTE SECTION #############
			
			ObjectCompareResults comp = super.compareObject( o, compareDynamicAttrs, compareReferences, refMap );
	
			try {		
				HiRDBServerCompare obj = (HiRDBServerCompare) o;
			} catch( Exception e ) {	}		
			
			// The results come entirely from DatabaseServerCompare.compareObject, called with the
			// same flags and refMap; this class adds no attribute differences of its own.
			return( comp );
		} // end of compareObject() method
		
		/**
		 * Identify whether the 'this object' has any non NULL attribute objects that have meaningful values or not
		 */
		public	boolean hasNotNullAttr( boolean compareDynamicAttrs, boolean compareReferences ) {
			// The result is false in every case. Neither flag is read, and the method only traces
			// the original object.
			boolean foundNotNullAttr = false;
			
			this.getOriginalObject();
			
			logger.trace( "hasNotNullAttr() - this original object: " + (HiRDBServer) this.getOriginalObject() );
	
			return( foundNotNullAttr );
		}
		
	//	END: INTERFACE ICompare methods

} // end of HiRDBServerCompare class
