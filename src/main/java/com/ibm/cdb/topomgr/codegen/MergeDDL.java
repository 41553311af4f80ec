/*
 * Merges several SQL DDL scripts into one script on standard output. The last argument picks a
 * database variant by its second character, and the one before it names the main script. The main
 * script's CREATE TABLE names are collected first. Each earlier argument is then scanned, last to
 * first, and any table not seen yet is printed with its own ALTER TABLE and CREATE INDEX lines.
 * The main script is then copied through Pipe; both passes share the static writer and the
 * column/write rewriting, which joins each multi-line CREATE TABLE into one output line.
 */
package com.ibm.cdb.topomgr.codegen;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.regex.Pattern;

public class MergeDDL
{	protected static <T> void read(final File DDL, final DdlReader<T> reader,
								   final char DB, T ... parameter) throws IOException
	{
		// Feeds every line of the file, without its terminator, to reader in file order; the
		// parameter array is passed through so a reader can fill it.
		final BufferedReader buffer = new BufferedReader(new FileReader(DDL));
		try
		{
			for(String line; null != (line = buffer.readLine()); )
				reader.read(line, DB, parameter);
		}
		finally
		{
			buffer.close();
		}
	}

	@SuppressWarnings("rawtypes")
	protected static final DdlReader<Collection>
		TABLEs = new DdlReader<Collection>(){
			// Adds the name from each CREATE TABLE line to the first collection and ignores other
			// lines, so tables[0] must be supplied.
			@Override public void read(String line, char DB, Collection ... tables)
			{	if(null != (line = MergeDDL.table(line)))
					tables[0].add(line);
			}
		};

	interface DdlReader<T>
	{	void read(String line, char DB, T ... parameter);
	}

	/**
	 *
	 * @param line in
	 * @return table or null
	 */
	static String table(String line)
	{	if(!tabling(line))
			return null;
		// The name starts after the 13-character "CREATE TABLE " prefix and runs to the next space
		// or the end of the line: "CREATE TABLE T1 (" gives "T1".
		int index = line.indexOf(' ', 14);
		return -1 == index ? line.substring(13) : line.substring(13, index);
	}
	/**
	 * Lines outside a CREATE TABLE are copied unchanged, a one-line CREATE TABLE goes through
	 * write, and a multi-line one is printed through column with no breaks until its closing line,
	 * then ended with one newline. The tabling flag carries this state between calls, so each pass
	 * needs a fresh instance.
	 */
	protected static class Pipe implements DdlReader
	{		   protected boolean tabling;

			   @Override public void read(String line, char DB, Object ... parameter)
			   {	if(tabling)
					{	column(line, DB);
						if(tabled(line))
						{	tabling = false;
							writer.println();
						}
					}
					else if(!MergeDDL.tabling(line))
						writer.println(line);
					else if(MergeDDL.tabled(line))
						write(line, DB);
					else
					{	tabling = true;
						column(line, DB);
					}
			   }

	}

	/**
	 * Matches a whole line that ends in ';' and has a ')' before it with none after, such as "
	 * NAME VARCHAR(10));"; such a line closes a CREATE TABLE.
	 */
	private static final Pattern TABLED_REX = Pattern.compile(".*\\)[^\\)]*;");
	static boolean tabled(String line)
	{	return TABLED_REX.matcher(line).matches(); }

	private static final CharSequence BLOB = "BLOB", CLOB = "CLOB(1M)";

	/**
	 * Rewrites types only for variants 'r' and 'e' and prints without a newline, so successive
	 * column lines join onto one output line that the caller must end.
	 */
	static void column(String line, final char DB)
	{	if('r' == DB)
			line = line.replace("NUMBER(10)", "NUMBER");
		else if('e' == DB)
			line = line.replace("CLOB(2147483647)", CLOB)
			.replace("BLOB(2147483647)", BLOB);
		writer.print(line);
	}

