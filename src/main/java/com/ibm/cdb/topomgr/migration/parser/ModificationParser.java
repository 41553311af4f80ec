/*
 * Reads a migration script XML file into an Actions object, using Commons Digester on top of a SAX
 * parser that does not resolve external entities. The Actions root is pushed first. Rules then
 * create an ActionCode for each migration/action element, fill it from that element's attributes
 * and child text, and pass it to addAction on the root. The Digester and beanutils log4j loggers
 * are forced to INFO for the parse and restored in a finally block. SAX, I/O and
 * parser-configuration failures all surface as InvalidMigrationActionException.
 */
package com.ibm.cdb.topomgr.migration.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.InvalidMigrationActionException;
import com.ibm.cdb.topomgr.migration.action.ActionCode;
import com.ibm.cdb.topomgr.migration.action.Actions;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Level;
import org.xml.sax.SAXException;

public class ModificationParser
{
	private static final Logger logger = LogFactory.getLogger(ModificationParser.class);
	/**
	 * Parses a migration script file using Digester rules
	 * @param fileName
	 * @return Actions object representing parsed set of actions
	 * @throws InvalidMigrationActionException
	 */
	public Actions parse(String fileName) throws InvalidMigrationActionException
	{
		logger.info("Parsing migration script: " + fileName);
		// Root of the Digester object stack; the parsed actions are collected into it and it is
		// returned.
		Actions ma = new Actions();

		// save the org.apache.commons.digester logger
		org.apache.log4j.Logger digesterlogger = org.apache.log4j.Logger.getLogger(Digester.class);
		// With log4j, getLevel can return null for a logger that inherits its level; passing that
		// null back in the finally block makes it inherit again.
		Level digesterlevel = digesterlogger.getLevel();

		// Set its level to INFO
		digesterlogger.setLevel(Level.INFO);

		// save the org.apache.commons.beanutils logger
		org.apache.log4j.Logger beanutilslogger = org.apache.log4j.Logger.getLogger("org.apache.commons.beanutils");
		Level beanutilslevel = beanutilslogger.getLevel();

		// Set its level to INFO
		beanutilslogger.setLevel(Level.INFO);

		try {
			SAXParserFactory saxfactory = SAXParserFactory.newInstance();
			// do not resolve external entities
			saxfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                SAXParser saxparser = saxfactory.newSAXParser();
			Digester digester = new Digester(saxparser);
			File baseFile = new File(fileName);
			// The push must come before parse so that the root-level rules apply to ma and
			// addSetNext has ma below each ActionCode.
			digester.push(ma);
			addRules(digester);
			digester.parse(baseFile);
			logger.info("Migration script has been parsed");
		} catch (SAXException sx) {
			// Parse errors, including malformed XML, are rethrown as the single checked migration
			// exception.
			throw new InvalidMigrationActionException(sx);
		} catch (IOException io) {
                throw new InvalidMigrationActionException(io);
		} catch (ParserConfigurationException pce) {
                throw new InvalidMigrationActionException(pce);
          } finally {
			// restore logger levels
			digesterlogger.setLevel(digesterlevel);
			beanutilslogger.setLevel(beanutilslevel);
		}
		// Reached only after a successful parse, by which point ma holds every action in document
		// order.
		return ma;
	}

	/**
	 * Patterns are paths from the document root, so only elements nested exactly as
	 * migration/action/... match.
	 */
	private static void addRules(Digester digester) 
	{
		digester.setValidating(false);
		// Attributes of the root migration element are copied to Actions properties of the same
		// name.
		digester.addSetProperties("migration");
		digester.addObjectCreate("migration/action", ActionCode.class);
		digester.addSetProperties("migration/action");
		// A parameter count of 0 passes the element's whole body text as the single argument of
		// the setter.
		digester.addCallMethod("migration/action/operationSql", "setOperationSql", 0);
		digester.addCallMethod("migration/action/batchOperationDmlSql", "setBatchOperationDmlSql", 0);
		digester.addCallMethod("migration/action/batchOperationSelectSql", "setBatchOperationSelectSql", 0);
		digester.addCallMethod("migration/action/clearDataOperationSql","setClearDataOperationSql", 0);		
		digester.addCallMethod("migration/action/countRecordsSql", "setCountRecordsSql", 0);
		digester.addCallMethod("migration/action/executionConditionSql", "setExecutionConditionSql", 0);
		digester.addCallMethod("migration/action/exceptionHandlerSql", "setExceptionHandlerSql", 0);
		digester.addCallMethod("migration/action/operationDescription", "setOperationDescription", 0);
		// When an action element ends, the finished ActionCode is handed to addAction on the
		// object beneath it, the Actions root.
		digester.addSetNext("migration/action", "addAction");
	}
}
