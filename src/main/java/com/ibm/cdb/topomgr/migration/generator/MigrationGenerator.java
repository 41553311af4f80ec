/*
 * Produces database migration scripts by comparing an archived metadata model and SQL schema with
 * the current ones, once for each database type. main stores six directory arguments in static
 * fields, then runs generateSchema for ORACLE, DB2LUW and DB2ZOS in turn. For each type it loads
 * old and new class metadata and SQL statements, gets a type-specific generator from
 * MigrationGeneratorFactory, and writes the resulting actions as XML and SQL and the verifications
 * as XML. Each generator instance builds a combined model, then validates, analyzes and generates
 * over it in a fixed order, which subclasses extend by overriding analyze and generate.
 */
package com.ibm.cdb.topomgr.migration.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.ibm.cdb.topomgr.migration.DatabaseType;
import com.ibm.cdb.topomgr.migration.action.Actions;
import com.ibm.cdb.topomgr.migration.action.ActionsVisitor;
import com.ibm.cdb.topomgr.migration.action.Verifications;
import com.ibm.cdb.topomgr.migration.builder.Builder;
import com.ibm.cdb.topomgr.migration.model.CombinedModel;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.CardinalityChangesAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.ChangeMappingTableAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.ChangedUniquenessIndexVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.ClassNameChangeAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.NewAndRemovedForeignKeyVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.NewAndRemovedIndexVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.NewAndRemovedProcedureVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.NewAndRemovedTablesVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.NewAndRemovedTriggerVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.PrimaryKeyChangesAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.RemovedClassesAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.RenamedAttributesAnalyzer;
import com.ibm.cdb.topomgr.migration.modelVisitor.analyzer.RenamedIndexVisitor;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.ActionGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.generator.RemovedClassesGenerator;
import com.ibm.cdb.topomgr.migration.modelVisitor.validator.MappingVersionsValidator;
import com.ibm.cdb.topomgr.migration.visitor.SqlWriterVisitor;
import com.ibm.cdb.topomgr.migration.visitor.XmlWriterVisitor;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

public class MigrationGenerator {

	//base version
    public static final String BASE_VERSION = "7.3";
    //current version
	public static final String CURRENT_VERSION = "7.3.0.5";

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" + "5724-N55\n"
			+ "(C)Copyright Example Vendor 2006, 2007, 2012.\n" + "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
	private static final Logger logger = LogFactory.getLogger(MigrationGenerator.class);
	
	/**
	 * Each name is appended directly to outputDir, and generateSchema picks one SQL, one XML and
	 * one verification name per database type.
	 */
	public static final String DB2LUW_OUTPUTFILE = "db2luw.sql";
	public static final String DB2ZOS_OUTPUTFILE = "db2zos.sql";
	public static final String ORACLE_OUTPUTFILE = "oracle.sql";
	
	public static final String DB2LUW_OUTPUTFILE_XML = "db2luw.xml";
	public static final String DB2ZOS_OUTPUTFILE_XML = "db2zos.xml";
	public static final String ORACLE_OUTPUTFILE_XML = "oracle.xml";

	public static final String DB2LUW_VERIFICATION_FILE = "db2luw_ver.xml";
	public static final String DB2ZOS_VERIFICATION_FILE = "db2zos_ver.xml";
	public static final String ORACLE_VERIFICATION_FILE = "oracle_ver.xml";
	
	/**
	 * These names select the per-database input folder under each SQL directory, and are also
	 * recorded as the database on the Actions and Verifications objects.
	 */
	private static final String ORACLE_SUBDIR = "oracle";
	private static final String DB2LUW_SUBDIR = "db2";
	private static final String DB2ZOS_SUBDIR = "db2zos";
	
	/**
	 * These are the Builder inputs and the state that subclass overrides read. model stays null
	 * until generateMigrationActions builds it, so validate, analyze and generate must not run
	 * before that call.
	 */
	protected List<ObjectClass> newClasses;
	protected List<ObjectClass> oldClasses;
	protected List<String> oldSql;
	protected List<String> newSql;
	protected CombinedModel model;
	protected Actions actions;
	protected Verifications verifications;
	
	/**
	 * These are set only by main from its arguments and read by generateSchema. Each is joined to
	 * file names by plain concatenation, so it must end with a path separator; for example, an
	 * outputDir of "out/" gives "out/oracle.sql".
	 */
	private static String archiveMetaDir;
	private static String currentMetaDir;
	private static String archiveSqlDir;
	private static String currentSqlDir;
	private static String newMetaSqlDir;
	
