/*
 * Rewrites a generated SQL script one line at a time for Oracle, DB2 or DB2 on z/OS. main
 * validates three arguments (input path, output path, database type) and checks that the input
 * exists. It then opens both files, and readData passes each line through removeTable,
 * handleColumnLength and handleIndexModification before writeData appends it. Afterwards the input
 * is deleted and the output renamed to the input's path, so the processed script takes the
 * original's place. The database type lives in a static field set by argumentCheck, which must run
 * before readData.
 */
package com.ibm.cdb.topomgr.codegen;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SqlPostProcessor {
	
	/**
	 * NODB stays in force until argumentCheck recognises the third argument; with NODB readData
	 * matches no case and writes no lines at all.
	 */
	enum DataBase{ NODB, ORACLE, DB2, DB2ZOS };
	
	/**
	 * Keyed by model class name, then by property name; each array holds the table name, the
	 * column name with a leading space, and the CLOB length that handleColumnLength writes in
	 * place of the generated one. The leading space keeps " CONTENT_X" from matching inside
	 * "FILECONTENT_X".
	 */
	public static final Map< String, Map< String, String[] > > NON_DEFAULT_CLOB_LENGTH = new HashMap<String, Map<String,String[]>>();
	
	static {
		NON_DEFAULT_CLOB_LENGTH
		.put( "com.seldelor.platform.model.topology.simple.SPhysicalFile", new HashMap<String, String[]>() {
			{
				put( "fileContent", new String[]{ "CONTENT", " FILECONTENT_X", "5M" });
			}} );
		
		NON_DEFAULT_CLOB_LENGTH
		.put( "com.seldelor.platform.model.topology.core.LogicalContent", new HashMap<String, String[]>() {
			{
				put( "content", new String[]{ "CONTENT", " CONTENT_X", "5M" });
			}} );
		
		NON_DEFAULT_CLOB_LENGTH
		.put( "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty", new HashMap<String, String[]>() {
			{
				put( "content", new String[]{ "WASJ2RPROP", " DESCRIPTION_X", "2M" });
			}} );
		
		NON_DEFAULT_CLOB_LENGTH
		.put( "com.seldelor.platform.model.topology.app.lotus.DominoConnection", new HashMap<String, String[]>() {
			{
				// Both DOMINOCON entries come from the same inner map, so they share one table
				// pattern in lengthPatterns and one matching line can have both columns resized.
				put( "content", new String[]{ "DOMINOCON", " CONTENT_X", "5M" });
				put( "fileContent", new String[]{ "DOMINOCON", " FILECONTENT_X", "5M" });
			}} );
	}
	
	private static int START = -1;
	int state = START;
	/**
	 * Static, so it is shared by every instance and holds whatever type the last argumentCheck
	 * call chose.
	 */
	static DataBase dbTypeInt = DataBase.NODB;
	FileReader inputFile = null;
	BufferedReader in = null;
	FileWriter outputFile = null;
	BufferedWriter out = null;
	/**
	 * Any input line containing this text is turned into an empty line by removeTable.
	 */
	public static final String MSSOBJLINK_REL_VIEW_TABLE = "MSSOBJLINK_REL_VIEW";
	
	Map<String,String> oldToNewIndexes = new HashMap<String, String>();
	{
		// Indexes on BINDADDR get PK_X added as a second ascending column
		
		oldToNewIndexes.put("CREATE INDEX BINDADDRIPADDRESS ON BINDADDR (PK__IPADDRESS_X)"
				,"CREATE INDEX BINDADDRIPADDRESS ON BINDADDR (PK__IPADDRESS_X ASC, PK_X ASC)");
		
		oldToNewIndexes.put("CREATE INDEX BINDADDRPR616B3E99 ON BINDADDR (PK__PRIMARYIPADDRESS_X)"
				,"CREATE INDEX BINDADDRPR616B3E99 ON BINDADDR (PK__PRIMARYIPADDRESS_X ASC, PK_X ASC)");
	}
	
	public static void main(String[] args) {
		SqlPostProcessor me = new SqlPostProcessor();
		
		System.out.println( "sql post processing program starting." );
		
		// argumentCheck also sets dbTypeInt, which readData depends on, so it has to run first.
		if (!me.argumentCheck(args)) {
			return;
		}
		
		String inFileName = args[0];
		String outFileName = args[1];
		
		// make sure the input file exists
		boolean inFileFound = me.checkIfSqlFileExists(inFileName);
		
		if (inFileFound)
		{
			
			// Both files must open; if only the input opened, no line is processed and the input
			// file is neither deleted nor replaced.
			boolean filesOpened = me.openFiles(inFileName, outFileName);
			
			if (filesOpened) 
			{
				
				// read through the file processing each line
				me.readData();
		
				me.closeFile();
		
				// delete the original and rename the temp file to the input file name
				me.deletePreviousFile(inFileName);
				// The output was written under the second name and is moved onto the first, so the
				// input path ends up holding the processed script; this is why argumentCheck
				// refuses equal names.
				me.renameTempWorkFile(inFileName,outFileName);

			}
			
		}
		
		System.out.println( "sql post processing program completed." );
		
	}
	
	private boolean argumentCheck(String args[]) {

		boolean argsOK = true;

		try {

			int numArgs = args.length;

			// With fewer than three arguments argsOK is cleared here, and the args[0] or args[2]
			// access below then throws into the catch, which leaves argsOK false.
			if (numArgs < 3) {
				System.out.println(
						"The proper number of arguments were not supplied to the program.");
				System.out
						.println("FAILURE: The create-tables.sql file was not updated.");
				argsOK = false;
			}

			String inFileName = args[0];
			String outFileName = args[1];

			if (inFileName.equals(outFileName)) {
				System.out
						.println("The input and output files cannot have the same name.");
				System.out
						.println("FAILURE: The create-tables.sql file was not updated.");
				argsOK = false;
			}
			
			String dbType = args[2];
			
			// Matching ignores case, so "db2zos" selects DB2ZOS.
			if( "ORACLE".equalsIgnoreCase( dbType ) )
			{
				dbTypeInt = DataBase.ORACLE;
			}
			else if( "DB2".equalsIgnoreCase( dbType ) )
			{
				dbTypeInt = DataBase.DB2;
			}
			else if( "DB2ZOS".equalsIgnoreCase( dbType ) )
			{
				dbTypeInt = DataBase.DB2ZOS;
			}
			else
			{
				System.out.println("The database type specified is invalid.");
				System.out
						.println("FAILURE: The create-tables.sql file was not updated.");
				argsOK = false;
			}

		}
		catch( Exception e )
		{
			System.out.println("An exception occurred while checking the arguments to the sql file post processor program");
			System.out
			.println("FAILURE: The create-tables.sql file was not updated.");
		}

		return argsOK;

	}
	
	private boolean openFiles(String inFileName, String outFileName) {

		boolean inFileOpened = false;
		boolean outFileOpened = false;
		boolean filesOpened = false;
		
		try {
			
			// inFileOpened is set right after the reader is created so the FileNotFoundException
			// handler can tell which of the two opens failed.
			inputFile = new FileReader(inFileName);
			inFileOpened = true;
			in = new BufferedReader(inputFile);

			outputFile = new FileWriter(outFileName);
			out = new BufferedWriter(outputFile);

			// Set only after both writers exist; the result below requires both flags.
			outFileOpened = true;

			
		} catch (FileNotFoundException fnfe) {

			if (!inFileOpened) {
				System.out.println("Failed to open input file.");
			}

			if (!outFileOpened && inFileOpened) {
				System.out.println("Failed to open output file.");
			}

		} catch (IOException ioe) {

			System.out.println("Error opening output file");

		}
		
		filesOpened = inFileOpened && outFileOpened;
		
		return filesOpened;
		
		
	}
	
	/**
	 * readData normally has already closed the reader, and closing a BufferedReader twice is
	 * harmless; out.close flushes the buffered tail of the output, which must happen before the
	 * rename in main.
	 */
	private void closeFile() {
		
		try
		{
			in.close();
			out.close();

		} catch (IOException ioe) {

			System.out.println("Failed to close input/output files.");

		}
		
	}
	
	private boolean checkIfSqlFileExists(String inFileName) {

		boolean fileFound = false;

		File temp = new File(inFileName);

		boolean exists = temp.exists();

		if (exists) {
			fileFound = true;
		} else {
			System.out.println("create-tables.sql input file not found.");
			System.out.println("FAILURE: create-tables.sql not updated.");
		}

		return fileFound;

	}
        
    private void renameTempWorkFile( String inFileName, String outFileName ) {

		File outFile = new File( outFileName );
		
		File inFile = new File( inFileName );
		
		outFile.renameTo( inFile );
		
	}
        
    private void deletePreviousFile( String inFileName )
	{
		File theInputFile = new File( inFileName );
		theInputFile.delete();
	}
	

	/**
	 * Reads until readLine returns null; an IOException ends reading quietly and keeps whatever
	 * lines were written so far.
	 */
	private void readData() {
		
		boolean keepGoing = true;

		try {

			while (keepGoing) {

				String line = in.readLine();

				if (line != null) {
					
					// lines are only written for a known database type
					switch( dbTypeInt )
					{
						case ORACLE:
							handleIncomingDataOracle(line);
							break;
						case DB2:
						case DB2ZOS:
							handleIncomingDataDb2(line);
							break;
					}
				} else {

					keepGoing = false;

				}

			}
			
			in.close();

		} catch (IOException e) {
		}
		
		
	}
	
	// method to implement processing requirements for oracle dbs
	public void handleIncomingDataOracle( String sql ) {

		// remove the MSSOBJLINK_REL_VIEW table create statement if it appears in the sql
		String modStr = removeTable(sql);
		
		// Runs after removeTable, so a removed statement arrives as an empty string and passes
		// through this step and the index step unchanged.
		modStr = handleColumnLength(modStr);
		
		modStr = handleIndexModification( modStr );
		
		// write to output file; a removed statement is written as an empty line
		writeData(modStr);
		
	}
	
	
	// method to implement processing requirements for db2 dbs
	public void handleIncomingDataDb2( String sql ) {
		
		// remove the MSSOBJLINK_REL_VIEW table create statement if it appears in the sql
		String modStr = removeTable(sql);
		
		// Same three steps as handleIncomingDataOracle; DB2 and DB2ZOS both take this path.
		modStr = handleColumnLength(modStr);
		
		modStr = handleIndexModification( modStr );
				
		writeData(modStr);
		
	}
	
	
	// method to remove view statements that should not appear in the final script
	private String removeTable( String sql ) {
		
		
		// A plain substring test, so any line that mentions the name, not only its create
		// statement, is blanked.
		if( sql.contains( MSSOBJLINK_REL_VIEW_TABLE ) ) {
			System.out.println( "Removing statement for: " + MSSOBJLINK_REL_VIEW_TABLE + ":<" + sql + ">" );
			return "";
		}
		
		
		
		return sql;
		
	}
	
	private void writeData( String outString )
	{
		
		// write the string (with new line) out to the output file
		try
		{
			
			// readLine strips the original line terminator, so every line is ended with "\n"
			// whatever the input used.
			out.write( outString + "\n" );
		}
		catch(IOException ioe )
		{
		}
		
		
	}
	
	// map of table patterns to column patterns and their column attributes
	private Map<Pattern, Map<Pattern, String[]>> lengthPatterns;
	
	// method to set relevant column lengths; 
	// -- expecting the return string to be used in all cases
	private String handleColumnLength(String sql) {
		
		String strCopy = sql;
		
		if (lengthPatterns == null) {
			lengthPatterns = new HashMap<Pattern, Map<Pattern, String[]>>();
			
			// Collation-length entries resize VARCHAR columns; group 1 captures VARCHAR plus at
			// most one more character, so " NAME_X VARCHAR2(255)" keeps VARCHAR2 and only the
			// number in brackets is replaced by attr[2].
			for (Map<String, String[]> attrs : JdoMappingXml2.NON_DEFAULT_COLLATION_LENGTH.values()) {
				Map<Pattern, String[]> columnPatterns = null;
				for (String[] attr : attrs.values()) {
					// The table pattern comes from the first array of each inner map, and the
					// columns of all the other arrays in that map are checked under that same
					// table pattern.
					if (columnPatterns == null) {
										
						columnPatterns = new HashMap<Pattern, String[]>();
						
						lengthPatterns.put(Pattern
								.compile( "CREATE TABLE " + attr[0]),
								columnPatterns);
					}
					
					// add column pattern
					columnPatterns
							.put(	                      
									Pattern.compile( attr[1] + "\\s+(VARCHAR.{0,1})\\s*\\(\\d+\\)"),
									attr);

				} 
					
						
			}
			
			
			// CLOB sizes match with or without a trailing M, e.g. " FILECONTENT_X CLOB (1M)"
			// becomes " FILECONTENT_X CLOB(5M)".
			for (Map<String, String[]> attrs : NON_DEFAULT_CLOB_LENGTH.values()) {
				Map<Pattern, String[]> columnPatterns = null;
				for (String[] attr : attrs.values()) {
					if (columnPatterns == null) {

						columnPatterns = new HashMap<Pattern, String[]>();

						lengthPatterns.put(Pattern
								.compile("CREATE TABLE " + attr[0]),
								columnPatterns);
					}

					// add column pattern
					columnPatterns.put(
							Pattern.compile(attr[1]
									+ "\\s+(CLOB)\\s*\\(\\d+M{0,1}\\)"), attr);

				}

			}
			
		}
		
		// A column is rewritten only when its table's CREATE TABLE text and the column definition
		// sit on the same line, since each line is handled alone; find also accepts a longer table
		// name that starts with the same text.
		for (Pattern tablePattern : lengthPatterns.keySet()) {
			if (tablePattern.matcher(strCopy).find()) {
				Map<Pattern, String[]> columnPatterns = lengthPatterns
						.get(tablePattern);

				for (Pattern columnPattern : columnPatterns.keySet()) {
					Matcher cpMatcher = columnPattern.matcher(strCopy);

					if (cpMatcher.find()) {
						// reset length accordingly
						String cpMatch = cpMatcher.group(0);
						String type = cpMatcher.group(1);
						String[] attr = columnPatterns.get(columnPattern);
						// String.replace swaps every copy of the matched text in the line, not
						// only the first one found.
						strCopy = strCopy.replace(cpMatch, attr[1] + " "
								+ type + "(" + attr[2] + ")");

					}

				}
			}
		}

		return strCopy;
	}
		
	/**
	 * Keys must match exactly, spacing included; the loop returns at the first key found, so at
	 * most one index statement per line is rewritten.
	 */
	private String handleIndexModification( String sql ) {
			for( Map.Entry<String, String> entry : oldToNewIndexes.entrySet() )
			{
				if(sql.contains( entry.getKey() ) )
				{
					return sql.replace( entry.getKey(), entry.getValue() );
				}
			}
			return sql;
	}
        
	
	
	
}
