/*
 * Turns a SQL script into an ordered list of DBOperation objects, one per recognized statement,
 * plus one grant entry after each CREATE TABLE when a grantee is given. parseSQLFile stores the
 * caller's settings and calls initialize to choose db2 or oracle SQL templates. It then loops over
 * the file: recognizeSQLStatement classifies the current line, parseSQLLine sends it to a
 * type-specific parser, and that parser first calls getStatement to gather the statement's lines.
 * getStatement reads one line past the statement and leaves it classified in _line and
 * _statementType, so the loop resumes from there without reading again. All of this state lives in
 * instance fields and is reset at the start of each parseSQLFile call, so calls on one instance
 * must not overlap.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;

/**
 * A new LinkedList is created on each parseSQLFile call, so a list returned earlier is not touched
 * by later parses on the same instance.
 */
public class SQLParser {

	private final static Logger _logger                       = LogFactory.getLogger(SQLParser.class);
	/**
	 * Opened in parseSQLFile and read both there and in getStatement, which keeps reading ahead on
	 * the same stream; it is closed in parseSQLFile once end of file is reached.
	 */
	private       BufferedReader _reader                      = null;

	/**
	 * Receives operations through addLast in the order their statements appear in the file; a
	 * CREATE TABLE's grant entry directly follows its table entry.
	 */
	private LinkedList<DBOperation> _list                     = null;

	//
	// State related data
	//
	private int           _statementCounter                   ;
	/**
	 * Type of the line held in _line. It is NONE only before the first read. After getStatement
	 * returns, it describes the line following the gathered statement, not the statement just
	 * parsed.
	 */
	private StatementType _statementType                      ;
	/**
	 * Current line of the file, without its terminator; null once BufferedReader.readLine reports
	 * end of stream.
	 */
	private String        _line                               ;

	//
	// Data that can be passed by clients:
	//
	private String        _version                            ; // version to be assigned to mig operations
	/**
	 * Compared case-insensitively with "db2" and "oracle" in initialize; a null value makes that
	 * comparison throw, which is caught in parseSQLFile.
	 */
	private String        _db                                 ; // db2 or oracle
	/**
	 * Substituted as the owner or schema in every exists query and as the qualifier in the grant
	 * statement.
	 */
	private String        _schema                             ; // schema name
	/**
	 * When non-null, each CREATE TABLE yields an extra GRANT operation; when null, no grants are
	 * produced.
	 */
	private String        _grantee                            ; // grantee for tables

	//
	// Enum of possible statement types
	//
	public static enum StatementType {

		/**
		 * Set by parseSQLFile before the first read so the main loop reads a line; never returned
		 * by recognizeSQLStatement.
		 */
		NONE                                                  ,
		/**
		 * A line that starts with none of the known prefixes; getStatement treats such lines as
		 * continuation lines of the current statement.
		 */
		UNRECOGNIZED                                          ,
		/**
		 * Returned when readLine yields null; ends both the main loop and getStatement's gathering
		 * loop.
		 */
		EOF                                                   ,
		/**
		 * Each constant from here on corresponds to exactly one prefix below and one parse method
		 * in parseSQLLine.
		 */
		CREATE_PROCEDURE                                      ,
		CREATE_PACKAGE_SPEC                                   ,
		CREATE_PACKAGE_BODY                                   ,
		CREATE_SEQUENCE                                       ,
		CREATE_TABLE                                          ,
		DROP_TABLE                                            ,
		RENAME_TABLE                                          ,
		ALTER_TABLE                                           ,
		CREATE_INDEX                                          ,
		CREATE_UNIQUE_INDEX                                   ,
		DROP_INDEX                                            ,
		INSERT                                                ,
		DELETE                                                ,
		UPDATE                                                ,
		CALL                                                  ;

	}

	//
	// List of recognizable statement prefices
	//
	private static String _procedurePrefix                    = "CREATE PROCEDURE "                 ;

	/**
	 * Tested before _packageSpecPrefix in recognizeSQLStatement, because every line starting with
	 * the body prefix also starts with the spec prefix; in the other order a package body would be
	 * classified as a spec.
	 */
	private static String _packageBodyPrefix                  = "CREATE OR REPLACE PACKAGE BODY "   ;

	/**
	 * Length 26 is used by parseCreatePackageSpec as the start of the package name.
	 */
	private static String _packageSpecPrefix                  = "CREATE OR REPLACE PACKAGE "        ;

	/**
	 * Length 16 is where parseCreateSequence starts cutting the sequence name.
	 */
	private static String _sequencePrefix                     = "CREATE SEQUENCE "                  ;

	/**
	 * Every prefix ends with a space, so a line such as "CREATE TABLESPACE" does not match "CREATE
	 * TABLE "; each parser also uses its prefix length as the first character of the object name.
	 */
	private static String _createTablePrefix                  = "CREATE TABLE "                     ;

	/**
	 * parseDropTable takes the name from the end of this 11-character prefix up to the first
	 * semicolon.
	 */
	private static String _dropTablePrefix                    = "DROP TABLE "                       ;

	/**
	 * parseRenameTable takes the name from the end of this 13-character prefix up to " TO ".
	 */
	private static String _renameTablePrefix                  = "RENAME TABLE "                     ;

	/**
	 * parseAlterTable uses this 12-character length as the start of the table name in every
	 * branch.
	 */
	private static String _alterTablePrefix                   = "ALTER TABLE "                      ;

	/**
	 * "CREATE INDEX " is not a prefix of "CREATE UNIQUE INDEX ", so the two checks cannot match
	 * the same line and their order does not matter.
	 */
	private static String _createIndexPrefix                  = "CREATE INDEX "                     ;

	/**
	 * parseCreateUniqueIndex starts the index name 20 characters in.
	 */
	private static String _createUniqueIndexPrefix            = "CREATE UNIQUE INDEX "              ;

	/**
	 * parseDropIndex cuts the name from here to the first semicolon, as with DROP TABLE.
	 */
	private static String _dropIndexPrefix                    = "DROP INDEX "                       ;

	/**
	 * 12 characters long; parseInsert begins the target table name at that offset.
	 */
	private static String _insertPrefix                       = "INSERT INTO "                      ;

	/**
	 * Also 12 characters long. The " FROM " inside it is the occurrence parseDelete finds when the
	 * statement is written in upper case.
	 */
	private static String _deletePrefix                       = "DELETE FROM "                      ;

