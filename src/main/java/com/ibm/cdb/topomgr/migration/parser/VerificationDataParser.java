/*
 * Reads a verification script XML file into a Verifications object with Commons Digester over a
 * SAX parser that does not resolve external entities. Verifications is pushed as the root. Each
 * verification/verify element becomes a Verification, filled from its attributes and its createSql
 * and cleanupSql text, and is then added to the root. The Digester and beanutils log4j levels are
 * raised to INFO only for the parse and restored afterwards. Parse, I/O and configuration errors
 * are wrapped in InvalidMigrationActionException.
 */
package com.ibm.cdb.topomgr.migration.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.migration.InvalidMigrationActionException;
import com.ibm.cdb.topomgr.migration.action.Verification;
import com.ibm.cdb.topomgr.migration.action.Verifications;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Level;
import org.xml.sax.SAXException;

/**
 * Parser for migration verifications XML.
 */
public class VerificationDataParser 
{
	private static final Logger logger = LogFactory.getLogger(VerificationDataParser.class);
	/**
	 * Parses a verification script file using Digester rules
	 * @param fileName
	 * @return Verifications object representing parsed verifications
	 * @throws InvalidMigrationActionException
	 */
	public Verifications parse(String fileName) throws InvalidMigrationActionException
	{
		logger.info("Parsing verification script: " + fileName);
		Verifications verifications = new Verifications();

		// save the org.apache.commons.digester logger
		org.apache.log4j.Logger digesterlogger = org.apache.log4j.Logger.getLogger(Digester.class);
		// A null result here means the level is inherited; restoring null keeps that inheritance.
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
			// Pushed before the rules fire so that addSetNext finds this root under each new
			// Verification.
			digester.push(verifications);
			addRules(digester);
			digester.parse(baseFile);
			logger.info("Verification script has been parsed");
		} catch (SAXException sx) {
			// Malformed XML and rule failures both arrive as SAXException.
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
		// Holds the verifications in the order the verify elements appear.
		return verifications;
	}

	private static void addRules(Digester digester) 
	{
		digester.setValidating(false);
		// Root attributes are set as properties of the Verifications object.
		digester.addSetProperties("verification");
		digester.addObjectCreate("verification/verify", Verification.class);
		// Each verify attribute, for example tableName, is applied to the Verification property of
		// the same name.
		digester.addSetProperties("verification/verify");
		// With 0 parameters, the body text of createSql is the setter's argument.
		digester.addCallMethod("verification/verify/createSql", "setCreateSql", 0);
		digester.addCallMethod("verification/verify/cleanupSql", "setCleanupSql", 0);
		// Fires at the end of verify, after the nested text rules, so the Verification is added in
		// its completed state.
		digester.addSetNext("verification/verify", "addVerification");
	}
}
