/*
 * Generates stored procedures that re-key the join-table rows of owner o to owner n while keeping
 * JDOorderX unique per owner, written as Oracle PL/SQL, as DB2 for z/OS and, optionally, as DB2
 * before 9.7. main collects one join table for each array property in the model metadata, leaving
 * out byte arrays. For each table it emits a case branch through cursor, loop, DB2 and
 * whereOrderDesc, which assemble the SQL text with the join and sets helpers. The three
 * PrintStream fields are shared static state; a null stream means that dialect is skipped. The
 * Oracle and z/OS output is split into numbered procedures that chain to each other.
 */
package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Collection;
import java.util.HashSet;

public final class UpdateJoinKey extends JdoGenerator {
	/**
	 * Writes the case-arm head when'T; callers start the following text with the closing quote, as
	 * in "'then ...".
	 */
	static Appendable when( Appendable PL_SQL, CharSequence table ) throws IOException {
		return PL_SQL.append( "when'" ).append( table );
	}
	/**
	 * Writes the branch taken when o>n: rows of both keys ordered by JDOorderX, then key, so at
	 * equal order the smaller key, n, comes first and keeps its value.
	 */
	protected static void cursor( Appendable PL_SQL, CharSequence table, CharSequence cursor ) throws IOException {
		if ( null != PL_SQL )
			when( PL_SQL, table ).append( cursor ).append( table ).append( " where PK__JDOidX in(n,o)order by JDOorderX,PK__JDOidX " );
	}
	/**
	 * The desc applies only to PK__JDOidX, so rows still run in rising JDOorderX; at ties the
	 * larger key comes first, which is n when o<n.
	 */
	protected static void whereOrderDesc( Appendable PL_SQL, CharSequence cursor, CharSequence table ) throws IOException {
		if ( null != PL_SQL )
			PL_SQL.append( cursor ).append( table ).append( " where PK__JDOidX in(n,o)order by JDOorderX,PK__JDOidX desc " );
	}
	static void append( Appendable PL_SQL, CharSequence cs ) throws IOException {
		if ( null != PL_SQL )
			PL_SQL.append( cs );
	}
	protected static void endIf( Appendable PL_SQL ) throws IOException {
		append( PL_SQL, "end if;" );
	}
	/**
	 * Null elements are skipped, so an absent cursor suffix leaves the cursor name as plain c.
	 */
	private static void join( Appendable PL_SQL, CharSequence... loop ) throws IOException {
		for ( CharSequence cs : loop )
			if ( null != cs )
				PL_SQL.append( cs );
	}
	/**
	 * Writes join, FK, join, loop and join again; each array passed in begins with a set clause,
	 * so every table name is followed by its update's set text.
	 */
	private static Appendable join( Appendable PL_SQL, CharSequence join, CharSequence[] FK, CharSequence... loop ) throws IOException {
		PL_SQL.append( join );
		join( PL_SQL, FK );
		PL_SQL.append( join );
		join( PL_SQL, loop );
		return PL_SQL.append( join );
	}
	/**
	 * Lays out set, cursor, constraint..., join, set, cursor, FK... in constraint+FK+5 slots; one
	 * constraint and three FK items give nine slots [set, cursor, c0, join, set, cursor, f0, f1,
	 * f2]. The update appears twice because the constraint text is the duplicate-key handler,
	 * which repeats the same update once the clash is resolved.
	 */
	private static CharSequence[] sets( CharSequence set, CharSequence cursor, CharSequence join, CharSequence[] FK, CharSequence... constraint ) {
		int length = FK.length, index = constraint.length;
		final CharSequence sets[] = new CharSequence[index + length + 5];
		sets[0] = set;
		sets[1] = cursor;
		System.arraycopy( constraint, 0, sets, 2, index );
		sets[index += 2] = join;
		sets[++index] = set;
		sets[++index] = cursor;
		System.arraycopy( FK, 0, sets, ++index, length );
		return sets;
	}
	/**
	 * Emits the three row updates in order: re-key o to n, re-key and renumber to i, renumber
	 * only; end closes the last branch and the cursor loop.
	 */
	private static void loop( Appendable PL_SQL, CharSequence join, CharSequence[] FK, CharSequence[] order, CharSequence end, CharSequence cursor, CharSequence... constraint ) throws IOException {
		join( join( PL_SQL, join, sets( " set PK__JDOidX=n where current of c", cursor, join, FK, constraint ), sets( " set JDOorderX=i,PK__JDOidX=n where current of c", cursor, join, order, constraint ) ), sets( " set JDOorderX=i where current of c", cursor, join, new CharSequence[] { end }, constraint ) );
	}
	/**
	 * Static and never reset, so each l label is unique across the whole script, even between
	 * procedures.
	 */
	static int labelCounter = 0;
	static int getNextLabel() {
		return labelCounter++;
	}
	/**
	 * Tail of the duplicate-key handler: it moves n's row at order i up to order v, leaves the
	 * labelled retry loop and then re-runs the cursor update.
	 */
	static CharSequence getHandleViolation(int labelCounter) {
		CharSequence handleViolation = " set JDOorderX=v where PK__JDOidX=n and JDOorderX=i;leave l" + labelCounter + ";end;end loop;update ";
		return handleViolation;
	}