	/**
	 * 7 characters; parseUpdate takes the table name from here to the next space.
	 */
	private static String _updatePrefix                       = "UPDATE "                           ;

	/**
	 * 5 characters; parseCall takes the procedure name from here to the first "(".
	 */
	private static String _callPrefix                         = "CALL "                             ;

	//
	// Various pieces of SQL for generic designators
	//
	private String        _procedureDropSQL                   ;
	/**
	 * These templates start out null and are filled by initialize according to _db. The exists
	 * queries take schema then name; the drop templates take only the name.
	 */
	private String        _tableDropSQL                       ;
	private String        _packageDropSQL                     ;
	private String        _packageBodyDropSQL                 ;
	private String        _procedureExistsSQL                 ;
	private String        _packageSpecExistsSQL               ;
	private String        _packageBodyExistsSQL               ;
	private String        _tableExistsSQL                     ;
	private String        _sequenceExistsSQL                  ;
	/**
	 * Three placeholders, in the order schema, table and grantee, as used in parseCreateTable.
	 */
	private String        _grantSQL                           ;
	/**
	 * Sequence expression that initialize writes into _migrationOperationSQL in place of
	 * <nextval>, so each inserted mig_operations row draws its id from op_seq.
	 */
	private String        _nextValue                          ;

	/**
	 * Ten %s placeholders, in order: version, order_number, operation_type, operation_code,
	 * operation_table, record_count_sql, select_sql, dml_sql, ignore_errors,
	 * operation_description. Six are wrapped in quotes by the template. order_number and the three
	 * SQL columns are not, so callers pass either the bare word null, which becomes SQL NULL, or a
	 * literal they have already quoted with inner quotes doubled. status is always 'N'. <nextval>
	 * is replaced by initialize before any formatting.
	 */
	private String        _migrationOperationSQL              = "insert into mig_operations("                 +
	                                                                "  id,"                                    +
	                                                                "  version,"                               +
	                                                                "  order_number,"                          +
	                                                                "  operation_type,"                        +
	                                                                "  operation_code,"                        +
	                                                                "  operation_table,"                       +
	                                                                "  record_count_sql,"                      +
	                                                                "  select_sql,"                            +
	                                                                "  dml_sql,"                               +
	                                                                "  ignore_errors,"                         +
	                                                                "  operation_description,"                 +
	                                                                "  status"                                 +
	                                                                ") values ("                               +
	                                                                "  <nextval>,"                             +
	                                                                "  '%s', "                                 +
	                                                                "  %s, "                                   +
	                                                                "  '%s', "                                 +
	                                                                "  '%s', "                                 +
	                                                                "  '%s', "                                 +
	                                                                "  %s, "                                   +
	                                                                "  %s, "                                   +
	                                                                "  %s, "                                   +
	                                                                "  '%s', "                                 +
	                                                                "  '%s', "                                 +
	                                                                "  'N'"                                    +
	                                                                ")"                                        ;

	//
	// Initialize various pieces of SQL for different data bases
	//
	private void initialize() {

		// The dialect is picked case-insensitively. A value that is neither db2 nor oracle matches
		// no branch and leaves every template field null, and the migration insert keeps its
		// <nextval> text.
		if ( _db.equalsIgnoreCase("db2"   ) ) {

			_procedureDropSQL      = "drop procedure %s"                   ;
			_tableDropSQL          = "drop table %s"                       ;
			_packageDropSQL        = ""                                    ;
			_packageBodyDropSQL    = ""                                    ;
			// DB2 checks count matching rows in the syscat catalog views and compare against
			// upper-cased schema and name, so lower-case names in the script still match catalog
			// entries stored in upper case.
			_procedureExistsSQL    = "select count(*) from syscat.procedures "                +
			                         "where procschema = upper('%s') "                        +
			                         "and procname = upper('%s')"                             ;
			_packageSpecExistsSQL  = ""                                    ;
			_packageBodyExistsSQL  = ""                                    ;
			_tableExistsSQL        = "select count(*) from syscat.tables "                    +
			                         "where tabschema = upper('%s') "                         +
			                         "and tabname = upper('%s')"                              ;
			_sequenceExistsSQL     = "select count(*) from syscat.sequences "                 +
			                         "where seqschema = upper('%s') "                         +
			                         "and seqname = upper('%s')"                              ;

			// DB2 grant form with the "to user" keyword; with schema S, table T1 and grantee G it
			// becomes "grant all on S.T1 to user G".
			_grantSQL              = "grant all on %s.%s to user %s"       ;
			// DB2 syntax for taking the next value of sequence op_seq.
			_nextValue             = "nextval for op_seq"                  ;
			// replace rewrites the field itself, so the substitution only has an effect while the
			// <nextval> marker is still present in this instance.
			_migrationOperationSQL = _migrationOperationSQL.replace("<nextval>",_nextValue)   ;

		} 
		else if ( _db.equalsIgnoreCase("oracle") ) {

			_procedureDropSQL      = "drop procedure %s"                   ;
			_tableDropSQL          = "drop table %s"                       ;
			_packageDropSQL        = "drop package %s"                     ;
			_packageBodyDropSQL    = "drop package body %s"                 ;
			// Oracle checks query all_objects filtered by object_type and upper-cased owner and
			// name; each block differs only in the object_type literal.
			_procedureExistsSQL    = "select count(*) from all_objects "                      +
			                         "where object_type = 'PROCEDURE' "                       +
			                         "and owner = upper('%s') "                               +
			                         "and object_name = upper('%s')"                          ;
			_packageSpecExistsSQL  = "select count(*) from all_objects "                      +
			                         "where object_type = 'PACKAGE' "                         +
			                         "and owner = upper('%s') "                               +
			                         "and object_name = upper('%s')"                          ;
			_packageBodyExistsSQL  = "select count(*) from all_objects "                      +
			                         "where object_type = 'PACKAGE BODY' "                    +
			                         "and owner = upper('%s') "                               +
			                         "and object_name = upper('%s')"                          ;
			_tableExistsSQL        = "select count(*) from all_objects "                      +
			                         "where object_type = 'TABLE' "                           +
			                         "and owner = upper('%s') "                               +
			                         "and object_name = upper('%s')"                          ;
			_sequenceExistsSQL     = "select count(*) from all_objects "                      +
			                         "where object_type = 'SEQUENCE' "                        +
			                         "and owner = upper('%s') "                               +
			                         "and object_name = upper('%s')"                          ;

			// Oracle grant form without the "user" keyword; with schema S, table T1 and grantee G
			// it becomes "grant all on S.T1 to G".
			_grantSQL              = "grant all on %s.%s to %s"            ;
			// Oracle pseudo-column syntax for the next value of op_seq.
			_nextValue             = "op_seq.nextval"                      ;
			_migrationOperationSQL = _migrationOperationSQL.replace("<nextval>",_nextValue)   ;

		}

	}

