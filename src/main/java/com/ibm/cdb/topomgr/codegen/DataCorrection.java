/*
 * Generates two SQL scripts, one in PL/SQL and one in DB2 SQL, each creating and then calling a
 * stored procedure named correct that repairs rows of the tables mapped by the model-object
 * metadata. main reads the metadata through the inherited reader and, when it can, checks table
 * and column names against the live database. It collects each table's boolean columns and the
 * join tables of its array properties. It then writes a cursor loop that renumbers JDOorderX for
 * each kept join and, when table names follow the three required arguments, a cursor loop per
 * table that resets null or out-of-range flag, counter and text columns through one of the two
 * SingleCardinality strategies. All helpers write to the static streams and share the static
 * buffer, so they work only after main has opened the streams, and they must be called in the
 * order of the generated statements.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Jdo;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;
import com.ibm.cdb.topomgr.util.extension.stream.Stream;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class DataCorrection extends JdoGenerator {

	/**
	 * Output streams for the two dialects, opened by main from its second and third arguments;
	 * every helper writes to them, so none may run before main assigns them.
	 */
	private static PrintStream PL_SQL, DB2b4_97;
	private static final String INDENT = "\t";
	/**
	 * Indentation levels of the generated code: INDENT2 for cursor-block statements, INDENT3 for
	 * the loop body, INDENT4 inside an if branch.
	 */
	private static final CharSequence INDENT2 = INDENT + INDENT, INDENT3 = INDENT + INDENT2, UPDATE = "update ", FIELD_DELIMITER = ",", IF = "if ", ELSE = "else";
	/**
	 * set once the first join or correction is generated
	 */
	private static CharSequence INDENT4;
	/**
	 * optional algorithm for single (i.e. not multiple or joining) cardinality columns
	 */
	private static interface SingleCardinality {

		/**
		 * Writes the extra variable declarations the strategy's code needs; main calls only
		 * ALGORITHM's, since LEAST_UPDATE declares nothing.
		 */
		void declare();

		/**
		 * Supplies the collection passed to correct: a strategy whose correct removes entries must
		 * return a fresh copy so the caller's set survives.
		 */
		Collection<Entry<CharSequence, Type>> copy(Collection<Entry<CharSequence, Type>> set);

		/**
		 * Writes the loop body for one table, testing each column of the current row r; JDO is the
		 * class name written into text columns.
		 */
		void correct(Collection<Entry<CharSequence, Type>> columns, CharSequence JDO, CharSequence table) throws IOException;
	}

	/**
	 * nested conditions, so that each row gets a single update or delete
	 */
	static final SingleCardinality LEAST_UPDATE = new SingleCardinality() {

		public void declare() {
			// no other variables
		}

		// Copies because correct removes each column it visits; without the copy, passing the
		// defaults entry set would empty the defaults map.
		public final Collection<Entry<CharSequence, Type>> copy(Collection<Entry<CharSequence, Type>> set) {
			return new ArrayList<Entry<CharSequence, Type>>(set);
		}
		/**
		 * consumes the columns, nesting the remaining ones one indent deeper
		 * @param sets assignments of the enclosing conditions, null at the outermost level
		 */
		protected final void correct(Collection<Entry<CharSequence, Type>> columns, CharSequence indent, CharSequence JDO, CharSequence sets, CharSequence table)
			throws IOException {
			// Each pass removes the next column and writes one branch of an if/elsif chain; a
			// wrong column recurses on a copy of the rest. Example with NUMBER columns A and B: if
			// A is null then (if B is null update B=0,A=0 else update A=0), elsif B is null update
			// B=0, so a row gets at most one update.
			Iterator<Entry<CharSequence, Type>> i = columns.iterator();
			// False only for the first branch, which opens with if; later branches continue the
			// chain with the dialect's else-if keyword.
			boolean elseIf = false;
			do {
				Entry<CharSequence, Type> j = i.next();
				i.remove();
				if (elseIf) {
					PL_SQL.append(indent).append("ElsIf ");
					DB2b4_97.append(indent).append("ElseIf ");
				} else {
					indentIF(indent);
				}
				CharSequence field = j.getKey();
				qualify(field);
				// The shared buffer now collects this branch's assignment; the enclosing levels'
				// assignments arrive through sets.
				clear();
				set(field);
				switch (j.getValue()) {
				// BOOL falls through to BOOLEAN, so null counts as wrong in addition to values
				// outside 0 and 1; both set the column to 0.
				case BOOL:
					null_or(field);
				case BOOLEAN:
					notBoolean();
					buffer.append(ZERO);
					break;
				case NUMBER:
					ifNull();
					buffer.append(ZERO);
					break;
				// A wrong value deletes the row instead of updating it, so the assignment begun in
				// the buffer goes unused; with columns left, the chain continues with an else-if
				// branch.
				case DELETE:
					delete(PL_SQL, indent, table);
					delete(DB2b4_97, indent, table);
					if (i.hasNext()) {
						if (null == sets) {
							// The committed flag is raised only at the outermost level; nested
							// levels rely on the outer branch raising it after the recursive call
							// returns.
							commit();
						}
						elseIf = true;
						continue;
					}
					elseUpdate(indent, table, sets);
					endIf(indent);
					return;
				default:
					// Remaining types are text: a null value is replaced by the quoted JDO class
					// name.
					ifNull();
					buffer.append(QUOTE).append(JDO).append(QUOTE);
				}
				then();
				if (null != sets) {
					// Appends the enclosing assignments, so the innermost update sets every column
					// found wrong along its path.
					sets().append(sets);
				}
				if (i.hasNext()) {
					// toString copies the assignments because the recursive call clears the shared
					// buffer; the tab nests the inner chain one level deeper.
					correct(copy(columns), "\t" + indent, JDO, buffer.toString(), table);
					if (null == sets) {
						commit();
					}
				} else {
					// Last column: update with this branch's assignments, then either an else
					// branch with only the enclosing assignments or, at the outermost level, the
					// committed flag.
					update(indent, table);
					elseUpdate(indent, table, sets);
					endIf(indent);
					return;
				}
				elseIf = true;
			} while (true);
		}

		public void correct(Collection<Entry<CharSequence, Type>> columns, CharSequence JDO, CharSequence table) throws IOException {
			// Starts at loop-body indentation with no enclosing assignments.
			correct(columns, INDENT3, JDO, null, table);
		}
	};

	/**
	 * optimize single-cardinality columns, in particular boolean
	 */
	static final SingleCardinality ALGORITHM = new SingleCardinality() {

		public void declare() {
			// Flag u records whether any column of the current row was reset, so each row gets at
			// most one update.
			indent(PL_SQL, "u boolean;"); // updated flag
			indent(DB2b4_97, "declare u char(1);");
		}

		public Collection<Entry<CharSequence, Type>> copy(Collection<Entry<CharSequence, Type>> set) {
			return set;
		}

		public void correct(Collection<Entry<CharSequence, Type>> columns, CharSequence JDO, CharSequence table) throws IOException {
			// Resets u for each row. Every column gets its own if that repairs the cursor field in
			// place, while the buffer collects field=r.field for all columns. Example: deleted_x
			// null and RunId_x 5 give r.deleted_x:=0 and u true, then update set
			// deleted_x=r.deleted_x,RunId_x=r.RunId_x.
			indent3(PL_SQL, "u:=false;");
			indent3(DB2b4_97, "set u='N';");
			clear();
			for (Map.Entry<CharSequence, Type> j : columns) {
				indentIF(INDENT3);
				CharSequence field = j.getKey();
				qualify(field);
				Type type = j.getValue();
				switch (type) {
				case BOOL:
					null_or(field);
				case BOOLEAN:
					notBoolean();
					break;
				default:
					ifNull();
				}
				then();
				PL_SQL.append(INDENT4);
				DB2b4_97.append(INDENT4).append("set ");
				qualify(field);
				// CLASS columns get the quoted JDO class name, every other type 0.
				if (Type.CLASS == type) {
					classln(PL_SQL, ":='", JDO);
					classln(DB2b4_97, "='", JDO);
				} else {
					PL_SQL.println(":=0;");
					DB2b4_97.println("=0;");
				}
				indent4(PL_SQL, "u:=true;");
				indent4(DB2b4_97, "set u='Y';");
				endIf();
				// Adds the delimiter only between assignments; the first column finds the buffer
				// empty after clear.
				if (0 != buffer.length()) {
					sets();
				}
				set(field);
				qualify(buffer, field);
			}
			indent3(PL_SQL, "if u then");
			indent3(DB2b4_97, "if u='Y' then");
			update(INDENT3, table);
			// The committed flag is raised inside the if u branch, so only updated rows request
			// the commit.
			endIf2commit();
		}
	};
	/**
	 * Prefixes a column with r., the cursor record of the generated loop.
	 */
	private static void qualify(Appendable PL_SQL, CharSequence field) throws IOException {
		PL_SQL.append("r.").append(field);
	}

	/**
	 * Followed by notBoolean this yields r.f is null or r.f not in(0,1); the caller has already
	 * written the first r.f.
	 */
	private static void null_or(Appendable PL_SQL, CharSequence field) throws IOException {
		PL_SQL.append(" is null or ");
		qualify(PL_SQL, field);
	}

	private static final char ZERO = '0', QUOTE = '\'';

	private static void null_or(CharSequence field) throws IOException {
		null_or(PL_SQL, field);
		null_or(DB2b4_97, field);
	}

	private static void qualify(CharSequence field) throws IOException {
		qualify(PL_SQL, field);
		qualify(DB2b4_97, field);
	}

	private static void endIf(CharSequence indent, PrintStream PL_SQL) {
		Stream.println(PL_SQL, indent, "end if;");
	}

	private static void endIf(CharSequence indent) {
		endIf(indent, PL_SQL);
		endIf(indent, DB2b4_97);
	}

	private static void endIf() {
		endIf(INDENT3);
	}

	private static void indent(PrintStream PL_SQL, CharSequence... ln) {
		Stream.println(PL_SQL, INDENT, ln);
	}
	/**
	 * update of the current cursor row
	 * @param i indent of the update statement
	 */
	private static void update(PrintStream PL_SQL, CharSequence i, CharSequence table, CharSequence sets) {
		indent(PL_SQL, i, UPDATE, table, " set ", sets, " where current of c;");
	}

	private static final CharSequence BEGIN = "begin", END = "end;";
	static final CharSequence FROM = " from ", FOR_UPDATE = " for update of ";

	private static void update(CharSequence i, CharSequence table, CharSequence sets) {
		update(PL_SQL, i, table, sets);
		update(DB2b4_97, i, table, sets);
	}

	private static void update(CharSequence i, CharSequence table) {
		update(i, table, buffer);
	}

	/**
	 * Shared assignment list for the current update; clear must run before each use, and
	 * LEAST_UPDATE copies it with toString before recursing.
	 */
	private static StringBuilder buffer;

	/**
	 * Creates the buffer on first use, otherwise empties it while keeping its capacity.
	 */
	private static void clear() {
		if (null == buffer) {
			buffer = new StringBuilder();
		} else {
			buffer.setLength(0);
		}
	}

	private static void ifNull(Appendable PL_SQL) throws IOException {
		PL_SQL.append(" is null");
	}

	private static void ifNull() throws IOException {
		ifNull(PL_SQL);
		ifNull(DB2b4_97);
	}

	private static void notBoolean(Appendable PL_SQL) throws IOException {
		PL_SQL.append(" not in(0,1)");
	}

	private static void notBoolean() throws IOException {
		notBoolean(PL_SQL);
		notBoolean(DB2b4_97);
	}

	private static void then(PrintStream PL_SQL) {
		PL_SQL.println(" then");
	}

	private static void then() {
		then(PL_SQL);
		then(DB2b4_97);
	}

	private static void set(CharSequence field) {
		buffer.append(field).append('=');
	}

	private static StringBuilder sets() {
		return buffer.append(FIELD_DELIMITER);
	}

	private static void indentIF(Appendable PL_SQL, CharSequence indent) throws IOException {
		PL_SQL.append(indent).append(IF);
	}

	private static final CharSequence FOR_IN = "for r in c loop", FOR_AS = "for r as c cursor for select ";

	private static void indentIF(CharSequence indent) throws IOException {
		indentIF(PL_SQL, indent);
		indentIF(DB2b4_97, indent);
	}

	private static void indent4(PrintStream PL_SQL, CharSequence... ln) {
		Stream.println(PL_SQL, INDENT4, ln);
	}

	private static void commit(PrintStream DB2b4_97) {
		indent2(DB2b4_97, "commit;");
	}

	private static void end(PrintStream PL_SQL) {
		indent(PL_SQL, END);
	}

	/**
	 * Ends a block begun by open and openDB2: closes loop and inner block, then commits only if
	 * some row set b. The PL/SQL block prints the error code and message on any exception.
	 */
	static void close() {
		indent2(PL_SQL, "end loop;");
		indent(PL_SQL, "exception when others then DBMS_output.put_line(SQLcode||SQLerrM);");
		end(PL_SQL);
		indent(PL_SQL, "if b then");
		commit(PL_SQL);
		indent2(DB2b4_97, "end for;");
		end(DB2b4_97);
		indent(DB2b4_97, "if b='Y' then");
		commit(DB2b4_97);
		endIf(INDENT);
	}

	/**
	 * PL/SQL only: resets b, declares cursor c from the query pieces and begins the inner block;
	 * openDB2 starts the DB2 side.
	 */
	static void open(CharSequence... query) {
		indent(PL_SQL, "b:=false;");
		indent(PL_SQL, query);
		indent(PL_SQL, BEGIN);
	}

	/**
	 * Per-table data: the first class met for the table supplies the JDO class name and whether
	 * that class has no base.
	 */
	static final class Table {

		/**
		 * Boolean columns to correct, null until main finds one; for base tables main later adds
		 * the defaults.
		 */
		Map<CharSequence, Type> columns;
		private final CharSequence JDO;
		private final boolean base;

		Table(ObjClass b) {
			JDO = getJdoClass(b.getName());
			base = null == b.getBase();
		}
	}

	/**
	 * With three arguments the script only renumbers joins; with more, the named tables and three
	 * fixed ones use LEAST_UPDATE and all other tables ALGORITHM.
	 */
	public static void main(String[] args) throws IOException {
		int length = args.length;
		if (3 > length) {
			System.out.println("Usage:\t[-Dcom.collation.home=$COLLATION_HOME] DataCorrection $COLLATION_HOME/extensions/etc/model-object-meta.xml PL/SQL(oracle) DB2before9.7"
				+ " [Least Updates ...]");
			return;
		}
		// column list of the defaults, kept apart from the static buffer
		StringBuilder buffer = null;
		Collection<? extends CharSequence> LEAST_UPDATEs;
		final Map<CharSequence, Type> defaults;
		if (3 == length) {
			defaults = null;
			LEAST_UPDATEs = null;
		} else {
			Set<CharSequence> leastUpdates = new HashSet<CharSequence>();
			do {
				leastUpdates.add(args[--length]);
			} while(2 != length);
			leastUpdates.add("RELATION");
			leastUpdates.add("MEDACDEV");
			leastUpdates.add("MSSOBJLINK");
			// Defaults hold deleted_x as BOOL and RunId_x, JDOlockX, priority_x, version_x as
			// NUMBER; buffer becomes their comma-separated list.
			defaults = columns("priority_x","version_x");
			for (CharSequence column : defaults.keySet()) {
				if (null == buffer) {
					buffer = new StringBuilder(column);
				} else {
					append(buffer, column);
				}
			}
			LEAST_UPDATEs = leastUpdates;
			// length marks where the defaults list ends, so per-table columns can be appended and
			// cut back.
			length = buffer.length();
		}
		Map<Object, Collection> schema = null;
		try {
			// Any failure in the live lookup only prints a note and leaves schema null, which
			// disables the existence checks below.
			TopomgrProps props = TopologyManagerFactory.getProps();
			Class.forName(props.getDbDriver());
			String user = props.getDbUser();
			Connection connection = DriverManager.getConnection(props.getDbUrl(), user, props.getDbPassword());
			try {
				DatabaseMetaData meta = connection.getMetaData();
				String CATALOG = "", TABLE = "TABLE";
				user = user.toUpperCase();
				Map<Object, Collection> found = null;
				ResultSet tables = meta.getTables(CATALOG, user, null, new String[] { TABLE });
				try {
					while (tables.next()) {
						String table = tables.getString("TABLE_NAME");
						Collection<Object> tableColumns;
						// Column names matter only for boolean columns, gathered only when table
						// names were given; an empty set still records the table's existence.
						if (null == LEAST_UPDATEs) {
							tableColumns = Collections.emptySet();
						} else {
							tableColumns = new HashSet<Object>();
							ResultSet columns = meta.getColumns(CATALOG, user, table, null);
							try {
								while (columns.next()) {
									tableColumns.add(columns.getString("COLUMN_NAME"));
								}
							} finally {
								columns.close();
							}
						}
						if (null == found) {
							found = new HashMap<Object, Collection>();
						}
						found.put(table, tableColumns);
					}
					// Stays null when no table was returned, which then acts like an unavailable
					// schema.
					schema = found;
				} finally {
					tables.close();
				}
			} finally {
				connection.close();
			}
		} catch (Throwable t) {
			t.printStackTrace();
			System.err.println("Double-checking against live schema is optional, so ignore that if applicable.");
		}
		PL_SQL = new PrintStream(args[1]);
		DB2b4_97 = new PrintStream(args[2]);
		Map<CharSequence, Table> tables = new HashMap<CharSequence, Table>();
		Set<CharSequence> joins = new HashSet<CharSequence>();
		String JOIN = null;
		init(args[0], null);
		for (ObjClass meta : metaReader_.getObjClasses()) {
			ObjClass b = meta;
			// Climbs the base chain to the first class with a usable table; continue in a do-while
			// jumps to the condition, so a table missing from the live schema moves on to the base
			// class.
			do {
				Jdo jdo = b.getJdo();
				if (null != jdo) {
					String table = jdo.getTable();
					if (null != table) {
						table = table.toUpperCase();
						Collection<Object> tableColumns;
						if (null == schema) {
							tableColumns = null;
						} else if (null == (tableColumns = schema.get(table))) {
							continue;
						}
						Table t = tables.get(table);
						if (null == t) {
							tables.put(table, t = new Table(b));
						}
						Iterable<Field> fields = null;
						String clazz = null;
						// Properties come from meta itself even when the table was found on a base
						// class.
						for (PropertyDescriptor property : JdoObject.getPropertyDescriptor(meta)) {
							Class<?> type = property.getPropertyType();
							if (boolean.class == type) {
								if (null != LEAST_UPDATEs) {
									String field = JdoMappingXml.truncateUpperCase(property.getName());
									if (!defaults.containsKey(field)) {
										if (null == tableColumns || tableColumns.contains(field)) {
											Map<CharSequence, Type> columns = t.columns;
											if (null == columns) {
												t.columns = columns = columns();
											}
											columns.put(field, Type.BOOLEAN);
										}
									}
								}
							} else if (type.isArray()) {
								Object component = type.getComponentType();
								// Arrays of byte, Guid or ModelObject are skipped; any other array
								// property is treated as a join table.
								if (byte.class != component && Guid.class != component && ModelObject.class != component) {
									table = property.getName();
									JOIN = null;
									if (null == fields) {
										fields = meta.getFields();
									}
									for (Field field : fields) {
										if (field.getName().equals(table)) {
											JOIN = field.getTable();
											break;
										}
									}
									// No table in the field metadata: the name is the class prefix
									// plus the property and an underscore, passed through truncate
									// with a limit of 26.
									if (null == JOIN) {
										if (null == clazz) {
											clazz = prefixJoinTable(meta);
										}
										JOIN = join(clazz, table);
									} else {
										JOIN = JOIN.toUpperCase();
									}
									if (null == schema || schema.containsKey(JOIN)) {
										joins.add(JOIN);
									}
								}
							}
						}
						// Stops climbing the base chain once a table has been handled.
						break;
					}
				}
			} while (null != (b = metaReader_.base(b)));
		}
		createProcedure(PL_SQL);
		PL_SQL.println("as");
		createProcedure(DB2b4_97);
		begin(DB2b4_97);
		// FK and i are typed via %type from a kept join table, and are only needed when some join
		// is kept.
		if (!joins.isEmpty()) {
			CharSequence kept = joins.iterator().next();
			indent(PL_SQL, "FK ", kept, ".PK__JDOidX%type;");
			indent(PL_SQL, "i ", kept, ".JDOorderX%type;");
		}
		indent(PL_SQL, "b boolean;"); // committed flag
		indent(DB2b4_97, "declare FK VarChar(192);");
		indent(DB2b4_97, "declare i integer;");
		indent(DB2b4_97, "declare b char(1);");
		if (null != LEAST_UPDATEs) {
			ALGORITHM.declare();
		}
		begin();
		// Join loops run under cursor stability; the corrections later switch DB2 to uncommitted
		// read.
		transact("set isolation CS;");
		for (Iterator<CharSequence> i = joins.iterator(); i.hasNext();) {
			CharSequence fk = i.next();
			if (null == INDENT4) {
				INDENT4 = INDENT + INDENT3;
			} else {
				// Blank PL/SQL line separating this block from the previous one.
				PL_SQL.println();
			}
			DB2b4_97.println();
			open("declare cursor c is select PK__JDOidX,JDOorderX from ", fk, " order by PK__JDOidX,JDOorderX for update of JDOorderX;");
			indent2(PL_SQL, "FK:=null;");
			indent2(PL_SQL, FOR_IN);
			openDB2();
			indent2(DB2b4_97, "set FK=null;");
			indent2(DB2b4_97, FOR_AS, "PK__JDOidX,JDOorderX from ", fk, " order by PK__JDOidX,JDOorderX for update of JDOorderX do");
			// Rows come sorted by PK__JDOidX, JDOorderX: a new owner takes its first order as i, a
			// larger order advances i, any other row is set to i+1. Example with orders 0,1,1,3:
			// the third row becomes 2, the fourth keeps 3.
			differentFK(PL_SQL);
			differentFK(DB2b4_97);
			indent4(PL_SQL, "FK:=r.PK__JDOidX;");
			indent4(DB2b4_97, "set FK=r.PK__JDOidX;");
			indent4(PL_SQL, "i:=r.JDOorderX;");
			indent4(DB2b4_97, "set i=r.JDOorderX;");
			indent3(PL_SQL, "ElsIf r.JDOorderX>i then");
			indent3(DB2b4_97, "ElseIf r.JDOorderX>i then");
			indent4(PL_SQL, "i:=r.JDOorderX;");
			indent4(DB2b4_97, "set i=r.JDOorderX;");
			indent3(PL_SQL, ELSE);
			indent3(DB2b4_97, ELSE);
			indent4(PL_SQL, "i:=i+1;");
			indent4(DB2b4_97, "set i=i+1;");
			// Only rows in the else branch are updated, and only they raise the committed flag.
			update(PL_SQL, fk);
			update(DB2b4_97, fk);
			endIf2commit();
			close();
		}
		if (null != LEAST_UPDATEs) {
			PL_SQL.println();
			if (null == INDENT4) {
				INDENT4 = INDENT + INDENT3;
			}
			transact("set isolation UR;");
			Collection<Entry<CharSequence, Type>> _DEFAULTs = defaults.entrySet();
			int trunk = FIELD_DELIMITER.length();
			// True while buffer holds a table's columns beyond the defaults and must be cut back
			// to length before reuse.
			boolean branch = false;
			for (Map.Entry<CharSequence, Table> entry : tables.entrySet()) {
				println();
				CharSequence t = entry.getKey();
				SingleCardinality algorithm = LEAST_UPDATEs.contains(t) ? LEAST_UPDATE : ALGORITHM;
				Table j = entry.getValue();
				Map<CharSequence, Type> columns = j.columns;
				if (null == columns) {
					if (branch) {
						buffer.setLength(length);
						branch = false;
					}
					// Tables without boolean columns are corrected only when their first class has
					// no base, and then on the defaults alone.
					if (j.base) {
						correct(j.JDO, buffer, t, algorithm.copy(_DEFAULTs), algorithm);
					}
					continue;
				} else if (branch) {
					buffer.setLength(length);
				} else {
					branch = true;
				}
				for (CharSequence column : columns.keySet()) {
					append(buffer, column);
				}
				CharSequence f;
				// Base tables correct defaults plus own columns; others only their own, skipping
				// the defaults and the following comma. Example: defaults a,b (length 3) plus ,X,Y
				// gives the slice from 4, X,Y.
				if (j.base) {
					columns.putAll(defaults);
					f = buffer;
				} else {
					f = buffer.subSequence(length+trunk, buffer.length());
				}
				correct(j.JDO, f, t, columns.entrySet(), algorithm);
			}
			// PersObj also resets LastModifiedTime_x as NUMBER and archived_x, versioned_x as
			// BOOL; a null GUID_x deletes the row.
			Map<CharSequence, Type> defaultsObject = columns("LastModifiedTime_x");
			defaultsObject.put("GUID_x", Type.DELETE);
			defaultsObject.put("archived_x", Type.BOOL);
			defaultsObject.put("versioned_x", Type.BOOL);
			buffer.setLength(0);
			// the delete condition comes first
			List<Entry<CharSequence, Type>> objectSet = new ArrayList<Entry<CharSequence, Type>>();
			// Putting the DELETE entry first makes LEAST_UPDATE test it in the first branch, so a
			// row to delete is never updated.
			for (Entry<CharSequence, Type> j : defaultsObject.entrySet()) {
				if (Type.DELETE == j.getValue()) {
					objectSet.add(0, j);
				} else {
					objectSet.add(j);
				}
				CharSequence column = j.getKey();
				if (0 == buffer.length()) {
					buffer.append(column);
				} else {
					append(buffer, column);
				}
			}
			println();
			CharSequence JDO = "com.seldelor.topomgr.jdo.PersistentObjectJdo";
			correct(JDO, buffer, "PersObj", objectSet, LEAST_UPDATE);
		}
		// Ends the procedure, then writes a call to it: an anonymous begin block in PL/SQL, a call
		// statement in DB2.
		end();
		DB2b4_97.println("end/");
		begin();
		indent(PL_SQL, "correct;");
		end();
		DB2b4_97.println("call correct/");
		PL_SQL.close();
		DB2b4_97.close();
	}

	/**
	 * Opens the new-owner branch; FK is null on the first row of each join loop.
	 */
	protected static void differentFK(PrintStream PL_SQL) {
		indent3(PL_SQL, "if FK is null or r.PK__JDOidX!=FK then");
	}

	private static void commit() {
		indent4(PL_SQL, "b:=true;");
		indent4(DB2b4_97, "set b='Y';");
	}

	/**
	 * At the outermost level only raises the committed flag; nested, adds an else branch updating
	 * with the enclosing assignments.
	 */
	private static void elseUpdate(CharSequence indent, CharSequence table, CharSequence sets) {
		if (null == sets) {
			commit();
		} else {
			Stream.println(PL_SQL, indent, ELSE);
			Stream.println(DB2b4_97, indent, ELSE);
			update(indent, table, sets);
		}
	}

	/**
	 * Completes the condition with is null and deletes the current cursor row.
	 */
	private static void delete(PrintStream PL_SQL, CharSequence i, CharSequence table) throws IOException {
		ifNull(PL_SQL);
		then(PL_SQL);
		indent(PL_SQL, i, "delete from ", table, " where current of c;");
	}

	private static void indent3(PrintStream PL_SQL, CharSequence ln) {
		Stream.println(PL_SQL, INDENT3, ln);
	}

	private static void endIf2commit() {
		commit();
		endIf();
	}

	private static void classln(PrintStream PL_SQL, CharSequence cs, CharSequence JDO) {
		Stream.println(PL_SQL, cs, JDO, "';");
	}

	private static void loop() {
		indent2(PL_SQL, FOR_IN);
	}

	private static void indent2(PrintStream PL_SQL, CharSequence... ln) {
		Stream.println(PL_SQL, INDENT2, ln);
	}

	private static void _begin(PrintStream PL_SQL) {
		indent(PL_SQL, BEGIN);
	}

	/**
	 * DB2 counterpart of open: resets b, begins the inner block and declares an empty exit
	 * handler, so an SQL exception leaves the block and the commit test in close still runs.
	 */
	static void openDB2() {
		indent(DB2b4_97, "set b='N';");
		_begin(DB2b4_97);
		indent2(DB2b4_97, "declare exit handler for SQLexception begin end;");
	}

	/**
	 * Writes the delimiter before the column, so a list must start with its first column alone.
	 */
	protected static void append(Appendable buffer, CharSequence column) throws IOException {
		buffer.append(FIELD_DELIMITER).append(column);
	}

	/**
	 * BOOL is a flag that may also be null, BOOLEAN a flag, NUMBER a counter reset to 0 when null,
	 * CLASS text set to the class name, DELETE a column whose null deletes the row.
	 */
	private enum Type {
		BOOL,
		BOOLEAN,
		NUMBER,
		CLASS,
		DELETE
	}

	static Map<CharSequence, Type> columns() {
		return new HashMap<CharSequence, Type>();
	}

	/**
	 * Returns a fresh map each call, so callers may add to it.
	 */
	protected static Map<CharSequence, Type> columns(CharSequence... addenda) {
		Map<CharSequence, Type> columns = columns();
		columns.put("deleted_x", Type.BOOL);
		columns.put("RunId_x", Type.NUMBER);
		columns.put("JDOlockX", Type.NUMBER);
		for (CharSequence column : addenda) {
			columns.put(column, Type.NUMBER);
		}
		return columns;
	}

	protected static void createProcedure(PrintStream PL_SQL) {
		PL_SQL.println("create procedure correct");
	}

	static void begin(PrintStream PL_SQL) {
		PL_SQL.println(BEGIN);
	}

	static void begin() {
		begin(PL_SQL);
	}

	protected static void end() {
		PL_SQL.println(END);
		PL_SQL.println('/');
	}

	/**
	 * DB2 only: sets the isolation level after two blank lines.
	 */
	protected static void transact(CharSequence isolation) {
		DB2b4_97.println();
		DB2b4_97.println();
		indent(DB2b4_97, isolation);
	}

	/**
	 * The cursor selects and locks the columns in f; the algorithm fills the loop body between the
	 * opening and close.
	 */
	protected static void correct(CharSequence JDO, CharSequence f, CharSequence table, Collection<Map.Entry<CharSequence, Type>> columns, SingleCardinality algorithm) throws IOException {
		open("declare cursor c is select ", f, FROM, table, FOR_UPDATE, f, ";");
		loop();
		openDB2();
		indent2(DB2b4_97, FOR_AS, f, FROM, table, FOR_UPDATE, f, " do");
		algorithm.correct(columns, JDO, table);
		close();
	}
	/**
	 * renumbers JDOorderX of the current row of a join
	 */
	protected static void update(PrintStream PL_SQL, CharSequence t) {
		indent4(PL_SQL, UPDATE, t, " set JDOorderX=i where current of c;");
	}

	protected static String prefixJoinTable(ObjClass meta) {
		return getClassFromName(meta.getName())+"Jdo_";
	}

	protected static String join(String clazz, CharSequence property) {
		return truncate(clazz + property + '_', 26);
	}

	protected static void println() {
		PL_SQL.println();
		DB2b4_97.println();
	}
}