	private static String outputDir;
	
	

	/**
	 * Only stores the references it is given; no work happens until generateMigrationActions is
	 * called.
	 */
	public MigrationGenerator(List<ObjectClass> newClasses, List<ObjectClass> oldClasses, List<String> newSql,
			List<String> oldSql, Actions actions, Verifications verifications) {
		super();
		this.newClasses = newClasses;
		this.oldClasses = oldClasses;
		this.newSql = newSql;
		this.oldSql = oldSql;
		this.actions = actions;
		this.verifications = verifications;
	}

	/**
	 * Runs the whole pipeline on the stored inputs. The model built here is the one every later
	 * step reads. generate runs last, so it works on the model after every analyzer has processed
	 * it.
	 */
	public void generateMigrationActions() {
		Builder builder = new Builder(newClasses, oldClasses, newSql, oldSql);
		model = builder.buildModel();
		validate();
		analyze();
		generate();
	}
	
	/**
	 * Checks the combined model with MappingVersionsValidator before any analyzer runs.
	 */
	protected void validate() {
		new MappingVersionsValidator().process(model);
	}

	/**
	 * Runs the common analyzers one after another on the same model. Subclasses call this first
	 * and then add their database-specific analyzers.
	 */
	protected void analyze() {
		new NewAndRemovedTablesVisitor().process(model);
		new NewAndRemovedIndexVisitor().process(model);
		new RenamedIndexVisitor().process(model);
		new ChangedUniquenessIndexVisitor().process(model);
		new NewAndRemovedProcedureVisitor().process(model);
		new NewAndRemovedTriggerVisitor().process(model);
		new PrimaryKeyChangesAnalyzer().process(model);
		new NewAndRemovedForeignKeyVisitor().process(model);
		new RemovedClassesAnalyzer().process(model);
		new ChangeMappingTableAnalyzer().process(model);
		new ClassNameChangeAnalyzer().process(model);
		new CardinalityChangesAnalyzer().process(model);
		new RenamedAttributesAnalyzer().process(model);
	}

	/**
	 * Adds the common actions to the shared Actions object. The base class writes nothing to
	 * verifications; only subclass overrides fill it.
	 */
	protected void generate() {
		new ActionGenerator().process(model, actions);
		new RemovedClassesGenerator().process(model, actions);
	}
	