	//
	// Parse the file line by line and create DBOperation objects for every recognized statement
	//
	public LinkedList<DBOperation> parseSQLFile(String file,String version,String db,String schema,String grantee) {

		// These must be stored before initialize runs, because initialize reads _db and the parse
		// methods read the other three.
		_version          = version                                     ;
		_db               = db                                          ;
		_schema           = schema                                      ;
		_grantee          = grantee                                     ;

		// Reset so that the order_number of the first migration row in each file is 1, since every
		// parser pre-increments the counter.
		_statementCounter = 0                                           ;
		// NONE makes the first loop pass read a line instead of handing a null _line to
		// parseSQLLine.
		_statementType    = StatementType.NONE                          ;
		// A fresh list per call, so results from an earlier file never leak into this one.
		_list             = new LinkedList<DBOperation>()               ;

		// Must follow the assignment of _db; the parse methods format with templates that
		// initialize sets.
		initialize()                                                    ;

		try {
			// No charset is given, so the platform default encoding decodes the file; a missing
			// file throws here and ends in the catch block.
			_reader       = new BufferedReader(new InputStreamReader(new FileInputStream(new File(file))));
			// At the top of each pass, _line holds the first line of the next candidate statement
			// and _statementType its type. A new line is read only when nothing has been read yet
			// or the previous line was unrecognized; otherwise getStatement has already read
			// ahead.
			while ( true )  {
				// lines preceding the first recognized statement are skipped
				if ( _statementType == StatementType.NONE || _statementType == StatementType.UNRECOGNIZED ) {
					_line = _reader.readLine() ;
					_statementType = recognizeSQLStatement()          ;
				}
				// Both this loop and getStatement can reach EOF. Either way the next pass lands
				// here. A file with no recognized line is read to the end and yields an empty
				// list.
				if ( _statementType == StatementType.EOF ) {
					_reader.close()                                         ;
					break                                                   ;
				}
				// For an UNRECOGNIZED line no branch in parseSQLLine matches and nothing happens,
				// so leading text such as comments or blank lines before the first statement is
				// dropped on the next pass.
				parseSQLLine()                                              ;
			}
		} catch ( Exception ex ) {
				String _error = TopomgrLocalizedMessages.getFormattedString("SQLParser.E.4",ex.getMessage()) ;
				System.err.println(_error)                              ;
				_logger.error(_error)                                   ;
				System.exit(-1)                                         ;
		}
	
		// Reached only after EOF. The list holds one entry per recognized statement, plus the
		// grant entries.
		return _list                                                    ;
	}

	//
	// Parse a line of text from the file and identify the type of statement we will have
	//
	private StatementType recognizeSQLStatement() {

		String        _uline                                            ;
		StatementType _result                                           ;

		_uline = null ;
		_result = null ;
		// readLine returns null only at end of stream, which is the sole source of EOF.
		if ( _line == null )                _result = StatementType.EOF                            ;
		else {
			// Upper-casing a copy lets keywords match in any case. Matching uses startsWith, so a
			// line with leading spaces or tabs before the keyword is classified UNRECOGNIZED and
			// joins the previous statement.
			_uline = _line.toUpperCase()                                  ;
			// The first matching prefix wins. For example, "create or replace package body p"
			// matches _packageBodyPrefix before the spec prefix is tried, giving
			// CREATE_PACKAGE_BODY.
			if      (_uline.startsWith(_procedurePrefix))       _result = StatementType.CREATE_PROCEDURE           ;
			else if (_uline.startsWith(_packageBodyPrefix))     _result = StatementType.CREATE_PACKAGE_BODY        ;
			else if (_uline.startsWith(_packageSpecPrefix))     _result = StatementType.CREATE_PACKAGE_SPEC        ;
			else if (_uline.startsWith(_sequencePrefix))        _result = StatementType.CREATE_SEQUENCE            ;
			else if (_uline.startsWith(_createTablePrefix))     _result = StatementType.CREATE_TABLE               ;
			else if (_uline.startsWith(_dropTablePrefix))       _result = StatementType.DROP_TABLE                 ;
			else if (_uline.startsWith(_renameTablePrefix))     _result = StatementType.RENAME_TABLE               ;
			else if (_uline.startsWith(_alterTablePrefix))      _result = StatementType.ALTER_TABLE                ;
			else if (_uline.startsWith(_createIndexPrefix))     _result = StatementType.CREATE_INDEX               ;
			else if (_uline.startsWith(_createUniqueIndexPrefix)) _result = StatementType.CREATE_UNIQUE_INDEX      ;
			else if (_uline.startsWith(_dropIndexPrefix))       _result = StatementType.DROP_INDEX                 ;
			else if (_uline.startsWith(_insertPrefix))          _result = StatementType.INSERT                     ;
			else if (_uline.startsWith(_deletePrefix))          _result = StatementType.DELETE                     ;
			else if (_uline.startsWith(_updatePrefix))          _result = StatementType.UPDATE                     ;
			else if (_uline.startsWith(_callPrefix))            _result = StatementType.CALL                       ;
			else                                                _result = StatementType.UNRECOGNIZED               ;
		}
	
		return _result                                                  ;
	}

	//
	// The statement can span multiple lines, line breaks are preserved, gather them all until we have a recognizable statement
	//
	private String getStatement() {

		// Collects the current line and all following unrecognized lines. It stops at the next
		// recognized line or at EOF, leaving that line in _line for the main loop.
		StringBuilder _sb                                               = new StringBuilder()                   ;

		try {
			// A do-while is needed because the current line is already recognized and must be
			// appended before anything further is read.
			do {
				// Every gathered line, including the last, gets a trailing newline.
				// parseCreatePackageBody and parseCreatePackageSpec rely on finding "\n", and
				// parseCreateSequence and the ADD COLUMN branch strip one final character for it.
				_sb.append(_line + "\n")                                        ;
				_line = _reader.readLine()                                      ;
				// Any line that begins at column 0 with a listed prefix ends the current
				// statement, even inside a procedure or package body; blank and comment lines
				// after a statement become part of it.
				_statementType = recognizeSQLStatement()                        ;
			} while ( _statementType == StatementType.UNRECOGNIZED && _statementType != StatementType.EOF)          ;
		} catch ( Exception ex ) {
			// Same handling as parseSQLFile: a read failure is logged with SQLParser.E.4 and the
			// JVM exits with -1.
			String _error = TopomgrLocalizedMessages.getFormattedString("SQLParser.E.4",ex.getMessage()) ;
			System.err.println(_error)                              ;
			_logger.error(_error)                                   ;
			System.exit(-1)                                         ;
		}

		return _sb.toString()                                           ;
	}

