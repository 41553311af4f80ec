/*
 * Reads a SQL file, lets SqlParser collect its tables, and writes one DROP TABLE statement per
 * table to an output file. The constructor opens both files, and generate parses the input, then
 * walks the tables in the iteration order of the map that getTables returns. main wires in the two
 * paths given on the command line.
 */
package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.jdo.util.SqlParser;
import com.ibm.cdb.topomgr.jdo.util.SqlTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Iterator;

public final class DropTableSQL
{
    BufferedReader reader_;
    PrintStream writer_;

    /**
     * getReader and getWriter print any exception and return null instead of throwing.
     */
    public DropTableSQL(String input, String output)
    {
        reader_ = getReader(input);
        writer_ = getWriter(output);
    }

    BufferedReader getReader(String filename)
    {
        try {
            File fi = new File(filename);
            FileInputStream fin = new FileInputStream(fi);
            
            return new BufferedReader(new InputStreamReader(fin));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        
        return null;
    }

    PrintStream getWriter(String filename)
    {
        try {
            File fo = new File(filename);
            FileOutputStream fout = new FileOutputStream(fo);
            
            return new PrintStream(fout);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        
        return null;
    }

    public void generate()
    {
        // parse input
        SqlParser parser = new SqlParser(reader_);
        parser.parse();

        // generate output
        Iterable<SqlTable> tables = parser.getTables().values();

        Iterator iter = tables.iterator();

        while (iter.hasNext()) {
            generateTable((SqlTable)iter.next());
        }
    }

    void generateTable(SqlTable table)
    {
        generateDropTable(table);
    }

    /**
     * Each output line has the form DROP TABLE name; with the name as getName(true) returns it.
     */
    void generateDropTable(SqlTable table)
    {
        writer_.print("DROP TABLE ");
        writer_.print(table.getName(true));
        writer_.println(';');
    }

    public static void  main(String [] args)
    {
        // Exactly two arguments: the SQL file to read and the file to write.
        if (args.length != 2) {
            System.out.println("Usage:  DropTableSQL <sqlfile> <outfile>");
            return;
        }

        new DropTableSQL(args[0], args[1]).generate();
    }
}
