/*
 * Builds database upgrade scripts by comparing a current schema model with a previous one. For
 * each database type it loads a serialized class model plus table, index and meta SQL from two
 * sets of directories, diffs them into Actions, and writes those actions twice, once as XML and
 * once as SQL. main runs generateSchema for db2, oracle and db2zos in that order, then writes a
 * classlist file into the output directory. Directory strings are joined to file names with no
 * separator added, so each must end with one.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.extension.deployer.ExtensionDeployer;
import com.ibm.cdb.topomgr.extension.deployer.ModelAnalyzer;
import com.ibm.cdb.topomgr.extension.deployer.ModelContainer;
import com.ibm.cdb.topomgr.migration.ExecutionPhase;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.ActionsVisitor;
import com.ibm.cdb.topomgr.migration.visitor.SqlWriterVisitor;
import com.ibm.cdb.topomgr.migration.visitor.XmlWriterVisitor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.LinkedList;

/**
 * Holds the five directory paths for one run; each generateSchema call reads them and overwrites
 * guidList_ when it succeeds.
 */
public class UpgradeGenerator
{
    /**
     * Root of the previous version: meta.ser sits directly in it, and the SQL files sit under a
     * per-database subdirectory.
     */
    String inDir_;
    String outDir_;
    /**
     * Current per-database table and index SQL is read from here; on oracle the UpdateJoinKey.sql
     * procedure file is read from here too.
     */
    String sqlDir_;
    /**
     * Current create-meta.sql is read from here, not from sqlDir_.
     */
    String sqlBaseDir_;
    /**
     * Only meta.ser of the current version is read from here.
     */
    String metaDir_;
    /**
     * Set only after both writers finish for a database, so after main it reflects the last
     * database type that succeeded.
     */
    LinkedList<String> guidList_;

    private static final Logger logger = LogFactory.getLogger(UpgradeGenerator.class);

    public static final String DB2LUW_OUTPUTFILE = "db2luw.sql";
    public static final String DB2ZOS_OUTPUTFILE = "db2zos.sql";
    public static final String ORACLE_OUTPUTFILE = "oracle.sql";
    public static final String DB2_OUTPUTFILE_XML = "db2luw.xml";
    public static final String DB2ZOS_OUTPUTFILE_XML = "db2zos.xml";
    public static final String ORACLE_OUTPUTFILE_XML = "oracle.xml";


    /**
     * Only stores the paths; nothing is checked until generateSchema opens files.
     */
    public UpgradeGenerator(String inDir_, String outDir_, String sqlDir_, String sqlBaseDir_, String metaDir_)
    {
        this.inDir_ = inDir_;
        this.outDir_ = outDir_;
        this.sqlDir_ = sqlDir_;
        this.sqlBaseDir_ = sqlBaseDir_;
        this.metaDir_ = metaDir_;
    }