	/**
	 * Emits the DB2 cursor body: a row whose JDOorderX is above i and below 999999 keeps its order
	 * and is only re-keyed, and any other row gets i+1. Each update sits in an exit handler for
	 * SQLSTATE 23505 that raises v until n's clashing row can be parked there, then repeats the
	 * update. Three labels are drawn per call, one per handler.
	 */
	static void DB2( Appendable DB2b4_97, CharSequence join, CharSequence cursor ) throws IOException {
		if ( null == DB2b4_97 )
			return;
		int l1 = getNextLabel();
		int l2 = getNextLabel();
		int l3 = getNextLabel();
		DB2b4_97.append( "for update of PK__JDOidX,JDOorderX do if r.JDOorderX>i and r.JDOorderX<999999 then set i=r.JDOorderX;if r.PK__JDOidX=o then begin declare exit handler for SQLstate'23505'begin l" + l1 + ":loop set v=v+1;begin declare exit handler for SQLstate'23505'begin end;update " ).append( join ).append( ( getHandleViolation( l1 ) ) );
		loop( DB2b4_97, join, new CharSequence[] { ";end;end if;else set i=i+1;if r.PK__JDOidX=o then begin declare exit handler for SQLstate'23505'begin l" + l2 + ":loop set v=v+1;begin declare exit handler for SQLstate'23505'begin end;update ", join, ( getHandleViolation( l2 ) ) }, new CharSequence[] { ";end;else begin declare exit handler for SQLstate'23505'begin l" + l3 + ":loop set v=v+1;begin declare exit handler for SQLstate'23505'begin end;update ", join, ( getHandleViolation( l3 ) ) }, ";end;end if;end if;end for;", cursor, ";end;update " );
	}
	/**
	 * Writes a table's body for the pre-9.7 stream without a cursor suffix, for the z/OS stream
	 * with the given suffix, and for Oracle. main calls it twice per table; the second call passes
	 * nulls, so only the descending pre-9.7 and Oracle bodies are written.
	 */
	protected static void loop( CharSequence join, Appendable DB2zOS, CharSequence cursor ) throws IOException {
		DB2( DB2b4_97, join, null );
		DB2( DB2zOS, join, cursor );
		if ( null == PL_SQL )
			return;
		// In PL/SQL the duplicate-key handling is an exception block on dup_val_on_index, where
		// exit leaves the retry loop; no suffix is needed because each branch declares its own
		// cursor c.
		PL_SQL.append( "for update of PK__JDOidX,JDOorderX;begin for r in c loop if r.JDOorderX>i and r.JDOorderX<999999 then i:=r.JDOorderX;if r.PK__JDOidX=o then begin update " );
		loop( PL_SQL, join, new CharSequence[] { ";end;end if;else i:=i+1;if r.PK__JDOidX=o then begin update " }, new CharSequence[] { ";end;else begin update " }, ";end;end if;end if;end loop;end;", null, ";exception when dup_val_on_index then loop v:=v+1;begin update ", join, " set JDOorderX=v where PK__JDOidX=n and JDOorderX=i;exit;exception when dup_val_on_index then null;end;end loop;update " );
	}
	/**
	 * True when neither the Oracle nor the z/OS script will be written.
	 */
	protected static boolean no() {
		return null == PL_SQL && null == DB2zOS;
	}
	static PrintStream PL_SQL, DB2b4_97, DB2zOS;
	/**
	 * Returns null when the file already exists, so an existing script is never overwritten and
	 * that dialect is dropped.
	 */
	protected static PrintStream create( String file ) throws FileNotFoundException {
		File SQL = new File( file );
		return SQL.exists() ? null : new PrintStream( new FileOutputStream( SQL ) );
	}
	protected static void end( PrintStream DB2b4_97 ) {
		DB2b4_97.println( "end case;end" );
	}
	public static void main( String[] args ) throws IOException {
		int length = args.length;
		// The metadata XML, the Oracle script and the z/OS script are required; a fourth argument
		// names the pre-9.7 script.
		if ( 3 > length ) {
			System.out.println( "Usage:\t UpdateJoinKey model-object-meta.xml PL/SQL(oracle) DB2zOS [DB2before9.7]" );
			return;
		}
		PL_SQL = create( args[1] );
		DB2zOS = create( args[2] );
		Collection<CharSequence> joins;
		CharSequence join;
		// Stops only when nothing can be written: with a fourth argument, when all three files
		// already exist; otherwise when both the Oracle and the z/OS files exist.
		if ( 3 != length )
			if ( null == ( DB2b4_97 = create( args[3] ) ) && no() )
				return;
			else;
		else if ( no() )
			return;
		init( args[0], null );
		joins = new HashSet<CharSequence>();
		join = null;
		// init loads metaReader_ from args[0]; each class's fields and join-table prefix are
		// fetched lazily, at most once per class.
		for ( ObjClass meta : metaReader_.getObjClasses() ) {
			Iterable<Field> fields = null;
			String clazz = null;
			for ( PropertyDescriptor pDesc : JdoObject.getPropertyDescriptor( meta ) ) {
				Class type = pDesc.getPropertyType();
				if ( type.isArray() && byte.class != type.getComponentType() ) {
					CharSequence name = pDesc.getName();
					join = null;
					if ( null == fields )
						fields = meta.getFields();
					// A field with the same name that carries an explicit table wins; otherwise
					// the name is derived from the class prefix and the property name.
					for ( Field field : fields )
						if ( field.getName().equals( name ) ) {
							join = field.getTable();
							break;
						}
					if ( null == join ) {
						if ( null == clazz )
							clazz = DataCorrection.prefixJoinTable( meta );
						join = DataCorrection.join( clazz, name );
					}
					// The set drops duplicates; its iteration order, and so the order of the case
					// arms, follows hashing rather than the metadata.
					joins.add( join );
				}
			}
		}
		if ( null != PL_SQL ) {
			assert null != join;
			PL_SQL.append( "create procedure updateJoinKey0 (n VarChar2,o VarChar2,join VarChar2) as " );
			PL_SQL.append( " i NUMBER default -1; " );
			// v starts at 999998, so the first v=v+1 gives 999999, which the r.JDOorderX<999999
			// test rejects; a parked value is therefore never taken as i.
			PL_SQL.append( " v NUMBER default " + ( 1000000 - 2 ) + "; begin case join " );
		}
		append( DB2zOS, "create procedure updateJoinKey0 (n VarChar(192),o VarChar(192),join VarChar(26)) disable debug mode begin declare i integer default -1; declare v integer default " + ( 1000000 - 2 ) + "; case join " );
		// The pre-9.7 script is a single procedure, updateJoinKey, with no chunking, and only it
		// sets cursor-stability isolation.
		append( DB2b4_97, "create procedure updateJoinKey (n VarChar(192),o VarChar(192),join VarChar(26)) begin declare i integer default -1; declare v integer default " + ( 1000000 - 2 ) + "; set isolation CS; case join " );
		// cursor counts the tables in the current Oracle/z/OS chunk starting from -2, and a chunk
		// closes when it reaches size = joins/6, so each chunk holds size+1 tables. With 60 tables
		// size is 10: tables 1 to 11 fill updateJoinKey0 and table 12 opens updateJoinKey1.
		int size = joins.size() / 6,
				cursor = -2,
				sync = 0;
		boolean entry = false;
		for ( CharSequence table : joins ) {
			cursor( DB2b4_97, table, "'then if o>n then for r as c cursor for select PK__JDOidX,JDOorderX from " );
			CharSequence suffix = null;
			if ( null != DB2zOS || null != PL_SQL ) {
				if ( 0 <= ++cursor ) {
					// The first switch closes chunk 0 with a plain end case, since it has no
					// predecessor to fall back to.
					if ( size == cursor && sync == 0 ) {
						cursor = -1;
						if ( null != DB2zOS )
							end( DB2zOS );
						append( DB2zOS, "create procedure updateJoinKey" + ( ++sync ) + " (n VarChar(192),o VarChar(192),join VarChar(26)) disable debug mode begin declare i integer default -1; declare v integer default " + ( 1000000 - 2 ) + "; case join " );
						if ( null != PL_SQL )
							PL_SQL.println( "end case;end;;" );
						append( PL_SQL, "create procedure updateJoinKey" + sync + " (n VarChar2,o VarChar2,join VarChar2) as " );
						append( PL_SQL, " i NUMBER default -1; " );
						append( PL_SQL, " v NUMBER default " + ( 1000000 - 2 ) + "; begin case join " );
					} else if ( size == cursor && sync > 0 ) {
						cursor = -1;
						if ( null != DB2zOS )
							DB2zOS.println( "else call updateJoinKey" + ( sync - 1 ) + "( n, o, join);end case;end" );
						if ( null != PL_SQL )
							PL_SQL.println( "else updateJoinKey" + ( sync - 1 ) + "( n, o, join);end case;end;;" );
						// After updateJoinKey4 the remaining tables go into the unnumbered
						// updateJoinKey that callers use; sync stays 4, so it falls back to
						// updateJoinKey4.
						if ( sync == 4 ) {
							entry = true;
							append( DB2zOS, "create procedure updateJoinKey (n VarChar(192),o VarChar(192),join VarChar(26)) disable debug mode begin declare i integer default -1; declare v integer default " + ( 1000000 - 2 ) + "; case join " );
							append( PL_SQL, "create procedure updateJoinKey (n VarChar2,o VarChar2,join VarChar2) as " );
							append( PL_SQL, " i NUMBER default -1; " );
							append( PL_SQL, " v NUMBER default " + ( 1000000 - 2 ) + "; begin case join " );
						} else {
							append( DB2zOS, "create procedure updateJoinKey" + ( ++sync ) + " (n VarChar(192),o VarChar(192),join VarChar(26)) disable debug mode begin declare i integer default -1; declare v integer default " + ( 1000000 - 2 ) + "; case join " );
							append( PL_SQL, "create procedure updateJoinKey" + sync + " (n VarChar2,o VarChar2,join VarChar2) as " );
							append( PL_SQL, " i NUMBER default -1; " );
							append( PL_SQL, " v NUMBER default " + ( 1000000 - 2 ) + "; begin case join " );
						}
					} else
						suffix = Integer.toString( cursor, 36 );
				}
				if ( null != DB2zOS ) {
					when( DB2zOS, table );
					// The z/OS arm uses one cursor per table, with no ordering and no o>n split;
					// DB2 then appends its body.
					join( DB2zOS, "'then for r as c", suffix, " cursor for select PK__JDOidX,JDOorderX from ", table, " where PK__JDOidX in(n,o)" );
				}
				cursor( PL_SQL, table, "'then if o>n then declare cursor c is select PK__JDOidX,JDOorderX from " );
			}
			// First pass: the ascending Oracle and pre-9.7 bodies plus the z/OS body.
			loop( table, DB2zOS, suffix );
			whereOrderDesc( PL_SQL, "else declare cursor c is select PK__JDOidX,JDOorderX from ", table );
			whereOrderDesc( DB2b4_97, "else for r as c cursor for select PK__JDOidX,JDOorderX from ", table );
			loop( table, null, null );
			endIf( PL_SQL );
			endIf( DB2b4_97 );
		}
		// When entry is set, updateJoinKey is already open and only needs closing, with a fallback
		// to updateJoinKey4.
		if ( entry ) {
			if ( null != PL_SQL )
				PL_SQL.println( "else updateJoinKey" + sync + "( n, o, join);end case;end;;" );
			if ( null != DB2zOS )
				DB2zOS.println( "else call updateJoinKey" + sync + "( n, o, join);end case;end" );
		} else {
			// With fewer chunks, the last numbered chunk is closed and the unnumbered
			// updateJoinKey only calls it.
			if ( null != PL_SQL ) {
				PL_SQL.println( ( 0 == sync ? "" : "else updateJoinKey" + ( sync - 1 ) + "( n, o, join);" ) + "end case;end;;" );
				PL_SQL.println( "create procedure updateJoinKey (n VarChar2,o VarChar2,join VarChar2) as begin updateJoinKey" + sync + "( n, o, join);end;;" );
			}
			if ( null != DB2zOS ) {
				DB2zOS.println( ( 0 == sync ? "" : "else call updateJoinKey" + ( sync - 1 ) + "( n, o, join);" ) + "end case;end" );
				DB2zOS.println( "create procedure updateJoinKey (n VarChar(192),o VarChar(192),join VarChar(26)) disable debug mode begin call updateJoinKey" + sync + "( n, o, join);end" );
			}
		}
		// The pre-9.7 procedure is closed once, after all the tables.
		if ( null != DB2b4_97 )
			end( DB2b4_97);
	}
}