	//
	// Here we dispatch parsing of each recognized statement type to specific methods
	//
	private void parseSQLLine() {

		// The condition is tested before getStatement runs. Inside the chosen parser,
		// _statementType already refers to the following line, so the parse methods must not
		// consult it. NONE, UNRECOGNIZED and EOF match no branch.
		if      (_statementType == StatementType.CREATE_PROCEDURE)          parseCreateProcedure(getStatement())          ;
		else if (_statementType == StatementType.CREATE_PACKAGE_BODY)       parseCreatePackageBody(getStatement())        ;
		else if (_statementType == StatementType.CREATE_PACKAGE_SPEC)       parseCreatePackageSpec(getStatement())        ;
		else if (_statementType == StatementType.CREATE_SEQUENCE)           parseCreateSequence(getStatement())           ;
		else if (_statementType == StatementType.CREATE_TABLE)              parseCreateTable(getStatement())              ;
		else if (_statementType == StatementType.DROP_TABLE)                parseDropTable(getStatement())                ;
		else if (_statementType == StatementType.RENAME_TABLE)              parseRenameTable(getStatement())              ;
		else if (_statementType == StatementType.ALTER_TABLE)               parseAlterTable(getStatement())               ;
		else if (_statementType == StatementType.CREATE_INDEX)              parseCreateIndex(getStatement())              ;
		else if (_statementType == StatementType.CREATE_UNIQUE_INDEX)       parseCreateUniqueIndex(getStatement())        ;
		else if (_statementType == StatementType.DROP_INDEX)                parseDropIndex(getStatement())                ;
		else if (_statementType == StatementType.INSERT)                    parseInsert(getStatement())                   ;
		else if (_statementType == StatementType.DELETE)                    parseDelete(getStatement())                   ;
		else if (_statementType == StatementType.UPDATE)                    parseUpdate(getStatement())                   ;
		else if (_statementType == StatementType.CALL)                      parseCall(getStatement())                     ;

	}