    /**
     * Loads the current model, then the old one, then writes the two output files. Each step that
     * fails is logged and returns early with nothing written, so a run with a missing file
     * produces no partial output for that database. For example, with metaDir_ "/cur/" the model
     * is read from "/cur/meta.ser", and with sqlDir_ "/sql/" and dbName "db2" tables come from
     * "/sql/db2/create-tables.sql".
     */
    private void generateSchema(String dbName, String customActionsFileName)
    {
        // Both containers are filled in place through their class and table maps; every loadSchema
        // call adds to the same table map.
        ModelContainer oldModel = new ModelContainer();
        ModelContainer currentModel = new ModelContainer();

        FileInputStream fin = null;

        // CURRENT version
        File current_ser_file = new File(metaDir_ + "meta.ser");

        // Existence is checked before opening so that a missing file gets its own message,
        // separate from a load failure.
        if (!current_ser_file.exists())
        {
            logger.error("Could not find file: " + metaDir_ + "meta.ser");

            return;
        }

        // Load the current model
        try
        {
            fin = new FileInputStream(current_ser_file);
            ExtensionDeployer.loadModel(fin, currentModel.getClassMap());
            fin.close();
        }
        catch (Exception ex)
        {
            logger.error("Could not load meta file: " + metaDir_ + "meta.ser", ex);

            return;
        }

        // Load the current schema
        File current_schema_file = new File(sqlDir_ + dbName + "/" + "create-tables.sql");

        if (!current_schema_file.exists())
        {
            logger.error("Could not find file: " + sqlDir_ + dbName + "/" + "create-tables.sql");

            return;
        }

        try
        {
            fin = new FileInputStream(current_schema_file);
            ExtensionDeployer.loadSchema(fin, currentModel.getTableMap());
            fin.close();
        }
        catch (Exception ex)
        {
            logger.error("Could not load sql file: " + sqlDir_ + dbName + "/" + "create-tables.sql", ex);

            return;
        }

        // Load the current indexes
        File current_index_file = new File(sqlDir_ + dbName + "/" + "create-indexes.sql");

        // For the current version the index file is required, and a missing one aborts the run.
        if (current_index_file.exists())
        {
            try
            {
                fin = new FileInputStream(current_index_file);
                ExtensionDeployer.loadSchema(fin, currentModel.getTableMap());
                fin.close();
            }
            catch (Exception ex)
            {
                logger.error("Could not load sql file: " + sqlDir_ + dbName + "/" + "create-indexes.sql", ex);

                return;
            }
        }
        else
        {
            logger.error("Could not find file: " + sqlDir_ + dbName + "/" + "create-indexes.sql");

            return;
        }

        // Load the current meta schema
        File current_meta_file = new File(sqlBaseDir_ + dbName + "/" + "create-meta.sql");

        // create-meta.sql is read twice, first for its table definitions and then for stored
        // procedures, with a fresh stream each time because the first stream is consumed.
        if (!current_meta_file.exists())
        {
            logger.error("Could not find file: " + sqlBaseDir_ + dbName + "/" + "create-meta.sql");
            return;
        }

        try
        {
            fin = new FileInputStream(current_meta_file);
            ExtensionDeployer.loadSchema(fin, currentModel.getTableMap());
            fin.close();
        }
        catch (Exception ex)
        {
            logger.error("Could not load sql file: " + sqlBaseDir_ + dbName + "/" + "create-meta.sql", ex);

            return;
        }

        // Load the current procedures
        current_meta_file = new File(sqlBaseDir_ + dbName + "/" + "create-meta.sql");

        if (current_meta_file.exists())
        {
            try
            {
                fin = new FileInputStream(current_meta_file);
                ExtensionDeployer.loadStoredProcedures(fin, currentModel);
                fin.close();
            }
            catch (Exception ex)
            {
                logger.error("Could not load sql file: " + sqlBaseDir_ + dbName + "/" + "create-meta.sql", ex);

                return;
            }
        }
        else
        {
            logger.error("Could not find file: " + sqlBaseDir_ + dbName + "/" + "create-meta.sql");

            return;
        }

        // PREVIOUS version
        File old_ser_file = new File(inDir_ + "meta.ser");

        // The previous version is loaded in the same order as the current one: model, tables,
        // indexes, meta tables, then procedures.
        if (!old_ser_file.exists())
        {
            logger.error("Could not find file: " + inDir_ + "meta.ser");

            return;
        }

        // Load the old model
        try
        {
            fin = new FileInputStream(old_ser_file);
            ExtensionDeployer.loadModel(fin, oldModel.getClassMap());
            fin.close();
        }
        catch (Exception ex)
        {
            logger.error("Could not load meta file: " + inDir_ + "meta.ser", ex);

            return;
        }

        // Load the old schema
        File old_schema_file = new File(inDir_ + dbName + "/" + "create-tables.sql");

        if (!old_schema_file.exists())
        {
            logger.error("Could not find file: " + inDir_ + dbName + "/" + "create-tables.sql");

            return;
        }

        try
        {
            fin = new FileInputStream(old_schema_file);
            ExtensionDeployer.loadSchema(fin, oldModel.getTableMap());
            fin.close();
        }
        catch (Exception ex)
        {
            logger.error("Could not load sql file: " + inDir_ + dbName + "/" + "create-tables.sql", ex);

            return;
        }

        // Load the old indexes
        File old_index_file = new File(inDir_ + dbName + "/" + "create-indexes.sql");

        // Unlike the current version, a missing old index file is logged only at info level and
        // loading goes on.
        if (old_index_file.exists())
        {
            try
            {
                fin = new FileInputStream(old_index_file);
                ExtensionDeployer.loadSchema(fin, oldModel.getTableMap());
                fin.close();
            }
            catch (Exception ex)
            {
                logger.error("Could not load sql file: " + inDir_ + dbName + "/" + "create-indexes.sql", ex);

                return;
            }
        }
        else
        {
            logger.info("Index file not set: " + inDir_ + dbName + "/" + "create-indexes.sql");
        }

        // Load the old meta schema
        File old_meta_file = new File(inDir_ + dbName + "/" + "create-meta.sql");

        // The old meta SQL comes from inDir_ under the database subdirectory, while the current
        // one comes from sqlBaseDir_.
        if (!old_meta_file.exists())
        {
            logger.error("Could not find file: " + inDir_ + dbName + "/" + "create-meta.sql");
            return;
        }

        try
        {
            fin = new FileInputStream(old_meta_file);
            ExtensionDeployer.loadSchema(fin, oldModel.getTableMap());
            fin.close();
        }
        catch (Exception ex)
        {
            logger.error("Could not load sql file: " + inDir_ + dbName + "/" + "create-meta.sql", ex);

            return;
        }

        // Load the old procedures schema file
        old_meta_file = new File(inDir_ + dbName + "/" + "create-meta.sql");

        if (old_meta_file.exists())
        {
            try
            {
                fin = new FileInputStream(old_meta_file);
                ExtensionDeployer.loadStoredProcedures(fin, oldModel);
                fin.close();
            }
            catch (Exception ex)
            {
                logger.error("Could not load sql file: " + inDir_ + dbName + "/" + "create-meta.sql", ex);

                return;
            }
        }
        else
        {
            logger.error("Could not find file: " + inDir_ + dbName + "/" + "create-meta.sql");

            return;
        }


        // The output names are chosen here, after both models have loaded, so an unknown dbName is
        // rejected only after all of its input files were read.
        String outPath = null;
        String outPathXML = null;

        try
        {
            // Output files
            if ("db2".equals(dbName))
            {
                outPath = outDir_ + DB2LUW_OUTPUTFILE;
                outPathXML = outDir_ + DB2_OUTPUTFILE_XML;
            }
            else if ("oracle".equals(dbName))
            {
                outPath = outDir_ + ORACLE_OUTPUTFILE;
                outPathXML = outDir_ + ORACLE_OUTPUTFILE_XML;
            }
            else if ("db2zos".equals(dbName))
            {
                outPath = outDir_ + DB2ZOS_OUTPUTFILE;
                outPathXML = outDir_ + DB2ZOS_OUTPUTFILE_XML;
            }
            else
            {
                logger.error("Invalid database type:" + dbName);

                return;
            }

            // The analyzer fills this list as it diffs, and it is kept only if writing succeeds.
            LinkedList<String> guidList = new LinkedList<String>();
            // Actions are computed from the current model against the old one; null is passed for
            // the third argument.
            Actions actions = ModelAnalyzer.generateUpgradeSchema(currentModel, oldModel, null, dbName, guidList);

        	// The procedure action is added before either writer runs, so both the XML and the SQL
        	// output contain it.
        	if (dbName.equals("oracle"))
        	{
        		String storedProceduresFileName = sqlDir_ + dbName + File.separator + "UpdateJoinKey.sql";
        		String storedProcedureSql = getStoredProcedureSql(storedProceduresFileName, dbName);
        		actions.addDDLAction(ExecutionPhase.CREATE_STORED_PROCEDURES, "UPDATEJOINKEY", storedProcedureSql,
        		                     "Create the ECMDB stored procedure UpdateJoinKey", "N");
        	}

            // The XML is written before the SQL; the custom actions file name from main is passed
            // to the XML writer only.
            ActionsVisitor xmlVisitor = new XmlWriterVisitor(outPathXML, customActionsFileName);
            actions.accept(xmlVisitor);

            ActionsVisitor sqlVisitor = new SqlWriterVisitor(outPath);
            actions.accept(sqlVisitor);

            guidList_ = guidList;

            logger.info("Upgrade script created with success: " + outPath);
        }
        catch (IOException ex)
        {
            // Only IOException is caught here; a runtime exception from the analyzer or the
            // writers leaves this method and stops main before the remaining database types.
            logger.error("Could not write to file: " + outPath);
        }
    }

