package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.prioritization.AttrPrioCache;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import java.lang.reflect.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.logging.Level;
import javax.jdo.JDOHelper;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Transaction;
import javax.jdo.datastore.JDOConnection;
import javax.jdo.spi.PersistenceCapable;
import org.datanucleus.exceptions.NucleusObjectNotFoundException;

public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {

   private static final Logger log_ = LogFactory.getLogger( BaseJdo.class );
   private static final boolean trace_ = log_.isLoggable( Level.FINER );

	/**
	 * Determines if jdo store requests should be deferred and processed at the end of an operation
	 * or processed immediately.
	 */
	private static final boolean doDeferredStores_ = Props.getDoDeferredStores();

	// number of times to try a deferred store operation
	public static final int MAX_STORAGE_ATTEMPTS = Props.getStorageAttempts();
	// backoff timing used between retries
	private static final Random RANDOM = new Random( System.currentTimeMillis() );
	private static final int BACK_OFF_BASE_SECONDS = Props.getBackOffBase();
	private static final int BACK_OFF_DELTA_SECONDS = Props.getBackOffDelta();
	
	private boolean returnParent_ = true;	

	// Prioritized Attribute Values
	private static final boolean recEnabled = recFeaturesEnabled && recAttrPrioEnabled;
	
	protected static AttrPrioCache apc_ = null;
	protected static Object apcLock = new Object();
	protected static boolean reloadCache = false;

	/**
	 * Double-checked loading of the shared cache. The reload flag is also rechecked under the
	 * lock, so only one thread reloads. Any exception is swallowed and leaves apc_ as it was.
	 */
	protected static void setAttrPrioCache() {
		try {
			if (recEnabled) {
				if (apc_ == null) {
					synchronized (apcLock) {
						if (apc_ == null) {
							apc_ = AttrPrioCache.getAttrPrioCache();
							reloadCache = false;
							log_.debug("Prioritization: apc_ was loaded.");
						}
					}
				} else {
					if (reloadCache) {
						synchronized (apcLock) {
							if (reloadCache) {
								apc_ = AttrPrioCache.reloadCache();
								reloadCache = false;
								log_.debug("Prioritization: apc_ was reloaded on request.");
							}
						}
					}
				}
			} else {
				apc_ = AttrPrioCache.getEmptyAttrPrioCache();
			}
		} catch (Exception e) {}
	}

	/**
	 * Only requests a reload; the reload happens on the next setAttrPrioCache call.
	 */
	protected static void reloadAttrPrioCache() {
		if (recEnabled) {
			reloadCache = true;
		}
	}

	/**
	 * Copies min(orig.length, newLen) elements, and any extra slots stay null. The result's
	 * component type comes from newTyp, with a direct Object[] shortcut.
	 */
	static <T, U> T[] copyOf(U[] orig, int newLen, Class<? extends T[]> newTyp) {
		 @SuppressWarnings("unchecked")
			T[] newCpy = ((Class<?>) newTyp == Object[].class) ? (T[]) new Object[newLen]
	      	             								 : (T[]) Array.newInstance(newTyp.getComponentType(), newLen);
		 System.arraycopy(orig, 0, newCpy, 0, Math.min(orig.length, newLen));
		 return newCpy;
	}

	protected static <T> T[] copyOf(T[] orig, int newLen) {
		return copyOf(orig, newLen, (Class<? extends T[]>) orig.getClass());
	}

   public void setReturnParent( boolean flag ) {
      returnParent_ = flag;
   }
   
   protected boolean getReturnParent() {
      return returnParent_;
   }

   public static HashMap initNullMap( String ... attrs ){
      // One extra slot of capacity is reserved for the "_INIT_" entry.
      HashMap nullMap = new HashMap( attrs.length + 1 );
      for( String attr : attrs ) nullMap.put( attr, "" );
      return( nullMap );
   }

   /**
    * Fills nullMap in place so it describes the select statement. Each attribute's value becomes
    * its 1-based column position. The keys "1".."n" map back to the attribute names, and "_INIT_"
    * holds the query text. An empty "_INIT_" means there is nothing to query.
    */
   private void getNullMap( HashMap<String,String> nullMap ){
      if( nullMap.size() <= 0 ) return;
      try {
         PersistenceManager pm = ((PersistenceCapable)this).jdoGetPersistenceManager();
         if( pm == null ) return;
         synchronized( pm ){
            // Set first so that an early return or an exception still marks the map as
            // initialized.
            nullMap.put( "_INIT_", "" );    //default state in case of exceptions
            String jdoClassName = getClass().getName();
            String tabName = getTabFromClass( jdoClassName );  //try to find table
            if( tabName == null ) {
               if( log_.isLoggable( Level.FINE )) log_.debug( "unable to find table for class: " + jdoClassName );
               return;
            }
            StringBuilder queryBuf = new StringBuilder( "select " );
            boolean needComma = false;
            int i = 1;
            ArrayList<String>list = new ArrayList<String>();
            for( Map.Entry<String, String> o1 : nullMap.entrySet() ) {
               if( o1.getKey().equals( "_INIT_")) continue;
               String attrUp = generateColumnName( o1.getKey(), false );
               // The loop follows the map's iteration order, so the index stored here must match
               // the order in which the columns are appended to the select list.
               o1.setValue( "" + i );        //set temporary index
               list.add( o1.getKey());
               if( needComma ) queryBuf.append( "," );
               queryBuf.append( attrUp );
               needComma = true;
               ++i;
            }
            for( i=0; i<list.size(); ++i ) nullMap.put( "" + (i+1), list.get( i ));    //set jdbc conversion values
            queryBuf.append( " from " );
            queryBuf.append( tabName );
            queryBuf.append( " where pk_x = ?" );
            if( needComma ) nullMap.put( "_INIT_", queryBuf.toString());   //turn off repeated init calls
            else nullMap.put( "_INIT_", "" );               //no columns to query
         }
      }
      catch( Exception ex ){                 //reset init map on failure
         log_.debug( "failed to get null values: ", ex );
         nullMap.put( "_INIT_", "" );
      }
      return;
   }

   /**
    * Maps a Jdo class name to its model class, then walks up the base classes until one declares a
    * table. Returns null if a class in the chain has no metadata or if no class in the chain names
    * a table.
    */
   String getTabFromClass( String jdoClassName ){
      String tabName = null;
      int i = jdoClassName.lastIndexOf( "Jdo" );
      if( i > 0 ) jdoClassName = jdoClassName.substring( 0, i );
      i = jdoClassName.lastIndexOf( "topomgr.jdo");
      if( i > 0 ) jdoClassName = jdoClassName.replace( "topomgr.jdo", "platform.model" );
      do {
         ObjectClass oc = JdoMap.findClassMeta( jdoClassName );
         if( oc == null ){
            if( log_.isLoggable( Level.FINE )) log_.debug( "unable to initialize null data for unknown class: " + jdoClassName );
            return( tabName );
         }
         try { tabName = oc.getTable(); } catch( Exception e ){}
         try { jdoClassName = oc.getBaseClass(); } catch( Exception ec ){ jdoClassName = null; }
      } while( tabName == null && jdoClassName != null );
      return( tabName );
   }

   /**
    * Reads which columns of this object's row are null and adds those attribute names to
    * nullValues. Returns false only when the statement cannot be prepared or the error code is
    * -206 or 904; the caller then blocks further attempts. Every other outcome returns true.
    */
   private boolean getNullValues( HashMap<String,String>nullMap, HashSet<String>nullValues ){
      String query = nullMap.get( "_INIT_" );
      if( query == null || query.length() <= 0 ) return( true );
      JDOConnection connection = null;
      Connection conn = null;
      ResultSet rs = null;
      PreparedStatement ps = null;
      try{
         String guid = getGuid().toString();
         if( guid == null ) return( true );
         PersistenceManager pm = ((PersistenceCapable)this).jdoGetPersistenceManager();
         // "_INIT_" is added before any query runs, so each nullValues set triggers at most one
         // lookup, even after an error.
         nullValues.add( "_INIT_" );      //default state in case of error, so we only try once
         if( pm == null ) return( true ); //consider none null
         synchronized( pm ){
            long version = getVersion();
            connection = pm.getDataStoreConnection();
            conn = (Connection)connection.getNativeConnection();
            if( log_.isLoggable( Level.FINER )) log_.trace( "about to execute: " + query + ", with: " + guid + '-' + version );
            try{ ps = conn.prepareStatement( query ); }
            catch( SQLException e ){
               if( log_.isLoggable( Level.FINE )) log_.debug( "BaseJdo.getNullValues - failed to prerare query, continuing: " + e );
               return( false );
            }
            // Rows are keyed by the guid and the version joined with '-'.
            ps.setString( 1, guid + '-' + version );
            rs = ps.executeQuery();
            if( rs.next()) {                 //should contain 1 and only 1 row
               int ncols = nullMap.size();   //get number of attributes
               // nullMap holds "_INIT_", one attribute-to-index entry per column and one
               // index-to-attribute entry per column. Its size is therefore 2n+1: with 3
               // attributes the size is 7, and (7-1)/2 gives 3 columns.
               ncols = (ncols > 1 ? (ncols-1)/2 : 0);
               for( int i=1; i<=ncols; ++i ){
                  String val = nullMap.get( "" + i );
                  if( val == null ){
                     if( log_.isLoggable( Level.FINE )) log_.debug( "unable to find col: " + i );
                     continue;
                  }
                  String x = rs.getString( i );
                  if( x == null ) nullValues.add( val );
               }
            }
            else { if( log_.isLoggable( Level.FINE )) log_.debug( "unable to find row: "+ guid + '-' + version ); }
         }
      }
      catch( SQLException e ){
         int errorCode = e.getErrorCode();
         if( errorCode == -206 || errorCode == 904 ){  //table or column doesn't exist
            if( log_.isLoggable( Level.FINE )) log_.debug( "BaseJdo.getNullValues - failed to get null values, continuing: " + e );
            return( false );
         }
         if( log_.isLoggable( Level.FINE )) log_.debug("BaseJdo.getNullValues - failed to get null values", e );
         return( true );
      }
      catch( Exception ex ){
         if( log_.isLoggable( Level.FINE )) log_.debug("BaseJdo.getNullValues - failed to get null values", ex );
         return( true );
      }
      finally {
         if( rs != null ) try { rs.close(); } catch( SQLException e ){}
         if( ps != null ) try { ps.close(); } catch( SQLException e ){}
         if( connection != null ) connection.close();
      }
      return( true );         //normal operation
   }

   /**
    * Returns true only if attr was found null in the database row. The map is initialized once
    * under its own lock, with a recheck inside. The row is read at most once per nullValues set.
    */
   public boolean checkNull( String attr, HashMap<String,String>nullMap, HashSet<String>nullValues ){
        //init
      if(!nullMap.containsKey( "_INIT_" )) synchronized( nullMap ){
         if(!nullMap.containsKey( "_INIT_" )) getNullMap( nullMap );
      }
      if( nullValues.contains( "_INIT_" ) || getNullValues( nullMap, nullValues ));
      else synchronized( nullMap ){  //failed, don't allow future attempts
         nullMap.put( "_INIT_", "" );
      }
      if( nullValues.contains( attr )) return( true );
      return( false );
   }

	/**
	 * Keyed by thread so that each operation collects its own objects. Entries go away once their
	 * thread is no longer referenced.
	 */
	private static WeakHashMap<Thread, HashMap<BaseJdo, DeferredJdoState>> deferredStateMap_;

	public static class DeferredJdoState {
		private long lastModifiedTime_ = 0;
		private long runId_ = 0;
		private boolean hasLastModifiedTime_ = false;
		private boolean hasRunId_ = false;
		private String stackTrace_ = null;

		public DeferredJdoState() {
		}

		public DeferredJdoState(String stackTrace) {
			stackTrace_ = stackTrace;
		}

		public String getStackTrace() {
			return stackTrace_;
		}

		/**
		 * True when neither value was set, so the object needs no write.
		 */
		public boolean isEmpty() {
			return !hasLastModifiedTime_ && !hasRunId_;
		}

		public void setLastModifiedTime( long time ) {
			lastModifiedTime_ = time;
			hasLastModifiedTime_ = true;
		}

		public long getLastModifiedTime() {
			return lastModifiedTime_;
		}

		public boolean hasLastModifiedTime() {
			return hasLastModifiedTime_;
		}

		public void setRunId( long runId ) {
			runId_ = runId;
			hasRunId_ = true;
		}

		public long getRunId() {
			return runId_;
		}

		public boolean hasRunId() {
			return hasRunId_;
		}
	}

	private HashMap<BaseJdo, DeferredJdoState> getDeferredJdoMap() {
		synchronized ( deferredStateMap_ ) {
			return deferredStateMap_.get( Thread.currentThread() );
		}
	}

	/**
	 * Returns null when deferral is off or the thread has no open collection; callers then write
	 * the value directly.
	 */
	private DeferredJdoState getDeferredState() {
		if ( !doDeferredStores_ ) {
			return null;
		}
		HashMap<BaseJdo, DeferredJdoState> jdoMap = getDeferredJdoMap();
		if ( jdoMap == null ) {
			return null;
		}
		DeferredJdoState state = jdoMap.get( this );
		if ( state == null ) {
			state = new DeferredJdoState();
			jdoMap.put( this, state );
		}
		return state;
	}

	protected void deferredSetLastModifiedTime( long time ) {
		DeferredJdoState state = getDeferredState();
		if ( state == null ) {
			setLastModifiedTime( time );
		} else {
			state.setLastModifiedTime( time );
		}
	}

	protected void deferredSetRunId( long runId ) {
		DeferredJdoState state = getDeferredState();
		if ( state == null ) {
			setRunId( runId );
		} else {
			state.setRunId( runId );
		}
	}

	// called by a thread at the beginning of an operation to collect jdo data objects
	public static boolean createDeferredJdoMap() {
		synchronized ( deferredStateMap_ ) {
			HashMap<BaseJdo, DeferredJdoState> jdoMap = deferredStateMap_.get( Thread.currentThread() );
			if ( jdoMap == null ) {
				jdoMap = new HashMap<BaseJdo, DeferredJdoState>();
				if (trace_) {
					// When tracing, the null key records where the collection was created; the
					// duplicate-call message below reads it back.
					jdoMap.put( null, new DeferredJdoState( StringUtils.getStackTrace() ) );
				}
				deferredStateMap_.put( Thread.currentThread(), jdoMap );
				return true;
			} else {
				if (trace_) {
					log_.trace( "createDeferredJdoMap: map already created at " + jdoMap.get( null ).getStackTrace() );
				}
				return false;
			}
		}
	}

	// removes the current thread's collection of jdo data objects
	public static void removeDefferedValuesMap() {
		synchronized ( deferredStateMap_ ) {
			deferredStateMap_.remove( Thread.currentThread() );
		}
	}

	/**
	 * Applies the deferred last-modified times and run ids collected by the current thread. Each
	 * object is written in its own transaction. The thread's map is removed first, so a second
	 * call does nothing.
	 */
	public static void setDeferredValues( Transaction transaction ) {
		long msec = System.currentTimeMillis();
		HashMap<BaseJdo, DeferredJdoState> jdoMap;
		synchronized ( deferredStateMap_ ) {
			// first get the stored values for this opertation, then remove it from the map.
			jdoMap = deferredStateMap_.remove( Thread.currentThread() );
		}
		if ( jdoMap == null ) {
			return;
		}
		if ( jdoMap.isEmpty() ) {
			return;
		}
		// first close out the existing transaction, if it's open.
		if ( transaction.isActive() ) {
			try {
				transaction.commit();
			} catch ( Exception e ) {
				log_.warning( "BaseJdo.commit: commit failed", e );
				try {
					if ( transaction.isActive() ) {
						transaction.rollback();
					}
				} catch ( Exception e2 ) {
					log_.error( "BaseJdo.commit: rollback failed", e2 );
				}
			}
		}
		int count = 0;
		for ( Map.Entry<BaseJdo, DeferredJdoState> mapEntry : jdoMap.entrySet() ) {
			BaseJdo jdo = mapEntry.getKey();
			DeferredJdoState state = mapEntry.getValue();
			// This also skips the null-keyed entry that holds only the trace stack, since that
			// entry never has values set.
			if ( state.isEmpty() ) {
				// nothing to do for this JDO, so skip it
				continue;
			}
			// skip objects that have been deleted
			if ( jdo != null && JDOHelper.isDeleted( jdo ) == false ) {
				// Each retry reruns both setters with no pause between attempts. If
				// MAX_STORAGE_ATTEMPTS is zero or less, nothing is stored.
				for ( int attempts = 0; attempts < MAX_STORAGE_ATTEMPTS; ++attempts ) {
					try {
						transaction.begin();
						if ( state.hasLastModifiedTime() ) {
							try {
								jdo.setLastModifiedTime( state.getLastModifiedTime() );
								// The count records successful setter calls, not successful
								// commits.
								count++;
							} catch ( JDOObjectNotFoundException e ) {
								log_.warning( "setDeferredValues: object not found: " + toString( jdo ) );
							} catch ( NucleusObjectNotFoundException e ) {
								log_.warning( "setDeferredValues: object not found: " + toString( jdo ) );
							} catch ( Exception e ) {
								log_.error( "setDeferredValues: failed to set LastModifiedTime to " + state.getLastModifiedTime() + " for " + toString( jdo ), e );
							}
						}
						if ( state.hasRunId() ) {
							try {
								jdo.setRunId( state.getRunId() );
								count++;
							} catch ( JDOObjectNotFoundException e ) {
								log_.warning( "setDeferredValues: object not found: " + toString( jdo ) );
							} catch ( Exception e ) {
								log_.error( "setDeferredValues: failed to set RunId to " + state.getRunId() + " for " + toString( jdo ), e );
							}
						}
						transaction.commit();
						if ( attempts > 0 ) {
							log_.debug( "Commited after " + attempts + " attempts" );
						}
						break;
					}
					catch ( Exception e ) {
						if ( attempts == MAX_STORAGE_ATTEMPTS - 1 ) {
							log_.error( "BaseJdo.commit: commit failed", e );
						} else {
							log_.debug( "BaseJdo.commit: commit failed " + e.getMessage() );
						}
						try {
							if ( transaction.isActive() ) {
								transaction.rollback();
							}
						} catch ( Exception e2 ) {
							log_.error( "BaseJdo.commit: rollback failed", e2 );
						}
					}
				}
			} else {
				log_.warning( "setDeferredValues: object is deleted, giving up setting last modified time and run ID: " + toString( jdo ) );
			}
		}
		msec = System.currentTimeMillis() - msec;
		log_.debug( "setDeferredValues: ran for " + ( (double)msec / 1000.0 ) + " seconds setting " + count + " values" );
	}

	/**
	 * Never throws; it falls back to the class name alone, or "???", when the lookups fail.
	 */
	private static String toString( BaseJdo jdo ) {
		if ( jdo == null ) {
			return "null";
		}
		String classname;
		try {
			classname = jdo.getClassName();
		} catch ( Throwable e ) {
			classname = "???";
		}
		try {
			Guid guid = jdo.getGuid();
			return classname + ":" + guid;
		} catch ( Throwable e ) {
			return classname;
		}
	}

	/**
	 * Sleep time is attempt × (base + a random value in [0, delta)). For example, base 5, attempt
	 * 2 and a random value of 3 give 16 seconds. Attempt 0 does not sleep. The delta must be
	 * positive, because nextInt rejects zero or a negative bound.
	 */
	public static void retrySleep( String msg, int attempt, Exception e ) {
		int randomTimeSeconds = RANDOM.nextInt( BACK_OFF_DELTA_SECONDS );
		long baseTimeSeconds = BACK_OFF_BASE_SECONDS + randomTimeSeconds;
		long sleepTimeSeconds = attempt * baseTimeSeconds;
		log_.info( msg + ", attempt #" + attempt + "; will retry in " + sleepTimeSeconds + " seconds: " + e );
		try {
			// Thread.sleep takes milliseconds
			Thread.sleep( 1000 * sleepTimeSeconds );
		} catch ( InterruptedException e1 ) {
		}
	}

	/**
	 * Builds the column name for an attribute; the result is always at most 30 characters and
	 * upper case. Examples: a primitive "name" gives "name_X", which becomes "NAME_X". A
	 * non-primitive "name" gives "pk__name_X", which becomes "PK__NAME_X".
	 */
	static String generateColumnName( String attributeName, boolean isPrimitive ) {
		final int maxlen = 30; // maximum column name length
		String name = null;
		if ( isPrimitive ) {
			name = attributeName + '_';
		} else {
			name = "pk__" + attributeName + '_';
		}
		// long names are shortened to: truncated prefix + last 5 characters +
		// hex hash of the full name
		final int len = maxlen - 1; // take one off
		// The 29-character limit plus the trailing 'X' keeps the result within 30. A long name
		// keeps its first 16 characters and its last 5, then appends its hash in hex (at most 8
		// digits). That totals at most 29 characters before the 'X'.
		if ( name.length() > len ) {
			StringBuffer buf = new StringBuffer( len );
			buf.append( name.substring( 0, len - 13 ) );
			buf.append( name.substring( name.length() - 5 ) );
			buf.append( Integer.toHexString( name.hashCode() ) );
			buf.append( 'X' );
			name = buf.toString();
		} else {
			name += 'X';
		}
		// remove any weird characters
		name = name.replace( ' ', '_' );
		name = name.replace( '$', '_' );
		// Only a primitive name can start with '_' here, since the other form always starts with
		// "pk__".
		if ( name.startsWith( "_" ) ) {
			name = name.substring( 1 ); // no leading underscore
		}
		// guarantee they are upper case to match case in database table
		name = name.toUpperCase();
		return name;
	}
}