	/**
	 * Runs one full migration for a database type and writes its three output files. All paths
	 * come from the static directory fields, so main must set them before this runs.
	 */
	private static void generateSchema(DatabaseType dbType) {

		String sqlFile = null;
		String xmlFile = null;
		String verFile = null;
		String subDirName = null;
		List<ObjectClass> oldClasses = null;
		
		
		// Chooses the output files and the input subdirectory. For any type not listed here, all
		// four values stay null.
		switch (dbType) {
			case ORACLE: 
					xmlFile = outputDir + ORACLE_OUTPUTFILE_XML;
					sqlFile = outputDir + ORACLE_OUTPUTFILE;
					verFile = outputDir + ORACLE_VERIFICATION_FILE;
					subDirName = ORACLE_SUBDIR;
					break;
			case DB2LUW: 
					xmlFile = outputDir + DB2LUW_OUTPUTFILE_XML;
					sqlFile = outputDir + DB2LUW_OUTPUTFILE;
					verFile = outputDir + DB2LUW_VERIFICATION_FILE;
					subDirName = DB2LUW_SUBDIR;
					break;
			case DB2ZOS: 
					xmlFile = outputDir + DB2ZOS_OUTPUTFILE_XML;
					sqlFile = outputDir + DB2ZOS_OUTPUTFILE;
					verFile = outputDir + DB2ZOS_VERIFICATION_FILE;
					subDirName = DB2ZOS_SUBDIR;
					break;
			default:		
		}
		
		
		logger.info(subDirName);
		
		// Both metadata models are read from a file named meta.ser directly under the two metadata
		// directories, whatever the database type.
		oldClasses = LoadModelHelper.loadMetaData(archiveMetaDir + "meta.ser");
		List<ObjectClass> newClasses = LoadModelHelper.loadMetaData(currentMetaDir + "meta.ser");
		// The old SQL joins four scripts from the archived subdirectory in a fixed order: tables,
		// indexes, meta, then join key updates.
		List<String> oldModelSql = LoadModelHelper.loadSql(archiveSqlDir + subDirName + "/create-tables.sql");
		oldModelSql.addAll(LoadModelHelper.loadSql(archiveSqlDir + subDirName + "/create-indexes.sql"));
		oldModelSql.addAll(LoadModelHelper.loadSql(archiveSqlDir + subDirName + "/create-meta.sql"));
		oldModelSql.addAll(LoadModelHelper.loadSql(archiveSqlDir + subDirName + "/UpdateJoinKey.sql"));
		// The custom upgrade script is only handed to the XML writer below; it is not loaded into
		// the model.
		String customActionsFileName = (archiveSqlDir + subDirName + "/custom-upgrade.sql");

		List<String> newModelSql = LoadModelHelper.loadSql(currentSqlDir + subDirName + "/create-tables.sql");
		newModelSql.addAll(LoadModelHelper.loadSql(currentSqlDir + subDirName + "/create-indexes.sql"));
		// Unlike the other new scripts, create-meta.sql comes from newMetaSqlDir rather than
		// currentSqlDir.
		newModelSql.addAll(LoadModelHelper.loadSql(newMetaSqlDir + subDirName + "/create-meta.sql"));
		newModelSql.addAll(LoadModelHelper.loadSql(currentSqlDir + subDirName + "/UpdateJoinKey.sql"));
		// The version strings and the subdirectory name are set on both result objects before the
		// generator fills them.
		Actions actions = new Actions();
		actions.setBaseVersion(BASE_VERSION);
		actions.setVersion(CURRENT_VERSION);
		actions.setDatabase(subDirName);
		Verifications verifications = new Verifications();
		verifications.setVersion(CURRENT_VERSION);
		verifications.setDatabase(subDirName);
		
		// The generator adds its results to these same actions and verifications objects, which
		// are written out below.
		MigrationGenerator generator = MigrationGeneratorFactory.create(dbType, newClasses, oldClasses, newModelSql, oldModelSql, actions, verifications);
		generator.generateMigrationActions();
	
		// Each of the three writes has its own try block, so a failed file is logged and the
		// remaining files are still attempted.
		ActionsVisitor xmlVisitor = new XmlWriterVisitor(xmlFile, customActionsFileName);
		try {
			actions.accept(xmlVisitor);
		} catch (IOException e) {
			logger.error("Could not write to file: " + xmlFile);
		}

		ActionsVisitor sqlVisitor = new SqlWriterVisitor(sqlFile);
		try {
			actions.accept(sqlVisitor);
		} catch (IOException e) {
			logger.error("Could not write to file: " + sqlFile);
		}
		
		ActionsVisitor verVisitor = new XmlWriterVisitor(verFile, "null");
		try {
			verifications.accept(verVisitor);
		} catch (IOException e) {
			logger.error("Could not write to file: " + verFile);
		}		
		

		logger.info(subDirName  + " stop");
	}
	
	/**
	 * FileWriter creates the classlist file under outputDir, replacing any existing file with that
	 * name. An IOException is logged, not thrown.
	 */
	private static void generateGUIDScript() {

		String fileName = outputDir + "classlist";	
		
		try {
			PrintWriter classListOut = new PrintWriter(new BufferedWriter(new FileWriter(fileName)));
			
			classListOut.close();			
		} catch (IOException e) {
			logger.error("Could not write script to directory: " + outputDir);			
		}			
	}

	
	
	/** 
	 @param args the command line arguments
	 */
	public static void main(String[] args){

		// Expects at least six arguments in this order: archived metadata dir, current metadata
		// dir, archived SQL dir, current SQL dir, new meta SQL dir, output dir. Fewer than six
		// throws ArrayIndexOutOfBoundsException.
		archiveMetaDir = args[0];
		currentMetaDir = args[1];
		archiveSqlDir = args[2];
		currentSqlDir = args[3];
		newMetaSqlDir = args[4];
		outputDir = args[5];
		
		// The database types run one after another and share only the static directory fields.
		// Each run creates its own generator and output objects.
		generateSchema(DatabaseType.ORACLE);
		generateSchema(DatabaseType.DB2LUW);
		generateSchema(DatabaseType.DB2ZOS);
		
		generateGUIDScript();
		
	}
}