	//
	// Parse "CREATE PROCEDURE" statement
	//
	private void parseCreateProcedure(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;

		_logger.debug("parseCreateProcedure: \n" + stmt)                               ;

		// The "(" index is taken from the original text and applied to the upper-cased copy, which
		// works because upper-casing keeps the length for ASCII text. Example: "create procedure
		// upd_x(IN a INT)" gives "(" at 22 and substring(17,22) gives "UPD_X". There is no trim,
		// so a space before "(" stays in the name, and text with no "(" makes substring throw.
		_name = stmt.toUpperCase().substring(_procedurePrefix.length(),stmt.indexOf("("))    ;
		_info = new DBOperation(_name,DBOperation.ObjectType.PROCEDURE)                  ;
		// Procedures get exists, drop and create text but no mig_operations insert, and they do
		// not advance _statementCounter.
		_info.setExistsStmt(String.format(_procedureExistsSQL,_schema,_name))   ;
		_info.setDropStmt(String.format(_procedureDropSQL,_name))               ;
		_info.setCreateStmt(stmt)                                               ;

		_logger.debug("parseCreateProcedure: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseCreateProcedure: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseCreateProcedure: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseCreateProcedure: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseCreateProcedure: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		// Appended in file order; the caller receives this list from parseSQLFile.
		_list.addLast(_info)                                            ;

	}

	//
	// Parse "CREATE SEQUENCE" statement
	//
	private void parseCreateSequence(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;

		_logger.debug("parseCreateSequence: \n" + stmt)                                ;

		// The name runs from after the 16-character prefix to the end of the statement, minus the
		// final newline added by getStatement. Example: "CREATE SEQUENCE op_seq\n" gives "OP_SEQ".
		// Any further text, such as options on the same or following lines, becomes part of the
		// name.
		_name = stmt.toUpperCase().substring(_sequencePrefix.length(),stmt.length()-1)         ;
		_name = _name.trim()                                            ;
		// Sequences get only an exists check and the create text: no drop statement and no
		// migration row.
		_info = new DBOperation(_name,DBOperation.ObjectType.SEQUENCE)                       ;
		_info.setExistsStmt(String.format(_sequenceExistsSQL,_schema,_name))    ;
		_info.setCreateStmt(stmt)                                               ;

		_logger.debug("parseCreateSequence: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseCreateSequence: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseCreateSequence: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseCreateSequence: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseCreateSequence: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "CREATE TABLE" statement
	//
	private void parseCreateTable(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _index                                          ; 
		String          _temp                                           ;

		_logger.debug("parseCreateTable: \n" + stmt)                                    ;

		// The first "(" closes the table name, so the column list must begin on the statement's
		// first occurrence of "(".
		_index = stmt.toUpperCase().indexOf("(")                        ;
		// Example: "create table topo_x (id int)" gives "(" at 20, and substring(13,20) trimmed
		// gives "TOPO_X".
		_name = stmt.toUpperCase().substring(_createTablePrefix.length(),_index)     ;
		_name = _name.trim()                                            ;

		_info = new DBOperation(_name,DBOperation.ObjectType.TABLE)                            ;

		_info.setExistsStmt(String.format(_tableExistsSQL,_schema,_name))       ;
		_info.setCreateStmt(stmt)                                               ;
		// Unlike procedures, tables get exists, create, drop and a migration row.
		_info.setDropStmt(String.format(_tableDropSQL,_name))                   ;

		// Pre-increment gives the first operation of a file order number 1. Single quotes in the
		// create text are doubled so it can sit inside the quoted operation_code literal. The
		// three "null" arguments fill unquoted slots and become SQL NULL, and ignore_errors is N.
		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "DDL"                             ,
		                              _info.getCreateStmt().replace("'","''")   ,
		                              _name                             ,
		                              "null"                            ,
		                              "null"                            ,
		                              "null"                            ,
		                              "N"                               ,
		                              "Create table " + _name )               ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseCreateTable: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseCreateTable: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseCreateTable: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseCreateTable: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseCreateTable: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

		// The grant row takes the next order number right after the create row, so a table is
		// created before access to it is granted.
		if ( _grantee != null ) {
			// This GRANT operation carries only a migration statement; exists, create and drop are
			// not set on it.
			_info = new DBOperation(_name,DBOperation.ObjectType.GRANT)                    ;
			// Example on db2 with schema S, table TOPO_X and grantee G: "grant all on S.TOPO_X to
			// user G".
			String _sql = String.format(_grantSQL,_schema,_name,_grantee)           ;
			_temp = String.format(_migrationOperationSQL                    ,
			                              _version                          ,
			                              ++_statementCounter               , 
			                              "DDL"                             ,
			                              _sql.replace("'","''")            ,
			                              _name                             ,
			                              "null"                            ,
			                              "null"                            ,
			                              "null"                            ,
			                              "N"                               ,
			                              "Grant access on table " + _name )      ;
			_info.setMigrationOperationStmt(_temp)                          ;

			_logger.debug("parseCreateTableGrant: \n" + "_info.getName()=" + _info.getName())       ;
			_logger.debug("parseCreateTableGrant: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
			_logger.debug("parseCreateTableGrant: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
			_logger.debug("parseCreateTableGrant: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
			_logger.debug("parseCreateTableGrant: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt()) ;

			_list.addLast(_info)                                            ;
		}
	}

	//
	// Parse "INSERT" statement
	//
	private void parseInsert(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _indexOfFrom                                    ;
		int             _indexOfSelect                                  ;
		int             _start                                          ;
		int             _end                                            ;
		String          _recordCountSql                                 ;
		String          _selectSql                                      ;
		String          _dmlSql                                         ;
		String          _temp                                           ;

		_logger.debug("parseInsert: \n" + stmt)                                        ;

		// Example: "INSERT INTO T2 (A) SELECT A FROM T1\n". The first space at or after 12 is at
		// 14, so the name is "T2". Text such as "T2(A)" with no space would be cut at a later
		// space instead.
		_start = _insertPrefix.length()                                 ;
		_end = stmt.indexOf(" ",_insertPrefix.length())                 ;
		_name = stmt.toUpperCase().substring(_start,_end)                 ;
		_info = new DBOperation(_name, DBOperation.ObjectType.INSERT)                         ;

		// Both searches are case-sensitive and find the upper-case keywords only. The +1 moves
		// from the leading space onto the keyword. In the example, " FROM " is at 27, giving 28,
		// and " SELECT " is at 18, giving 19. If a keyword is absent, -1+1 yields 0.
		_indexOfFrom = stmt.indexOf(" FROM ")+1                         ;
		_indexOfSelect = stmt.indexOf(" SELECT ")+1                     ;

		// +5 skips "FROM ", so the example yields 'select count(*) from T1\n' as a ready-quoted
		// literal for the unquoted record_count_sql slot.
		_recordCountSql = "'select count(*) from " + stmt.substring(_indexOfFrom+5).replace("'","''") + "'" ;
		// Everything from SELECT to the end, giving 'SELECT A FROM T1\n' in the example.
		_selectSql = "'" + stmt.substring(_indexOfSelect).replace("'","''") + "'";
		// Everything before SELECT, giving 'INSERT INTO T2 (A) ' in the example, so the stored
		// select and dml parts together reproduce the statement.
		_dmlSql = "'" + stmt.substring(0,_indexOfSelect).replace("'","''") + "'";


		// Recorded as type INS, with the whole statement, quotes doubled, as operation_code.
		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "INS"                             ,
		                              stmt.replace("'","''")            ,
		                              _name                             ,
		                              _recordCountSql                   ,
		                              _selectSql                        ,
		                              _dmlSql                           ,
		                              "N"                               ,
		                              "Insert into " + _name )                ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseInsert: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseInsert: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseInsert: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseInsert: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseInsert: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "DELETE FROM" statement
	//
	private void parseDelete(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _indexOfFrom                                    ;
		int             _start                                          ;
		int             _end                                            ;
		String          _recordCountSql                                 ;
		String          _selectSql                                      ;
		String          _dmlSql                                         ;
		String          _temp                                           ;

		_logger.debug("parseDelete: " + stmt)                                          ;

		// Example: "DELETE FROM T1 WHERE X=1\n". The first space at or after 12 is at 14, so the
		// name is "T1".
		_start = _deletePrefix.length()                                 ;
		_end = stmt.indexOf(" ",_deletePrefix.length())                 ;
		_name = stmt.toUpperCase().substring(_start,_end)                 ;
		_info = new DBOperation(_name, DBOperation.ObjectType.DELETE)                         ;

		// With an upper-case statement, the first " FROM " is the one inside the prefix, at 6,
		// which gives 7; +5 then lands on the table name at 12.
		_indexOfFrom = stmt.indexOf(" FROM ")+1                         ;

		// In the example this becomes 'select count(*) from T1 WHERE X=1\n', and the select
		// literal becomes 'select * from T1 WHERE X=1\n', so both keep the statement's condition.
		_recordCountSql = "'select count(*) from " + stmt.substring(_indexOfFrom+5).replace("'","''") + "'" ;
		_selectSql = "'select * from " + stmt.substring(_indexOfFrom+5).replace("'","''") + "'";
		// Only the table name goes into dml_sql, as 'delete from T1'; the condition appears in
		// operation_code and the select SQL.
		_dmlSql = "'delete from " + _name + "'";


		// Recorded as type DEL, with the whole statement, quotes doubled, as operation_code.
		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "DEL"                             ,
		                              stmt.replace("'","''")            ,
		                              _name                             ,
		                              _recordCountSql                   ,
		                              _selectSql                        ,
		                              _dmlSql                           ,
		                              "N"                               ,
		                              "Delete from " + _name )                ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseDelete: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseDelete: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseDelete: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseDelete: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseDelete: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "UPDATE" statement
	//
	private void parseUpdate(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _indexOfWhere                                   ;
		int             _index                                          ;
		int             _start                                          ;
		int             _end                                            ;
		String          _recordCountSql                                 ;
		String          _selectSql                                      ;
		String          _selectColumns                                  ;
		String          _columnName                                     ;
		String          _newValue                                       ;
		String          _dmlSql                                         ;
		String          _temp                                           ;

		_logger.debug("parseUpdate: \n" + stmt)                                        ;

		// Same scheme as INSERT and DELETE: the name runs from after the 7-character prefix to the
		// next space.
		_start = _updatePrefix.length()                                 ;
		_end = stmt.indexOf(" ",_updatePrefix.length())                 ;
		_name = stmt.toUpperCase().substring(_start,_end)                 ;
		_info = new DBOperation(_name,DBOperation.ObjectType.UPDATE)                         ;


		// +5 skips " SET "; the search is case-sensitive, so the keyword must be upper case.
		String _columns = stmt.substring(stmt.indexOf(" SET ")+5)       ;
		// The assignments end where the upper-case " WHERE " starts, or at the end of the text
		// when there is no condition.
		if ( _columns.indexOf(" WHERE ") != -1 )
		     _columns = _columns.substring(0,_columns.indexOf(" WHERE ")).trim()  ;
		// A leading comma makes the first assignment look like the rest, so the backward scan
		// always finds a "," before each column name.
		_columns = "," + _columns                                       ;
		StringBuilder _sb = new StringBuilder()                         ;
		// Scans right to left. The last "=" separates a value, and the last "," before it
		// separates a column name. So neither values nor names may contain "=" or ",". Example:
		// ",A = 1, B = 'x'" yields "'x' as  B ," and then "1 as A ,", column order reversed, names
		// untrimmed.
		do {
			_index = _columns.lastIndexOf("=")                      ;
			_newValue = _columns.substring(_index+1).trim()         ;
			_columns = _columns.substring(0,_index)                 ;
			_index = _columns.lastIndexOf(",")                      ;
			_columnName = _columns.substring(_index+1)              ;
			_columns = _columns.substring(0,_index)                 ;
			_sb.append( _newValue + " as " + _columnName + ",")     ;
		} while ( _columns.contains("=") )                              ;

		// Drops the final comma and trims, giving "'x' as  B ,1 as A" for the example above.
		_selectColumns = _sb.substring(0,_sb.length()-1).trim()         ;


		_recordCountSql = null                                          ;
		_selectSql      = null                                          ;

		// The whole statement is searched for " WHERE ". The condition text from WHERE to the end
		// is appended after the table name, so both queries look only at the rows the update would
		// touch.
		_indexOfWhere = stmt.indexOf(" WHERE ")                         ;
		if ( _indexOfWhere != -1 ) {
			// Example with table T and "WHERE ID = 5\n": 'select count(*) from T WHERE ID = 5\n'.
			// The select literal is 'select ''x'' as  B ,1 as A from T WHERE ID = 5\n', with the
			// quotes doubled.
			_recordCountSql = "'select count(*) from " + _name + " " + stmt.substring(_indexOfWhere+1).replace("'","''") + "'" ;
			_selectSql = "'select " +  _selectColumns.replace("'","''") + " from " + _name + " " + stmt.substring(_indexOfWhere+1).replace("'","''") + "'";
		} else {
			_recordCountSql = "'select count(*) from " + _name + "'" ;
			_selectSql = "'select " +  _selectColumns.replace("'","''") + " from " + _name + " '";
		}
		// dml_sql stores only the fixed head "update T set "; the assignments appear in select_sql
		// as aliased values.
		_dmlSql = "'update " + _name + " set '";


		// Recorded as type UPD, with the whole statement, quotes doubled, as operation_code.
		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "UPD"                             ,
		                              stmt.replace("'","''")            ,
		                              _name                             ,
		                              _recordCountSql                   ,
		                              _selectSql                        ,
		                              _dmlSql                           ,
		                              "N"                               ,
		                              "Update " + _name )                     ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseUpdate: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseUpdate: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseUpdate: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseUpdate: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseUpdate: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "CREATE PACKAGE BODY" statement
	//
	// We need to find package name immediately followed by line break
	//
	private void parseCreatePackageBody(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _start                                          ;
		int             _end                                            ;

		_logger.debug("parseCreatePackageBody: \n" + stmt)                             ;

		// Prefix length is 31. getStatement guarantees a "\n", so the search always succeeds.
		// Example: "create or replace package body topo_pkg\n" gives "TOPO_PKG", but "... topo_pkg
		// AS\n" would give "TOPO_PKG AS".
		_start = _packageBodyPrefix.length()                            ;
		_end = stmt.indexOf("\n",_packageBodyPrefix.length())           ;
		_name = stmt.toUpperCase().substring(_start,_end)                 ;
		_name = _name.trim()                                            ;

		// Like procedures, package bodies get exists, drop and create text only, with no migration
		// row and no counter increment.
		_info = new DBOperation(_name,DBOperation.ObjectType.PACKAGE_BODY)                   ;
		_info.setExistsStmt(String.format(_packageBodyExistsSQL,_schema,_name)) ;
		_info.setDropStmt(String.format(_packageBodyDropSQL,_name))             ;
		_info.setCreateStmt(stmt)                                               ;

		_logger.debug("parseCreatePackageBody: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseCreatePackageBody: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseCreatePackageBody: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseCreatePackageBody: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseCreatePackageBody: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "CREATE PACKAGE SPEC" statement
	//
	// We need to find package name immediately followed by line break
	//
	private void parseCreatePackageSpec(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _start                                          ;
		int             _end                                            ;

		_logger.debug("parseCreatePackageSpec: \n" + stmt)                             ;

		// Same scheme as the package body, with the 26-character spec prefix: the name is the rest
		// of the first line, trimmed.
		_start = _packageSpecPrefix.length()                            ;
		_end = stmt.indexOf("\n",_packageSpecPrefix.length())           ;
		_name = stmt.toUpperCase().substring(_start,_end)               ;
		_name = _name.trim()                                            ;

		// Like package bodies, specs get no migration row and do not increment the counter.
		_info = new DBOperation(_name,DBOperation.ObjectType.PACKAGE_SPEC)                   ;
		_info.setExistsStmt(String.format(_packageSpecExistsSQL,_schema,_name)) ;
		_info.setDropStmt(String.format(_packageDropSQL,_name))                 ;
		_info.setCreateStmt(stmt)                                               ;

		_logger.debug("parseCreatePackageSpec: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseCreatePackageSpec: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseCreatePackageSpec: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseCreatePackageSpec: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseCreatePackageSpec: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;


	}

	//
	// Parse "DROP TABLE" statement
	//
	private void parseDropTable(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _start                                          ;
		int             _end                                            ;
		String          _temp                                           ;

		_logger.debug("parseDropTable: \n" + stmt)                                     ;

		// Example: "DROP TABLE T1;\n" has ";" at 13, so substring(11,13) gives "T1". There is no
		// trim, and a statement with no ";" makes substring throw.
		_start = _dropTablePrefix.length()                              ;
		_end = stmt.indexOf(";")                                        ;
		_name = stmt.toUpperCase().substring(_start,_end)                 ;

		_info = new DBOperation(_name,DBOperation.ObjectType.TABLE)                            ;

		// The full statement, including its semicolon, serves as the drop text and is then copied
		// into operation_code.
		_info.setDropStmt(stmt)                                         ;

		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "DDL"                             ,
		                              _info.getDropStmt().replace("'","''")     ,
		                              _name                             ,
		                              "null"                            ,
		                              "null"                            ,
		                              "null"                            ,
		                              "N"                               ,
		                              "Drop table " + _name )                 ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseDropTable: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseDropTable: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseDropTable: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseDropTable: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseDropTable: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "RENAME TABLE" statement
	//
	private void parseRenameTable(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _start                                          ;
		int             _end                                            ;
		String          _temp                                           ;

		_logger.debug("parseRenameTable: \n" + stmt)                                   ;

		// " TO " is matched case-sensitively. Example: "RENAME TABLE A TO B\n" has " TO " at 14,
		// so substring(13,14) gives "A", the old name, which becomes operation_table.
		_start = _renameTablePrefix.length()                            ;
		_end = stmt.indexOf(" TO ")                                     ;
		_name = stmt.toUpperCase().substring(_start,_end)                 ;

		_info = new DBOperation(_name, DBOperation.ObjectType.TABLE)                           ;

		// The rename text is kept as the create statement and reused as operation_code below.
		_info.setCreateStmt(stmt)                                       ;

		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "DDL"                             ,
		                              _info.getCreateStmt().replace("'","''")   ,
		                              _name                             ,
		                              "null"                            ,
		                              "null"                            ,
		                              "null"                            ,
		                              "N"                               ,
		                              "Rename table " + _name )               ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseRenameTable: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseRenameTable: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseRenameTable: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseRenameTable: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseRenameTable: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "ALTER TABLE" statement
	//
	private void parseAlterTable(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _index                                          ;
		String          _temp                                           ;
		String          _ignore_errors                                  ;
		String          _renameToPrefix                                 ;
		String          _renameColumnPrefix                             ;
		String          _addColumnPrefixDB2                             ;
		String          _addColumnPrefixOracle                          ;
		String          _dropColumnPrefixOracle                         ;
		String          _dropPrimaryKeyDB2                              ;
		String          _addPrimaryKeyDB2                               ;
		String          _modifyColumnOracle                             ;
		String          _newColDefinition                               ;

		_logger.debug("parseAlterTable: \n" + stmt)                                    ;

		// ignore_errors defaults to N; only the DROP PRIMARY KEY branch changes it to Y.
		_ignore_errors            = "N"                                 ;
		_renameToPrefix           = "RENAME TO"                         ;
		_renameColumnPrefix       = "RENAME COLUMN"                     ;
		_addColumnPrefixDB2       = "ADD COLUMN"                        ;
		_addColumnPrefixOracle    = "ADD "                               ;
		_dropColumnPrefixOracle   = "DROP COLUMN"                       ;
		_dropPrimaryKeyDB2        = "DROP PRIMARY KEY"                  ;
		_addPrimaryKeyDB2         = "ADD PRIMARY KEY"                   ;
		_modifyColumnOracle       = " MODIFY "                          ;
		_newColDefinition         = "null"                              ;

		_index = 0                                                      ;

		// The markers are searched anywhere in the upper-cased statement, and the first one
		// present wins. "ADD COLUMN" and "ADD PRIMARY KEY" are both tested before "ADD ", which
		// they contain. Otherwise they would fall into the plain ADD branch, losing the new column
		// definition or being classified differently.
		if      ( stmt.toUpperCase().contains(_renameToPrefix)     ) {
		          _index = stmt.toUpperCase().indexOf(_renameToPrefix)  ;
		} else if ( stmt.toUpperCase().contains(_dropPrimaryKeyDB2)  ) {
		          _index = stmt.toUpperCase().indexOf(_dropPrimaryKeyDB2) ;
		          // A failure of this DROP PRIMARY KEY step is marked Y in ignore_errors.
		          _ignore_errors = "Y"                                  ;
		} else if ( stmt.toUpperCase().contains(_addPrimaryKeyDB2)   ) {
		          _index = stmt.toUpperCase().indexOf(_addPrimaryKeyDB2) ;
		} else if ( stmt.toUpperCase().contains(_dropColumnPrefixOracle )) {
		          _index = stmt.toUpperCase().indexOf(_dropColumnPrefixOracle) ;
		} else if ( stmt.toUpperCase().contains(_addColumnPrefixDB2) ) {
		          // Index taken from the upper-cased text and applied to the original, which has
		          // the same length for ASCII.
		          _index = stmt.toUpperCase().indexOf(_addColumnPrefixDB2) ;
		          // For ADD COLUMN, the new column definition goes into the DML slot as a quoted
		          // literal. It is the text after "ADD COLUMN" without its last character, the
		          // trailing newline. Its quotes are doubled.
		          _newColDefinition = "'"
		                            + stmt.substring(
		                                   _index + _addColumnPrefixDB2.length()
		                                                                                                    ,
		                                   stmt.length()-1).trim().replace("'","''") + "'"    ;
		} else if ( stmt.toUpperCase().contains(_addColumnPrefixOracle) ) {
		          _index = stmt.toUpperCase().indexOf(_addColumnPrefixOracle) ;
		} else if ( stmt.toUpperCase().contains(_modifyColumnOracle) ) {
		          _index = stmt.toUpperCase().indexOf(_modifyColumnOracle) ;
		} else if ( stmt.toUpperCase().contains(_renameColumnPrefix) ) {
		          _index = stmt.toUpperCase().indexOf(_renameColumnPrefix) ;
		} else {
		          // no listed marker: the name ends at the first space after it
		          _index = stmt.indexOf(" ",_alterTablePrefix.length())  ;
		}

		// The name lies between the 12-character prefix and the chosen marker, trimmed. Example:
		// "ALTER TABLE T1 DROP PRIMARY KEY\n" has the marker at 15, so substring(12,15) gives "T1
		// ", trimmed to "T1".
		_name = stmt.toUpperCase().substring(_alterTablePrefix.length(),_index).trim()     ;

		_info = new DBOperation(_name,DBOperation.ObjectType.TABLE)                          ;

		_info.setCreateStmt(stmt);

		// dml_sql receives either the bare word null, which becomes SQL NULL, or the quoted column
		// definition from the ADD COLUMN branch; ignore_errors is Y only for DROP PRIMARY KEY.
		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "DDL"                             ,
		                              _info.getCreateStmt().replace("'","''")   ,
		                              _name                             ,
		                              "null"                            ,
		                              "null"                            ,
		                              _newColDefinition                 ,
		                              _ignore_errors                    ,
		                              "Alter table " + _name )                ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseAlterTable: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseAlterTable: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseAlterTable: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseAlterTable: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseAlterTable: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "CREATE INDEX" statement
	//
	private void parseCreateIndex(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _start                                          ;
		int             _end                                            ;
		String          _temp                                           ;

		_logger.debug("parseCreateIndex: \n" + stmt)                                   ;

		// " ON " is matched case-sensitively. Example: "CREATE INDEX IX1 ON T1 (A)\n" has " ON "
		// at 16, so substring(13,16) gives "IX1", with no trim.
		_start = _createIndexPrefix.length()                            ;
		_end = stmt.indexOf(" ON ")                                     ;
		_name = stmt.toUpperCase().substring(_start,_end)                 ;

		_info = new DBOperation(_name,DBOperation.ObjectType.INDEX)                           ;

		_info.setCreateStmt(stmt)                                       ;

		// operation_table holds the index name, not the table name, and ignore_errors is Y for
		// index creation.
		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "DDL"                             ,
		                              _info.getCreateStmt().replace("'","''")   ,
		                              _name                             ,
		                              "null"                            ,
		                              "null"                            ,
		                              "null"                            ,
		                              "Y"                               ,
		                              "Create index " + _name )               ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseCreateIndex: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseCreateIndex: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseCreateIndex: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseCreateIndex: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseCreateIndex: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "CREATE UNIQUE INDEX" statement
	//
	private void parseCreateUniqueIndex(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _start                                          ;
		int             _end                                            ;
		String          _temp                                           ;

		_logger.debug("parseCreateUniqueIndex: \n" + stmt)                             ;

		// The same scheme as CREATE INDEX with the 20-character prefix; "CREATE UNIQUE INDEX UX1
		// ON T1 (A)\n" gives "UX1".
		_start = _createUniqueIndexPrefix.length()                      ;
		_end = stmt.indexOf(" ON ")                                     ;
		_name = stmt.toUpperCase().substring(_start,_end)                 ;

		_info = new DBOperation(_name,DBOperation.ObjectType.INDEX)                           ;

		_info.setCreateStmt(stmt)                                       ;

		// Also marked Y in ignore_errors, like the other index operations.
		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "DDL"                             ,
		                              _info.getCreateStmt().replace("'","''")   ,
		                              _name                             ,
		                              "null"                            ,
		                              "null"                            ,
		                              "null"                            ,
		                              "Y"                               ,
		                              "Create unique index " + _name )        ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseCreateUniqueIndex: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseCreateUniqueIndex: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseCreateUniqueIndex: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseCreateUniqueIndex: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseCreateUniqueIndex: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "DROP INDEX" statement
	//
	private void parseDropIndex(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _start                                          ;
		int             _end                                            ;
		String          _temp                                           ;

		_logger.debug("parseDropIndex: \n" + stmt)                                     ;

		// Example: "DROP INDEX IX1;\n" has ";" at 14, so substring(11,14) gives "IX1". A statement
		// with no semicolon makes substring throw.
		_start = _dropIndexPrefix.length()                              ;
		_end = stmt.indexOf(";")                                        ;
		_name = stmt.toUpperCase().substring(_start,_end)                 ;

		_info = new DBOperation(_name,DBOperation.ObjectType.INDEX)                           ;

		_info.setDropStmt(stmt)                                         ;

		// The drop text, including its semicolon, becomes operation_code, and ignore_errors is Y,
		// as for the other index operations.
		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "DDL"                             ,
		                              _info.getDropStmt().replace("'","''")     ,
		                              _name                             ,
		                              "null"                            ,
		                              "null"                            ,
		                              "null"                            ,
		                              "Y"                               ,
		                              "Drop index " + _name )                 ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseDropIndex: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseDropIndex: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseDropIndex: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseDropIndex: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseDropIndex: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

	//
	// Parse "CALL" statement
	//
	private void parseCall(String stmt) {

		String          _name                                           ;
		DBOperation _info                                           ;
		int             _start                                          ;
		int             _end                                            ;
		String          _temp                                           ;

		_logger.debug("parseCall: \n" + stmt)                                          ;

		// Example: "CALL fix_data(1)\n" has "(" at 13, so substring(5,13) gives "FIX_DATA"; a call
		// with no "(" makes substring throw.
		_start = _callPrefix.length()                                   ;
		_end = stmt.indexOf("(")                                        ;
		_name = stmt.toUpperCase().substring(_start,_end)               ;

		_info = new DBOperation(_name,DBOperation.ObjectType.CALL)                            ;

		// The raw call text is parked in the migration field only so it can be read back as
		// operation_code below; it is overwritten with the full insert two steps later.
		_info.setMigrationOperationStmt(stmt);

		// Calls are recorded as DDL with ignore_errors N, and their order number is taken from the
		// same counter as every other migration row.
		_temp = String.format(_migrationOperationSQL                    ,
		                              _version                          ,
		                              ++_statementCounter               , 
		                              "DDL"                             ,
		                              _info.getMigrationOperationStmt().replace("'","''")     ,
		                              _name                             ,
		                              "null"                            ,
		                              "null"                            ,
		                              "null"                            ,
		                              "N"                               ,
		                              "Call procedure " + _name )             ;
		_info.setMigrationOperationStmt(_temp)                          ;

		_logger.debug("parseCall: \n" + "_info.getName()=" + _info.getName())       ;
		_logger.debug("parseCall: \n" + "_info.getExistsStmt()=" + _info.getExistsStmt()) ;
		_logger.debug("parseCall: \n" + "_info.getDropStmt()=" + _info.getDropStmt())     ;
		_logger.debug("parseCall: \n" + "_info.getCreateStmt()=" + _info.getCreateStmt()) ;
		_logger.debug("parseCall: \n" + "_info.getMigrationOperationStmt()=" + _info.getMigrationOperationStmt())       ;

		_list.addLast(_info)                                            ;

	}

}