    /**
     * Reads the whole file into one string with lines joined by newlines, or returns null if the
     * name is the text "null", the file is absent, or reading fails. For example, a file with
     * lines "A;" and "B;;" yields "A;\nB;" when dbName is oracle.
     */
    private String getStoredProcedureSql(String fileName, String dbName)
    {
        // The literal text "null" counts as no file; a real null argument would throw here
        // instead.
        if (!fileName.equals("null"))
        {
            StringBuilder sb = new StringBuilder();
            File customActionsFile = new File(fileName);

            // Unlike the read failure below, a missing file is logged and falls through to the
            // final return null.
            if (customActionsFile.exists())
            {
                try
                {
                    FileInputStream fin = new FileInputStream(customActionsFile);

                    BufferedReader reader = new BufferedReader(new InputStreamReader(fin));

                    while (true)
                    {
                        String line = reader.readLine();

                        if (line == null)
                        {
                            break;
                        }

                        // readLine strips line endings, so a newline is put between lines to
                        // keep a line's last token apart from the next line's first token.
                        if (sb.length() > 0)
                            sb.append('\n');
                        sb.append(line);
                    }

                    fin.close();

                    if (dbName.equals("oracle"))
                    {
                    	// For oracle the file's last character is removed, the second ';' of a
                    	// closing ";;" as the procedure analyzers drop it. An empty file would
                    	// make sb.length() - 1 equal -1 here, which throws; the catch below then
                    	// logs it and returns null.
                    	sb.deleteCharAt(sb.length() - 1);
                    }

                    return sb.toString();
                }
                catch (Exception ex)
                {
                    logger.error("Could not load file with stored procedures: " + customActionsFile, ex);

                    return null;
                }
            }
            else
            {
                logger.error("Could not find file with stored procedures: " + fileName);
            }
        }

        // Reached both for the "null" name and for a missing file.
        return null;
    }