	private static boolean tabling(String line)
	{	return line.startsWith("CREATE TABLE ");
	}
	private static Pattern FLOAT;
	/**
	 * Prints a complete one-line statement; only for variant 'b' are whole-word FLOAT turned into
	 * REAL and the large CLOB/BLOB sizes replaced, and only lines passed here get this rewrite.
	 */
	static void write(String line, final char DB)
	{	if('b' == DB)
		{	if(null == FLOAT)
				FLOAT = Pattern.compile("FLOAT\\b");
			line = FLOAT.matcher(line).replaceAll("REAL")
						.replace("CLOB(1073741824)", CLOB)
						.replace("BLOB(1073741824)", BLOB);
		}
		writer.println(line);
	}

	private static final PrintStream writer = System.out;
	public static void main(String[] DDLs) throws IOException
	{	Collection<String> tables = new HashSet<String>();
		Collection<String> indices = null;
		// At least two arguments are needed: the last gives the variant and the one before it the
		// main script; any others are the files to merge.
		int index = DDLs.length;
		final char DB = DDLs[--index].charAt(1);
		final File DDL = new File(DDLs[--index]);
		// Pre-loading the main script's table names means the merged files add only the tables it
		// lacks.
		read(DDL, TABLEs, DB, tables);
		// Extra files are taken from the one just before the main script back to the first; a file
		// that cannot be opened is skipped.
		while(0 != index)
		{	BufferedReader buffer;
			try
			{	buffer = new BufferedReader(new FileReader(DDLs[--index]));
			}
			catch(FileNotFoundException ignore)
			{	continue;
			}
			// indices holds only the tables this file contributed, so CREATE INDEX lines for
			// tables that came from anywhere else are dropped.
			if(null != indices)
				indices.clear();
			try
			{	String comment = null, table = null;
				lines:
				for(String line; null != (line = buffer.readLine()); )
					if(line.startsWith("ALTER TABLE "))
					{	if(null == table)
							continue;
						// table names the last table this file contributed, and it becomes null at
						// any other non-empty line that is not an ALTER or INDEX line, so only
						// ALTER TABLE statements that follow that CREATE TABLE are kept. "ALTER
						// TABLE " is 12 characters, so "ALTER TABLE T1 ADD ..." gives "T1".
						int t = line.indexOf(' ', 13);
						if(!table.equals(-1 == t ?
								line.substring(12) : line.substring(12, t)))
							continue;
						writer.println(line);
						writer.println();
					}
					else if(line.startsWith("CREATE INDEX "))
					{	int on = line.indexOf(" ON ", 14);  // CREATE INDEX index ON
						if(-1 == on)
							continue;
						// on moves past " ON " to the table name: "CREATE INDEX IX ON T1 (A)"
						// gives "T1".
						int t = line.indexOf(' ', (on += 4) + 1);  // ON table
						if(null != indices && indices.contains(-1 == t ?
								line.substring(on) : line.substring(on, t)))
							writer.println(line);
					}
					else if(0 == line.length())
						continue;
					else if(null == (table = table(line)))
						comment = line;
					else if(tables.contains(table))
					{	table = null;
						// A table that is already known is skipped up to its closing line.
						// Clearing table also drops its ALTER TABLE lines, and end of file
						// mid-table ends this file.
						while(!tabled(line))
							if(null == (line = buffer.readLine()))
								break lines;
						continue;
					}
					else
					{	tables.add(table);
						if(null == indices)
							indices = new HashSet<String>();
						indices.add(table);
						// The last plain line before this CREATE TABLE is printed ahead of it;
						// comment is not reset, so a later table with no line of its own gets the
						// same one.
						if(null != comment)
							writer.println(comment);
						// A one-line table goes through write. Otherwise the first line is printed
						// as it is and the rest are joined through column until the closing line.
						if(tabled(line))
							write(line, DB);
						else  // table(line) only works with CREATE TABLE
						{	writer.print(line);
							do
							{	if(null == (line = buffer.readLine()))
									break lines;
								column(line, DB);
							} while(!tabled(line));
							writer.println();
						}
						writer.println();
					}
			}
			finally
			{	buffer.close();
			}
		}
		// The main script itself is copied last, after all merged tables.
		read(DDL, new Pipe(), DB);
	}

}