    /**
     * Opening a FileWriter creates or truncates outDir_ + "classlist", and it is closed at once,
     * so the result is an empty file.
     */
    private void generateGUIDScript()
    {
        try
        {
            PrintWriter finalFile = new PrintWriter(new BufferedWriter(new FileWriter(outDir_ + "classlist")));
            finalFile.close();

        }
        catch (IOException ex)
        {
            logger.error("Could not write script to directory: " + outDir_);
        }

    }

    /**
     * Expects at least eight arguments: inDir, outDir, sqlDir, sqlBaseDir and metaDir, then the
     * custom actions file names for db2, oracle and db2zos. Fewer makes the array access throw
     * before any work starts.
     */
    public static void main(String[] args)
    {
        UpgradeGenerator generator = new UpgradeGenerator(args[0], args[1], args[2], args[3], args[4]);

        // Each call logs and returns on its own failures, so the next database type still runs and
        // the classlist file is still written.
        generator.generateSchema("db2", args[5]);
        generator.generateSchema("oracle", args[6]);
        generator.generateSchema("db2zos", args[7]);
        generator.generateGUIDScript();
    }

    /**
     * Prints a shell script header, starting with the interpreter line and followed by comment
     * lines and one blank line, to the caller's writer; the writer is neither flushed nor closed
     * here.
     */
    void header_sh(PrintWriter pr)
    {
        pr.println("#!/bin/sh");
        pr.println("#");
        pr.println("#");
        pr.println("# Licensed Materials - Property of Acme Software");
        pr.println("#");
        pr.println("# Restricted Materials of Acme Software");
        pr.println("#");
        pr.println("# 5724-N55");
        pr.println("#");

        pr.println("# (C) COPYRIGHT ACME SOFTWARE 2007.  All Rights Reserved.");
        pr.println("#");
        pr.println("# US Government Users Restricted Rights - Use, duplication or");
        pr.println("# disclosure restricted by GSA ADP Schedule Contract with Acme Software.");
        pr.println("#");
        pr.println(" ");
    }

    /**
     * Prints a batch file header of REM comments, then turns echo off and starts setlocal, so
     * variables set later in the script stay local to it.
     */
    void header_bat(PrintWriter pr)
    {
        pr.println("@REM *************** Begin Standard Header - Do not add comments here ***************");
        pr.println("@REM ");
        pr.println("@REM Licensed Materials - Property of Acme Software");
        pr.println("@REM ");
        pr.println("@REM Restricted Materials of Acme Software");
        pr.println("@REM ");
        pr.println("@REM 5724-N55");
        pr.println("@REM ");

        pr.println("@REM (C) COPYRIGHT ACME SOFTWARE 2007.  All Rights Reserved.");
        pr.println("@REM ");
        pr.println("@REM US Government Users Restricted Rights - Use, duplication or");
        pr.println("@REM disclosure restricted by GSA ADP Schedule Contract with Acme Software.");
        pr.println("@REM ");
        pr.println(" ");
        pr.println("@echo off");
        pr.println("@setlocal");
        pr.println(" ");
    }

}
